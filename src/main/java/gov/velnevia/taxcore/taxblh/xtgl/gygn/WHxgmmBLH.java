package gov.velnevia.taxcore.taxblh.xtgl.gygn;

import com.ctp.core.blh.BaseBizLogicHandler;
import com.ctp.core.commutils.StringUtils;
import com.ctp.core.event.RequestEvent;
import com.ctp.core.event.ResponseEvent;
import com.ctp.core.exception.TaxBaseBizException;
import com.ctp.core.log.LogWritter;

import gov.velnevia.taxcore.taxbpo.xtgl.qxgl.WHswryBPO;
import gov.velnevia.taxevent.xtgl.gygn.WHxgmmReqEvent;
import gov.velnevia.taxevent.xtgl.gygn.WHxgmmResEvent;
import gov.velnevia.taxevent.xtgl.qxgl.WHswryVO;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * 功能：修改密码. The passwords come encoded by ModifyAction (Base64 of MD5, with the line break
 * the encoder appends); the stored T_DM_GY_SWRY.USERPASSWORD has no line break, so both sides are
 * trimmed before comparing, and the new one is stored trimmed.
 */
public class WHxgmmBLH extends BaseBizLogicHandler {

	protected ResponseEvent performTask(RequestEvent req, Connection conn)
			throws TaxBaseBizException, SQLException {
		WHxgmmReqEvent reqEvent = (WHxgmmReqEvent) req;
		WHxgmmResEvent resEvent = new WHxgmmResEvent(req.getSessionID(), req.getChannelType());
		if ("modify".equals(req.getDealMethod())) {
			String userId = StringUtils.stringTrim(reqEvent.getUserId());
			LogWritter.sysDebug("WHxgmmBLH.modify,userId=" + userId);
			WHswryVO swryVO = WHswryBPO.queryByPK(conn, userId);
			if (swryVO == null
					|| !StringUtils.stringTrim(swryVO.getUserpassword()).equals(
							StringUtils.stringTrim(reqEvent.getOldPassword()))) {
				throw new TaxBaseBizException("85816");
			}
			WHswryVO newVO = new WHswryVO();
			newVO.setUserpassword(StringUtils.stringTrim(reqEvent.getNewPassword()));
			WHswryBPO.updateByPK(conn, userId, newVO);
			resEvent.setRepCode("0");
		}
		return resEvent;
	}

	protected ResponseEvent validateData(RequestEvent req, Connection conn)
			throws Exception {
		return null;
	}
}
