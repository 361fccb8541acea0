/*
 * Lets a menu supply its top bar, title, item list and footer.
 */
package app.menu;

import app.promo.MenuModel.MenuItem;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import java.util.List;

public interface MenuView {
  Table buildTopBar();

  String getTitle();

  List<MenuItem> buildMenuItems();

  Table buildFooter();
}
