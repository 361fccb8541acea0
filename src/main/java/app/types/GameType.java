package app.types;

/** The game this build plays: Russian checkers (GameTypeFactory). */
public enum GameType {
    CHECKERS_RUSSIAN
}
