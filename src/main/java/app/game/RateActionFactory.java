/*
 * Builds a new RateAction on each get(), wrapping whatever RatingActions the provider yields then;
 * no null check is made here.
 */
package app.game;

import app.promo2.RatingActions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RateActionFactory implements Factory<RateAction> {
  public final Provider<RatingActions> ratingActionsProvider;

  public RateActionFactory(Provider<RatingActions> ratingActionsProvider) {
    this.ratingActionsProvider = ratingActionsProvider;
  }

  @Override
  public RateAction get() {
    return new RateAction(ratingActionsProvider.get());
  }
}
