package app.game.event;

import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;

import app.game.result.GameResult;
import game.event.Event;
import game.event.EventType;

/**
 * The game ended. aiScore is the score for beating a computer opponent, or null.
 */
public final class GameOverEvent implements Event {

    public final TwoPlayerBoardGameSettings settings;
    public final GameResult result;
    public final Integer aiScore;

    public GameOverEvent(TwoPlayerBoardGameSettings settings, GameResult result, Integer aiScore) {
        this.settings = settings;
        this.result = result;
        this.aiScore = aiScore;
    }

    @Override
    public EventType getType() {
        return EventType.GAME_OVER;
    }

}
