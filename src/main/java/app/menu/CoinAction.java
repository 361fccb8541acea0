package app.menu;

/**
 * What the coin button does (shown only when coins are on); the component binds it.
 */
public interface CoinAction {
    void run();
}
