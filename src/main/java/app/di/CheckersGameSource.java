/*
 * A BaseGameSource made from the board module, which its constructor does not use.
 */
package app.di;

import app.promo2.BaseGameSource;

public class CheckersGameSource extends BaseGameSource {

  public CheckersGameSource(CheckersBoardModule module) {

  }

}
