package app.di;

import f.b.c_2;

public final class EmptyStringProviderFactory implements c_2 {

  @Override
  public Object get() {
    return new EmptyStringProvider();
  }

  /**
   * The holder class delays creating the shared factory until INSTANCE is first read.
   */
  public static final class InstanceHolder {
    public static final EmptyStringProviderFactory INSTANCE = new EmptyStringProviderFactory();
  }
}
