package app.platform;

/**
 * The build the program runs as. The host start passes it to the component; code is the short
 * name used in store ids.
 */
public enum Platform {
    HTML("html"), IOS("ios"), OSX("osx"), GOOGLE("google"), GOOGLE_INSTANT("instant"), WINDOWS("windows");

    public final String code;

    Platform(String code) {
        this.code = code;
    }

    /**
     * Phones and tablets.
     */
    public boolean isMobile() {
        return this == IOS || this == GOOGLE || this == GOOGLE_INSTANT;
    }

    /**
     * No keyboard or gamepad to move the focus with.
     */
    public boolean isTouchOnly() {
        return isMobile();
    }

    public boolean isDesktop() {
        return this == OSX || this == WINDOWS;
    }
}
