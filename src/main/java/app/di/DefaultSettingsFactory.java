/*
 * Dagger factory for the starting game settings: each get calls
 * TwoPlayerBoardGameSettings.onePlayer with GameSide.FIRST, AIDifficulty.MEDIUM and
 * TimeConstraints.TIME_5. A null from onePlayer would make checkNotNull throw a
 * NullPointerException carrying the @Provides message.
 */
package app.di;

import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.TimeConstraints;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;


import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DefaultSettingsFactory implements Factory<TwoPlayerBoardGameSettings> {
  public final CheckersBoardModule module;

  public DefaultSettingsFactory(CheckersBoardModule module) {
    this.module = module;
  }

  @Override
  public TwoPlayerBoardGameSettings get() {
    TwoPlayerBoardGameSettings settings = TwoPlayerBoardGameSettings.onePlayer(GameSide.FIRST,
        AIDifficulty.MEDIUM, TimeConstraints.TIME_5);
    Preconditions.checkNotNull(settings, "Cannot return null from a non-@Nullable @Provides method");
    return settings;
  }
}
