/* Stand-in for the com.ctp framework's BizDelegate (not served by any registry): runs the business
 * handler (BLH) that a request names. The name is resolved through blh.properties
 * (<name>=<class>[,<data source>], default data source "ctpds"); each call makes a new handler and
 * takes one connection from DSLocator with auto-commit off, commits when the handler returns and
 * rolls back on any exception. Failures come back in the response: a TaxBaseBizException's message
 * is the repCode (text from ctp.cfg.guiexception, else the code), anything else is "99999" with the exception's message as the text. */
package com.ctp.core.bizdelegate;

import com.ctp.core.blh.BaseBizLogicHandler;
import com.ctp.core.config.ApplicationContext;
import com.ctp.core.event.RequestEvent;
import com.ctp.core.event.ResponseEvent;
import com.ctp.core.exception.TaxBPOException;
import com.ctp.core.exception.TaxBaseBizException;
import com.ctp.core.exception.TaxBaseSystemException;
import com.ctp.core.log.LogWritter;
import com.ctp.core.servicelocator.DSLocator;

import java.io.IOException;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.Properties;

public class BizDelegate {
  private static final String DEFAULT_DS = "ctpds";
  private static final String FAILURE = "99999";
  private static Properties registry;

  private RequestEvent req;

  public BizDelegate() {
  }

  public BizDelegate(RequestEvent req) {
    this.req = req;
  }

  public ResponseEvent delegate() {
    return delegate(req);
  }

  public static ResponseEvent delegate(RequestEvent req) {
    String name = req.getBizLHName() == null ? "" : req.getBizLHName().trim();
    String entry = registry().getProperty(name);
    if (entry == null) {
      LogWritter.sysError("BizDelegate: no handler is registered under the name '" + name + "'");
      return failure(req, FAILURE, "BLH " + name + " not found");
    }
    String[] parts = entry.split(",");
    String className = parts[0].trim();
    String ds = parts.length > 1 && parts[1].trim().length() > 0 ? parts[1].trim() : DEFAULT_DS;

    Connection conn = null;
    try {
      BaseBizLogicHandler blh = (BaseBizLogicHandler) Class.forName(className).newInstance();
      conn = DSLocator.singleton().getInstance(ds);
      conn.setAutoCommit(false);
      LogWritter.sysDebug("BizDelegate: " + name + " (" + className + ") dealMethod=" + req.getDealMethod());
      ResponseEvent res = blh.handle(req, conn);
      conn.commit();
      if (res != null) {
        if (res.getRepCode() == null) res.setRepCode("0");
        if (res.getReponseMesg() == null) res.setReponseMesg("");
      }
      return res;
    } catch (TaxBaseBizException | TaxBPOException | TaxBaseSystemException e) {
      rollback(conn);
      String code = e.getMessage() == null ? FAILURE : e.getMessage();
      LogWritter.sysDebug("BizDelegate: " + name + " refused with " + code);
      String text = ApplicationContext.singleton().getValueAsString("ctp.cfg.guiexception", code);
      return failure(req, code, text == null ? code : text);
    } catch (Exception e) {
      rollback(conn);
      LogWritter.sysError("BizDelegate: " + name + " failed: " + e.getMessage(), e);
      return failure(req, FAILURE, e.getMessage() == null ? e.toString() : e.getMessage());
    } finally {
      if (conn != null) {
        try {
          conn.close();
        } catch (SQLException e) {
          LogWritter.sysError("BizDelegate: cannot close the connection", e);
        }
      }
    }
  }

  private static ResponseEvent failure(RequestEvent req, String code, String text) {
    ResponseEvent res = new ResponseEvent(req.getSessionID(), req.getChannelType());
    res.setRepCode(code);
    res.setReponseMesg(text);
    return res;
  }

  private static void rollback(Connection conn) {
    if (conn == null) return;
    try {
      conn.rollback();
    } catch (SQLException e) {
      LogWritter.sysError("BizDelegate: rollback failed", e);
    }
  }

  private static synchronized Properties registry() {
    if (registry == null) {
      Properties p = new Properties();
      InputStream in = BizDelegate.class.getClassLoader().getResourceAsStream("blh.properties");
      if (in == null) {
        LogWritter.sysError("BizDelegate: blh.properties not found on the classpath");
      } else {
        try {
          p.load(in);
        } catch (IOException e) {
          LogWritter.sysError("BizDelegate: cannot read blh.properties", e);
        } finally {
          try {
            in.close();
          } catch (IOException e) {
            // already read
          }
        }
      }
      registry = p;
    }
    return registry;
  }
}
