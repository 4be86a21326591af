/*
 * A Struts action that runs the print query and shows its results. performTask collects optional
 * criteria from the WFlrrwxxForm into a WFQueryVO: the date range, the single/multiple code, the
 * taxpayer fields, the flow id, task number, wsh, rwmc, staff and office. It sends them with
 * dealMethod "getPrintList" to WSCommonGetListBLH through BizDelegate and throws unless the reply
 * code is "0". It then puts the dropdown lists and office data into the request. doFormFillment
 * takes the returned WSgetListResEvent, loads its wsList into the form's queryvoList, clears three
 * fields and exposes initList as "lcxhList". beforeRedirect always forwards to "success".
 */
package gov.velnevia.taxweb.workflow.comm;

import com.ctp.core.bizdelegate.BizDelegate;
import com.ctp.core.commutils.DateUtils;
import com.ctp.core.commutils.StringUtils;
import com.ctp.core.event.ResponseEvent;
import com.ctp.core.log.LogWritter;
import com.ctp.web.GeneralAction;

import gov.velnevia.taxevent.workflow.comm.WSgetListReqEvent;
import gov.velnevia.taxevent.workflow.comm.WSgetListResEvent;
import gov.velnevia.taxevent.workflow.wf05.WFQueryVO;
import gov.velnevia.taxweb.workflow.helper.WFlrrwxxHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;

/**
 * 列印查询结果展示
 */
public class WFPrintQueryCxAction extends GeneralAction {

	public WFPrintQueryCxAction(){
		
		super();
	}
  
  protected void init(String UserIndr) throws Exception{	
    
   	return;	  	
  	
  }
  
  protected void doFormFillment(ActionForm actionForm, ResponseEvent resEvn,
			String UserIndr) throws Exception {
ResponseEvent resEvent = resEvn;	
// The response must be a WSgetListResEvent; any other event type fails this cast.
WSgetListResEvent wsewsevent=(WSgetListResEvent)resEvent;
		
List cxxxList =  wsewsevent.getWsList();		
	WFlrrwxxForm lrrwxxForm = (WFlrrwxxForm)actionForm;
	// rwmc, lcslh and swrydm are cleared after the query, so those inputs show empty on the result
	// page while the other criteria keep their values.
	lrrwxxForm.setRwmc("");
	lrrwxxForm.setQueryvoList(cxxxList);
	lrrwxxForm.setLcslh("");
	lrrwxxForm.setSwrydm("");	
	ArrayList lcxhList = wsewsevent.getInitList();	
	getRequest(UserIndr).setAttribute("lcxhList",lcxhList);
	
	return;
	
  }//EOF doFormFillment(ActionForm actionForm, ResponseEvent resEvn,String UserIndr)

  
  
  	
  	protected ResponseEvent performTask(ActionForm actionForm, HttpServletRequest request, HttpServletResponse response, String UserIndr) throws Exception{
			
			//Page 单项，多项的
			String xlxxdm = "";
			//Page 任务受理日期区间起始
			Calendar slrqks = null;
			Calendar slrqjs = null;
			String rwhForm = "";
			String wsh = "";
			String rwmc = "";
			//添加任务号
			String rwh = "";			
			String slry = "";		
			//受理机构
			String sljg = "";	
			//Page 流程定义序号
			String lcxh = "";		
			//Page 当事人编码
			String nsrnbm = "";				
			//Page 当事人姓名
			String nsrmc = "";
			
			LogWritter.bizDetailInfo("开始执行performTask");
			
			ResponseEvent resEvent = null;	
			
			//请求事件 
		 	WSgetListReqEvent reqEvent = null;
		 	ArrayList accountlist = new ArrayList();;
		 	
		 	//初始化发送事件
	  		String bizLHName = "WSCommonGetListBLH";
	  		reqEvent = new WSgetListReqEvent(bizLHName,"web",getEJBSessionId(UserIndr));
	  		reqEvent.setDealMethod("getPrintList");

			
			WFlrrwxxForm lrrwxxForm = (WFlrrwxxForm)actionForm;
			
			//得到受理时间
			if(StringUtils.stringTrim(lrrwxxForm.getSlrqks()) != "" && StringUtils.stringTrim(lrrwxxForm.getSlrqks()).length() != 0){
				slrqks = DateUtils.parseDate(lrrwxxForm.getSlrqks());
			}
			if(StringUtils.stringTrim(lrrwxxForm.getSlrqjs()) != "" && StringUtils.stringTrim(lrrwxxForm.getSlrqjs()).length() != 0){
				slrqjs = DateUtils.parseDate(lrrwxxForm.getSlrqjs());
			}
			
			//得到单项多项代码
			if(lrrwxxForm.getXlxxdm() != null && lrrwxxForm.getXlxxdm() != "" && lrrwxxForm.getXlxxdm().length() != 0){
				xlxxdm = StringUtils.stringTrim(lrrwxxForm.getXlxxdm());
			}
			//得到纳税人名称及纳税人内部编码
			if(lrrwxxForm.getNsrnbm() != null && lrrwxxForm.getNsrnbm() != "" && lrrwxxForm.getNsrnbm().length() != 0){
				nsrnbm = StringUtils.stringTrim(lrrwxxForm.getNsrnbm());
			}			
			if(lrrwxxForm.getNsrmc() != null && lrrwxxForm.getNsrmc() != "" && lrrwxxForm.getNsrmc().length() != 0){
					nsrmc = StringUtils.stringTrim(lrrwxxForm.getNsrmc());
			}
			
			//得到业务流程序号
			if(lrrwxxForm.getWfprodefid() != null && lrrwxxForm.getWfprodefid() != "" && lrrwxxForm.getWfprodefid().length() != 0){
				lcxh = StringUtils.stringTrim(lrrwxxForm.getWfprodefid());
			}
	        // The trimmed lcslh is sent to the query as the task number rwxh.
	        rwhForm = StringUtils.stringTrim(lrrwxxForm.getLcslh());	        
	        if(rwhForm != null && rwhForm != "" && rwhForm.length() != 0){
          		rwh = StringUtils.stringTrim(lrrwxxForm.getLcslh());
				LogWritter.bizDetailInfo("任务号： "+rwh);
			}
			
			//文书号
			if(lrrwxxForm.getWsh() != null && lrrwxxForm.getWsh().length() > 0){
				wsh = StringUtils.stringTrim(lrrwxxForm.getWsh());
			}
			           
			if(lrrwxxForm.getRwmc() != null && lrrwxxForm.getRwmc() != "" && lrrwxxForm.getRwmc().length() != 0){
				// Unlike the other text criteria, rwmc is passed on untrimmed.
				rwmc = lrrwxxForm.getRwmc();
				LogWritter.bizDetailInfo("任务名称： "+rwmc);
			}
			
			//受理人信息
			slry = lrrwxxForm.getSwrydm();		
			//受理机构
			sljg = lrrwxxForm.getSwjgdm();

		
			//查询
			
			WFQueryVO vo = new WFQueryVO();
			vo.setWszldm(xlxxdm);//文书类型号（单项多项）
			vo.setRwmc(rwmc);//（任务名称）
			vo.setRwxh(rwh);
			vo.setLcxh(lcxh);//（流程定义号）	
			vo.setWsh(wsh);//文书号
			vo.setSlrqs(slrqks);//受理日期起
			vo.setSlrqz(slrqjs);//受理日期止
			vo.setSwjgdm(sljg);//受理机构代码
			vo.setSwrydm(slry);//受理经办人代码
			vo.setNsrmc(nsrmc);//纳税人名称
			vo.setNsrnbm(nsrnbm);//纳税人内部编码
			reqEvent.setData(vo);
			//当前操作人
			reqEvent.setSwrydm(getCurSwrydm(UserIndr));
			resEvent = BizDelegate.delegate(reqEvent);
			
			LogWritter.sysDebug("11");
			String repcode = resEvent.getRepCode();
			LogWritter.sysDebug("12");
			String bd="delegate返回值： "+repcode;
			LogWritter.sysDebug(bd);
			// Any reply code other than "0" (after trimming), including null, stops the action
			// with an exception carrying the logged message.
			if(repcode == null || !repcode.trim().equalsIgnoreCase("0")){
				throw new Exception(bd);
			}
			
			//初始化
			ArrayList dlxxList = WFlrrwxxHelper.getDlxx(getSession(UserIndr));
				
			ArrayList xlxxList = WFlrrwxxHelper.getXlxx(getSession(UserIndr));
		
			
			request.setAttribute("dlxxList", dlxxList);
			request.setAttribute("xlxxList", xlxxList);	
			// The "xlxxdm" attribute takes the form's dlxxdm value, while the local xlxxdm logged
			// below is the trimmed form xlxxdm.
			request.setAttribute("xlxxdm", lrrwxxForm.getDlxxdm());
			//日志
			String bf="xlxxdm： "+xlxxdm;
			LogWritter.sysDebug(bf);
	
			
			//受理机构名称
			String jgmc = getCurSwjgmc(UserIndr);
			
			// Here "swjg" is the office code submitted in the form, whereas WFPrintQueryInitAction
			// sets it from the current user's swbmdm.
			request.setAttribute("swjg", sljg);
			request.setAttribute("jgmc", jgmc);
	
			request.setAttribute("flag","1");

			return resEvent;
			
		}//EOF performTask
		
	
  
	protected void beforeRedirect(String userIndr) throws Exception{
		
		setRedirectPage("success",userIndr);
		
		return;
		
	}//EOF beforeRedirect

}//End of class WFPrintQueryCxAction
