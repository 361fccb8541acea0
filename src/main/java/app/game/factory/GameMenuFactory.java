/*
 * Builds the menu bar model from one MenuContext as three menus in a fixed order: Game, Play and
 * Store. Optional entries depend on flags and lists in the context. A separator is added only in
 * front of a group that has entries. Each get fetches a context and builds new lists, so no menu
 * is shared between calls.
 */
package app.game.factory;

import app.game.control.GameController;
import app.game.menu.Menu;
import app.game.menu.MenuContext;
import app.game.menu.MenuItem;
import app.game.menu.MenuModel;
import app.platform.Platform;

import com.google.common.collect.ImmutableList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.promo2.GamePromo;

import java.util.ArrayList;
import java.util.List;

public final class GameMenuFactory implements Factory {
  public final GameModule module;

  public final Provider<MenuContext> menuContextProvider;

  public GameMenuFactory(GameModule module,
                    Provider<MenuContext> menuContextProvider) {
    this.module = module;
    this.menuContextProvider = menuContextProvider;
  }

  @Override
  public Object get() {
    final MenuContext context = menuContextProvider.get();

    final ArrayList<MenuItem> items = new ArrayList<>();
    items.addAll(context.commonItems.get());
    items.add(MenuItem.separator());
    // Replay is added only when the context's replay flag is on, while Save and Load are always
    // added.
    if (context.replay.enabled) {
      items.add(context.item("Replay Game", 'R', GameController::replay));
    }

    items.add(context.item("Save Game", 'S', GameController::save));
    items.add(context.item("Load Game", 'L', GameController::load));

    final Menu gameMenu = new Menu("Game", items);

    final ArrayList<MenuItem> playItems = new ArrayList<>();
    playItems.add(context.item("Undo", 'Z', GameController::undo));
    final List<MenuItem> undoItems = context.undo.get();
    // The separator comes only with extra undo items, so an empty list leaves Undo alone.
    if (!undoItems.isEmpty()) {
      playItems.add(MenuItem.separator());
      playItems.addAll(undoItems);
    }

    if (context.restart.enabled) {
      playItems.add(MenuItem.separator());
      // The restart label comes from the context, and null is passed where the other entries pass
      // a shortcut letter.
      playItems.add(context.item(context.restart.label.text, null, GameController::restart));
    }

    final Menu playMenu = new Menu("Play", playItems);


    final ArrayList<MenuItem> storeItems = new ArrayList<>();
    // The rating link always leads the Store menu. OSX promos follow, then iOS promos, each group
    // preceded by a separator only when it is non-empty. For example, no OSX promos and two iOS
    // promos gives rating, separator, iOS, iOS.
    storeItems.add(MenuItem.link("Love this game? Please rate it.", null, context.rating::open));
    final List<GamePromo> osxPromos = context.promos.forPlatform(Platform.OSX);
    if (!osxPromos.isEmpty()) {
      storeItems.add(MenuItem.separator());
      for (GamePromo promo : osxPromos) {
        storeItems.add(context.promoItem(Platform.OSX, promo));
      }
    }

    final List<GamePromo> iosPromos = context.promos.forPlatform(Platform.IOS);
    if (!iosPromos.isEmpty()) {
      storeItems.add(MenuItem.separator());
      for (GamePromo promo : iosPromos) {
        storeItems.add(context.promoItem(Platform.IOS, promo));
      }
    }

    final ImmutableList menus = ImmutableList.of(gameMenu, playMenu, new Menu("Store", storeItems));
    final MenuModel model = new MenuModel(menus);
    Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    return model;
  }
}
