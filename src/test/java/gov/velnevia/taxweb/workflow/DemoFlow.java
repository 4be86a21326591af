package gov.velnevia.taxweb.workflow;

import gov.velnevia.WebAppHarness.Browser;

/**
 * Test set-up: starts a 示范文书审批 flow (990020) the way a user does, from the launch pad to the
 * document page and its 保存 button.
 */
public class DemoFlow {
  public final String lcslh;
  public final String wsh;

  private DemoFlow(String lcslh, String wsh) {
    this.lcslh = lcslh;
    this.wsh = wsh;
  }

  public static DemoFlow start(Browser b) throws Exception {
    String saved = new Officer(b).newDocument();
    String lcslh = Officer.value(saved, "lcslh");
    if (lcslh == null || lcslh.length() == 0) throw new IllegalStateException("the flow did not start: " + saved);
    return new DemoFlow(lcslh, Officer.value(saved, "wsh"));
  }
}
