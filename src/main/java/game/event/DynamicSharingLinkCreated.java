/*
 * An event that carries one link string and reports DYNAMIC_SHARING_LINK_CREATED as its type.
 */
package game.event;

public final class DynamicSharingLinkCreated implements Event {

    public final String link;

    public DynamicSharingLinkCreated(String link) {
        this.link = link;
    }

    @Override
    public EventType getType() {
        return EventType.DYNAMIC_SHARING_LINK_CREATED;
    }

}
