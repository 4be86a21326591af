/*
 * Base controller for non-standard documents: saveWSxxxx logs the parent task number and then
 * passes its arguments unchanged to saveJCWSxxxx, which each subclass implements.
 */
package gov.velnevia.taxcore.taxblh.workflow.helper;

import com.ctp.core.exception.TaxBaseBizException;
import com.ctp.core.log.LogWritter;

import gov.velnevia.taxevent.workflow.comm.WSxxVO;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * 非规范文书的控制基类。
 */

public abstract class JCWSBaseCtlBPO extends WSBaseCtlBPO{

  public JCWSBaseCtlBPO() {
  }

  /**
   *记录父任务序号后，调用各个非规范文书控制器实现的saveJCWSxxxx()，
   *保存各个非规范文书的详细信息。
   *@param xxxxVO 文书信息对象。
   *@param isNew 存储标识。
   *@param conn 数据库连接。
   */
  public WSxxVO saveWSxxxx(WSxxVO xxxxVO,boolean isNew,Connection conn) throws SQLException,TaxBaseBizException{
  	// A null xxxxVO throws here, before the subclass save runs.
  	LogWritter.bizDetailInfo("xxxxVO.getFrwxh()=="+xxxxVO.getFrwxh());
  	// The subclass result is returned as is.
  	WSxxVO wsVO = saveJCWSxxxx(xxxxVO,isNew,conn);
   
    return wsVO;
    
  }

  /**
   * 对不同的非规范文书 各自保存信息。
   */
  public abstract WSxxVO saveJCWSxxxx(WSxxVO xxxxVO,boolean isNew,Connection conn) throws SQLException,TaxBaseBizException;
}
