/*
 * Dagger factory returning a new DefaultDepthProvider on every get call; Holder exposes one shared
 * factory.
 */
package app.ai;

import dagger.internal.Factory;

public final class DefaultDepthProviderFactory implements Factory {

  @Override
  public Object get() {
    return new DefaultDepthProvider();
  }

  public static final class Holder {
    public static final DefaultDepthProviderFactory INSTANCE = new DefaultDepthProviderFactory();
  }
}
