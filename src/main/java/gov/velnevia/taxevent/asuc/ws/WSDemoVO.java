/*
 * Wraps one DemoVO, created at construction, so getDemovo returns non-null until setDemovo
 * replaces it, null included.
 */
package gov.velnevia.taxevent.asuc.ws;

import gov.velnevia.taxevent.workflow.comm.WSxxVO;

public class WSDemoVO extends WSxxVO{

  private DemoVO demovo = new DemoVO();
  
  public WSDemoVO() {
    super();
  }
  
  public DemoVO getDemovo() {
    return demovo;
  }

  public void setDemovo(DemoVO demovo) {
    this.demovo = demovo;
  }
}
