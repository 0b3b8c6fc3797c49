/*
 * Checked exception carrying only a message, which callers must catch or declare.
 */
package pl.privozo.sympatia.exceptions;

public class InvalidResponseException extends Exception{
  public InvalidResponseException( String message ) {
    super(message);
  }
}
