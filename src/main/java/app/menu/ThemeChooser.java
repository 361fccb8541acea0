/*
 * Lists up to twelve themes, each with a preview image, a coin price and a buy-or-use button,
 * under a live coin balance. Pressing a button checks the shop's balance and ownership, then runs
 * the purchase at once or through a confirmation dialog. A successful purchase dispatches
 * ItemPurchased, marks the theme in the repository and relabels the button. Each resize rebuilds
 * the layout, reloads the themes and swaps the CoinsChanged listener, and remove unsubscribes that
 * listener.
 */
package app.menu;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Scaling;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;

import app.game.control.GameController;
import app.game.event.CoinsChanged;
import game.event.Event;
import game.event.EventBus;
import game.event.EventListener;
import game.event.ItemPurchased;
import tile.geometry.Size;
import app.game.text.key.ButtonAction;
import app.promo.UiBuilder;
import app.common.callback.Callback;
import app.game.util.holder.ValueHolder;
import ui.widgets.DimmableButton;
import app.common.util.BoardUtil;
import com.google.common.base.Predicate;
import app.promo2.AdFree;
import promo.Strings;

import java.util.ArrayList;
import common.util.Helpers;

@AutoFactory
public class ThemeChooser extends Screen {
    public final UiBuilder widgets;
    public final EventBus<Event> eventBus;
    public final GameController navigator;
    public final Shop shop;
    public final ThemeRepo themeRepo;
    public final AdFree adFree;
    public final Strings strings;

    /**
     * buttons and themes are cleared and refilled together by refresh, so position i in each
     * refers to the same row.
     */
    public final java.util.List<DimmableButton> buttons;
    public final java.util.List<Actor> headerActions;
    public final java.util.List<ThemeList.Theme> themes;
    public final ScrollPane scrollPane;
    public final Label coinLabel;
    public final Table themeTable;
    /** Follows CoinsChanged while the chooser is shown; null before the first layout. */
    public EventListener<Event> coinsListener;

    public ThemeChooser(@Provided UiBuilder widgets,
                        @Provided EventBus<Event> eventBus,
                        @Provided ThemeRepo themeRepo,
                        @Provided Shop shop,
                        @Provided AdFree adFree,
                        @Provided Strings strings,
                        GameController navigator,
                        Size size) {
        this.widgets = widgets;
        this.eventBus = eventBus;
        this.shop = shop;
        this.themeRepo = themeRepo;
        this.adFree = adFree;
        this.strings = strings;
        this.navigator = navigator;


        // init buttons
        this.buttons = new ArrayList<>();

        // init options
        this.themes = new ArrayList<>();

        // header panel
        final DimmableButton backButton = widgets.createPrimaryButton(
                ButtonAction.BACK.toString(),
                navigator::goBack
        );
        backButton.isBackButton = true;
        this.headerActions = new ArrayList<>();
        this.headerActions.add(backButton);

        // Shows the balance at construction time. After that only CoinsChanged events update the
        // label.
        final String coins = formatCoins(shop.getCoins());
        this.coinLabel = widgets.createLabel(coins);
        this.themeTable = new Table();
        this.scrollPane = widgets.wrapInScrollPane(themeTable);
        resize(size);
    }

    @Override
    public boolean isOverlay() {
        return false;
    }

    @Override
    public String getScreenTitle() {
        return "Theme Chooser";
    }


    @Override
    public void resize(Size size) {
        validate();
        clearChildren();

        final float screenWidth = size.width;

        add(BoardUtil.createHeader(screenWidth, widgets.defaultTextSize, headerActions))
                .prefWidth(screenWidth)
                .top();


        row();

        add(widgets.createFixedLabel(ButtonAction.THEME_CHOOSER.toString()));

        row();


        // The predicate lets only CoinsChanged through, which is the type the callback is cast to.
        // The listener of the previous layout is removed, so one listener follows the coins.
        eventBus.unsubscribe(coinsListener);
        coinsListener = event -> Helpers.callIfMatches(
                (Predicate<Event>) e -> e instanceof CoinsChanged,
                (Callback<CoinsChanged>) this::onCoinsChanged,
                event
        );
        eventBus.subscribe(coinsListener);
        add(coinLabel);

        row()
                .padTop(50);

        add(scrollPane)
                .expand()
                .padBottom(50);


        refresh();
    }

    @Override
    public void onEnter() {

    }

    /** A closed or covered chooser stops following the coins; resize follows them again. */
    @Override
    public boolean remove() {
        eventBus.unsubscribe(coinsListener);
        return super.remove();
    }


    private void refresh() {
        // Themes are loaded from the repository on every refresh, so purchases marked there show
        // up in the next layout.
        final ThemeList themeList = themeRepo.loadThemes();
        themeTable.clearChildren();
        buttons.clear();
        themes.clear();
        int count = 0;
        for (ThemeList.Theme theme : themeList.themes) {
            // The counter rises before the check, so the 13th theme is the one that triggers the
            // break.
            count++;
            // only the first 12 themes are listed
            if (count > 12) {
                break;
            }
            themes.add(theme);
            // The preview path depends on the theme, the ad-free state and the strings.
            final Texture texture = Helpers.loadAsset(
                    widgets.logger,
                    widgets.assetManager,
                    ThemeList.Theme.imagePath(theme, adFree, strings),
                    Texture.class
            );
            final Image previewImage = new Image(texture);
            previewImage.setScaling(Scaling.fill);
            themeTable.add(previewImage)
                    .prefWidth(200)
                    .prefHeight(350)
                    .padRight(50);

            Label priceLabel = widgets.createLabel(formatCoins(theme.price));
            themeTable.add(priceLabel)
                    .minWidth(300);

            // The button's click lambda is built before the button exists, so it captures this
            // holder. The holder is filled right after, which lets purchase relabel the button
            // later.
            final ValueHolder<DimmableButton> buttonHolder = new ValueHolder<>();

            DimmableButton actionButton = widgets.createPrimaryButton(
                    getPurchaseLabelKey(theme),
                    () -> onThemeSelected(buttonHolder, theme)
            );
            buttonHolder.set(actionButton);
            buttons.add(actionButton);

            themeTable.add(actionButton)
                    .prefWidth(widgets.defaultTextSize)
                    .prefHeight(widgets.defaultTextSize);

            themeTable.row()
                    .padTop(70);
        }
    }



    /**
     * Appends one fixed character to the number. For example, 50 becomes "50" followed by that
     * character.
     */
    public final String formatCoins(int coins) {
        return coins + "\u8353";
    }

    /**
     * Chooses the button label key according to whether the shop already owns the theme's id.
     */
    public final String getPurchaseLabelKey(ThemeList.Theme theme) {
        return shop.isPurchased(theme.getId()) ?
                ButtonAction.USE_PURCHASED.toString()
                : ButtonAction.USE_NOT_PURCHASED.toString();
    }

    /**
     * Reads the new balance from the event rather than asking the shop.
     */
    public void onCoinsChanged(CoinsChanged coinsChanged) {
        coinLabel.setText(formatCoins(coinsChanged.coins));
    }

    /**
     * If coins are below the price and the theme is not owned, the shop shows insufficient funds.
     * For example, 40 coins with a price of 100 takes that path. An owned or free theme runs the
     * purchase at once. Otherwise the action is handed to a confirmation prompt.
     */
    public void onThemeSelected(ValueHolder<DimmableButton> buttonHolder,
                                ThemeList.Theme theme) {
        final int coins = shop.getCoins();
        final int purchasePrice = theme.price;
        final boolean isPurchased = shop.isPurchased(theme.getId());
        if (coins < purchasePrice && !isPurchased) {
            shop.showInsufficientFunds();
        }
        else {
            final PurchaseAction purchaseAction = new PurchaseAction(
                    this,
                    theme,
                    purchasePrice,
                    buttonHolder
            );
            if (isPurchased || purchasePrice == 0) {
                purchaseAction.run();
            }
            else {
                navigator.showConfirm(
                        "Would you like to purchase this theme\nfor " + purchasePrice + " game coins?",
                        purchaseAction
                );
            }
        }
    }

    /**
     * shop.purchase decides success for the id and price. On failure the shop shows insufficient
     * funds and nothing else changes.
     */
    public void purchase(ThemeList.Theme theme,
                         int price,
                         ValueHolder<DimmableButton> buttonHolder) {
        final boolean success = shop.purchase(theme.getId(), price);
        if (success) {
            // The event is dispatched first, then the repository is marked, then the row's button
            // is relabelled using the purchased state.
            eventBus.dispatch(new ItemPurchased(theme.getId(), price));
            themeRepo.markPurchased(theme);
            final DimmableButton button = buttonHolder.get();
            button.setText(getPurchaseLabelKey(theme));
        }
        else {
            shop.showInsufficientFunds();
        }
    }
}
