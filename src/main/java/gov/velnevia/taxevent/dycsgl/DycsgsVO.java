/*
 * Value object holding the same eighteen values as DycsgsReqEvent, zihao and qita included, with
 * plain accessors and no checks, so it can take every value of a request, while DycsgsResEvent has
 * no place for zihao and qita.
 */
package gov.velnevia.taxevent.dycsgl;

import com.ctp.core.event.BaseValueObject;

public class DycsgsVO extends BaseValueObject {
  private String pjdm;
  private String pjbc;
  private String xmdm;
  private String dqfs;
  private String zihao;
  private String qita;
  /**
   * dyhs and the other long fields default to 0 and the strings to null until set, so 0 and null
   * cannot be told apart from missing input.
   */
  private long dyhs;
  private String dynr;
  private long hzb;
  private long zzb;
  private long hgd;
  private long mhzfs;
  private long mhgd;
  private long xssx;
  private String zdnr;
  private String zdlx;
  private String ztbh;
  private String dybz;

  public DycsgsVO() {
    super();
  }

  public String getDqfs() {
    return dqfs;
  }

  public long getDyhs() {
    return dyhs;
  }

  public String getDynr() {
    return dynr;
  }

  /**@return Returns the dybz.*/
  public String getDybz() {
    return dybz;
  }

  public long getHgd() {
    return hgd;
  }

  public long getHzb() {
    return hzb;
  }

  public long getMhgd() {
    return mhgd;
  }

  public long getMhzfs() {
    return mhzfs;
  }

  public String getPjbc() {
    return pjbc;
  }

  public String getPjdm() {
    return pjdm;
  }

  public String getXmdm() {
    return xmdm;
  }

  public long getXssx() {
    return xssx;
  }

  public String getZdnr() {
    return zdnr;
  }

  public String getZdlx() {
    return zdlx;
  }

  public String getZtbh() {
    return ztbh;
  }

  public long getZzb() {
    return zzb;
  }

  public void setDqfs(String dqfs) {
    this.dqfs = dqfs;
  }

  public void setDyhs(long dyhs) {
    this.dyhs = dyhs;
  }

  public void setDynr(String dynr) {
    this.dynr = dynr;
  }

  /**
   * The parameter is named string, so the field is assigned without this; no local shadows dybz,
   * so the assignment reaches the field.
   */
  public void setDybz(String string) {
    dybz = string;
  }

  public void setHgd(long hgd) {
    this.hgd = hgd;
  }

  public void setHzb(long hzb) {
    this.hzb = hzb;
  }

  public void setMhgd(long mhgd) {
    this.mhgd = mhgd;
  }

  public void setMhzfs(long mhzfs) {
    this.mhzfs = mhzfs;
  }

  public void setPjbc(String pjbc) {
    this.pjbc = pjbc;
  }

  public void setPjdm(String pjdm) {
    this.pjdm = pjdm;
  }

  public void setXmdm(String xmdm) {
    this.xmdm = xmdm;
  }

  public void setXssx(long xssx) {
    this.xssx = xssx;
  }

  public void setZdnr(String zdnr) {
    this.zdnr = zdnr;
  }

  public void setZdlx(String zdlx) {
    this.zdlx = zdlx;
  }

  public void setZtbh(String ztbh) {
    this.ztbh = ztbh;
  }

  public void setZzb(long zzb) {
    this.zzb = zzb;
  }

  public String getQita() {
    return qita;
  }

  public void setQita(String qita) {
    this.qita = qita;
  }

  public String getZihao() {
    return zihao;
  }

  public void setZihao(String zihao) {
    this.zihao = zihao;
  }
}
