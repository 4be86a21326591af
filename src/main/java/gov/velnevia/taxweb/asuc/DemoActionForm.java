/*
 * Struts form that holds one DemoVO for DemoAction to read and replace.
 */
package gov.velnevia.taxweb.asuc;

import gov.velnevia.taxevent.asuc.ws.DemoVO;
import gov.velnevia.taxweb.workflow.comm.WFRwlrxxxxBaseForm;

public class DemoActionForm extends WFRwlrxxxxBaseForm {
  /**
   * Starts non-null, so getDemovo returns an object until setDemovo(null) is called.
   */
  private DemoVO demovo = new DemoVO();

  public DemoVO getDemovo() {
    return demovo;
  }

  public void setDemovo(DemoVO demovo) {
    this.demovo = demovo;
  }
}
