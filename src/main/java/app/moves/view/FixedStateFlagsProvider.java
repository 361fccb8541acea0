/*
 * Dagger factory that returns a new FixedStateFlags on each get call; InstanceHolder keeps one
 * shared provider.
 */
package app.moves.view;

import dagger.internal.Factory;

public final class FixedStateFlagsProvider implements Factory<StateFlags> {

  @Override
  public StateFlags get() {
    return new FixedStateFlags();
  }

  public static final class InstanceHolder {

    public static final FixedStateFlagsProvider INSTANCE = new FixedStateFlagsProvider();

  }

}
