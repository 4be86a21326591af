package gov.velnevia.taxcore.taxblh.bizcomm.imp;

import com.ctp.core.exception.TaxBaseBizException;
import com.ctp.core.log.LogWritter;

import gov.velnevia.taxcore.taxblh.bizcomm.interfc.ITaskUserList;
import gov.velnevia.taxevent.workflow.TaskUserVO;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Map;

public class TestUserList implements ITaskUserList{

  /**
   * This ignores mapInfo apart from logging lcslh and always returns one fixed TaskUserVO. mapInfo
   * must be non-null.
   */
  public ArrayList getTaskUserList(Connection conn,Map mapInfo) throws TaxBaseBizException,SQLException{
    //ArrayList<TaskUserVO> list
    //返回流程推送人员列表
    //SWJGDM 税务机关代码,
    //SWJGMC 税务机关名称,
    //SWRYDM 税务人员代码,
    //SWRYMC 税务人员名称
    LogWritter.sysDebug("测试通过业务接口，获取推送人员");
    LogWritter.sysDebug((String)mapInfo.get("lcslh"));
    //测试方法，直接写入固定人员
    ArrayList res = new ArrayList();
    TaskUserVO vo = new TaskUserVO();
    vo.setSwjgdm("23202010000");
    vo.setSwjgmc("演示单位办公室");
    vo.setSwrydm("32020002");
    vo.setSwrymc("张三");
    res.add(vo);
    return res;
  }
  
  /**
   * This always returns one fixed entry that sets SWRYDM and SWRYMC and leaves the office code and
   * office name empty.
   */
  public ArrayList getTaskObserverUserList(Connection conn,Map mapInfo) throws TaxBaseBizException,SQLException{
    //ArrayList<TaskUserVO> list
    //返回流程观察人员列表
    //SWJGDM 税务机关代码,
    //SWJGMC 税务机关名称,
    //SWRYDM 税务人员代码,
    //SWRYMC 税务人员名称
    //如果观察者为某个人，就必须设置这个人的SWRYDM 和 SWJGDM 而在 SWRYMC 和 SWJGMC中表示具体的人名和机关名
    //如果观察者是整个机关内的人，必须设置SWJGDM的值，然后SWRYDM 和 SWRYMC为空
    LogWritter.sysDebug("测试通过业务接口，获取抄送人员");
    LogWritter.sysDebug((String)mapInfo.get("lcslh"));
    //测试方法，直接写入固定人员
    ArrayList res = new ArrayList();
    TaskUserVO vo = new TaskUserVO();
    vo.setSwjgdm("");
    vo.setSwjgmc("");
    vo.setSwrydm("32020002");
    vo.setSwrymc("张三");
    res.add(vo);
    return res;
  }
  
}
