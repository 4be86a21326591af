/*
 * Answers an asynchronous request for the dynamic tag definitions of the current operator's tax
 * office, given a tag type code, and writes them back as an XML dataset. execute builds a
 * per-request inner container, parks it in the static innerCntrs map under the session id, and
 * then reads the HttpSession back through getSession, which reaches getWebInnerCntr and that map.
 * The tax office code from the session and the validlxdm parameter go to the DynamicValidBLH
 * business handler through BizDelegate. The returned DynamictagVO list becomes one data element
 * per tag.
 */
package gov.velnevia.taxweb.dynamicvalid;

import com.ctp.core.bizdelegate.BizDelegate;
import com.ctp.core.event.BaseRequestEvent;
import com.ctp.core.event.ResponseEvent;
import com.ctp.core.security.WebSessionManager;
import com.ctp.web.TaxWebInnerCntr;
import com.ctp.web.TaxWebInnerCntrBuilder;

import gov.velnevia.taxevent.dynamictag.DynamictagVO;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

//动态返回标签信息的action
public class DynamicValidAction extends Action  {
	String bizLHName = "DynamicValidBLH";
	String channel_type = "CHANEL_WEB";
	/**
	 * One map shared by every request and thread, keyed by session id; each read and write
	 * synchronizes on the map itself.
	 */
	private static HashMap innerCntrs = new HashMap();
	protected static final String DEFAULT_SUCCESS = "default_success";

	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
		response.setContentType("text/xml;charset=UTF-8");

		response.setHeader("Cache-Control", "no-cache");
		PrintWriter out = response.getWriter();
		try{
			String userIndr = WebSessionManager.getSessionId(request.getSession(false));
			TaxWebInnerCntr innerCntr = null;
			innerCntr = createInnerContainer(request, mapping, response, form, userIndr);
			// Registers this request's container so the getSession call below can find it by the
			// same session id.
			synchronized (innerCntrs) {
				innerCntrs.put(userIndr, innerCntr);
			}
			
			HttpSession session = getSession(userIndr); 
			// Removes the entry only if it still holds this request's container, so a concurrent
			// request for the same session id that registered its own container afterwards keeps
			// its entry.
			synchronized (innerCntrs) {
				if (innerCntrs.get(userIndr) == innerCntr) {
					innerCntrs.remove(userIndr);
				}
			}
			BaseRequestEvent validReq = new BaseRequestEvent(bizLHName,channel_type,userIndr);
			
			String validlxdm = request.getParameter("validlxdm");
			// Follows the nesting LoginAction stores: a map under czrydmInfo whose own czrydmInfo
			// entry holds swjgdm; a missing session, map or code throws and ends in the catch
			// below.
			String swjgdm = ((Map)((Map)session.getAttribute("czrydmInfo")).get("czrydmInfo")).get("swjgdm").toString();

			HashMap map = new HashMap();
			map.put("lxdm", validlxdm);
			map.put("swjgdm", swjgdm);
			
			validReq.setReqMapParam(map);
			ResponseEvent rs = BizDelegate.delegate(validReq);
			ArrayList validlist = new ArrayList();
			// A null "res" list throws at size() and also ends in the catch.
			validlist = (ArrayList)rs.getRespMapParam().get("res");
			StringBuffer xmlstr = new StringBuffer();
			xmlstr.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?><dataset>\n");
			
			// An empty list yields only the opening and closing dataset tags.
			if(validlist.size()>0){
				
				for(int i=0;i<validlist.size();i++){
					DynamictagVO obj = (DynamictagVO)validlist.get(i);
					xmlstr.append("<data>");
					xmlstr.append("<validname>").append(obj.getBqdm()).append("</validname>\n");
					// Only the description is wrapped in CDATA; the other five values are appended
					// as they are, so one DynamictagVO gives one data element with six children.
					xmlstr.append("<validdes>").append("<![CDATA["+obj.getBqmc()+"]]>").append("</validdes>\n");
					xmlstr.append("<ifmultiple>").append(obj.getSfdh()).append("</ifmultiple>\n");
					xmlstr.append("<ifhidden>").append(obj.getSfyc()).append("</ifhidden>\n");
					xmlstr.append("<ifmust>").append(obj.getSfbl()).append("</ifmust>\n");
					xmlstr.append("<ifreadonly>").append(obj.getSfzd()).append("</ifreadonly>\n");
					xmlstr.append("</data>\n");
				}
			}
			xmlstr.append("</dataset>");
			
			out.write(xmlstr.toString());
		}catch(Exception ex){
			// On any failure the client receives the bare text 0 instead of a dataset, although
			// the content type is still text/xml.
			ex.printStackTrace();
			out.print("0");
			
		}
		// Returning null tells Struts not to forward, because the response body has already been
		// written.
		return null;
	}  
	
	
	
	/**
	 * Returns null when no container is registered for the id.
	 */
	protected HttpSession getSession(String userIndr){
	    HttpSession session = null;
	    TaxWebInnerCntr webInnerCntr = getWebInnerCntr(userIndr);
	    if (webInnerCntr!=null){
	      session = webInnerCntr.getSession();
	    }
	    return session;
	  }
	private TaxWebInnerCntr getWebInnerCntr(String userIndr){
	    TaxWebInnerCntr webInnerCntr = null;
	    if (innerCntrs!=null){
	      Object objWebInnerCntr;
	      synchronized (innerCntrs) {
	        objWebInnerCntr = innerCntrs.get(userIndr);
	      }
	      webInnerCntr = (TaxWebInnerCntr)objWebInnerCntr;
	    }
	    return webInnerCntr;
	}
	/**
	 * Passes each non-null argument and the inherited servlet to the builder, clears the success
	 * message and return URL, and fixes the redirect page to DEFAULT_SUCCESS before building for
	 * the given session id.
	 */
	private TaxWebInnerCntr createInnerContainer(HttpServletRequest request,ActionMapping actionMapping,HttpServletResponse response,ActionForm form, String userIndr) {
	    TaxWebInnerCntr taxWebInnerCntr = null;
	    TaxWebInnerCntrBuilder cntrBuilder = new TaxWebInnerCntrBuilder();
	    if (actionMapping != null) {
	      cntrBuilder.setActionMapping(actionMapping);
	    }
	    cntrBuilder.setDefaultSuccessMsg(null);
	    cntrBuilder.setDefaultSuccessRetUrl(null);
	    if (form != null) {
	      cntrBuilder.setForm(form);
	    }
	    cntrBuilder.setRedirectPage(DEFAULT_SUCCESS);
	    if (request != null) {
	      cntrBuilder.setRequest(request);
	    }
	    if (response != null) {
	      cntrBuilder.setResponse(response);
	    }
	    if (servlet != null) {
	      cntrBuilder.setServlet(servlet);
	    }
	    taxWebInnerCntr = cntrBuilder.buildTaxWebInnerCntr(userIndr);
	    return taxWebInnerCntr;
	}
}
