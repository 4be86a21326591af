/*
 * Answers workflow-page lookups for a process instance, with the work chosen by dealMethod. Each
 * of the three branches first works out the process definition id, the activity instance id and
 * the activity id. It does this either by parsing the composite ids the caller sent together with
 * a PackID, or by asking the workflow engine for the instance's current task. The branches then
 * put different extras into the response map: extended attributes and related data, path and
 * package ids, the handling opinion and approval mark, or whether the current activity is the
 * package's first. Any other dealMethod gets an empty response.
 */
package gov.velnevia.taxcore.taxblh.workflow.tag;

import com.cssnet.workflow.entity.Task;
import com.ctp.core.blh.BaseBizLogicHandler;
import com.ctp.core.commutils.StringUtils;
import com.ctp.core.event.BaseRequestEvent;
import com.ctp.core.event.RequestEvent;
import com.ctp.core.event.ResponseEvent;
import com.ctp.core.exception.TaxBaseBizException;
import com.ctp.core.log.bizlog.BizLogWF;

import gov.velnevia.taxcore.taxblh.workflow.adapter.WFadapter;
import gov.velnevia.taxcore.taxblh.workflow.adapter.WFgzlRwCl;
import gov.velnevia.taxcore.taxbpo.workflow.WFgzllzxxBPO;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;

public class WfSourceBLH extends BaseBizLogicHandler{
    protected ResponseEvent performTask(RequestEvent req, Connection conn) throws java.sql.SQLException,
            TaxBaseBizException {
        
        BaseRequestEvent baseReqEvent = (BaseRequestEvent)req;
        String sessionID = baseReqEvent.getSessionID();
        String channelType = baseReqEvent.getChannelType();
        ResponseEvent baseResEvent = new ResponseEvent(sessionID,channelType);
        String dealMethod = baseReqEvent.getDealMethod();
        // Every parameter except userID is trimmed. userID is passed as given and is used only by
        // getLcxxbyLcslh.
        String lcslh = StringUtils.stringTrim((String)req.getReqMapParam().get("lcslh"));
        String hdslh = StringUtils.stringTrim((String)req.getReqMapParam().get("hdslh"));
        String PackID = StringUtils.stringTrim((String)req.getReqMapParam().get("PackID"));
        String userId = (String)req.getReqMapParam().get("userID");
        String Ljid = StringUtils.stringTrim((String)req.getReqMapParam().get("Ljid"));
        BizLogWF.bizDebug("yyyyyy进入WfSourceBLH,performTask(),dealMethod=" + dealMethod + "lcslh="+ lcslh +",hdslh="+hdslh+
                          ",PackID="+PackID+",Ljid="+Ljid);
        String hdid = "";
        String lcdyid = "";
        // Task state is filled only in the getLcxx_kzsx branch, so getLcxx always returns it
        // empty.
        String taskState = "";//状态
        //如果前台没有传递参数，则需查询数据
        if(dealMethod.equals("getLcxx")){
            // The parse path needs both hdslh and PackID. Example: lcslh "N_P1_D" with PackID "P1"
            // gives "P1_D" after the first underscore; removing the first "P1" leaves "_D", and
            // dropping one character gives lcdyid "D". hdslh "X_N_P1_D_A" becomes "N_P1_D_A";
            // removing lcslh leaves "_A", so hdid is "A". replaceFirst and replaceAll treat PackID
            // and lcslh as regular expressions.
            if(!hdslh.equals("")&&!PackID.equals("")){
                //是我们自己定义的格式，将流程定义id解析出来
                String pkd_proDefId = lcslh.substring(lcslh.indexOf("_") + 1);
                lcdyid = pkd_proDefId.replaceFirst(PackID, "").substring(1);
                hdid = hdslh.substring(hdslh.indexOf("_") + 1).replaceAll(lcslh, "").substring(1);
                       
            }
            else
            {
                Task task = null;
                BizLogWF.bizInfo("准备到任务信息,lcslh="+lcslh);
                // Fallback: ask the engine for the instance's task. If none is found, the three
                // ids stay empty and are still returned.
                task = WFadapter.getTasksbyLcsl(lcslh);
                if(task != null)
                {
                lcdyid = task.getProcessDefinitionId();
                hdslh = task.getActId();
                hdid  = task.getActivityDefinitionId();
                BizLogWF.bizInfo("获取到任务信息,lcslh="+lcslh);  
                }
                else
                    BizLogWF.bizInfo("获取不到任务信息,lcslh="+lcslh);
            }
            BizLogWF.bizDebug("完成获取任务信息，其中lcdyid="+lcdyid+",hdslh="+hdslh+",hdid="+hdid);
            baseResEvent.getRespMapParam().put("wfprodefid",lcdyid);
            baseResEvent.getRespMapParam().put("hdslid",hdslh);
            baseResEvent.getRespMapParam().put("hdid",hdid);
            baseResEvent.getRespMapParam().put("taskstate",taskState);
            BizLogWF.bizDebug("准备获取流程扩展属性和相关数据信息，lcslh="+lcslh+",hdslh="+hdslh);
            // The list is read by position: element 0 is the related-data map and element 1 is the
            // extended-attribute map.
            List reList = WFadapter.getAtrrisbyLcslActId(lcslh,hdslh); 
            BizLogWF.bizDebug("完成获取流程扩展属性和相关数据信息，lcslh="+lcslh+",hdslh="+hdslh);
            baseResEvent.getRespMapParam().put("lcxgsjMap",(HashMap)reList.get(0));
            baseResEvent.getRespMapParam().put("kzsxMap",(HashMap)reList.get(1));
            // LjID and PackID are looked up only when the caller left them blank. In this branch
            // both are always put in the response.
            if(Ljid.equals(""))
            {
                BizLogWF.bizDebug("准备获取路径id，lcslh="+lcslh);
                Ljid = WFgzlRwCl.getLjidByLcslh(conn,lcslh);
            }
            baseResEvent.getRespMapParam().put("LjID",Ljid);
            BizLogWF.bizDebug("完成获取路径id="+Ljid);
            if(PackID.equals(""))
            {
                BizLogWF.bizDebug("准备获取包id，lcslh="+lcslh);
                PackID = WFadapter.getPackIDbyLcsl(lcslh);                
            }
            baseResEvent.getRespMapParam().put("PackID",PackID);
            BizLogWF.bizDebug("完成获取包id="+PackID);
            String yj = "";
            // The handling opinion is read for this instance and activity id. An empty hdid, left
            // by a missing task, is passed through as is.
            yj =  WFgzllzxxBPO.readClyjByLzxx(lcslh,hdid,conn);
            baseResEvent.getRespMapParam().put("yj",yj);
            String pzbj = "";
            // The approval mark is looked up by instance number alone.
            pzbj = WFgzlRwCl.getSpjgByLcslh(lcslh,conn);
            baseResEvent.getRespMapParam().put("pzbj",pzbj);
        }
        else if(dealMethod.equals("getLcxx_kzsx"))
        {
            if(!hdslh.equals("")&&!PackID.equals(""))
            {
                String pkd_proDefId = lcslh.substring(lcslh.indexOf("_") + 1);
                lcdyid = pkd_proDefId.replaceFirst(PackID, "").substring(1);
                hdid = hdslh.substring(hdslh.indexOf("_") + 1).replaceAll(lcslh, "").substring(1);
                
            }
            else
            {
                Task task = null;
                BizLogWF.bizDebug("**dev**:WfSourceBLH,dealMethod=getLcxx_kzsx"+",准备获取任务信息，lcslh="+lcslh+" hdslh="+hdslh);
                task = WFadapter.getTasksbyLcsl(lcslh);
                if(task != null)
                {
                    hdslh = StringUtils.stringTrim(task.getActId());
                    lcdyid = StringUtils.stringTrim(task.getProcessDefinitionId());
                    hdid  = StringUtils.stringTrim(task.getActivityDefinitionId());
                    // Only this branch reads the task state.
                    taskState  =  StringUtils.stringTrim(task.getState());
                    BizLogWF.bizDebug("获取到任务信息，lcslh="+lcslh+",lcdyid="+lcdyid+",hdid="+hdid);
                }
                else
                    BizLogWF.bizDebug("获取到任务信息，task失败，lcslh="+lcslh);
            }
            //获取pack对应得第一个活动得id
            if(PackID.equals(""))
            {
                PackID = WFadapter.getPackIDbyLcsl(lcslh);
                BizLogWF.bizDebug("WfSourceBLH,dealMethod=getLcxx "+"，PackID="+PackID+" lcdyid="+lcdyid);
            }
            String FirstHdid = WFadapter.getWFFirstActID(PackID,lcdyid);
            BizLogWF.bizDebug("WfSourceBLH,dealMethod=getLcxx "+"，PackID="+PackID+" lcdyid="+lcdyid+" FirstHdid="+FirstHdid);
            List reList = WFadapter.getAtrrisbyLcslActId(lcslh,hdslh); 
            baseResEvent.getRespMapParam().put("lcxgsjMap",(HashMap)reList.get(0));
            baseResEvent.getRespMapParam().put("kzsxMap",(HashMap)reList.get(1));
            baseResEvent.getRespMapParam().put("taskstate",taskState);
            
            BizLogWF.bizDebug("判断是否第一活动id，FirstHdid="+FirstHdid+"，hdid="+hdid);
            // Flag is "1" when the current activity id equals the package's first activity for
            // this definition, and "0" otherwise, including when hdid stayed empty.
            if(hdid.equals(FirstHdid))
                baseResEvent.getRespMapParam().put("isfirsthdid","1");
            else
                baseResEvent.getRespMapParam().put("isfirsthdid","0");
                
            
        }
        else if(dealMethod.equals("getLcxxbyLcslh")){
            if(!hdslh.equals("")&&!PackID.equals("")){
                //是我们自己定义的格式，将流程定义id解析出来
                String pkd_proDefId = lcslh.substring(lcslh.indexOf("_") + 1);
                lcdyid = pkd_proDefId.replaceFirst(PackID, "").substring(1);
                hdid = hdslh.substring(hdslh.indexOf("_") + 1).replaceAll(lcslh, "").substring(1);
                
            }
            else
            {
                Task task = null;
                BizLogWF.bizInfo("准备到任务信息,lcslh="+lcslh);
                // This branch passes userID to the task lookup, unlike the other two branches.
                task = WFadapter.getTasksbyLcsl(userId,lcslh);
                if(task != null)
                {
                lcdyid = task.getProcessDefinitionId();
                hdslh = task.getActId();
                hdid  = task.getActivityDefinitionId();
                BizLogWF.bizInfo("获取到任务信息,lcslh="+lcslh);  
                }
                else
                    BizLogWF.bizInfo("获取不到任务信息,lcslh="+lcslh);
            }
            BizLogWF.bizDebug("完成获取任务信息，其中lcdyid="+lcdyid+",hdslh="+hdslh+",hdid="+hdid);
            baseResEvent.getRespMapParam().put("wfprodefid",lcdyid);
            baseResEvent.getRespMapParam().put("hdslid",hdslh);
            baseResEvent.getRespMapParam().put("hdid",hdid);
            // Unlike getLcxx, LjID and PackID are added to the response only when they are looked
            // up here, so caller-supplied values are not echoed back.
            if(Ljid.equals(""))
            {
                BizLogWF.bizDebug("准备获取路径id，lcslh="+lcslh);
                Ljid = WFgzlRwCl.getLjidByLcslh(conn,lcslh);
                baseResEvent.getRespMapParam().put("LjID",Ljid);
                BizLogWF.bizDebug("完成获取路径id="+Ljid);
            }
            if(PackID.equals(""))
            {
                BizLogWF.bizDebug("准备获取包id，lcslh="+lcslh);
                PackID = WFadapter.getPackIDbyLcsl(lcslh);
                baseResEvent.getRespMapParam().put("PackID",PackID);
                BizLogWF.bizDebug("完成获取包id="+PackID);
            }       
            }
        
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
