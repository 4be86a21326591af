/* Stand-in for the com.ctp framework's ActionException (not served by any registry): a web-layer
 * failure; the message is the error code or text. */
package com.ctp.core.exception;
public class ActionException extends Exception {
  public ActionException(String code) {super(code);}
}
