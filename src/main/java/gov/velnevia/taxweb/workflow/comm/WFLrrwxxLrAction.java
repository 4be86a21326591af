/*
 * A Struts action that prepares the entry of a workflow task and hands a filled WFWebCommonParams
 * to the page as the request attribute "WFWebCommonParams". init first sets the forward to the
 * business jump servlet. performTask then calls initBizJumpInfo, which reads the WFlrrwxxForm.
 * When the form carries no wfprodefid, it resolves one through the WFRwlrxxxxBLH handler. It
 * derives wsh, isNew and parentType, stamps the dates with the database time, and looks up the
 * business action path, form name and JSP path for that flow definition. If no flow definition id
 * can be found, the forward switches to "jumpChoseLcxh" and an ActionException is thrown.
 */
package gov.velnevia.taxweb.workflow.comm;

import com.ctp.core.commutils.DateUtils;
import com.ctp.core.commutils.StringUtils;
import com.ctp.core.event.ResponseEvent;
import com.ctp.core.exception.ActionException;
import com.ctp.core.log.LogWritter;
import com.ctp.core.log.bizlog.BizLogWF;
import com.ctp.web.GeneralAction;

import java.util.Calendar;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;

/**
 * 任务录入操作
 */
public class WFLrrwxxLrAction extends GeneralAction {
  /**
   * Handler name passed to doWebDelegate when the flow definition id must be looked up.
   */
  public static String WFRwlrxxxxBLHName = "WFRwlrxxxxBLH";

	public WFLrrwxxLrAction(){
		
		super();
	}
  
  protected void init(String UserIndr) throws Exception{
		
  	// Default forward for every request; initBizJumpInfo and performTask may overwrite it with
  	// "jumpChoseLcxh".
  	setRedirectPage(WFWebCommonParams.WFwebBizJumpServletForwordName,UserIndr);
  	return;	  	
  	
  }
  
  protected void doFormFillment(ActionForm actionForm, ResponseEvent resEvn,
			String UserIndr) throws Exception {
	return;
	
  }//EOF doFormFillment(ActionForm actionForm, ResponseEvent resEvn,String UserIndr)


  /**
   * Builds the parameter object purely from the form, the current user's session data and the
   * database clock, and returns it without saving anything (isSave is false).
   */
  protected WFWebCommonParams initBizJumpInfo(ActionForm actionForm, HttpServletRequest httpservletrequest, HttpServletResponse httpservletresponse,String UserIndr)throws Exception{

  	//定义返回参数
  	WFWebCommonParams WfwebParams = new WFWebCommonParams();
	//业务参数
	String lcslh="";//流程实例号
	String rwmc="";//任务名称
	String bizSBNumber = "";//外部系统申报号码
	boolean isNew = true;
	String parentType = "1";  //父流程类型
	String wsh="";  //文书号
	String hdslh="";
	String hdid="";
	String hdname="";
	String ljid = "";
	//--------------------
	WFlrrwxxForm form=(WFlrrwxxForm)actionForm;
	String xh=form.getXh();
    LogWritter.bizDetailInfo("xh=="+xh);	
	//1.处理当前流程参数
	//1.1获取流程实例号，任务实例号,任务名称
	isNew = true;
	hdslh = form.getHdslid();
	String wfprodefid=form.getWfprodefid();
	String ywlcdm=form.getYwlcdm();
	rwmc=form.getRwmc();
    // Only a missing or blank wfprodefid triggers the lookup; it then also replaces the form's
    // rwmc with the returned wfname, so a task name typed on the page is dropped on this path.
    if (wfprodefid == null   ||  wfprodefid.trim().length() <= 0)
    {
      //按税务机关和业务流程代码获取流程定义id
      String strDealMethod="getWFProdefID";
      HashMap WhMap = new HashMap();
      ResponseEvent baseresevent=null;
	  //税务机关代码
	  String swjgdm = "";
      // The current user's "swbmdm" entry is sent as the swjgdm key, so the resolved flow depends
      // on the user's own office as well as ywlcdm.
      swjgdm = (String)getCurSwryInfo(UserIndr).get("swbmdm");
      WhMap.put("swjgdm",swjgdm);
      WhMap.put("ywlcdm",ywlcdm);
      BizLogWF.bizDebug("准备获取流程定义id,swjgdm="+swjgdm+",ywlcdm="+ywlcdm);
      baseresevent = doWebDelegate(UserIndr,WFRwlrxxxxBLHName,strDealMethod,WhMap);
      wfprodefid = (String)baseresevent.getRespMapParam().get("wfProdefid");
      rwmc =(String)baseresevent.getRespMapParam().get("wfname");
      // A blank id after trimming ends the request here, so nothing after this point ever runs
      // with an empty wfprodefid.
      if (StringUtils.stringTrim(wfprodefid).equals("")){
          // The forward is set before throwing, so the flow-choice page is shown when no flow
          // definition id was found.
          setRedirectPage("jumpChoseLcxh",UserIndr);
          //未取得流程定义id
          throw new ActionException("109999");
      }
      BizLogWF.bizDebug("获取流程定义id="+ wfprodefid +",swjgdm="+ swjgdm +",ywlcdm="+ywlcdm);      
    }
	lcslh = form.getLcslh();	
	hdid = form.getHdid();
	hdname = form.getHdname();
	ljid = form.getLjid();
	String packID= form.getPackID();
	String flcslh = form.getFlcslh();
	String fhdid = form.getFhdid();
	String fsjxh = form.getFsjxh();
	

	BizLogWF.bizDebug("进入WFLrrwxxLrAction.initBizJumpInfo,lcslh"+lcslh);
	
	//1.2业务单元标志，优先求取文书号
	String ywdylx= StringUtils.stringTrim(form.getYwdylx());
	BizLogWF.bizDebug("获取文书号，ywdylx=="+ ywdylx +",lcslh="+ lcslh);
   // wsh stays "" when lcslh is empty. When ywdylx is "5", lcslh itself is used, so lcslh "A1"
   // gives wsh "A1". Otherwise wsh is the "wsh" entry that WFWebHelper.getGzlXXbyLcsl returns for
   // that lcslh.
   if(null == lcslh || lcslh.trim().length() <= 0){     
   }else{           
     if(ywdylx.equals("5")) {
    	   wsh =lcslh;
     }else{
    			 HashMap resMap  = new HashMap();
    			 resMap = WFWebHelper.getGzlXXbyLcsl(lcslh,getEJBSessionId(UserIndr));   
    			 wsh = (String)resMap.get("wsh");
	 }
	}//end for else	
   // parentType keeps its default "1" unless the form sends a non-empty value.
   if((form.getParentType() != null) && (form.getParentType().length()>0)){
   	parentType = form.getParentType();
   }
   // A non-empty lcslh marks an existing instance, so isNew is true only when the form carries no
   // lcslh.
   if(lcslh !=null && lcslh.length()>0){
   	isNew = false;
   }
	Calendar slrq =  getCurDBTime(UserIndr);  
	// slrq and hjqsrq refer to one Calendar object, and their string forms are the same date
	// string, so both dates always match.
	Calendar hjqsrq =  slrq;
    String slrqStr = DateUtils.toDateStr(slrq);
    String hjqsrqStr = slrqStr;
    bizSBNumber = form.getBizSbNumber();
    

	//2.处理返回参数
	WfwebParams.setIsNew(isNew);
	WfwebParams.setIsSave(false);
	WfwebParams.setLcxh(wfprodefid) ;
	WfwebParams.setYwlcdm(ywlcdm);
	WfwebParams.setYwdylx(ywdylx);
	// The same lcslh value fills both rwxh and lcslh.
	WfwebParams.setRwxh(lcslh);
	WfwebParams.setLcslh(lcslh);
	WfwebParams.setRwmc(rwmc);
	WfwebParams.setSlrq(slrq);
	WfwebParams.setSlrqStr(slrqStr);
	WfwebParams.setHjqsrq(hjqsrq);
	WfwebParams.setHjqsrqStr(hjqsrqStr);
	WfwebParams.setWsh(wsh);
	WfwebParams.setHdslh(hdslh);
	WfwebParams.setHdid(hdid);
	WfwebParams.setHdname(hdname); 
	WfwebParams.setLjid(ljid);
	WfwebParams.setFlcslh(flcslh);
	WfwebParams.setFhdslh(fhdid);
	WfwebParams.setFsjxh(fsjxh);
	WfwebParams.setBizSBNumber(bizSBNumber);
	WfwebParams.setParentType(parentType);  //父子流程关系，默认为1
	WfwebParams.setLzxh("1");//流转序号
	WfwebParams.setPackID(packID);
	
	// A failure reading any of the three configuration values becomes a single ActionException
	// with a fixed message; the cause is not passed on.
	try{
		WfwebParams.setBizActionPath(WFWebHelper.getBizActionPath(wfprodefid));
		WfwebParams.setBizActionFormName(WFWebHelper.getBizActionFormName(wfprodefid));
		WfwebParams.setBizJspPath(WFWebHelper.getBizJspPath(wfprodefid));
	}catch (Exception ex){
		throw new ActionException("读取文书配置信息出错！");	
	}
	LogWritter.bizDetailInfo("WFLrrwxxLrAction初始化工作流任务参数WfwebParams=="+WfwebParams);
	return WfwebParams;
  }
  	
  protected ResponseEvent performTask(ActionForm actionForm, HttpServletRequest request, HttpServletResponse response, String userIndr) throws Exception{
		
		WFlrrwxxForm form = (WFlrrwxxForm)actionForm;
		// The error display type is set before the parameters are built, so it also applies to the
		// ActionException that initBizJumpInfo may throw.
		form.setErrorShowType(1);
		//添加流程定义id和流程实例号
		LogWritter.bizDetailInfo("初始化跳转业务配置信息,"+userIndr);
		WFWebCommonParams WfwebParams = this.initBizJumpInfo(actionForm,request,response,userIndr);
		if(WfwebParams == null){
			setRedirectPage("jumpChoseLcxh",userIndr);
		}	
	  // The parameters reach the page only through this request attribute; the action returns no
	  // response event.
	  request.setAttribute("WFWebCommonParams",WfwebParams);
	  return null;

	}

	protected void beforeRedirect(String userIndr) throws Exception{	
	  // The forward is set per request: the business jump servlet in init, "jumpChoseLcxh" in
	  // initBizJumpInfo and performTask.
	  return;
		
	}//EOF beforeRedirect


}//End of class WFLrrwxxLrAction
