package app.game.rules;

/** A game's rule set (RuleSetFactory passes one through); nothing else names it. */
public interface RuleSet {
}
