/*
 * Holds a target host and port as text, plus a site path and gn_dm. Equality and hashing use only
 * the trimmed host and port, so two objects that differ only in sitePath or gn_dm count as equal.
 */
package gov.velnevia.taxevent.xtgl.comm;

import com.ctp.core.commutils.StringUtils;
import com.ctp.core.event.BaseValueObject;

public class WHwebdzysVO
  extends BaseValueObject {

  public String getToHost() {
    return toHost;
  }

  public String getToPort() {
    return toPort;
  }

  public void setToHost(String toHost) {
    this.toHost = toHost;
  }

  public void setToPort(String toPort) {
    this.toPort = toPort;
  }

  /**
   * equals 仅判断ToHost、ToPort的内容是否相等
   * @return boolean
   * @param objInput Object
   */
  public boolean equals(Object objInput) {
    boolean isEquals = false;
    WHwebdzysVO objCompare = null;
    String strCompare = null;
    String strOrgCompare = null;
    // A null or any other type fails instanceof, so the result stays false.
    if (objInput instanceof WHwebdzysVO) {
      objCompare = (WHwebdzysVO) objInput;
      // Builds the other object's host and port into one string after trimming each, so
      // surrounding spaces do not affect the match.
      strCompare = new StringBuffer().append(StringUtils.stringTrim(objCompare.
          getToHost())).append(StringUtils.stringTrim(objCompare.getToPort())).
          toString();
      strOrgCompare = new StringBuffer().append(StringUtils.stringTrim(this.
          toHost)).append(StringUtils.stringTrim(this.toPort)).toString();
      if (strCompare.equals(strOrgCompare)) {
        isEquals = true;
      }
    }
    return isEquals;
  }

  /**
   * hashCode 与 equals 一致，仅基于ToHost、ToPort
   * @return int
   */
  public int hashCode() {
    // Hashes the same trimmed host-plus-port string that equals compares, so equal objects get
    // equal hash codes, as HashMap and HashSet require.
    return new StringBuffer().append(StringUtils.stringTrim(this.toHost)).
        append(StringUtils.stringTrim(this.toPort)).toString().hashCode();
  }

  /**
   * getGn_dm
   * @return String
   */
  public String getGn_dm() {
    return gn_dm;
  }

  /**
   * setGn_dm
   */
  public void setGn_dm(String gn_dm) {
    this.gn_dm = gn_dm;
  }

  /**
   * getSitePath
   * @return String
   */
  public String getSitePath() {
    return sitePath;
  }

  /**
   * setSitePath
   */
  public void setSitePath(String sitePath) {
    this.sitePath = sitePath;
  }

  private String toHost;
  private String toPort;
  private String sitePath;
  private String gn_dm;
}
