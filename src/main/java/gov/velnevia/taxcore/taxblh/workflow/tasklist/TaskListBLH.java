/*
 * Answers a workflow task-list request. It reads the user, paging window and package/definition
 * filters from the request map, optionally accepts a batch of tasks first, and then fetches one or
 * more task categories into the response map. performTask dispatches on dealMethod, and signinTask
 * accepts tasks through WFadapter. getTaskList_new builds the Task filter, gets the matching tasks
 * from WFadapter and turns each into a TaskVO enriched from database lookups. getTaskList does
 * similar enrichment with a narrower filter and a different history rule.
 */
package gov.velnevia.taxcore.taxblh.workflow.tasklist;

import com.cssnet.workflow.entity.Task;
import com.ctp.core.blh.BaseBizLogicHandler;
import com.ctp.core.bpo.QueryBPO;
import com.ctp.core.commutils.DateUtils;
import com.ctp.core.commutils.StringUtils;
import com.ctp.core.event.BaseRequestEvent;
import com.ctp.core.event.RequestEvent;
import com.ctp.core.event.ResponseEvent;
import com.ctp.core.exception.TaxBaseBizException;
import com.ctp.core.log.bizlog.BizLogWF;
import com.ctp.core.utility.dbtime.DBTimeServer;

import gov.velnevia.taxcore.taxblh.workflow.adapter.WFadapter;
import gov.velnevia.taxcore.taxblh.workflow.adapter.WFgzlRwCl;
import gov.velnevia.taxevent.workflow.TaskVO;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

import sun.jdbc.rowset.CachedRowSet;

/**
 *
 * <p>Title: 任务列表</p>
 */
public class TaskListBLH extends BaseBizLogicHandler {
    public TaskListBLH() {
        super();
    }

    /**
     * Performs no request checks; a non-numeric rowstart or rowend only fails later, when
     * performTask parses it.
     */
    protected ResponseEvent validateData(RequestEvent req,Connection conn) throws Exception {
        return null;
    }

    /**
     * Dispatches on dealMethod, which is dereferenced without a null check, so a request without
     * it throws NullPointerException. "signin" accepts the tasks first and then falls into the
     * to-do listing, so the response carries the refreshed DBList alongside any error code.
     */
    protected ResponseEvent performTask(RequestEvent req,Connection conn) throws SQLException,TaxBaseBizException {
        BaseRequestEvent baseReqEvent=(BaseRequestEvent)req;
        String sessionID=baseReqEvent.getSessionID();
        String channelType=baseReqEvent.getChannelType();
        ResponseEvent baseResEvent=new ResponseEvent(sessionID,channelType);
        String dealMethod=baseReqEvent.getDealMethod();
        String userID=(String)req.getReqMapParam().get("userid");
        String rowstart=(String)req.getReqMapParam().get("rowstart");
        String rowend=(String)req.getReqMapParam().get("rowend");
        // The filter values are trimmed here, so padded input still matches; userid is passed on
        // exactly as received.
        String packid=StringUtils.stringTrim((String)req.getReqMapParam().get("packid"));
        String prefixProDefId=StringUtils.stringTrim((String)req.getReqMapParam().get("prefixProDefId"));
        String processDefinitionId=StringUtils.stringTrim((String)req.getReqMapParam().get("processDefinitionId"));
        String activityDefinitionId=StringUtils.stringTrim((String)req.getReqMapParam().get("activityDefinitionId"));
        BizLogWF.bizDebug("进入TaskListBLH.performTask()的 dealMethod="+dealMethod+",userID="+userID);
        //签收
        if(dealMethod.equals("signin")) {
            String strLcid=(String)req.getReqMapParam().get("lcid");
            String strHdid=(String)req.getReqMapParam().get("hjid");
            String strLclx=(String)req.getReqMapParam().get("lclx");
            // signinTask returns an empty string on success and a message otherwise; only a
            // non-empty message is set as the response code, and listing continues either way.
            String resutl=signinTask(userID,strLcid,strHdid,strLclx);
            if(!resutl.equals("")) {
                baseResEvent.setRepCode(resutl);
            }
        }
        String sType="";
        String sListName="";
        // Default window is rows 1 to 11 when rowstart or rowend is blank; each bound is
        // overridden independently.
        int istart=1;
        int iend=11;
        if(!StringUtils.stringTrim(rowstart).equals("")) {
            istart=Integer.parseInt(rowstart);
        }
        if(!StringUtils.stringTrim(rowend).equals("")) {
            iend=Integer.parseInt(rowend);
        }
        // Single-category methods; each maps to one sType passed to the workflow layer and one
        // response list key, and only this branch also reports rowscount and pagecount.
        if(dealMethod.equals("getdb")||dealMethod.equals("getzb")||dealMethod.equals("getybwjs")||dealMethod.equals("getybjs")||dealMethod.equals("gettz")||dealMethod.equals("getgq")||dealMethod.equals("signin")) {
            //取待办
            if(dealMethod.equals("getdb")||dealMethod.equals("signin")) {
                sType="todo";
                sListName="DBList";
            } else if(dealMethod.equals("getzb")) {
                //取在办
                sType="doing";
                sListName="ZBList";
            }
            if(dealMethod.equals("getybwjs")) {
                //取已办未结束
                sType="getybwjs";
                sListName="YBWJSList";
            }
            if(dealMethod.equals("getybjs")) {
                //取已办已结束
                sType="getybjs";
                sListName="YBJSList";
            }
            if(dealMethod.equals("gettz")) {
                //取通知,现在是copytask
                sType="copytask";
                sListName="TZList";
            }
            if(dealMethod.equals("getgq")) {
                //挂起
                sType="guaqi";
                sListName="GQList";
            }
            long rowscount=0;
            Task task=new Task();
            // Both finished variants are sent as type "finished" with a 30-day window and differ
            // only in whether the process is closed. This mirrors the filter getTaskList_new
            // builds, so the count and the listed rows describe the same set.
            if(sType.equals("getybwjs")||sType.equals("getybjs")) {
                //如果是已办未结束/已办已结束，则设置30天
                task.setType("finished");
                if (sType.equals("getybwjs")) {
                	task.setProcessIsClosed(false);
                } else {
                	task.setProcessIsClosed(true);
                }
                task.setDays(30);
            } else {
                task.setType(sType);
            }
            task.setUserId(userID);
            task.setPackageId(packid);
            task.setPrefixProDefId(prefixProDefId);
            task.setProcessDefinitionId(processDefinitionId);
            task.setActivityDefinitionId(activityDefinitionId);
            // rowscount is the total for the whole filter, independent of the istart..iend window
            // used for the list itself.
            rowscount=WFadapter.getTasksNumber(task);
            ArrayList DBList=getTaskList_new(userID,sType,packid,prefixProDefId,processDefinitionId,activityDefinitionId,istart,iend,conn);
            baseResEvent.getRespMapParam().put(sListName,DBList);
            long pagecount;
            // Page size is taken as iend minus istart. With the defaults and 25 tasks: 25 / (11 -
            // 1) = 2.5, rounded up to 3 pages. A zero or negative window falls back to a single
            // page instead of dividing by zero.
            if (iend - istart > 0) {
				pagecount = (long) Math.ceil((double) rowscount/
						(iend - istart));
            } else {
                pagecount = 1;
            }
            baseResEvent.getRespMapParam().put("rowscount",String.valueOf(rowscount));
            baseResEvent.getRespMapParam().put("pagecount",String.valueOf(pagecount));

        }
        // Fills five lists (to do, in progress, finished open, finished closed, copy tasks) with
        // the same paging window. No rowscount or pagecount is set, and suspended tasks are not
        // included.
        if(dealMethod.equals("getall")) {
            //取所有待办
            sType="todo";
            sListName="DBList";
            ArrayList DBList=getTaskList_new(userID,sType,packid,prefixProDefId,processDefinitionId,activityDefinitionId,istart,iend,conn);
            baseResEvent.getRespMapParam().put(sListName,DBList);
            //取所有在办
            sType="doing";
            sListName="ZBList";
            ArrayList DBList1=getTaskList_new(userID,sType,packid,prefixProDefId,processDefinitionId,activityDefinitionId,istart,iend,conn);
            baseResEvent.getRespMapParam().put(sListName,DBList1);
            //取已办未结束
            sType="getybwjs";
            sListName="YBWJSList";
            ArrayList DBList2=getTaskList_new(userID,sType,packid,prefixProDefId,processDefinitionId,activityDefinitionId,istart,iend,conn);
            baseResEvent.getRespMapParam().put(sListName,DBList2);
            //取已办已结束
            sType="getybjs";
            sListName="YBJSList";
            ArrayList DBList3=getTaskList_new(userID,sType,packid,prefixProDefId,processDefinitionId,activityDefinitionId,istart,iend,conn);
            baseResEvent.getRespMapParam().put(sListName,DBList3);
            //取通知,现在是copytask
            sType="copytask";
            sListName="TZList";
            ArrayList DBList4=getTaskList_new(userID,sType,packid,prefixProDefId,processDefinitionId,activityDefinitionId,istart,iend,conn);
            baseResEvent.getRespMapParam().put(sListName,DBList4);
        }
        BizLogWF.bizDebug("完成TaskListBLH.performTask()的 dealMethod="+dealMethod+",userID="+userID);
        return baseResEvent;
    }

    /**
     * 工作任务签收
     * @param userID String
     * @param lcid String
     * @param hjid String
     * @return String
     * @throws TaxBaseBizException
     * @throws SQLException
     * 任务签收
     */
    protected String signinTask(String userID,String lcid,String hjid,String lclx) throws TaxBaseBizException,
            SQLException {
        // lcid, hjid and lclx are parallel semicolon-separated lists and must have the same number
        // of entries; otherwise nothing is accepted and a parameter error message is returned.
        // Example: "a;b", "x;y", "1;3" accepts (a,x) as a normal task, then (b,y) as an internal
        // task. The loop stops at the first failure, so tasks accepted before it stay accepted. A
        // null argument throws NullPointerException on split.
        String sError="";
        String[] sLcid=lcid.split(";");
        String[] sHjid=hjid.split(";");
        String[] sLclx=lclx.split(";");
        if(sLcid.length==sHjid.length&&sLcid.length==sLclx.length) {
            for(int i=0;i<sLcid.length;i++) {
                boolean result=false;
                if(sLclx[i].equals("3")){//流程类型为3时按内部任务签收
                    result=WFadapter.acceptTask(userID,sLcid[i],sHjid[i],true);
                }else{
                    result=WFadapter.acceptTask(userID,sLcid[i],sHjid[i],false);
                }
                if(!result) {
                    sError="签收至少有一个任务失败！";
                    return sError;
                }
            }
            return sError;
        }
        sError="签收提交参数有问题！";
        return sError;
    }

    /**
     * 取流程列表
     * @param userID String
     * @param type String
     * @param rowstart int
     * @param rowend int
     * @param conn Connection
     * @return ArrayList
     * @throws TaxBaseBizException
     * @throws SQLException
     * 取流程列表信息
     */
    protected ArrayList getTaskList(String userID,String type,int rowstart,int rowend,Connection conn) throws
            TaxBaseBizException,SQLException {
        // Finished variants use the WFadapter.getTasks overload taking the closed flag, a 30-day
        // window, the row range and the ordering. Other types go through a Task filter with the
        // same range and ordering, newest activation first. Package and definition filters are not
        // applied here.
        ArrayList res=new ArrayList();
        List worklist = null;
        if(type.equals("getybwjs")||type.equals("getybjs")) {
            //如果是已办未结束/已办已结束，则设置30天
            if(type.equals("getybwjs")) {
                worklist=WFadapter.getTasks(userID,false,30,rowstart,rowend," A.ACTIVATED DESC ");
            } else {
                worklist=WFadapter.getTasks(userID,true,30,rowstart,rowend," A.ACTIVATED DESC ");
            }

        } else {
            Task task=new Task();
            task.setType(type);
            task.setUserId(userID);
            task.setStartRow(new Integer(rowstart));
            task.setEndRow(new Integer(rowend));
            task.setOrderby(" A.ACTIVATED DESC ");

            worklist=WFadapter.getTasks(task);
        }
        String lclx = "";//流程类型
        String lcdyid="";//流程定义id
        // Database time serves as "now", so the overdue flag is computed from the database clock
        // rather than the application server's.
        Calendar dt_now=DBTimeServer.getDBTime(conn);
        for(Iterator itm=worklist.iterator();itm.hasNext();) {
            Task myTask=(Task) itm.next();
            TaskVO vo=new TaskVO();
            String wfid=myTask.getProcessId();
            String ActID=myTask.getActId();
            vo.setSfcs("0");
            vo.setProcessId(wfid);//流程id
            vo.setActId(ActID);//环节id
            vo.setPackageId(myTask.getPackageId());
            lcdyid=myTask.getProcessDefinitionId();
            vo.setProcessDefinitionId(lcdyid);
            // Derives the activity definition from the activity id. Example: ActID "T_P1_A5" with
            // process id "P1" gives "P1_A5" after the first underscore, "_A5" after removing "P1",
            // then "A5". replaceAll treats the process id as a regular expression. An empty
            // remainder throws StringIndexOutOfBoundsException.
            String actDefId=ActID.substring(ActID.indexOf("_")+1).replaceAll(wfid,"").substring(1);//环节定义
            vo.setActivityDefinitionId(actDefId);
            vo.setLcmc(myTask.getProcessName());//流程名称
            vo.setHjmc(myTask.getActName());//环节名称
            vo.setSysj(myTask.getLimitTime());//剩余时间
            //到流程表中取相关的信息
            String strSqlkey_slxx="SQL_GZL_SLXX";
            ArrayList sqlParams_slxx=new ArrayList();
            sqlParams_slxx.add(wfid);
            // Only the first row is read. When the process has no row, the taxpayer fields stay
            // unset and lclx stays empty, which later suppresses the URL lookup.
            CachedRowSet rowset_slxx=QueryBPO.findAll(strSqlkey_slxx,conn,sqlParams_slxx);
            // Reset for every task so one task's process type never carries over to the next.
            lclx = "";
            if(rowset_slxx.next()) {
                vo.setNsrsbm(StringUtils.stringTrim(rowset_slxx.getString("NSRSBM")));//纳税人识别码
                vo.setSwglm(StringUtils.stringTrim(rowset_slxx.getString("SWGLM")));//税务管理码
                vo.setNsrmc(StringUtils.stringTrim(rowset_slxx.getString("NSRMC")));//纳税人名称
                lclx=StringUtils.stringTrim(rowset_slxx.getString("LCLX_DM"));//--流程类型：1--人工， 2--协税， 3--内部
                vo.setTasktype(lclx);
                vo.setMs(StringUtils.stringTrim(rowset_slxx.getString("ZTMS")));//主题描述
                vo.setBh(StringUtils.stringTrim(rowset_slxx.getString("BH")));//编号
                vo.setLcdlmc(StringUtils.stringTrim(rowset_slxx.getString("LCDLMC")));//流程大类名称
                vo.setLjid(StringUtils.stringTrim(rowset_slxx.getString("LJ_ID")));
                vo.setYwlcdm(StringUtils.stringTrim(rowset_slxx.getString("YWLC_DM")));//sjlx辅助
            }
            BizLogWF.bizDebug("流程id="+wfid);
            if(!wfid.equals("")) {
                //查询操作历史表 得到当前环节的时间和退税机关, 及上一环节的时间和环节
                String strSqlkey="SQL_GZL_lzxx_ByLcslh";
                ArrayList sqlParams=new ArrayList();
                sqlParams.add(wfid);
                // The start label stays in place when the history holds no row other than the
                // current activity.
                vo.setSjlx("启动");
                CachedRowSet rowset=QueryBPO.findAll(strSqlkey,conn,sqlParams);
                // Every non-current history row overwrites the time, office, person and sjlx
                // fields, so the values left are those of the last row returned. sfcs becomes "1"
                // if compareRQ is true for any row's sjlx time and is never reset back.
                while(rowset.next()) {
                    if(actDefId.equals(rowset.getString("WF_HDID"))) {
                        //当前环节不处理
                        continue;
                    }
                    vo.setTssj(DateUtils.convSqlTimestampToString(rowset.getTimestamp("BL_RQ"),3));//审批时间?
                    vo.setTsjg(StringUtils.stringTrim(rowset.getString("BLRSWJG_MC")));//退税机关
                    vo.setTsry(StringUtils.stringTrim(rowset.getString("BLRY_MC")));//退税人员?
                    String xssj=StringUtils.stringTrim(rowset.getString("sjlx"));
                    vo.setSjlx(xssj);
                    if(!xssj.equals("")) {
                        Calendar dt_xssj=DateUtils.parseFormatDate(xssj,3);
                        if(WFgzlRwCl.compareRQ(dt_now,dt_xssj)) {
                            vo.setSfcs("1");
                        }
                    }
                }
            }

            //取环节定义的url
            if(!wfid.equals("")&&!actDefId.equals("")) {
                // Only process type "2" gets a business URL, looked up by process definition and
                // activity definition. Other types get an empty URL, and when the process or
                // activity id is empty the URL is left unset.
                if(lclx.equals("2")) {
                    String strSqlkey_lj="SQL_GZL_GET_HJYWLJ";
                    ArrayList sqlParams_lj=new ArrayList();
                    sqlParams_lj.add(lcdyid);
                    sqlParams_lj.add(actDefId);
                    CachedRowSet rowset_lj=QueryBPO.findAll(strSqlkey_lj,conn,sqlParams_lj);
                    if(rowset_lj.next()) {
                        vo.setUrl(StringUtils.stringTrim(rowset_lj.getString("YWDYLJ")));//业务地址
                    } else {
                        vo.setUrl("");//业务地址
                    }
                } else {
                    vo.setUrl("");
                }
            }
            res.add(vo);
        }
        return res;
    }

    /**
     * Builds one Task filter with the user, row range, newest-first ordering and the package,
     * prefix and definition filters. Finished variants are sent to getFinishedTasks with the
     * closed flag and a 30-day window, and all other types to getTasks with the type set. Each
     * returned task is then enriched into a TaskVO, and the results are returned in the adapter's
     * order.
     */
    protected ArrayList getTaskList_new(String userID,String type,String packid,String prefixProDefId,String processDefinitionId,String activityDefinitionId,int rowstart,int rowend,Connection conn) throws
            TaxBaseBizException,SQLException {
        ArrayList res=new ArrayList();
        List worklist = null;
        Task task=new Task();
        task.setUserId(userID);
        task.setStartRow(new Integer(rowstart));
        task.setEndRow(new Integer(rowend));
        task.setOrderby(" A.ACTIVATED DESC ");
        task.setPackageId(packid);
        task.setPrefixProDefId(prefixProDefId);
        task.setProcessDefinitionId(processDefinitionId);
        task.setActivityDefinitionId(activityDefinitionId);
        if(type.equals("getybwjs")||type.equals("getybjs")) {
            //如果是已办未结束/已办已结束，则设置30天
            if(type.equals("getybwjs")) {
            	task.setProcessIsClosed(false);
            	task.setDays(30);
            } else {
            	task.setProcessIsClosed(true);
            	task.setDays(30);
            }
            worklist=WFadapter.getFinishedTasks(task);
        } else {
            task.setType(type);
            worklist=WFadapter.getTasks(task);
        }
        String lclx = "";//流程类型
        String lcdyid="";//流程定义id
        // Read once per call, so every task in the list is judged against the same moment.
        Calendar dt_now=DBTimeServer.getDBTime(conn);
        for(Iterator itm=worklist.iterator();itm.hasNext();) {
            Task myTask=(Task) itm.next();
            TaskVO vo=new TaskVO();
            String wfid=myTask.getProcessId();
            String ActID=myTask.getActId();
            vo.setProcessId(wfid);//流程id
            vo.setActId(ActID);//环节id
            vo.setPackageId(myTask.getPackageId());
            lcdyid=myTask.getProcessDefinitionId();
            vo.setProcessDefinitionId(lcdyid);
            // Same activity-definition derivation as in getTaskList, with the same example:
            // "T_P1_A5" with process id "P1" gives "A5".
            String actDefId=ActID.substring(ActID.indexOf("_")+1).replaceAll(wfid,"").substring(1);//环节定义
            vo.setActivityDefinitionId(actDefId);
            vo.setLcmc(myTask.getProcessName());//流程名称
            vo.setHjmc(myTask.getActName());//环节名称
            vo.setSfcs("0");
            //到流程表中取相关的信息
            String strSqlkey_slxx="SQL_GZL_SLXX";
            ArrayList sqlParams_slxx=new ArrayList();
            sqlParams_slxx.add(wfid);
            CachedRowSet rowset_slxx=QueryBPO.findAll(strSqlkey_slxx,conn,sqlParams_slxx);
            lclx = "";
            if(rowset_slxx.next()) {
                // The remaining-time field holds the current activity's deadline, formatted with
                // DateUtils format 3 and parsed back with the same format for the overdue
                // comparison; a null deadline leaves it empty and sfcs stays "0".
                String xssj = StringUtils.stringTrim(DateUtils.convSqlTimestampToString(rowset_slxx.getTimestamp("DQHJXSSJ"),3));
                vo.setSysj(xssj);//剩余时间--为当前环节的最晚处理时间
                if(!xssj.equals("")) {
                    Calendar dt_xssj=DateUtils.parseFormatDate(xssj,3);
                    // Clones are passed so that dt_now stays unchanged for the following tasks
                    // even if compareRQ modifies its arguments.
                    if(WFgzlRwCl.compareRQ((Calendar)dt_now.clone(),(Calendar)dt_xssj.clone())) {
                        vo.setSfcs("1");
                    }
                }
                vo.setNsrsbm(StringUtils.stringTrim(rowset_slxx.getString("NSRSBM")));//纳税人识别码
                vo.setSwglm(StringUtils.stringTrim(rowset_slxx.getString("SWGLM")));//税务管理码
                vo.setNsrmc(StringUtils.stringTrim(rowset_slxx.getString("NSRMC")));//纳税人名称
                // lclx drives the URL branch below; an empty value means the process row was
                // missing or had no type.
                lclx=StringUtils.stringTrim(rowset_slxx.getString("LCLX_DM"));//--流程类型：1--人工， 2--协税， 3--内部
                vo.setTasktype(lclx);
                vo.setMs(StringUtils.stringTrim(rowset_slxx.getString("ZTMS")));//主题描述
                //有流程单号时显示流程单号，BH为空值时显示纳税人识别码
                if (StringUtils.stringTrim(rowset_slxx.getString("BH")).equals("")) {
                    vo.setBh(StringUtils.stringTrim(rowset_slxx.getString("NSRSBM")));//编号
                } else {
                    vo.setBh(StringUtils.stringTrim(rowset_slxx.getString("BH")));//编号
                }
                vo.setLcdlmc(StringUtils.stringTrim(rowset_slxx.getString("LCDLMC")));//流程大类名称
                vo.setLjid(StringUtils.stringTrim(rowset_slxx.getString("LJ_ID")));
                vo.setYwlcdm(StringUtils.stringTrim(rowset_slxx.getString("YWLC_DM")));//sjlx辅助
            }
            if(!wfid.equals("")) {
                //查询操作历史表 得到当前环节的时间和退税机关, 及上一环节的时间和环节
                String strSqlkey="SQL_GZL_lzxx_ByLcslh";
                ArrayList sqlParams=new ArrayList();
                sqlParams.add(wfid);
                vo.setSjlx("启动");
                CachedRowSet rowset=QueryBPO.findAll(strSqlkey,conn,sqlParams);
                while(rowset.next()) {
                    if(actDefId.equals(rowset.getString("WF_HDID"))&&!type.equals("todo")) {
                        //当前环节不处理
                        continue;
                    }
                    vo.setTssj(DateUtils.convSqlTimestampToString(rowset.getTimestamp("BL_RQ"),3));//审批时间?
                    vo.setTsjg(StringUtils.stringTrim(rowset.getString("BLRSWJG_MC")));//退税机关
                    // Person is shown as name and code joined by a hyphen, e.g. name "A" and code
                    // "7" give "A-7"; when both are empty the result is just "-".
                    vo.setTsry(StringUtils.stringTrim(rowset.getString("BLRY_MC"))+"-"+StringUtils.stringTrim(rowset.getString("BLRY_DM")));//退税人员?
                    vo.setSjlx(StringUtils.stringTrim(rowset.getString("sjlx")));
                    break;
                }
            }
            //取环节定义的url
            if(!wfid.equals("")&&!actDefId.equals("")) {
                // As in getTaskList, only process type "2" looks up a business URL, and a missing
                // definition row yields an empty URL rather than leaving it unset.
                if(lclx.equals("2")) {
                    String strSqlkey_lj="SQL_GZL_GET_HJYWLJ";
                    ArrayList sqlParams_lj=new ArrayList();
                    sqlParams_lj.add(lcdyid);
                    sqlParams_lj.add(actDefId);
                    CachedRowSet rowset_lj=QueryBPO.findAll(strSqlkey_lj,conn,sqlParams_lj);
                    if(rowset_lj.next()) {
                        vo.setUrl(StringUtils.stringTrim(rowset_lj.getString("YWDYLJ")));//业务地址
                    } else {
                        vo.setUrl("");//业务地址
                    }
                } else {
                    vo.setUrl("");
                }
            }
            // Each task adds exactly one TaskVO, even when its lookups found nothing, so the list
            // length matches what the workflow layer returned.
            res.add(vo);
        }
        return res;
    }

}
