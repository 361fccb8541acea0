/*
 * Creates a new EmptyStringProvider on each get call; InstanceHolder keeps one shared factory,
 * created when the holder class is first accessed.
 */
package app.di;

import dagger.internal.Factory;

public final class EmptyStringProviderFactory implements Factory {

  @Override
  public Object get() {
    return new EmptyStringProvider();
  }

  public static final class InstanceHolder {
    public static final EmptyStringProviderFactory INSTANCE = new EmptyStringProviderFactory();
  }
}
