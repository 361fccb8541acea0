/*
 * Holds the collaborators that the snapshot tasks use: a logger, a loading indicator, the host
 * activity and the game helper whose API client SaveSnapshotTask writes with. It keeps no
 * saved-game state of its own.
 */
package app.gameservices;

import android.app.Activity;

import app.game.logging.Logger;
import app.game.logging.LoggerFactory;
import app.gamehelper.GameHelper;
import app.promo.ProgressHelper;

/** The player's saved games on Play Games, read and written by the snapshot tasks. */
public final class SavedGamesRepository {

  public final Logger logger;
  public final ProgressHelper loadingIndicator;
  public final Activity host;
  public final GameHelper gameHelper;

  public SavedGamesRepository(LoggerFactory loggerFactory, ProgressHelper loadingIndicator,
      Activity host, GameHelper gameHelper) {
    // Created once per repository and tagged with this class; tasks log through this shared field.
    this.logger = loggerFactory.getLogger(SavedGamesRepository.class);
    this.loadingIndicator = loadingIndicator;
    this.host = host;
    this.gameHelper = gameHelper;
  }
}
