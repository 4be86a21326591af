/*
 * Sample workflow validation hook: the submit check and the send-back check each log a debug line
 * and return a new map with VALIDATE_PASS set to "true" and a success text in SHOW_MSG. Any submit
 * or send-back therefore passes, whatever conn and mapInfo hold.
 */
package gov.velnevia.taxcore.taxblh.bizcomm.imp;

import com.ctp.core.exception.TaxBaseBizException;
import com.ctp.core.log.LogWritter;

import gov.velnevia.taxcore.taxblh.bizcomm.interfc.ITaskVaild;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

public class TestJCTaskVaild implements ITaskVaild{

  public Map SubmitVaildData(Connection conn,Map mapInfo) throws TaxBaseBizException,SQLException{
    //在推送流程前所做的校验工作，校验失败就不能流转。校验结果返回map集合,返回格式规则如下
    //VALIDATE_PASS ：标记校验是否成功，true成功 ，false 失败
    //SHOW_MSG  ：失败原因，失败时返回
    LogWritter.sysDebug("演示数据校验，进入推送数据验证");
    HashMap rtMap = new HashMap();
    // The flag is stored as the string "true", not a Boolean, in the format the interface
    // describes.
    rtMap.put("VALIDATE_PASS","true");
    rtMap.put("SHOW_MSG","推送数据验证成功！");
    return rtMap;
  }

  public Map SendBackVaildData(Connection conn,Map mapInfo) throws TaxBaseBizException,SQLException{
    //在流程回退前所做的校验工作，校验失败就不能回退。校验结果返回map集合,返回格式规则如下
    //VALIDATE_PASS ：标记校验是否成功，true成功 ，false 失败
    //SHOW_MSG  ：失败原因，失败时返回
    LogWritter.sysDebug("演示数据校验，进入回退数据验证");
    HashMap rtMap = new HashMap();
    rtMap.put("VALIDATE_PASS","true");
    rtMap.put("SHOW_MSG","回退数据验证成功！");
    return rtMap;
  }
  
}
