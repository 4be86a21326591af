/*
 * Checks that a partner site can hand over an officer's session as a serialized WHsessionAttrVO
 * posted to the external login servlet. The attribute map nests the officer details two maps deep
 * under "czrydmInfo" and adds the session id and version. After the servlet answers "0", a
 * cookie-less Browser opening a menu link with that session id is served as the handed-over
 * officer.
 */
package gov.velnevia.taxweb.login.servlet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import gov.velnevia.WebAppHarness;
import gov.velnevia.WebAppHarness.Browser;
import gov.velnevia.taxevent.xtgl.comm.WHsessionAttrVO;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;

import org.junit.Test;

/** J24 a partner site hands over an officer's session; his menu links then open with it. */
public class ExternalLoginServletTest {

  /**
   * The officer code 13201000009 need not exist in the seeded data; everything the pages show
   * comes from the handed-over map.
   */
  @Test
  public void aHandedOverSessionOpensTheMenuLinks() throws Exception {
    // Raw HashMaps, as the servlet reads them: officer code, name and office code.
    HashMap info = new HashMap();
    info.put("czrydm", "13201000009");
    info.put("czrymc", "Partner officer");
    info.put("swjgdm", "13201020000");
    HashMap basic = new HashMap();
    basic.put("czrydmInfo", info);
    HashMap attrs = new HashMap();
    attrs.put("czrydmInfo", basic);
    // The session id must match the one set on the VO and used in the menu links below.
    attrs.put("sessionid", "13201000009;partner");
    attrs.put("currentversion", "1.0");
    WHsessionAttrVO vo = new WHsessionAttrVO();
    vo.setSessionId("13201000009;partner");
    vo.setSessionAttrs(attrs);

    // Posted directly rather than through Browser, since the body is a Java-serialized object and
    // not form data.
    HttpURLConnection c = (HttpURLConnection) new URL(WebAppHarness.base() + "/servlet/externalLoginServlet").openConnection();
    c.setDoOutput(true);
    // Marks the body as a serialized Java object.
    c.setRequestProperty("Content-Type", "application/x-java-serialized-object");
    OutputStream out = c.getOutputStream();
    ObjectOutputStream oos = new ObjectOutputStream(out);
    oos.writeObject(vo);
    oos.close();
    // The response code is read only after the stream is closed, so the whole object has been
    // sent.
    assertEquals(200, c.getResponseCode());
    InputStream in = c.getInputStream();
    ByteArrayOutputStream buf = new ByteArrayOutputStream();
    // Reads the reply one byte at a time until read returns -1 at end of stream.
    for (int n; (n = in.read()) >= 0;) buf.write(n);
    // The body "0" is taken as success; trim drops any trailing line break.
    assertEquals("0", buf.toString("UTF-8").trim());

    Browser b = new Browser();
    // Proves the handed-over session, not a cookie, identifies the officer.
    String page = b.get("/login/main.jsp?ejbSessionId=13201000009;partner&gn_dm=1101");
    assertTrue(page, page.contains("Partner officer (13201000009)"));
    // Unlike GetGuiServletTest, where an ordinary sign-in gets a JNLP, this client entry redirects
    // to the version page; the handed-over session carries currentversion 1.0.
    b.get("/servlet/getGuiServlet?Location=/dj/nsrdj.do&ejbSessionId=13201000009;partner&gn_dm=1391&type=jws");
    assertEquals(302, b.status);
    assertTrue(b.location, b.location.endsWith("/updateversion.jsp"));
  }
}
