/*
 * Holds an event bus and settings together as two final fields set once at construction.
 */
package app.menu;

import game.event.Event;
import game.event.EventBus;

import app.settings.Settings;

public class GameEventBinder {
    public final EventBus<Event> eventBus;
    public final Settings settings;

    public GameEventBinder(EventBus<Event> eventBus, Settings settings) {
        this.eventBus = eventBus;
        this.settings = settings;
    }
}
