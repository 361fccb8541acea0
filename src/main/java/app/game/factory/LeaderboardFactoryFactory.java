/*
 * Always returns the single NullLeaderboardFactory.INSTANCE, so every caller gets the same object,
 * whose create() returns null. The check cannot fail because reading the static final field first
 * runs its initializer.
 */
package app.game.factory;


import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LeaderboardFactoryFactory implements Factory {
  public final PlaceholderServiceModule module;

  public LeaderboardFactoryFactory(PlaceholderServiceModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    NullLeaderboardFactory factory = NullLeaderboardFactory.INSTANCE;
    Preconditions.checkNotNull(factory, "Cannot return null from a non-@Nullable @Provides method");
    return factory;
  }
}
