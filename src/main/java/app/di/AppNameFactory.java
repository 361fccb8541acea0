/*
 * Dagger factory that returns the same fixed application-name string from every get call; the null
 * check on a literal always passes.
 */
package app.di;


import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppNameFactory implements Factory<String> {
  public final ActivityModule module;

  public AppNameFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    Preconditions.checkNotNull("Example Games", "Cannot return null from a non-@Nullable @Provides method");
    return "Example Games";
  }
}
