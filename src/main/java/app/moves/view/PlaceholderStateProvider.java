/*
 * Dagger factory that returns a new PlaceholderState on each get call; InstanceHolder keeps one
 * shared provider instance.
 */
package app.moves.view;

import dagger.internal.Factory;

public final class PlaceholderStateProvider implements Factory<PlaceholderState> {

  @Override
  public PlaceholderState get() {
    return new PlaceholderState();
  }

  public static final class InstanceHolder {

    public static final PlaceholderStateProvider INSTANCE = new PlaceholderStateProvider();

  }
}
