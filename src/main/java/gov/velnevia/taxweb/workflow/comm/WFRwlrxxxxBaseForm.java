package gov.velnevia.taxweb.workflow.comm;

import com.ctp.web.GeneralForm;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionMapping;

/* 
 * 任务录入表单的基类，各任务录入Form继承此类以获得流程相关的公共属性，便于扩充和修改。
*/
public class WFRwlrxxxxBaseForm extends GeneralForm {
	/**
	 * These fields have package access, so subclasses in other packages cannot read them directly
	 * and must use the getters and setters.
	 */
	String lcxh; //流程序号
	String rwxh; //任务序号
	String lzxh; //历账序号
	String hjxh;//环节序号
	
	String rwmc; //任务名称
	String packID;
	String ljid;
	String hdid;
	String hdname;
	String lcslh;
	String hdslh;
	String wsh;
	String ywbh;
	
	String slrqStr;
	String hjqsrqStr;
	String spyj;
	String hqyj;
	
	/**
	 * Each of these string flags starts with a value, so its getter returns non-null until a
	 * setter passes null.
	 */
	String dealMethod = "init"; //Form提交的方法参数，有 查看 录入等
	/**
	 * isNewStr is separate from the boolean isNew further down, and setting one never updates the
	 * other.
	 */
	String isNewStr = "0";     //新建任务标志
	String isSaveStr = "0";    //录入数据保存标志
	String parentType = "1";   //任务录入页面起源主页面标识
	
	String bizActionPath;
	String bizActionFormName;
	String bizJspPath;
	/**
	 * These are protected, unlike the fields above, so subclasses in any package can use them
	 * directly.
	 */
	protected String frwxh; //来源任务序号 
	protected String fhjxh; //来源环节序号 
	protected String fsjxh;
	
	/**
	 * Both opinion lists start as null, so callers must check before iterating. lskzsx, lslcxgsj
	 * and flzlList start as empty lists instead.
	 */
	ArrayList spyjList;
	ArrayList hqyjList;
	
	protected String basezsbj = "0"; //任务录入类型标志
	protected String baseyjlbj = "1"; //意见录入框是否允许录入标志
	protected String basezfbj = "0";
	protected String basewtbj = "1";
	/**
	 * The default is empty, so neither the span nor the text display mode is chosen until a setter
	 * runs.
	 */
	protected String readspan = ""; //只读状态的显示方式，"span" 或 "text"
	protected String sjlx; //审批事件类型
	protected String spjg; //审批结果
	protected String ywlcdm; //业务流程代码
	protected String ywdylx;
	protected String isFirstHdid; //是否是第一个活动ID
	
	protected String isSavePage = "0"; //是否为保存页面
	
	/**
	 * Through isNew() and setNew() this is the JavaBean property "new", not "isNew". Bean-based
	 * population binds it under that name.
	 */
	private boolean isNew = false; //是否为新建
	
	/**
	 * These start as empty lists, so their getters return a list rather than null unless a setter
	 * stores null.
	 */
	private ArrayList lskzsx = new ArrayList();
	private ArrayList lslcxgsj = new ArrayList();
    
	/*
	 * 该字段的值是申请材料中文件明细的分类代码
	 */
	private ArrayList flzlList = new ArrayList();
	private String lsgzlflzlbh;  // 是申请材料中文件明细的分类代码
	private String lsgzlflzlfs;  // 是申请材料中文件明细的份数
	/**
	 * This starts as an empty string rather than null, unlike the other string fields without a
	 * default.
	 */
	private String clxx="";
	private String hqmx_xh;
	private String hq_xh;
	
	public String getHq_xh() {
		return hq_xh;
	}
	public void setHq_xh(String hq_xh) {
		this.hq_xh = hq_xh;
	}
	public String getHqmx_xh() {
		return hqmx_xh;
	}
	public void setHqmx_xh(String hqmx_xh) {
		this.hqmx_xh = hqmx_xh;
	}
	protected void validateData(ActionMapping mapping,
            HttpServletRequest request) { // 默认不做校验，子类按需覆盖
		
		
	}  
	

	/**
	 * @return Returns the rwmc.
	 */
	public String getRwmc() {
		return rwmc;
	}
	/**
	 * @param rwmc The rwmc to set.
	 */
	public void setRwmc(String rwmc) {
		this.rwmc = rwmc;
	}
	/**
	 * @return Returns the rwxh.
	 */
	public String getRwxh() {
		return rwxh;
	}
	/**
	 * @param rwxh The rwxh to set.
	 */
	public void setRwxh(String rwxh) {
		this.rwxh = rwxh;
	}
	/**
	 * @return Returns the hqyj.
	 */
	public String getHqyj() {
		return hqyj;
	}
	/**
	 * @param hqyj The hqyj to set.
	 */
	public void setHqyj(String hqyj) {
		this.hqyj = hqyj;
	}
	/**
	 * @return Returns the spyj.
	 */
	public String getSpyj() {
		return spyj;
	}
	/**
	 * @param spyj The spyj to set.
	 */
	public void setSpyj(String spyj) {
		this.spyj = spyj;
	}

	/**
	 * @return Returns the dealMethod.
	 */
	public String getDealMethod() {
		return dealMethod;
	}
	/**
	 * @param dealMethod The dealMethod to set.
	 */
	public void setDealMethod(String dealMethod) {
		this.dealMethod = dealMethod;
	}
	/**
	 * @return Returns the lcxh.
	 */
	public String getLcxh() {
		return lcxh;
	}
	/**
	 * @param lcxh The lcxh to set.
	 */
	public void setLcxh(String lcxh) {
		this.lcxh = lcxh;
	}
	/**
	 * @return Returns the lzxh.
	 */
	public String getLzxh() {
		return lzxh;
	}
	/**
	 * @param lzxh The lzxh to set.
	 */
	public void setLzxh(String lzxh) {
		this.lzxh = lzxh;
	}
	/**
	 * @return Returns the hjqsrqStr.
	 */
	public String getHjqsrqStr() {
		return hjqsrqStr;
	}
	/**
	 * @param hjqsrqStr The hjqsrqStr to set.
	 */
	public void setHjqsrqStr(String hjqsrqStr) {
		this.hjqsrqStr = hjqsrqStr;
	}
	/**
	 * @return Returns the slrqStr.
	 */
	public String getSlrqStr() {
		return slrqStr;
	}
	/**
	 * @param slrqStr The slrqStr to set.
	 */
	public void setSlrqStr(String slrqStr) {
		this.slrqStr = slrqStr;
	}
	
	public String getParentType() {
		return parentType;
	}
	public void setParentType(String parentType) {
		this.parentType = parentType;
	}
	public String getBizActionFormName() {
		return bizActionFormName;
	}
	public void setBizActionFormName(String bizActionFormName) {
		this.bizActionFormName = bizActionFormName;
	}
	public String getBizActionPath() {
		return bizActionPath;
	}
	public void setBizActionPath(String bizActionPath) {
		this.bizActionPath = bizActionPath;
	}
	public String getBizJspPath() {
		return bizJspPath;
	}
	public void setBizJspPath(String bizJspPath) {
		this.bizJspPath = bizJspPath;
	}
	public String getIsNewStr() {
		return isNewStr;
	}
	public void setIsNewStr(String isNewStr) {
		this.isNewStr = isNewStr;
	}
	public String getIsSaveStr() {
		return isSaveStr;
	}
	public void setIsSaveStr(String isSaveStr) {
		this.isSaveStr = isSaveStr;
	}
	public String getHjxh() {
		return hjxh;
	}
	public void setHjxh(String hjxh) {
		this.hjxh = hjxh;
	}
	public String getFhjxh() {
		return fhjxh;
	}
	public void setFhjxh(String fhjxh) {
		this.fhjxh = fhjxh;
	}
	public String getFrwxh() {
		return frwxh;
	}
	public void setFrwxh(String frwxh) {
		this.frwxh = frwxh;
	}
	public String getFsjxh() {
		return fsjxh;
	}
	public void setFsjxh(String fsjxh) {
		this.fsjxh = fsjxh;
	}
	public ArrayList getHqyjList() {
		return hqyjList;
	}
	/**
	 * The setter keeps the caller's list itself, not a copy, so later changes by the caller show
	 * through this form. The other list setters here work the same way.
	 */
	public void setHqyjList(ArrayList hqyjList) {
		this.hqyjList = hqyjList;
	}
	public ArrayList getSpyjList() {
		return spyjList;
	}
	public void setSpyjList(ArrayList spyjList) {
		this.spyjList = spyjList;
	}
	public String getHdslh() {
		return hdslh;
	}
	public void setHdslh(String hdslh) {
		this.hdslh = hdslh;
	}
	public String getLcslh() {
		return lcslh;
	}
	public void setLcslh(String lcslh) {
		this.lcslh = lcslh;
	}
	public String getLjid() {
		return ljid;
	}
	public void setLjid(String ljid) {
		this.ljid = ljid;
	}
	public String getPackID() {
		return packID;
	}
	public void setPackID(String packID) {
		this.packID = packID;
	}
	public String getWsh() {
		return wsh;
	}
	public void setWsh(String wsh) {
		this.wsh = wsh;
	}
	public String getYwbh() {
		return ywbh;
	}
	public void setYwbh(String ywbh) {
		this.ywbh = ywbh;
	}
	/**
	 * 取活动ID值
	 * @return
	 */
	public String getHdid() {
		return hdid;
	}
	/**
	 * 设置活动ID值
	 * @param hdid
	 */
	public void setHdid(String hdid) {
		this.hdid = hdid;
	}
	/**
	 * 取是否允许按钮多次推拔鼠
	 * @return
	 */
	public String getBasewtbj() {
		return basewtbj;
	}
	/**
	 * 设置是否允许按钮多次推拔鼠
	 * @param basewtbj
	 */
	public void setBasewtbj(String basewtbj) {
		this.basewtbj = basewtbj;
	}
	/**
	 * 取意见录入框是否允许录入标志
	 * @return
	 */
	public String getBaseyjlbj() {
		return baseyjlbj;
	}
	/**
	 * 设置意见录入框是否允许录入标志
	 * @param baseyjlbj
	 */
	public void setBaseyjlbj(String baseyjlbj) {
		this.baseyjlbj = baseyjlbj;
	}
	/**
	 * 取任务录入类型（"0":征收类 "1":特定征收类）
	 * @return
	 */
	public String getBasezsbj() {
		return basezsbj;
	}
	/**
	 * 设置任务录入类型（"0":征收类 "1":特定征收类）
	 * @param basezsbj
	 */
	public void setBasezsbj(String basezsbj) {
		this.basezsbj = basezsbj;
	}
	/**
	 * 取符是否允许了读状态，如果允许了则是span，否则为text
	 * @return
	 */
	public String getReadspan() {
		return readspan;
	}
	/**
	 * 设置符是否允许了读状态，如果允许了则是span，否则为text
	 * @param readspan
	 */
	public void setReadspan(String readspan) {
		this.readspan = readspan;
	}
	/**
	 * 取活动名称
	 * @return
	 */
	public String getHdname() {
		return hdname;
	}
	/**
	 * 设置活动名称
	 * @param hdname
	 */
	public void setHdname(String hdname) {
		this.hdname = hdname;
	}
	/**
	 * 取稽查处罚结构录入界面处理的规则判断字段（"1":处罚 "0",非处罚）
	 * @return
	 */
	public String getBasezfbj() {
		return basezfbj;
	}
	/**
	 * 设取稽查处罚结构录入界面处理的规则判断字段（"1":处罚 "0",非处罚）
	 * @param basezfbj
	 */
	public void setBasezfbj(String basezfbj) {
		this.basezfbj = basezfbj;
	}
	/**
	 * 取审批事件类型
	 * @return
	 */
	public String getSjlx() {
		return sjlx;
	}
	/**
	 * 设置审批事件类型
	 * @param sjlx
	 */
	public void setSjlx(String sjlx) {
		this.sjlx = sjlx;
	}
	/**
	 * 取审批结果
	 * @return
	 */
	public String getSpjg() {
		return spjg;
	}
	/**
	 * 设置审批结果
	 * @param spjg
	 */
	public void setSpjg(String spjg) {
		this.spjg = spjg;
	}
	/**
	 * 取业务流程代码
	 * @return
	 */
	public String getYwlcdm() {
		return ywlcdm;
	}
	/**
	 * 设置业务流程代码
	 * @param ywlcdm
	 */
	public void setYwlcdm(String ywlcdm) {
		this.ywlcdm = ywlcdm;
	}
	/**
	 * 取业务定义类型
	 * @return
	 */
	public String getYwdylx() {
		return ywdylx;
	}
	/**
	 * 设置业务定义类型
	 * @param ywdylx
	 */
	public void setYwdylx(String ywdylx) {
		this.ywdylx = ywdylx;
	}
	/**
	 * 取是否第一个活动ID（"0":否，"1":是）
	 * @return
	 */
	public String getIsFirstHdid() {
		return isFirstHdid;
	}
	/**
	 * 设置是否第一个活动ID（"0":否，"1":是）
	 * @param isFirstHdid
	 */
	public void setIsFirstHdid(String isFirstHdid) {
		this.isFirstHdid = isFirstHdid;
	}
	/**
	 * 取是否为新建
	 * @return
	 */
	public boolean isNew() {
		return isNew;
	}
	/**
	 * 设置是否为新建
	 * @param isNew
	 */
	public void setNew(boolean isNew) {
		// This only changes the boolean. isNewStr keeps whatever value it had.
		this.isNew = isNew;
	}
    public ArrayList getLskzsx() {
        return lskzsx;
    }
    public void setLskzsx(ArrayList lskzsx) {
        this.lskzsx = lskzsx;
    }
    public ArrayList getLslcxgsj() {
        return lslcxgsj;
    }
    public void setLslcxgsj(ArrayList lslcxgsj) {
        this.lslcxgsj = lslcxgsj;
    }
	/**
	 * 取产量信息
	 * @return
	 */
	public String getClxx() {
		return clxx;
	}
	/**
	 * 设置产量信息
	 * @param clxx
	 */
	public void setClxx(String clxx) {
		this.clxx = clxx;
	}
	/*
	 * 取该字段的值是申请材料中文件明细的分类代码
	 */
	public ArrayList getFlzlList() {
		return flzlList;
	}
	/*
	 * 设置该字段的值是申请材料中文件明细的分类代码
	 */
	public void setFlzlList(ArrayList flzlList) {
		this.flzlList = flzlList;
	}
	/* 该字段存放申请材料中根据文件分类代码由文件明细写入的分类代码
	 * 
	 */
	public String getLsgzlflzlbh() {
		return lsgzlflzlbh;
	}
	/*
	 * 该字段是申请材料中文件明细的分类代码
	 */
	public void setLsgzlflzlbh(String lsgzlflzlbh) {
		this.lsgzlflzlbh = lsgzlflzlbh;
	}
	/*该字段是申请材料中文件明细的份数
	
	 * 	 */
	public String getLsgzlflzlfs() {
		return lsgzlflzlfs;
	}
	/*该字段是申请材料中文件明细的份数
	 * 	 */
	public void setLsgzlflzlfs(String lsgzlflzlfs) {
		this.lsgzlflzlfs = lsgzlflzlfs;
	}
	public String getIsSavePage() {
		return isSavePage;
	}
	public void setIsSavePage(String isSavePage) {
		this.isSavePage = isSavePage;
	}
}
