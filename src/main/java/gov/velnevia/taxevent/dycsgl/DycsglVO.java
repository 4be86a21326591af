/*
 * Value object with the six fields shared by the Dycsgl request and response events, plus dyhs and
 * mkflmc, which neither event carries.
 */
package gov.velnevia.taxevent.dycsgl;

import com.ctp.core.event.BaseValueObject;

public class DycsglVO extends BaseValueObject {
  /**
   * dyhs, pjcd and pjkd are longs defaulting to 0; the strings default to null.
   */
  private long dyhs;
  private String mkfldm;
  private String pjbc;
  private long pjcd;
  private long pjkd;
  private String pjdm;
  private String pjmc;
  private String mkflmc;

  public DycsglVO() {
    super();
  }

  /**
   * mkflmc sits beside mkfldm but is set on its own; nothing here keeps the two consistent.
   */
  public String getMkflmc() {
			return mkflmc;
		}

	public void setMkflmc(String mkflmc) {
			this.mkflmc = mkflmc;
		}

	public long getDyhs() {
    return dyhs;
  }

  public String getMkfldm() {
    return mkfldm;
  }

  public String getPjbc() {
    return pjbc;
  }

  public long getPjcd() {
    return pjcd;
  }

  public long getPjkd() {
    return pjkd;
  }

  public String getPjdm() {
    return pjdm;
  }

  public String getPjmc() {
    return pjmc;
  }

  public void setDyhs(long dyhs) {
    this.dyhs = dyhs;
  }

  public void setMkfldm(String mkfldm) {
    this.mkfldm = mkfldm;
  }

  public void setPjbc(String pjbc) {
    this.pjbc = pjbc;
  }

  public void setPjcd(long pjcd) {
    this.pjcd = pjcd;
  }

  public void setPjkd(long pjkd) {
    this.pjkd = pjkd;
  }

  public void setPjdm(String pjdm) {
    this.pjdm = pjdm;
  }

  public void setPjmc(String pjmc) {
    this.pjmc = pjmc;
  }
}
