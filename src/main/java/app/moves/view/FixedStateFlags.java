/*
 * Implements StateFlags with constant answers: never active, always ready.
 */
package app.moves.view;

public final class FixedStateFlags implements StateFlags {

  @Override
  public boolean isActive() {
    return false;
  }

  @Override
  public boolean isReady() {
    return true;
  }

}
