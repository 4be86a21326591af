/*
 * Handles a user's favorites requests by reading the "method" request parameter and passing
 * control to one of nine private handlers. Each handler copies its request parameters into a map
 * and calls doWebDelegate with the same BLHName and with the method name as the operation. It then
 * puts parts of the reply map on the request as attributes and names the next page through
 * setRedirectPage. queryFavorite works differently: it writes an XML document straight to the
 * response. addFavorite and queryFavorite are the only handlers that name no page of their own.
 */
package gov.velnevia.taxweb.myfavorite;

import com.ctp.core.commutils.StringUtils;
import com.ctp.core.event.ResponseEvent;
import com.ctp.core.log.LogWritter;
import com.ctp.web.GeneralAction;

import gov.velnevia.taxevent.myfavorite.MyFavoriteVO;

import java.io.PrintWriter;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;

public class MyFavoriteAction extends GeneralAction {
	
	//业务处理类名称
	private String BLHName = "MyFavoriteBLH";

	/**
	 * 在转向页面之前执行的动作
	 */
	protected void beforeRedirect(String userIndr) throws Exception {

	}

	/**
	 * 执行事务之后填充表单项
	 */
	protected void doFormFillment(ActionForm actionForm,
			ResponseEvent resEvn, String userIndr) throws Exception {

	}

	/**
	 * 初始化方法
	 */
	protected void init(String userIndr) throws Exception {
		  // Names "success" as the page for this user key; every handler except addFavorite and
		  // queryFavorite later names another page through the same call.
		  setRedirectPage("success",userIndr);
	}

	/**
	 * 执行代理业务处理方法:实现业务逻辑处理功能
	 */
	protected ResponseEvent performTask(ActionForm actionForm,
			HttpServletRequest request, HttpServletResponse response,
			String userIndr) throws Exception {
		LogWritter.sysDebug("================进入MyFavoriteAction的performTask方法===================");
		// The cast requires the Struts mapping to bind a MyfavoriteForm; the form is handed to
		// each handler, but none of them reads it.
		MyfavoriteForm form = (MyfavoriteForm)actionForm;
		ResponseEvent resEvent = null;
		 HashMap reqParaMap = new HashMap();
		 //方法名
		  String dealMethod = StringUtils.strObjTrim(request.getParameter("method"));
		  LogWritter.sysDebug("MyFavoriteAction的dealMethod:"+dealMethod);
		 
		  // Matches are exact and case-sensitive, and the first match returns at once. A value
		  // such as "Add" or "list" matches no branch, makes no delegate call, and reaches the
		  // final return as null.
		  if(dealMethod.equals("add")){
			  resEvent = addFavorite(form,request,response,userIndr,dealMethod);
			  LogWritter.sysDebug("performTask方法结束");
			  return resEvent;
		  }
		  if(dealMethod.equals("delete")){
			  resEvent = deleteFavorite(form,request,response,userIndr,dealMethod);
			  LogWritter.sysDebug("performTask方法结束");
			  return resEvent;
		  }
		  if(dealMethod.equals("query")){
			  resEvent = queryFavorite(form,request,response,userIndr,dealMethod);
			  LogWritter.sysDebug("performTask方法结束");
			  return resEvent;
		  }
		  if(dealMethod.equals("modify")){
			  resEvent = modifyFavorite(form,request,response,userIndr,dealMethod);
			  LogWritter.sysDebug("performTask方法结束");
			  return resEvent;
		  }
		  if(dealMethod.equals("queryFavoriteGroup")){
			  resEvent = queryFavoriteGroup(form,request,response,userIndr,dealMethod);
			  LogWritter.sysDebug("performTask方法结束");
			  return resEvent;
		  }
		  if(dealMethod.equals("findItem")){
			  resEvent = findItemByGrpName(form,request,response,userIndr,dealMethod);
			  LogWritter.sysDebug("performTask方法结束");
			  return resEvent;
		  }
		  if(dealMethod.equals("addGrp")){
			  resEvent = addFavoriteGroup(form,request,response,userIndr,dealMethod);
			  LogWritter.sysDebug("performTask方法结束");
			  return resEvent;
		  }
		  if(dealMethod.equals("checkGroup")){
			  resEvent = checkGroup(form,request,response,userIndr,dealMethod);
			  LogWritter.sysDebug("performTask方法结束");
			  return resEvent;
		  }
		  if(dealMethod.equals("edit")){
			  resEvent = editFavorite(form,request,response,userIndr,dealMethod);
			  LogWritter.sysDebug("performTask方法结束");
			  return resEvent;
		  }
		// Reached only when dealMethod matched none of the nine names, so resEvent is still null
		// here.
		return resEvent;
	}
	
	/**
	 * 添加我的收藏
	 * @param form
	 * @param request
	 * @param response
	 * @param userIndr
	 * @param dealMethod
	 * @return
	 * @throws Exception
	 */
	private ResponseEvent addFavorite(MyfavoriteForm form, HttpServletRequest request, HttpServletResponse response, String userIndr, String dealMethod) throws Exception{
		ResponseEvent baseresevent = null;
		HashMap reqParaMap = new HashMap();
		LogWritter.sysDebug("调用业务方法addFavorite");
		LogWritter.sysDebug("BLH名称:"+BLHName+";调用参数:"+reqParaMap);
		 //功能代码
		  String gndm = StringUtils.strObjTrim(request.getParameter("gndm"));
		  //菜单编码
		  String cdbm =  StringUtils.strObjTrim(request.getParameter("cdbm"));
		  String groupname = StringUtils.strObjTrim(request.getParameter("groupname"));
		  // The group name goes under the key cdzmc, the same key that addFavoriteGroup,
		  // checkGroup and findItemByGrpName use for a group name.
		  reqParaMap.put("gndm",gndm);
		  reqParaMap.put("cdbm",cdbm);
		  reqParaMap.put("cdzmc",groupname);
		  // The reply is returned without checking its code, and no request attribute or redirect
		  // page is set here.
		  baseresevent = doWebDelegate(userIndr,BLHName,dealMethod,reqParaMap);
		  HashMap resMap = baseresevent.getRespMapParam();
		  return baseresevent;
	}
	
	/**
	 * 添加一个分组
	 * @param form
	 * @param request
	 * @param response
	 * @param userIndr
	 * @param dealMethod
	 * @return
	 * @throws Exception
	 */
	private ResponseEvent addFavoriteGroup(MyfavoriteForm form, HttpServletRequest request, HttpServletResponse response, String userIndr, String dealMethod) throws Exception{
		ResponseEvent baseresevent = null;
		HashMap reqParaMap = new HashMap();
		LogWritter.sysDebug("调用业务方法addFavoriteGroup");
		LogWritter.sysDebug("BLH名称:"+BLHName+";调用参数:"+reqParaMap);
		  String groupname = StringUtils.strObjTrim(request.getParameter("groupname"));
		  // gndm here is the current time in milliseconds, a number that each new group receives
		  // on its own.
		  reqParaMap.put("gndm",String.valueOf(System.currentTimeMillis()));
		  reqParaMap.put("cdzmc",groupname);
		  baseresevent = doWebDelegate(userIndr,BLHName,dealMethod,reqParaMap);
		  HashMap resMap = baseresevent.getRespMapParam();
		// Only the reply code "0" counts as success; any other code, including null, sets
		// addFavoriteFlag to "false".
		if("0".equals(baseresevent.getRepCode())){
			request.setAttribute("addFavoriteFlag","success");
		}else{
			request.setAttribute("addFavoriteFlag","false");
		}
		  //转向
		  setRedirectPage("favorite_modify",userIndr);
		  return baseresevent;
	}
	
	/**
	 * 检查是否存在相同的分组名称
	 * @param actionForm
	 * @param request
	 * @param response
	 * @param userIndr
	 * @param dealMethod
	 * @return
	 * @throws Exception
	 */
	private ResponseEvent checkGroup(MyfavoriteForm actionForm, HttpServletRequest request, HttpServletResponse response, String userIndr, String dealMethod) throws Exception{
		ResponseEvent baseresevent = null;
		HashMap reqParaMap = new HashMap();
		LogWritter.sysDebug("调用业务方法checkGroup");
		LogWritter.sysDebug("BLH名称:"+BLHName+";调用参数:"+reqParaMap);
		  String groupname = StringUtils.strObjTrim(request.getParameter("groupname"));
		  // Only the group name is sent; the delegate's answer comes back in the reply map under
		  // isGroupExist.
		  reqParaMap.put("cdzmc",groupname);
		  baseresevent = doWebDelegate(userIndr,BLHName,dealMethod,reqParaMap);
		  HashMap resMap = baseresevent.getRespMapParam();
		  // The cast means isGroupExist must be a String in the reply map. Its value reaches the
		  // page unchanged as checkGroupFlag.
		  String isGroupExist = (String)resMap.get("isGroupExist");
		   request.setAttribute("checkGroupFlag",isGroupExist);
		  //转向
		  setRedirectPage("favorite_modify",userIndr);
		  return baseresevent;
	}
	
	/**
	 * 查询我的收藏的分组
	 * @param form
	 * @param request
	 * @param response
	 * @param userIndr
	 * @param dealMethod
	 * @return
	 * @throws Exception
	 */
	private ResponseEvent queryFavoriteGroup(MyfavoriteForm form, HttpServletRequest request, HttpServletResponse response, String userIndr, String dealMethod) throws Exception{
		ResponseEvent baseresevent = null;
		HashMap reqParaMap = new HashMap();
		LogWritter.sysDebug("调用业务方法queryFavoriteGroup");
		LogWritter.sysDebug("BLH名称:"+BLHName+";调用参数:"+reqParaMap);
		 // Sends an empty parameter map, so which groups come back depends only on userIndr and
		 // the operation name.
		 baseresevent = doWebDelegate(userIndr,BLHName,dealMethod,reqParaMap);
		  HashMap resMap = baseresevent.getRespMapParam();
		  List favoriteList = (List)resMap.get("FavoriteGroupList");
		  // The favorites group list becomes favGrpList for the group_choice page.
		  request.setAttribute("favGrpList",favoriteList);
		 setRedirectPage("group_choice",userIndr);
		  return baseresevent;
	}
	
	
	/**
	 * 查询我的收藏
	 * @param form
	 * @param request
	 * @param response
	 * @param userIndr
	 * @param dealMethod
	 * @return
	 * @throws Exception
	 */
	private ResponseEvent queryFavorite(MyfavoriteForm form, HttpServletRequest request, HttpServletResponse response, String userIndr, String dealMethod) throws Exception{
		ResponseEvent baseresevent = null;
		HashMap reqParaMap = new HashMap();
		LogWritter.sysDebug("调用业务方法queryFavorite");
		LogWritter.sysDebug("BLH名称:"+BLHName+";调用参数:"+reqParaMap);
		  // The parameter map stays empty, so the data returned depends only on userIndr and
		  // dealMethod.
		  baseresevent = doWebDelegate(userIndr,BLHName,dealMethod,reqParaMap);
		  HashMap resMap = baseresevent.getRespMapParam();		 
		  // The content type and no-cache header are set before getWriter, so the writer encodes
		  // in UTF-8 to match the XML declaration written below.
		  response.setContentType("text/xml;charset=UTF-8");
		   response.setHeader("Cache-Control", "no-cache");
		   PrintWriter out = response.getWriter(); 
		  HashMap favoriteMap = (HashMap)resMap.get("FavoriteMap");
		  // The XML body is written straight to the response and flushed, so the response is
		  // committed and no forward follows, and null is returned. A null or empty FavoriteMap
		  // still yields a declaration and an empty <dataset></dataset>.
		  StringBuffer xmlstr = new StringBuffer("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
		  xmlstr.append("<dataset>\n");
		  // Each key of FavoriteMap becomes one xmlbox, and each value must be a List of
		  // MyFavoriteVO. Because the map is a HashMap, the order of the boxes follows its key
		  // iteration and is not fixed by insertion.
		  if(favoriteMap!=null&&!favoriteMap.isEmpty()){
			  List voList = null;
			  MyFavoriteVO vo = null;
			  String key="";
			  Iterator listIterator = favoriteMap.keySet().iterator();
			 	  while(listIterator.hasNext()){
			 	  key = listIterator.next().toString();
			 	 voList = (List)favoriteMap.get(key);
			 	  xmlstr.append("<xmlbox>");
				  // For a key "Tax" holding two items, this emits <xmlbox><box
				  // name="box_name">Tax</box>, then two xmlrow elements, then </xmlbox>.
				  xmlstr.append("<box name=\"").append("box_name").append("\">").append(escapeXml(key)).append("</box>\n");
				  Iterator voIterator = voList.iterator();
					   while(voIterator.hasNext()){
						   vo =(MyFavoriteVO)voIterator.next();				 
						   // The row id and the menu_id column both carry the item's gndm.
						   xmlstr.append("<xmlrow id=\"").append(escapeXml(vo.getGndm())).append("\">\n");
						   // When the trimmed cdbm is empty, cdmc is copied into cdbm, so
						   // menu_name shows cdmc instead. This changes the VO inside the map the
						   // delegate returned.
						   if("".equals(StringUtils.strObjTrim(vo.getCdbm()))) vo.setCdbm(vo.getCdmc());
					       xmlstr.append("<xmlcol name=\"").append("menu_name").append("\">").append(escapeXml(vo.getCdbm())).append("</xmlcol>\n");
					       xmlstr.append("<xmlcol name=\"").append("menu_id").append("\">").append(escapeXml(vo.getGndm())).append("</xmlcol>\n");
					       // The url goes inside a CDATA section without escapeXml, so characters
					       // such as & and < in a URL are written unchanged.
					       xmlstr.append("<xmlcol name=\"").append("url").append("\">").append("<![CDATA[").append(vo.getCdurl()).append("]]>").append("</xmlcol>\n");
					       xmlstr.append("<xmlcol name=\"").append("menu_type").append("\">").append(escapeXml(vo.getCdlx())).append("</xmlcol>\n");
					       xmlstr.append("<xmlcol name=\"").append("channel_type").append("\">").append(escapeXml(vo.getGnslx())).append("</xmlcol>\n");
					       xmlstr.append("<xmlcol name=\"").append("target").append("\">").append(escapeXml(vo.getTarget())).append("</xmlcol>\n");
							xmlstr.append("</xmlrow>\n");
					    }				  
			 	 xmlstr.append("</xmlbox>\n");
			} 
	    	 }
	    	 xmlstr.append("</dataset>");
	    	   // Writing and flushing here sends the response body, and no page redirect is set in
	    	   // this handler.
	    	   out.write(xmlstr.toString()); 
	    	   out.flush();
		return null;
	}

	/**
	 * 转义XML文本中的特殊字符
	 */
	private static String escapeXml(Object value){
		// A null value becomes the text "null". For example, a<b & "c" becomes a&lt;b &amp;
		// &quot;c&quot;.
		String text = String.valueOf(value);
		// The buffer starts at the input length and grows as escapes make the text longer.
		StringBuffer sb = new StringBuffer(text.length());
		// Only the five XML-special characters are replaced; every other character, including
		// non-ASCII text, is copied unchanged.
		for(int i=0;i<text.length();i++){
			char c = text.charAt(i);
			switch(c){
			case '&': sb.append("&amp;"); break;
			case '<': sb.append("&lt;"); break;
			case '>': sb.append("&gt;"); break;
			case '"': sb.append("&quot;"); break;
			case '\'': sb.append("&apos;"); break;
			default: sb.append(c);
			}
		}
		return sb.toString();
	}
	
	/**
	 * 删除我的收藏
	 * @param actionForm
	 * @param request
	 * @param response
	 * @param userIndr
	 * @param dealMethod
	 * @return
	 * @throws Exception
	 */
	private ResponseEvent deleteFavorite(MyfavoriteForm actionForm, HttpServletRequest request, HttpServletResponse response, String userIndr, String dealMethod) throws Exception{
		ResponseEvent baseresevent = null;
		HashMap reqParaMap = new HashMap();
		LogWritter.sysDebug("调用业务方法deleteFavorite");
		LogWritter.sysDebug("BLH名称:"+BLHName+";调用参数:"+reqParaMap);
		 //功能代码
		  String gndm = StringUtils.strObjTrim(request.getParameter("gndm"));
		  // Only gndm is sent, so gndm is what identifies the favorite to delete; the reply is not
		  // inspected before the redirect.
		  reqParaMap.put("gndm",gndm);
		  baseresevent = doWebDelegate(userIndr,BLHName,dealMethod,reqParaMap);
          //转向
		 setRedirectPage("favorite_modify",userIndr);
		  
		  return baseresevent;
	}
	
	/**
	 * 修改我的收藏方法查询
	 * @param actionForm
	 * @param request
	 * @param response
	 * @param userIndr
	 * @param dealMethod
	 * @return
	 * @throws Exception
	 */
	private ResponseEvent modifyFavorite(MyfavoriteForm actionForm, HttpServletRequest request, HttpServletResponse response, String userIndr, String dealMethod) throws Exception{
		ResponseEvent baseresevent = null;
		HashMap reqParaMap = new HashMap();
		LogWritter.sysDebug("调用业务方法modifyFavorite");
		LogWritter.sysDebug("BLH名称:"+BLHName+";调用参数:"+reqParaMap);
		 // Sends an empty parameter map, the same as queryFavoriteGroup, but reads the reply for
		 // the favorite_modify page.
		 baseresevent = doWebDelegate(userIndr,BLHName,dealMethod,reqParaMap);
		  HashMap resMap = baseresevent.getRespMapParam();
		  List favoriteList = (List)resMap.get("FavoriteGroupList");
		  // The same group list goes on the request twice, as a String[] and as a List.
		  // toArray(new String[0]) requires the list to be non-null and to hold only Strings;
		  // otherwise the exception leaves performTask.
		  request.setAttribute("favGrpNameArray",(String[])favoriteList.toArray(new String[0]));
		  request.setAttribute("favoriteList",favoriteList);
		  setRedirectPage("favorite_modify",userIndr);
		  return baseresevent;
	}
	
	/**
	 * 根据分组名称查找我的收藏
	 * @param actionForm
	 * @param request
	 * @param response
	 * @param userIndr
	 * @param dealMethod
	 * @return
	 * @throws Exception
	 */
	private ResponseEvent findItemByGrpName(MyfavoriteForm actionForm, HttpServletRequest request, HttpServletResponse response, String userIndr, String dealMethod) throws Exception{
		ResponseEvent baseresevent = null;
		HashMap reqParaMap = new HashMap();
		LogWritter.sysDebug("调用业务方法findItemByGrpName");
		LogWritter.sysDebug("BLH名称:"+BLHName+";调用参数:"+reqParaMap);
		// This handler reads the parameter "grpname", while the other handlers read "groupname",
		// but it still sends the value under cdzmc.
		String grpname = StringUtils.strObjTrim(request.getParameter("grpname"));
		reqParaMap.put("cdzmc",grpname);
		baseresevent = doWebDelegate(userIndr,BLHName,dealMethod,reqParaMap);
		HashMap resMap = baseresevent.getRespMapParam();
		List favoriteList = (List)resMap.get("FavoriteGroupList");
		// Sets the same two group attributes as modifyFavorite, with the same non-null,
		// String-only requirement, and adds the items of the selected group.
		request.setAttribute("favGrpNameArray",(String[])favoriteList.toArray(new String[0]));
		request.setAttribute("favoriteList",favoriteList);
		List voList = (List)resMap.get("itemList");
		request.setAttribute("itemList",voList);
		// The group name goes back to the page so it can show which group's items are listed.
		request.setAttribute("grpname",grpname);
		setRedirectPage("favorite_modify",userIndr);
		return baseresevent;
	}
	
	/**
	 * 修改一个我的收藏
	 * @param actionForm
	 * @param request
	 * @param response
	 * @param userIndr
	 * @param dealMethod
	 * @return
	 * @throws Exception
	 */
	private ResponseEvent editFavorite(MyfavoriteForm actionForm, HttpServletRequest request, HttpServletResponse response, String userIndr, String dealMethod) throws Exception{
		ResponseEvent baseresevent = null;
		HashMap reqParaMap = new HashMap();
		LogWritter.sysDebug("调用业务方法editFavorite");
		LogWritter.sysDebug("BLH名称:"+BLHName+";调用参数:"+reqParaMap);
		String cdzmc = StringUtils.strObjTrim(request.getParameter("cdzmc"));
		String cdbm = StringUtils.strObjTrim(request.getParameter("cdbm"));
		String cdxh = StringUtils.strObjTrim(request.getParameter("cdxh"));
		String gndm = StringUtils.strObjTrim(request.getParameter("gndm"));
		// The VO gets only cdbm, cdxh and cdzmc; its other fields are not set here, and gndm goes
		// separately under its own map key.
		MyFavoriteVO myFavoriteVO = new MyFavoriteVO();
		myFavoriteVO.setCdbm(cdbm);
		myFavoriteVO.setCdxh(cdxh);
		myFavoriteVO.getCdxh();
		myFavoriteVO.setCdzmc(cdzmc);
		reqParaMap.put("gndm",gndm);
		// The delegate receives the VO object itself under "myFavoriteVO", not separate string
		// values.
		reqParaMap.put("myFavoriteVO",myFavoriteVO);
		baseresevent = doWebDelegate(userIndr,BLHName,dealMethod,reqParaMap);
		 HashMap resMap = baseresevent.getRespMapParam();
		setRedirectPage("favorite_modify",userIndr);
		return baseresevent;
	}

	
}
