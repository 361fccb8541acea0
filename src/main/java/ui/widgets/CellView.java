/*
 * Builds one board cell's selection frame, an image whose alpha is 0 while unfocused and 1 while
 * focused, and answers controller navigation from the per-direction targets in its EdgeRenderer.
 * The constructor loads the frame texture and hides it straight away. enlarge then shows the frame
 * and normalize hides it again.
 */
package ui.widgets;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.rensalix.serializable.tile.Coordinate;

import de.golfgl.gdx.controllers.ControllerMenuStage.MoveFocusDirection;
import de.golfgl.gdx.controllers.IControllerManageFocus;

import app.game.logging.LoggerFactory;
import common.util.Helpers;

/**
 * The focus target of one board cell: the selection frame, transparent until the cell gets the
 * controller or keyboard focus. Its neighbours per direction are kept in edgeRenderer.
 */
public class CellView<COORD extends Coordinate> extends Image implements CellActor, IControllerManageFocus {
    public final COORD coordinate;
    public final EdgeRenderer edgeRenderer = new EdgeRenderer();
    public final State state = new State();

    public CellView(COORD coordinate, AssetManager assets) {
        // The frame texture comes from the asset manager, with a logger made for this class,
        // before the coordinate is stored.
        super(Helpers.loadAsset(new LoggerFactory().getLogger(CellView.class), assets, "Selected.png", Texture.class));
        this.coordinate = coordinate;
        // The frame starts hidden, so a new cell shows nothing until enlarge is called.
        normalize();
    }

    @Override
    public State getState() {
        return state;
    }

    @Override
    public void normalize() {
        getColor().a = 0f;
    }

    @Override
    public void enlarge() {
        getColor().a = 1f;
    }

    @Override
    public EdgeRenderer getHolder() {
        return edgeRenderer;
    }

    @Override
    public Actor getNextFocusableActor(MoveFocusDirection direction) {
        return edgeRenderer.next(direction);
    }

    @Override
    public Actor getNextFocusableActor(boolean next) {
        // Next and previous moves get no target from this actor, so focus leaves a cell only
        // through the four directions.
        return null;
    }

    @Override
    public String toString() {
        return "Cell view " + coordinate;
    }
}
