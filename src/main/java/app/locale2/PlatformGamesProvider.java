/*
 * Dagger factory that builds a PlatformGames mapping Platform.GOOGLE to a one-element list holding
 * PromoCatalog.russianCheckers. On each get it first fetches a session from the injected provider,
 * then requires both the module and the session to be non-null.
 */
package app.locale2;

import app.platform.Platform;
import app.promo2.GamePromo;
import app.promo2.PlatformGames;
import app.promo2.PromoCatalog;
import com.google.common.collect.ImmutableMap;
import com.google.common.primitives.Ints;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import java.util.ArrayList;
import java.util.Collections;
import common.util.Helpers;

public final class PlatformGamesProvider implements Factory {
    public final LocaleModule module;
    public final Provider<PromoCatalog.Session> sessionProvider;

    public PlatformGamesProvider(LocaleModule module, Provider<PromoCatalog.Session> sessionProvider) {
        this.module = module;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public Object get() {
        LocaleModule module = this.module;
        // The session is fetched before the module check, so the provider runs even when the
        // module is null.
        PromoCatalog.Session session = sessionProvider.get();
        if (module == null) {
            throw null;
        }
        if (session == null) {
            throw null;
        }
        GamePromo[] promos = {PromoCatalog.russianCheckers};
        Platform platform = Platform.GOOGLE;
        Helpers.checkNonNegative(1, "arraySize");
        // room for the one element plus some headroom
        int capacity = Ints.saturatedCast(1 + 5L + 0);
        ArrayList list = new ArrayList<>(capacity);
        Collections.addAll(list, promos);
        // The map itself cannot be changed, but its value is the mutable ArrayList built above.
        ImmutableMap promosByPlatform = ImmutableMap.of(platform, list);
        PlatformGames platformGames = new PlatformGames(promosByPlatform);
        Preconditions.checkNotNull(platformGames, "Cannot return null from a non-@Nullable @Provides method");
        return platformGames;
    }
}
