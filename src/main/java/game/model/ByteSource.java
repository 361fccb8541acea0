/*
 * Single-method contract for types that return a byte array on request.
 */
package game.model;

public interface ByteSource {

    byte[] getBytes();

}
