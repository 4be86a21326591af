/*
 * Struts form shared by DycsglAction, DycsglDetailAction and DycsgsAction. Its fields go into each
 * DycsglReqEvent, the actions fill its lists from Dycshelper and from responses, and eventflag
 * selects the operation in each action.
 */
package gov.velnevia.taxweb.dycsgl;

import com.ctp.web.GeneralForm;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionMapping;

public class DycsglForm extends GeneralForm
{
    /**
     * Copied into requests by the list and detail actions, and filled from the response by doEdit.
     */
    private String mkfldm;
    private String mc; //主题名称
    /**
     * Together with pjbc, this is the only field DycsgsAction sends for "show". After a delete,
     * DycsglAction clears pjbc on the request and the form, and pjdm on the request only.
     */
    private String pjdm;
    private String pjbc;
    private String pjmc;
    /**
     * A long, so it defaults to 0; doAddNew resets it to 0.
     */
    private long pjcd;  //弹出窗口的长度
    private long pjkd;  //弹出窗口的宽度
    private String mkfldm1; //用于查询的模块分类代码
    /**
     * DycsglAction reads delete, add, update, query and show, and treats null or empty as query.
     * DycsglDetailAction reads edit, addNew, add and update, and its helpers set this field to add
     * or update.
     */
    private String eventflag;
    private String errorflag;
    /**
     * Filled from the response by DycsglAction and DycsgsAction.
     */
    private ArrayList dycslist;//弹出参数列表
    private ArrayList  ztlist;//主题列表
    private ArrayList  dygslist;//弹出参数应用示例
    /**
     * On the list page index 0 holds the "请选择" placeholder; the detail and show actions store the
     * helper list without it.
     */
    private ArrayList  mkflList;//模块分类列表

    public ArrayList getDygslist()
    {
        return dygslist;
    }

    public void setDygslist(ArrayList dygslist)
    {
        this.dygslist = dygslist;
    }

    public ArrayList getZtlist()
    {
        return ztlist;
    }

    public void setZtlist(ArrayList ztlist)
    {
        this.ztlist = ztlist;
    }

    public ArrayList getMkflList() {
      return mkflList;
    }

    public void setMkflList(ArrayList mkflList) {
      this.mkflList = mkflList;
    }

    public ArrayList getDycslist() {
      return dycslist;
    }
    public void setDycslist(ArrayList dycslist) {
      this.dycslist = dycslist;
    }
    public String getMc() {
      return mc;
    }
    public void setMc(String mc) {
      this.mc = mc;
    }

    public String getErrorflag() {
        return errorflag;
    }
    public void setErrorflag(String errorflag) {
        this.errorflag = errorflag;
    }

    public String getEventflag() {
        return eventflag;
    }

    public void setEventflag(String eventflag) {
        this.eventflag = eventflag;
    }

    public String getMkfldm() {
        return mkfldm;
    }

    public void setMkfldm(String mkfldm) {
        this.mkfldm = mkfldm;
    }

    public String getPjbc() {
        return pjbc;
    }

    public void setPjbc(String pjbc) {
        this.pjbc = pjbc;
    }

    public long getPjcd() {
        return pjcd;
    }

    public void setPjcd(long pjcd) {
        this.pjcd = pjcd;
    }

    public String getPjdm() {
        return pjdm;
    }

    public void setPjdm(String pjdm) {
        this.pjdm = pjdm;
    }

    public long getPjkd() {
        return pjkd;
    }

    public void setPjkd(long pjkd) {
        this.pjkd = pjkd;
    }

    public String getPjmc() {
        return pjmc;
    }

    public void setPjmc(String pjmc) {
        this.pjmc = pjmc;
    }

    public DycsglForm() {
    }
    /**
     * Empty, so this form adds no checks of its own.
     */
    protected void validateData(ActionMapping mapping,
                                HttpServletRequest request) {
    }

    public String getMkfldm1()
    {
        return mkfldm1;
    }

    public void setMkfldm1(String mkfldm1)
    {
        this.mkfldm1 = mkfldm1;
    }

}
