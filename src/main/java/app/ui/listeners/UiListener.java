package app.ui.listeners;

/** A listener of the user interface (UiListenerFactory passes one through); nothing else names it. */
public interface UiListener {
}
