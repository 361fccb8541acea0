package app.di;

import app.account.Auth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Returns whatever authProvider yields as Auth. A null goes to Preconditions.checkNotNull with the
 * non-nullable binding message.
 */
public final class ModuleAuthFactory implements Factory {
  public final CheckersBoardModule module;

  public final Provider<Auth> authProvider;

  public ModuleAuthFactory(
      CheckersBoardModule module,
      Provider<Auth> authProvider) {
    this.module = module;
    this.authProvider = authProvider;
  }

  @Override
  public Object get() {
    Auth auth = authProvider.get();
    Preconditions.checkNotNull(auth, "Cannot return null from a non-@Nullable @Provides method");
    return auth;
  }
}
