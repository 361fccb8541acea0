/*
 * Holds the ModeSpec for each of three game modes and exposes them to ModeRegistry as a map keyed
 * by the GameMode constants.
 */
package app.gameservices;

import com.google.common.collect.ImmutableMap;

import game.modes.leaderboard.GameMode;
import game.modes.leaderboard.ModeSpec;

import java.util.Map;

/** A List of game modes that we support and specifications for each type. */
public final class GameModeSpecs implements ModeRegistry {

  public final ModeSpec multiplayerSpec;

  public final ModeSpec singleSpec;

  public final ModeSpec dailySpec;

  public GameModeSpecs(ModeSpec singleSpec, ModeSpec multiplayerSpec, ModeSpec dailySpec) {
    this.multiplayerSpec = multiplayerSpec;
    this.singleSpec = singleSpec;
    this.dailySpec = dailySpec;
  }

  @Override
  public Map<GameMode, ModeSpec> getModes() {
    // A new immutable map is built on every call, and a null spec makes ImmutableMap.of throw
    // NullPointerException.
    return ImmutableMap.of(
        GameMode.SINGLE,
        singleSpec,
        GameMode.MULTIPLAYER,
        multiplayerSpec,
        GameMode.DAILY_CHALLENGE,
        dailySpec);
  }
}
