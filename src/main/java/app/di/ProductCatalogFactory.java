/*
 * Dagger factory that returns a new ItemList wrapping an empty ImmutableList on each get, so this
 * setup offers no items; the null check cannot fire on a freshly built object.
 */
package app.di;

import com.google.common.collect.ImmutableList;

import app.items.ItemList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductCatalogFactory implements Factory<ItemList> {
  public final CheckersBoardModule module;

  public ProductCatalogFactory(CheckersBoardModule module) {
    this.module = module;
  }

  @Override
  public ItemList get() {
    ItemList items = new ItemList(ImmutableList.of());
    Preconditions.checkNotNull(items, "Cannot return null from a non-@Nullable @Provides method");
    return items;
  }
}
