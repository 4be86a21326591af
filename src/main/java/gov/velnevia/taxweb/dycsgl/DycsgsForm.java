/*
 * Struts form bean holding one record's fields plus the font dropdown list and the eventflag that
 * DycsgsDetailAction reads and writes. On submit the action copies the fields into a
 * DycsgsReqEvent, and for edit it fills them back from the response. eventflag carries the branch
 * to take on the next request.
 */
package gov.velnevia.taxweb.dycsgl;

import com.ctp.web.GeneralForm;

import gov.velnevia.taxevent.dycsgl.DycsglVO;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionMapping;

public class DycsgsForm extends GeneralForm {
    private String pjdm;
    private String pjbc;
    private String dqfs;
    /**
     * When null or empty on submit, DycsgsDetailAction replaces it with "60" before sending, and
     * the form keeps that value.
     */
    private String zihao;
    /**
     * When null or empty on submit, DycsgsDetailAction replaces it with "font-weight:bold;" before
     * sending.
     */
    private String qita;
    /**
     * The numeric fields are primitive long, so they read 0 until set and are never null.
     */
    private long dyhs;
    private String dynr;
    private String dybz;
    private long hgd;
    private long hzb;
    private long mhgd;
    private long mhzfs;
    private String xmdm;
    private long xssx;
    private String zdnr;
    /**
     * Neither read nor set by DycsgsDetailAction, and never copied into the request event.
     */
    private String zdlx;
    private String ztbh;
    private long zzb;
    private ArrayList dygslist;
    /**
     * Starts as a new DycsglVO, so getDycsglVO returns an object unless setDycsglVO is given null.
     * DycsgsDetailAction does not use it.
     */
    private DycsglVO dycsglVO = new DycsglVO();
    /**
     * Selects the branch in DycsgsDetailAction.performTask (edit, addNew, add, update or delete).
     * The action sets it to update after edit and to add after addNew.
     */
    private String eventflag;
    /**
     * Holds LabelValueBean entries from Dycshelper.getZtList with ZTBH as the value, and the
     * action reloads it on every request.
     */
    private ArrayList ztlist;

    public DycsgsForm() {
    }

    public String getDqfs() {
        return dqfs;
    }

    public void setDqfs(String dqfs) {
        this.dqfs = dqfs;
    }

    public String getDybz() {
        return dybz;
    }

    public void setDybz(String dybz) {
        this.dybz = dybz;
    }

    public DycsglVO getDycsglVO() {
        return dycsglVO;
    }

    public void setDycsglVO(DycsglVO dycsglVO) {
        this.dycsglVO = dycsglVO;
    }

    public ArrayList getDygslist() {
        return dygslist;
    }

    public void setDygslist(ArrayList dygslist) {
        this.dygslist = dygslist;
    }

    public long getDyhs() {
        return dyhs;
    }

    public void setDyhs(long dyhs) {
        this.dyhs = dyhs;
    }

    public String getDynr() {
        return dynr;
    }

    public void setDynr(String dynr) {
        this.dynr = dynr;
    }

    public String getEventflag() {
        return eventflag;
    }

    public void setEventflag(String eventflag) {
        this.eventflag = eventflag;
    }

    public long getHgd() {
        return hgd;
    }

    public void setHgd(long hgd) {
        this.hgd = hgd;
    }

    public long getHzb() {
        return hzb;
    }

    public void setHzb(long hzb) {
        this.hzb = hzb;
    }

    public long getMhgd() {
        return mhgd;
    }

    public void setMhgd(long mhgd) {
        this.mhgd = mhgd;
    }

    public long getMhzfs() {
        return mhzfs;
    }

    public void setMhzfs(long mhzfs) {
        this.mhzfs = mhzfs;
    }

    public String getPjbc() {
        return pjbc;
    }

    public void setPjbc(String pjbc) {
        this.pjbc = pjbc;
    }

    public String getPjdm() {
        return pjdm;
    }

    public void setPjdm(String pjdm) {
        this.pjdm = pjdm;
    }

    public String getXmdm() {
        return xmdm;
    }

    public void setXmdm(String xmdm) {
        this.xmdm = xmdm;
    }

    public long getXssx() {
        return xssx;
    }

    public void setXssx(long xssx) {
        this.xssx = xssx;
    }

    public String getZdlx() {
        return zdlx;
    }

    public void setZdlx(String zdlx) {
        this.zdlx = zdlx;
    }

    public String getZdnr() {
        return zdnr;
    }

    public void setZdnr(String zdnr) {
        this.zdnr = zdnr;
    }

    public String getZtbh() {
        return ztbh;
    }

    public void setZtbh(String ztbh) {
        this.ztbh = ztbh;
    }

    public ArrayList getZtlist() {
        return ztlist;
    }

    public void setZtlist(ArrayList ztlist) {
        this.ztlist = ztlist;
    }

    public long getZzb() {
        return zzb;
    }

    public void setZzb(long zzb) {
        this.zzb = zzb;
    }

    /**
     * Performs no checks, so every submitted value reaches the action as bound.
     */
    protected void validateData(ActionMapping mapping,
                                HttpServletRequest request) {
    }

	/**
	 * @return Returns the qita.
	 */
	public String getQita() {
		return qita;
	}
	/**
	 * @param qita The qita to set.
	 */
	public void setQita(String qita) {
		this.qita = qita;
	}
	/**
	 * @return Returns the zihao.
	 */
	public String getZihao() {
		return zihao;
	}
	/**
	 * @param zihao The zihao to set.
	 */
	public void setZihao(String zihao) {
		this.zihao = zihao;
	}
}
