/*
 * Builds the one- and two-player settings screens and the theme chooser on a headless libGDX
 * application. A GL proxy answers defaults, strings come in Russian, and a GameController subclass
 * records started games and shown messages instead of navigating. Tests change select boxes, click
 * Play through its ClickListener and check the settings passed to startGame, or click theme
 * buttons against coin prices. Another test checks that a new layout or a removed screen leaves no
 * bus listener or focusable actor of the old one. Localisation and daily events use one bus; UI
 * events such as cell selection and coin changes use the events bus.
 */
package app.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.game.control.GameController;
import app.game.logging.LoggerFactory;
import app.game.util.holder.ValueHolder;
import app.locale.IdentityTranslator;
import app.locale.BundleNames;
import app.locale.LocaleConfig;
import app.locale.LocalizationManager;
import app.promo.UiBuilder;
import app.promo2.AdFree;
import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.game.scene.widgets.ButtonStyles;
import com.game.theme.GameTheme;
import com.game.theme.ThemeStyles;
import com.game.util.ref.Handle;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.GameSettingsType;
import com.rensalix.serializable.settings.TimeConstraints;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;
import app.game.event.CoinsChanged;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.utils.viewport.ScreenViewport;
import com.rensalix.serializable.tile.Cell;
import de.golfgl.gdx.controllers.ControllerMenuStage;
import game.event.CellSelectedEvent;
import game.event.DailyEvent;
import game.event.EventBus;
import game.event.SimpleEventBus;
import game.side.SideNames;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import javax.inject.Provider;
import org.junit.Before;
import org.junit.Test;
import app.edition.Difficulty;
import app.settings.Settings;
import com.badlogic.gdx.Preferences;
import ui.widgets.DimmableButton;
import platform.Entitlement;
import tile.geometry.Size;

/** The settings screens and the theme chooser, built by their factories over the skin, fonts and strings. */
public class SettingsAndThemeTest {
    final List<TwoPlayerBoardGameSettings> started = new ArrayList<>();
    final List<String> messages = new ArrayList<>();
    EventBus events;
    UiBuilder ui;
    LocalizationManager strings;
    GameController navigator;

    /** Clicks the screen's Play button as a tap would. */
    static void play(BoardSettingsScreen screen) {
        // The label is looked up through the screen's own strings, so it matches the button's
        // translated text.
        String label = screen.strings.translate("board_common", "Play");
        // Only the screen's direct children are searched.
        for (Actor actor : screen.getChildren()) {
            if (actor instanceof TextButton && label.equals(((TextButton) actor).getText().toString())) {
                for (EventListener listener : actor.getListeners()) {
                    // A null event at 0,0 runs the click handler without going through stage
                    // input.
                    if (listener instanceof ClickListener) ((ClickListener) listener).clicked(null, 0, 0);
                }
            }
        }
    }

    @Before
    public void start() {
        // Gdx.app is static, so an application left by an earlier test class is reused.
        if (Gdx.app == null) new HeadlessApplication(new ApplicationAdapter() { });
        // Each GL call returns 0 for int, false for boolean, "" for String and null otherwise, so
        // widgets can be built with no GPU.
        Gdx.gl = Gdx.gl20 = (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class[] {GL20.class},
                (p, m, a) -> m.getReturnType() == int.class ? 0 : m.getReturnType() == boolean.class ? false
                        : m.getReturnType() == String.class ? "" : null);
        AssetManager assets = new AssetManager();
        EventBus bus = new SimpleEventBus<>(Runnable::run);
        events = new SimpleEventBus<>(Runnable::run);
        LoggerFactory loggers = new LoggerFactory();
        // The locale supplier and LocaleConfig both give Russian, with the one bundle the screens
        // read.
        strings = new LocalizationManager(() -> "ru", loggers, assets,
                new LocaleConfig(new BundleNames(Collections.singletonList("board_common")), new IdentityTranslator(),
                        new Locale("ru")), bus);
        // One white text style, size 40, serves all three text roles.
        ThemeStyles.TextStyle white = new ThemeStyles.TextStyle(40, 0xffffffff);
        ui = new UiBuilder(loggers, strings, assets, events, new AdFree(false), bus, () -> 150,
                new GameTheme(new ThemeStyles(white, white, white, new ThemeStyles.Value(0xffffffff),
                        new ThemeStyles.CheckBoxText(0xffffffff, 0xffffffff))),
                new ButtonStyles(), new Entitlement(false), new Handle.Factory(), new ValueHolder<>());
        // Published sticky after the strings and UI builder exist.
        bus.publishSticky(new DailyEvent());
        // Only the loggers, UI builder, strings and holder are real; startGame and showMessage are
        // recorded.
        navigator = new GameController(loggers, null, ui, strings, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, new ValueHolder<>()) {
            @Override
            public void startGame(TwoPlayerBoardGameSettings settings) {
                started.add(settings);
            }

            @Override
            public void showMessage(String text) {
                messages.add(text);
            }
        };
    }

    @Test
    public void eachSettingsScreenStartsItsGameWithTheChosenOptions() {
        Provider<SideNames> sides = () -> new SideNames("White", "Black");
        Size size = new Size(480, 800);

        OnePlayerSettingsScreen one = new OnePlayerSettingsFactory(() -> strings, () -> ui, sides).create(navigator, size);
        // The second side item is expected to show the translated name of the second side.
        assertEquals("Чёрные", one.sideBox.getItems().get(1));
        // Choosing the second side makes the human play SECOND; difficulty index 3 is expected to
        // give EXPERT and timer index 4 TIME_5.
        one.sideBox.setSelectedIndex(1);
        one.difficultyBox.setSelectedIndex(3);
        one.timerBox.setSelectedIndex(4);
        play(one);
        TwoPlayerBoardGameSettings game = started.get(0);
        assertTrue(game.isHuman(GameSide.SECOND) && game.isAI(GameSide.FIRST));
        assertEquals(AIDifficulty.EXPERT, game.difficulty);
        assertEquals(TimeConstraints.TIME_5, game.timeConstraints);

        TwoPlayerSettingsScreen two = new TwoPlayerSettingsFactory(() -> strings, () -> ui, sides).create(navigator, size);
        // Copying the last game's settings is expected to bring back its timer index, 4.
        two.applyTwoPlayerSettings(game);
        assertEquals(4, two.timerBox.getSelectedIndex());
        // Timer index 5 is expected to give TIME_1.
        two.timerBox.setSelectedIndex(5);
        play(two);
        game = started.get(1);
        assertEquals(GameSettingsType.TWO_PLAYER, game.type);
        assertTrue(game.isHuman(GameSide.FIRST) && game.isHuman(GameSide.SECOND));
        assertEquals(TimeConstraints.TIME_1, game.timeConstraints);
    }

    @Test
    public void themeChooserRefusesAThemeTheCoinsDoNotCoverAndTakesAFreeOne() {
        Preferences prefs = Gdx.app.getPreferences("SettingsAndThemeTest");
        // Cleared so themes bought in earlier runs do not count.
        prefs.clear();
        Settings settings = new Settings(prefs);
        ValueHolder<GameController> holder = new ValueHolder<>();
        holder.set(navigator);
        ThemeChooser chooser = new ThemeChooserDependencies(() -> ui, () -> events,
                () -> new ThemeRepo(Difficulty.FREE, settings), () -> new Shop(prefs, settings, events, holder),
                () -> new AdFree(false), promo.Strings::new).create(navigator, new Size(480, 800));
        DimmableButton totoro = chooser.buttons.get(3);
        // The fourth theme costs 20 coins.
        assertEquals(20, chooser.themes.get(3).price);
        totoro.getListeners().forEach(l -> { if (l instanceof ClickListener) ((ClickListener) l).clicked(null, 0, 0); });
        // Clicking it is expected to show one message and buy nothing.
        assertEquals(1, messages.size());
        assertTrue(!chooser.shop.isPurchased("totoro"));

        // The second theme, "dark", is expected to be bought without another message.
        chooser.buttons.get(1).getListeners().forEach(l -> { if (l instanceof ClickListener) ((ClickListener) l).clicked(null, 0, 0); });
        assertTrue(chooser.shop.isPurchased("dark"));
        assertEquals(1, messages.size());
    }

    @Test
    public void aNewLayoutOrAClosedScreenLeavesNoListenerOfTheOldOne() {
        // Every Batch call returns null, which is enough for a stage that is never drawn.
        ControllerMenuStage stage = new ControllerMenuStage(new ScreenViewport(), (Batch) Proxy.newProxyInstance(
                Batch.class.getClassLoader(), new Class[] {Batch.class}, (p, m, a) -> null));
        // The stage goes into the holder so screens register their focusable actors with it.
        ui.stageHolder.set(stage);
        OnePlayerSettingsScreen one = new OnePlayerSettingsFactory(() -> strings, () -> ui,
                () -> new SideNames("White", "Black")).create(navigator, new Size(480, 800));
        SelectBox<String> old = one.sideBox;
        // A resize builds a new layout, so sideBox now refers to a new box.
        one.resize(new Size(600, 800));
        // After this dispatch, the stage is expected to list the new side box and not the old one.
        events.dispatch(new CellSelectedEvent(Cell.of(0, 0)));
        // Only the boxes of the current layout are offered for focus, not the old side box.
        assertTrue(stage.getFocusableActors().contains(one.sideBox, true));
        assertTrue(!stage.getFocusableActors().contains(old, true));
        one.remove();
        // Cleared, so anything listed after the next dispatch could only come from a listener the
        // removed screen left on the bus.
        stage.getFocusableActors().clear();
        events.dispatch(new CellSelectedEvent(Cell.of(0, 0)));
        assertTrue(!stage.getFocusableActors().contains(one.sideBox, true));

        // A one-element array, so the anonymous class below can change the count.
        int[] coinUpdates = {0};
        // Not cleared here, so whatever the earlier test stored is still present.
        Preferences prefs = Gdx.app.getPreferences("SettingsAndThemeTest");
        Settings settings = new Settings(prefs);
        ThemeChooser chooser = new ThemeChooser(ui, events, new ThemeRepo(Difficulty.FREE, settings),
                new Shop(prefs, settings, events, new ValueHolder<>()), new AdFree(false), new promo.Strings(),
                navigator, new Size(480, 800)) {
            @Override
            public void onCoinsChanged(CoinsChanged coinsChanged) {
                coinUpdates[0]++;
            }
        };
        // After a resize one dispatch must count once, not once per layout built.
        chooser.resize(new Size(600, 800));
        events.dispatch(new CoinsChanged(5));
        assertEquals(1, coinUpdates[0]);
        chooser.remove();
        events.dispatch(new CoinsChanged(6));
        // After remove, a coin change no longer reaches the chooser.
        assertEquals(1, coinUpdates[0]);
    }
}
