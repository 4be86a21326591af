/*
 * Struts action that saves print-layout positions. performTask acts only when the method parameter
 * is "updatePosition" and returns null otherwise. updatePosition reads the form's pjdm, collects
 * every request value posted under a parameter named by that pjdm, and turns each "xmdm:hzb:zzb"
 * value into a TaoDaVO. It sends the list to the TaoDaBLH handler through doWebDelegate, sets
 * updateMessage to "ok" when the response code is "0", and selects the "update" redirect. init
 * selects "success" as the initial redirect.
 */
package gov.velnevia.taxweb.print;

import com.ctp.core.event.ResponseEvent;
import com.ctp.core.log.LogWritter;
import com.ctp.web.GeneralAction;

import gov.velnevia.taxevent.print.TaoDaVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;

public class TaoDaAction extends GeneralAction {
	private String BLHName = "TaoDaBLH";
	@Override
	protected void beforeRedirect(String userIndr) throws Exception {
		
	}

	@Override
	protected void doFormFillment(ActionForm actionForm, ResponseEvent resEvn,
			String userIndr) throws Exception {


	}
	
	@Override
	protected void init(String userIndr) throws Exception {
		  setRedirectPage("success",userIndr);
	}

	@Override
	protected ResponseEvent performTask(ActionForm actionForm,
			HttpServletRequest request, HttpServletResponse response,
			String userIndr) throws Exception {
		LogWritter.sysDebug("================进入TaoDaAction的performTask方法===================");
		TaoDaForm form = (TaoDaForm) actionForm;
		ResponseEvent resEvent = null;
		HashMap paraMap = new HashMap();
		String dealMethod = request.getParameter("method");
		LogWritter.sysDebug("TaoDaAction的dealMethod:"+dealMethod);
		
		// Any other method value, including none, returns a null response without calling the
		// business layer.
		if ("updatePosition".equals(dealMethod)) {
			resEvent = updatePosition(form,request, response, userIndr, dealMethod);
			LogWritter.sysDebug("performTask方法结束");
			return resEvent;
		} 
		
		return resEvent;
	}
	
	
	

		// 更新套打位置信息
		private ResponseEvent updatePosition(TaoDaForm taoDaForm,HttpServletRequest request, HttpServletResponse response,String userIndr,
								String dealMethod) throws Exception{
			ResponseEvent baseresevent = null;
			HashMap reqParaMap = new HashMap();
			
			LogWritter.sysDebug("调用业务方法updatePosition");
			// The map is logged before taodaList is put into it, so this always logs an empty map.
			LogWritter.sysDebug("BLH名称:" + BLHName + ";调用参数:" + reqParaMap);
			
			String pjdm = taoDaForm.getTaodaVo().getPjdm();
			// For example, with pjdm A1 and a request of ?A1=01:120:45&A1=02:130:60, the array
			// holds two values.
			String[] array = request.getParameterValues(pjdm);   //以pjdm为参数名取得各项位置
			List taodaList = null;
			
			// When nothing is posted under pjdm, taodaList stays null and that null is still sent
			// as "taodaList".
			if(array!=null&&array.length>0){
				taodaList = new ArrayList(array.length);
				String[] taoda = null;
				TaoDaVO taodaVo = null;
				for(int i = 0;i<array.length;i++){
					// "01:120:45" gives xmdm 01, hzb 120 and zzb 45. Parts after the third are
					// ignored, and a value with fewer than three parts throws
					// ArrayIndexOutOfBoundsException.
					taoda = array[i].split(":");  // 0，1，2的顺序要保持一致
					taodaVo=new TaoDaVO();
					taodaVo.setXmdm(taoda[0]);
					taodaVo.setHzb(taoda[1]); 
					taodaVo.setZzb(taoda[2]);
					taodaVo.setPjdm(pjdm);
					taodaList.add(taodaVo);
				}
			}

			// 参数放到请求业务的入口参数中
			reqParaMap.put("taodaList", taodaList);
			
			// 修改，然后跳转到下一页面
			baseresevent = this.doWebDelegate(userIndr, BLHName,dealMethod,
					reqParaMap);
			
			// Whatever the code is, the "update" redirect below is still chosen; only the message
			// attribute depends on success.
			if("0".equals(baseresevent.getRepCode()))
			{
				request.setAttribute("updateMessage", "ok");
			}
			setRedirectPage("update", userIndr);
			return baseresevent;

		}










}
