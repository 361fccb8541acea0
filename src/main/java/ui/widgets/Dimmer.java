package ui.widgets;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * A plain rectangle filled with fillColor, times the actor's colour and alpha. The radius is kept
 * for callers that pass one; the corners are drawn square.
 */
public class Dimmer extends Actor {
    private static Texture white;

    public final float radius;
    public Color fillColor;

    public Dimmer(float radius, Color fillColor) {
        this.radius = radius;
        this.fillColor = fillColor;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        if (white == null) {
            Pixmap pixmap = new Pixmap(1, 1, Pixmap.Format.RGBA8888);
            pixmap.setColor(Color.WHITE);
            pixmap.fill();
            white = new Texture(pixmap);
            pixmap.dispose();
        }
        Color tint = getColor();
        Color old = batch.getColor().cpy();
        batch.setColor(fillColor.r * tint.r, fillColor.g * tint.g, fillColor.b * tint.b,
                fillColor.a * tint.a * parentAlpha);
        batch.draw(white, getX(), getY(), getWidth(), getHeight());
        batch.setColor(old);
    }
}
