/*
 * Carries the log maintenance reply: a raw list of search results, a separate long item count, and
 * code and name strings for functions, operation objects and operation types. All of these are
 * read and written through plain accessors on top of ResponseEvent.
 */
package gov.velnevia.taxevent.xtgl.rzgl;

import com.ctp.core.event.ResponseEvent;

import java.util.ArrayList;

public class WHrzglResEvent extends ResponseEvent {
    
    
    
    private ArrayList searchList = null;
    /**
     * Starts at 0 and is set independently of searchList, so it need not equal that list's size.
     */
    private long itemCount = 0;
    public long getItemCount() {
        return itemCount;
    }

    public void setItemCount(long itemCount) {
        this.itemCount = itemCount;
    }

    public ArrayList getSearchList() {
        return searchList;
    }

    public void setSearchList(ArrayList searchList) {
        this.searchList = searchList;
    }

    /**
     * Takes the session id first and the channel type second, the reverse of the last two
     * arguments of WHrzglReqEvent's constructor.
     */
    public WHrzglResEvent(String sessionID, String channelType) {
        super(sessionID, channelType);
    }


    /**
     * These strings stay null until set, and each setter assigns its argument straight to the
     * field.
     */
    private String gndm;//功能代码
    private String MC;//功能名称
    private String CZDX_MC;//操作对象名称
    private String CZLX_MC;//操作类型名称
    private String MS;//描述
    private String RZGN_MC;//日志功能名称
    private String CZ_GJZ;//操作关键字
    private String RZGN_MS;//日志功能描述
    public String getGndm() {
        return gndm;
    }
    public void setGndm(String gndm) {
        this.gndm = gndm;
    }
    public String getCZ_GJZ() {
        return CZ_GJZ;
    }
    public void setCZ_GJZ(String cz_gjz) {
        CZ_GJZ = cz_gjz;
    }
    public String getCZDX_MC() {
        return CZDX_MC;
    }
    public void setCZDX_MC(String czdx_mc) {
        CZDX_MC = czdx_mc;
    }
    public String getCZLX_MC() {
        return CZLX_MC;
    }
    public void setCZLX_MC(String czlx_mc) {
        CZLX_MC = czlx_mc;
    }
    public String getMC() {
        return MC;
    }
    public void setMC(String mc) {
        MC = mc;
    }
    public String getMS() {
        return MS;
    }
    public void setMS(String ms) {
        MS = ms;
    }
    public String getRZGN_MC() {
        return RZGN_MC;
    }
    public void setRZGN_MC(String rzgn_mc) {
        RZGN_MC = rzgn_mc;
    }
    public String getRZGN_MS() {
        return RZGN_MS;
    }
    public void setRZGN_MS(String rzgn_ms) {
        RZGN_MS = rzgn_ms;
    }
}
