package gov.velnevia.taxevent.workflow.wf01;

import com.ctp.core.event.RequestEvent;

import java.util.ArrayList;

public class WorkFlowDentifyReqEvent extends RequestEvent {

    private String lcxh;

    /**
     * A primitive boolean, so an event built without setNewlc reads false.
     */
    private boolean newlc;

    /**
     * lcdyVO, lcxh and newlc are set independently. Nothing here keeps lcxh equal to the lcxh
     * inside lcdyVO.
     */
    private WorkFlowDentifyVO lcdyVO;

    
    /**
     * Raw ArrayList with no element type. The getter returns this same instance, so changes a
     * caller makes show up in the event.
     */
    private ArrayList lcList;

    /**
     * @param bizLHName
     * @param channelType
     * @param sessionID
     */
    public WorkFlowDentifyReqEvent(String bizLHName, String channelType,
            String sessionID) {
        super(bizLHName, channelType, sessionID);
    }

    /**
     * @return Returns the lcdyVO.
     */
    public WorkFlowDentifyVO getLcdyVO() {
        return lcdyVO;
    }

    /**
     * @param lcdyVO
     *            The lcdyVO to set.
     */
    public void setLcdyVO(WorkFlowDentifyVO lcdyVO) {
        this.lcdyVO = lcdyVO;
    }

    /**
     * @return Returns the lcxh.
     */
    public String getLcxh() {
        return lcxh;
    }

    /**
     * @param lcxh
     *            The lcxh to set.
     */
    public void setLcxh(String lcxh) {
        this.lcxh = lcxh;
    }

    public boolean getNewlc() {
        return newlc;
    }

    /**
     * @param newlc
     *            The newlc to set.
     */
    public void setNewlc(boolean newlc) {
        this.newlc = newlc;
    }

  
    public ArrayList getLcList() {
        return lcList;
    }

    /**
     * @param lcList The lcList to set.
     */
    public void setLcList(ArrayList lcList) {
        this.lcList = lcList;
    }

}
