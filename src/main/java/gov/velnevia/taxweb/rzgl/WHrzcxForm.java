/*
 * Holds the form state for the log screens: the query inputs that WHrzcxAction reads (function
 * code, plus start and end times as text), the dropdown list it fills, and the detail fields and
 * record list that WHrzxxAction copies from a single lookup response.
 */
package gov.velnevia.taxweb.rzgl;

import com.ctp.web.pager.PagerForm;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionMapping;

public class WHrzcxForm extends  PagerForm{

    /**
     * Detail fields for one log record, written only by WHrzxxAction.doFormFillment from the
     * getters of the same name on the response event.
     */
    private String gndm;
    private String MC;
    private String CZDX_MC;
    private String CZLX_MC;
    private String MS;
    private String RZGN_MC;
    private String CZ_GJZ;
    private String RZGN_MS;
    /**
     * Kept as raw text; WHrzcxAction treats "0000-00-00" as no limit and parses any other value
     * itself.
     */
    private String zzczSj;
    private String qsczSj;
//    日志功能代码
    private String rzgnDm;
//    存储多条日志信息  
    private ArrayList rzglxxb;
//    从数据库取得的日志名称  
    private ArrayList rzmcList;
    
	/**
	 * No checks run here, so malformed dates and codes reach the action unchanged.
	 */
	protected void validateData(ActionMapping mapping,
			HttpServletRequest request) {

	}
	
	public ArrayList getRzmcList() {
		return rzmcList;
	}
	/**
	 * Replaced on each pager form fill with the LabelValueBean entries built by
	 * RzglHelper.getRzmcList.
	 */
	public void setRzmcList(ArrayList rzmcList) {
		this.rzmcList = rzmcList;
	}
	public ArrayList getRzglxxb() {
		return rzglxxb;
	}
	/**
	 * Receives the record list from the detail lookup response, next to the single-record fields.
	 */
	public void setRzglxxb(ArrayList rzglxxb) {
		this.rzglxxb = rzglxxb;
	}
	
    public String getRzgnDm() {
        return rzgnDm;
    }
    public void setRzgnDm(String rzgnDm) {
        this.rzgnDm = rzgnDm;
    }
    public String getQsczSj() {
        return qsczSj;
    }
    public void setQsczSj(String qsczSj) {
        this.qsczSj = qsczSj;
    }
    public String getZzczSj() {
        return zzczSj;
    }
    public void setZzczSj(String zzczSj) {
        this.zzczSj = zzczSj;
    }
    public String getCZ_GJZ() {
        return CZ_GJZ;
    }
    public void setCZ_GJZ(String cz_gjz) {
        CZ_GJZ = cz_gjz;
    }
    public String getCZDX_MC() {
        return CZDX_MC;
    }
    public void setCZDX_MC(String czdx_mc) {
        CZDX_MC = czdx_mc;
    }
    public String getCZLX_MC() {
        return CZLX_MC;
    }
    public void setCZLX_MC(String czlx_mc) {
        CZLX_MC = czlx_mc;
    }
    public String getGndm() {
        return gndm;
    }
    public void setGndm(String gndm) {
        this.gndm = gndm;
    }
    public String getMC() {
        return MC;
    }
    public void setMC(String mc) {
        MC = mc;
    }
    public String getMS() {
        return MS;
    }
    public void setMS(String ms) {
        MS = ms;
    }
    public String getRZGN_MC() {
        return RZGN_MC;
    }
    public void setRZGN_MC(String rzgn_mc) {
        RZGN_MC = rzgn_mc;
    }
    public String getRZGN_MS() {
        return RZGN_MS;
    }
    public void setRZGN_MS(String rzgn_ms) {
        RZGN_MS = rzgn_ms;
    }
}
