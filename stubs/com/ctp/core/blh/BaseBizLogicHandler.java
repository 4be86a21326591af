/* Stand-in for the com.ctp framework's BaseBizLogicHandler (not served by any registry): the base of
 * every business handler (BLH). BizDelegate makes a new handler per request and calls handle(). */
package com.ctp.core.blh;

import com.ctp.core.event.RequestEvent;
import com.ctp.core.event.ResponseEvent;
import com.ctp.core.exception.TaxBaseBizException;

import java.sql.Connection;
import java.sql.SQLException;

public abstract class BaseBizLogicHandler {
  protected abstract ResponseEvent performTask(RequestEvent req, Connection conn) throws TaxBaseBizException, SQLException;

  protected abstract ResponseEvent validateData(RequestEvent req, Connection conn) throws Exception;

  /**
   * validateData, then performTask. A response of validateData whose repCode is not "0" is a
   * refusal and is returned as it is, without performTask.
   */
  public final ResponseEvent handle(RequestEvent req, Connection conn) throws Exception {
    ResponseEvent res = validateData(req, conn);
    if (res != null && !"0".equals(res.getRepCode())) return res;
    return performTask(req, conn);
  }
}
