/*
 * Declares two boolean queries, isActive and isReady, with no default implementation.
 */
package app.moves.view;

public interface StateFlags {

  boolean isActive();

  boolean isReady();

}
