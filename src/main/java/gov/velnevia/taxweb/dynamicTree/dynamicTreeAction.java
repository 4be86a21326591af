/*
 * Serves the tree iframe's requests: it reads the query parameters that the tag's URL sends,
 * copies them into a DynamicTreeRequestEvent, passes that to BizDelegate and writes the XML from
 * the response event straight to the client as uncached UTF-8 XML.
 */
package gov.velnevia.taxweb.dynamicTree;

import com.ctp.core.bizdelegate.BizDelegate;

import gov.velnevia.taxevent.dynamicTree.DynamicTreeReqsponseEvent;
import gov.velnevia.taxevent.dynamicTree.DynamicTreeRequestEvent;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * 动态树状列表后台处理类
 */
public class dynamicTreeAction extends Action {
	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		String sqlKey = request.getParameter("sqlKey");
		String sql = request.getParameter("sql");
		// The tag's choiceType parameter is carried on the event as inputType.
		String inputType = request.getParameter("choiceType");
		String param = request.getParameter("sqlParam");
		String dataSource = request.getParameter("dataSource");
		String rootName = request.getParameter("rootName");

		DynamicTreeRequestEvent req = new DynamicTreeRequestEvent();
		req.setSql(sql);
		req.setSqlKey(sqlKey);
		req.setRootName(rootName);
		req.setInputType(inputType);

		// XmlTreeBLH is the default; only the exact dataSource value odsds selects OdsXmlTreeBLH,
		// and null or any other value keeps the default.
		req.setBizLHName("XmlTreeBLH");
		if ("odsds".equals(dataSource)) {
			req.setBizLHName("OdsXmlTreeBLH");
		}

		req.setParam(param);
		req.setChannelType("web");

		DynamicTreeReqsponseEvent res = (DynamicTreeReqsponseEvent) BizDelegate
				.delegate(req);
		String xml = res.getXml();
		response.setContentType("text/xml;charset=UTF-8");
		response.setHeader("Cache-Control", "no-cache");
		response.getWriter().print(xml);
		// The response has already been written, so returning null tells Struts not to forward.
		return null;
	}
}
