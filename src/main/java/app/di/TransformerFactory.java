package app.di;

import app.menu.IdentityTransformer;

import app.common.util.BoardUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Returns whatever playersProvider yields as an IdentityTransformer. A null goes to
 * BoardUtil.checkNotNull with the non-nullable binding message.
 */
public final class TransformerFactory implements Factory {
  public final CheckersBoardModule module;

  public final Provider<IdentityTransformer> playersProvider;

  public TransformerFactory(
      CheckersBoardModule module,
      Provider<IdentityTransformer> playersProvider) {
    this.module = module;
    this.playersProvider = playersProvider;
  }

  @Override
  public Object get() {
    IdentityTransformer transformer = playersProvider.get();
    Preconditions.checkNotNull(transformer, "Cannot return null from a non-@Nullable @Provides method");
    return transformer;
  }
}
