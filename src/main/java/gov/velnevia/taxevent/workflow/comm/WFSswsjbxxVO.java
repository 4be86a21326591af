/*
 * Carries one record of a workflow document case as typed fields, and each setter also writes its
 * value into the status container inherited from CssBaseBpoVO under an upper-case key. Setters for
 * whole-number text such as DANBM, HJ_XH or WSNH parse the text into a Long for status, while the
 * field keeps the original text. These setters skip the status entry when the text is null or
 * empty. Four dates are held as Calendar, and paired string accessors convert them through
 * DateUtils with format index 3, so callers can fill and read dates as text.
 */
package gov.velnevia.taxevent.workflow.comm;

import com.ctp.core.bpo.CssBaseBpoVO;
import com.ctp.core.commutils.DateUtils;

import java.util.Calendar;

/**
 * Each setter writes status before it assigns the field, so a setter that throws while parsing
 * leaves both the field and status unchanged.
 */
public class WFSswsjbxxVO extends CssBaseBpoVO {

	// 案件登记序号
	private String ajdjxh;

	// 案源登记序号
	private String aydjxh;

	// 并结标记
	private String bjbj;

	// 不受理原因
	private String bslyj;

	// 不受理原因代码
	private String bslyjdm;

	// 催理标记
	private String clbj;

	// 催理次数标记
	private String csclbj;

	// 单笔码
	private String danbm;

	// 会计所有天数
	private String hjsyts;

	// 行政监察环节序号
	private String hjxh;

	// 监控证明单标记
	private String kjzmdbj;

	// 流程序号
	private String lcxh;

	// 录入人员代码
	private String lrrydm;

	// 录入日期
	private Calendar lrrq;

	// 流转序号
	private String lzxh;

	// 纳税人内部编码
	private String nsrnbm;

	// 批复文书号
	private String pfwsh;

	// 批复时间
	private Calendar pfsj;

	// 拍照税务机关代码
	private String pzswjgdm;

	// 拍照税务人员代码
	private String pzswrydm;

	// 凭证文号
	private String pzwh;

	// 拍照标记
	private String pzbj;

	// 拍照日期
	private Calendar pzrq;

	// 任务序号
	private String rwxh;

	// 受理人员代码
	private String slrydm;

	// 受理税务机关代码
	private String slswjgdm;

	// 受理标记
	private String slbj;

	// 受理日期
	private Calendar slrq;

	// 提交审批标记
	private String tjspbj;

	// 文书号
	private String wsh;

	// 文书结果
	private String wsjg;

	// 文书年号
	private String wsnh;

	// 文书涉及稅款项目小类代码
	private String wsspxmxldm;

	// 文书文号
	private String wswh;

	/**
	 * Stored in status under WSZG as plain text, without the numeric parsing that yspts and zspts
	 * get.
	 */
	private String wszg;

	// 文书种类代码
	private String wszldm;

	// 文书状态标记
	private String wsztbj;

	/**
	 * Text of a whole number: setYspts puts it into status as a Long under YSP_TS, so non-numeric
	 * text fails in that setter.
	 */
	private String yspts;

	/**
	 * Mirrored into status as plain text under ZFTZS_BJ.
	 */
	private String zftzsbj;

	/**
	 * Parsed the same way as yspts, into a Long under ZSP_TS.
	 */
	private String zspts;

	//录入日期
	private String str_lrrq;
	
	//批复时间
	private String str_pfsj;
	
	//拍照日期
	private String str_pzrq;
	
	//受理日期
	private String str_slrq;
	

	public String getAjdjxh() {
		return ajdjxh;
	}

	public String getAydjxh() {
		return aydjxh;
	}

	public String getBjbj() {
		return bjbj;
	}

	public String getBslyj() {
		return bslyj;
	}

	public String getBslyjdm() {
		return bslyjdm;
	}

	public String getClbj() {
		return clbj;
	}

	public String getCsclbj() {
		return csclbj;
	}

	public String getDanbm() {
		return danbm;
	}

	public String getHjsyts() {
		return hjsyts;
	}

	public String getHjxh() {
		return hjxh;
	}

	public String getKjzmdbj() {
		return kjzmdbj;
	}

	public String getLcxh() {
		return lcxh;
	}

	public String getLrrydm() {
		return lrrydm;
	}

	/**
	 * getStr_lrrq reads this same field, so changing the returned Calendar also changes the text
	 * that getStr_lrrq reports.
	 */
	public Calendar getLrrq() {
		return lrrq;
	}

	public String getLzxh() {
		return lzxh;
	}

	public String getNsrnbm() {
		return nsrnbm;
	}

	public String getPfwsh() {
		return pfwsh;
	}

	public Calendar getPfsj() {
		return pfsj;
	}

	public String getPzswjgdm() {
		return pzswjgdm;
	}

	public String getPzswrydm() {
		return pzswrydm;
	}

	public String getPzwh() {
		return pzwh;
	}

	public String getPzbj() {
		return pzbj;
	}

	public Calendar getPzrq() {
		return pzrq;
	}

	public String getRwxh() {
		return rwxh;
	}

	public String getSlrydm() {
		return slrydm;
	}

	public String getSlswjgdm() {
		return slswjgdm;
	}

	public String getSlbj() {
		return slbj;
	}

	public Calendar getSlrq() {
		return slrq;
	}

	public String getTjspbj() {
		return tjspbj;
	}

	public String getWsh() {
		return wsh;
	}

	public String getWsjg() {
		return wsjg;
	}

	public String getWsnh() {
		return wsnh;
	}

	public String getWsspxmxldm() {
		return wsspxmxldm;
	}

	public String getWswh() {
		return wswh;
	}

	public String getWszg() {
		return wszg;
	}

	public String getWszldm() {
		return wszldm;
	}

	public String getWsztbj() {
		return wsztbj;
	}

	public String getYspts() {
		return yspts;
	}

	public String getZftzsbj() {
		return zftzsbj;
	}

	public String getZspts() {
		return zspts;
	}

	/**
	 * Plain string values such as this one are passed to status.put unchanged, null included.
	 */
	public void setAjdjxh(String ajdjxh) {
		this.status.put("AJDJ_XH", ajdjxh);

		this.ajdjxh = ajdjxh;
	}

	public void setAydjxh(String aydjxh) {
		this.status.put("AYDJ_XH", aydjxh);

		this.aydjxh = aydjxh;
	}

	public void setBjbj(String bjbj) {
		this.status.put("BJ_BJ", bjbj);

		this.bjbj = bjbj;
	}

	public void setBslyj(String bslyj) {
		this.status.put("BSLYJ", bslyj);

		this.bslyj = bslyj;
	}

	public void setBslyjdm(String bslyjdm) {
		this.status.put("BSLYJ_DM", bslyjdm);

		this.bslyjdm = bslyjdm;
	}

	public void setClbj(String clbj) {
		this.status.put("CL_BJ", clbj);

		this.clbj = clbj;
	}

	public void setCsclbj(String csclbj) {
		this.status.put("CSCL_BJ", csclbj);

		this.csclbj = csclbj;
	}

	public void setDanbm(String danbm) {
		// Only non-empty text is parsed. For "0042", status gets Long 42 while danbm keeps "0042".
		// For null or "" no status entry is written, so a value this setter put earlier stays in
		// status even though the field becomes null or empty.
		if (null != danbm && danbm.length() > 0) {
			this.status.put("DANBM", new Long(danbm));
		}

		this.danbm = danbm;
	}

	public void setHjsyts(String hjsyts) {
		if (null != hjsyts && hjsyts.length() > 0) {
			// Same rule as setDanbm; text such as "12a" makes new Long throw NumberFormatException
			// before either status or the field changes.
			this.status.put("HJSY_TS", new Long(hjsyts));
		}

		this.hjsyts = hjsyts;
	}

	public void setHjxh(String hjxh) {
		if (null != hjxh && hjxh.length() > 0) {
			this.status.put("HJ_XH", new Long(hjxh));
		}

		this.hjxh = hjxh;
	}

	public void setKjzmdbj(String kjzmdbj) {
		this.status.put("KJZMD_BJ", kjzmdbj);

		this.kjzmdbj = kjzmdbj;
	}

	public void setLcxh(String lcxh) {
		this.status.put("LC_XH", lcxh);

		this.lcxh = lcxh;
	}

	public void setLrrydm(String lrrydm) {
		this.status.put("LRRY_DM", lrrydm);

		this.lrrydm = lrrydm;
	}

	public void setLrrq(Calendar lrrq) {
		// A null Calendar goes to status.put as it is; setStr_lrrq("") relies on this to clear
		// both status and the field.
		this.status.put("LR_RQ", lrrq);

		this.lrrq = lrrq;
	}

	public void setLzxh(String lzxh) {
		if (null != lzxh && lzxh.length() > 0) {
			this.status.put("LZ_XH", new Long(lzxh));
		}

		this.lzxh = lzxh;
	}

	public void setNsrnbm(String nsrnbm) {
		if (null != nsrnbm && nsrnbm.length() > 0) {
			this.status.put("NSRNBM", new Long(nsrnbm));
		}

		this.nsrnbm = nsrnbm;
	}

	public void setPfwsh(String pfwsh) {
		this.status.put("PFWSH", pfwsh);

		this.pfwsh = pfwsh;
	}

	public void setPfsj(Calendar pfsj) {
		this.status.put("PF_SJ", pfsj);

		this.pfsj = pfsj;
	}

	public void setPzswjgdm(String pzswjgdm) {
		this.status.put("PZSWJG_DM", pzswjgdm);

		this.pzswjgdm = pzswjgdm;
	}

	public void setPzswrydm(String pzswrydm) {
		this.status.put("PZSWRY_DM", pzswrydm);

		this.pzswrydm = pzswrydm;
	}

	public void setPzwh(String pzwh) {
		// pzwh is parsed as a number here, while the other document number fields such as wsh,
		// wswh and pfwsh are stored as text.
		if (null != pzwh && pzwh.length() > 0) {
			this.status.put("PZWH", new Long(pzwh));
		}

		this.pzwh = pzwh;
	}

	public void setPzbj(String pzbj) {
		this.status.put("PZ_BJ", pzbj);

		this.pzbj = pzbj;
	}

	public void setPzrq(Calendar pzrq) {
		this.status.put("PZ_RQ", pzrq);

		this.pzrq = pzrq;
	}

	public void setRwxh(String rwxh) {
		this.status.put("RW_XH", rwxh);

		this.rwxh = rwxh;
	}

	public void setSlrydm(String slrydm) {
		this.status.put("SLRY_DM", slrydm);

		this.slrydm = slrydm;
	}

	public void setSlswjgdm(String slswjgdm) {
		this.status.put("SLSWJG_DM", slswjgdm);

		this.slswjgdm = slswjgdm;
	}

	public void setSlbj(String slbj) {
		this.status.put("SL_BJ", slbj);

		this.slbj = slbj;
	}

	public void setSlrq(Calendar slrq) {
		this.status.put("SL_RQ", slrq);

		this.slrq = slrq;
	}

	public void setTjspbj(String tjspbj) {
		this.status.put("TJSP_BJ", tjspbj);

		this.tjspbj = tjspbj;
	}

	public void setWsh(String wsh) {
		this.status.put("WSH", wsh);

		this.wsh = wsh;
	}

	public void setWsjg(String wsjg) {
		this.status.put("WSJG", wsjg);

		this.wsjg = wsjg;
	}

	public void setWsnh(String wsnh) {
		if (null != wsnh && wsnh.length() > 0) {
			// Parsed to a Long under WSNH, with the same empty-text rule as setDanbm.
			this.status.put("WSNH", new Long(wsnh));
		}

		this.wsnh = wsnh;
	}

	public void setWsspxmxldm(String wsspxmxldm) {
		this.status.put("WSSPXMXL_DM", wsspxmxldm);

		this.wsspxmxldm = wsspxmxldm;
	}

	public void setWswh(String wswh) {
		this.status.put("WSWH", wswh);

		this.wswh = wswh;
	}

	public void setWszg(String wszg) {
		this.status.put("WSZG", wszg);

		this.wszg = wszg;
	}

	public void setWszldm(String wszldm) {
		this.status.put("WSZL_DM", wszldm);

		this.wszldm = wszldm;
	}

	public void setWsztbj(String wsztbj) {
		this.status.put("WSZT_BJ", wsztbj);

		this.wsztbj = wsztbj;
	}

	public void setYspts(String yspts) {
		if (null != yspts && yspts.length() > 0) {
			this.status.put("YSP_TS", new Long(yspts));
		}

		this.yspts = yspts;
	}

	public void setZftzsbj(String zftzsbj) {
		this.status.put("ZFTZS_BJ", zftzsbj);

		this.zftzsbj = zftzsbj;
	}

	public void setZspts(String zspts) {
		if (null != zspts && zspts.length() > 0) {
			this.status.put("ZSP_TS", new Long(zspts));
		}
		this.zspts = zspts;
	}
	
	/**
	 * 设置录入日期字符串值
	 * @param str_lrrq
	 * */
	public void setStr_lrrq(String str_lrrq) {
		// Only the exact empty string clears the date. Any other text, null included, goes to
		// DateUtils.parseFormatDate with format index 3, and the result is stored through setLrrq,
		// so status is updated as well.
		int indexFomat = 3;
		if(!"".equals(str_lrrq)){
			this.setLrrq(DateUtils.parseFormatDate(str_lrrq,indexFomat));
		}else{
			this.setLrrq(null);
		}
			
	}
	
	/**
	 * 返回录入日期字符串值
	 * @return str_lrrq
	 * */
	public String getStr_lrrq(){
		// Uses the same format index as setStr_lrrq, so text read back matches the form written
		// in. An unset date reads as "" rather than null, and passing that "" back to setStr_lrrq
		// turns it into null again.
		int indexFomat = 3;
		if(null!=this.lrrq)
			return DateUtils.toDateStr(this.lrrq,indexFomat);
		else
			return "";
	}
	
	/**
	 * 设置批复时间字符串值
	 * @param str_pfsj
	 * */
	public void setStr_pfsj(String str_pfsj) {
		// Same parse-or-clear rule as setStr_lrrq, applied to pfsj through setPfsj.
		int indexFomat = 3;
		if(!"".equals(str_pfsj)){
			this.setPfsj(DateUtils.parseFormatDate(str_pfsj,indexFomat));
		}else{
			this.setPfsj(null);
		}		
	}
	
	/**
	 * 返回批复时间字符串值
	 * @return str_pfsj
	 * */
	public String getStr_pfsj(){
		int indexFomat = 3;
		if(null!=this.pfsj)
			return DateUtils.toDateStr(this.pfsj,indexFomat);
		else
			return "";
	}
	
	/**
	 * 设置拍照日期字符串值
	 * @param str_pzrq
	 * */
	public void setStr_pzrq(String str_pzrq) {
		// Same parse-or-clear rule, applied through setPzrq.
		int indexFomat = 3;
		if(!"".equals(str_pzrq)){
			this.setPzrq(DateUtils.parseFormatDate(str_pzrq,indexFomat));
		}else{
			this.setPzrq(null);
		}
			
	}
	
	/**
	 * 返回拍照日期字符串值
	 * @return str_pzrq
	 * */
	public String getStr_pzrq(){
		int indexFomat = 3;
		if(null!=this.pzrq)
			return DateUtils.toDateStr(this.pzrq,indexFomat);
		else
			return "";
	}
	
	/**
	 * 设置受理日期字符串值
	 * @param str_slrq
	 * */
	public void setStr_slrq(String str_slrq) {
		// Same parse-or-clear rule, applied through setSlrq.
		int indexFomat = 3;
		if(!"".equals(str_slrq)){
			this.setSlrq(DateUtils.parseFormatDate(str_slrq,indexFomat));
		}else{
			this.setSlrq(null);
		}
			
	}
	
	/**
	 * 返回受理日期字符串值
	 * @return str_slrq
	 * */
	public String getStr_slrq(){
		// Returns "" when slrq is unset, the same convention as the other three date-string
		// getters.
		int indexFomat = 3;
		if(null!=this.slrq)
			return DateUtils.toDateStr(this.slrq,indexFomat);
		else
			return "";
	}

}
