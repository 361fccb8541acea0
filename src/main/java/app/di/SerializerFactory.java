/*
 * Each get() builds a new Serializer around a new CheckersStateHolder bound to the request module,
 * so no two serializers share a state holder.
 */
package app.di;

import serialization.Serializer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SerializerFactory implements Factory {
  public final CheckersRequestModule module;

  public SerializerFactory(CheckersRequestModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    Serializer serializer = new Serializer<>(new CheckersStateHolder(module));
    Preconditions.checkNotNull(serializer, "Cannot return null from a non-@Nullable @Provides method");
    return serializer;
  }
}
