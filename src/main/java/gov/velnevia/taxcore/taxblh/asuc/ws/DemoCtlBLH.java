/*
 * Implements the workflow document callbacks of WSBaseCtlBPO for the demo business record, using
 * the caller's Connection and a fresh DemoBPO per call. getWSxxxx loads a DemoVO by wsh and wraps
 * it in a WSDemoVO. saveWSxxxx unwraps a WSDemoVO, puts its wsh on the inner DemoVO, then inserts
 * or updates it by key depending on isNew. destoryWS only logs and reports success, and the
 * remaining callbacks return false or null without doing any work.
 */
package gov.velnevia.taxcore.taxblh.asuc.ws;

import com.ctp.core.exception.TaxBaseBizException;
import com.ctp.core.log.LogWritter;

import gov.velnevia.taxcore.taxblh.workflow.helper.WSBaseCtlBPO;
import gov.velnevia.taxcore.taxbpo.asuc.ws.DemoBPO;
import gov.velnevia.taxevent.asuc.ws.DemoVO;
import gov.velnevia.taxevent.asuc.ws.WSDemoVO;
import gov.velnevia.taxevent.workflow.comm.WSxxVO;

import java.sql.Clob;
import java.sql.Connection;
import java.sql.SQLException;

public class DemoCtlBLH extends WSBaseCtlBPO{

	@Override
	public boolean destoryWS(String wsh, Connection conn) throws SQLException,
			TaxBaseBizException {
		// Nothing is changed in the database; the call is logged and true is returned for any wsh.
		LogWritter.sysDebug("WSxxVO.destoryWS,作废业务信息，wsh="+wsh); 
		return true;
	}

	@Override
	public boolean executeTask(String wsh, Connection conn) throws SQLException,
			TaxBaseBizException {
		//该接口暂不实现
		return false;
	}

	@Override
	public boolean exeuteRefuseTask(String wsh, String tybj, Connection conn)
			throws SQLException, TaxBaseBizException {
		//该接口暂不实现
		return false;
	}

	@Override
	public String getHjswjgdm(String lcxh, String wsh, long lzxh,
			String xyhjxh, Connection con) throws SQLException,
			TaxBaseBizException {
		// 获得环节所属税务机关代码，该接口暂可不实现。
		return null;
	}

	@Override
	public WSxxVO getWSxxxx(String wsh, String swglm, Connection conn)
			throws TaxBaseBizException, SQLException {
		 LogWritter.sysDebug("演示getWSxxxx(),wsh="+wsh+",nsrnbm="+swglm);
		 DemoBPO dm=new DemoBPO();
		 WSDemoVO RetVO=new WSDemoVO();
		 // When no row matches wsh, the empty WSDemoVO is still returned, so callers get a
		 // non-null wrapper whose demovo was never set.
		 DemoVO ywvo=dm.queryByPK(conn,wsh);
		 if(ywvo!=null){
		    RetVO.setDemovo(ywvo);	   
		 }
		return RetVO;
	}

	@Override
	public boolean lzlj(String hjxh, Connection conn) throws SQLException,
			TaxBaseBizException {
		return false;
	}

	@Override
	public boolean saveWSSLwsxx(Clob wsnr, Connection conn)
			throws SQLException, TaxBaseBizException {
		return false;
	}

	@Override
	public WSxxVO saveWSxxxx(WSxxVO xxxxVO, boolean isNew, Connection conn)
			throws SQLException, TaxBaseBizException {
		DemoBPO dm=new DemoBPO();
			  // The caller must pass a WSDemoVO; any other WSxxVO subtype fails this cast with
			  // ClassCastException.
			  WSDemoVO vo=(WSDemoVO)xxxxVO;
			  DemoVO myVO=vo.getDemovo();
			  String wsh=vo.getWsh();

			  // Copies the outer wsh onto the inner record, so the inserted row carries the same
			  // key that updtaByPK uses to find it later.
			  myVO.setWsh(wsh);
			  LogWritter.sysDebug("WSxxVO.saveWSxxxx,开始保存业务信息，wsh="+wsh); 
			  // isNew chooses between inserting a new row and updating the existing row keyed by
			  // wsh.
			  if(isNew){
				  dm.insert(conn,myVO);
			  }else{
				  dm.updtaByPK(conn,wsh,myVO);			  
			  }
			  LogWritter.sysDebug("WSxxVO.saveWSxxxx,结束保存业务信息"); 	
			  return vo;
		}

}
