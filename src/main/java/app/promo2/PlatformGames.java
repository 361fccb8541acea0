package app.promo2;

import app.platform.Platform;

import java.util.List;
import java.util.Map;

final public class PlatformGames {
  /**
   * The map is held as passed in, so later changes to it show through here.
   */
  public final Map<Platform, List<GamePromo>> gamesByPlatform;

  public PlatformGames(Map<Platform, List<GamePromo>> gamesByPlatform) {
    this.gamesByPlatform = gamesByPlatform;
  }

  public List<GamePromo> gamesFor(Platform platform) {
    List<GamePromo> games = gamesByPlatform.get(platform);

    // A platform missing from the map returns an empty ImmutableList rather than the map's null.
    if (games == null) {
      return com.google.common.collect.ImmutableList.of();
    } else {
      return games;
    }
  }
}
