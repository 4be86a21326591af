/*
 * Posts to loginAction either with user and password, or with authType backLogin and a
 * DES-encrypted user code without a password. Success redirects to logDljgAction, and failure
 * stays on the sign-in page with status 200 and a message.
 */
package gov.velnevia.taxweb.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import gov.velnevia.WebAppHarness.Browser;
import gov.velnevia.taxweb.login.utils.DESUtils;

import org.junit.Test;

/** J01 sign-in through the sign-in page's form. */
public class LoginActionTest {

  @Test
  public void signInPutsTheOfficerIntoTheSession() throws Exception {
    // Status and location still describe the response to the sign-in post, which is expected to
    // redirect to the office choice.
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

  @Test
  public void backLoginTakesTheDesEncryptedUserWithoutPassword() throws Exception {
    Browser b = new Browser();
    // desUser is produced with DESUtils.getInstance().encrypt, and no password field is sent.
    b.post("/loginAction.do", new String[] {"authType", "backLogin",
        "desUser", DESUtils.getInstance().encrypt("13201000002")});
    assertEquals(302, b.status);
    String page = b.get("/logDljgAction.do");
    assertTrue(page, page.contains("\u5ba1\u6838\u5c97"));
  }

  @Test
  public void backLoginWithAnUnreadableUserStaysOnTheSignInPage() throws Exception {
    Browser b = new Browser();
    // A desUser the test expects not to decrypt to a user code leaves no officer in the session.
    // The next request to logDljgAction is therefore redirected to the timeout page.
    String page = b.post("/loginAction.do", new String[] {"authType", "backLogin", "desUser", "bm90LWRlcw=="});
    assertEquals(200, b.status);
    assertTrue(page, page.contains("\u7528\u6237\u4ee3\u7801\u4e0d\u80fd\u4e3a\u7a7a"));
    b.get("/logDljgAction.do");
    assertTrue(b.location, b.location.contains("/public/timeout.jsp"));
  }
}
