/* Stand-in for the com.ctp framework's GeneralForm (not served by any registry): the base of the
 * project's Struts forms, written from its callers: handleCode (default ""),
 * functionCode, errorMessage (a script statement the collecterror tag prints),
 * showMessage, errorShowType and the validateData hook. */
package com.ctp.web;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

public abstract class GeneralForm extends ActionForm {
    private String handleCode = "";
    private String functionCode = "";
    private String errorMessage = "";
    private String showMessage = "";
    private int errorShowType = 0;

    /** 子类的数据校验 */
    protected abstract void validateData(ActionMapping mapping, HttpServletRequest request);

    public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {
        validateData(mapping, request);
        return null;
    }

    /** 每次请求前清除上次的提示(会话范围的表单) */
    public void reset(ActionMapping mapping, HttpServletRequest request) {
        handleCode = "";
        errorMessage = "";
        showMessage = "";
        errorShowType = 0;
    }

    public String getHandleCode() {
        return handleCode;
    }

    public void setHandleCode(String handleCode) {
        this.handleCode = handleCode;
    }

    public String getFunctionCode() {
        return functionCode;
    }

    public void setFunctionCode(String functionCode) {
        this.functionCode = functionCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getShowMessage() {
        return showMessage;
    }

    public void setShowMessage(String showMessage) {
        this.showMessage = showMessage;
    }

    public int getErrorShowType() {
        return errorShowType;
    }

    public void setErrorShowType(int errorShowType) {
        this.errorShowType = errorShowType;
    }
}
