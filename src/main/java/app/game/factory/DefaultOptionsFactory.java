/*
 * Each get builds a new FeatureFlags with both boolean arguments false and the middle argument
 * null, without consulting the held module.
 */
package app.game.factory;

import app.game.screen.FeatureFlags;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DefaultOptionsFactory implements Factory {
  public final PlaceholderMoveModule module;

  public DefaultOptionsFactory(PlaceholderMoveModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    FeatureFlags flags = new FeatureFlags(false, null, false);
    Preconditions.checkNotNull(flags, "Cannot return null from a non-@Nullable @Provides method");
    return flags;
  }
}
