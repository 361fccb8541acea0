package app.di;

import app.promo2.BaseGameSource;

public class NavigationBase extends BaseGameSource {

  /**
   * The module argument is accepted, but nothing is read from it.
   */
  public NavigationBase(CheckersBoardModule module) {

  }

}
