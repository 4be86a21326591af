/* Stand-in for the com.ctp framework's TaxBaseBizException (not served by any registry): a business
 * failure; the message is the error code that BizDelegate returns as repCode. */
package com.ctp.core.exception;
public class TaxBaseBizException extends Exception {
  public TaxBaseBizException() {}
  public TaxBaseBizException(String code) {super(code);}
}
