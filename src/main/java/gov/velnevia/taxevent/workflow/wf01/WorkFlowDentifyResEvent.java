package gov.velnevia.taxevent.workflow.wf01;

import com.ctp.core.event.ResponseEvent;

import java.util.ArrayList;
import java.util.Calendar;

public class WorkFlowDentifyResEvent extends ResponseEvent {

    private WorkFlowDentifyVO lcdyVO;

    /**
     * tysj is kept both here and inside WorkFlowDentifyVO. They are separate fields, and this
     * class does not keep them in step.
     */
    private java.util.Calendar tysj;

    /**
     * @param sessionID
     * @param channelType
     */
    public WorkFlowDentifyResEvent(String sessionID, String channelType) {
        // The argument order is sessionID then channelType, the reverse of the request event,
        // which takes channelType before sessionID.
        super(sessionID, channelType);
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
     * @return Returns the tysj.
     */
    public Calendar getTysj() {
        return tysj;
    }

    /**
     * @param tysj
     *            The tysj to set.
     */
    public void setTysj(Calendar tysj) {
        this.tysj = tysj;
    }

private ArrayList list;
public ArrayList getList() {
	return list;
}
public void setList(ArrayList list) {
	this.list = list;
}

}
