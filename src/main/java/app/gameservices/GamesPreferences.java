package app.gameservices;

/** The sign-in settings of the Android edition: sign in to Play Games (bound as SignInOptions). */
public final class GamesPreferences implements SignInOptions {
}
