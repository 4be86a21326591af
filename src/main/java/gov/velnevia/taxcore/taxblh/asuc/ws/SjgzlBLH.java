/*
 * Starts a workflow instance when dealMethod is "start" and returns its id under "lcslid". The
 * process code, swglm and name passed to WFgzlRwCl.wfQdByYwlcdm are fixed values, while the
 * operator code, office code and processing opinion come from the request map. If the request also
 * names a parent instance (flcslh, fhdid, fsjxh), a parent-child link row is written through
 * WFgzlfzgxBPO on the same connection. Any other dealMethod returns a response with nothing added.
 */
package gov.velnevia.taxcore.taxblh.asuc.ws;

import com.ctp.core.blh.BaseBizLogicHandler;
import com.ctp.core.commutils.StringUtils;
import com.ctp.core.event.BaseRequestEvent;
import com.ctp.core.event.RequestEvent;
import com.ctp.core.event.ResponseEvent;
import com.ctp.core.exception.TaxBaseBizException;

import gov.velnevia.taxcore.taxblh.workflow.adapter.WFgzlRwCl;
import gov.velnevia.taxcore.taxbpo.workflow.WFgzlfzgxBPO;
import gov.velnevia.taxevent.workflow.comm.WFgzlfzgxVO;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.HashMap;

public class SjgzlBLH extends BaseBizLogicHandler {
    
    protected ResponseEvent performTask(RequestEvent req,Connection conn) throws SQLException, TaxBaseBizException {
        //处理基本信息
        BaseRequestEvent baseReqEvent = (BaseRequestEvent)req;
        String sessionID = baseReqEvent.getSessionID();
        String channelType = baseReqEvent.getChannelType();
        
        ResponseEvent baseResEvent = new ResponseEvent(sessionID, channelType);
        // dealMethod must be non-null, because equals is called on it directly below.
        String dealMethod = baseReqEvent.getDealMethod();
        
        // These fixed values are sent on every start, whatever the request contains.
        String bizLc = "990010";
        String swglm = "320200003004007";
        String nsrmc = "示例纳税人";
        //附加属性
        String swrydm = (String)req.getReqMapParam().get("czrydm");
        String swjg_dm = (String)req.getReqMapParam().get("swjgdm");
        //保存办理意见
        String clyj = (String)req.getReqMapParam().get("clyj");
        // Chooses the wfQdByYwlcdm overload; with true, the extra clyj argument passes the
        // processing opinion to the workflow start.
        boolean isSaveClyj = true;
        
        // Empty maps are passed, so the start gets no extra attributes or other info.
        HashMap extendAttributes = new HashMap();
        String lclxdm = "2";
        HashMap otherInfo = new HashMap();
        
        String lcslh = "";//流程实例号
        HashMap resMap = null;
        if(dealMethod.equals("start")){
            //启动流程
            if(isSaveClyj){
                resMap = WFgzlRwCl.wfQdByYwlcdm(conn, bizLc, swglm, nsrmc, swrydm, 
                        swjg_dm, extendAttributes, lclxdm, otherInfo,clyj);
            }else{
                resMap = WFgzlRwCl.wfQdByYwlcdm(conn, bizLc, swglm, nsrmc, swrydm, 
                        swjg_dm, extendAttributes, lclxdm, otherInfo);
            }
            // The trimmed lcslid is returned to the caller and is also the child id in the link
            // row below.
            lcslh = StringUtils.stringTrim((String)resMap.get("lcslid"));
            //启动完成,返回流程实例号
            baseResEvent.getRespMapParam().put("lcslid",lcslh);
            
            //如果是分支流程，则保存关系
            String flcslh = StringUtils.stringTrim((String)baseReqEvent.getReqMapParam().get("flcslh"));
            String fhdid = StringUtils.stringTrim((String)baseReqEvent.getReqMapParam().get("fhdid"));
            String fsjxh = StringUtils.stringTrim((String)baseReqEvent.getReqMapParam().get("fsjxh"));
            // All four values must be non-empty for a link to be saved. For example, flcslh="A1",
            // fhdid="" and fsjxh="3" writes no row, and the start is then standalone.
            if(flcslh.length() > 0
                    && fhdid.length() > 0
                    && fsjxh.length() > 0
                    && lcslh.length() > 0){
                // Maps the parent instance to lcslh, fhdid to wfhdid, fsjxh to ywdyid and the new
                // instance to zlcslh.
                WFgzlfzgxVO gzlfzgx = new WFgzlfzgxVO();
                gzlfzgx.setLcslh(flcslh);
                gzlfzgx.setWfhdid(fhdid);
                gzlfzgx.setYwdyid(fsjxh);
                gzlfzgx.setZlcslh(lcslh);
                WFgzlfzgxBPO.insert(conn, gzlfzgx);
            }
        }
       
        return baseResEvent;
    }
    
    /**
     * Returns null for every request without checking it.
     */
    protected ResponseEvent validateData(RequestEvent req,Connection conn) throws Exception {
        return null;  
    }
}
