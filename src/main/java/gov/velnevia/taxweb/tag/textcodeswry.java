/*
 * Specialises the code-entry field for staff codes. When the tag has a body, doInitBody sets the
 * lookup caption, the data-source key and a filter that calls a generated page function with
 * textzgjg, the name of the organisation input. doEndTag writes that function in a script block
 * before the parent's inputs. The function reads the named input and returns a condition string:
 * "1=2" when it is empty, otherwise a CONNECT BY subquery covering that code and every code below
 * it through Sjswjg_Dm.
 */
package gov.velnevia.taxweb.tag;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;

public class textcodeswry extends textcode {

    private String textzgjg;
    
    public void doInitBody() throws JspException{
        
        super.doInitBody();
        
        this.setCodename("选择税务人员");
        
        this.setDatasourcekey("T_DM_GY_SWRY_code");

        // Goes through setFilter, so this expression also replaces a submitted name_filter; an
        // unset textzgjg is concatenated as the text null.
        this.setFilter(getName()+"_getswryfilter('"+textzgjg+"')");
        
    }
    
    public String getTextzgjg() {
        return textzgjg;
    }


    public void setTextzgjg(String textzgjg) {
        this.textzgjg = textzgjg;
    }

    /**
     * The script is printed first, and then super.doEndTag writes the inputs whose handlers call
     * it.
     */
    public int doEndTag() throws JspException
    {
        try {           
            JspWriter writter = pageContext.getOut();

            //前台的脚本
            StringBuffer sb = new StringBuffer();
            
            sb.append("<script language=\"javascript\">\n "); 
            sb.append("function "+getName()+"_getswryfilter(jgname)\n ");   
            sb.append("{\n ");   
            sb.append("var swjg=document.all(jgname).value;\n ");  
            sb.append("var ss=\"1=2\";\n ");
            sb.append("if (swjg!=\"\")\n ");
            sb.append("ss=\"swjg_dm In " +
              " ( Select Swjg.Swjg_dm From t_Dm_Gy_Swjg Swjg "+
              "Connect By Prior Swjg.Swjg_Dm=Swjg.Sjswjg_Dm "+
              " Start With Swjg.Swjg_Dm='\" + swjg + \"')\"\n ");
            sb.append("return ss;\n ");
            sb.append("}\n ");
            sb.append("</script>\n "); 
            
            //回至主页面
            writter.print(sb.toString());
        }
        catch(IOException e){
            throw new JspException(e.toString());
        }
        
        return super.doEndTag();
    }

}
