/*
 * Builds the unit-tree XML by sending an OrgTreeReqEvent carrying the operator code, zndm and
 * rootswjg through BizDelegate. getDwTreeXml throws when the response is null or its code is not
 * "0", using that code as the exception message. Otherwise it prepends an XML declaration and,
 * when a stylesheet name is given, an xml-stylesheet instruction to the tree text returned by the
 * service. genXMLTreeStr renders a list of OrgNavi nodes as navi elements under a root element. It
 * is private, and getDwTreeXml uses the service's tree text directly instead of calling it.
 */
package gov.velnevia.taxweb.orgtree;

import com.ctp.core.bizdelegate.BizDelegate;
import com.ctp.core.event.ResponseEvent;
import com.ctp.core.log.LogWritter;

import gov.velnevia.taxevent.orgtree.OrgNavi;
import gov.velnevia.taxevent.orgtree.OrgTreeReqEvent;
import gov.velnevia.taxevent.orgtree.OrgTreeResEvent;

import java.util.ArrayList;

public class OrgStrutsHelper {
	
	  /**
	   * 获取单位树XML
	   *
	   * @param zndm
	   * @param userID
	   *            操作人员代码
	   * @param sessionID
	   *            当前SESSIONID
	   * @param xslFile
	   *            样式表文件名
	   * @param rootswjg
	   * @throws Exception
	   */
	  public String getDwTreeXml(String zndm, String userID, String sessionID,String xslFile,String rootswjg) throws Exception {
		LogWritter.sysInfo("::::::::::::::::::::::::::::::::::=:::::");
	    OrgTreeReqEvent reqEvent = new OrgTreeReqEvent("OrgStrutsHelperBLH", "WEB", sessionID);
	    reqEvent.setUserID(userID);
	    reqEvent.setZndm(zndm);
	    reqEvent.setRootswjg(rootswjg);
	    BizDelegate delegate = new BizDelegate(reqEvent);
	    ResponseEvent resEvent = delegate.delegate();
	    String orgTreeStr = "";
	    if(resEvent!=null){
	    // Only "0" counts as success. Any other code becomes the exception message, which
	    // buildTree in the servlet logs before returning null.
	    if (resEvent.getRepCode().equals("0")) {
	    	OrgTreeResEvent tResEvent = (OrgTreeResEvent)resEvent;
	    	orgTreeStr = tResEvent.getOrgTreeStr();
	    } else {
	    	throw new Exception(resEvent.getRepCode());
	    }
	    }else{
	    	throw new Exception("OrgStrutsHelper:getorgTreeXml 错误！");
	    }
	    StringBuffer strBuf = new StringBuffer();
	    strBuf.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
	    //如果传递有xsl文件名则输出，如果没有传递xsl文件名则不输出导入xsl，由页面自己输出
	    if(xslFile!=null&&!xslFile.trim().equals("")){
	    	// The name is inserted as given. For example, org_radio_tree.xsl yields
	    	// <?xml-stylesheet type="text/xsl" href="org_radio_tree.xsl"?>, which tells the
	    	// browser to render the tree with that stylesheet.
	    	strBuf.append("<?xml-stylesheet type=\"text/xsl\" href=\""+xslFile+"\"?>");
	    }
	    // When the service returns an empty tree, the output holds only the declaration and the
	    // optional stylesheet instruction, with no root element.
	    if(!orgTreeStr.equals("")){
	    	strBuf.append(orgTreeStr);
	    }
	    return strBuf.toString();
	  }
	  


	  /**
	   * 产生XML树
	   *
	   * @param nodeList
	   * @param xslFile 样式表文件名
	   * @return String
	   */
	  private String genXMLTreeStr(ArrayList nodeList, String xslFile) {
	    // A null or empty list returns a bare "<root></root>" without the declaration or
	    // stylesheet instruction that the non-empty path adds.
	    if ((nodeList == null) || (nodeList.size() == 0)) {
	      return "<root></root>";
	    }

	    StringBuffer strBuf = new StringBuffer();
	    strBuf.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
	    if(xslFile!=null&&!xslFile.trim().equals("")){
	    	strBuf.append("<?xml-stylesheet type=\"text/xsl\" href=\""+xslFile+"\"?>");
	    }
	    strBuf.append("<root>");

	    for (int i = 0; i < nodeList.size(); i++) {
	      OrgNavi node = (OrgNavi) nodeList.get(i);
	      String dwdm = node.getCode();
	      String father = node.getFather();
	      String layer = node.getLayer();
	      String name = node.getName();
	      String leaf = node.getLeaf();
	      String son = node.getSon();

	      // Each node becomes one self-closing element whose values are appended as they are. For
	      // example, code 001 under father 0 gives <navi dwdm="001" father="0" ... />, and the
	      // node name goes into title.
	      strBuf.append("<navi ");
	      strBuf.append("dwdm=\"" + dwdm + "\" ");
	      strBuf.append("father=\"" + father + "\" ");
	      strBuf.append("layer=\"" + layer + "\" ");
	      strBuf.append("leaf=\"" + leaf + "\" ");
	      strBuf.append("son=\"" + son + "\" ");
	      strBuf.append("title=\"" + name + "\" ");
	      strBuf.append("/>");
	      
	    }

	    strBuf.append("</root>");

	    return strBuf.toString();
	  }

	  
}
