/*
 * Builds a settings page for a two-player board game. It has a header with a back button, a
 * heading, a play button, and up to three option drop-downs: side, AI difficulty and timer.
 * Subclass flags decide which drop-downs exist, and getSettings turns the current selections into
 * the settings that the play button hands to the navigator. Each option set supplies parallel
 * arrays of values and label keys. A box shows the translated labels and starts at the index of
 * the default value. Every layout rebuild clears the table, unsubscribes the old boxes' bus
 * listeners and subscribes new ones. remove unsubscribes them as well.
 */
package app.menu;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.TimeConstraints;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;

import app.game.control.GameController;
import tile.geometry.Size;
import app.locale.LocalizationManager;
import game.side.SideNames;
import app.game.text.key.ButtonAction;
import app.promo.CellSelectedFilter;
import app.promo.UiBuilder;
import com.game.util.ref.Handle;
import ui.widgets.ThemedSelectBox;
import app.common.util.BoardUtil;
import game.event.Event;
import game.event.EventListener;

import java.util.ArrayList;
import java.util.List;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import common.events.EventHooks;

public abstract class BoardSettingsScreen extends TwoPlayerScreen {
    public final GameController navigator;
    public final LocalizationManager strings;
    public final UiBuilder widgets;

    public final SideOptions sideOptions;
    public final DifficultyOptions difficultyOptions;
    public final TimerOptions timerOptions;
    public final Button backButton;

    /**
     * The three boxes are replaced on each resize and are null when their option is turned off.
     */
    public SelectBox<String> sideBox;
    public SelectBox<String> difficultyBox;
    public SelectBox<String> timerBox;

    // local cached instance variable
    public float width;

    /** Bus listeners of the option boxes of the current layout; a new layout removes them. */
    public final List<EventListener<Event>> boxListeners = new ArrayList<>();


    public BoardSettingsScreen(LocalizationManager strings,
                               UiBuilder widgets,
                               SideNames sideNames,
                               GameController navigator,
                               Size size) {
        this.navigator = navigator;
        this.strings = strings;

        this.widgets = widgets;

        // The back button is built once and placed in each rebuilt header.
        this.backButton = widgets.createPrimaryButton(
                ButtonAction.BACK.toString(),
                navigator::goBack
        );


        // These flags are read while this constructor runs, before subclass fields are assigned.
        // Overrides must therefore answer without relying on subclass state.
        if (hasSideOption()) {
            this.sideOptions = new SideOptions(sideNames);
        }
        else {
            this.sideOptions = null;
        }

        if (hasDifficultyOption()) {
            this.difficultyOptions = new DifficultyOptions();
        }
        else {
            this.difficultyOptions = null;
        }
        if (hasTimerOption()) {
            this.timerOptions = new TimerOptions();
        }
        else {
            this.timerOptions = null;
        }

        // The option sets above must exist before this first layout, because resize builds a box
        // from each one that is enabled. resize also calls getHeading during construction.
        resize(size);
    }

    public abstract boolean hasSideOption();

    public abstract boolean hasDifficultyOption();

    public abstract boolean hasTimerOption();



    /**
     * Linear search using Objects.equal, so a null value matches a null entry. It returns the
     * first matching position, or -1 if none matches. For example, TIME_30 in TimerOptions gives
     * 1.
     */
    public static <T> int indexOf(BoardSettingsScreen.Options<T> layoutOptions, T value) {
        final T[] options = layoutOptions.getOptions();
        for (int i = 0; i < options.length; i++) {
            final boolean sameOption = Objects.equal(value, options[i]);
            if (sameOption) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Maps a box's selected index back to its value, which works because labels and options share
     * positions. An index of -1 or one past the end throws ArrayIndexOutOfBoundsException.
     */
    public static <T> T optionAt(Options<T> options, int index) {
        return options.getOptions()[index];
    }


    public abstract String getHeading();


    @Override
    public void resize(Size size) {
        // Clearing the children drops the old header, boxes and panes, so the layout is built from
        // scratch each time.
        validate();
        clearChildren();
        // The boxes of the previous layout are gone, and their listeners with them.
        removeBoxListeners();

        // Stored so that createOptionBox can give each option pane this preferred width.
        this.width = size.width;

        add(BoardUtil.createHeaderWithBack(width, widgets.defaultTextSize, backButton))
                .prefWidth(width)
                .expand()
                .top();



        row();

        final String heading = getHeading();
        final LocalizationManager fonts = widgets.fonts;
        // Fails fast with NullPointerException if the font is missing, before any label is
        // created.
        Preconditions.checkNotNull(fonts.normalFont);
        final Label headingLabel = widgets.createStyledLabel(
                heading,
                fonts.normalFont,
                widgets::getDefaultTextColor
        );

        add(headingLabel);

        row()
                .padTop(120);


        // The lambda calls getSettings only when Play is clicked, so the settings reflect the box
        // selections at that moment.
        BoardUtil.addPlayButton(
                this,
                strings.translate(
                        "board_common",
                        "Play"
                ),
                widgets,
                () -> navigator.startGame(getSettings()),
                false
        );




        row()
                .padTop(100);


        // Boxes are added in the fixed order side, difficulty, timer. Each call adds its own pane
        // and row to this table.
        if (hasSideOption()) {
            sideBox = createOptionBox(sideOptions);
        }
        else {
            sideBox = null;
        }
        if (hasDifficultyOption()) {
            difficultyBox = createOptionBox(difficultyOptions);
        }
        else {
            difficultyBox = null;
        }
        if (hasTimerOption()) {
            timerBox = createOptionBox(timerOptions);
        }
        else {
            timerBox = null;
        }


        row()
                .padTop(200);

        // An empty actor with expand takes the leftover space at the bottom of the table.
        Actor actor = new Actor();
        add(actor)
                .expand();
    }




    public abstract TwoPlayerBoardGameSettings getSettings();

    public final void removeBoxListeners() {
        // Each listener is unsubscribed from the shared bus, then the list is cleared so a
        // repeated call does nothing.
        boxListeners.forEach(widgets.eventBus::unsubscribe);
        boxListeners.clear();
    }

    /** A closed or covered screen's boxes stop listening; resize builds them again. */
    @Override
    public boolean remove() {
        // Listeners are dropped before the actor leaves its parent.
        removeBoxListeners();
        return super.remove();
    }

    /**
     * Label keys are translated under "board_common" in index order, so position i in the box
     * still matches option i.
     */
    public final <T> SelectBox<String> createOptionBox(Options<T> options) {
        final String[] optionLabels = options.getLabels();
        final String[] translatedLabels = new String[optionLabels.length];
        for (int i = 0; i < optionLabels.length; i++) {
            translatedLabels[i] = strings.translate(
                    "board_common",
                    optionLabels[i]
            );
        }


        // Each box gets a new SelectBoxStyle copied from the shared one.
        final SelectBox<String> selectBox = new ThemedSelectBox<>(
                new SelectBox.SelectBoxStyle(widgets.selectBoxStyle),
                widgets.fonts
        );
        selectBox.setItems(translatedLabels);

        // The box is registered under a handle. Its listener re-adds the box through that handle
        // when an event passes CellSelectedFilter. Keeping the listener in boxListeners lets the
        // next layout or remove unsubscribe it.
        final Handle actorRef = widgets.actorRegistry.create(selectBox);
        final EventListener<Event> listener = event ->
                EventHooks.runIfMatches(
                    CellSelectedFilter.INSTANCE,
                    () -> widgets.addActorFromRef(actorRef),
                    event
                );
        boxListeners.add(listener);
        widgets.eventBus.subscribe(listener);

    // The title key is translated and right-aligned. In the pane it gets 300 width with 100
    // padding on the left, and the box gets 550 by 130 with 100 padding on the right.
    final Label localizedLabel = widgets.createSmallLabel(strings.translate(
            "board_common",
            options.getTitle()
    )
    );
    localizedLabel.setAlignment(Align.right);

        Table pane = new Table();


        pane.add(localizedLabel)
                .width(300)
                .padLeft(100)
                .padRight(20);

        pane.add(selectBox)
                .width(550)
                .padRight(100)
                .height(130);

        this.add(pane)
                .prefWidth(width);

        row().padTop(20);

        // Every shown option set lists its own default, so the index is found. For example, MEDIUM
        // gives 1, TIME_30 gives 1 and FIRST gives 0.
        final int defaultIndex = indexOf(options, options.getDefault());
        selectBox.setSelectedIndex(defaultIndex);
        return selectBox;
    }



    /**
     * getOptions and getLabels must have the same length and order. getTitle and the labels are
     * used as translation keys, and getDefault should be one of the options.
     */
    public interface Options<T> {
        T[] getOptions();

        String[] getLabels();

        String getTitle();

        T getDefault();
    }

    /**
     * Four AI levels from easy to expert, whose labels line up by index.
     */
    public static class DifficultyOptions implements Options<AIDifficulty> {
        public static final AIDifficulty[] levels = new AIDifficulty[] {
                AIDifficulty.EASY,
                AIDifficulty.MEDIUM,
                AIDifficulty.HARD,
                AIDifficulty.EXPERT,
        };

        public static final String[] levelLabels = new String[] {
                "Easy",
                "Medium",
                "Hard",
                "Expert"
        };

        @Override
        public AIDifficulty[] getOptions() {
            return levels;
        }

        @Override
        public String[] getLabels() {
            return levelLabels;
        }

        @Override
        public String getTitle() {
            return  "Difficulty";
        }

        @Override
        public AIDifficulty getDefault() {
            return AIDifficulty.MEDIUM;
        }
    }

    /**
     * Six timer choices starting with no limit, each paired by index with its label.
     */
    public static class TimerOptions implements Options<TimeConstraints> {
        public static final TimeConstraints[] timeLimits = new TimeConstraints[] {
                TimeConstraints.NO_TIME,
                TimeConstraints.TIME_30,
                TimeConstraints.TIME_15,
                TimeConstraints.TIME_10,
                TimeConstraints.TIME_5,
                TimeConstraints.TIME_1
        };

        public static final String[] timeLabels = new String[] {
                "No Time Limit",
                "30 minutes",
                "15 minutes",
                "10 minutes",
                "5 minutes",
                "1 minute"
        };

        @Override
        public TimeConstraints[] getOptions() {
            return timeLimits;
        }

        @Override
        public String[] getLabels() {
            return timeLabels;
        }

        @Override
        public String getTitle() {
            return  "Timer";
        }

        @Override
        public TimeConstraints getDefault() {
            return TimeConstraints.TIME_30;
        }
    }

    public static class SideOptions implements Options<GameSide> {
        /**
         * Shared by all instances and filled only by the first SideOptions constructed. Later
         * instances keep those labels whatever SideNames they are given.
         */
        public static String[] sideLabels = null;

        public static final GameSide[] sides = {
                GameSide.FIRST,
                GameSide.SECOND
        };

        public SideOptions(SideNames sideNames) {
            if (sideLabels == null) {
                sideLabels = new String[] {
                        sideNames.nameOf(GameSide.FIRST),
                        sideNames.nameOf(GameSide.SECOND)
                };
            }
        }

        @Override
        public GameSide[] getOptions() {
            return sides;
        }

        @Override
        public String[] getLabels() {
            return sideLabels;
        }

        @Override
        public String getTitle() {
            return  "Your Side";
        }

        @Override
        public GameSide getDefault() {
            return GameSide.FIRST;
        }
    }

}
