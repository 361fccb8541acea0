/*
 * An event with no data whose getType reports UPGRADE_BUTTON_CLICKED.
 */
package game.event;

public final class UpgradeButtonClicked implements Event {

    @Override
    public EventType getType() {
        return EventType.UPGRADE_BUTTON_CLICKED;
    }

}
