/*
 * Form bean for editing one business-process record: five code and name properties plus a result
 * message. YwlcxxWHAction fills the five fields from the handler's VO on the initial load and
 * reads them back when saving. It also sets errormsg to the outcome of the update.
 */
package gov.velnevia.taxweb.workflow.whwf;

import com.ctp.web.GeneralForm;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionMapping;

public class YwlcxxWHForm extends GeneralForm
{
  /**
   * Unlike the list form, these fields start as null until set, so a save before any load sends
   * nulls.
   */
  private String ywlcdm ;
  private String ywlcmc ;
  private String lcxldm ;
  private String lclxdm ;
  private String wszldm ;
  /**
   * Set only by the update path; it stays null after a plain load.
   */
  private String errormsg;

   protected void validateData(ActionMapping mapping,HttpServletRequest request)
   {
   }
   public String getYwlcdm()
   {
     return ywlcdm;
   }
   public void setYwlcdm(String ywlcdm)
   {
     this.ywlcdm=ywlcdm;
   }

   public String getYwlcmc()
   {
     return ywlcmc;
   }

   public void setYwlcmc(String ywlcmc)
   {
     this.ywlcmc=ywlcmc;

   }

   public String getLcxldm()
   {
     return lcxldm;
   }

   public void setLcxldm(String lcxldm)
   {
     this.lcxldm=lcxldm;
   }
   public String getLclxdm()
   {
     return lclxdm;
   }

   public void setLclxdm(String lclxdm)
   {
     this.lclxdm=lclxdm;
   }

   public String getWszldm()
   {
     return wszldm;
   }

   public void setWszldm(String wszldm)
   {
     this.wszldm=wszldm;
   }

   public String getErrormsg()
   {
     return errormsg;
   }

   public void setErrormsg(String errormsg)
   {
     this.errormsg=errormsg;
   }
}
