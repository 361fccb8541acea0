/*
 * Holds one edition of a game as immutable data: its store id, platform, region and game type,
 * plus the naming parts. GameApps.find fills it with a null package suffix and name override,
 * regionFirst false and an empty name suffix.
 */
package game.catalog;

import app.platform.Platform;

/**
 * One edition of a game in a store: what its store id is built from.
 */
public final class GameApp {
    /**
     * Taken as given; GameApps.find builds it as the lowercased short name followed by the region
     * code, for example CHECKERS and ITALIAN give "checkersit".
     */
    public final String storeId;
    public final Platform platform;
    public final String packageSuffix;
    public final boolean regionFirst;
    public final Region region;
    public final String nameOverride;
    public final GameType type;
    public final String nameSuffix;

    public GameApp(String storeId, Platform platform, String packageSuffix, boolean regionFirst, Region region,
                   String nameOverride, GameType type, String nameSuffix) {
        this.storeId = storeId;
        this.platform = platform;
        this.packageSuffix = packageSuffix;
        this.regionFirst = regionFirst;
        this.region = region;
        this.nameOverride = nameOverride;
        this.type = type;
        this.nameSuffix = nameSuffix;
    }
}
