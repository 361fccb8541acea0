/*
 * Supplies an Executor that passes each Runnable to the static SessionModule.execute; the module
 * field is never read, and a method reference is never null.
 */
package app.di;


import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.Executor;

public final class ModuleExecutorFactory implements Factory {
  public final SessionModule module;

  public ModuleExecutorFactory(SessionModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    Executor executor = SessionModule::execute;
    Preconditions.checkNotNull(executor, "Cannot return null from a non-@Nullable @Provides method");
    return executor;
  }
}
