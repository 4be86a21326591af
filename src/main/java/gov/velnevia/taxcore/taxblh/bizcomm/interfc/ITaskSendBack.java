/*
 * Declares a single workflow hook, TaskSendBackBefore, taking a database connection and a request
 * map and returning a map.
 */
package gov.velnevia.taxcore.taxblh.bizcomm.interfc;

import com.ctp.core.exception.TaxBaseBizException;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Map;

public interface ITaskSendBack{
  public Map TaskSendBackBefore(Connection conn,Map mapInfo) throws TaxBaseBizException,SQLException;
}
