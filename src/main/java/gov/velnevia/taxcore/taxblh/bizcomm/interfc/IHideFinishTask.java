/*
 * Declares one optional workflow hook that takes the database connection and a request map and
 * returns a map.
 */
package gov.velnevia.taxcore.taxblh.bizcomm.interfc;

import com.ctp.core.exception.TaxBaseBizException;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Map;

public interface IHideFinishTask{  
  //获取已经办结的任务环节 可选项
  //key-环节代码 value--此环节状态错误原因
  public Map GetHideFinishTask(Connection conn,Map mapInfo) throws TaxBaseBizException,SQLException;


}
