package gov.velnevia.taxevent.xtgl.gygn;

import com.ctp.core.event.RequestEvent;

/**
 * 功能：修改密码请求事件. Both passwords arrive already encoded (Base64 of the MD5 digest), as
 * ModifyAction builds them.
 */
public class WHxgmmReqEvent extends RequestEvent {
    /** 用户代码 */
    private String userId;
    /** 原密码 */
    private String oldPassword;
    /** 新密码 */
    private String newPassword;

    /**
     * 构造函数
     *
     * @param bizLHName   BLH名称
     * @param channelType 通信方式
     * @param sessionID   sessionID
     */
    public WHxgmmReqEvent(String bizLHName, String channelType, String sessionID) {
        super(bizLHName, channelType, sessionID);
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getOldPassword() {
        return oldPassword;
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }
}
