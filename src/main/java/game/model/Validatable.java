/*
 * Single-method contract that lets callers ask an implementer whether it is valid.
 */
package game.model;

public interface Validatable {

    boolean isValid();

}
