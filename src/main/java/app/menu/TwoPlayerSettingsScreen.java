/*
 * Settings screen for two people sharing one device. Only the timer box is on. getSettings builds
 * two-player settings with both sides human and the selected timer, and applyTwoPlayerSettings
 * restores only the timer selection from existing settings.
 */
package app.menu;

import com.rensalix.serializable.settings.GameSettingsType;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import app.game.control.GameController;
import game.player.PlayerType;
import tile.geometry.Size;
import app.locale.LocalizationManager;
import game.side.SideNames;
import app.promo.UiBuilder;

/**
 * Two players on one device: asks for the timer only.
 */
public class TwoPlayerSettingsScreen extends BoardSettingsScreen {

    public TwoPlayerSettingsScreen(LocalizationManager strings, UiBuilder widgets, SideNames sideNames,
                                   GameController navigator, Size size) {
        super(strings, widgets, sideNames, navigator, size);
    }

    /**
     * There is no side choice because people play both sides.
     */
    @Override
    public boolean hasSideOption() {
        return false;
    }

    /**
     * Difficulty is hidden because neither side is played by the computer.
     */
    @Override
    public boolean hasDifficultyOption() {
        return false;
    }

    @Override
    public boolean hasTimerOption() {
        return true;
    }

    @Override
    public String getHeading() {
        // Translated through the "board_common" bundle, while getScreenTitle returns the same
        // words untranslated.
        return strings.translate("board_common", "Two Player");
    }

    /**
     * Both sides human; the difficulty is the difficulty box's default, which no player uses.
     */
    @Override
    public TwoPlayerBoardGameSettings getSettings() {
        // Built with the constructor rather than a factory method: type TWO_PLAYER and both
        // players HUMAN. The difficulty slot is filled from the default of a new
        // DifficultyOptions, because this screen has no difficulty box to read.
        return new TwoPlayerBoardGameSettings(GameSettingsType.TWO_PLAYER, PlayerType.HUMAN, PlayerType.HUMAN,
                new DifficultyOptions().getDefault(), optionAt(timerOptions, timerBox.getSelectedIndex()), null);
    }

    /**
     * Selects the timer of the given game.
     */
    @Override
    public void applyTwoPlayerSettings(TwoPlayerBoardGameSettings settings) {
        // The side and difficulty in the given settings are ignored, since this screen has no
        // boxes for them.
        timerBox.setSelectedIndex(indexOf(timerOptions, settings.timeConstraints));
    }

    @Override
    public boolean isOverlay() {
        return false;
    }

    @Override
    public String getScreenTitle() {
        // A fixed string that does not go through the translator.
        return "Two Player";
    }

    @Override
    public void onEnter() {
    }
}
