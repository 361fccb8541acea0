package ui.widgets;

import com.badlogic.gdx.scenes.scene2d.Stage;

import app.promo.MenuModel;

/** Interface to display messages, dialogs and menus. */
public interface DialogPresenter {

  /**
   * Unlike showDialog and showMenu, this takes no Stage to place the message on.
   */
  void showMessage(String messageText);

  void showDialog(Stage stage, String messageText, Runnable handler, String buttonText);

  /**
   * Display a menu.
   * @param stage Stage where the menu will be placed.
   * @param model Menu to display.
   */
  void showMenu(Stage stage, MenuModel model);
}
