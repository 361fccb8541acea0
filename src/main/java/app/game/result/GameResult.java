package app.game.result;

import com.rensalix.serializable.side.GameSide;

/**
 * The state of a game: still going, or over with a winner (null winner for a draw).
 */
public final class GameResult {
    public static final GameResult ONGOING = new GameResult(GameStatus.ONGOING, null);

    public final GameStatus status;
    public final GameSide winner;

    public GameResult(GameStatus status, GameSide winner) {
        this.status = status;
        this.winner = winner;
    }

    public static GameResult winnerOf(GameSide side) {
        return new GameResult(GameStatus.ENDED_WIN, side);
    }

    public boolean isOver() {
        return status != GameStatus.ONGOING;
    }

    @Override
    public String toString() {
        return winner == null ? status.toString() : status + " " + winner;
    }
}
