/*
 * Looks up tax staff by code and/or name within the officer's own tax office. performTask handles
 * only the handle code querySwryxx; any other code returns null without calling the back end.
 * querySwryxx builds a criteria map, sends it to WFSelectSwgzryBlh and puts the returned ryxx list
 * on the form for the page.
 */
package gov.velnevia.taxweb.workflow.whwf;

import com.ctp.core.event.ResponseEvent;
import com.ctp.web.GeneralAction;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;

/*
 * 输入查询条件，显示对应人员信息
 */
public class WFSelectSwgzryAction extends GeneralAction{

	protected void beforeRedirect(String userIndr) throws Exception {

	}

	
	protected void doFormFillment(ActionForm actionForm, ResponseEvent resEvn,
			String userIder) throws Exception {
	
	}

	protected void init(String userIndr) throws Exception {
		setRedirectPage("success", userIndr);
	}

	protected ResponseEvent performTask(ActionForm actionForm,
			HttpServletRequest request, HttpServletResponse response,
			String userIndr) throws Exception {
		WFSelectSwgzryForm form =(WFSelectSwgzryForm)actionForm;
		 String handleCode = form.getHandleCode();// 取方法代码
		if ("querySwryxx".equals(handleCode)) {
			return this.querySwryxx(form, request, response, userIndr);// 税务人员信息查询
		}
		return null;
	}
	
	/*
	 * 功能描述： 税务人员信息查询
	 * 输入参数 ： form
	 * */
	protected ResponseEvent querySwryxx(WFSelectSwgzryForm form, HttpServletRequest request,
			HttpServletResponse response, String userIndr) throws Exception {
        Map map =new HashMap();
        ResponseEvent resPonseEvent = null;
         /**
         * 判断swrydm是否为空
         * */
        if(!"".equals(form.getRydm() )){
        	map.put("swrydm",form.getRydm() );
        }
        /**
         * 判断swrymc是否为空
         * */
        if(!"".equals(form.getRymc().trim())){
        	map.put("swrymc", form.getRymc());
        }
        // The office filter is always added, so results stay within the current officer's tax
        // office whatever criteria were entered.
        map.put("swjgdm", this.getCurSwjgdm(userIndr));
        map.put("handleCode","querySwryxx");
        resPonseEvent = doWebDelegate(userIndr, "WFSelectSwgzryBlh", form.getHandleCode(), (HashMap)map);
        map = resPonseEvent.getRespMapParam();
        form.setCurList((List)map.get("ryxx"));
		return resPonseEvent;
	}
}
