package app.game.ui;

import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.GameSettingsType;
import com.rensalix.serializable.side.GameSide;

import app.game.result.GameResult;

/**
 * The players' panels around the board: names, clocks, whose turn it is and the result.
 */
public interface Presenter {

    void onSettingsChanged(GameSettingsType gameType, String activeCategory);

    void showPlayers(String name1, AIDifficulty difficulty1, Integer score1,
                     String name2, AIDifficulty difficulty2, Integer score2);

    /** The seconds left for each side; hidden without a time limit. */
    void showTimers(boolean noTimeLimit, int timeLeft1, int timeLeft2);

    void showResult(GameResult result, Integer userScore);

    void hideResult();

    void setTurnIndicators(boolean first, boolean second);

    void showTurn(GameSide side, boolean isAI, boolean noTimeLimit);

    void resetPanels();

    void refresh();
}
