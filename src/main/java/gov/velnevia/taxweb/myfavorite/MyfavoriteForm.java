/*
 * Struts form bean holding one list, favGrpList, which starts empty and can be replaced through
 * its setter; validateData adds no checks.
 */
package gov.velnevia.taxweb.myfavorite;

import com.ctp.web.GeneralForm;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionMapping;

public class MyfavoriteForm extends GeneralForm {
	List favGrpList = new ArrayList();

	public List getFavGrpList() {
		return favGrpList;
	}

	public void setFavGrpList(List favGrpList) {
		this.favGrpList = favGrpList;
	}

	@Override
	protected void validateData(ActionMapping mapping,
			HttpServletRequest request) {

	}

}
