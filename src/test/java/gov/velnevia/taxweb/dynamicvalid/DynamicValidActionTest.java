/*
 * Seeds two field-control rules of type L50, one for office range 13201% and one for 13202%. It
 * then signs in officer 13201000001 and expects only the matching rule back as a data element with
 * its flags.
 */
package gov.velnevia.taxweb.dynamicvalid;

import static gov.velnevia.WebAppHarness.exec;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import gov.velnevia.WebAppHarness.Browser;

import org.junit.Test;

/** J50 field-control rules of a rule type that apply to the officer's office. */
public class DynamicValidActionTest {

  @Test
  public void rulesOfTheOfficeRangeAreSent() throws Exception {
    exec("insert into T_CS_BQKZ (YLBH, BQ_DM, BQ_MC, SFBL, SFDH, SFYC, SFZD, SJFW_DM) values"
        + " ('L50', 'demovo.bh', '编号', '0', '0', '1', '0', '13201%'),"
        + " ('L50', 'demovo.je', '金额', '0', '0', '0', '1', '13202%')");
    Browser b = Browser.signIn("13201000001", "111111");
    assertTrue(b.get("/public/tags/dynamicValid.jsp").contains("/dynamicValidAction.do?validlxdm="));

    String xml = b.get("/dynamicValidAction.do?validlxdm=L50");
    // SFYC 1 comes back as ifhidden 1 while the other three flags are 0, and the description is
    // wrapped in CDATA.
    assertTrue(xml, xml.contains("<data><validname>demovo.bh</validname>\n<validdes><![CDATA[编号]]></validdes>\n"
        + "<ifmultiple>0</ifmultiple>\n<ifhidden>1</ifhidden>\n<ifmust>0</ifmust>\n<ifreadonly>0</ifreadonly>\n</data>"));
    assertFalse(xml, xml.contains("demovo.je"));
  }
}
