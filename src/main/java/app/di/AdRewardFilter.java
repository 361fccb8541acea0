/*
 * Stateless Guava predicate, shared through one INSTANCE, that matches only AdRewardEvent and its
 * subtypes; null fails instanceof and returns false.
 */
package app.di;

import com.google.common.base.Predicate;

import game.event.AdRewardEvent;
import game.event.Event;

public final class AdRewardFilter implements Predicate<Event> {

  public static final AdRewardFilter INSTANCE = new AdRewardFilter();

  private AdRewardFilter() {
  }

  @Override
  public final boolean apply(Event event) {
    return event instanceof AdRewardEvent;
  }
}
