/*
 * Declares two hooks that each take a connection and a request map and return an untyped
 * ArrayList. The sample TestUserList fills that list with TaskUserVO entries.
 */
package gov.velnevia.taxcore.taxblh.bizcomm.interfc;

import com.ctp.core.exception.TaxBaseBizException;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Map;

public interface ITaskUserList {
  // 推送人员列表接口
  public ArrayList getTaskUserList (Connection conn,Map mapInfo)  throws TaxBaseBizException,SQLException;
  // 观察者人员列表接口。
  public ArrayList getTaskObserverUserList(Connection conn, Map mapInfo) throws TaxBaseBizException, SQLException;
}
