package app.promo2;

/**
 * Offers the full game from the instant app (the download button).
 */
public interface InstallPrompt {
    void start();
}
