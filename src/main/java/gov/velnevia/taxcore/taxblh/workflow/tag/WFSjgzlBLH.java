/*
 * Records a workflow hand-off row. For dealMethod "save" it takes the transfer-info VO from the
 * request, stamps it with the database time and a department code, and then looks up the latest
 * row for the process instance. If that row belongs to the same activity, it is updated in place.
 * Otherwise a new row is inserted with the next sequence number. Any other dealMethod returns an
 * empty response.
 */
package gov.velnevia.taxcore.taxblh.workflow.tag;

import com.cssnet.workflow.entity.Task;
import com.ctp.core.blh.BaseBizLogicHandler;
import com.ctp.core.bpo.QueryBPO;
import com.ctp.core.commutils.StringUtils;
import com.ctp.core.event.BaseRequestEvent;
import com.ctp.core.event.RequestEvent;
import com.ctp.core.event.ResponseEvent;
import com.ctp.core.exception.TaxBaseBizException;
import com.ctp.core.log.bizlog.BizLogWF;
import com.ctp.core.utility.dbtime.DBTimeServer;

import gov.velnevia.taxcore.taxblh.workflow.adapter.WFadapter;
import gov.velnevia.taxcore.taxblh.workflow.adapter.WFgzlRwCl;
import gov.velnevia.taxcore.taxbpo.workflow.WFgzllzxxBPO;
import gov.velnevia.taxevent.workflow.WFgzllzxxVO;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;

import sun.jdbc.rowset.CachedRowSet;

public class WFSjgzlBLH extends BaseBizLogicHandler{
    protected ResponseEvent performTask(RequestEvent req, Connection conn) throws java.sql.SQLException,
            TaxBaseBizException {
        BizLogWF.bizDebug("进入WFSjgzlBLH.performTask()方法。");
        BaseRequestEvent baseReqEvent = (BaseRequestEvent)req;
        String sessionID = baseReqEvent.getSessionID();
        String channelType = baseReqEvent.getChannelType();
        ResponseEvent baseResEvent = new ResponseEvent(sessionID,channelType);
        
        String dealMethod = baseReqEvent.getDealMethod();
        //根据dealMethod调用接口
        if(dealMethod.equals("save")){
            WFgzllzxxVO lzxxVo = (WFgzllzxxVO)baseReqEvent.getReqMapParam().get("gzllzxxVO");
            // The handling date is taken from the database connection, not the local clock.
            lzxxVo.setBlrq(DBTimeServer.getDBTime(conn));//办理日期
            String swjg = lzxxVo.getBlrswjgdm();//办理税务机构代码
            // The department code is resolved from the handling tax-office code through the same
            // connection.
            lzxxVo.setBlbmdm(WFgzlRwCl.getSwjgdmByBmdm(conn,swjg));
            String Lcslh = lzxxVo.getLcslh();//流程实例号
            String Hdid = lzxxVo.getWfhdid();//活动id
            //流转信息表
            long  max_blxh  = 1L;
            String max_hdid = "";
            BizLogWF.bizDebug("准备保存工作流流转信息，参数Lcslh="+Lcslh+",Hdid="+Hdid);
            String strSqlkey =  "SQL_GZL_GetLzxxByMaxBlxh";
            ArrayList sqlParams = new ArrayList();
            // The query key takes the instance number twice. Only the first returned row is read,
            // and its BL_XH and WF_HDID are treated as the latest entry.
            sqlParams.add(Lcslh);
            sqlParams.add(Lcslh);
            CachedRowSet rowset = QueryBPO.findAll(strSqlkey,conn,sqlParams);
            if(rowset.next())  //非启始节点
            {
                BizLogWF.bizDebug("开始操作非启始节点流转信息");
                BizLogWF.bizDebug("获取数据 BL_XH = " + rowset.getLong("BL_XH"));
                BizLogWF.bizDebug("获取数据 WF_HDID = " + rowset.getString("WF_HDID"));
                max_blxh = rowset.getLong("BL_XH");
                max_hdid = StringUtils.stringTrim(rowset.getString("WF_HDID"));
                // The same activity is being saved again, so the existing row keyed by instance
                // number and BL_XH is overwritten and no row is added. Example: latest row BL_XH=3
                // with this Hdid, so row 3 is updated.
                if( max_hdid.equals(Hdid))
                {
                    lzxxVo.setBlxh(String.valueOf(max_blxh));
                    WFgzllzxxBPO.updateByPK(conn,Lcslh,String.valueOf(max_blxh),lzxxVo);
                }
                else{
                    // A different activity gets the next number, e.g. latest BL_XH=3 becomes 4.
                    // The activity name is filled from the instance's current task only when a
                    // task is found; otherwise the VO keeps its own value.
                    max_blxh = max_blxh +1;
                    lzxxVo.setBlxh(String.valueOf(max_blxh));
                    Task task = WFadapter.getTasksbyLcsl(Lcslh);
                    if(task != null)
                        lzxxVo.setWfhdmc(task.getActName());
                    WFgzllzxxBPO.insert(conn,lzxxVo);
                }
                
            }
            else
            {
                // First row for this instance: it is inserted with BL_XH 1.
                lzxxVo.setBlxh(Long.toString(max_blxh));
                Task task = WFadapter.getTasksbyLcsl(Lcslh);
                if(task != null)
                    lzxxVo.setWfhdmc(task.getActName());
                WFgzllzxxBPO.insert(conn,lzxxVo);
            }   
        }
        BizLogWF.bizDebug("正常结束WFSjgzlBLH.performTask()方法。");
        return baseResEvent;
    }
    /**
     * Performs no validation and always returns null.
     */
    protected ResponseEvent validateData(RequestEvent req, Connection conn)throws Exception
	{		
		return null;
	}
}
