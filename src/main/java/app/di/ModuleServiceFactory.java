/*
 * Dagger factory that binds TileSelection for CheckersBoardModule by delegating to another
 * provider. The stored module is never read, so whether callers share one selection or get fresh
 * ones depends entirely on how selectionProvider is scoped.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import tile.selection.TileSelection;

/**
 * Returns whatever selectionProvider yields. A null is passed to Preconditions.checkNotNull with the
 * non-nullable binding message.
 */
public final class ModuleServiceFactory implements Factory {
  public final CheckersBoardModule module;

  public final Provider<TileSelection> selectionProvider;

  public ModuleServiceFactory(
      CheckersBoardModule module,
      Provider<TileSelection> selectionProvider) {
    this.module = module;
    this.selectionProvider = selectionProvider;
  }

  @Override
  public Object get() {
    TileSelection selection = selectionProvider.get();
    Preconditions.checkNotNull(selection, "Cannot return null from a non-@Nullable @Provides method");
    return selection;
  }
}
