/*
 * Holds the login office chosen by the operator, plus the office and post lists that LogDljgAction
 * fills with label/value beans for the selection page.
 */
package gov.velnevia.taxweb.login;

import com.ctp.web.GeneralForm;

import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionMapping;

public class LogDljgForm extends GeneralForm {
  public LogDljgForm() {
  }
  /**
   * Every field starts as an empty string, list or map, so the getters return null only after a
   * setter has stored null.
   */
  private String dlrydm = "";

  private String dljgdm = "";
  private ArrayList dljggwlist = new ArrayList();
  private ArrayList gwlist = new ArrayList();
  private ArrayList dljglist = new ArrayList();
  private HashMap allgw =new HashMap();
  private String gwdm="";
  
  

  /**
   * Left empty, so the form itself performs no field checks.
   */
  protected void validateData(ActionMapping actionMapping,
                              HttpServletRequest httpServletRequest) {

  }

public ArrayList getDljggwlist() {
	return dljggwlist;
}

public void setDljggwlist(ArrayList dljggwlist) {
	this.dljggwlist = dljggwlist;
}

public ArrayList getDljglist() {
	return dljglist;
}

public void setDljglist(ArrayList dljglist) {
	this.dljglist = dljglist;
}

public String getDlrydm() {
	return dlrydm;
}

public void setDlrydm(String dlrydm) {
	this.dlrydm = dlrydm;
}

public String getDljgdm() {
	return dljgdm;
}

public void setDljgdm(String dljgdm) {
	this.dljgdm = dljgdm;
}

public String getGwdm() {
	return gwdm;
}

public void setGwdm(String gwdm) {
	this.gwdm = gwdm;
}

public ArrayList getGwlist() {
	return gwlist;
}

public void setGwlist(ArrayList gwlist) {
	this.gwlist = gwlist;
}

public HashMap getAllgw() {
	return allgw;
}

public void setAllgw(HashMap allgw) {
	this.allgw = allgw;
}
}
