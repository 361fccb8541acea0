/*
 * The constructor makes two subscriptions on the shared bus. One runs preloadAll on a DailyEvent,
 * and the other is the player itself, so onEvent sees every message. onEvent picks a file from the
 * fixed table, from the game-over result, or none, then plays it through the SoundSink only while
 * sound is enabled. preloadAll and onEvent share only the static table and the sink.
 */
package app.sound;

import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;

import game.event.CustomSound;
import game.event.DailyEvent;
import game.event.Event;
import game.event.EventBus;
import game.event.EventListener;
import game.event.EventType;
import game.event.GameEvent;
import app.game.event.GameOverEvent;
import game.event.Message;
import app.game.logging.Logger;
import app.game.logging.LoggerFactory;
import app.game.settings.SoundSettings;
import com.google.common.collect.ImmutableMap;

import java.util.ArrayList;
import java.util.Map;
import common.events.EventHooks;

/**
 * Plays the sound that fits a game event when sound is enabled, and preloads all
 * sounds when a DailyEvent is published.
 */
public final class GameSoundPlayer implements EventListener {
    public final Logger log;
    public final SoundSettings settings;
    public final EventBus<GameEvent> events;
    public final SoundSink sounds;

    public GameSoundPlayer(LoggerFactory loggerFactory, SoundSettings settings, EventBus<GameEvent> events, SoundSink soundSink) {
        this.log = loggerFactory.getLogger(GameSoundPlayer.class);
        this.settings = settings;
        this.events = events;
        this.sounds = soundSink;

        final com.google.common.base.Predicate<Message> filter = event -> event instanceof DailyEvent;
        final Runnable runnable = this::preloadAll;
        // The bus also carries plain Events (one bus serves both types), so the listeners take any Message.
        events.subscribe((EventListener) (EventListener<Message>) message -> EventHooks.runIfMatches(filter, runnable, message));
        // Every event on the bus plays its sound.
        events.subscribe(this);
    }

    @Override
    public void onEvent(Message message) {
        // Every message on the bus reaches this method and must be an Event, or this cast throws
        // ClassCastException.
        Event event = (Event) message;
        EventType type = event.getType();
        String sound;
        // Table entries take precedence over the checks below.
        if (SOUND_BY_EVENT.containsKey(type)) {
            sound = SOUND_BY_EVENT.get(type);
        } else {
            // GAME_OVER events must be GameOverEvent, or the cast throws.
            if (type == EventType.GAME_OVER) {
                GameOverEvent gameOver = (GameOverEvent) event;
                TwoPlayerBoardGameSettings gameSettings = gameOver.settings;
                GameSide side = gameOver.result.winner;
                // The win tune plays only when there is a winner, the winner is human and the
                // loser is not. A win in a human-versus-human game, or a result with no winner,
                // plays gameOver.mp3.
                boolean winHuman = side != null && gameSettings.isHuman(side) && !gameSettings.isHuman(side.opponent());
                if (winHuman) {
                    sound = "winning.mp3";
                } else {
                    sound = "gameOver.mp3";
                }
            } else {
                if (type == EventType.CUSTOM_SOUND) {
                    // custom sound events are checked but play nothing here
                    CustomSound customSound = (CustomSound) event;
                }
                sound = null;
            }
        }
        // The enabled check runs before tryPlay, so tryPlay is never called while sound is off; a
        // failed play is only logged.
        if (sound != null && this.settings.isSoundEnabled() && !this.sounds.tryPlay(sound)) {
            this.log.warn("Failed to play sound %s", sound);
        }
    }

    /**
     * Queues every table file plus the two game-over tunes, then blocks until the sink finishes
     * loading. Files shared by several events, such as noMove.mp3, are passed to preload once per
     * entry.
     */
    public final void preloadAll() {
        ArrayList<String> files = new ArrayList<>(SOUND_BY_EVENT.values());
        files.add("winning.mp3");
        files.add("gameOver.mp3");
        for (String filename : files) {
            this.sounds.preload(filename);
        }
        this.sounds.awaitLoading();
    }

    /**
     * Fixed event-to-file table, built once. Several events share a file, and GAME_OVER and
     * CUSTOM_SOUND are absent, so onEvent handles them separately.
     */
    public static final Map<EventType, String> SOUND_BY_EVENT;

    static {
        // ImmutableMap.Builder throws on a duplicate key at build time, so each EventType may be
        // put only once.
        ImmutableMap.Builder builder = new ImmutableMap.Builder();
        builder.put(EventType.CELL_SELECTED, "itemSelected.mp3");
        builder.put(EventType.INVALID_CELL_SELECTED, "noMove.mp3");
        builder.put(EventType.INVALID_MOVE, "noMove.mp3");
        builder.put(EventType.NULL_MOVE_MADE, "noMove.mp3");
        builder.put(EventType.SURRENDER_FAILED, "noMove.mp3");
        builder.put(EventType.SPLASH_SCREEN, "brandMusic.mp3");
        builder.put(EventType.SCORING, "score.mp3");
        builder.put(EventType.PROMOTION, "newHighscore.mp3");
        builder.put(EventType.NEW_HIGH_SCORE, "newHighscore.mp3");
        builder.put(EventType.MOVE_MADE, "action.mp3");
        builder.put(EventType.NO_MOVEMENT_BASED_MOVE_MADE, "itemSelected.mp3");
        builder.put(EventType.PIECES_CAPTURED, "captured.mp3");
        builder.put(EventType.UI_CLICK, "tapMenu.mp3");
        builder.put(EventType.UI_CLICK_DISABLED, "noMove.mp3");
        builder.put(EventType.CHECKED, "check.mp3");
        SOUND_BY_EVENT = builder.build();
    }

}
