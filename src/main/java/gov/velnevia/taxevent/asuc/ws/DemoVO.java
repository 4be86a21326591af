/*
 * Setters store each value both in a field and, under an upper-case key, in the status map
 * inherited from CssBaseBpoVO; getters read only the fields.
 */
package gov.velnevia.taxevent.asuc.ws;

import com.ctp.core.bpo.CssBaseBpoVO;

public class DemoVO extends CssBaseBpoVO{

  private String bh;
  private String mc;
  private String je;
  private String wsh;
  
  public DemoVO() {
    super();
  }

  public String getBh() {
    return bh;
  }

  public String getJe() {
    return je;
  }

  public String getMc() {
    return mc;
  }

  public String getWsh() {
    return wsh;
  }

  public void setBh(String bh) {
    status.put("BH", bh);
    this.bh = bh;
  }

  /**
   * new Double(je) throws on null or non-numeric text before anything is stored; otherwise "JE"
   * gets a Double while the field keeps the original string.
   */
  public void setJe(String je) {
    status.put("JE", new Double(je));
    this.je = je;
  }

  public void setMc(String mc) {
    status.put("MC", mc);
    this.mc = mc;
  }

  public void setWsh(String wsh) {
    status.put("WSH", wsh);
    this.wsh = wsh;
  }
}
