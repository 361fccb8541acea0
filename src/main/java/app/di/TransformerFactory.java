package app.di;

import app.menu.IdentityTransformer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Returns whatever transformerProvider yields as an IdentityTransformer. A null goes to
 * Preconditions.checkNotNull with the non-nullable binding message.
 */
public final class TransformerFactory implements Factory {
  public final CheckersBoardModule module;

  public final Provider<IdentityTransformer> transformerProvider;

  public TransformerFactory(
      CheckersBoardModule module,
      Provider<IdentityTransformer> transformerProvider) {
    this.module = module;
    this.transformerProvider = transformerProvider;
  }

  @Override
  public Object get() {
    IdentityTransformer transformer = transformerProvider.get();
    Preconditions.checkNotNull(transformer, "Cannot return null from a non-@Nullable @Provides method");
    return transformer;
  }
}
