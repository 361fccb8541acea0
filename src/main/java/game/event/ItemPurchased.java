/*
 * An event that carries an item id string and an int quantity, and reports ITEM_PURCHASED as its
 * type.
 */
package game.event;

public final class ItemPurchased implements Event {

    public final String itemId;
    public final int quantity;

    public ItemPurchased(String itemId, int quantity) {
        this.itemId = itemId;
        this.quantity = quantity;
    }

    @Override
    public EventType getType() {
        return EventType.ITEM_PURCHASED;
    }

}
