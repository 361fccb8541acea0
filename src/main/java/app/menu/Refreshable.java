/*
 * Declares a single no-argument refresh callback for implementers.
 */
package app.menu;

public interface Refreshable {
  void refresh();
}
