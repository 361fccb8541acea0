/*
 * Settings screen for a game against the computer, built on BoardSettingsScreen. Its three
 * has-option flags turn on the side, difficulty and timer boxes. getSettings turns the boxes'
 * selected indices into one-player settings, and applyTwoPlayerSettings does the reverse, moving
 * each box to the index of a value taken from existing settings.
 */
package app.menu;

import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;
import app.game.control.GameController;
import tile.geometry.Size;
import app.locale.LocalizationManager;
import game.side.SideNames;
import app.promo.UiBuilder;

/**
 * One player against the computer: asks for the side, the difficulty and the timer.
 */
public class OnePlayerSettingsScreen extends BoardSettingsScreen {

    public OnePlayerSettingsScreen(LocalizationManager strings, UiBuilder widgets, SideNames sideNames,
                                   GameController navigator, Size size) {
        super(strings, widgets, sideNames, navigator, size);
    }

    /**
     * All three options are on here, unlike TwoPlayerSettingsScreen, which offers only the timer.
     */
    @Override
    public boolean hasSideOption() {
        return true;
    }

    @Override
    public boolean hasDifficultyOption() {
        return true;
    }

    @Override
    public boolean hasTimerOption() {
        return true;
    }

    @Override
    public String getHeading() {
        // Translated through the "board_common" bundle, while getScreenTitle returns the same
        // words untranslated.
        return strings.translate("board_common", "One Player");
    }

    @Override
    public TwoPlayerBoardGameSettings getSettings() {
        // Each box's selected index picks the matching entry from its option list. The values are
        // passed in the order side, difficulty, timer.
        return TwoPlayerBoardGameSettings.onePlayer(
                optionAt(sideOptions, sideBox.getSelectedIndex()),
                optionAt(difficultyOptions, difficultyBox.getSelectedIndex()),
                optionAt(timerOptions, timerBox.getSelectedIndex()));
    }

    /**
     * Selects the side, difficulty and timer of the given game.
     */
    @Override
    public void applyTwoPlayerSettings(TwoPlayerBoardGameSettings settings) {
        // The settings do not store the human's side directly, so it is worked out: FIRST if the
        // first side is human, otherwise SECOND. For example, a game where the computer moves
        // first selects SECOND.
        sideBox.setSelectedIndex(indexOf(sideOptions, settings.isHuman(GameSide.FIRST) ? GameSide.FIRST : GameSide.SECOND));
        difficultyBox.setSelectedIndex(indexOf(difficultyOptions, settings.difficulty));
        timerBox.setSelectedIndex(indexOf(timerOptions, settings.timeConstraints));
    }

    @Override
    public boolean isOverlay() {
        return false;
    }

    @Override
    public String getScreenTitle() {
        // A fixed string that does not go through the translator.
        return "One Player";
    }

    /**
     * Entering this screen does nothing beyond what the base class does.
     */
    @Override
    public void onEnter() {
    }
}
