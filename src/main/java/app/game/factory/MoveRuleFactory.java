/*
 * Supplies the movement rule for Cell and Dimension boards, typed by the same piece, move and
 * render parameters as ProvidersBase. Each get returns the provider's rule unchanged, so the
 * injected provider decides whether rules are shared or rebuilt.
 */
package app.game.factory;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import app.game.movement.MoveRule;
import game.piece.PieceType;
import app.moves.view.RenderData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MoveRuleFactory<TYPE extends PieceType, MOVE extends PieceMove, RENDER extends RenderData> implements Factory {
  public final ProvidersBase<TYPE, MOVE, RENDER> module;

  public final Provider<MoveRule<TYPE, Cell, Dimension, MOVE>> moveRuleProvider;

  public MoveRuleFactory(ProvidersBase<TYPE, MOVE, RENDER> module,
                    Provider<MoveRule<TYPE, Cell, Dimension, MOVE>> moveRuleProvider) {
    this.module = module;
    this.moveRuleProvider = moveRuleProvider;
  }

  @Override
  public Object get() {
    MoveRule<TYPE, Cell, Dimension, MOVE> moveRule = moveRuleProvider.get();
    // If the rule is null, Preconditions throws with this message instead of passing null to the
    // classes that need a rule.
    Preconditions.checkNotNull(moveRule, "Cannot return null from a non-@Nullable @Provides method");
    return moveRule;
  }
}
