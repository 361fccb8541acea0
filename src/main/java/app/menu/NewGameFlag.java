/*
 * Immutable switch choosing whether GameScreen offers New Game plus a separate Refresh button.
 */
package app.menu;

public final class NewGameFlag {
    public final boolean newGame;
    public NewGameFlag(boolean newGame) {this.newGame = newGame;}
}
