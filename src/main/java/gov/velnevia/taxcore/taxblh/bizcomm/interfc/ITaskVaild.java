package gov.velnevia.taxcore.taxblh.bizcomm.interfc;

import com.ctp.core.exception.TaxBaseBizException;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Map;

/**
 * In TestJCTaskVaild both keys carry String values, so VALIDATE_PASS is the text "true" or "false"
 * rather than a Boolean.
 */
public interface ITaskVaild{

  //环节提交前的校验。 可选实现
  //校验结果返回map集合,返回格式规则如下
  //VALIDATE_PASS ：标记校验是否成功，true成功 ，false 失败
  //SHOW_MSG  ：失败原因，失败时返回
  public Map SubmitVaildData(Connection conn,Map mapInfo) throws TaxBaseBizException,SQLException; 

  //环节回退前的校验。 可选实现
  //校验结果返回map集合,返回格式规则如下
  //VALIDATE_PASS ：标记校验是否成功，true成功 ，false 失败
  //SHOW_MSG  ：失败原因，失败时返回
  public Map SendBackVaildData(Connection conn,Map mapInfo) throws TaxBaseBizException,SQLException; 

}
