package game.event;

/**
 * Start-up signal: libGDX is up and assets may load. Published sticky, so fonts, sounds, styles,
 * leaderboard prefs and the purchase observer built later still receive it.
 */
public class DailyEvent implements GameEvent {

    @Override
    public EventType getType() {
        return EventType.DAILY;
    }

}
