package gov.velnevia.taxweb.workflow;

import gov.velnevia.WebAppHarness;
import gov.velnevia.WebAppHarness.Browser;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Test set-up: starts a 示范文书审批 flow (99002) the way a user does, from the launch pad's
 * "按业务流程代码新建" form to the document page and its 保存 button.
 */
public class DemoFlow {
  public final String lcslh;
  public final String wsh;

  private DemoFlow(String lcslh, String wsh) {
    this.lcslh = lcslh;
    this.wsh = wsh;
  }

  public static DemoFlow start(Browser b) throws Exception {
    String page = b.post("/workflow/wflrrwxxLrAction.do",
        new String[] {"ywlcdm", "99002", "rwmc", "", "wfprodefid", "", "parentType", "1"});
    List params = formInputs(page, "demoActionForm");
    set(params, "dealMethod", "save");
    set(params, "demovo.bh", "B1");
    set(params, "demovo.mc", "test document");
    set(params, "demovo.je", "10");
    set(params, "spyj", "ok");
    String saved = b.post("/demoAction.do", (String[]) params.toArray(new String[params.size()]));
    String lcslh = (String) WebAppHarness.inputValues(saved, "lcslh").get(0);
    String wsh = (String) WebAppHarness.inputValues(saved, "wsh").get(0);
    if (lcslh.length() == 0) throw new IllegalStateException("the flow did not start: " + saved);
    return new DemoFlow(lcslh, wsh);
  }

  /** name, value, name, value ... of the text and hidden inputs of one form, as the browser posts them. */
  static List formInputs(String html, String formName) {
    Matcher f = Pattern.compile("<form name=\"" + formName + "\".*?</form>", Pattern.DOTALL).matcher(html);
    if (!f.find()) throw new IllegalStateException("no form " + formName + " in " + html);
    List params = new ArrayList();
    Matcher m = Pattern.compile("<input[^>]*>").matcher(f.group());
    while (m.find()) {
      String input = m.group();
      Matcher n = Pattern.compile("name=\"([^\"]*)\"").matcher(input);
      if (!n.find() || input.contains("type=\"checkbox\"") || input.contains("type=\"button\"")) continue;
      Matcher v = Pattern.compile("value=\"([^\"]*)\"").matcher(input);
      params.add(n.group(1));
      params.add(v.find() ? unescape(v.group(1)) : "");
    }
    return params;
  }

  private static void set(List params, String name, String value) {
    for (int i = 0; i + 1 < params.size(); i += 2) {
      if (name.equals(params.get(i))) {
        params.set(i + 1, value);
        return;
      }
    }
    params.add(name);
    params.add(value);
  }

  private static String unescape(String s) {
    return s.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"").replace("&#39;", "'")
        .replace("&amp;", "&");
  }
}
