/*
 * Inserts one business-operation log row with object, type and description, then opens its detail
 * page by log number and checks each labelled row. The displayed name differs from the stored
 * object name, so it is looked up from function 1301. The group name comes from code 02, while the
 * type, description and full timestamp are shown as stored.
 */
package gov.velnevia.taxweb.rzgl;

import static gov.velnevia.WebAppHarness.exec;
import static org.junit.Assert.assertTrue;

import gov.velnevia.WebAppHarness.Browser;

import org.junit.Test;

/** J42 detail of one operation log, opened from the query list. */
public class WHrzxxActionTest {

  @Test
  public void detailShowsTheLogWithItsFunctionNames() throws Exception {
    exec("insert into T_XT_RZ (RZ_BH, SWRY_DM, SWJG_DM, RZGNLB_DM, GN_DM, CZ_SJ, CZ_GJZ, CZDX_MC, CZLX_MC, MS) values"
        + " (420101, '13201000002', '13201000000', '02', '1301', TIMESTAMP '2001-04-01 09:00:00', 'PJ01',"
        + " '打印参数', '修改', '修改打印参数PJ01')");
    Browser b = Browser.signIn("13201000001", "111111");
    String page = b.get("/whrzxxAction.do?detailsifcheck=420101");
    assertTrue(page, page.contains("<tr><td>名称</td><td>打印参数维护</td></tr>"));
    assertTrue(page, page.contains("<tr><td>日志功能</td><td>业务操作</td></tr>"));
    assertTrue(page, page.contains("<tr><td>操作类型</td><td>修改</td></tr>"));
    assertTrue(page, page.contains("<tr><td>描述</td><td>修改打印参数PJ01</td></tr>"));
    assertTrue(page, page.contains("<td>2001-04-01 09:00:00</td>"));
  }
}
