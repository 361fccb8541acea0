/*
 * Piece game settings for checkers that only hold the given GameConfig reference.
 */
package game.checkers.setup;

import game.checkers.config.GameConfig;
import game.checkers.piece.Piece;
import app.piece.view.GameSettings;

public final class GameSetup implements GameSettings<Piece> {

    public final GameConfig config;

    public GameSetup(GameConfig config) {
        this.config = config;
    }
}
