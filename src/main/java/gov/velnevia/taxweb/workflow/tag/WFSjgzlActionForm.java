/*
 * Struts form bean that carries the workflow page's fields to WFSjgzlAction. It holds the deal
 * method that selects the operation, process and activity ids, and serialized attribute strings
 * that the action parses into maps. It also holds the approval opinion and result and several flag
 * fields. The action sets SYSsjlx itself before saving and writes repMessage and repFlag back to
 * report the outcome. Each field starts as an empty string or a fixed flag value, so a getter
 * returns null only after a setter is given null.
 */
package gov.velnevia.taxweb.workflow.tag;

import com.ctp.web.GeneralForm;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionMapping;

/**
 * 功能：控制工作流程实例流转和待办任务列表操作的FormBean
 * 模块：workflow
 */
public class WFSjgzlActionForm extends GeneralForm {
   //业务处理方式：save、submitProve、sendback、delete
   private String SYSdealMethod = "";
   private String SYSlcslh = "";//流程实例号
   private String SYShdslh = "";//活动实例号
   private String SYSljid = "";//流程ID，例如业务编码
   private String SYSlcxgs = "";//流程属性，解析为Map传给网页模块
   private String SYSkzsx = "";//路由属性，解析为Map传给网页模块
   private String SYSpackID = "";//元数据包ID
   private String SYSwfprodefid = "";//流程定义号
   private String SYShdid = "";//活动id
   /**
    * Approval opinion; saveGzlLzxx copies it into the transition VO as shspyj.
    */
   private String SYSspyj ="";
   /**
    * Approval result, passed to WFWebCommonParams as pzbj on submit.
    */
   private String SYSspjg = "";
   /**
    * Passed to WFWebCommonParams as zsrule on submit; defaults to 0.
    */
   private String SYSzsbj = "0";
   /**
    * Fixed default flags that WFSjgzlAction does not read.
    */
   private String SYSyjlbj ="1";
   private String SYSzfbj = "0";
   private String SYSwtbj = "1";
   /**
    * Set by WFSjgzlAction for each operation instead of by the page.
    */
   private String SYSsjlx ="";//流转事件类型
   
   private String repMessage = "";//处理结果提示信息
   /**
    * Set by the action to ok or error together with repMessage.
    */
   private String repFlag = "";

   //活动扩展属性
   private String SYSactExtendAttributes="";
   
   /**
    * Activity id, copied into the VO as wfhdid and into the submit params as hdid.
    */
   public String getSYShdid() {
		return SYShdid;
   }
   public void setSYShdid(String shdid) {
		SYShdid = shdid;
   }
   public String getSYShdslh() {
       return SYShdslh;
   }
   public void setSYShdslh(String shdslh) {
       SYShdslh = shdslh;
   }	
   public String getSYSkzsx() {
       return SYSkzsx;
   }
   public void setSYSkzsx(String skzsx) {
       SYSkzsx = skzsx;
   }
   public String getSYSlcslh() {
       return SYSlcslh;
   }
   public void setSYSlcslh(String slcslh) {
       SYSlcslh = slcslh;
   }
   public String getSYSlcxgs() {
       return SYSlcxgs;
   }
   public void setSYSlcxgs(String slcxgs) {
       SYSlcxgs = slcxgs;
   }
   public String getSYSljid() {
       return SYSljid;
   }
   public void setSYSljid(String sljid) {
       SYSljid = sljid;
   }
   public String getSYSpackID() {
		return SYSpackID;
   }
   public void setSYSpackID(String spackID) {
		SYSpackID = spackID;
   }	   
   /**
    * No validation is done, so every value is accepted as submitted.
    */
   protected void validateData(ActionMapping mapping,
                               HttpServletRequest request) {
   }
public String getSYSdealMethod() {
		return SYSdealMethod;
	}
	public void setSYSdealMethod(String sdealMethod) {
		SYSdealMethod = sdealMethod;
	}
	public String getSYSspjg() {
		return SYSspjg;
	}
	public void setSYSspjg(String sspjg) {
		SYSspjg = sspjg;
	}
	public String getSYSspyj() {
		return SYSspyj;
	}
	public void setSYSspyj(String sspyj) {
		SYSspyj = sspyj;
	}
	public String getSYSwtbj() {
		return SYSwtbj;
	}
	public void setSYSwtbj(String swtbj) {
		SYSwtbj = swtbj;
	}
	public String getSYSyjlbj() {
		return SYSyjlbj;
	}
	public void setSYSyjlbj(String syjlbj) {
		SYSyjlbj = syjlbj;
	}
	public String getSYSzfbj() {
		return SYSzfbj;
	}
	public void setSYSzfbj(String szfbj) {
		SYSzfbj = szfbj;
	}
	public String getSYSzsbj() {
		return SYSzsbj;
	}
	public void setSYSzsbj(String szsbj) {
		SYSzsbj = szsbj;
	}
	public String getSYSsjlx() {
		return SYSsjlx;
	}
	public void setSYSsjlx(String ssjlx) {
		SYSsjlx = ssjlx;
	}
	public String getSYSwfprodefid() {
		return SYSwfprodefid;
	}
	public void setSYSwfprodefid(String swfprodefid) {
		SYSwfprodefid = swfprodefid;
	}
	public String getRepMessage() {
		return repMessage;
	}
	public void setRepMessage(String repMessage) {
		this.repMessage = repMessage;
	}
	public String getSYSactExtendAttributes() {
		return SYSactExtendAttributes;
	}
	public void setSYSactExtendAttributes(String sactExtendAttributes) {
		SYSactExtendAttributes = sactExtendAttributes;
	}
	public String getRepFlag() {
		return repFlag;
	}
	public void setRepFlag(String repFlag) {
		this.repFlag = repFlag;
	}
}
