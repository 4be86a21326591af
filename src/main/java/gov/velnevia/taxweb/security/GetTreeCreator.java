/*
 * Turns a flat list of TreeNode records into a TREENODES XML document for the client tree control.
 * getXMLTree stores the list in al_DataBuffer, which getRootNode and getChildNodes then scan. With
 * a root node, children are nested by matching each node's parent id to its parent's node id;
 * without one, all nodes are listed flat. createElement sets each node's label, icons and SortID,
 * and adds a check or radio box according to icheck.
 */
package gov.velnevia.taxweb.security;

import com.ctp.core.security.TreeNode;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;

import javax.servlet.http.HttpSession;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.output.XMLOutputter;

/**
 *
 * <p>标题: GetTreeCreator</p>
 * <p>描述: 从节点数据生成树XML DOC</p>
 *
 */
public class GetTreeCreator {
	/**
	 * Node list of the current getXMLTree call; it is replaced on each call, so one instance
	 * should not build two trees at the same time.
	 */
	private ArrayList al_DataBuffer = null;

	private HttpSession session = null;
	/**
	 * Selection mode for every element: "2" adds check boxes, "1" adds radio boxes, and the
	 * default "0" adds neither.
	 */
	private String icheck="0";

	/**
	 * 获取节点XML DOC
	 * @param nodes ArrayList(required), 节点数据
	 * @return StringBuffer 包含XML内容
	 */
	public StringBuffer getXMLTree(ArrayList nodes){
	if (nodes == null) nodes = new ArrayList();

		al_DataBuffer = nodes;
		// Only the first node whose isRootNode returns true becomes the root; any later root node
		// is placed only where its parent id matches another node.
		TreeNode rootNode = getRootNode();
		Element root = new Element("TREENODES");
		Document doc;
		// Without a root, every node is written at the top level in list order, and nodes are not
		// nested under their parents.
		if (rootNode==null){
	     //没有根节点时，所有节点平铺在TREENODES下；
	     //<TREENODES>
		    //	  <TREENODE NodeID="xxx" TEXT="xxx"></TREENODE>
	     doc = new Document(root);
	     for (int i=0; i<nodes.size(); i++){
	       TreeNode childNode = (TreeNode)nodes.get(i);
	       Element childElement = createElement(childNode);
	       root.addContent(childElement);
	     }
	   }else{
	     //<TREENODES>
		//	<TREENODE TEXT="xxx">
		//	   <TREENODE TEXT="yyy" />
		//	</TREENODE>
	     Element rootElement = createElement(rootNode);
	     root.addContent(rootElement);
	     doc = new Document(root);
	     // Only nodes reachable from the root through parent ids appear, and the rest of the list
	     // is left out; parent links must not loop, or the recursion never ends.
	     createTree(rootElement,rootNode);//递归创建
	   }

		StringWriter sw = new StringWriter();
	try {
		// Output is tab-indented with line breaks; an IOException is printed, and whatever was
		// written so far is returned.
		XMLOutputter outputter = new XMLOutputter("\t", true);
		outputter.setEncoding("UTF-8");
		outputter.output(doc,sw);
	}catch (IOException e) {
		e.printStackTrace();
	}
	return sw.getBuffer();
	}




	/**
	 * 递规创建树结构
	 * @param elm Element 从此元素下开始创建
	 * @param node TreeNode 当前节点
	 */
	private void createTree(Element elm, TreeNode node){
		// A node with a negative sortid is a leaf and gets no children, even when other nodes name
		// it as their parent.
		if((node==null) ||isLeafNode(node)){
			return;
		}
		// Each level rescans the whole list, so building n nodes takes about n squared
		// comparisons.
		ArrayList al = getChildNodes(node);
		for (int i=0; i<al.size(); i++){
			TreeNode childNode = (TreeNode)al.get(i);
			Element childElement = createElement(childNode);
			elm.addContent(childElement);
			createTree(childElement,childNode);
	}
	}

	/**
	 * to create an Element by given TreeNode
	 */
	private Element createElement(TreeNode node){
		Element elm = new Element("TREENODE");

		// A null or blank searchcode1 leaves TEXT as just the node name; otherwise name N with
		// code K gives "N--K".
		if(node.getSearchcode1()==null)
		{
			elm.addAttribute("TEXT", node.getNodename());
		}
		else if("".equals(node.getSearchcode1().trim()))
		{
			elm.addAttribute("TEXT", node.getNodename());
		}
		else{
			elm.addAttribute("TEXT", node.getNodename() + "--" + node.getSearchcode1());
		}

		elm.addAttribute("NodeID", node.getNodeid());
		// The zt attribute carries the node's parent id.
		elm.addAttribute("zt",node.getParentid());
		String expandedImageUrl="/webctrl_client/1_0/treeimages/folder_opened.gif";//set expandedImage
		//sortId不小于0为中间节点，否则为叶子节点；
		int SortID=node.getSortid();
		// A non-negative sortid marks a branch, which also gets ExpandedImageUrl and SortID "0";
		// leaves get only ImageUrl and SortID "1".
		if(SortID >= 0){
			//中间节点
			String imageUrl="/webctrl_client/1_0/treeimages/folder_closed.gif";
			// A person node always gets people.gif. Otherwise a node without content gets
			// leaf2.gif, and nodetype 1, 2 or 3 then overrides that icon, with type 1 choosing by
			// isHasSwry.
			if(node.isPerson()){
				imageUrl = "/webctrl_client/1_0/treeimages/people.gif";
			}else{											
				if(!node.isHasContent()){
					//模块无内容时
					imageUrl="/webctrl_client/1_0/treeimages/leaf2.gif";
				}
				if(1==node.getNodetype()){
					if(!node.isHasSwry()){
						imageUrl="/webctrl_client/1_0/treeimages/noswry.gif";
					}else{						
						imageUrl="/webctrl_client/1_0/treeimages/hasswry.gif";
					}
				}else if(2==node.getNodetype()){
					imageUrl="/webctrl_client/1_0/treeimages/dl_closed.gif";
					expandedImageUrl="/webctrl_client/1_0/treeimages/dl_opened.gif";
				}else if(3==node.getNodetype()){
					imageUrl="/webctrl_client/1_0/treeimages/xl_closed.gif";
					expandedImageUrl="/webctrl_client/1_0/treeimages/xl_opened.gif";
				}			
			}
			elm.addAttribute("ImageUrl", imageUrl);
			elm.addAttribute("ExpandedImageUrl", expandedImageUrl);
			elm.addAttribute("SortID", "0");

			// The checked attribute is added only in check-box mode, and only when getChecked
			// returns "1".
			if(icheck.equals("2")){
				elm.addAttribute("CheckBox", "True");	
				if("1".equals(node.getChecked())){
					elm.addAttribute("checked", "True");
				}
			}else if(icheck.equals("1")){
				elm.addAttribute("RadioBox", "True");
			}	
			if(node.isShowToolTip()){
				//是否显示提示
				elm.addAttribute("showToolTip", "true");
				elm.addAttribute("ToolTip",node.getToolTip());
			}

		}else{
			//叶子节点
			String imageUrl="/webctrl_client/1_0/treeimages/leaf.gif";			
			if(node.isPerson()){			
				imageUrl="/webctrl_client/1_0/treeimages/people.gif";				
			}else{											
				if(!node.isHasContent()){
					//模块无内容时
					imageUrl="/webctrl_client/1_0/treeimages/leaf2.gif";
				}
				if(1==node.getNodetype()){
					if(!node.isHasSwry()){
						imageUrl="/webctrl_client/1_0/treeimages/noswry.gif";
					}else{						
						imageUrl="/webctrl_client/1_0/treeimages/hasswry.gif";
					}
				}else if(2==node.getNodetype()){
					imageUrl="/webctrl_client/1_0/treeimages/dl_closed.gif";
					expandedImageUrl="/webctrl_client/1_0/treeimages/dl_opened.gif";
				}else if(3==node.getNodetype()){
					imageUrl="/webctrl_client/1_0/treeimages/xl_closed.gif";
					expandedImageUrl="/webctrl_client/1_0/treeimages/xl_opened.gif";
				}			
			}
			elm.addAttribute("ImageUrl", imageUrl);		
			elm.addAttribute("SortID", "1");	


			if(icheck.equals("2")){
				elm.addAttribute("CheckBox", "True");	
				if("1".equals(node.getChecked())){
					elm.addAttribute("checked", "True");
				}
			}else if(icheck.equals("1")){
				elm.addAttribute("RadioBox", "True");
			}
			if(node.isShowToolTip()){
				//是否显示提示
				elm.addAttribute("showToolTip", "true");
				elm.addAttribute("ToolTip",node.getToolTip());
			}
		}

		return elm;
	}

	/**
	 * 判断node是否是叶子节点，通过sortid是否为负数判断
	 * @param node TreeNode
	 * @return boolean
	 */
	private boolean isLeafNode(TreeNode node){
		if (node.getSortid() < 0) return true;
		else return false;
	}

	/**
	 * 从数据列表中找到根节点
	 * @return TreeNode
	 */
	 private TreeNode getRootNode(){
		TreeNode node = null;
		TreeNode rootnode = null;
		// Returns null when no node is a root, which switches getXMLTree to the flat layout.
		for (int i=0; i<al_DataBuffer.size(); i++){
		  node = (TreeNode)al_DataBuffer.get(i);
		  if (node.isRootNode()) {
			rootnode = node;
			break;
		  }
		}
		return rootnode;
	}

	/**
	 * Get All Sub nodes of the specified node
	 * @param node TreeNode
	 * @return ArrayList
	 */
	 private ArrayList getChildNodes(TreeNode node){
		ArrayList al = new ArrayList();
		String nodeID = node.getNodeid();
		
		for (int i=0; i<al_DataBuffer.size(); i++){	   
	 		TreeNode tmp = (TreeNode)al_DataBuffer.get(i); 		
	 		// Only the parent's id is trimmed: id "A " matches parent id "A", but id "A" does not
	 		// match parent id "A ".
	 		if(nodeID.trim().equals(tmp.getParentid())){
	 			al.add(tmp);			
	 		}
	 	}
		return al;
	  }

	public HttpSession getSession() {
		return session;
	}


	public void setSession(HttpSession session) {
		this.session = session;
	}


	public String getIcheck() {
		return icheck;
	}


	public void setIcheck(String icheck) {
		this.icheck = icheck;
	}


	

}
