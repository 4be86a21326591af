/*
 * Exercises the password-change action against the database. Each test posts user, old password,
 * new password and repeat, then reads the stored USERPASSWORD to see whether anything changed.
 * Only the success test alters the row, and its finally block writes SEEDED back so the other
 * tests, which compare against SEEDED, keep working whatever order they run in.
 */
package gov.velnevia.taxweb.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import gov.velnevia.WebAppHarness;
import gov.velnevia.WebAppHarness.Browser;

import java.security.MessageDigest;
import java.util.Base64;

import org.junit.Test;

/** J22 changing the password from the change-password page. */
public class ModifyActionTest {

  /**
   * Stored USERPASSWORD value of user 13201000002 before any change; the refusal tests expect to
   * find it untouched, and the success test restores it.
   */
  private static final String SEEDED = "lueSGJZetyySpUndWjMBEg==";

  /**
   * Reads the stored password column for one officer code through a single-cell query.
   */
  private static String stored(String user) throws Exception {
    return WebAppHarness.cell("select USERPASSWORD from T_DM_GY_SWRY where SWRY_DM = '" + user + "'");
  }

  @Test
  public void theNewPasswordIsStoredAndSignsIn() throws Exception {
    try {
      Browser b = new Browser();
      // The new password and its repeat match here, so the change should go through.
      String page = b.post("/modifyAction.do", new String[] {"user", "13201000002", "oldpassword", "111111",
          "newpassword", "222222", "repassword", "222222"});
      assertTrue(page, page.contains("\u5bc6\u7801\u4fee\u6539\u6210\u529f"));
      // The expected stored form is Base64 of the MD5 digest of the new password, so this pins the
      // hashing scheme the action uses.
      assertEquals(Base64.getEncoder().encodeToString(MessageDigest.getInstance("MD5").digest("222222".getBytes())),
          stored("13201000002"));
      // A refused sign-in answers 200 by showing the sign-in page again, so 200 with the old
      // password means it no longer works.
      assertEquals(200, Browser.signIn("13201000002", "111111").status);
      Browser after = Browser.signIn("13201000002", "222222");
      // A successful sign-in answers with a 302 redirect, so this confirms the new password is
      // accepted.
      assertEquals(302, after.status);
    } finally {
      // Runs even if an assertion fails, so later tests start from the seeded password.
      WebAppHarness.exec("update T_DM_GY_SWRY set USERPASSWORD = '" + SEEDED + "' where SWRY_DM = '13201000002'");
    }
  }

  @Test
  public void aWrongOldPasswordIsRefused() throws Exception {
    String page = new Browser().post("/modifyAction.do", new String[] {"user", "13201000002", "oldpassword", "x",
        "newpassword", "222222", "repassword", "222222"});
    // The page must carry the refusal text, and the stored value must still equal SEEDED.
    assertTrue(page, page.contains("\u539f\u5bc6\u7801\u4e0d\u6b63\u786e"));
    assertEquals(SEEDED, stored("13201000002"));
  }

  @Test
  public void aMistypedRepeatIsRefusedBeforeAnyChange() throws Exception {
    // Old password is right but the repeat differs from the new password.
    String page = new Browser().post("/modifyAction.do", new String[] {"user", "13201000002", "oldpassword", "111111",
        "newpassword", "222222", "repassword", "333333"});
    assertTrue(page, page.contains("\u4e24\u6b21\u8f93\u5165\u7684\u65b0\u5bc6\u7801\u4e0d\u4e00\u81f4"));
    // Unchanged stored value shows the mismatch is caught before any update.
    assertEquals(SEEDED, stored("13201000002"));
  }
}
