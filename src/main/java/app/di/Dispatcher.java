/*
 * Single-method callback that takes a Runnable to run; RewardActions hands it the watch-ad
 * follow-up.
 */
package app.di;

public interface Dispatcher {

  void dispatch(Runnable action);
}
