package app.moves.view;

/**
 * Animates a move.
 */
public interface MoveAnimator<RENDER extends RenderData> {

  /**
   * Plays current move animation.
   *
   * @param onComplete callback when play is complete.
   */
  void play(RENDER renderData, Runnable onComplete);

}
