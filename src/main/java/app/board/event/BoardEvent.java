package app.board.event;

/**
 * What a board holder passes on to its listeners.
 */
public interface BoardEvent {
}
