/*
 * Form bean for TaoDaAction, holding the TaoDaVO whose pjdm names the request parameter that
 * carries the positions, plus an updateMessage field. validateData performs no checks.
 */
package gov.velnevia.taxweb.print;

import com.ctp.web.GeneralForm;

import gov.velnevia.taxevent.print.TaoDaVO;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionMapping;

public class TaoDaForm extends GeneralForm {
	private String updateMessage;
	
	/**
	 * The field starts non-null, so getTaodaVo().getPjdm() in TaoDaAction can be reached unless
	 * setTaodaVo(null) has been called.
	 */
	TaoDaVO taodaVo = new TaoDaVO();


	public TaoDaVO getTaodaVo() {
		return taodaVo;
	}

	public void setTaodaVo(TaoDaVO taodaVo) {
		this.taodaVo = taodaVo;
	}
	
	

	public String getUpdateMessage() {
		return updateMessage;
	}

	public void setUpdateMessage(String updateMessage) {
		this.updateMessage = updateMessage;
	}

	@Override
	protected void validateData(ActionMapping mapping,
			HttpServletRequest request) {

	}

}
