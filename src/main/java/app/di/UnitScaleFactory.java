/*
 * Supplies a new FactorScaler built with factor 1.0 on every get call; the ScaleModule is stored
 * but get does not use it.
 */
package app.di;

import math.scale.FactorScaler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UnitScaleFactory implements Factory {
  public final ScaleModule module;

  public UnitScaleFactory(ScaleModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    FactorScaler scale = new FactorScaler(1.0F);
    Preconditions.checkNotNull(scale, "Cannot return null from a non-@Nullable @Provides method");
    return scale;
  }
}
