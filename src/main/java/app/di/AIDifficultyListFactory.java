/*
 * Builds a new DifficultyList holding every AIDifficulty constant, in declaration order, on each
 * get call; the module field is kept but get does not use it.
 */
package app.di;

import app.ai.DifficultyList;

import com.rensalix.serializable.settings.AIDifficulty;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Arrays;

public final class AIDifficultyListFactory implements Factory {
  public final CheckersBoardModule module;

  public AIDifficultyListFactory(CheckersBoardModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    DifficultyList list = new DifficultyList(Arrays.asList(AIDifficulty.values()));
    // The check cannot fail here, since the list comes straight from a constructor.
    Preconditions.checkNotNull(list, "Cannot return null from a non-@Nullable @Provides method");
    return list;
  }
}
