package gov.velnevia.taxcore.taxblh.workflow.helper;

import com.ctp.core.exception.TaxBaseBizException;
import com.ctp.core.exception.TaxBaseSystemException;
import com.ctp.core.log.bizlog.BizLogWF;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;

/**
 * 工作流通用信息表生成帮助类
 */

public class WFCommonxxHelper {

  /**
   * Only rwxh, lzxh, channelType, ejbSessionId and conn are set by the constructor. The other
   * String fields stay null unless a setter assigns them, and only xy_hjxh has one.
   */
  private String rwxh;
  private String lcxh;
  private String lzxh;
  private String hj_xh;
  private String xy_hjxh;
 private String wsh; //文书号
  private String channelType;

  private String ejbSessionId;
  private Connection conn;

  long nsrnbm; //内部编码

  public long getNsrnbm() {
    return nsrnbm;
  }

  public void setNsrnbm(long nsrnbm) {
    this.nsrnbm = nsrnbm;
  }


  /**
   * * 构造器，将所有需要的信息传进来
   */
  public WFCommonxxHelper(String rwxh, String lzxh, String channelType,
                          String ejbSessionId, Connection conn) {
    this.rwxh = rwxh;
    this.lzxh = lzxh;
    this.channelType = channelType;
    this.ejbSessionId = ejbSessionId;
   this.conn=conn;
  }

  /**
   * 更新审批标记，目前只记录日志
   * @param pzbj String
   * @param pzswjgdm String
   * @param pzswrydm String
   * @throws TaxBaseSystemException
   */
  public void updateSpbj(String pzbj, String pzswjgdm, String pzswrydm) throws
      TaxBaseSystemException {
    BizLogWF.bizDebug("开始更新Spbj涉税文书基本信息表");
         }

  /**
   * 更新涉税文书状态，目前只记录日志
   * @param wszt String
   * @param hjxh String
   * @param lzxh String
   * @throws TaxBaseSystemException
   */
  public void updateWszt(String wszt, String hjxh, String lzxh) throws
      TaxBaseSystemException {
    BizLogWF.bizDebug("开始更新Wszt涉税文书基本信息表");
  }

  /**
  * 写涉税文书基本信息表
  * @param slrydm 收理人员代码
  * @param sljgdm 收理税务机关代码
  * @param slrq 收理日期
  * @throws SQLException
  */
  public void writerSlxx(String slrydm, String sljgdm, Date slrq) throws
      TaxBaseBizException, SQLException {
    BizLogWF.bizDebug("开始写涉税文书基本信息表");
    //查询出wfxx..
    this.findWfxxByRwxhLzxh(rwxh, lzxh);

  }

  /**
   * 写接口让执行写文书号
   * @param swjgdm String
   * @param wszldm String
   * @return String
   * @throws SQLException
   */
  private String createWsh(String swjgdm, String wszldm,Connection con) throws SQLException {
    // The empty string is always replaced by whatever genWsh returns. Numbering runs on the
    // caller's connection.
    String wsh = "";
    GenWshHelper ghh = new GenWshHelper();
    wsh = ghh.genWsh(swjgdm, wszldm, con);
    return wsh;
  }

  /**
   * 按任务序号和流转序号查询工作流信息
   * @param rwxh 任务序号
   * @param lzxh 流转序号
   */
  public ArrayList findWfxxByRwxhLzxh(String rwxh,String lzxh) throws SQLException,TaxBaseBizException{
    // Always returns null, so callers must not iterate the result without a null check.
    return null;
  }

  public String getXy_hjxh() {
    return xy_hjxh;
  }

  public void setXy_hjxh(String xy_hjxh) {
    this.xy_hjxh = xy_hjxh;
  }

}
