package app.items;

import java.util.List;

/** The product catalog; ProductCatalogFactory gives an empty one. */
public final class ItemList {
    public final List<?> items;

    public ItemList(List<?> items) {
        this.items = items;
    }
}
