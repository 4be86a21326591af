/*
 * Wraps the workflow engine reached through CSSWorkflow.getInstance() as a set of static calls for
 * starting, freezing, aborting and resuming process instances, for querying, accepting,
 * completing, returning and delegating tasks, and for reading package, process, activity and
 * participant definitions. Most methods follow one pattern: a debug entry log, a Calendar taken
 * before and after the engine call, a PerformanceLog entry under a fixed key, a debug exit log,
 * and translation of WorkflowException and of any other exception into a TaxBaseBizException
 * carrying a numeric code. The class keeps no fields, so every call fetches the engine singleton
 * afresh and shares nothing between calls. Attribute maps headed for task completion go through
 * restorActMapParameters or restorProMapParameters first, and completeTask and isFinalNode do this
 * themselves. Some definition queries reshape engine objects into lists of HashMaps with fixed
 * keys such as PID, PROId or JSDM.
 */
package gov.velnevia.taxcore.taxblh.workflow.adapter;

import com.css.workflow.api.client.wfservice.ParticipantMap;
import com.css.workflow.xpdl.elements.Activity;
import com.css.workflow.xpdl.elements.ExtendedAttribute;
import com.css.workflow.xpdl.elements.ExtendedAttributes;
import com.cssnet.workflow.CSSWorkflow;
import com.cssnet.workflow.WorkflowException;
import com.cssnet.workflow.entity.Consign;
import com.cssnet.workflow.entity.Parameter;
import com.cssnet.workflow.entity.Task;
import com.ctp.core.exception.TaxBaseBizException;
import com.ctp.core.log.PerformanceLog;
import com.ctp.core.log.bizlog.BizLogWF;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 流程引擎adapter
 *此类主要封装中间层调用所需要使用的流程引擎API
 *
 */
public class WFadapter {

	 /**
     * 启动人员指定的一个流程实例
     *
     * @param   userId               流程启动人员的标识
     * @param   packageId            包标识
     * @param   processDefinationId  流程定义标识
     * @param   extendAttributes     流程扩展属性
     * @return  流程实例标识
     */
    public static String startProcess(
    		String userId, String packageId, String processDefinationId,
            Map extendAttributes) throws TaxBaseBizException {
    	// Stays null only when the engine itself returns null, because every failure path throws
    	// instead of returning.
    	String result = null;
    	try{
    		// The entry and exit debug lines repeat the inputs, so a trace whose entry line has no
    		// matching exit line points to a failure inside the engine call.
    		BizLogWF.bizDebug("进入adapter.startProcess()-1,userId="+userId+",packageId="+packageId+",processDefinationId="+processDefinationId);
    		
    		// The two timestamps bracket only the engine call, so the performance entry measures
    		// the engine round trip without the debug logging around it.
    		Calendar beginTime = Calendar.getInstance();
//    		用流程标识启动流程.
    		result = CSSWorkflow.getInstance().getProcessService().startProcess(userId,"",
                    packageId, processDefinationId,extendAttributes);
    		Calendar endTime = Calendar.getInstance();
    		// The key "startProcess-1" keeps this single-user start apart from the user-list
    		// overload, which logs under "startProcess-2".
    		PerformanceLog.writeWFLog("startProcess-1", "", "给一个人启动一个流程实例", beginTime, endTime);

            BizLogWF.bizDebug("完成adapter.startProcess()-1,userId="+userId+",packageId="+packageId+",processDefinationId="+processDefinationId);
    	}catch(WorkflowException we){
    		// WorkflowException is caught first, so engine-reported failures get code 980001 and
    		// anything else, runtime exceptions from the call included, falls to the generic
    		// branch with 980002. Only the code string reaches the new exception; the original
    		// stack trace survives only in the error log.
    		BizLogWF.bizError("980001", we);
    		throw new TaxBaseBizException("980001");
    	}catch(Exception e){
    		BizLogWF.bizError("980002", e);
    		throw new TaxBaseBizException("980002");
    	}
    	return result;
    }
    /** 
     * 启动人员指定的一个流程实例,给一组人启动,一个流程实例
     *
     * @param   userList             流程启动人员列表
     * @param   packageId            包标识
     * @param   processDefinationId  流程定义标识
     * @param   extendAttributes     流程扩展属性
     * @return  流程实例标识
     */
	
    public static String startProcess(
    		List userList, String packageId, String processDefinationId,
            Map extendAttributes) throws TaxBaseBizException {
    	// Assigned only by the engine call; the exception branches always throw, so a null return
    	// means the engine returned null.
    	String result = null;
    	try{
    		// The user list is left out of the entry log; only the package and process definition
    		// ids are recorded.
    		BizLogWF.bizDebug("进入adapter.startProcess()-2,packageId="+packageId+",processDefinationId="+processDefinationId);
    		Calendar beginTime = Calendar.getInstance();
    		// Takes the same empty second argument and package and definition ids as the
    		// single-user overload; only the first argument differs, and it is the whole list.
    		result = CSSWorkflow.getInstance().getProcessService().startProcess(userList,"",
                    packageId, processDefinationId,extendAttributes);
    		Calendar endTime = Calendar.getInstance();
    		PerformanceLog.writeWFLog("startProcess-2", "", "给一组人员启动一个流程实例", beginTime, endTime);
    		
            BizLogWF.bizDebug("完成adapter.startProcess()-2,packageId="+packageId+",processDefinationId="+processDefinationId);
    	} catch(WorkflowException we){
    		// Uses codes 980003 and 980004 so logs can tell a failed list start from a failed
    		// single-user start (980001/980002).
    		BizLogWF.bizError("980003", we);
    		throw new TaxBaseBizException("980003");
    	}catch(Exception e){
    		BizLogWF.bizError("980004", e);
    		throw new TaxBaseBizException("980004");
    	}
    	return result;
    }

	/**
     * 挂起指定流程
     * @Title: freeze
     * @param @param userId
     * @param @param proId
     * @param @return
     * @param @throws TaxBaseBizException
     * @return boolean
     *
     */
    public static boolean freeze(String userId, String proId) throws TaxBaseBizException{
    	// The returned value is the engine's own boolean from freeze; false here means the engine
    	// reported no freeze, not that an error happened, since errors throw.
    	boolean result = false;
    	try{
    		BizLogWF.bizDebug("进入adapter.freeze(),userId="+userId+",proId="+proId);
    		Calendar beginTime = Calendar.getInstance();
    		result = CSSWorkflow.getInstance().getProcessService().freeze(userId,
                    proId);
    		Calendar endTime = Calendar.getInstance();
    		PerformanceLog.writeWFLog("freeze", "", "挂起一个流程实例", beginTime, endTime);

            BizLogWF.bizDebug("完成adapter.freeze(),userId="+userId+",proId="+proId);
    	} catch(WorkflowException we){
    		BizLogWF.bizError("980005", we);
    		throw new TaxBaseBizException("980005");
    	}catch(Exception e){
    		BizLogWF.bizError("980006", e);
    		throw new TaxBaseBizException("980006");
    	}
    	return result;
    }
    
    /**
     * 中止流程引擎的流程实例
     * @Title: abortProcess
     * @param @param userId
     * @param @param pid
     * @param @return
     * @param @throws TaxBaseBizException
     * @return boolean
     *
     */
	public static boolean abortProcess(String userId, String pid)
			throws TaxBaseBizException {
		boolean result = false;
    	try{
    		BizLogWF.bizDebug("进入adapter.abortProcess(),userId="+userId+",pid="+pid);
    		Calendar beginTime = Calendar.getInstance();
    		// Forwards an empty string as the engine's second argument, the same convention used
    		// by startProcess, acceptTask and the other task calls in this class.
    		result = CSSWorkflow.getInstance().getProcessService().abortProcess(userId, "",
                    pid);
    		Calendar endTime = Calendar.getInstance();
    		PerformanceLog.writeWFLog("abortProcess-1", "", "终止一个流程实例", beginTime, endTime);

            BizLogWF.bizDebug("完成adapter.abortProcess(),userId="+userId+",pid="+pid);
    	} catch(WorkflowException we){
    		BizLogWF.bizError("980007", we);
    		throw new TaxBaseBizException("980007");
    	}catch(Exception e){
    		BizLogWF.bizError("980008", e);
    		throw new TaxBaseBizException("980008");
    	}
    	return result;
	}
	/**
	 * 批量终止流程
	 * @Title: abortProcess
	 * @param @param userId
	 * @param @param pids
	 * @param @return
	 * @param @throws TaxBaseBizException
	 * @return boolean
	 *
	 */
	public static boolean abortProcess(String userId, String[] pids)
			throws TaxBaseBizException {
		// Starts false so that a zero count from the engine yields false.
		boolean result = false;
    	try{
    		BizLogWF.bizDebug("进入adapter.abortProcess(),userId="+userId+",pids="+pids);
    		Calendar beginTime = Calendar.getInstance();
    		// The batch path ignores userId apart from logging and calls the forced abort on the
    		// whole id array, which returns how many instances were aborted.
    		int icount=CSSWorkflow.getInstance().getProcessService().abortProcessesForced(pids);
    		// Reduces the count to a flag: with three ids and two aborted the count is 2 and the
    		// result is true; with a count of 0 the result is false, so partial success also reads
    		// as true.
    		if(icount>0){
    			result=true;
    		}else{
    			result=false;
    		}
    		Calendar endTime = Calendar.getInstance();
    		PerformanceLog.writeWFLog("abortProcess-2", "", "批量终止流程实例", beginTime, endTime);

            BizLogWF.bizDebug("完成adapter.abortProcess(),");
    	} catch(WorkflowException we){
    		BizLogWF.bizError("980009", we);
    		throw new TaxBaseBizException("980009");
    	}catch(Exception e){
    		BizLogWF.bizError("980010", e);
    		throw new TaxBaseBizException("980010");
    	}
    	return result;
	}
	/**
	 * 根据流程实例id返回相关的第一个任务信息
	 * @Title: getTasksbyLcsl
	 * @param @param userId
	 * @param @param lcslh
	 * @param @return
	 * @param @throws TaxBaseBizException
	 * @return Task
	 *
	 */
	public static Task getTasksbyLcsl(String userId, String lcslh)
			throws TaxBaseBizException {
		// Remains null when the engine returns an empty list, so callers must check for null
		// rather than expect a Task.
		Task task = null;
		try {
			BizLogWF.bizDebug("进入adapter.getTasksbyLcsl(),userId="+userId+",lcslh="+lcslh);
			Calendar beginTime = Calendar.getInstance();
			List taskList = null;
			// 取出指定流程实例存在的Task列表。
			taskList = CSSWorkflow.getInstance().getTaskService().getAssuredTasks(userId,lcslh);
			// Only the first assured task is kept. For an empty list the method returns null; a
			// null list raises NullPointerException, which the generic branch turns into code
			// 980012.
			if(taskList.size()>0){
				task = (Task)taskList.get(0);	
			}
			Calendar endTime = Calendar.getInstance();
    		PerformanceLog.writeWFLog("getTasksbyLcsl", "", "根据流程实例id获取当前任务信息", beginTime, endTime);

            BizLogWF.bizDebug("完成adapter.getTasksbyLcsl(),userId="+userId+",lcslh="+lcslh);
		} catch (WorkflowException we) {
			BizLogWF.bizError("980011", we);
    		throw new TaxBaseBizException("980011");
		} catch (Exception e) {
			BizLogWF.bizError("980012", e);
    		throw new TaxBaseBizException("980012");
		}
		return task;
	}
	/**
	  *
	  * @param PackID : 包标识
	  * @param Lcdyid : 流程定义ID
	  * @return Task
	  * @throws TaxBaseBizException
	  *
	  */
	 public static Task getFirstActDef(String PackID, String Lcdyid)
				throws TaxBaseBizException {
			// Null is returned when the engine reports no first-activity task for the definition.
			Task task = null;
			try {
				BizLogWF.bizDebug("进入adapter.getFirstActDef(),PackID="+PackID+",Lcdyid="+Lcdyid);
				Calendar beginTime = Calendar.getInstance();
				List taskList = null;
				// 取出指定流程定义第一环节的Task列表。
				taskList = CSSWorkflow.getInstance().getTaskService().getFirstActDef(PackID,Lcdyid);
				// Keeps only the first entry of the first-activity list; getWFFirstActID reads the
				// same engine call but takes the activity definition id of the last entry instead.
				if(taskList.size()>0){
					task = (Task)taskList.get(0);	
				}
				Calendar endTime = Calendar.getInstance();
	    		PerformanceLog.writeWFLog("getFirstActDef", "", "获取第一环节信息", beginTime, endTime);

                BizLogWF.bizDebug("完成adapter.getFirstActDef(),PackID="+PackID+",Lcdyid="+Lcdyid);
			} catch (WorkflowException we) {
				BizLogWF.bizError("980013", we);
	    		throw new TaxBaseBizException("980013");
			} catch (Exception e) {
				BizLogWF.bizError("980014", e);
	    		throw new TaxBaseBizException("980014");
			}
			return task;
		}
	 /**
	  * 根据流程ID返回当前等待任务信息
	  *
	  * @param lcslh : 流程实例id
	  * @return Task
	  * @throws TaxBaseBizException
	  *
	  */
	public static Task getTasksbyLcsl(String lcslh)
			throws TaxBaseBizException {
		// Unlike the two-argument overload, this one needs no user and looks at the instance's
		// current active activities rather than the user's assured tasks.
		Task task = null;
		try {
			BizLogWF.bizDebug("进入adapter.getTasksbyLcsl(),lcslh="+lcslh);
			Calendar beginTime = Calendar.getInstance();
			List taskList = null;
			// 取出指定流程实例存在的Task列表。
			taskList = CSSWorkflow.getInstance().getTaskService().getCurrentActiveActivities(lcslh);
			// Returns the first active activity only; an instance with several parallel active
			// activities still yields a single Task.
			if(taskList.size()>0){
				task = (Task)taskList.get(0);	
			}
			Calendar endTime = Calendar.getInstance();
    		PerformanceLog.writeWFLog("getTasksbyLcsl", "", "获取任务包括挂起", beginTime, endTime);

            BizLogWF.bizDebug("完成adapter.getTasksbyLcsl(),lcslh="+lcslh);
		} catch (WorkflowException we) {
			BizLogWF.bizError("980015", we);
    		throw new TaxBaseBizException("980015");
		} catch (Exception e) {
			BizLogWF.bizError("980016", e);
    		throw new TaxBaseBizException("980016");
		}
		return task;
	}
	/**
	 * 
	 * @param userId: 用户id
	 * @param lcslh :流程实例id
	 * @param hdslh : 活动实例id
	 * @return Task : 返回信息
	 * @throws TaxBaseBizException
	 *
	 */
	public static Task getTasksbyLcslAndHdslh(String userId, String lcslh, String hdslh)
			throws TaxBaseBizException {
		// Holds the most recent match from the loop below and stays null when no task has the
		// requested activity id.
		Task task = null;
		Task tasktemp=null;
		try {
			BizLogWF.bizDebug("进入adapter.getTasksbyLcslAndHdslh(),userId="+userId+",lcslh="+lcslh+",hdslh="+hdslh);
			Calendar beginTime = Calendar.getInstance();
			List taskList = null;
			// 取出指定流程实例存在的Task列表。
			taskList = CSSWorkflow.getInstance().getTaskService().getAssuredTasks(userId,lcslh);
			// The loop has no break, so the last match wins: if tasks at positions 1 and 3 both
			// have actId equal to hdslh, the one at position 3 is returned.
			for (int i = 0; i < taskList.size(); i++) {
				tasktemp = (Task) taskList.get(i);
				String HdidTemp = tasktemp.getActId();
				// Compares the task's id to hdslh with equals, so a null hdslh never matches and
				// the method returns null for it.
				if (HdidTemp.equals(hdslh))
					task = (Task) tasktemp;
			}
			Calendar endTime = Calendar.getInstance();
    		PerformanceLog.writeWFLog("getTasksbyLcslAndHdslh", "", "根据流程实例号和活动实例号获取任务列表", beginTime, endTime);
            BizLogWF.bizDebug("完成adapter.getTasksbyLcslAndHdslh(),userId="+userId+",lcslh="+lcslh+",hdslh="+hdslh);
		} catch (WorkflowException we) {
			BizLogWF.bizError("980017", we);
    		throw new TaxBaseBizException("980017");
		} catch (Exception e) {
			BizLogWF.bizError("980018", e);
    		throw new TaxBaseBizException("980018");
		}
		return task;
	}

	/**
	 * 给定流程实例，获取包ID
	 *
	 * @param lcslh : 流程实例id
	 * @return String ： 返回包id，流程实例id为空时返回 ""
	 * @throws TaxBaseBizException
	 *
	 */
	public static String getPackIDbyLcsl(String lcslh)
			throws TaxBaseBizException {
		// Default returned when no branch assigns a package id.
		String PackID= "";
		// A null or empty lcslh returns "" at once, with no engine call, no debug log and no
		// performance entry.
		if(lcslh==null||lcslh.equals(""))
			return "";
		try {
			BizLogWF.bizDebug("进入adapter.getPackIDbyLcsl(),lcslh="+lcslh);
			com.css.workflow.xpdl.elements.Package pkg = null;
//			 根据流程实例号获取包信息
			String temp[]=lcslh.split("_");
			// Exactly three segments take the shortcut: for "A_PKG1_7" the split gives
			// ["A","PKG1","7"] and the package id is "PKG1". Two or four segments, such as "A_B"
			// or "A_B_C_D", go to the repository lookup instead.
			if(temp.length==3){
//				流程实例号由三段组成时，第二段即为包id
				PackID = temp[1];
			}else{
				// Timing and the performance entry cover only the repository branch; the
				// three-segment shortcut writes no performance entry.
				Calendar beginTime = Calendar.getInstance();
				pkg = CSSWorkflow.getInstance().getRepositoryService().getPkgByProcId(lcslh);
				// A null package from the repository would raise NullPointerException here and end
				// up as code 980020.
				PackID = pkg.getId();
				Calendar endTime = Calendar.getInstance();
	    		PerformanceLog.writeWFLog("getPackIDbyLcsl", "", "根据流程实例号获取包id", beginTime, endTime);
			}
			
            BizLogWF.bizDebug("完成adapter.getPackIDbyLcsl(),lcslh="+lcslh);
		} catch (WorkflowException we) {
			//在抛出异常前记日志
			BizLogWF.bizError("980019", we);
    		throw new TaxBaseBizException("980019");
		} catch (Exception e) {
			BizLogWF.bizError("980020", e);
    		throw new TaxBaseBizException("980020");
		}
		return PackID;
	}
	/**
	 * 获取所有的制定包信息
	 *
	 * @param
	 * @return List
	 * @throws TaxBaseBizException
	 *
	 */
		public static List getAllPackage() throws TaxBaseBizException {
			// Raw list of engine package entities; resList below is the reshaped result.
			List pkgDefList = null;
			// Stays null when the engine returns nothing, so callers receive null rather than an
			// empty list in that case.
			List resList = null;
			try {
				BizLogWF.bizDebug("进入adapter.getAllPackage(),");
				Calendar beginTime = Calendar.getInstance();
				// Queries opened packages with the fixed user id "admin", so the result does not
				// depend on the calling user.
				pkgDefList = CSSWorkflow.getInstance().getRepositoryService()
						.getOpenedPkg("admin");
				// Only a non-null, non-empty engine list creates the result list; null and empty
				// both leave resList null.
				if (null != pkgDefList && pkgDefList.size() > 0) {
					resList = new ArrayList();
					for (int i = 0; i < pkgDefList.size(); i++) {
						// The fully qualified entity Package is needed because the xpdl elements
						// package also has a class named Package, used in getPackIDbyLcsl.
						com.cssnet.workflow.entity.Package pkg = (com.cssnet.workflow.entity.Package) pkgDefList
								.get(i);
						// Each package becomes a map with keys PID and PNAME; callers read these
						// exact key strings.
						HashMap resmap = new HashMap();
						resmap.put("PID", pkg.getId());
						resmap.put("PNAME", pkg.getName());
						resList.add(resmap);
					}
				}
				Calendar endTime = Calendar.getInstance();
	    		PerformanceLog.writeWFLog("getAllPackage", "", "获取工作流引擎定义的所有包", beginTime, endTime);

                BizLogWF.bizDebug("完成adapter.getAllPackage(),");
			} catch (WorkflowException we) {
				BizLogWF.bizError("980021", we);
	    		throw new TaxBaseBizException("980021");
			} catch (Exception e) {
				BizLogWF.bizError("980022", e);
	    		throw new TaxBaseBizException("980022");
			}

			return resList;
		}

	/**
	 * 获取某个包中所有的流程
	 *
	 * @param pkgid :包id
	 * @return List
	 * @throws TaxBaseBizException
	 *
	 */
	public static List getWfByPackage(String pkgid)
			throws TaxBaseBizException {
		// Null is returned for a null or empty engine result, the same convention as
		// getAllPackage.
		List resList = null;
		try {
			BizLogWF.bizDebug("进入adapter.getWfByPackage(),pkgid="+pkgid);
			Calendar beginTime = Calendar.getInstance();
			// Lists the process definitions held in the given package id.
			List proDefList = CSSWorkflow.getInstance().getRepositoryService().getProcesses(pkgid);
			if (null != proDefList && proDefList.size() > 0) {
				resList = new ArrayList();
				for (int j = 0; j < proDefList.size(); j++) {
					com.cssnet.workflow.entity.Process pro = (com.cssnet.workflow.entity.Process) proDefList.get(j);
					// Keys are "PROId" and "PRONAME", with that mixed casing; lookups with other
					// casing find nothing.
					HashMap resmap = new HashMap();
					resmap.put("PROId", pro.getId());
					resmap.put("PRONAME", pro.getName());
					resList.add(resmap);
				}
			}
			Calendar endTime = Calendar.getInstance();
    		PerformanceLog.writeWFLog("getWfByPackage", "", "根据工作流包获取工作流引擎定义流程", beginTime, endTime);

            BizLogWF.bizDebug("完成adapter.getWfByPackage(),pkgid="+pkgid);
		} catch (WorkflowException we) {
			BizLogWF.bizError("980023", we);
    		throw new TaxBaseBizException("980023");
		} catch (Exception e) {
			BizLogWF.bizError("980024", e);
    		throw new TaxBaseBizException("980024");
		}
		return resList;
	}

	/**
	 * 根据包id获取所有角色信息
	 *
	 * @param packageid:包id
	 * @return List
	 * @throws TaxBaseBizException
	 *
	 */
	public static List getJsByPkgId(String packageid) throws TaxBaseBizException {

		// The entry log and the begin time are taken outside the try block, so only the engine
		// call itself is wrapped.
		BizLogWF.bizDebug("进入adapter.getJsByPkgId(),packageid=" + packageid);
		Map partMap = null;
		ArrayList resList = new ArrayList();
		Calendar beginTime = Calendar.getInstance();
		try {
			// A fixed first argument "CSS" is passed along with the package id; the result maps
			// each process id to a list of ParticipantMap entries.
			partMap = CSSWorkflow.getInstance().getUserMappingService().getAllParticipantsByPkgId("CSS",packageid);
		} catch (Exception e) {
			// A single catch on Exception also covers WorkflowException, so every engine failure
			// here reports code 980099.
			BizLogWF.bizError("980099", e);
			throw new TaxBaseBizException("980099");
		}
		// The loop flattens the participants of every process in the package into one list, with
		// no de-duplication: a participant listed under two processes appears twice.
		Set keyset = partMap.keySet();
		Iterator it = keyset.iterator();
		while (it.hasNext()) {
			String processId = (String) it.next();
			List list = (List) partMap.get(processId);
			for (int i = 0; i < list.size(); i++) {
				ParticipantMap part = (ParticipantMap) list.get(i);
				String partId = part.getParticipantId();
				String partName = part.getParticipantName();
				// Each participant becomes a map with keys JSDM for the participant id and JSMC
				// for its name.
				HashMap resmap = new HashMap();
				resmap.put("JSDM", partId);
				resmap.put("JSMC", partName);
				resList.add(resmap);
			}
		}
		Calendar endTime = Calendar.getInstance();
    	PerformanceLog.writeWFLog("getJsByPkgId", "", "根据工作流包获取工作流引擎定义角色", beginTime, endTime);

        BizLogWF.bizDebug("完成adapter.getJsByPkgId(),packageid=" + packageid);
		// Returns an empty list, not null, when the engine map has no entries, unlike
		// getAllPackage and getWfByPackage.
		return resList;
	}

	/**
	 * 获取参与者
	 *
	 * @param packageid:包id
	 * @param processDefId:流程定义id
	 * @return ArrayList
	 * @throws TaxBaseBizException
	 *
	 */
	public static ArrayList getJSbylc(String packageid, String processDefId)
			throws TaxBaseBizException {

		BizLogWF.bizDebug("进入adapter.getJSbylc(),packageid=" + packageid + ",processDefId=" + processDefId);
		Map partMap = null;
		ArrayList resList = new ArrayList();
		Calendar beginTime = Calendar.getInstance();
		try {
			// Loads the participants of the whole package and filters afterwards, rather than
			// asking the engine for a single process.
			partMap = CSSWorkflow.getInstance().getUserMappingService().getAllParticipantsByPkgId("CSS",packageid);
		} catch (Exception e) {
			BizLogWF.bizError("980100", e);
			throw new TaxBaseBizException("980100");
		}
		Set keyset = partMap.keySet();
		Iterator it = keyset.iterator();
		while (it.hasNext()) {
			String processId = (String) it.next();
			// Only the entry whose key equals processDefId contributes; map keys are unique, so at
			// most one list is copied. An unknown processDefId yields an empty list.
			if (processDefId.equals(processId)) {
				List list = (List) partMap.get(processId);
				for (int i = 0; i < list.size(); i++) {
					ParticipantMap part = (ParticipantMap) list.get(i);
					String partId = part.getParticipantId();
					String partName = part.getParticipantName();
					HashMap resmap = new HashMap();
					resmap.put("JSDM", partId);
					resmap.put("JSMC", partName);
					resList.add(resmap);
				}
			}
		}
		Calendar endTime = Calendar.getInstance();
    	PerformanceLog.writeWFLog("getJSbylc", "", "获取根据包id、流程定义id与着ID 获取该流程的所有参与者", beginTime, endTime);

        BizLogWF.bizDebug("完成adapter.getJSbylc(),packageid=" + packageid + ",processDefId=" + processDefId);
		return resList;

	}

	/**
	 * 获取下一环节扩展属性值
	 *
	 * @param lcslh:流程实例id
	 * @param hdslh:活动实例id
	 * @param attrName: 扩展属性名
	 * @return String
	 * @throws TaxBaseBizException
	 *
	 */
	public static String getTaskNextActivityExAttrValue(String lcslh,String hdslh, String attrName)
			throws TaxBaseBizException {

		BizLogWF.bizDebug("进入adapter.getTaskNextActivityExAttrValue(),lcslh=" + lcslh + ",hdslh=" + hdslh
						+ ",attrName=" + attrName);
		// Default when the next activity or the attribute cannot be found, or the engine call
		// fails.
		String ret = "";
		// Initialised to an empty list so that a failed engine call below leaves a safe empty list
		// behind.
		List actList = new ArrayList();
		Calendar beginTime = Calendar.getInstance();
		try {
			// Passes null as the attribute map, so the next activity is decided without any
			// caller-supplied process data.
			actList = CSSWorkflow.getInstance().getTaskService()
					.getNextActivityDef(lcslh, hdslh, null);
		} catch (Exception e) {
			// Failure is logged with 980025 but not rethrown; the method carries on and returns ""
			// as if no attribute existed.
			BizLogWF.bizError("980025", e);
		}
		if (actList != null && actList.size() > 0) {
			// Only the first candidate next activity is examined, even when the engine returns
			// several branches.
			Activity activity = (Activity) actList.get(0);
			ExtendedAttributes ea = activity.getExtendedAttributes();
			// An attribute may occur more than once; the value of the first element with that name
			// is the one returned.
			List eleList = ea.getElementsForName(attrName);
			if (eleList != null && eleList.size() > 0) {
				ret = ((ExtendedAttribute) eleList.get(0)).getVValue();
			}
		}
		Calendar endTime = Calendar.getInstance();
    	PerformanceLog.writeWFLog("getTaskNextActivityExAttrValue", "", "获取下一环节的扩展属性", beginTime, endTime);

        BizLogWF.bizDebug("完成adapter.getTaskNextActivityExAttrValue()," + "扩展属性" + attrName + "的值是:" + ret);
		return ret;
	}
	/**
	 *
	 * @param lcslh ：流程实例id
	 * @param actId : 活动id
	 * @return List
	 * @throws TaxBaseBizException
	 *
	 */
	 public static List getAtrrisbyLcslActId(String lcslh, String actId)
		throws TaxBaseBizException {
		 BizLogWF.bizDebug("进入WFadapter.getAtrrisbyLcslActId()获取流程相关数据和扩展属性,lcslh="
						+ lcslh + ",actId=" + actId);
		// Filled by the engine with at least two elements: lists[0] and lists[1] are each read as
		// lists of Parameter.
		Object[] lists = null;
		List reList =new ArrayList();
		try {
			Calendar beginTime = Calendar.getInstance();
			// The begin time is inside the try, so the timing also covers the restoreAttr
			// conversions below.
			lists = CSSWorkflow.getInstance().getTaskService().getAttributes(
							lcslh, actId);
			BizLogWF.bizDebug("进入WFadapter.getAtrrisbyLcslActId()获取流程相关数据和扩展属性,lcslh="
							+ lcslh + ",actId=" + actId + ",获取结构lists=" + lists);
			// The returned list keeps engine order: index 0 holds the map built from lists[0],
			// index 1 the map from lists[1]. An array shorter than two elements raises an index
			// exception, reported as 980027.
			Map maplc = restoreAttr((List) lists[0]);
			Map maphd = restoreAttr((List) lists[1]);
			reList.add(maplc);
			reList.add(maphd);
			
			Calendar endTime = Calendar.getInstance();
	    	PerformanceLog.writeWFLog("getAtrrisbyLcslActId", "", "根据流程实例id，活动实获例id,取当前任务信息", beginTime, endTime);

        } catch (WorkflowException e) {
			BizLogWF.bizError("980026", e);
    		throw new TaxBaseBizException("980026");
		} catch (Exception e) {
			BizLogWF.bizError("980027", e);
    		throw new TaxBaseBizException("980027");
		}
        BizLogWF.bizDebug("完成WFadapter.getAtrrisbyLcslActId()获取流程相关数据和扩展属性,lcslh="
						+ lcslh + ",actId=" + actId);
        return reList;
	}
	 /**
	 * 转换属性
	 *
	 * @param attrs
	 * @return Map
	 *
	 */
	 public static Map restoreAttr(List attrs) {
        // Always returns a new map, empty when attrs is null or empty, so callers never receive
        // null.
        Map map = new HashMap();
        if (attrs != null) {
            for (int i = 0; i < attrs.size(); i++) {
                // Each element must be a Parameter; any other element type throws
                // ClassCastException, which this method does not catch.
                Parameter p = (Parameter) attrs.get(i);
                String id = p.getId();
                Object value = p.getValue();
                // Duplicate ids overwrite earlier ones: parameters (a,1) then (a,2) give {a=2}.
                map.put(id, value);
            }
        }
        return map;
    }
	 /**
	  *
	  *
	  * @param lcslh : 流程实例id
	  * @return Map
	  * @throws TaxBaseBizException
	  *
	  */
	 public static Map getAtrrisbyLcsl(String lcslh)
			throws TaxBaseBizException {
		 	Map map=null;
		 	BizLogWF.bizDebug("进入WFadapter.getAtrrisbyLcsl()");
			try {
				Calendar beginTime = Calendar.getInstance();
				// Returns the engine's map of the instance's extended attributes directly, without
				// passing it through restoreAttr.
				map = CSSWorkflow.getInstance().getProcessService()
					.getExtendedAttributesFromProcess(lcslh);
				Calendar endTime = Calendar.getInstance();
		    	PerformanceLog.writeWFLog("getAtrrisbyLcsl", "", "根据流程实例id获取流程公用变量", beginTime, endTime);
	        } catch (WorkflowException e) {
				BizLogWF.bizError("980028", e);
	    		throw new TaxBaseBizException("980028");
			} catch (Exception e) {
				BizLogWF.bizError("980029", e);
	    		throw new TaxBaseBizException("980029");
			}
			BizLogWF.bizDebug("完成WFadapter.getAtrrisbyLcsl()");
			return map;
	 }
	 /**
	  * 根据任务包括描述取任务，返回工作列表
	  * @param type
	  * @param userId
	  * @param startRow
	  * @return List
	  * @throws TaxBaseBizException
	  *
	  */
	public static List getTasks(String type, String userId, String startRow) throws TaxBaseBizException{
		BizLogWF.bizDebug("进入WFadapter.getTasks(),type="+type+",userId="+userId+",startRow="+startRow);
		List result = null;
		try {
			Calendar beginTime = Calendar.getInstance();
			 // startRow is forwarded as a String here; the four-argument overload takes int start
			 // and end rows for paging.
			 result = CSSWorkflow.getInstance().getTaskService().getTasks
			 						(type, userId, startRow);
			Calendar endTime = Calendar.getInstance();
	    	PerformanceLog.writeWFLog("getTasks-1", "", "获取任务队列", beginTime, endTime);

    		BizLogWF.bizDebug("完成WFadapter.getTasks(),type="+type+",userId="+userId+",startRow="+startRow);
		} catch (WorkflowException e) {
			BizLogWF.bizError("980030", e);
    		throw new TaxBaseBizException("980030");
		} catch (Exception e) {
			BizLogWF.bizError("980031", e);
    		throw new TaxBaseBizException("980031");
		}
		return result;
	}
	/**
	 * 该方法用于分页的任务查询，根据开始行和结束行对任务进行查询
	 * @param type
	 * @param userId
	 * @param startRow
	 * @param endRow
	 * @return List
	 * @throws TaxBaseBizException
	 *
	 */
	public static List getTasks(String type, String userId, int startRow, int endRow ) throws TaxBaseBizException{
		BizLogWF.bizDebug("进入WFadapter.getTasks(),type="+type+",userId="+userId+",startRow="+startRow);
		List result = null;
		try {
			Calendar beginTime = Calendar.getInstance();
			// Returns the rows between startRow and endRow as computed by the engine; no bounds
			// check is made here, so ranges are interpreted entirely by the engine.
			result = CSSWorkflow.getInstance().getTaskService().getTasks
			 						(type, userId, startRow, endRow);
			Calendar endTime = Calendar.getInstance();
	    	PerformanceLog.writeWFLog("getTasks-2", "", "该方法用于分页的任务查询，根据开始行和结束行对任务进行查询", beginTime, endTime);
    		BizLogWF.bizDebug("完成WFadapter.getTasks(),type="+type+",userId="+userId+",startRow="+startRow);
		} catch (WorkflowException e) {
			BizLogWF.bizError("980032", e);
    		throw new TaxBaseBizException("980032");
		} catch (Exception e) {
			BizLogWF.bizError("980033", e);
    		throw new TaxBaseBizException("980033");
		}
		return result;
	}
	/**
	 * 根据任务描述对象提取任务列表
	 * @param task
	 * @return List
	 * @throws TaxBaseBizException
	 *
	 */
	public static List getTasks(Task task) throws TaxBaseBizException{
		BizLogWF.bizDebug("进入WFadapter.getTasks()");
		List result = null;
		try {
			Calendar beginTime = Calendar.getInstance();
			// The Task object acts as a query filter; getTaskNumberByUserID shows one built with
			// setType and setUserId.
			result = CSSWorkflow.getInstance().getTaskService().getTasks(task);
			Calendar endTime = Calendar.getInstance();
	    	PerformanceLog.writeWFLog("getTasks-3", "", "获取任务列表", beginTime, endTime);
    		BizLogWF.bizDebug("完成WFadapter.getTasks()");
		} catch (WorkflowException e) {
			BizLogWF.bizError("980034", e);
    		throw new TaxBaseBizException("980034");
		} catch (Exception e) {
			BizLogWF.bizError("980035", e);
    		throw new TaxBaseBizException("980035");
		}
		return result;
	}
	/**
	 * 获取已结束任务
	 * @param task
	 * @return List
	 * @throws TaxBaseBizException
	 *
	 */
	public static List getFinishedTasks(Task task) throws TaxBaseBizException{
		BizLogWF.bizDebug("完成WFadapter.getFinishedTasks()");
		List result = null;
		try {
			Calendar beginTime = Calendar.getInstance();
			// Same filter-object style as getTasks(Task), but read from the engine's finished-task
			// query.
			result = CSSWorkflow.getInstance().getTaskService().getFinishedTasks(task);
			Calendar endTime = Calendar.getInstance();
	    	PerformanceLog.writeWFLog("getFinishedTasks", "", "获取结束任务", beginTime, endTime);
    		BizLogWF.bizDebug("完成WFadapter.getFinishedTasks()");
		} catch (WorkflowException e) {
			BizLogWF.bizError("980036", e);
    		throw new TaxBaseBizException("980036");
		} catch (Exception e) {
			BizLogWF.bizError("980037", e);
    		throw new TaxBaseBizException("980037");
		}
		return result;
	}
	/**
	 * 已办流程查询
	 * @param userId
	 * @param processIsClosed
	 * @param days
	 * @param startRow
	 * @param endRow
	 * @param orderby
	 * @return List
	 * @throws TaxBaseBizException
	 *
	 */
	public static List getTasks(
			String userId, boolean processIsClosed, int days,int startRow,int endRow,String orderby) 
			throws TaxBaseBizException{
		BizLogWF.bizDebug("进入WFadapter.getTasks(),userId="+userId+",processIsClosed="+processIsClosed+",days="+days);
		List result = null;
		try {
			Calendar beginTime = Calendar.getInstance();
			// Despite the getTasks name, this overload calls the engine's getFinishedTasks,
			// filtering by user, by whether the process is closed, and by a day count, with paging
			// rows and an order clause.
			result = CSSWorkflow.getInstance().getTaskService().getFinishedTasks(userId, processIsClosed, days, startRow, endRow, orderby);
			Calendar endTime = Calendar.getInstance();
	    	PerformanceLog.writeWFLog("getTasks-4", "", "查询已办任务", beginTime, endTime);

    		BizLogWF.bizDebug("完成WFadapter.getTasks(),userId="+userId+",processIsClosed="+processIsClosed+",days="+days);
		} catch (WorkflowException e) {
			BizLogWF.bizError("980038", e);
    		throw new TaxBaseBizException("980038");
		} catch (Exception e) {
			BizLogWF.bizError("980039", e);
    		throw new TaxBaseBizException("980039");
		}
		return result;
	}
	
	/**
	 * 获取当前参与者
	 *
	 * @param packageid:包id
	 * @param processDefId:流程定义id
	 * @param HdId:活动id
	 * @return String
	 * @throws TaxBaseBizException
	 *
	 */
	public static String getCurrentJS(String packageid, String processDefId,String HdId)
				throws TaxBaseBizException {

		BizLogWF.bizDebug("进入WFadapter的getCurrentJS()开始获取参与者,packageid=" + packageid + ",processDefId=" + processDefId +",HdId="+HdId);
		// Stays "" when no activity of the definition has the id HdId.
		String js = "";
		String strTemp="";
		try {
			Calendar beginTime = Calendar.getInstance();
			List list = CSSWorkflow.getInstance().getProcessService()
					.getActivitiesFromProcess(packageid, processDefId);
			// Scans all activities of the definition without breaking, so if ids repeated the
			// performer of the last match would be returned.
			for (int i = 0; i < list.size(); i++) {
				Activity a = (Activity) list.get(i);
				strTemp=a.getId();
	            if(strTemp.equals(HdId)){
	            	// The performer string of the activity definition is the result; this is the
	            	// participant configured on the activity, not a user assigned at run time.
	            	js = a.getPerformer();
	            }	       
			}
			Calendar endTime = Calendar.getInstance();
	    	PerformanceLog.writeWFLog("getCurrentJS", "", "获取当前参与者ID", beginTime, endTime);
	    	BizLogWF.bizDebug("完成WFadapter的getCurrentJS()开始获取参与者,packageid=" + packageid + ",processDefId=" + processDefId +",HdId="+HdId);
		}catch (WorkflowException we) {
			BizLogWF.bizError("980040", we);
    		throw new TaxBaseBizException("980040");
		} catch (Exception e) {
			BizLogWF.bizError("980041", e);
    		throw new TaxBaseBizException("980041");
		}
		BizLogWF.bizDebug("退出WFadapter的getCurrentJS()获取参与者");
		return js;
	}
	/**
	 * 获取流程的所有活动id
	 * @param packageid
	 * @param processDefId
	 * @return
	 * @throws TaxBaseBizException
	 *
	 */
	public static List getWFActivitiesFromProcess(String packageid, String processDefId)
		throws TaxBaseBizException {

			BizLogWF.bizDebug("进入WFadapter的getWFActivitiesFromProcess()获取流程的所有活动id,packageid=" + packageid + ",processDefId=" + processDefId);
			String strTemp="";
			// Non-null result; an empty definition yields an empty list.
			List reList=new ArrayList();
			try {
				Calendar beginTime = Calendar.getInstance();
				List list = CSSWorkflow.getInstance().getProcessService()
						.getActivitiesFromProcess(packageid, processDefId);
				// Activity ids are collected in the order the engine returns them.
				for(int i=0;i<list.size();i++){
					Activity a= (Activity) list.get(i);
					strTemp=a.getId();
					reList.add(strTemp);
				}
				Calendar endTime = Calendar.getInstance();
		    	PerformanceLog.writeWFLog("getWFActivitiesFromProcess", "", "获取当前流程的所有活动id", beginTime, endTime);
		    	BizLogWF.bizDebug("完成WFadapter的getWFActivitiesFromProcess()获取流程的所有活动id,packageid=" + packageid + ",processDefId=" + processDefId);
			}catch (WorkflowException we) {
				BizLogWF.bizError("980042", we);
	    		throw new TaxBaseBizException("980042");
			} catch (Exception e) {
				BizLogWF.bizError("980043", e);
	    		throw new TaxBaseBizException("980043");
			}
			return reList;
	}
	
	/**
	 * 获取流程的所有活动id和活动名称
	 * @param packageid
	 * @param processDefId
	 * @return
	 * @throws TaxBaseBizException
	 *
	 */
	public static List getAllWFActivitiesFromProcess(String packageid, String processDefId)
		throws TaxBaseBizException {

			BizLogWF.bizDebug("进入WFadapter的getWFActivitiesFromProcess()获取流程的所有活动id,packageid=" + packageid + ",processDefId=" + processDefId);
			String strTemp="";
			String strName="";
			// Each element is a map with the keys "strTemp" for the activity id and "strName" for
			// its name.
			List reList=new ArrayList();
			// The begin time and the later performance entry sit outside the try, so the entry is
			// written only when no exception was thrown.
			Calendar beginTime = Calendar.getInstance();
			try {
				List list = CSSWorkflow.getInstance().getProcessService()
						.getActivitiesFromProcess(packageid, processDefId);
				for(int i=0;i<list.size();i++){
					Activity a= (Activity) list.get(i);
					HashMap map=new HashMap();
					strTemp=a.getId();
					strName=a.getName();
					map.put("strTemp", strTemp);
					map.put("strName", strName);
					reList.add(map);
				}				
			}catch (WorkflowException we) {
				BizLogWF.bizError("980085", we);
	    		throw new TaxBaseBizException("980085");
			} catch (Exception e) {
				BizLogWF.bizError("980086", e);
	    		throw new TaxBaseBizException("980086");
			}
			Calendar endTime = Calendar.getInstance();
	    	PerformanceLog.writeWFLog("getAllWFActivitiesFromProcess", "", "获取当前流程的所有活动id", beginTime, endTime);
	    	BizLogWF.bizDebug("完成WFadapter的getWFActivitiesFromProcess()获取流程的所有活动id,packageid=" + packageid + ",processDefId=" + processDefId);
			return reList;
	}
	
	/**
	 * 获得流程的第一环节
	 * @param packId
	 * @param proDefId
	 * @return
	 * @throws TaxBaseBizException
	 *
	 */
	@SuppressWarnings("unchecked")
	public static String getWFFirstActID(String packId, String proDefId) throws TaxBaseBizException {
		BizLogWF.bizDebug("进入WFadapter.getWFFirstActID(),packId="+packId+",proDefId="+proDefId);
		Calendar beginTime = Calendar.getInstance();
		// Stays "" when the engine returns no first-activity task.
		String ActID = "";
		List list = new ArrayList();
		try {
			// One catch on Exception covers every failure, so code 980044 is used for both engine
			// and other errors.
			list = CSSWorkflow.getInstance().getTaskService().getFirstActDef(packId, proDefId);
		} catch (Exception e) {
			BizLogWF.bizError("980044", e);
    		throw new TaxBaseBizException("980044");
		}
		// No break: with several first-activity tasks, the activity definition id of the last one
		// is returned.
		for (int i = 0; i < list.size(); i++) {
			Task task = (Task) list.get(i);
			ActID = task.getActivityDefinitionId();
		}
		Calendar endTime = Calendar.getInstance();
    	PerformanceLog.writeWFLog("getWFFirstActID", "", "获取流程第一环节ID", beginTime, endTime);
    	BizLogWF.bizDebug("完成WFadapter.getWFFirstActID(),packId="+packId+",proDefId="+proDefId);
		return ActID;
	}

	/**
	 * 签收任务
	 * @param userId
	 * @param processInstanceId
	 * @param activityInstanceId
	 * @param acceptAll
	 * @return  boolean
	 * @throws TaxBaseBizException
	 *
	 */
	public static boolean acceptTask(String userId, String processInstanceId,
			String activityInstanceId, boolean acceptAll)
			throws TaxBaseBizException {
		BizLogWF.bizDebug("进入WFadapter.acceptTask(),userId="+userId+",processInstanceId="+processInstanceId+",activityInstanceId="+activityInstanceId+",acceptAll="+acceptAll);
		// Holds the count from the accept-all branch only.
		int iresult=0;
		boolean result =false;
		try {
			Calendar beginTime = Calendar.getInstance();
			// acceptAll false signs for the single activity instance and returns the engine's
			// boolean; true calls acceptAll, whose count is turned into true only when it is above
			// zero, so a count of 0 gives false.
			if(!acceptAll){
				result=CSSWorkflow.getInstance().getTaskService()
				.acceptTask(userId, "", processInstanceId,activityInstanceId);
			}else{
				iresult=CSSWorkflow.getInstance().getTaskService()
				.acceptAll(userId, "", processInstanceId,activityInstanceId);
				if(iresult>0)
					result=true;
			}
			Calendar endTime = Calendar.getInstance();
	    	PerformanceLog.writeWFLog("acceptTask-1", "", "签收任务", beginTime, endTime);
	    	BizLogWF.bizDebug("完成WFadapter.acceptTask(),");
		} catch (WorkflowException e) {
			BizLogWF.bizError("980045", e);
    		throw new TaxBaseBizException("980045");
		} catch (Exception e) {
			BizLogWF.bizError("980046", e);
    		throw new TaxBaseBizException("980046");
		}
		
		return result;
	}
	/**
	 * 任务签收
	 * @param username
	 * @param processInstanceId
	 * @param activityInstanceId
	 * @return Map
	 * @throws TaxBaseBizException
	 *
	 */
	public static Map acceptTaskReturnMap(String username, String processInstanceId,
			String activityInstanceId)
			throws TaxBaseBizException {
		BizLogWF.bizDebug("进入WFadapter.acceptTaskReturnMap(),username="+username+",processInstanceId="+processInstanceId+",activityInstanceId="+activityInstanceId);
		try {
			Calendar beginTime = Calendar.getInstance();
			// The engine result map is returned as is; the method has no local default because
			// every failure throws.
			Map ret = CSSWorkflow.getInstance().getTaskService().acceptTaskReturnMap(username, "", processInstanceId, activityInstanceId);
			Calendar endTime = Calendar.getInstance();
	    	PerformanceLog.writeWFLog("acceptTaskReturnMap", "", "任务签收", beginTime, endTime);	
	    	BizLogWF.bizDebug("完成WFadapter.acceptTaskReturnMap(),");
	    	return ret;
		} catch (WorkflowException e) {
			BizLogWF.bizError("980047", e);
    		throw new TaxBaseBizException("980047");
		} catch (Exception e) {
			BizLogWF.bizError("980048", e);
    		throw new TaxBaseBizException("980048");
		}
	}
	/**
	 * 完成任务
	 * @param username
	 * @param nextUserIds
	 * @param processInstanceId
	 * @param activityInstanceId
	 * @param actAttributes
	 * @param proAttributes
	 * @return  boolean
	 * @throws TaxBaseBizException
	 *
	 */
    public static boolean completeTask(String username,List nextUserIds
    		, String processInstanceId, String activityInstanceId,Map actAttributes,Map proAttributes) throws TaxBaseBizException{
		BizLogWF.bizDebug("进入WFadapter.completeTask(),username="+username+",processInstanceId="+processInstanceId+",activityInstanceId="+activityInstanceId);
    	try {
    	//到引擎里的hashtable SERIALIZABLE格式里的数据必须重新构造！！
			Calendar beginTime = Calendar.getInstance();
			BizLogWF.bizDebug("进入WFadapter的completeTask()方法,processInstanceId="+processInstanceId+",activityInstanceId="+activityInstanceId);
			BizLogWF.bizDebug("格式化前:actAttributes="+actAttributes+",proAttributes="+proAttributes);
			// Both maps are rebuilt from the instance and activity ids before completion. A
			// failure in either rebuild throws from inside this try, after the "before" log line
			// has already been written.
			actAttributes=restorActMapParameters(processInstanceId, activityInstanceId, actAttributes);
			proAttributes=restorProMapParameters(processInstanceId, activityInstanceId, proAttributes);
			BizLogWF.bizDebug("格式化后:actAttributes="+actAttributes+",proAttributes="+proAttributes);		
			// The engine decides the next activity from the rebuilt maps and assigns it to
			// nextUserIds; the engine's boolean is returned unchanged.
			boolean ret = CSSWorkflow.getInstance().getTaskService().completeTask(username,nextUserIds, 
					processInstanceId,activityInstanceId,actAttributes,proAttributes);
			Calendar endTime = Calendar.getInstance();
	    	PerformanceLog.writeWFLog("completeTask", "", "完成任务", beginTime, endTime);	    	
	    	BizLogWF.bizDebug("完成WFadapter.completeTask(),username="+username+",processInstanceId="+processInstanceId+",activityInstanceId="+activityInstanceId);
	    	return ret;
		} catch (WorkflowException e) {
			BizLogWF.bizError("980049", e);
    		throw new TaxBaseBizException("980049");
		} catch (Exception e) {
			BizLogWF.bizError("980050", e);
    		throw new TaxBaseBizException("980050");
		}
	}
    /**
     *完成任务
     * @param task
     * @return
     * @throws TaxBaseBizException
     *
     */
    public static boolean completeTask(Task task ) throws TaxBaseBizException{    	
    	try {
    		BizLogWF.bizDebug("进入WFadapter的completeTask()方法");
    		Calendar beginTime = Calendar.getInstance();
    		// The activity attributes and the process-level extended attributes are both rebuilt
    		// with restorActMapParameters and written back onto the caller's Task, so the object
    		// passed in is modified before it reaches the engine.
    		task.setActExtendAttributes(restorActMapParameters(task.getProcessId(),task.getActId(), task.getActExtendAttributes()));
    		task.setExtendAttributes(restorActMapParameters(task.getProcessId(),task.getActId(), task.getExtendAttributes()));
			// The whole Task, including the rebuilt maps, goes to the engine's completeTask(Task)
			// overload.
			boolean ret = CSSWorkflow.getInstance().getTaskService().completeTask(task);
			Calendar endTime = Calendar.getInstance();
	    	PerformanceLog.writeWFLog("completeTask", "", "完成任务，推送时带抄送功能", beginTime, endTime);
	    	BizLogWF.bizDebug("完成WFadapter的completeTask()方法");
	    	return ret;
		} catch (WorkflowException e) {
			BizLogWF.bizError("980051", e);
    		throw new TaxBaseBizException("980051");
		} catch (Exception e) {
			BizLogWF.bizError("980052", e);
    		throw new TaxBaseBizException("980052");
		}
   	
    }
    /**
     * 强制结束任务
     * @param username
     * @param nextUserId
     * @param processInstanceId
     * @param activityInstanceId
     * @param actAttributes
     * @param proAttributes
     * @return
     * @throws TaxBaseBizException
     *
     */
    public static boolean completeTask(String username,String nextUserId
    		, String processInstanceId, String activityInstanceId,Map actAttributes,Map proAttributes) throws TaxBaseBizException{
    	
    	try {
            BizLogWF.bizDebug("准备进行任务结束，执行WFadapter.completeTask(),username="+username+",processInstanceId="
            		+processInstanceId+",activityInstanceId="+activityInstanceId);
			Calendar beginTime = Calendar.getInstance(); 
			// Only a non-null proAttributes is touched: "spjgbj" is set to "0" in the caller's own
			// map, then the map is rebuilt. A null map is passed on as null, and actAttributes is
			// never rebuilt on this path.
			if(null!=proAttributes){
				proAttributes.put("spjgbj", "0");
				proAttributes=restorActMapParameters(processInstanceId, activityInstanceId, proAttributes);
			}
		//指派，并改变引擎扩展属性的值.actAttributes在业务方法里直接使用用户提交的表格中output里的值，与一般流程一样
			boolean ret = CSSWorkflow.getInstance().getTaskService().
							completeTask(username,nextUserId, processInstanceId,activityInstanceId,
                    				proAttributes,actAttributes);
			
			Calendar endTime = Calendar.getInstance();
	    	PerformanceLog.writeWFLog("completeTask", "", "完成指定任务, 并改变引擎扩展属性的值.", beginTime, endTime);
	    				
	    	BizLogWF.bizDebug("完成任务结束，WFadapter.completeTask(),username="+username+",processInstanceId="
	    			+processInstanceId+",activityInstanceId="+activityInstanceId);
	    	return ret;
		} catch (WorkflowException e) {
			// On failure every input is dumped at debug level before the error log, including
			// proAttributes as modified above.
			BizLogWF.bizDebug("username="+username+"nextUserId"+nextUserId+
					"processInstanceId="+processInstanceId+"activityInstanceId"+activityInstanceId+
					"actAttributes"+actAttributes+"proAttributes="+proAttributes);
			BizLogWF.bizError("980053", e);
    		throw new TaxBaseBizException("980053");
		} catch (Exception e) {
			BizLogWF.bizDebug("username="+username+"nextUserId"+nextUserId+
					"processInstanceId="+processInstanceId+"activityInstanceId"+activityInstanceId+
					"actAttributes1"+actAttributes+"proAttributes="+proAttributes);
			BizLogWF.bizError("980054", e);
    		throw new TaxBaseBizException("980054");
		}
	}
    /**
     * Creates a fresh Parameter for each call and returns the map that
     * Parameter.restorActMapParameters produces; callers must use the returned reference, since
     * the argument variable is reassigned. Any failure becomes code 980055.
     */
    public static Map restorActMapParameters(String proId,String actId,
            Map map) throws TaxBaseBizException {
    	BizLogWF.bizDebug("进入WFadapter的restorActMapParameters()方法,proId="+proId+",actId="+actId);
    	Parameter p=new Parameter();
    	try{
			Calendar beginTime = Calendar.getInstance();
			map=p.restorActMapParameters(
                    proId, actId, map);
			Calendar endTime = Calendar.getInstance();
	    	PerformanceLog.writeWFLog("startProcess-2", "", "给一组人员启动一个流程实例", beginTime, endTime);	
    	}catch(Exception e){
			BizLogWF.bizError("980055", e);
    		throw new TaxBaseBizException("980055");
    	}
    	BizLogWF.bizDebug("完成WFadapter的restorActMapParameters()方法,proId="+proId+",actId="+actId);
    	return map;
	}
    /**
     * Calls the same Parameter.restorActMapParameters as the activity variant; only the log text,
     * the performance key and failure code 980056 differ, and there is no exit debug log.
     */
    public static Map restorProMapParameters(String proId, String actId,
            Map map) throws TaxBaseBizException {

		BizLogWF.bizDebug(
				"流程工作流相关数据重新构造,proId=" + proId + ",actId=" + actId);

		Parameter p = new Parameter();
		try {
			Calendar beginTime = Calendar.getInstance();
			map = p.restorActMapParameters(proId, actId, map);
			Calendar endTime = Calendar.getInstance();
			PerformanceLog.writeWFLog("restorProMapParameters", "", "格式化流程相关数据", beginTime, endTime);
		} catch (Exception e) {
			BizLogWF.bizError("980056", e);
			throw new TaxBaseBizException("980056");
		}

		return map;
	}
    /**
     *
     * @param processInstanceId
     * @param activityInstanceId
     * @param proAttributes
     * @return List
     * @throws TaxBaseBizException
     *
     */
    public static List getNextActivityDef(String processInstanceId, String activityInstanceId,
            Map proAttributes) throws TaxBaseBizException {
    	try{
			BizLogWF.bizDebug("进入WFapater->方法getNextActivityDef(),processInstanceId=" + 
					processInstanceId + ",activityInstanceId=" + activityInstanceId+ 
					"," + "proAttributes=" + proAttributes);
			Calendar beginTime = Calendar.getInstance();
			// The attribute map is forwarded as given; callers that need rebuilt data must rebuild
			// it first, as isFinalNode does.
			List ret = CSSWorkflow.getInstance().getTaskService().getNextActivityDef(processInstanceId, activityInstanceId, proAttributes);
			Calendar endTime = Calendar.getInstance();
	    	PerformanceLog.writeWFLog("getNextActivityDef", "", "预先判断出下一活动", beginTime, endTime);
	    	BizLogWF.bizDebug("完成WFapater->方法getNextActivityDef(),processInstanceId=" + 
					processInstanceId + ",activityInstanceId=" + activityInstanceId+ 
					"," + "proAttributes=" + proAttributes);
			return ret;
    	}catch(WorkflowException e){
			BizLogWF.bizError("980057", e);
    		throw new TaxBaseBizException("980057");
		} catch (Exception e) {
			BizLogWF.bizError("980058", e);
			throw new TaxBaseBizException("980058");
		}
    }
    /**
     *
     * @param userId
     * @param proId
     * @param actId
     * @return  boolean
     * @throws TaxBaseBizException
     *
     */
    public static boolean drawBackTask(String userId, String proId, String actId) throws TaxBaseBizException{
   		try{
			BizLogWF.bizDebug("进入WFapater.drawBackTask(),userId="+userId+",proId="+proId+",actId="+actId);
			Calendar beginTime = Calendar.getInstance();
			// Passes an empty string as the second argument, the same convention as acceptTask and
			// sendbackTask, and returns the engine's boolean.
			boolean ret = CSSWorkflow.getInstance().getTaskService().drawBackTask(userId, "", proId, actId);
			Calendar endTime = Calendar.getInstance();
	    	PerformanceLog.writeWFLog("drawBackTask", "", "把已完成的任务重新取回", beginTime, endTime);    	
	    	BizLogWF.bizDebug("完成WFapater.drawBackTask(),,userId="+userId+",proId="+proId+",actId="+actId);
	    	return ret;
    	}catch(WorkflowException e){
			BizLogWF.bizError("980059", e);
    		throw new TaxBaseBizException("980059");
		} catch (Exception e) {
			BizLogWF.bizError("980060", e);
			throw new TaxBaseBizException("980060");
		}
    }
    /**
     * 任务回退
     * @param user
     * @param processInstanceId
     * @param activityInstanceId
     * @return String[]
     * @throws TaxBaseBizException
     *
     */
	public static String[] sendbackTask(String user, String processInstanceId,
			String activityInstanceId) throws TaxBaseBizException {
		try {
			BizLogWF.bizDebug("进入WFapater.sendbackTask(),user="+user+",processInstanceId="+processInstanceId);
			Calendar beginTime = Calendar.getInstance();
			// The engine returns a String array, handed back unchanged; its contents are defined
			// by the engine.
			String[] ret = CSSWorkflow.getInstance().getTaskService().sendbackTask(user, "", processInstanceId,activityInstanceId);
			Calendar endTime = Calendar.getInstance();
	    	PerformanceLog.writeWFLog("sendbackTask", "", "任务回退", beginTime, endTime);
	    	BizLogWF.bizDebug("完成WFapater.sendbackTask(),user="+user+",processInstanceId="+processInstanceId);
	    	return ret;
		} catch (WorkflowException e) {
			BizLogWF.bizError("980061", e);
    		throw new TaxBaseBizException("980061");
		} catch (Exception e) {
			BizLogWF.bizError("980062", e);
    		throw new TaxBaseBizException("980062");
		}

	}
/**
 * 多个任务委托
 * @param processInstanceId
 * @param activityInstanceId
 * @param oldUserId
 * @param newUserIds
 * @return boolean
 * @throws TaxBaseBizException
 *
 */	
	public static boolean resignTasks(String processInstanceId,
			String activityInstanceId, String oldUserId, List newUserIds)
			throws TaxBaseBizException {
		try {
			BizLogWF.bizDebug("进入WFapater.resignTasks(),processInstanceId="+processInstanceId+",activityInstanceId="+activityInstanceId);
			Calendar beginTime = Calendar.getInstance();
			// Moves the activity instance from oldUserId to every user in newUserIds in one engine
			// call, with an empty string as the fourth argument.
			boolean ret = CSSWorkflow.getInstance().getTaskService().resignTasks(processInstanceId, activityInstanceId, oldUserId,
							"", newUserIds);
			Calendar endTime = Calendar.getInstance();
	    	PerformanceLog.writeWFLog("resignTasks", "", " 单个任务委托", beginTime, endTime);
	    	BizLogWF.bizDebug("完成WFapater.resignTasks(),processInstanceId="+processInstanceId+",activityInstanceId="+activityInstanceId);
	    	return ret;			
			} catch (WorkflowException e) {
				BizLogWF.bizError("980063", e);
	    		throw new TaxBaseBizException("980063");
			} catch (Exception e) {
				BizLogWF.bizError("980064", e);
	    		throw new TaxBaseBizException("980064");
			}
		}
	
/**
 * 单个任务委托，直接委托给单个人员
 * @param processInstanceId
 * @param activityInstanceId
 * @param oldUserId
 * @param newUserId
 * @return boolean
 * @throws TaxBaseBizException
 *
 */	
	public static boolean resignTask(String processInstanceId, String activityInstanceId, String oldUserId,
			String newUserId) throws TaxBaseBizException{
		BizLogWF.bizDebug("进入WFapater.resignTask(),,processInstanceId="+processInstanceId+",activityInstanceId="+activityInstanceId);
		try {
			Calendar beginTime = Calendar.getInstance();
			// Single-target variant of resignTasks: same argument order, with one newUserId
			// instead of a list.
			boolean ret = CSSWorkflow.getInstance().getTaskService().resignTask(processInstanceId, activityInstanceId,
							oldUserId, "", newUserId);
			Calendar endTime = Calendar.getInstance();
	    	PerformanceLog.writeWFLog("resignTask-2", "", "单个任务委托直接委托给单个人员例", beginTime, endTime);
	    	BizLogWF.bizDebug("完成WFapater.resignTask(),processInstanceId="+processInstanceId+",activityInstanceId="+activityInstanceId);
	    	return ret;

		} catch (WorkflowException e) {
			BizLogWF.bizError("980065", e);
    		throw new TaxBaseBizException("980065");
		} catch (Exception e) {
			BizLogWF.bizError("980066", e);
    		throw new TaxBaseBizException("980066");
		}

	}
	/**
	 * 委派工作
	 * @param consign
	 * @return String
	 * @throws TaxBaseBizException
	 *
	 */
	public static String accredit(Consign consign) throws TaxBaseBizException{
		BizLogWF.bizDebug("进入WFapater.accredit(),");
		try{
			Calendar beginTime = Calendar.getInstance();
			// The Consign object is passed whole to the consign service, and the String the
			// service returns is passed back to the caller.
			String ret = CSSWorkflow.getInstance().getConsignService().accredit(consign);
			Calendar endTime = Calendar.getInstance();
	    	PerformanceLog.writeWFLog("accredit", "", "要保存的委派对象", beginTime, endTime);
	    	BizLogWF.bizDebug("完成WFapater.accredit(),");
	    	return ret;
		}catch(WorkflowException e) {
			BizLogWF.bizError("980067", e);
    		throw new TaxBaseBizException("980067");
		} catch (Exception e) {
			BizLogWF.bizError("980068", e);
    		throw new TaxBaseBizException("980068");
		}
   	
	}
	/**
	 * 获取指定人员待办数
	 * @param userId
	 * @return  long
	 * @throws TaxBaseBizException
	 *
	 */
	public static long getTasksNumber(String userId) throws TaxBaseBizException{
		BizLogWF.bizDebug("进入WFapater.getTasksNumber(),userId"+userId);
		try{
			Calendar beginTime = Calendar.getInstance();
			// Asks the engine for the user's task count with no type filter, returned as a long.
			long ret = CSSWorkflow.getInstance().getTaskService().getTasksNumber(userId);
			Calendar endTime = Calendar.getInstance();
	    	PerformanceLog.writeWFLog("getTasksNumber", "", "获取指定人员的任务数", beginTime, endTime);	    
	    	BizLogWF.bizDebug("完成WFapater.getTasksNumber(),userId"+userId);
	    	return ret;
		}catch (WorkflowException e) {
			BizLogWF.bizError("980069", e);
    		throw new TaxBaseBizException("980069");
		} catch (Exception e) {
			BizLogWF.bizError("980070", e);
    		throw new TaxBaseBizException("980070");
		}

	}
	/**
	 * 取出指定人员的特定类型的任务数
	 * @param userId
	 * @param taskstype
	 * @return long
	 * @throws TaxBaseBizException
	 *
	 */
	public static long getTasksNumber(String userId, String taskstype) throws TaxBaseBizException{
		BizLogWF.bizDebug("进入WFapater.getTasksNumber(),userId="+userId+",taskstype="+taskstype);
		try{
			Calendar beginTime = Calendar.getInstance();
			// Adds a task-type filter to the per-user count; getTaskNumberByUserID instead filters
			// by type through a Task object.
			long ret = CSSWorkflow.getInstance().getTaskService().getTasksNumber(userId, taskstype);
			Calendar endTime = Calendar.getInstance();
	    	PerformanceLog.writeWFLog("getTasksNumber-2", "", "取出指定人员的特定类型的任务数", beginTime, endTime);
	    	BizLogWF.bizDebug("完成WFapater.getTasksNumber(),userId="+userId+",taskstype="+taskstype);
	    	return ret;
		}catch (WorkflowException e) {
			BizLogWF.bizError("980071", e);
    		throw new TaxBaseBizException("980071");
		} catch (Exception e) {
			BizLogWF.bizError("980072", e);
    		throw new TaxBaseBizException("980072");
		}

	}
	/**
	 * 获取任务列表任务数
	 * @param task
	 * @return long
	 * @throws TaxBaseBizException
	 *
	 */
	public static long getTasksNumber(Task task) throws TaxBaseBizException{
		BizLogWF.bizDebug("进入WFapater.getTasksNumber(),");
		try{
			Calendar beginTime = Calendar.getInstance();
			// Calls the engine's getTasksCount with a filter Task, so type and user are set on the
			// object before the call.
			long ret = CSSWorkflow.getInstance().getTaskService().getTasksCount(task);
			Calendar endTime = Calendar.getInstance();
	    	PerformanceLog.writeWFLog("getTasksNumber-3", "", "获取待办，在办，通知队列任务数", beginTime, endTime);
	    	BizLogWF.bizDebug("完成WFapater.getTasksNumber(),");
	    	
	    	return ret;
		}catch (WorkflowException e) {
			BizLogWF.bizError("980073", e);
    		throw new TaxBaseBizException("980073");
		} catch (Exception e) {
			BizLogWF.bizError("980074", e);
    		throw new TaxBaseBizException("980074");
		}

	}
	/**
	 * 获取已完成列队
	 * @param userId
	 * @param processIsClosed
	 * @param days
	 * @return long
	 * @throws TaxBaseBizException
	 *
	 */
	public static long getFinishedTasksNumber(String userId, boolean processIsClosed, int days)
			throws TaxBaseBizException{
		BizLogWF.bizDebug("进入WFapater.getFinishedTasksNumber(),userId="+userId+",processIsClosed="+processIsClosed
				+",days="+days);
		try{
			Calendar beginTime = Calendar.getInstance();
			// Counts finished tasks with the same user, closed-process and day filters used by the
			// paged finished-task query, so the two can be paired for paging.
			long ret = CSSWorkflow.getInstance().getTaskService().getFinishedTasksNum(userId, processIsClosed, days);
			Calendar endTime = Calendar.getInstance();
	    	PerformanceLog.writeWFLog("getFinishedTasksNumber", "", "获取已完成列队", beginTime, endTime);
	    	BizLogWF.bizDebug("完成WFapater.getFinishedTasksNumber(),userId="+userId+",processIsClosed="+processIsClosed
			+",days="+days);
	    	return ret;
		}catch (WorkflowException e) {
			BizLogWF.bizError("980075", e);
    		throw new TaxBaseBizException("980075");
		} catch (Exception e) {
			BizLogWF.bizError("980076", e);
    		throw new TaxBaseBizException("980076");
		}

	}
	/**
	 * 根据参数来确定挂起、终止或恢复流程
	 * @param dealMethod
	 * @param userId
	 * @param proId
	 * @return boolean
	 * @throws TaxBaseBizException
	 *
	 */
	public static boolean updateLcsl(String dealMethod,String userId, String proId) throws TaxBaseBizException{
		BizLogWF.bizDebug("进入WFapater.updateLcsl(),dealMethod="+dealMethod+",userId="+userId+",proId="+proId);
		// Remains false when dealMethod matches none of the three recognised values.
		boolean result=false;
		try{
			Calendar beginTime = Calendar.getInstance();
			// Three independent checks route to freeze, abortProcess or resumeProcess. An
			// unrecognised value calls nothing, writes no performance entry and returns false; a
			// null dealMethod throws NullPointerException, reported as 980078.
			if(dealMethod.equals("gqlcsl")){
				result=CSSWorkflow.getInstance().getProcessService().freeze(userId, proId);
				Calendar endTime = Calendar.getInstance();
		    	PerformanceLog.writeWFLog("updateLcsl-1", "", "挂起指定流程", beginTime, endTime);
			}
			if(dealMethod.equals("zzlcsl")){
				// Abort uses the same empty second argument as the standalone abortProcess.
				result=CSSWorkflow.getInstance().getProcessService().abortProcess(userId, "", proId);
				Calendar endTime = Calendar.getInstance();
		    	PerformanceLog.writeWFLog("updateLcsl-2", "", "终止指定流程", beginTime, endTime);
			}
			if(dealMethod.equals("hflcsl")){
				result=CSSWorkflow.getInstance().getProcessService().resumeProcess(userId, proId);
				Calendar endTime = Calendar.getInstance();
		    	PerformanceLog.writeWFLog("updateLcsl-3", "", "恢复指定流程", beginTime, endTime);
			}
			
			BizLogWF.bizDebug("完成WFapater.updateLcsl(),,dealMethod="+dealMethod+",userId="+userId+",proId="+proId);
			return result;
		}catch (WorkflowException e) {
			BizLogWF.bizError("980077", e);
    		throw new TaxBaseBizException("980077");
		} catch (Exception e) {
			BizLogWF.bizError("980078", e);
    		throw new TaxBaseBizException("980078");
		}

	}
	/**
	 * 流程跟踪
	 * @param contextPath
	 * @param proId
	 * @return string
	 * @throws TaxBaseBizException
	 *
	 */
	public static String monitorProcess(String contextPath,String proId) throws TaxBaseBizException{
		BizLogWF.bizDebug("进入WFapater.monitorProcess(),proId="+proId);
		try{
			Calendar beginTime = Calendar.getInstance();
			// contextPath is passed with the instance id; the engine builds the returned String
			// from both.
			String ret = CSSWorkflow.getInstance().getProcessService().monitorProcess(contextPath, proId);
			Calendar endTime = Calendar.getInstance();
	    	PerformanceLog.writeWFLog("monitorProcess", "", "图形化显示流程", beginTime, endTime);
	    	BizLogWF.bizDebug("完成WFapater.monitorProcess(),proId="+proId);
	    	return ret;
		}catch (WorkflowException e) {
			BizLogWF.bizError("980079", e);
    		throw new TaxBaseBizException("980079");
		} catch (Exception e) {
			BizLogWF.bizError("980080", e);
    		throw new TaxBaseBizException("980080");
		}

	}
	
	/**
	 * 修改流程相关数据
	 * @param UserID
	 * @param lcslh
	 * @param lcxgsj
	 *
	 */
	public static void UpdateProcessExtendAttributes(String UserID, String lcslh, Map lcxgsj) throws TaxBaseBizException{
		BizLogWF.bizDebug("进入WFapater.UpdateProcessExtendAttributes(),UserID=" + UserID + 
				",lcslh=" + lcslh );
		try{
			Calendar beginTime = Calendar.getInstance();
			// The map is handed to the engine as given, without the rebuild step used before task
			// completion.
			CSSWorkflow.getInstance().getProcessService().setProcessExtendAttributes(UserID, "", lcslh, lcxgsj);
			Calendar endTime = Calendar.getInstance();
	    	PerformanceLog.writeWFLog("UpdateProcessExtendAttributes", "", "修改流程相关数据", beginTime, endTime);	    	
	    	BizLogWF.bizDebug("完成WFapater.UpdateProcessExtendAttributes(),UserID=" + UserID + 
	    			",lcslh=" + lcslh );
		}catch (WorkflowException e) {
			BizLogWF.bizError("980081", e);
    		throw new TaxBaseBizException("980081");
		} catch (Exception e) {
			BizLogWF.bizError("980082", e);
    		throw new TaxBaseBizException("980082");
		}

	}
	/**
	 * 取出指定流程实例当前的任务列表
	 * @param lcslh
	 * @return  List
	 * @throws TaxBaseBizException
	 *
	 */
	public static List getCurrentActiveActivitiesByLcslh(String lcslh) throws TaxBaseBizException{
		BizLogWF.bizDebug("进入WFapater.getCurrentActiveActivitiesByLcslh(),lcslh=" + lcslh );
		try{
			Calendar beginTime = Calendar.getInstance();
			// Returns the whole list of current activities, where getTasksbyLcsl(String) keeps
			// only the first.
			List tasks = CSSWorkflow.getInstance().getTaskService().getCurrentActiveActivities(lcslh);
			Calendar endTime = Calendar.getInstance();
	    	PerformanceLog.writeWFLog("getCurrentActiveActivitiesByLcslh", "", "获取指定流程实例当前的任务列表", beginTime, endTime);
	    	BizLogWF.bizDebug("完成WFapater.getCurrentActiveActivitiesByLcslh(),lcslh=" + lcslh );
	    	
	    	return tasks;
		}catch (WorkflowException e) {
			BizLogWF.bizError("980083", e);
    		throw new TaxBaseBizException("980083");
		} catch (Exception e) {
			BizLogWF.bizError("980084", e);
    		throw new TaxBaseBizException("980084");
		}

	}
	
	/**
	 * 批量终止流程
	 * @Title: abortProcesses
	 * @param @param userId
	 * @param @param password
	 * @param @param Lcslhs
	 * @param @return
	 * @param @throws TaxBaseBizException
	 * @return boolean
	 *
	 */
	public static boolean abortProcesses(String userId, String password, String[] Lcslhs)
			throws TaxBaseBizException {
		// Stays false when the engine reports zero aborted instances.
		boolean ret = false;
    	try{
    		BizLogWF.bizDebug("进入WFadapter.abortProcesses(),userId="+userId+",Lcslhs="+Lcslhs);
    		Calendar beginTime = Calendar.getInstance();
    		// Same forced batch abort as abortProcess(String, String[]) but with its own codes
    		// 980087/980088; the userId and password parameters are not passed to the engine.
    		int icount=CSSWorkflow.getInstance().getProcessService().abortProcessesForced(Lcslhs);
    		if(icount>0){
    			ret=true;
    		}else{
    			ret=false;
    		}
    		Calendar endTime = Calendar.getInstance();
    		PerformanceLog.writeWFLog("abortProcesses", "", "批量终止流程", beginTime, endTime);
            BizLogWF.bizDebug("完成WFadapter.abortProcesses()");
    	} catch(WorkflowException we){
    		BizLogWF.bizError("980087", we);
    		throw new TaxBaseBizException("980087");
    	}catch(Exception e){
    		BizLogWF.bizError("980088", e);
    		throw new TaxBaseBizException("980088");
    	}
    	return ret;
	}
	/**
	 *判断是否最后环节
	 * @param lcslh
	 * @param hdslh
	 * @param proAttributes
	 * @return
	 * @throws TaxBaseBizException
	 *
	 */
	@SuppressWarnings("unchecked")
	public static boolean isFinalNode(String lcslh, String hdslh,
			Map proAttributes) throws TaxBaseBizException {

		// No try block here; failures surface as the TaxBaseBizException thrown by the helpers,
		// with their own codes.
		BizLogWF.bizDebug(
				"进入WFadapter的isFinalNode()判断是否最后环节,lcslh=" + lcslh + ",hdslh=" + hdslh);
		List nextActivityDef = new ArrayList();		
		boolean isend = false;
		Calendar beginTime = Calendar.getInstance();
		// 流程工作流相关数据重新构造
		proAttributes = WFadapter.restorProMapParameters(lcslh, hdslh,
				proAttributes);
		nextActivityDef=getNextActivityDef(lcslh, hdslh, proAttributes);
		// Null and empty both mean no next activity: for an empty list the result is true, while a
		// list with one activity gives false.
		if(nextActivityDef==null ){
			isend=true;
		}else if(nextActivityDef.size()==0){
			isend=true;
		}		
		Calendar endTime = Calendar.getInstance();
		PerformanceLog.writeWFLog("isFinalNode", "", "判断节点是否最后环节", beginTime,
				endTime);

		BizLogWF.bizDebug(
				"结束WFadapter的isFinalNode()判断是否最后环节,isend=" + isend);
		return isend;
	}
	/**
	 * 获取用户待办数及在办数,
	 * return List:0.String:待办数,1.String:在办数,
	 * @param UserID
	 * @return List
	 * @throws TaxBaseBizException
	 *
	 */
	@SuppressWarnings("unchecked")
	public static List getTaskNumberByUserID(String UserID) throws TaxBaseBizException{
		List reList = new ArrayList();
		BizLogWF.bizDebug(
				"进入WFadapter的getTaskNumberByUserID(),获取用户待办数据和在办数,UserID=" + UserID );
		Calendar beginTime = Calendar.getInstance();
		// One Task object is reused as the filter for both counts; the second call only changes
		// the type, and the user id set again is the same.
		Task task=new Task();
//		待办数
		task.setType("todo");
		task.setUserId(UserID);
		// Any failure propagates from getTasksNumber(Task) as code 980073 or 980074, since this
		// method has no catch of its own.
		long rowscount=WFadapter.getTasksNumber(task);
		reList.add(0, String.valueOf(rowscount));
//		在办数
		task.setType("doing");
		task.setUserId(UserID);
		rowscount=WFadapter.getTasksNumber(task);
		reList.add(1, String.valueOf(rowscount));
		
		Calendar endTime = Calendar.getInstance();
		PerformanceLog.writeWFLog("getTaskNumberByUserID", "", 
				"根据用户id，获取待办和在办数据", beginTime,
				endTime);		
		BizLogWF.bizDebug(
				"完成WFadapter的getTaskNumberByUserID(),获取用户待办数据和在办数,UserID=" + UserID );
		return reList;
	}
	
	/**
	 * 按包获取人员待办+在办任务数
	 * @param UserID
	 * @return  List
	 * @throws TaxBaseBizException
	 *
	 */
	@SuppressWarnings("unchecked")
	public static List getTaskNumberGrpupBy_PkgID(String UserID) throws TaxBaseBizException{
		List reList=new ArrayList();
		BizLogWF.bizDebug(
				"进入WFadapter的getTaskNumberGrpupByPkgIDAndUserID(),获取用户待办数据和在办数,UserID=" + UserID );
		List counters = null;
		try {
			Calendar beginTime = Calendar.getInstance();
//			待办数
			counters = CSSWorkflow.getInstance().getTaskService().countTasksGroupByPkgId(UserID,"todo",30);
			reList.add(0, counters);
//			在办数
			counters = CSSWorkflow.getInstance().getTaskService().countTasksGroupByPkgId(UserID,"doing",30);
			reList.add(1, counters);
			
			Calendar endTime = Calendar.getInstance();
			PerformanceLog.writeWFLog("getTaskNumberGrpupBy_PkgID", "", 
					"按包获取人员待办+在办任务数", beginTime,
					endTime);		
			BizLogWF.bizDebug(
					"完成WFadapter的getTaskNumberGrpupByPkgIDAndUserID(),获取用户待办数据和在办数,UserID=" + UserID );

		} catch (WorkflowException e) {
			BizLogWF.bizError("980089", e);
    		throw new TaxBaseBizException("980089");
		} catch (Exception e) {
			BizLogWF.bizError("980090", e);
    		throw new TaxBaseBizException("980090");
		}		
		return reList;
	}
	/**
	 * 在制定包下,按流程分类4位代码，获取人员待办+在办任务数
	 * @param UserID
	 * @param PackID
	 * @return List
	 * @throws TaxBaseBizException
	 *
	 */
	@SuppressWarnings("unchecked")
	public static List getTaskNumberGrpupBy_PrefixProDefId(String UserID, String PackID) throws TaxBaseBizException{
		List reList=new ArrayList();
		BizLogWF.bizDebug(
				"进入WFadapter的getTaskNumberGrpupBy_PrefixProDefId(),获取用户待办数据和在办数,UserID=" + UserID +",PkgID="+PackID);
		List counters = null;
		try {
			Calendar beginTime = Calendar.getInstance();
//			待办数
			counters = CSSWorkflow.getInstance().getTaskService().countTasksGroupBy_PrefixProDefId
							(UserID,"todo",PackID,30);
			reList.add(0, counters);
//			在办数
			counters = CSSWorkflow.getInstance().getTaskService().countTasksGroupBy_PrefixProDefId
							(UserID,"doing",PackID,30);
			reList.add(1, counters);
			
			Calendar endTime = Calendar.getInstance();
			PerformanceLog.writeWFLog("getTaskNumberGrpupBy_PrefixProDefId", "", 
					"在制定包下,按流程分类4位代码，获取人员待办+在办任务数", beginTime,
					endTime);		
			BizLogWF.bizDebug(
					"完成WFadapter的getTaskNumberGrpupBy_PrefixProDefId(),获取用户待办数据和在办数,UserID=" + UserID +",PkgID="+PackID);

		} catch (WorkflowException e) {
			BizLogWF.bizError("980091", e);
    		throw new TaxBaseBizException("980091");
		} catch (Exception e) {
			BizLogWF.bizError("980092", e);
    		throw new TaxBaseBizException("980092");
		}
		return reList;
	}
	/**
	 * 在制定包下,按流程代码4位代码,获取人员待办+在办任务数
	 * @param UserID
	 * @param PackID
	 * @param prefix
	 * @return List
	 * @throws TaxBaseBizException
	 *
	 */
	@SuppressWarnings("unchecked")
	public static List getTaskNumberGrpupBy_ProcDefId(String UserID, String PackID, String prefix) throws TaxBaseBizException{
		List reList=new ArrayList();
		BizLogWF.bizDebug(
				"进入WFadapter的getTaskNumberGrpupBy_ProcDefId(),获取用户待办数据和在办数,UserID=" + UserID +",PkgID="+PackID+",prefix=" + prefix);
		List counters = null;
		try {
			Calendar beginTime = Calendar.getInstance();
//			待办数
			counters = CSSWorkflow.getInstance().getTaskService().countTasksGroupByProcDefId
							(UserID,"todo",PackID,prefix,30);
			reList.add(0, counters);
//			在办数
			counters = CSSWorkflow.getInstance().getTaskService().countTasksGroupByProcDefId
							(UserID,"doing",PackID,prefix,30);
			reList.add(1, counters);
			
			Calendar endTime = Calendar.getInstance();
			PerformanceLog.writeWFLog("getTaskNumberGrpupBy_ProcDefId", "", 
					"在制定包下,按流程代码4位代码,获取人员待办+在办任务数", beginTime,
					endTime);		
			BizLogWF.bizDebug(
					"完成WFadapter的getTaskNumberGrpupBy_ProcDefId(),获取用户待办数据和在办数,UserID=" + UserID +",PkgID="+PackID+",prefix=" + prefix);

		} catch (WorkflowException e) {
			BizLogWF.bizError("980093", e);
    		throw new TaxBaseBizException("980093");
		} catch (Exception e) {
			BizLogWF.bizError("980094", e);
    		throw new TaxBaseBizException("980094");
		}
		return reList;
	}
   
    /**
     * 重做某一环节
     * @param userId            用户名
     * @param procId            流程实例ID
     * @param actId             当前环节ID
     * @param gotoActId         返回环节ID
     * @return
     * @throws TaxBaseBizException
     *
     */
	public static boolean gotoActivity(String userId, String procId, String actId,
			String gotoActId) throws TaxBaseBizException{
		BizLogWF.bizDebug("进入WFadapter.gotoActivity(),userId="+userId+
					",procId="+procId+",actId="+actId+",gotoActId="+gotoActId);
    	try{
			Calendar beginTime = Calendar.getInstance();
    		// Moves the instance from actId to gotoActId; the engine's boolean is returned on
    		// success.
    		boolean ret = CSSWorkflow.getInstance().getTaskService().gotoActivity(userId,procId, actId,gotoActId);
			Calendar endTime = Calendar.getInstance();
	    	PerformanceLog.writeWFLog("gotoActivity", "", "流程重做", beginTime, endTime);
    		BizLogWF.bizDebug("完成WFadapter.gotoActivity(),userId="+userId+
    				",procId="+procId+",actId="+actId+",gotoActId="+gotoActId);
    		return ret;
			
    	}catch(WorkflowException e){
    		// Unlike the other wrappers, failures here are logged and turned into a false return
    		// instead of an exception, so false can mean either an engine refusal or an error, and
    		// only codes 980095 and 980096 in the log tell them apart.
    		BizLogWF.bizError("980095", e);
    		return false;
    	}catch(Exception e){
    		BizLogWF.bizError("980096", e);
    		return false;
    	}
    }
	/**
	 *获取活动实例号
	 * @param lcslh
	 * @param hdid
	 * @return String
	 * @throws TaxBaseBizException
	 *
	 */
    public static String getHdslhByHdid(String lcslh, String hdid) throws TaxBaseBizException{
		BizLogWF.bizDebug( "WFzlRwCl.getHdslhByHdid(),进入获取活动实例号,lcslh=" + lcslh + ",hdid=" + hdid);
		String hdslh="";
		Calendar beginTime = Calendar.getInstance();
		try {
			// Looks up the completed activity record for the given activity definition id and
			// takes its actId as the activity instance number.
			Task task = CSSWorkflow.getInstance().getTaskService().getCompletedActivityInfo(lcslh, hdid);			
			// A null Task from the engine raises NullPointerException here, reported as code
			// 980098.
			hdslh=task.getActId();
		} catch (WorkflowException e) {
			BizLogWF.bizError("980097", e);
    		throw new TaxBaseBizException("980097");
		} catch (Exception e) {
			BizLogWF.bizError("980098", e);
    		throw new TaxBaseBizException("980098");
		}
		Calendar endTime = Calendar.getInstance();
		PerformanceLog.writeWFLog("getHdslhByHdid", "", "根据流程实例号，环节id，获取活动实例号", beginTime, endTime);
		BizLogWF.bizDebug( "WFzlRwCl.getHdslhByHdid(),,完成获取活动实例号,lcslh=" + 
				lcslh + ",hdid=" + hdid + ",获取结果hdslh=" + hdslh);
		// The result is "" only if the code above does not assign hdslh; a successful lookup
		// returns the Task's actId, which may itself be null.
		return hdslh;
    }
}
