package app.game.screen;

import game.checkers.engine.CheckersGame;

/** A game screen's state over its game (CheckersStateFactory builds one per call); nothing reads it. */
public final class CheckersState {
    public CheckersState(CheckersGame game, boolean flag) {
    }
}
