/*
 * Guava Function that casts its input to CheckersPieceMoveExtra, calls CheckersGame.asMove on it,
 * discards that result and returns the input unchanged.
 */
package app.checkers.game;

import com.rensalix.serializable.checkers.referee.CheckersPieceMoveExtra;

import com.google.common.base.Function;

public final class MoveExtraValidator implements Function {

    public static final MoveExtraValidator instance = new MoveExtraValidator();

    private MoveExtraValidator() {
    }

    @Override
    public final Object apply(Object o) {
        CheckersPieceMoveExtra value = (CheckersPieceMoveExtra) o;
        CheckersGame.asMove(value);
        return value;
    }
}
