/*
 * Describes one promoted game and builds it through per-platform factories that work out the store
 * id, image name and keyword. The HTML and Google Play factories look the game up in GameApps by
 * type, region and platform. The OSX and iOS factories take the store id as given. The constructor
 * accepts a platform but keeps no field for it.
 */
package app.promo2;

import game.catalog.GameApp;
import game.catalog.GameApps;
import game.catalog.GameType;
import game.catalog.Region;
import app.platform.Platform;

import java.util.Locale;

public final class GamePromo {
	public final String title;
	public final String storeId;
	public final String imageName;
	public final String keyword;
	public final int rank;

	public static GamePromo ofWorldwide(String title, GameType gameType ,int rank) {
		return ofHtml(title, gameType, Region.WORLDWIDE, rank);
	}

	public static GamePromo ofOsx(String title, GameType gameType, String storeId) {
		// OSX promos get no image, a fixed rank of 1 and a keyword of vm plus the lowercased short
		// name, so a short name CHESS gives vmchess.
		return new GamePromo(Platform.OSX, title, null, storeId, 1, "vm" + gameType.shortName.toLowerCase(Locale.ENGLISH));
	}

	public static GamePromo ofIos(String title, GameType gameType, String storeId, int rank) {
		return new GamePromo(Platform.IOS, title, gameType.imageName + ".png", storeId, rank, "vm" + gameType.shortName.toLowerCase(Locale.ENGLISH));
	}

	public static GamePromo ofHtml(String title, GameType gameType, Region region, int rank) {
		Platform platform = Platform.HTML;
		GameApp game = GameApps.find(gameType, region, platform);
		return new GamePromo(platform, title, gameType.imageName + ".png", game.storeId, rank, "vm" + gameType.shortName.toLowerCase(Locale.ENGLISH));
	}

	public static GamePromo ofGooglePlay(String title, GameType gameType, Region region, int rank) {
		Platform platform = Platform.GOOGLE;
		GameApp game = GameApps.find(gameType, region, platform);

		// Build the store id: "com.<vendor>.[<platform>.]" followed by the app part.
		final String packagePrefix = "com.";
		final String applicationToken = "boardworks";
		final String platformName;
		String storeId;
		final Platform gamePlatform = game.platform;
		// The vendor segment depends on the found game's own platform: vm for IOS, OSX or WINDOWS,
		// boardworks for every other platform.
		if (gamePlatform == Platform.IOS || gamePlatform == Platform.OSX || gamePlatform == Platform.WINDOWS) {
			platformName = "vm";
		} else {
			platformName = applicationToken;
		}
		String prefix = packagePrefix + platformName + ".";
		// Google, iOS and Google Instant games get no platform segment; any other platform adds
		// its lowercased code, giving com.boardworks.<code>.
		if (gamePlatform == Platform.GOOGLE || gamePlatform == Platform.IOS || gamePlatform == Platform.GOOGLE_INSTANT) {
			storeId = prefix;
		} else {
			storeId = prefix + game.platform.code.toLowerCase(Locale.ENGLISH) + ".";
		}

		// A package suffix replaces the whole app part. Otherwise name is the override or the
		// short name, lowercased; with regionFirst, region it, name checkers and an empty suffix
		// give it.checkers, and without it they give checkersit.
		if (game.packageSuffix != null) {
			storeId += game.packageSuffix;
		} else {
			if (game.regionFirst) {
				storeId += game.region.code + "." + (game.nameOverride != null ? game.nameOverride : game.type.shortName).toLowerCase(Locale.ENGLISH) + game.nameSuffix;
			} else {
				storeId += (game.nameOverride != null ? game.nameOverride : game.type.shortName).toLowerCase(Locale.ENGLISH) + game.region.code + game.nameSuffix;
			}
		}

		// Dots become underscores for the image, so com.boardworks.checkersit gives
		// com_boardworks_checkersit.png; Google Play promos get an empty keyword.
		return new GamePromo(platform, title, storeId.replace(".", "_") + ".png", storeId, rank, "");
	}

	public GamePromo(Platform platform, String title, String imageName, String storeId, int rank, String keyword) {
		this.title = title;
		this.imageName = imageName;
		this.storeId = storeId;
		this.rank = rank;
		this.keyword = keyword;
	}
}
