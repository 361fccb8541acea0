/*
 * Bundles what is needed to resume a two-player game into one Serializable value: the settings, a
 * clock snapshot, the board, the list of moves, a player id and an extra string. The constructor
 * stores each reference as given, without copying it and without checks.
 */
package com.rensalix.serializable.state;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;
import com.rensalix.serializable.timecontrol.TwoPlayerTimeProfile;

import java.io.Serializable;
import java.util.List;

/**
 * A saved game: its settings, both clocks, the board, the moves played, the player and extra data.
 */
public class TwoPlayerBoardGameState<COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove>
        implements Serializable {
    public final TwoPlayerBoardGameSettings settings;
    public final TwoPlayerTimeProfile timeProfile;
    /**
     * Held as a plain Object, so the state only serializes if the board object stored here is
     * itself Serializable.
     */
    public final Object board;
    /**
     * The list is shared with the caller, so changes made to it later show up in this state.
     */
    public final List<MOVE> moves;
    public final String playerId;
    public final String extra;

    public TwoPlayerBoardGameState(TwoPlayerBoardGameSettings settings, TwoPlayerTimeProfile timeProfile, Object board,
                                   List<MOVE> moves, String playerId, String extra) {
        this.settings = settings;
        this.timeProfile = timeProfile;
        this.board = board;
        this.moves = moves;
        this.playerId = playerId;
        this.extra = extra;
    }
}
