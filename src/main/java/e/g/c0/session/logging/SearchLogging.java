/*
 * Holds a logger obtained for this class and a Negamax instance in public fields. The class itself
 * does nothing with either.
 */
package e.g.c0.session.logging;

import e.g.c0.session.negamax.Negamax;
import app.game.logging.Logger;
import app.game.logging.LoggerFactory;

public class SearchLogging {
    public final Logger logger;
    public final Negamax search;

    public SearchLogging(LoggerFactory loggerFactory, Negamax search) {
        this.logger = loggerFactory.getLogger(SearchLogging.class);
        this.search = search;
    }
}
