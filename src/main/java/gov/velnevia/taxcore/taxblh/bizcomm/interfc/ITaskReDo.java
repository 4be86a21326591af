/*
 * Declares a single workflow hook, RedoBefore, that takes a database connection and a request map
 * and returns a map.
 */
package gov.velnevia.taxcore.taxblh.bizcomm.interfc;

import com.ctp.core.exception.TaxBaseBizException;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Map;

public interface ITaskReDo {
  //流程重新办理时候执行的业务接口
  public Map RedoBefore(Connection conn,Map mapInfo) throws TaxBaseBizException,SQLException;

}
