package gov.velnevia.taxevent.xtgl.gygn;

import com.ctp.core.event.ResponseEvent;

/**
 * 功能：公用功能模块查询信息返回事件
 */
public class WHxgmmResEvent extends ResponseEvent {
    /**
     * 构造函数
     *
     * @param sessionID   sessionID
     * @param channelType 通信方式
     */
    public WHxgmmResEvent(String sessionID, String channelType) {
        // Has no fields of its own; only ResponseEvent state goes back.
        super(sessionID, channelType);
    }
}
