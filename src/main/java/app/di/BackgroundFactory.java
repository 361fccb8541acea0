/*
 * Supplies a new AssetName for the background asset on each get call, checked against null before
 * it is returned.
 */
package app.di;

import app.menu.assets.AssetName;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BackgroundFactory implements Factory {
  public final CheckersBoardModule module;

  public BackgroundFactory(CheckersBoardModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    // The name is a fixed literal, so every consumer receives the same asset name.
    AssetName background = new AssetName("background");
    Preconditions.checkNotNull(background, "Cannot return null from a non-@Nullable @Provides method");
    return background;
  }
}
