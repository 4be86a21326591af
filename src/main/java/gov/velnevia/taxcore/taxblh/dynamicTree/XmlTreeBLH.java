/*
 * Turns a parent/child query result into a flat XML list of tree nodes. performTask runs the query
 * and fills the shared maps and lists from each row's code, parentCode and mc. It then picks a
 * root and marks leaves, and only after that calls buildXmlDocument, which walks depth-first from
 * the root appending one node per visit. The document is returned as text.
 */
package gov.velnevia.taxcore.taxblh.dynamicTree;

import com.ctp.core.blh.BaseBizLogicHandler;
import com.ctp.core.bpo.QueryBPO;
import com.ctp.core.event.RequestEvent;
import com.ctp.core.event.ResponseEvent;
import com.ctp.core.exception.TaxBaseBizException;
import com.ctp.core.log.LogWritter;

import gov.velnevia.taxevent.dynamicTree.DynamicTreeReqsponseEvent;
import gov.velnevia.taxevent.dynamicTree.DynamicTreeRequestEvent;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.StringTokenizer;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.ProcessingInstruction;
import org.jdom.output.XMLOutputter;

import sun.jdbc.rowset.CachedRowSet;

/**
 * <p>Title: 树形菜单数据处理</p>
 */

public class XmlTreeBLH extends BaseBizLogicHandler {

  HashMap id_name_map=new HashMap();//key为id;value为name;
  HashMap id_parentId_map=new HashMap();//key为id;value为parentId;
  ArrayList idList=new ArrayList();//id集合;
  ArrayList parentIdList=new ArrayList();//父id集合;

  String rootId="";//根节点id
  String rootName="目录";//根节点名称
  ArrayList leafList=new ArrayList();//所有叶子节点;

  String inputType="";//是否可做选择框

  Element nodes=new Element("nodes");
  Document doc=new Document((Element)null);
  ProcessingInstruction pi=new ProcessingInstruction("xml-stylesheet",
    "type=\"text/xsl\" href=\"/public/tree/dynamicTree.xsl\"");


  protected ResponseEvent validateData(RequestEvent req, Connection conn) throws Exception {
    return null;
  }

  protected ResponseEvent performTask (RequestEvent req, Connection conn) throws TaxBaseBizException,
      SQLException {
    DynamicTreeRequestEvent reqEnv = (DynamicTreeRequestEvent)req;
    DynamicTreeReqsponseEvent res=new DynamicTreeReqsponseEvent();

    String sqlKey=reqEnv.getSqlKey();//sqlKey
    String sql=reqEnv.getSql();//sql

    // Absent values arrive as the text "null", so only a real name replaces the default.
    if(!"null".equals(reqEnv.getRootName()))
      rootName=reqEnv.getRootName();

    inputType=reqEnv.getInputType();//checkbox、radiobutton、""

    String paramStr=reqEnv.getParam();//参数，字符串以‘|’隔开
    // Parameters split on '|'. StringTokenizer drops empty pieces, so a string of only separators
    // yields no tokens and one empty string is added instead.
    StringTokenizer st = new StringTokenizer("null".equals(paramStr)?"null":paramStr,"|");
    ArrayList param=new ArrayList();

    ArrayList piList=new ArrayList();
    piList.add(pi);
    doc.setProcessingInstructions(piList);

    doc.setRootElement(nodes);


    CachedRowSet rowSet=new CachedRowSet();
    if("null".equals(paramStr))//查询参数为空
      param=null;
    else{
      while(st.hasMoreTokens()){
        param.add(st.nextToken());
      }
      if(param.size()==0)//没有解析出参数时补一个空串
        param.add("");
    }

    // A sql of "null" selects the named query; a sqlKey of "null" selects the raw SQL.
    if("null".equals(sql)){
      rowSet=QueryBPO.findAll(sqlKey,conn,param);
    }
    if("null".equals(sqlKey)){
      rowSet=QueryBPO.findAll(conn,sql,param);
    }

    while (rowSet.next()) {
      // Missing codes map to the rootId marker. Self-parented rows are skipped, since
      // buildXmlDocument would find such a node as its own child and recurse without end.
      String id=rowSet.getString("code")==null?"rootId":rowSet.getString("code");
      String parentId=rowSet.getString("parentCode")==null?"rootId":rowSet.getString("parentCode");
      String displayName=rowSet.getString("mc");

      if(id.equals(parentId))
        continue;
      id_name_map.put(id,displayName);
      id_parentId_map.put(id,parentId);
      idList.add(id);
      parentIdList.add(parentId);
    }

    ArrayList rootlist=new ArrayList();
    // Root candidates are parent ids that never appear as an id: rows (1, null) and (2, 1) give
    // parentIdList [rootId, 1], and only rootId is missing from the keys.
    for(int i=0;i<parentIdList.size();i++){
      if(!id_parentId_map.containsKey(parentIdList.get(i).toString()))
        rootlist.add(parentIdList.get(i).toString());
    }

    // The marker wins; otherwise the first candidate is used, and with none rootId stays empty.
    if(rootlist.contains("rootId"))
      rootId="rootId";
    else if(rootlist.size()>0)
      rootId=rootlist.get(0).toString();//根节点id

    // A leaf is an id that no row uses as its parent.
    for(int i=0;i<idList.size();i++){
      if(!id_parentId_map.containsValue(idList.get(i).toString()))
        leafList.add(idList.get(i).toString());
    }
    buildXmlDocument(rootId,0);

    XMLOutputter outputter = new XMLOutputter("  ", true, "UTF-8");
    try {
      String xmlfile= outputter.outputString(doc);
      res.setXml(xmlfile);
    }
    catch (Exception e) {
      LogWritter.sysError("xmlTreeBLH输出xml文件错误",e);
    }

    return res;
  }

  private void buildXmlDocument(String id,int level){
    String displayName=rootName;
    // The level-0 node always shows rootName with an empty parentId.
    if(level>0){
      if(id_name_map.get(id)==null)
        displayName="";
      else
        displayName=id_name_map.get(id).toString();
    }

    String parentId="";
    String isLeaf="0";
    String chooseType="";
    if(level>0)
      parentId=id_parentId_map.get(id).toString();
    if(leafList.contains(id)){
      isLeaf="1";
      chooseType=inputType;//叶子节点可作选择处理
    }

    Element node=new Element("node");
    node.addAttribute("id",id);
    node.addAttribute("displayName",displayName);
    node.addAttribute("parentId",parentId);
    node.addAttribute("isLeaf",isLeaf);
    node.addAttribute("level",String.valueOf(level));
    node.addAttribute("inputType",chooseType);
    // Nodes are appended flat in visit order; the hierarchy lives only in the parentId and level
    // attributes.
    nodes.addContent(node);

    ArrayList childList=new ArrayList();
    // Position i in parentIdList belongs to the id at position i in idList, so duplicate rows emit
    // duplicate nodes.
    for(int i=0;i<parentIdList.size();i++){
      if(parentIdList.get(i).toString().equals(id))
        childList.add(idList.get(i));//当前节点的孩子节点
    }

    level++;
    for(int i=0;i<childList.size();i++){
      buildXmlDocument(childList.get(i).toString(),level);
    }
  }

}
