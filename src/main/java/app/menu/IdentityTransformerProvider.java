/*
 * Dagger factory whose get builds a new IdentityTransformer on every call; InstanceHolder keeps
 * one shared factory.
 */
package app.menu;

import dagger.internal.Factory;

public final class IdentityTransformerProvider implements Factory
{
  @Override
  public Object get()
  {
    return new IdentityTransformer();
  }

  public static final class InstanceHolder
  {
    public static final IdentityTransformerProvider INSTANCE = new IdentityTransformerProvider();
  }
}
