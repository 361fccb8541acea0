/*
 * Marker interface with no methods; bounds the render data MoveAnimator accepts.
 */
package app.moves.view;

public interface RenderData {

}
