/*
 * Single-method contract for types that expose a GameUpdate through getState.
 */
package game.model;

import game.player.GameUpdate;

public interface HasBoardState {

    GameUpdate getState();
    
}
