/*
 * Single-method contract that lets callers ask an implementer whether it is active.
 */
package game.model;

public interface Activatable {

    boolean isActive();

}
