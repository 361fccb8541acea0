/*
 * Carries no data; listeners recognise a banner ad click only through its BANNER_AD_CLICKED type.
 */
package game.event;

public final class BannerAdClicked implements Event {

    @Override
    public EventType getType() {
        return EventType.BANNER_AD_CLICKED;
    }

}
