package app.game.engine;

public final class BoardGames {

    /**
     * Views an engine as a BoardGame by returning its getEngine() result.
     */
    public static BoardGame asBoardGame(GameEngine gameEngine) {
        return gameEngine.getEngine();
    }
}
