/*
 * Sample pre-submit hook that logs the lcslh entry of mapInfo and returns null. The cast needs
 * lcslh to be a String or absent.
 */
package gov.velnevia.taxcore.taxblh.bizcomm.imp;

import com.ctp.core.exception.TaxBaseBizException;
import com.ctp.core.log.LogWritter;

import gov.velnevia.taxcore.taxblh.bizcomm.interfc.ITaskSubmit;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Map;

public class TestTaskSubmit implements ITaskSubmit{

  public Map TaskSubmitBefore(Connection conn,Map mapInfo) throws TaxBaseBizException,SQLException{
    //表示需要在 流转前 更新一些事情。
    LogWritter.sysDebug("测试提交前调用业务接口");
    LogWritter.sysDebug((String)mapInfo.get("lcslh"));
    return null;
  }

}
