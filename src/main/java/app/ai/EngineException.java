/*
 * Unchecked exception that carries only a message.
 */
package app.ai;

public class EngineException extends RuntimeException {

  public EngineException(String message) {
    super(message);
  }
}
