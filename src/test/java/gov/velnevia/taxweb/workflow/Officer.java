package gov.velnevia.taxweb.workflow;

import gov.velnevia.WebAppHarness;
import gov.velnevia.WebAppHarness.Browser;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Test set-up for the workflow jobs: an officer signed in and logged into the city office, who
 * fills and posts the pages' forms as the browser does and follows the links the pages give.
 */
public class Officer {
  public static final String CLERK = "13201000001";
  public static final String REVIEWER = "13201000002";

  public final Browser browser;

  Officer(Browser browser) {
    this.browser = browser;
  }

  /** Signs in and chooses the city office and the officer's post on the office page. */
  public static Officer signIn(String user) throws Exception {
    Browser b = Browser.signIn(user, "111111");
    String post = CLERK.equals(user) ? "1320100001" : "1320100002";
    b.post("/logDljgAction.do", new String[] {"handleCode", "gonext", "dljgdm", "13201000000", "gwdm", post});
    return new Officer(b);
  }

  public String get(String path) throws Exception {
    return browser.get(path);
  }

  public String post(String path, String[] params) throws Exception {
    return browser.post(path, params);
  }

  /**
   * Posts a form of the page as the browser would: its text, hidden and checked inputs, text areas
   * and selects, with the given name/value pairs put in (as the page's scripts or the user do).
   */
  public String submit(String page, String formName, String[] values) throws Exception {
    Matcher f = Pattern.compile("<form[^>]*name=\"" + formName + "\"[^>]*>(.*?)</form>", Pattern.DOTALL).matcher(page);
    if (!f.find()) throw new IllegalStateException("no form " + formName + " in " + page);
    Matcher a = Pattern.compile("action=\"([^\"]*)\"").matcher(f.group());
    a.find();
    String body = f.group(1);
    List fields = new ArrayList();
    Matcher m = Pattern.compile("<input([^>]*)>").matcher(body);
    while (m.find()) {
      String in = m.group(1);
      String name = attr(in, "name");
      String type = attr(in, "type");
      if (name == null || "button".equals(type) || "submit".equals(type)) continue;
      if (("checkbox".equals(type) || "radio".equals(type)) && !in.contains("checked")) continue;
      String v = attr(in, "value");
      fields.add(name);
      fields.add(v == null ? "" : unescape(v));
    }
    m = Pattern.compile("<textarea[^>]*name=[\"']([^\"']*)[\"'][^>]*>(.*?)</textarea>", Pattern.DOTALL).matcher(body);
    while (m.find()) {
      fields.add(m.group(1));
      fields.add(unescape(m.group(2)));
    }
    m = Pattern.compile("<select[^>]*name=[\"']([^\"']*)[\"'][^>]*>(.*?)</select>", Pattern.DOTALL).matcher(body);
    while (m.find()) {
      Matcher o = Pattern.compile("<option[^>]*value=[\"']([^\"']*)[\"']([^>]*)>").matcher(m.group(2));
      String chosen = null;
      while (o.find()) {
        if (chosen == null || o.group(2).contains("selected")) chosen = o.group(1);
        if (o.group(2).contains("selected")) break;
      }
      fields.add(m.group(1));
      fields.add(chosen == null ? "" : chosen);
    }
    for (int i = 0; i + 1 < values.length; i += 2) {
      int at = -1;
      for (int j = 0; at < 0 && j < fields.size(); j += 2) {
        if (values[i].equals(fields.get(j))) at = j;
      }
      if (at >= 0) {
        fields.set(at + 1, values[i + 1]);
      } else {
        fields.add(values[i]);
        fields.add(values[i + 1]);
      }
    }
    return browser.post(unescape(a.group(1)), (String[]) fields.toArray(new String[fields.size()]));
  }

  /** A new 示范文书审批 (990020) document from the launch pad, filled in and saved: the flow starts. */
  public String newDocument() throws Exception {
    String launchPad = get("/workflow/wflrrwxxInitAction.do");
    String page = submit(launchPad, "newTask", new String[] {"xh", "0", "ywlcdm", "990020", "rwmc", "示范文书审批"});
    return submit(page, "demoActionForm", new String[] {"dealMethod", "save", "demovo.bh", "B1",
        "demovo.mc", "示范单位申请", "demovo.je", "100.5", "spyj", "同意受理"});
  }

  /** A new document saved and submitted to the reviewer; gives its process instance id. */
  public String sendNewDocumentToReviewer() throws Exception {
    String saved = newDocument();
    String users = submit(saved, "demoActionForm", new String[] {"dealMethod", "submitProve"});
    String done = submit(users, "taskUserListActionForm",
        new String[] {"dealMethod", "submit", "rylist", REVIEWER + ";", "rynamelist", "审核员;"});
    if (!done.contains("推送成功")) throw new IllegalStateException(done);
    return value(saved, "lcslh");
  }

  /** Follows the task's link named label (办理, 标签办理, 事务办理) in a tab of my task list. */
  public String openTask(String lcslh, String tab, String label) throws Exception {
    return get(link(get("/workflow/workListAction.do?dealMethod=" + tab), lcslh, label));
  }

  /** The href of the first link with the label whose address carries the process instance id. */
  public static String link(String page, String lcslh, String label) {
    Matcher m = Pattern.compile("<a href=\"([^\"]*)\"[^>]*>" + label + "</a>").matcher(page);
    while (m.find()) {
      String href = unescape(m.group(1));
      if (href.contains("=" + lcslh + "&") || href.endsWith("=" + lcslh)) return href;
    }
    throw new IllegalStateException("no " + label + " link of " + lcslh + " in " + page);
  }

  /** The value of the first input of that name. */
  public static String value(String page, String name) {
    List values = WebAppHarness.inputValues(page, name);
    return values.isEmpty() ? null : unescape((String) values.get(0));
  }

  private static String attr(String tag, String name) {
    Matcher m = Pattern.compile("\\s" + name + "=(\"([^\"]*)\"|'([^']*)')", Pattern.CASE_INSENSITIVE).matcher(tag);
    if (!m.find()) return null;
    return m.group(2) != null ? m.group(2) : m.group(3);
  }

  private static String unescape(String s) {
    return s.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"").replace("&#39;", "'")
        .replace("&amp;", "&");
  }
}
