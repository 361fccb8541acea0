package app.checkers.game;

import com.rensalix.serializable.checkers.referee.CheckersPieceMoveExtra;

import e.f.c.a.c_2;

public final class MoveExtraValidator implements c_2 {

    public static final MoveExtraValidator instance = new MoveExtraValidator();

    private MoveExtraValidator() {
    }

    /**
     * Passes the extra to validateExtra and returns the same object; input of any other type
     * throws ClassCastException.
     */
    @Override
    public final Object e(Object o) {
        CheckersPieceMoveExtra value = (CheckersPieceMoveExtra) o;
        CheckersMoveRulesImpl.validateExtra(value);
        return value;
    }
}
