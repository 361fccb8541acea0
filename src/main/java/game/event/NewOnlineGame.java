/*
 * An event that carries an int game id and reports NEW_ONLINE_GAME as its type.
 */
package game.event;

public final class NewOnlineGame implements Event {

    public final int gameId;

    public NewOnlineGame(int gameId) {
        this.gameId = gameId;
    }

    @Override
    public EventType getType() {
        return EventType.NEW_ONLINE_GAME;
    }

}
