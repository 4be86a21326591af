/*
 * Declares TaskSubmitBefore, which TestTaskSubmit implements. It takes a connection and a request
 * map and returns a map.
 */
package gov.velnevia.taxcore.taxblh.bizcomm.interfc;

import com.ctp.core.exception.TaxBaseBizException;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Map;

public interface ITaskSubmit{
  public Map TaskSubmitBefore(Connection conn,Map mapInfo) throws TaxBaseBizException,SQLException;


}
