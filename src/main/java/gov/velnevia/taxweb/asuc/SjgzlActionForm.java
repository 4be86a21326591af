/*
 * Struts form for the data-sharing page. It carries the operation flag SjgzlAction dispatches on,
 * four inputs that action sends to the backend, and lcslh, which that action fills from the
 * backend reply.
 */
package gov.velnevia.taxweb.asuc;

import com.ctp.web.GeneralForm;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionMapping;

/**
 *
 * <p>Description:数据共享查询表单 </p>
 *
 */

public class SjgzlActionForm
    extends GeneralForm {

  /**
   * 操作标记
   */
  private String optionflage = "";
  /**
   * Starts as an empty string, like optionflage, and is set by SjgzlAction from the reply's
   * "lcslid" entry.
   */
  private String lcslh = "";
  /**
   * These four fields start null. SjgzlAction trims them and sends them under their own names as
   * map keys.
   */
  private String flcslh;
  private String fhdid;
  private String fsjxh;
  private String clyj;

  public SjgzlActionForm() {
  }


  /**
   * Left empty, so this form adds no checks of its own.
   */
  protected void validateData(ActionMapping mapping, HttpServletRequest request) {

  }
    public String getOptionflage()
    {
        return optionflage;
    }

    public void setOptionflage(String optionflage)
    {
        this.optionflage = optionflage;
    }

    public String getLcslh() {
      return lcslh;
    }

    public void setLcslh(String lcslh) {
      this.lcslh = lcslh;
    }

    public String getFhdid()
    {
        return fhdid;
    }

    public void setFhdid(String fhdid)
    {
        this.fhdid = fhdid;
    }
    public String getFlcslh()
    {
        return flcslh;
    }

    public void setFlcslh(String flcslh)
    {
        this.flcslh = flcslh;
    }

    public String getFsjxh()
    {
        return fsjxh;
    }

    public void setFsjxh(String fsjxh)
    {
        this.fsjxh = fsjxh;
    }

    public String getClyj()
    {
        return clyj;
    }

    public void setClyj(String clyj)
    {
        this.clyj = clyj;
    }

}
