/*
 * Empty class with no fields or methods; instances carry no state.
 */
package app.moves.view;

public class PlaceholderState {
}
