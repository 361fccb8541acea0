package app.game.menu;

import app.game.control.GameController;
import app.game.util.holder.ValueHolder;
import app.platform.Platform;
import app.promo2.GamePromo;
import app.promo2.RatingActions;

import java.util.List;
import java.util.function.Consumer;
import java.util.function.Supplier;

/**
 * What the desktop menu bar is built from: the items every menu starts with, the optional replay,
 * undo and restart entries, the rating link and the promoted games. Item actions reach the
 * navigator through its holder, so they work once the navigator exists.
 */
public final class MenuContext {
    public final Supplier<List<MenuItem>> commonItems;
    public final Option replay;
    public final Supplier<List<MenuItem>> undo;
    public final Option restart;
    public final Rating rating;
    public final Promos promos;
    public final RatingActions ratingActions;
    public final ValueHolder<GameController> navigator;

    public MenuContext(Supplier<List<MenuItem>> commonItems, Option replay, Supplier<List<MenuItem>> undo,
                       Option restart, Rating rating, Promos promos, RatingActions ratingActions,
                       ValueHolder<GameController> navigator) {
        this.commonItems = commonItems;
        this.replay = replay;
        this.undo = undo;
        this.restart = restart;
        this.rating = rating;
        this.promos = promos;
        this.ratingActions = ratingActions;
        this.navigator = navigator;
    }

    public MenuItem item(String label, Character shortcut, Consumer<GameController> action) {
        return MenuItem.link(label, shortcut, () -> navigator.ifPresent(action));
    }

    public MenuItem promoItem(Platform platform, GamePromo promo) {
        return MenuItem.link(promo.title, null, () -> ratingActions.showPromo(promo.storeId, promo.keyword, platform));
    }

    /**
     * An optional entry: shown when enabled, under label.
     */
    public static final class Option {
        public final boolean enabled;
        public final Label label;

        public Option(boolean enabled, Label label) {
            this.enabled = enabled;
            this.label = label;
        }
    }

    public static final class Label {
        public final String text;

        public Label(String text) {
            this.text = text;
        }
    }

    public interface Rating {
        void open();
    }

    public interface Promos {
        List<GamePromo> forPlatform(Platform platform);
    }
}
