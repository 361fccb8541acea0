/*
 * An event with no data whose getType reports FULLSCREEN_AD_CLICKED.
 */
package game.event;

public final class FullscreenAdClicked implements Event {

    @Override
    public EventType getType() {
        return EventType.FULLSCREEN_AD_CLICKED;
    }

}
