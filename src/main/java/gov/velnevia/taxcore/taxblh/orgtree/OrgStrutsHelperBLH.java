/*
 * Answers an org-tree request by reading the user, function code and root authority code from an
 * OrgTreeReqEvent and asking OrgTreeUtil for the authority tree XML, with abbreviated names. The
 * XML goes into a new OrgTreeResEvent that carries the request's session and channel. validateData
 * does no checking and returns null.
 */
package gov.velnevia.taxcore.taxblh.orgtree;

import com.ctp.core.blh.BaseBizLogicHandler;
import com.ctp.core.event.RequestEvent;
import com.ctp.core.event.ResponseEvent;
import com.ctp.core.exception.TaxBaseBizException;
import com.ctp.core.log.LogWritter;

import gov.velnevia.taxevent.orgtree.OrgTreeReqEvent;
import gov.velnevia.taxevent.orgtree.OrgTreeResEvent;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * <p>Description: 根据当前用户的所在单位获得相应的税务机关树结构数据
 * </p>
 */
public class OrgStrutsHelperBLH extends BaseBizLogicHandler{
	
	protected ResponseEvent performTask(RequestEvent req,
			Connection conn) throws TaxBaseBizException, SQLException {
		// A null request yields a null response rather than an error.
		if (req == null) {
			return null;
		}
        // Any request that is not an OrgTreeReqEvent fails here with a ClassCastException.
        OrgTreeReqEvent reqEvent = (OrgTreeReqEvent)req;
        
        OrgTreeResEvent resEvent = new OrgTreeResEvent(
				reqEvent.getSessionID(), reqEvent.getChannelType());
		
		String userID = reqEvent.getUserID();
		String zndm = reqEvent.getZndm();
		// dealMethod does not change the result; it is only logged.
		String dealMethod = reqEvent.getDealMethod();
		String rootswjg = reqEvent.getRootswjg();
		
		LogWritter.bizDetailInfo(new StringBuffer("[OrgStrutsHelperBLH:performTask]").append(" dealMethod = ")
                .append(dealMethod).toString());
		
		OrgTreeUtil pm = new OrgTreeUtil();
		// Passing true selects the short-name column MC_J for node titles.
		String dwTreeStr = pm.getJgZnTree(true,userID,zndm,rootswjg,conn);
		// An empty tree is only logged; the response still carries the empty or null string.
		if (dwTreeStr == null || dwTreeStr.equals("")) {
			LogWritter.bizDetailInfo(new StringBuffer("[OrgStrutsHelperBLH:performTask]")
					.append("该用户的核算单位树为").toString());
		}
		resEvent.setOrgTreeStr(dwTreeStr);
		
		return resEvent; 
	}

    protected ResponseEvent validateData(RequestEvent req, Connection conn)
            throws Exception {
        return null;
    }
	

}
