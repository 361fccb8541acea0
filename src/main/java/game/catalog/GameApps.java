package game.catalog;

import app.platform.Platform;

import java.util.Locale;

/**
 * Finds the edition of a game for a region and platform. Every edition follows the plain naming:
 * the game's short name then the region code, with no package suffix or name override.
 */
public final class GameApps {
    private GameApps() {
    }

    public static GameApp find(GameType type, Region region, Platform platform) {
        String storeId = type.shortName.toLowerCase(Locale.ENGLISH) + region.code;
        return new GameApp(storeId, platform, null, false, region, null, type, "");
    }
}
