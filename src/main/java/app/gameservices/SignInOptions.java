package app.gameservices;

/**
 * The Play Games sign-in settings. The controller signs in (automatically or on demand) only when
 * it is given some; without them it stays signed out.
 */
public interface SignInOptions {
}
