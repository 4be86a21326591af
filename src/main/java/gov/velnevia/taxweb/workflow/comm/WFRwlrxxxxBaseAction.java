/*
 * Base Struts action for the pages where a workflow task is entered or approved, with subclasses
 * supplying the business-specific parts. performTask first rebuilds the shared WfwebParams, either
 * from the "WFWebCommonParams" request attribute or from the form's hidden fields. It then copies
 * those values onto the form and, when a process instance number is known but other ids are blank,
 * fetches them from the workflow service. Next it dispatches on dealMethod to a perform method
 * that builds a handler request or a WSxxVO save request and sets redirect pages before and after.
 * doFormFillment dispatches on the same dealMethod to copy the response back into the form and
 * flip the new/saved flags. Because WfwebParams is an instance field written by one step and read
 * by the next, execute holds the instance lock for the whole request.
 */
package gov.velnevia.taxweb.workflow.comm;

import com.ctp.core.bizdelegate.BizDelegate;
import com.ctp.core.commutils.StringUtils;
import com.ctp.core.event.BaseRequestEvent;
import com.ctp.core.event.ResponseEvent;
import com.ctp.core.exception.ActionException;
import com.ctp.core.log.LogWritter;
import com.ctp.core.log.bizlog.BizLogWF;
import com.ctp.web.GeneralAction;

import gov.velnevia.taxevent.workflow.comm.WSgetxxxxResEvent;
import gov.velnevia.taxevent.workflow.comm.WSsavexxxxReqEvent;
import gov.velnevia.taxevent.workflow.comm.WSsavexxxxResEvent;
import gov.velnevia.taxevent.workflow.comm.WSxxVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.LabelValueBean;

/**
 * 功能描述 工作流任务录入的信息设定基类Action，新增和审批录入均需使用并继承
*/
public abstract class WFRwlrxxxxBaseAction extends GeneralAction {
	//工作流任务参数
	WFWebCommonParams WfwebParams = new WFWebCommonParams();;
	//定义各BlhName
	public static String WFGetxxxxBLHName = "WSCommonGetxxxxBLH";
	/**
	 * Handler name passed to the WSsavexxxxReqEvent built in WFwebSaveperformTask.
	 */
	public static String WFSavexxxxBLHName = "WSCommonSavexxxxBLH";
	public static String WFSubmitBLHName = "WSCommonSubmitBLH";
	/**
	 * Handler addressed by every doWebDelegate call in this class: getXXXX, chongzuo, sendback,
	 * destoryWS and init.
	 */
	public static String WFRwlrxxxxBLHName = "WFRwlrxxxxBLH";
	/**
	 * WfwebParams是本Action实例的字段,同一实例上的请求逐个处理,免得互相覆盖
	 */
	public synchronized ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) throws Exception {
		return super.execute(mapping, form, request, response);
	}
	/**
	 * 重写初始化方法
	 * */
	protected void init(String userIndr) throws Exception{
		
	}
	/**
	 * 新增工作流任务时，事物内容录入页面的fillment，由界面Bean调用
	 */
	protected abstract void WfwebInitNewBizdoFormFillment(ActionForm form,
			ResponseEvent resEvn, String userIndr) throws Exception;

	/**
	 * 由VO数据对象填入From中,由原有工作流参数启动时调用
	 */
	protected abstract void WfDoFillFormByVO(ActionForm form,
			WSxxVO wsxxVO, String userIndr) throws Exception;

	/**
	 * 恢复原有运行的工作流任务事物内容录入页面的fillment，由界面Bean调用
	 */
	protected void WfwebInitOldBizdoFormFillment(ActionForm form,
			ResponseEvent resEvn, String userIndr) throws Exception {
		// resEvn must be a WSgetxxxxResEvent, the kind this method expects back from the getXXXX
		// call in WFwebInitperformTask; any other event type fails this cast with
		// ClassCastException.
		WSgetxxxxResEvent wsget = (WSgetxxxxResEvent)resEvn;
		WSxxVO wsxxVO = wsget.getWsxxv();
		BizLogWF.bizDebug("@@@@@@@WfwebInitOldBizdoFormFillment,wsxxVO"+wsxxVO);
		WFRwlrxxxxBaseForm myframe = (WFRwlrxxxxBaseForm) form;
		
		//设置审批意见
		LogWritter.bizDetailInfo("vo获得审批意见wsxxVO.getSpyj()=="+wsxxVO.getSpyj());
		myframe.setSpyj(wsxxVO.getSpyj());
		//设置是否通过
		myframe.setSpjg(wsxxVO.getPzbz());
		//设置父类参数
		WfwebParams.setLcxgsjMap(wsxxVO.getLcxgsjMap());
		// The VO's two maps are stored in the shared params first, so the flag lookups below and
		// later requests in this instance read the same maps the form lists are built from.
		WfwebParams.setKzsxMap(wsxxVO.getKzsxMap());
		HashMap KzsxMap = WfwebParams.getKzsxMap();
		HashMap LcxgsjMap = WfwebParams.getLcxgsjMap();
		// The form receives the maps as LabelValueBean lists, label = value and value = key, so
		// the page can render them and post them back.
		myframe.setLskzsx(MapToList(KzsxMap));
		myframe.setLslcxgsj(MapToList(LcxgsjMap));
		// Each flag below overrides the form's base field only when the map holds a non-blank
		// value; a missing or blank flag leaves the form's current value in place.
		String zsbj = StringUtils.stringTrim((String)KzsxMap.get("zsbj"));
		if(!zsbj.equals("")){
			myframe.setBasezsbj(zsbj);	
		}
		String yjlbj = StringUtils.stringTrim((String)KzsxMap.get("yjlbj"));
		if(!yjlbj.equals("")){
			myframe.setBaseyjlbj(yjlbj);	
		}
		String zfbj = StringUtils.stringTrim((String)KzsxMap.get("zfbj"));
		if(!zfbj.equals("")){
			myframe.setBasezfbj(zfbj);	
		}
		String wtbj = StringUtils.stringTrim((String)KzsxMap.get("wtbj"));
		if(!wtbj.equals("")){
			myframe.setBasewtbj(wtbj);	
		}
		
		String readspan = StringUtils.stringTrim((String)KzsxMap.get("readspan"));
		if(!readspan.equals("")){
			myframe.setReadspan(readspan);	
		}
		// The subclass fill runs last, after the approval fields and flags are set, so it can
		// still overwrite any of them.
		WfDoFillFormByVO(form, wsxxVO,userIndr);
	}
	//将MAP转为LIST
	private ArrayList MapToList(Map KzsxMap)
	{
		// Builds one LabelValueBean per entry, in the map's iteration order, swapping roles so the
		// bean label is the map value and the bean value is the key. Example:
		// {"zsbj"="1","x"=null} gives [("1","zsbj"), ("","x")]. Null and empty-string values both
		// become an empty label; other values go through String.valueOf. Each key must be a String
		// or the cast fails.
		ArrayList lsKzsx = new ArrayList();
		Iterator it = KzsxMap.entrySet().iterator();
		while(it.hasNext()){
			Map.Entry entry = (Map.Entry) it.next();
			String key = (String) entry.getKey();
			String value = "";
			if(entry.getValue() != null && !entry.getValue().equals("")){
				value = String.valueOf(entry.getValue()).toString();
			}
			LabelValueBean lvb = new LabelValueBean(value,key);
			lsKzsx.add(lvb);
		}
		return lsKzsx;
	}
	//按照LIST形式转换为MAP
	private HashMap ListToMap(ArrayList KzsxList)
	{
		// Reverses MapToList: the bean value becomes the key and the label becomes the value. Two
		// beans with the same value collapse into one entry, and the later bean's label wins.
		HashMap mapKzsx = new HashMap();
		Iterator iter=KzsxList.iterator();
		while(iter.hasNext()){
			Object o = (Object)iter.next();
			LabelValueBean lvb = (LabelValueBean)o;
			String key = lvb.getValue();
			String val = lvb.getLabel();
			mapKzsx.put(key, val);	
		}
		return mapKzsx;
	}
	/**
	 * 工作流任务事物内容录入页面的fillment，由界面Bean调用
	 */
	protected void WfwebInitdoFormFillment(ActionForm form,
			ResponseEvent resEvn, String userIndr) throws Exception {
		WFRwlrxxxxBaseForm webfrm = (WFRwlrxxxxBaseForm) form;
		// A task counts as new only while the form says new and nothing has been saved; once
		// WfwebParams.isSave() is true, the old-task path runs even if the form still says new.
		boolean isNew = webfrm.isNew();
		//新增
		if(isNew && !WfwebParams.isSave()){
			// New tasks get their default page content from the subclass rather than from a
			// returned VO.
			WfwebInitNewBizdoFormFillment(form, resEvn, userIndr);
		}
		else{
			WfwebInitOldBizdoFormFillment(form, resEvn, userIndr);
		}
		
	}
	/**
	 * 工作流任务打印录入页面的fillment，由界面Bean调用
	 */
	protected void WfwebPrintdoFormFillment(ActionForm form,
			ResponseEvent resEvn, String userIndr) throws Exception {
		LogWritter.bizDetailInfo("..进入WfwebPrintdoFormFillment");
	}

	/**
	 * 工作流任务事物内容保存录入页面的fillment，由界面Bean调用
	 */
	protected void WfwebSavedoFormFillment(ActionForm form,
			ResponseEvent resEvn, String userIndr) throws Exception {
		WFRwlrxxxxBaseForm myframe = (WFRwlrxxxxBaseForm) form;
		boolean isNew = myframe.isNew();
		// Reached for save, submitProve and beginhq, so resEvn must be the WSsavexxxxResEvent
		// returned by WFwebSaveperformTask.
		WSsavexxxxResEvent res = (WSsavexxxxResEvent)resEvn;
		WSxxVO wsxxVO = res.getXxxxVO();
		//新增工作流
		if(isNew && !WfwebParams.isSave() && (WfwebParams.getLcslh()==null || WfwebParams.getLcslh().length()<=0) ){
			//重新设置参数（map，流程序号，环节序号，环节id）
			LogWritter.bizDetailInfo("rwxh=="+wsxxVO.getLcslh());
			// First save of a new workflow: the ids the save created (instance, activity instance,
			// activity id, document number) are adopted into the params. Circulation number and
			// step number both start at "1".
			WfwebParams.setLcslh(String.valueOf(wsxxVO.getLcslh())); 
			WfwebParams.setHdslh(wsxxVO.getHdslh());
			WfwebParams.setLzxh("1");
			WfwebParams.setHdid(wsxxVO.getHdxh());
			WfwebParams.setWsh(wsxxVO.getWsh());
			//回填actionForm，使得调用其他操作的时候能够取得流程任务号
			LogWritter.bizDetailInfo("保存成功返回rwxh:"+wsxxVO.getLcslh());
			// The created ids are also written to the form, so the next request's hidden fields
			// carry them and getinitWfwebParamsByForm can rebuild the same state.
			myframe.setLcslh(WfwebParams.getLcslh());
			myframe.setLcxh(WfwebParams.getLcxh());
			myframe.setLzxh("1");
			myframe.setHjxh("1");
			myframe.setHdid(WfwebParams.getHdid());
			myframe.setHdslh(WfwebParams.getHdslh());
			myframe.setWsh(WfwebParams.getWsh());
			
		}
		// From here on the task is saved and not new, in both the form strings and the params. The
		// next request therefore takes the existing-task paths in WFwebInitperformTask and
		// WfwebInitdoFormFillment.
		myframe.setIsSaveStr("1");
		myframe.setIsNewStr("0");
		this.WfwebParams.setIsNew(false);
		this.WfwebParams.setIsSave(true);
		myframe.setNew(false);
		//重新设置参数（map，流程序号，环节序号，环节id）
		HashMap LcxgsjMap = wsxxVO.getLcxgsjMap();
		HashMap KzsxMap = wsxxVO.getKzsxMap();
		// The same subclass hook that WFwebSaveperformTask calls with empty maps is given the maps
		// returned by the save here, before they replace the params' maps.
		WfwebSavedoBizFormFillment(form,LcxgsjMap,KzsxMap);
		WfwebParams.setLcxgsjMap(LcxgsjMap);
		WfwebParams.setKzsxMap(KzsxMap);
		myframe.setLskzsx(MapToList(KzsxMap));
		myframe.setLslcxgsj(MapToList(LcxgsjMap));
		//其他附加填入参数
		WfwebParams.setZsrule(myframe.getBasezsbj());
		WfwebParams.setPzbj(myframe.getSpjg());
			
			LogWritter.bizDetailInfo("after save actionform=="+myframe);
			LogWritter.bizDetailInfo("form.getLcslh()=="+myframe.getLcslh());
			LogWritter.bizDetailInfo("form.getLcxh()=="+myframe.getLcxh());
			LogWritter.bizDetailInfo("form.getLzxh()=="+myframe.getLzxh());
			LogWritter.bizDetailInfo("保存后工作流任务参数WfwebParams=="+WfwebParams);
				
			// As in the old-task init fill, the subclass VO fill runs last.
			WfDoFillFormByVO(form, wsxxVO,userIndr);
		
	}
	/**
	 * 工作流任务事物内容录入页面的fillment，子类中实现
	 */
	protected abstract void WfwebSavedoBizFormFillment(ActionForm form
			, HashMap lcxgsjMap,HashMap kzsxMap) throws Exception;
	/**
	 * 工作流任务事物内容删除页面的fillment，由界面Bean调用
	 */
	protected void WfwebDeletedoFormFillment(ActionForm form,
			ResponseEvent resEvn, String userIndr) throws Exception {
		
	}
	/**
	 * doFormFillment的基本fillment
	 */
	protected void baseInitDoformFillment(ActionForm form,
			ResponseEvent resEvn, String userIndr) throws Exception{
		// Copies every workflow id and page setting from WfwebParams onto the form. It runs once
		// from initWFWebCommonParams before dispatch, with resEvn null, and again from
		// doFormFillment. resEvn is not read, so null is allowed.
		WFRwlrxxxxBaseForm webfrm = (WFRwlrxxxxBaseForm) form;
		LogWritter.bizDetailInfo("this.WfwebParams.getLcxh()=="+this.WfwebParams.getLcxh());
		LogWritter.bizDetailInfo("this.WfwebParams.getLcslh()=="+this.WfwebParams.getLcslh());
		LogWritter.bizDetailInfo("this.WfwebParams.getLzxh()=="+this.WfwebParams.getLzxh());
		webfrm.setLcxh(this.WfwebParams.getLcxh());
		webfrm.setYwlcdm(this.WfwebParams.getYwlcdm());
		webfrm.setYwdylx(this.WfwebParams.getYwdylx());
		webfrm.setLzxh(this.WfwebParams.getLzxh());
		webfrm.setHjxh(this.WfwebParams.getHjxh());
		webfrm.setRwmc(this.WfwebParams.getRwmc());
		webfrm.setSlrqStr(this.WfwebParams.getSlrqStr());
		webfrm.setHjqsrqStr(this.WfwebParams.getHjqsrqStr());
		webfrm.setParentType(this.WfwebParams.getParentType());
		webfrm.setBizActionPath(this.WfwebParams.getBizActionPath());
		webfrm.setBizActionFormName(this.WfwebParams.getBizActionFormName());
		webfrm.setBizJspPath(this.WfwebParams.getBizJspPath());
		webfrm.setPackID(this.WfwebParams.getPackID());
		webfrm.setLjid(this.WfwebParams.getLjid());
		webfrm.setLcslh(WfwebParams.getLcslh());
		webfrm.setHdslh(WfwebParams.getHdslh());
		webfrm.setWsh(WfwebParams.getWsh());
		webfrm.setYwbh(WfwebParams.getYwbh());
		webfrm.setHdid(WfwebParams.getHdid());
		webfrm.setHdname(WfwebParams.getHdname());
		// Parent instance, step and event numbers are trimmed before going onto the form.
		webfrm.setFrwxh(StringUtils.stringTrim(WfwebParams.getFlcslh()));
		webfrm.setFhjxh(StringUtils.stringTrim(WfwebParams.getFhdslh()));
		webfrm.setFsjxh(StringUtils.stringTrim(WfwebParams.getFsjxh()));
		// isNewStr follows the form's boolean while isSaveStr follows the params. These two
		// strings are what getinitWfwebParamsByForm reads back on the next request.
		boolean isNew = webfrm.isNew();
		if(isNew){
			webfrm.setIsNewStr("1");
		} else {
			webfrm.setIsNewStr("0");
		}
		if(WfwebParams.isSave){
			webfrm.setIsSaveStr("1");
		} else {
			webfrm.setIsSaveStr("0");
		}
		
		webfrm.setHq_xh(WfwebParams.getHq_xh());
		webfrm.setHqmx_xh(WfwebParams.getHqmx_xh());
	}
	/**
	 * 工作流处理事物录入页面的fillment，由界面Bean调用
	 */
	protected void doFormFillment(ActionForm form, ResponseEvent resEvn, String userIndr)
			throws Exception {
		//基本参数初始化
		baseInitDoformFillment( form,  resEvn,  userIndr);
		//分发doformfillment操作
		WFRwlrxxxxBaseForm webfrm = (WFRwlrxxxxBaseForm) form;
		// A blank dealMethod means "init", the same default performTask applies, so both
		// dispatches pick the same branch.
		String dealMethod = StringUtils.stringTrim(webfrm.getDealMethod());
		if (dealMethod.equals("")){
			dealMethod = "init";
		}				
		// dobiz, chongzuo, sendback and consign get only the base fill done above.
		if("dobiz".equals(dealMethod)){
			//无需填充
		}
		else if("init".equals(dealMethod)){
			WfwebInitdoFormFillment(form, resEvn,userIndr);
		}
		else if("save".equals(dealMethod)){
			// save, submitProve and beginhq share the save fill because performTask runs
			// WFwebSaveperformTask for all three.
			WfwebSavedoFormFillment(form, resEvn,userIndr);
		}
		else if("delete".equals(dealMethod)){
			WfwebDeletedoFormFillment(form, resEvn,userIndr);
		}
		else if("submitProve".equals(dealMethod)){
			WfwebSavedoFormFillment(form, resEvn,userIndr);
		}
		else if("print".equals(dealMethod)){
			WfwebPrintdoFormFillment(form, resEvn,userIndr);
		}
		else if("beginhq".equals(dealMethod)){
			WfwebSavedoFormFillment(form, resEvn,userIndr);
		}else if("chongzuo".equals(dealMethod)){
			//无需填充
		}
		else if("sendback".equals(dealMethod)){
			//无需填充
		}
		else if("consign".equals(dealMethod)){
			//无需填充
		}else {
			// Unknown values are rejected; the accepted set is the same as in performTask.
			throw new ActionException("处理方式dealMethod不存在!");
		}	
	}
	
	/**
	 * 新增工作流任务时事物录入初始化方法，子类中实现
	 */
	protected abstract ResponseEvent WFwebInitBizNewperformTask(ActionForm form,
			HttpServletRequest request, HttpServletResponse response,String userIndr) throws Exception;	
	/**
	 * 工作流处理修改任务事物录入初始化处理
	 */
	protected ResponseEvent WFwebInitperformTask(ActionForm form,
			HttpServletRequest request, HttpServletResponse response,String userIndr) throws Exception {
		//取得工作流任务map参数
		LogWritter.bizDetailInfo("bizSbNumber=="+this.WfwebParams.getBizSBNumber());
		
		// Chooses between a subclass-built new task and reloading an existing one from the
		// workflow handler.
		WFRwlrxxxxBaseForm webfrm = (WFRwlrxxxxBaseForm) form;
		boolean isNew = webfrm.isNew();
		//确定是新任务的时候，完全利用默认值初始化
		if(isNew && !WfwebParams.isSave()){
			return WFwebInitBizNewperformTask(form,request,response,userIndr);
		}
		else{
			// Existing tasks must have a process instance number, otherwise an ActionException is
			// thrown.
			if( WfwebParams.getLcslh()==null || WfwebParams.getLcslh().length()<=0){
				throw new ActionException("得到的任务序号为空！！");
			}
				// Needs an existing session whose "czrydmInfo" attribute holds a map that in turn
				// holds a "czrydmInfo" map with "czrydm". With no session, getSession(false)
				// returns null and the next line throws.
				HttpSession session = request.getSession(false);
				
				Map basicInfo = (Map)session.getAttribute("czrydmInfo");
                Map czryinfo=(Map)basicInfo.get("czrydmInfo");
                String userID = (String)czryinfo.get("czrydm");
                
                String strDealMethod = "getXXXX";	
    			HashMap WhMap = new HashMap();
    			ResponseEvent baseresevent = null;
    			WhMap.put("userid", userID);
    			WhMap.put("xlxx", WfwebParams.getYwlcdm());
    			WhMap.put("wsh",WfwebParams.getWsh());
    			WhMap.put("lcslh", WfwebParams.getLcslh());
    			WhMap.put("hdid", WfwebParams.getHdid());
    			WhMap.put("hdslh", WfwebParams.getHdslh());
    			// The handler receives the workflow definition id under "lcdyid", taken from lcxh.
    			WhMap.put("lcdyid",WfwebParams.getLcxh());
    			
    			// The returned event becomes performTask's result and reaches
    			// WfwebInitOldBizdoFormFillment, which reads it as a WSgetxxxxResEvent.
    			baseresevent = doWebDelegate(userIndr,WFRwlrxxxxBLHName, strDealMethod, WhMap);
    				return baseresevent;
		}
	}
	//得到要保存的VO对象，派生类执行操作转化
	//子类重写
    protected abstract WSxxVO getWsxxVo(ActionForm form,HttpServletRequest request,HttpServletResponse response, String userIndr) throws Exception;

    /**
	 * 工作流重做操作处理
	 */
	protected ResponseEvent WFwebChongZuoperformTask(ActionForm form,
			HttpServletRequest request, HttpServletResponse response,String userIndr) throws Exception {
		//取得工作流任务map参数
			if( WfwebParams.getLcslh()==null || WfwebParams.getLcslh().length()<=0){
				// Redo needs a known process instance number.
				throw new ActionException("得到的任务序号为空！");
			}
				// Same session layout requirement as in WFwebInitperformTask.
				HttpSession session = request.getSession(false);
				
				Map basicInfo = (Map)session.getAttribute("czrydmInfo");
                Map czryinfo=(Map)basicInfo.get("czrydmInfo");
                String userID = (String)czryinfo.get("czrydm");
                
                String strDealMethod = "chongzuo";	
    			HashMap WhMap = new HashMap();
    			ResponseEvent baseresevent = null;
    			WhMap.put("userid", userID);
    			WhMap.put("lcslh", WfwebParams.getLcslh());
    			WhMap.put("packid", WfwebParams.getPackID());
    			WhMap.put("lcdyid",WfwebParams.getLcxh());
    			WhMap.put("wsh",WfwebParams.getWsh());
    			WhMap.put("hdslh", WfwebParams.getHdslh());
    			// Sends the chongzuo request; initPageRedirect reads its repCode to choose the
    			// message.
    			baseresevent = doWebDelegate(userIndr,WFRwlrxxxxBLHName, strDealMethod, WhMap);
				return baseresevent;
	}
	/**
	 * 工作流处理修改任务事物录入处理
	 */
	protected ResponseEvent WFwebSaveperformTask(ActionForm form,
			HttpServletRequest request, HttpServletResponse response,String userIndr) throws Exception {
		//取得要保存的map参数
		HashMap LcxgsjMap = new HashMap();
		// Both maps start empty and are filled from the form by the subclass hook.
		HashMap KzsxMap = new HashMap();
		WfwebSavedoBizFormFillment(form, LcxgsjMap, KzsxMap);
		//取得工作流任务map参数
		
		WSsavexxxxReqEvent saveReq = new WSsavexxxxReqEvent(WFSavexxxxBLHName,"web",getEJBSessionId(userIndr));
		// Any later branch that tests for a new task requires form-new, not saved, and no process
		// instance number; all three must hold.
		WFRwlrxxxxBaseForm webfrm = (WFRwlrxxxxBaseForm) form;
		boolean isNew = webfrm.isNew();
		if(isNew && !WfwebParams.isSave() && (WfwebParams.getLcslh()==null || WfwebParams.getLcslh().length()<=0) ){
			// Tells the save handler to create a new workflow instance rather than update one.
			saveReq.setIsNew(true);
		}
		else{
			saveReq.setIsNew(false);
		}
		//基础属性填入
		saveReq.setXlxx(WfwebParams.getYwlcdm());
		// The save request carries the business process code as xlxx and the definition id as
		// wfprodefid.
		saveReq.setRwmc(WfwebParams.getRwmc());
		//设置流程参数
		saveReq.setWfprodefid(WfwebParams.getLcxh());
        //使用VO对象操作
		WSxxVO wsxxVO = getWsxxVo(form,request,response,userIndr);
		// The VO from the subclass is completed with the hook's maps and the workflow ids held in
		// the params.
		wsxxVO.setLcxgsjMap(LcxgsjMap);
		wsxxVO.setKzsxMap(KzsxMap);
		wsxxVO.setLcxh(WfwebParams.getLcxh());
		// Only a known instance number is copied here; the form's value is set onto the VO again
		// further down.
		if(WfwebParams.getLcslh()!=null && WfwebParams.getLcslh().length()>0){
			wsxxVO.setLcslh(WfwebParams.getLcslh());
		}
		wsxxVO.setHdxh(WfwebParams.getHdid());
		wsxxVO.setHdname(WfwebParams.getHdname());
		wsxxVO.setFrwxh(WfwebParams.getFlcslh());
		wsxxVO.setFhjxh(WfwebParams.getFhdslh());
		wsxxVO.setFsjxh(WfwebParams.getFsjxh());
		BizLogWF.bizDebug("保存传参数调试：hdid="+WfwebParams.getHdid());
		
		// Only the first save of a new task records the accepting officer and circulation number
		// 1.
		if (isNew && !WfwebParams.isSave() && (WfwebParams.getLcslh()==null || WfwebParams.getLcslh().length()<=0) ){
			//根据登录id获得当前税务人员代码
			wsxxVO.setSlrydm(getCurSwrydm(userIndr));
			wsxxVO.setLzxh(1L);
			
		}
		//根据登录id获得当前税务机关代码
		String swjg = "";
			// The tax office and officer codes come from the logged-in user and are sent on both
			// the VO and the request.
			swjg = getCurSwjgdm(userIndr);
		LogWritter.bizDetailInfo("save___swjg=="+swjg);
		wsxxVO.setSlswjgdm(swjg);
		//根据登录id获得当前税务人员代码
		wsxxVO.setLrrydm(getCurSwrydm(userIndr));
		
		//不管是提交和暂存都要保存审批意见
		String spyj = webfrm.getSpyj();
		// The approval opinion is saved for both a plain save and a submission.
		LogWritter.bizDetailInfo("form获得审批意见form.getSpyj()=="+spyj);
		wsxxVO.setSpyj(spyj);
		
		String clxx = webfrm.getClxx();
		wsxxVO.setClxx(clxx);
		//是否通过
		wsxxVO.setPzbz(webfrm.getSpjg());
		//流转序号
		wsxxVO.setLzxh(Long.parseLong(WfwebParams.getLzxh()));
		//环节序号
		wsxxVO.setHdslh(webfrm.getHdslh());
		//流程序号
		wsxxVO.setLcslh(webfrm.getLcslh());
		//事件类型
		wsxxVO.setSjlx(webfrm.getSjlx());
		// The remaining VO fields come straight from the form: document number, the two attachment
		// fields, first-node flag and save-page flag.
		wsxxVO.setWsh(webfrm.getWsh());
		wsxxVO.setLsgzlflzlbh(webfrm.getLsgzlflzlbh());
		wsxxVO.setLsgzlflzlfs(webfrm.getLsgzlflzlfs());
		
		// isFirstHdid was put on the form by initSpyjListAndHqYjList on an earlier request.
		wsxxVO.setIsFirstHdid(webfrm.getIsFirstHdid());//是否为第一个节点
		wsxxVO.setIsSavePage(webfrm.getIsSavePage());//是否保存页面数据
		// The subclass hook runs after every base field is set, so it can change any of them
		// before the request is built.
		BizLogWF.bizDebug("xxxxxxxxxxxxx,wsh="+webfrm.getWsh());
		//实现子类的操作
		WFwebBeforeDoBizSave(wsxxVO,form, request, response,userIndr);
		
		//填入req
		saveReq.setWSxx(wsxxVO);
		saveReq.setSwjgdm(swjg);
		//根据登录id获得当前税务人员代码
		saveReq.setSwrydm(getCurSwrydm(userIndr));
		//调用delegate进行保存
		BizDelegate delegate = new BizDelegate(saveReq);
		// repCode "0" is the only code treated as success here and in the callers.
		ResponseEvent respEvn = delegate.delegate();
		String lcslh = "";
		if (respEvn.getRepCode()!=null && respEvn.getRepCode().equals("0")){
			// For a first save, the instance number comes from the VO in the WSsavexxxxResEvent.
			// Params and form are updated only later, in WfwebSavedoFormFillment.
			if(isNew && !WfwebParams.isSave() && (WfwebParams.getLcslh()==null || WfwebParams.getLcslh().length()<=0) ){
				//将流程序号返回
				WSsavexxxxResEvent res = (WSsavexxxxResEvent)respEvn;
				WSxxVO retwsxxVO = res.getXxxxVO();
		        lcslh = String.valueOf(retwsxxVO.getLcslh());
			}
			
			// The result message is shown on the form whether or not a redirect follows.
			webfrm.setShowMessage("保存成功！");
		}
		else{
			//提示错误
			webfrm.setShowMessage("保存失败！");
		}
		// Falls back to the params' instance number for existing tasks. A failed first save leaves
		// lcslh blank, so the lists are not reloaded.
		if(lcslh.equals("")){
			lcslh = StringUtils.stringTrim(WfwebParams.getLcslh());
		}
		if(!lcslh.equals("")){
			//初始化常用意见列表和会签意见列表
			initSpyjListAndHqYjList(form, request, response, userIndr, lcslh);
		}
		
		// The response goes back to performTask, and for sendback it decides whether the return
		// step runs.
		return respEvn;
	}
	
	/**
	 * 工作流退回操作事物录入处理
	 */
	protected ResponseEvent WFSendBackperformTask(ActionForm form,
			HttpServletRequest request, HttpServletResponse response,String userIndr) throws Exception {
		// Same session layout requirement as the other handler calls.
		HttpSession session = request.getSession(false);
		
		Map basicInfo = (Map)session.getAttribute("czrydmInfo");
	    Map czryinfo=(Map)basicInfo.get("czrydmInfo");
	    String userID = (String)czryinfo.get("czrydm");
	    
	    WFRwlrxxxxBaseForm webfrm = (WFRwlrxxxxBaseForm) form;
	    String dealMethod = "sendback";	
		HashMap WhMap = new HashMap();
		ResponseEvent baseresevent = null;
		WhMap.put("userid", userID);
		//流程实例号和环节实例号
		WhMap.put("processInstanceId", webfrm.getLcslh());
		WhMap.put("activityInstanceId", webfrm.getHdslh());
		baseresevent = doWebDelegate(userIndr,WFRwlrxxxxBLHName, dealMethod, WhMap);
		// A null repCode counts as failure.
		if(baseresevent.getRepCode()!=null && baseresevent.getRepCode().equals("0")){
			webfrm.setShowMessage("退回成功！");
		}
		else{
			webfrm.setShowMessage("退回失败！");
		}
		
		return baseresevent;
	}
	
	
	/**
	 * 工作流打印操作事物录入处理，子类中实现
	 */
	protected ResponseEvent WFwebPrintperformTask(ActionForm form,
			HttpServletRequest request, HttpServletResponse response,String userIndr) throws Exception {
		// Returns null, so initPageRedirect sees an empty repCode for print and still redirects to
		// "print".
		LogWritter.bizDetailInfo("进入WFwebPrintperformTask");
		//不进行业务操作
		return null;
	}
	/**
	 * 工作流作废操作事物录入处理，子类中实现
	 */
	protected ResponseEvent WFwebDeleteperformTask(ActionForm form,
			HttpServletRequest request, HttpServletResponse response,String userIndr) throws Exception {
		HttpSession session = request.getSession(false);
		
		Map basicInfo = (Map)session.getAttribute("czrydmInfo");
		Map czryinfo=(Map)basicInfo.get("czrydmInfo");
		String userID = (String)czryinfo.get("czrydm");
		
		WFRwlrxxxxBaseForm webfrm = (WFRwlrxxxxBaseForm) form;
		// The action name "destoryWS" is passed to the handler exactly as spelled.
		String dealMethod = "destoryWS";	
				HashMap WhMap = new HashMap();
				ResponseEvent baseresevent = null;
				// Unlike the other calls, the ids here are read from the form rather than from
				// WfwebParams.
				WhMap.put("lcdyid", webfrm.getLcxh());
				WhMap.put("userid", userID);
				WhMap.put("lcslh", webfrm.getLcslh());
                WhMap.put("wsh", webfrm.getWsh());
				baseresevent = doWebDelegate(userIndr,WFRwlrxxxxBLHName, dealMethod, WhMap);
				// Success only on repCode "0"; initPageRedirect then sets the delete message and
				// return URL.
				if(baseresevent.getRepCode()!=null && baseresevent.getRepCode().equals("0")){
					webfrm.setShowMessage("成功作废！");
				}else{
					webfrm.setShowMessage("作废失败！");
				}
		return baseresevent;
	}
	/**
	 * 工作流提交审批操作事物录入处理
	 */
	protected ResponseEvent WFwebSubmitProveperformTask(ActionForm form,
			HttpServletRequest request, HttpServletResponse response,String userIndr) throws Exception {
		return null;
		
	}
//	获得form中的WFWebCommonParams
	private WFWebCommonParams getinitWfwebParamsByForm(ActionForm form,
			HttpServletRequest request, HttpServletResponse response,String userIndr) throws Exception
	{
		LogWritter.bizDetailInfo("进入getinitWfwebParamsByForm()....");
		// Builds new params only from the form's hidden fields, used when no request attribute
		// supplied them.
		WFWebCommonParams webParams = new WFWebCommonParams();
		WFRwlrxxxxBaseForm webfrm = (WFRwlrxxxxBaseForm) form;
		webParams.setBizActionFormName(webfrm.getBizActionFormName());
		webParams.setBizActionPath(webfrm.getBizActionPath());
		webParams.setBizJspPath(webfrm.getBizJspPath());
		//起始时间
		webParams.setHjqsrqStr(webfrm.getHjqsrqStr());
		webParams.setSlrqStr(webfrm.getSlrqStr());
		//流程序号
		webParams.setLcxh(webfrm.getLcxh());
		//业务流程代码
		webParams.setYwlcdm(webfrm.getYwlcdm());
		//业务定义类型
		webParams.setYwdylx(webfrm.getYwdylx());
		//流转序号
		webParams.setLzxh(webfrm.getLzxh());
		//环节序号
		webParams.setHjxh(webfrm.getHjxh());
		//会签序号
		webParams.setHq_xh(webfrm.getHq_xh());
		//会签明细序号
		webParams.setHqmx_xh(webfrm.getHqmx_xh());
		//任务名称
		webParams.setRwmc(webfrm.getRwmc());
		//父task类型
		webParams.setParentType(webfrm.getParentType());
		//环节ID
		webParams.setHdid(webfrm.getHdid());
		//环节名称
		webParams.setHdname(webfrm.getHdname());
		
		//父任务序号
		webParams.setFlcslh(webfrm.getFrwxh());
		//父环节序号
		webParams.setFhdslh(webfrm.getFhjxh());
		//父事件序号
		webParams.setFsjxh(webfrm.getFsjxh());
		
		//包ID
		webParams.setPackID(webfrm.getPackID());
		//流程ID
		webParams.setLjid(webfrm.getLjid());
		//流程实例号
		webParams.setLcslh(webfrm.getLcslh());
		//环节实例号
		webParams.setHdslh(webfrm.getHdslh());
		//文书号
		webParams.setWsh(webfrm.getWsh());
		BizLogWF.bizDebug("WFRwlrxxxxBaseAction.getinitWfwebParamsByForm(),wsh="+webfrm.getWsh());
		//业务表号
		webParams.setYwbh(webfrm.getYwbh());
		
		//是否新任务
		LogWritter.bizDetailInfo("form.getIsNewStr()=="+webfrm.getIsNewStr());
		// Only "1" and "0" change the flag; any other value, null included, leaves whatever
		// WFWebCommonParams starts with. The same applies to isSaveStr below.
		if(webfrm.getIsNewStr()!=null && webfrm.getIsNewStr().equals("1")){
			webParams.setIsNew(true);
		}
		else if(webfrm.getIsNewStr()!=null && webfrm.getIsNewStr().equals("0")){
			webParams.setIsNew(false);
		}
		//是否保存
		if(webfrm.getIsSaveStr()!=null && webfrm.getIsSaveStr().equals("1")){
			webParams.setIsSave(true);
		}
		else if(webfrm.getIsSaveStr()!=null && webfrm.getIsSaveStr().equals("0")){
			webParams.setIsSave(false);
		}
		// The caller stores this object as the action's shared WfwebParams.
		return webParams;
	}
	
	/*
	 * 初使化工作流任务参数信息，重写初始化中jsp自动填入的界面参数WFWebCommonParams
	 */
	private void initWFWebCommonParams(ActionForm form,
			HttpServletRequest request, HttpServletResponse response,String userIndr) throws Exception
	{
		LogWritter.bizDetailInfo("WFRwlrxxxxBaseAction初始化工作流任务参数");
		// A params object already placed in the request takes priority over rebuilding from the
		// form.
		this.WfwebParams = (WFWebCommonParams)this.getRequest(userIndr).getAttribute("WFWebCommonParams");
		if(this.WfwebParams==null)
		{
			//从form中获得
			this.WfwebParams = getinitWfwebParamsByForm(form,
					 request,  response, userIndr);
		}
		LogWritter.bizDetailInfo("WFRwlrxxxxBaseAction初始化工作流任务参数WfwebParams=="+this.WfwebParams);

		WFRwlrxxxxBaseForm webfrm = (WFRwlrxxxxBaseForm) form;
		if(this.WfwebParams!=null)
		{
			boolean isNew = WfwebParams.isNew();
			// The form's new flag is taken from the params, so the later new-task checks agree on
			// both objects.
			webfrm.setNew(isNew);
			boolean isNew1 = webfrm.isNew();
			LogWritter.bizDetailInfo("this.isNew=="+isNew1);
			LogWritter.bizDetailInfo("this.WfwebParams.isSave=="+this.WfwebParams.isSave);
			// Storing the params back in the request lets later lookups in the same request find
			// this same object.
			request.setAttribute("WFWebCommonParams", WfwebParams);
			//得到流程参数后基本初始化
			baseInitDoformFillment( form, null,  userIndr);
		}
		else
		{
			throw new ActionException("取得工作流参数类WfwebParams为null!");
		}
		
	}
	/**
	 * 初始化前的业务处理，在子类中重写
	 */
	protected void WFwebBeforeBizInit(ActionForm form,
			HttpServletRequest request, HttpServletResponse response,String userIndr) throws Exception {
		
	}
	/**
	 * 工作流保存事物录入处理，在websavaperformer前调用，在子类中重写
	 */
	protected void WFwebBeforeDoBizSave(WSxxVO wsxxVO,ActionForm form,
			HttpServletRequest request, HttpServletResponse response,String userIndr) throws Exception {
		
	}
	/**
	 * 初始化审批意见列表和会签意见列表
	 */
	protected void initSpyjListAndHqYjList(ActionForm form,
			HttpServletRequest request, HttpServletResponse response,String userIndr,String lcslh) throws Exception {
		WFRwlrxxxxBaseForm webfrm = (WFRwlrxxxxBaseForm) form;
		ArrayList SpyjList = new ArrayList();
		String isFirstHdid ="";
		HashMap WhMap = new HashMap();
		ResponseEvent baseresevent = null;
		
		// Queries the handler's init action by instance number, business type and process code;
		// performTask also calls it during init, where the instance number may be blank.
		WhMap.put("lcslh", lcslh);
		WhMap.put("ywdylx", webfrm.getYwdylx());
		WhMap.put("ywlcdm", webfrm.getYwlcdm());
		String strDealMethod = "init";	
		baseresevent = doWebDelegate(userIndr,WFRwlrxxxxBLHName, strDealMethod, WhMap);
		
		// Missing keys in the response map leave null lists and a null first-node flag on the
		// form.
		SpyjList=(ArrayList) baseresevent.getRespMapParam().get("SpyjList");
		isFirstHdid=(String) baseresevent.getRespMapParam().get("isFirstHdid");
		//取审批意见列表和是否第一节点，是的话可填意见、不是的话不可填意见(页面进行控制)
		webfrm.setSpyjList(SpyjList);
		// The page uses this flag to allow or block entering an opinion, and WFwebSaveperformTask
		// copies it into the VO.
		webfrm.setIsFirstHdid(isFirstHdid);
		
		//附列资料列表
		ArrayList FlzlList = new ArrayList();
		// The attachment list comes from the same response.
		FlzlList=(ArrayList) baseresevent.getRespMapParam().get("FlzlList");
		webfrm.setFlzlList(FlzlList);
	}
	//动作实现
	protected ResponseEvent performTask(ActionForm form,
			HttpServletRequest request, HttpServletResponse response,String userIndr) throws Exception {
		ResponseEvent res = new ResponseEvent();
	
		LogWritter.bizDetailInfo("进入WFRwlrxxxxBaseAction-performTask()");
		//初始工作流任务参数信息，为基本初始化部分自动填入的界面参数WFWebCommonParams
		initWFWebCommonParams(form, request, response,userIndr);
		
		WFRwlrxxxxBaseForm webfrm = (WFRwlrxxxxBaseForm) form;
		// Blank dealMethod defaults to "init", matching doFormFillment.
		String dealMethod = StringUtils.stringTrim(webfrm.getDealMethod());
		if (dealMethod.equals("")){
			dealMethod = "init";
		}	
		//页面重定向属性
		initPageRedirect( userIndr,dealMethod,null);
		
		//根据流程实例号，获取流程的其它已经丢失的参数信息
		String lcslh = StringUtils.stringTrim(WfwebParams.getLcslh());
		// The lookup runs only when an instance number exists, the business type is not "5", and
		// at least one of hdslh, ljid or PackID is blank. Example: lcslh "100", ljid "" triggers
		// it.
		if (!lcslh.equals("")){
			String hdlsh = StringUtils.stringTrim(WfwebParams.getHdslh());
			String ljid = StringUtils.stringTrim(WfwebParams.getLjid());
			String PackID = StringUtils.stringTrim(WfwebParams.getPackID());
			String ywdylx = StringUtils.stringTrim(WfwebParams.getYwdylx());
			BizLogWF.bizDebug("----获取参数：ywdylx="+ywdylx+",hdlsh="+hdlsh+",PackID="+PackID);
			//非附表任务，但是其它信息丢失，如环节实例号，LJID等
			if(!ywdylx.equals("5") && (hdlsh.equals("") || ljid.equals("") || PackID.equals("")) ){ 
				BizLogWF.bizDebug("---根据流程实例号lcslh="+lcslh+",获取其他参数信息。");
				// Replaces only the blank ids in WfwebParams; the form fields set earlier are not
				// refilled here.
				this.getGZL_OtherInfo(lcslh,request);
			}		
		}
		
		//操作分发
		if("dobiz".equals(dealMethod)){
			// dobiz is delegated entirely to the subclass.
			res = WFDoBizperformTask(form, request, response,userIndr);
		}
		else if("init".equals(dealMethod)){
			//初始化常用意见列表和会签意见列表
			initSpyjListAndHqYjList( form,  request,  response, userIndr, lcslh);
			//初始化之前的业务实现
			WFwebBeforeBizInit(form, request, response, userIndr);
			
			// For an existing task this returns the getXXXX response that the old-task fill
			// expects.
			res = WFwebInitperformTask(form, request, response,userIndr);
		}
		else if("save".equals(dealMethod)){
			// Each saving branch stamps its own event type code on the form before saving: save
			// "07", submitProve "02", sendback "03", beginhq "05". The code then goes into the
			// VO's sjlx.
			webfrm.setSjlx("07");
			res = WFwebSaveperformTask(form, request, response,userIndr);
		}
		else if("delete".equals(dealMethod)){
			res = WFwebDeleteperformTask(form, request, response,userIndr);
		}
		else if("submitProve".equals(dealMethod)){
			webfrm.setSjlx("02");
			res = WFwebSaveperformTask(form, request, response,userIndr);
		}
		else if("sendback".equals(dealMethod)){
			webfrm.setSjlx("03");
			// Send-back first saves the page and returns the task only when that save returns "0";
			// otherwise the save's response is the result.
			ResponseEvent myres = WFwebSaveperformTask(form, request, response,userIndr);
			if(myres!=null){
				if("0".equals(myres.getRepCode())){
					res = WFSendBackperformTask(form, request, response,userIndr);
				}
				else{
					res = myres;
				}
			}
			else{
				res = myres;
			}
			
		}
		else if("consign".equals(dealMethod)){
			// consign does no handler call; the null result makes initPageRedirect see an empty
			// repCode.
			res=null;
		}
		else if("beginhq".equals(dealMethod)){
			webfrm.setSjlx("05");
			res = WFwebSaveperformTask(form, request, response,userIndr);
		}
		else if("chongzuo".equals(dealMethod)){
			res = WFwebChongZuoperformTask(form, request, response,userIndr);
				
		}
		else if("print".equals(dealMethod)){
			res = WFwebPrintperformTask(form, request, response,userIndr);
		}else {
			throw new ActionException("处理方式dealMethod不存在!");
		}			
		//页面重定向属性
		initPageRedirect( userIndr, dealMethod,res);
		// Before returning, initPageRedirect ran twice: first with null, then with the real
		// response, which sets the page again.
		return res;
	}
	
	/**
	 * Description: 获取流程的一些其他信息 
	 */
	private void getGZL_OtherInfo(String lcslh,HttpServletRequest request){
		// Asks the WfSourceBLH handler to look up the instance's missing ids, sending the current
		// ones along.
		BizLogWF.bizError("getGZL_OtherInfo,获取流程信息！lcslh="+lcslh);
		
		String  		strDealMethod  	= "getLcxxbyLcslh";
		HttpSession 	session    		= request.getSession(false);
		
		// The request is tagged with the "sessionid" session attribute; the session must exist and
		// carry the user map as in the other calls.
		String  		sessionID   	= (String) session.getAttribute("sessionid");
		
		Map basicInfo = (Map)session.getAttribute("czrydmInfo");
		Map czryinfo=(Map)basicInfo.get("czrydmInfo");
		String userID = (String)czryinfo.get("czrydm");
		
		String WfSourceBLHName 	= "WfSourceBLH";
		String channel_type 	= "CHANEL_WEB";
		//初始化BaseRequestEvent
		BaseRequestEvent req = new BaseRequestEvent(WfSourceBLHName,channel_type,sessionID);
		// The handler runs its "getLcxxbyLcslh" action.
		req.setDealMethod(strDealMethod);
		
		String hdslid = StringUtils.stringTrim(WfwebParams.getHdslh());//hdslid
		String Ljid   = StringUtils.stringTrim(WfwebParams.getLjid());//LjID
		String PackID = StringUtils.stringTrim(WfwebParams.getPackID());//PackID
		
		HashMap WhMap=new HashMap();
		WhMap.put("lcslh", lcslh);
		WhMap.put("userID",userID);
		
		WhMap.put("hdslh",hdslid);
		WhMap.put("Ljid",Ljid);
		WhMap.put("PackID",PackID);
		
		// Request keys are lcslh, userID, hdslh, Ljid and PackID; the response uses LjID, PackID
		// and hdslid.
		req.setReqMapParam(WhMap);
		//事件传送获得返回Event
    	ResponseEvent  res = BizDelegate.delegate(req);
    	if(res!=null){
        	// Only a "0" response replaces the locally held ids with the returned ones.
        	if(res.getRepCode().equals("0")){
        		HashMap resMap= res.getRespMapParam();
        		Ljid   = StringUtils.stringTrim((String)resMap.get("LjID"));
        		PackID = StringUtils.stringTrim((String)resMap.get("PackID"));
        		hdslid = StringUtils.stringTrim((String)resMap.get("hdslid"));
        	}
    	}else{
    		BizLogWF.bizError("getGZL_OtherInfo,没有获取流程信息！");
    	}
    	
    	// Only non-blank results are written back, so a failed or empty lookup leaves WfwebParams
    	// unchanged.
    	if (!Ljid.equals("")){
    		WfwebParams.setLjid(Ljid);
    	}
    	if (!PackID.equals("")){
    		WfwebParams.setPackID(PackID);
    	}
    	if (!hdslid.equals("")){
    		WfwebParams.setHdslh(hdslid);
    	}
	}
	
	/**
	 * 在表单设定重定向属性之前
	 */
	protected void beforeRedirect(String userIndr) throws Exception {
		
	}
	/**
	 * 根据处理方式和返回结果设定重定向页面及提示信息
	 */
	protected void initPageRedirect(String userIndr,String dealMethod, ResponseEvent res) throws Exception{
		// With null res, rescode stays "", so the first call from performTask takes the failure
		// branches. For example, submitProve first gets the save-failure page and message, and the
		// second call after a "0" save sets "submitProve" instead.
		String rescode = "";
		String msg="";
		if (res!=null)
		{
		 rescode = res.getRepCode();
		}
		//静态重定向地址
		if("dobiz".equals(dealMethod)){
			// dobiz, init and save all use the same success page, with no message.
			String targetPage = "lrrwxxBase_success";
			setRedirectPage(targetPage,userIndr);
		}
		else if("init".equals(dealMethod)){
			String targetPage = "lrrwxxBase_success";
			setRedirectPage(targetPage,userIndr);
		}
		else if("save".equals(dealMethod)){
			String targetPage = "lrrwxxBase_success";
			setRedirectPage(targetPage,userIndr);
		}
		else if("sendback".equals(dealMethod)){
			
			// sendback, chongzuo and delete set a message from the result, and any code other than
			// "0" gets the failure text.
			if(rescode.equals("0")){
				msg = "退回成功！";
			}
			else{
				msg = "退回失败！";
			}
			this.setDefaultSuccessMsg(msg,userIndr);
			//重定向之API
			this.setRedirectPage("lrrwxxBase_success",userIndr);
		}
		//重做
		else if("chongzuo".equals(dealMethod)){
			if(rescode.equals("0")){
				msg = "重做成功，即退回第一环节成功！";
			}
			else{
				msg = "重做失败，即退回第一环节失败！";
			}
			this.setDefaultSuccessMsg(msg,userIndr);
			// The redo page name is used with its capital L as it stands.
			this.setRedirectPage("LrrwxxBase_save_success",userIndr);
		}
		else if("delete".equals(dealMethod)){
			
			if(rescode.equals("0")){
				msg = "作废成功！";
			}
			else{
				msg = "作废失败！";
			}
			this.setDefaultSuccessMsg(msg,userIndr);
			//重定向之API
			this.setDefaultSuccessRetUrl("workflow/wflrrwxxInitAction.do",userIndr);
			this.setRedirectPage("lrrwxxBase_success",userIndr);
		}
		else if("submitProve".equals(dealMethod)){
			// Submission continues to "submitProve" only when the preceding save returned "0".
			if(rescode.equals("0")){
				// 跳转至提交审批
				LogWritter.bizDetailInfo("跳转进入提交审批。");
				this.setRedirectPage("submitProve",userIndr);
			}else{
				msg = "提交前,保存失败,不能推送！";
				this.setDefaultSuccessMsg(msg,userIndr);
				this.setDefaultSuccessRetUrl("workflow/wflrrwxxInitAction.do",userIndr);
				this.setRedirectPage("LrrwxxBase_save_success",userIndr);
			}
		}
		else if("beginhq".equals(dealMethod)){
			// 跳转至发起会签
			LogWritter.bizDetailInfo("跳转进入发起会签。");
			// beginhq redirects regardless of the save result.
			this.setRedirectPage("beginhq",userIndr);
		}
		else if("consign".equals(dealMethod)){
			LogWritter.bizDetailInfo("跳转进入选择委托人员。");
			this.setRedirectPage("consign",userIndr);
		}
		else if("print".equals(dealMethod)){
			LogWritter.bizDetailInfo("跳转进入打印。");
			this.setRedirectPage("print",userIndr);
		}
	}
	/**
	 * Description:业务事件处理, 子类中实现
	 */
	protected abstract ResponseEvent WFDoBizperformTask(ActionForm form,HttpServletRequest request, HttpServletResponse response,String userIndr) throws Exception;
	
}
