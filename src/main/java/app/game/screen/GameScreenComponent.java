package app.game.screen;

import javax.inject.Provider;

/** The game screen's component: its game (CheckersStateFactory builds a CheckersState over it). */
public final class GameScreenComponent {
    public Provider<?> gameProvider;

    public static <T> T checkNotNull(T reference, int index) {
        if (reference == null) {
            throw new NullPointerException(
                    "@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + index);
        }
        return reference;
    }
}
