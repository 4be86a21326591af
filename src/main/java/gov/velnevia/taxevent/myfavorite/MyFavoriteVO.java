package gov.velnevia.taxevent.myfavorite;

import com.ctp.core.bpo.CssBaseBpoVO;

/**
 * <p>
 * Description:
 * 功能描述：我的收藏表的数据实例对象类，负责我的收藏表的职责
 * </p>
 */
public class MyFavoriteVO extends CssBaseBpoVO {
	private String cdbm;
	private String cdzmc;
	private String cdxh;
	private String gndm;
	private String swjgdm;
	private String swrydm;
    /**
     * The fields from cdurl through target are plain fields, and their setters put nothing into
     * status.
     */
    private String cdurl;
    private String cdmc;
    private String cdlx;
    private String gnslx;
    private String target;
	public String getCdbm() {
		return cdbm;
	}
	public String getCdzmc() {
		return cdzmc;
	}
	public String getCdxh() {
		return cdxh;
	}
	public String getGndm() {
		return gndm;
	}
	public String getSwjgdm() {
		return swjgdm;
	}
	public String getSwrydm() {
		return swrydm;
	}
	public void setCdbm(String cdbm) {
		this.status.put("CDBM", cdbm);
		this.cdbm = cdbm;
	}
	public void setCdzmc(String cdzmc) {
		this.status.put("CDZ_MC", cdzmc);
		this.cdzmc = cdzmc;
	}
	public void setCdxh(String cdxh) {
		this.status.put("CD_XH", cdxh);
		this.cdxh = cdxh;
	}
	/**
	 * Only this setter stores a number rather than a string into status.
	 */
	public void setGndm(String gndm) {
		// GN_DM按数值类型存入
		if(null!=gndm && gndm.length()>0){
			// A non-numeric value throws NumberFormatException here, before gndm is assigned. Null
			// or empty input skips the put, so any earlier GN_DM stays in status while the field
			// changes.
			this.status.put("GN_DM", new Long(gndm));			
		}
		this.gndm = gndm;
	}
	public void setSwjgdm(String swjgdm) {
		this.status.put("SWJG_DM", swjgdm);
		this.swjgdm = swjgdm;
	}
	public void setSwrydm(String swrydm) {
		this.status.put("SWRY_DM", swrydm);
		this.swrydm = swrydm;
	}
	/**
	 * @return the cdurl
	 */
	public String getCdurl() {
		return cdurl;
	}
	/**
	 * @param cdurl the cdurl to set
	 */
	public void setCdurl(String cdurl) {
		this.cdurl = cdurl;
	}
	/**
	 * @return the cdmc
	 */
	public String getCdmc() {
		return cdmc;
	}
	/**
	 * @param cdmc the cdmc to set
	 */
	public void setCdmc(String cdmc) {
		this.cdmc = cdmc;
	}
	/**
	 * @return the cdlx
	 */
	public String getCdlx() {
		return cdlx;
	}
	/**
	 * @param cdlx the cdlx to set
	 */
	public void setCdlx(String cdlx) {
		this.cdlx = cdlx;
	}
	/**
	 * @return the gnslx
	 */
	public String getGnslx() {
		return gnslx;
	}
	/**
	 * @param gnslx the gnslx to set
	 */
	public void setGnslx(String gnslx) {
		this.gnslx = gnslx;
	}
	/**
	 * @return the target
	 */
	public String getTarget() {
		return target;
	}
	/**
	 * @param target the target to set
	 */
	public void setTarget(String target) {
		this.target = target;
	}
	
}
