package app.gameservices;

import game.modes.leaderboard.GameMode;
import game.modes.leaderboard.ModeSpec;

import java.util.Map;

/** The leaderboard spec of each game mode. */
public interface ModeRegistry {

  Map<GameMode, ModeSpec> getModes();
}
