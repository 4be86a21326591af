package gov.velnevia.taxweb.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import gov.velnevia.WebAppHarness.Browser;

import org.junit.Test;

/** J01 sign-in through the sign-in page's form. */
public class LoginActionTest {

  @Test
  public void signInPutsTheOfficerIntoTheSession() throws Exception {
    Browser b = Browser.signIn("13201000001", "111111");
    assertEquals(302, b.status);
    assertTrue(b.location, b.location.endsWith("/logDljgAction.do"));
    String page = b.get("/logDljgAction.do");
    assertTrue(page, page.contains("13201000000"));
  }

  @Test
  public void wrongPasswordIsRefusedWithItsMessage() throws Exception {
    Browser b = new Browser();
    String page = b.post("/loginAction.do", new String[] {"user", "13201000001", "password", "wrong"});
    assertEquals(200, b.status);
    assertTrue(page, page.contains("\u7528\u6237\u4ee3\u7801\u6216\u5bc6\u7801\u9519\u8bef"));
  }
}
