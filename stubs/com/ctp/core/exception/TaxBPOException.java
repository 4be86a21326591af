/* Stand-in for the com.ctp framework's TaxBPOException (not served by any registry): a data-access
 * failure; the message is the error code. */
package com.ctp.core.exception;
public class TaxBPOException extends Exception {
  public TaxBPOException(String code) {super(code);}
}
