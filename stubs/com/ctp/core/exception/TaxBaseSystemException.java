/* Stand-in for the com.ctp framework's TaxBaseSystemException (not served by any registry): a system
 * failure; the message is the error code. */
package com.ctp.core.exception;
public class TaxBaseSystemException extends Exception {
  public TaxBaseSystemException() {}
  public TaxBaseSystemException(String code) {super(code);}
}
