/*
 * Struts form bean that carries the criteria and workflow context for one task-entry page. The
 * criteria are the taxpayer and acceptance-date filters and the category and type codes. The
 * context is the flow, node and parent-flow identifiers, plus String arrays of selected rows.
 * WFlrrwxxInitAction casts the submitted form to this type and writes the current tax office code
 * into it with setSwjgdm before it delegates its business request. Every other value moves only
 * through the plain getters and setters, which store and return the references they are given
 * without copying or checking them.
 */
package gov.velnevia.taxweb.workflow.comm;

import com.ctp.web.GeneralForm;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionMapping;

public class WFlrrwxxForm extends GeneralForm{

    /**序号*/
    private String xh;
    /**纳税人识别号*/
    private String nsrnbm;

    /**纳税人名称*/
    private String nsrmc;

    /**受理日期起*/
    private String slrqks;

    /**受理日期止*/
    private String slrqjs;

    /**办理类型大类代码*/
    private String dlxxdm;

    /**办理类型代码*/
    private String xlxxdm;

    /**办理类型名称*/
    private String xlxxmc;

    /**任务类型*/
    private String rwxh;
    /**父流程受理号*/
    private String hdslid = "";
    /**父任务处理  1流程任务：任务处理  0父流程发起任务*/
    private String parentType = "1";
    /**操作员代码*/
    private String swrydm;
    /**税务机关代码*/
    private String swjgdm;

    /**申报编号*/
    private String wsh;
    /**
     * Defaults to an empty string, so getRwmc returns "" rather than null until a task name is
     * set.
     */
    private String rwmc = "";//任务名称

    /**业务申报编号*/
    private String bizSbNumber;
    /**
     * Package-private and created empty, so readers get an empty list before any query result is
     * stored. setQueryvoList replaces the whole list, and passing null there makes getQueryvoList
     * return null.
     */
    List queryvoList = new ArrayList();
    // --- 注册表单和已选择表单参数 --------------------------
    /**任务明细条件及选择条件*/
    private String[] hjqs_rq;
    /**流程名称*/
    private String[] lc_xh;
    /**任务类型名称*/
    private String[] rw_xh;
    /**任务名称*/
    private String[] rw_mc;
    /**环节id*/
    private String hdid;
    /**环节名称*/
    private String hdname;
    /**流程ID*/
    private String ljid;
    /**工作流文档对象ID*/
    private String wfprodefid;
    /**流程代码*/
    private String ywlcdm;
    /**业务pack类*/
    private String ywdylx;
    /**业务pack的id*/
    private String packID;
    /**流程受理号*/
    protected String lcslh;
    /**父流程申请序号*/
    protected String fhdslh;
    /**父流程申请序号*/
    protected String flcslh;
    /**父序号*/
    protected String fsjxh;
    /**环节id*/
    protected String fhdid;
    /**
     * Method validateData
     * @param mapping ActionMapping
     * @param request HttpServletRequest
     */
    @Override
	protected void validateData(ActionMapping mapping, HttpServletRequest request)
    {

    }

    public String getDlxxdm() {
        return dlxxdm;
    }

    /**
     * The parameter is named dlxx but the value is stored in dlxxdm; setXlxxdm likewise stores its
     * xlxx parameter in xlxxdm.
     */
    public void setDlxxdm(String dlxx) {
        this.dlxxdm = dlxx;
    }

    public String getRwmc() {
        return rwmc;
    }

    public void setRwmc(String rwmc) {
        this.rwmc = rwmc;
    }

    public String getSlrqjs() {
        return slrqjs;
    }

    public void setSlrqjs(String slrqjs) {
        this.slrqjs = slrqjs;
    }

    public String getSlrqks() {
        return slrqks;
    }

    public void setSlrqks(String slrqks) {
        this.slrqks = slrqks;
    }

    public String getXlxxdm() {
        return xlxxdm;
    }

    public void setXlxxdm(String xlxx) {
        this.xlxxdm = xlxx;
    }

    public List getQueryvoList() {
        return queryvoList;
    }

    public void setQueryvoList(List queryvoList) {
        this.queryvoList = queryvoList;
    }

    public String getBizSbNumber() {
        return bizSbNumber;
    }

    public void setBizSbNumber(String bizSbNumber) {
        this.bizSbNumber = bizSbNumber;
    }

    public String[] getHjqs_rq() {
        return hjqs_rq;
    }

    /**
     * Keeps the caller's array itself, so later changes to that array show through getHjqs_rq; the
     * other array setters below behave the same way.
     */
    public void setHjqs_rq(String[] hjqs_rq) {
        this.hjqs_rq = hjqs_rq;
    }

    public String[] getLc_xh() {
        return lc_xh;
    }

    public void setLc_xh(String[] lc_xh) {
        this.lc_xh = lc_xh;
    }

    public String[] getRw_xh() {
        return rw_xh;
    }

    public void setRw_xh(String[] rw_xh) {
        this.rw_xh = rw_xh;
    }

    public String[] getRw_mc() {
        return rw_mc;
    }

    public void setRw_mc(String[] rw_mc) {
        this.rw_mc = rw_mc;
    }

    public String getXh() {
        return xh;
    }

    public void setXh(String xh) {
        this.xh = xh;
    }

    public String getSwjgdm() {
        return swjgdm;
    }

    /**
     * WFlrrwxxInitAction calls this with the department code read from the current user's session
     * info under "swbmdm". After that action's performTask runs, this field holds that code.
     */
    public void setSwjgdm(String swjgdm) {
        this.swjgdm = swjgdm;
    }

    public String getSwrydm() {
        return swrydm;
    }

    public void setSwrydm(String swrydm) {
        this.swrydm = swrydm;
    }

    public String getXlxxmc() {
        return xlxxmc;
    }

    public void setXlxxmc(String xlxxmc) {
        this.xlxxmc = xlxxmc;
    }

    public String getRwxh() {
        return rwxh;
    }

    public void setRwxh(String rwxh) {
        this.rwxh = rwxh;
    }

    /**
     * Returns "1" until setParentType is called, because the field is initialised to that value.
     */
    public String getParentType() {
        return parentType;
    }

    public void setParentType(String parentType) {
        this.parentType = parentType;
    }

    public String getWsh() {
        return wsh;
    }

    public void setWsh(String wsh) {
        this.wsh = wsh;
    }

    public String getNsrmc() {
        return nsrmc;
    }

    public void setNsrmc(String nsrmc) {
        this.nsrmc = nsrmc;
    }

    public String getNsrnbm() {
        return nsrnbm;
    }

    public void setNsrnbm(String nsrnbm) {
        this.nsrnbm = nsrnbm;
    }

    /**
     * Returns "" rather than null when no parent acceptance number has been set, since the field
     * starts empty; a caller that passes null to setHdslid gets null back.
     */
    public String getHdslid() {
        return hdslid;
    }

    public void setHdslid(String hdslid) {
        this.hdslid = hdslid;
    }

    public String getHdid() {
        return hdid;
    }

    public void setHdid(String hdid) {
        this.hdid = hdid;
    }

    public String getHdname() {
        return hdname;
    }

    public void setHdname(String hdname) {
        this.hdname = hdname;
    }

    public String getLjid() {
        return ljid;
    }

    public void setLjid(String ljid) {
        this.ljid = ljid;
    }

    public String getWfprodefid() {
        return wfprodefid;
    }

    public void setWfprodefid(String wfprodefid) {
        this.wfprodefid = wfprodefid;
    }

    public String getYwlcdm() {
        return ywlcdm;
    }

    public void setYwlcdm(String ywlcdm) {
        this.ywlcdm = ywlcdm;
    }

    public String getPackID() {
        return packID;
    }

    public void setPackID(String packID) {
        this.packID = packID;
    }

    /**
     * These parent-flow fields are protected rather than private, so subclasses and classes in
     * this package can read them directly as well as through the accessors.
     */
    public String getLcslh() {
        return lcslh;
    }

    public void setLcslh(String lcslh) {
        this.lcslh = lcslh;
    }

    public String getFhdslh() {
        return fhdslh;
    }

    public void setFhdslh(String fhdslh) {
        this.fhdslh = fhdslh;
    }

    public String getFlcslh() {
        return flcslh;
    }

    public void setFlcslh(String flcslh) {
        this.flcslh = flcslh;
    }

    public String getFsjxh() {
        return fsjxh;
    }

    public void setFsjxh(String fsjxh) {
        this.fsjxh = fsjxh;
    }

    public String getYwdylx() {
        return ywdylx;
    }

    public void setYwdylx(String ywdylx) {
        this.ywdylx = ywdylx;
    }

    public String getFhdid() {
        return fhdid;
    }

    public void setFhdid(String fhdid) {
        this.fhdid = fhdid;
    }
}
