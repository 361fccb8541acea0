/*
 * Builds scene2d buttons, labels and scroll panes, and keeps their styles in step with the game
 * theme. The constructor subscribes applyStyles to DailyEventFilter matches on the data bus and
 * updateColors to AdEvent matches. applyStyles loads the neon-ui skin, builds every style field
 * and ends by calling updateColors. Each created button or label is held through a Handle from
 * actorRegistry and recolored by its own data-bus subscription on AdEvent. Buttons also become
 * focusable on the controller stage when a CellSelectedEvent arrives on the main bus. Style fields
 * stay null until applyStyles has run, so updateColors and the button factories depend on it
 * running first.
 */
package app.promo;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.CheckBox.CheckBoxStyle;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane.ScrollPaneStyle;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox.SelectBoxStyle;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Slider;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton.TextButtonStyle;
import com.badlogic.gdx.scenes.scene2d.ui.Window.WindowStyle;

import app.di.DailyEventFilter;
import app.locale.LocalizationManager;
import app.promo2.AdFree;
import platform.Entitlement;
import com.google.common.base.Preconditions;
import com.google.common.base.Predicate;
import storage.Source;
import com.game.util.ref.Handle;
import com.game.util.ref.Reference;
import app.game.util.holder.ValueHolder;
import com.game.theme.GameTheme;
import com.game.theme.ThemeStyles;
import app.game.logging.Logger;
import app.game.logging.LoggerFactory;
import com.game.style.Palette;
import com.game.style.Sizes;
import com.game.event.ButtonClickedEvent;
import com.game.event.ButtonDisabledEvent;
import game.event.Event;
import game.event.EventBus;
import game.event.GameEvent;
import de.golfgl.gdx.controllers.ControllerMenuStage;
import ui.listeners.RunnableClickListener;
import ui.widgets.DimmableButton;
import com.game.scene.widgets.ButtonStyles;
import ui.widgets.ThemedSelectBox;
import common.events.EventHooks;
import common.util.Helpers;

public final class UiBuilder {

    public final Logger logger;

    /**
     * Supplies the tiny, small and icon fonts, which replace the skin's own fonts in the built
     * styles.
     */
    public final LocalizationManager fonts;

    public final AssetManager assetManager;
    public final EventBus<Event> eventBus;

    public final ValueSource sizeProvider;
    /** Height of header rows and side of square icon buttons, as the menu screens' 150. */
    public final int defaultTextSize = 150;
    public final GameTheme settings;
    public final EventBus<GameEvent> dataBus;
    /**
     * Wraps each created actor in a Handle. Subscriptions read the actor back through
     * Reference.get, and a null result turns that step into a no-op.
     */
    public final Handle.Factory actorRegistry;
    /**
     * Stage that addToStage falls back on when an actor is not yet attached to a stage.
     */
    public final ValueHolder<Stage> stageHolder;
    /**
     * Loaded by applyStyles and null until then, like the style fields below.
     */
    public Skin skin;
    public TextButtonStyle primaryButtonStyle;

    public ScrollPaneStyle scrollPaneStyle;
    public WindowStyle windowStyle;
    public Label.LabelStyle labelStyle;
    public CheckBoxStyle checkBoxStyle;

    public UiBuilder(LoggerFactory loggerFactory, LocalizationManager fonts, AssetManager assetManager, EventBus<Event> eventBus, AdFree adFree, EventBus<GameEvent> dataBus, ValueSource sizeProvider, GameTheme settings, ButtonStyles buttons, Entitlement entitlement, Handle.Factory actorRegistry, ValueHolder<Stage> stageHolder) {

        this.logger = loggerFactory.getLogger(UiBuilder.class);
        this.fonts = fonts;
        this.assetManager = assetManager;
        this.eventBus = eventBus;
        this.sizeProvider = sizeProvider;
        this.settings = settings;
        this.dataBus = dataBus;
        this.actorRegistry = actorRegistry;
        this.stageHolder = stageHolder;
        Predicate startupFilter = DailyEventFilter.INSTANCE;
        // applyStyles runs each time the data bus delivers an event that DailyEventFilter accepts,
        // so a repeated match rebuilds all styles.
        dataBus.subscribe((object) -> { EventHooks.runIfMatches(startupFilter, this::applyStyles, (GameEvent) object); });
        Predicate colorsFilter = AdEventFilter.instance;
        // updateColors writes into style objects that applyStyles creates, so it depends on
        // applyStyles having run first.
        dataBus.subscribe((object) -> { EventHooks.runIfMatches(colorsFilter, this::updateColors, (GameEvent) object); });
        // The select-box click fix is switched on only when both entitlement and ad-free report
        // enabled; otherwise the static flag keeps whatever value it already had.
        if (entitlement.isEnabled()) {
            if (adFree.isEnabled()) {
                ThemedSelectBox.useClickFix = true;
            }
        }
    }

    public Integer getSmallTextColor() {
        // Primary buttons get their tint from Sizes.lighten applied to the small-text style's size
        // with factor 10. Restyles call this again, so theme changes show up.
        return Sizes.lighten(settings.styles.getSmallText().size, 10.0f);
    }

    public Integer getLargeTextColor() {
        // Same derivation as the small tint, using the large-text style's size with factor 30;
        // secondary buttons use it.
        return Sizes.lighten(settings.styles.getLargeText().size, 30.0f);
    }

    public Label createSmallLabel(String text) {
        // Label in the tiny font whose color is re-read from the default text value on each
        // AdEvent.
        return createStyledLabel(text, fonts.getTinyFont(), this::getDefaultTextColor);
    }


    /**
     * Copies theme colors into the shared style objects, so every button using them picks up the
     * change.
     */
    public final void updateColors() {
        ThemeStyles styles = settings.styles;
        this.primaryButtonStyle.fontColor = new Color(styles.getSmallText().color);
        this.secondaryButtonStyle.fontColor = new Color(styles.getLargeText().color);
        this.mediumButtonStyle.fontColor = new Color(styles.getButtonText().color);
        this.checkBoxStyle.fontColor = new Color(styles.getCheckBoxText().getUnchecked());
        this.checkBoxStyle.checkedFontColor = new Color(styles.getCheckBoxText().getChecked());
        // The link style receives the same Color instance as the medium style, so mutating one
        // mutates the other. The disabled style is left untouched here.
        this.linkButtonStyle.fontColor = mediumButtonStyle.fontColor;
    }

    public ScrollPane wrapInScrollPane(Actor panel) {
        // Vertical-only scroller: horizontal scrolling is disabled, flick and smooth scrolling are
        // on, and the scroll bars never fade.
        ScrollPane pane = new ScrollPane(panel, scrollPaneStyle);
        pane.setScrollingDisabled(true, false);
        pane.setSmoothScrolling(true);
        pane.setFlickScroll(true);
        pane.setFadeScrollBars(false);
        return pane;
    }

    /**
     * Registers the actor with controller navigation so that it can take focus.
     */
    public final void addToStage(Actor actor) {
        ControllerMenuStage stage;
        // The cast throws if the actor sits on a stage that is not a ControllerMenuStage. With no stage, the
        // actor is added only when the holder contains a ControllerMenuStage.
        if ((stage = (ControllerMenuStage) actor.getStage()) != null) {
            stage.addFocusableActor(actor);
        } else {
            stageHolder.ifPresent((e) -> {
                if (e instanceof ControllerMenuStage) {
                    ((ControllerMenuStage) e).addFocusableActor(actor);
                }
            });
        }

    }

    /**
     * Builds a button whose style and tint come from suppliers, so each restyle reads the current
     * values. Clicks go through onButtonClick. Both subscriptions reach the button only through
     * its Handle: one restyles it on AdEvent from the data bus, and the other makes it focusable
     * on CellSelectedEvent from the main bus.
     */
    public final DimmableButton createButton(String text, Runnable action, Source<TextButtonStyle> styleProvider, Source<Integer> colorProvider) {
        DimmableButton actor = new DimmableButton(text, styleProvider.get());
        actor.addListener(new RunnableClickListener(() -> this.onButtonClick(actor, action)));
        actor.setColor(new Color(colorProvider.get()));
        Handle ref = actorRegistry.create(actor);
        Predicate eventFilter = AdEventFilter.instance;
        Runnable restyle = () ->{
            DimmableButton button = (DimmableButton) ((Reference) ref).get();
            // A null Reference makes this a no-op; nothing here unsubscribes the listener.
            if (button != null) {
                button.setStyle(styleProvider.get());
                button.setColor(new Color(colorProvider.get()));
            }
        };
        this.dataBus.subscribe((object) -> { EventHooks.runIfMatches(eventFilter, restyle, object); });
        Predicate cellSelectedFilter = CellSelectedFilter.INSTANCE;
        Runnable makeFocusable = () -> {
            DimmableButton button = (DimmableButton) ((Reference) ref).get();
            if (button != null) {
                addToStage(button);
            }
        };
        // This subscription is on eventBus, not dataBus, so it reacts to the bus that also carries
        // click events.
        this.eventBus.subscribe((object) -> { EventHooks.runIfMatches(cellSelectedFilter, makeFocusable, object); });
        return actor;

    }

    public void onButtonClick(DimmableButton actor, Runnable action) {
        // Disabled buttons still receive clicks: the action is skipped and a ButtonDisabledEvent
        // is sent instead. For an enabled button the action runs before ButtonClickedEvent is
        // dispatched.
        if (actor.enabled) {
            action.run();
            eventBus.dispatch(new ButtonClickedEvent());
        } else {
            eventBus.dispatch(new ButtonDisabledEvent());
        }
    }

    public DimmableButton createPrimaryButton(String text, Runnable action) {
        // The lambda reads primaryButtonStyle at call time, so the button follows whichever object
        // applyStyles assigned last.
        return createButton(text, action, () -> primaryButtonStyle, this::getSmallTextColor);
    }

    public DimmableButton createSecondaryButton(String text, Runnable action) {
        return createButton(text, action, () -> secondaryButtonStyle, this::getLargeTextColor);
    }

    public Integer getLinkTextSize() {
        // getLinkTextSize, getButtonTextSize and getButtonSpacing all return the button-text
        // style's size.
        return settings.styles.getButtonText().size;
    }

    public Integer getButtonTextSize() {
        return settings.styles.getButtonText().size;
    }

    public TextButtonStyle getLinkButtonStyle() {
        return linkButtonStyle;
    }

    public Integer getButtonSpacing() {
        return settings.styles.getButtonText().size;
    }

    public Integer getDefaultTextColor() {
        return settings.styles.getDefaultText().getValue();
    }

    public Label createFixedLabel(String text) {
        // The default-text value is read once here. It is then passed as the color supplier, so it
        // becomes the label's color on every refresh and does not follow later theme changes.
        Integer fontSize = settings.styles.getDefaultText().getValue();
        BitmapFont font = fonts.iconFont;
        // This throws NullPointerException when the icon font has not been loaded yet.
        Preconditions.checkNotNull(font);
        return createStyledLabel(text, font, () -> fontSize);
    }

    public Label createLabel(String text) {
        return createStyledLabel(text, fonts.getSmallFont(), this::getDefaultTextColor);
    }

    /**
     * Each label gets its own LabelStyle, so recoloring one label leaves the others alone. On each
     * matching AdEvent the color supplier is called again.
     */
    public Label createStyledLabel(String text, BitmapFont font, Source<Integer> colorProvider) {
        Label.LabelStyle labelStyle = new Label.LabelStyle();
        labelStyle.font = font;
        labelStyle.fontColor = new Color(colorProvider.get());
        Label actor = new Label(text, labelStyle);
        Handle ref = actorRegistry.create(actor);
        Predicate eventFilter = AdEventFilter.instance;
        Runnable action = () -> {
            Label label = (Label) ((Reference) ref).get();
            if (label != null) {
                label.getStyle().fontColor = new Color(colorProvider.get());
            }
        };
        this.dataBus.subscribe((object) -> { EventHooks.runIfMatches(eventFilter, action, object); });
        return actor;
    }

    public void applyStyles() {
        assetManager.load("neon-ui.json", Skin.class);
        // finishLoading blocks until the skin and its dependencies are loaded, so the get call
        // below finds the skin.
        assetManager.finishLoading();
        skin = assetManager.get("neon-ui.json");
        BitmapFont font = skin.get("font", BitmapFont.class);
        Helpers.setFontScale(font, 1.0f);
        BitmapFont overFont = skin.get("font-over", BitmapFont.class);
        Helpers.setFontScale(overFont, 1.0f);
        BitmapFont downFont = skin.get("font-pressed", BitmapFont.class);
        Helpers.setFontScale(downFont, 1.0f);
        TextButtonStyle textButtonStyle = skin.get(TextButtonStyle.class);
        // The primary style is the skin's stored TextButtonStyle itself, not a copy, so the
        // offsets of 8 set here also change it for any other user of the skin.
        primaryButtonStyle = textButtonStyle;
        primaryButtonStyle.unpressedOffsetY = 8.0F;
        primaryButtonStyle.pressedOffsetY = 8.0F;
        primaryButtonStyle.checkedOffsetY = 8.0F;
        // Copies are chained: secondary and medium are copied from primary, link from medium, and
        // disabled from link. Each copy inherits the fields set before it was taken; medium resets
        // the offsets to 0, and link inherits those zeros.
        secondaryButtonStyle = new TextButton.TextButtonStyle(this.primaryButtonStyle);
        mediumButtonStyle = new TextButton.TextButtonStyle(primaryButtonStyle);
        mediumButtonStyle.font = fonts.getSmallFont();
        mediumButtonStyle.unpressedOffsetY = 0.0F;
        mediumButtonStyle.pressedOffsetY = 0.0F;
        mediumButtonStyle.checkedOffsetY = 0.0F;
        linkButtonStyle = new TextButton.TextButtonStyle(mediumButtonStyle);
        linkButtonStyle.font = fonts.getTinyFont();
        disabledButtonStyle = new TextButtonStyle(linkButtonStyle);
        // The disabled style keeps the link style's tiny font and uses the palette's disabled
        // color; updateColors never changes it.
        disabledButtonStyle.fontColor = new Color(Palette.disabled);
        selectBoxStyle = skin.get(SelectBoxStyle.class);
        selectBoxStyle.font = fonts.getTinyFont();
        selectBoxStyle.listStyle.font = fonts.getTinyFont();

        // The list selection drawable gets top and bottom heights of 20.
        selectBoxStyle.listStyle.selection.setTopHeight(20.0F);
        selectBoxStyle.listStyle.selection.setBottomHeight(20.0F);

        // As with the primary style, the select box and check box styles are the skin's stored
        // instances and are changed in place.
        checkBoxStyle = skin.get(CheckBoxStyle.class);
        checkBoxStyle.font = fonts.getTinyFont();


        Slider.SliderStyle sliderStyle = skin.get("default-horizontal", Slider.SliderStyle.class);
        scrollPaneStyle = skin.get(ScrollPaneStyle.class);
        windowStyle = skin.get(WindowStyle.class);
        windowStyle.titleFont = fonts.getTinyFont();
        labelStyle = skin.get(Label.LabelStyle.class);
        labelStyle.font = fonts.getTinyFont();
        // Must come last, because it writes theme colors into the styles built above.
        updateColors();
    }


    /**
     * Adds the select box behind the Handle to the focusable stage if it still exists; the cast
     * throws if the Handle holds another actor type.
     */
    public void addActorFromRef(Handle ref) {
        ThemedSelectBox actor = (ThemedSelectBox) ((Reference) ref).get();
        if (actor != null) {
            addToStage(actor);
        }

    }

    public TextButtonStyle primaryButtonStyle() {
        return primaryButtonStyle;
    }

    /**
     * Set by applyStyles and null until then; the button factories and updateColors read them.
     */
    public TextButtonStyle secondaryButtonStyle;
    public TextButtonStyle mediumButtonStyle;
    public TextButtonStyle disabledButtonStyle;
    public TextButtonStyle linkButtonStyle;
    public SelectBoxStyle selectBoxStyle;

    public TextButtonStyle getMediumButtonStyle() {
        return mediumButtonStyle;
    }
}
