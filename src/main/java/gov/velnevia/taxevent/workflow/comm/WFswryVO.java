package gov.velnevia.taxevent.workflow.comm;

import gov.velnevia.taxevent.comm.SwgzryVO;

/**
 * 税务人员: the workflow name of SwgzryVO, which already holds swrydm, swrymc and swjgdm.
 */
public class WFswryVO extends SwgzryVO {
}
