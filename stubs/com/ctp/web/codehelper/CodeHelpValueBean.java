/* Stand-in for the com.ctp framework's CodeHelpValueBean (not served by any registry): one (code, name)
 * pair of a code list; written from its caller (CodeServer). */
package com.ctp.web.codehelper;

import java.io.Serializable;

public class CodeHelpValueBean implements Serializable {
    private String label;
    private String value;

    public CodeHelpValueBean(String label, String value) {
        this.label = label;
        this.value = value;
    }

    /** 名称 */
    public String getLabel() {
        return label;
    }

    /** 代码 */
    public String getValue() {
        return value;
    }
}
