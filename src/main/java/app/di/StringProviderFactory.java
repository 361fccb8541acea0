package app.di;

import app.common.util.BoardUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Returns whatever idGeneratorProvider yields as EmptyStringProvider. A null goes to
 * BoardUtil.checkNotNull with the non-nullable binding message.
 */
public final class StringProviderFactory implements Factory {
  public final ActivityModule module;

  public final Provider<EmptyStringProvider> idGeneratorProvider;

  public StringProviderFactory(
      ActivityModule module,
      Provider<EmptyStringProvider> idGeneratorProvider) {
    this.module = module;
    this.idGeneratorProvider = idGeneratorProvider;
  }

  @Override
  public Object get() {
    EmptyStringProvider idGenerator = idGeneratorProvider.get();
    Preconditions.checkNotNull(idGenerator, "Cannot return null from a non-@Nullable @Provides method");
    return idGenerator;
  }
}
