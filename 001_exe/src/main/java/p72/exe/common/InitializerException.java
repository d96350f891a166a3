/*
 * Signals a failed configuration load in Initializer; each constructor hands its arguments to
 * EjieException, optionally with a numeric code, which Initializer sets to 404, 401 or 0 by stage.
 */
package p72.exe.common;

import p01.exe.ejie.exceptions.EjieException;

public class InitializerException extends EjieException {
  public InitializerException() {}
  
  public InitializerException(String msg) {
    super(msg);
  }
  
  public InitializerException(int cod) {
    super(cod);
  }
  
  public InitializerException(Throwable exception) {
    super(exception);
  }
  
  public InitializerException(String msg, Throwable exception) {
    super(msg, exception);
  }
  
  public InitializerException(int cod, Throwable exception) {
    super(cod, exception);
  }
  
  public InitializerException(int cod, String msg, Throwable exception) {
    super(cod, msg, exception);
  }
  
  public InitializerException(int cod, String msg) {
    super(cod, msg);
  }
}
