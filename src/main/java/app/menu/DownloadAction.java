package app.menu;

/**
 * Runnable behind the game screen's download button: offers the full game.
 */
public final class DownloadAction implements Runnable {
    public final GameScreen owner;

    public DownloadAction(GameScreen owner) {this.owner = owner;}

    @Override
    public final void run() {owner.installPrompt.start();}
}
