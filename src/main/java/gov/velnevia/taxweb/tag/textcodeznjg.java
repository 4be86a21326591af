/*
 * Sets the parent tag's lookup caption and data-source key when the tag has a body.
 */
package gov.velnevia.taxweb.tag;

import javax.servlet.jsp.JspException;

public class textcodeznjg extends textcode {
    
    public void doInitBody() throws JspException{
        
        super.doInitBody();
        
        this.setCodename("选择机构");
        
        this.setDatasourcekey("znjgdmb");
        
    }

}
