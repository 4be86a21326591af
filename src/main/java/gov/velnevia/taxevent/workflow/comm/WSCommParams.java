/*
 * Carries the parameters for one document-workflow step. It holds public int constants for state
 * and parent-type codes, plus mutable fields that callers set and read through paired getters and
 * setters. The fields cover the current step's identifiers, a group of parent-context fields
 * prefixed parent, and a few flags. No method checks or derives anything, so each getter returns
 * the field as last set, and callers decide the order and validity. The parent strings other than
 * parentflowid start as empty strings, while the other String fields start null.
 */
package gov.velnevia.taxevent.workflow.comm;

import com.ctp.core.event.BaseValueObject;

public class WSCommParams
    extends BaseValueObject
{
    /**
     * The four state constants have the distinct values 0, 1, 2 and -1, and nothing in this class
     * reads them, so callers compare against them.
     */
    public static final int SIGNIN = 0; //<<外网签收事件参数
    public static final int SIGNOUT = 1; //外网消除未签收事件参数>>
	public static final int ACTED = 2; //<< 流转文书时锁定表状态值
	public static final int ALLSTATE = -1; //通知书流转完成或取消时用于级联更新子流程信息
	/**
	 * PARENTTYPE_YJSP is 11, and setParenttype does not restrict parenttype to this value or any
	 * other.
	 */
	public static final int PARENTTYPE_YJSP = 11; //各流程为一级子流程
	
    private boolean isNew;
    
    private int parenttype;
    /**
     * isNew starts false, and the accessors are getIsNew and setIsNew, so bean tools see a
     * property named isNew.
     */
    public boolean getIsNew()
    {
        return isNew;
    }

    public void setIsNew(boolean inNew)
    {
        isNew = inNew;
    }

    public int getParenttype() {
		return parenttype;
	}

	public void setParenttype(int parenttype) {
		this.parenttype = parenttype;
	}

	private WSxxVO xxxxVO;

    /**
     * The setter stores the caller's WSxxVO reference directly, so changes made through either
     * reference are seen by both.
     */
    public WSxxVO getXxxxVO()
    {
        return xxxxVO;
    }

    public void setXxxxVO(WSxxVO xxVO)
    {
        xxxxVO = xxVO;
    }
    private String taskid;

    public String getTaskid()
    {
        return taskid;
    }

    public void setTaskid(String taskid)
    {
        this.taskid = taskid;
    }

    private String blbm;

    public String getBlbm()
    {
        return blbm;
    }

    public void setBlbm(String blbm)
    {
        this.blbm = blbm;
    }

    private String hjbh;

    private String lcbh;

    public String getHjbh()
    {
        return hjbh;
    }

    public void setHjbh(String hjbh)
    {
        this.hjbh = hjbh;
    }

    public String getLcbh()
    {
        return lcbh;
    }

    public void setLcbh(String lcbh)
    {
        this.lcbh = lcbh;
    }

    private String lzfs;

    public String getLzfs()
    {
        return lzfs;
    }

    public void setLzfs(String lzfs)
    {
        this.lzfs = lzfs;
    }

	/**
	 * 下一步环节列表
	 */
	private String alllzfs;

	public String getAlllzfs() {
		return alllzfs;
	}

	public void setAlllzfs(String Alllzfs) {
		this.alllzfs = Alllzfs;
	}

	/******************以下属性用于子流程上下文流程****************/
	/**
	 * 父环节列表
	 */
	private String parentalllzfs = "";
	/**
	 * Until its setter is called this getter returns "" rather than null, and passing null to the
	 * setter makes it return null.
	 */
	public String getParentalllzfs() {
		return parentalllzfs;
	}

	public void setParentalllzfs(String parentalllzfs) {
		this.parentalllzfs = parentalllzfs;
	}

	/**
	 * 父环节编号
	 */
	private String parenthjbh = "";
	public String getParenthjbh() {
		return parenthjbh;
	}

	public void setParenthjbh(String parenthjbh) {
		this.parenthjbh = parenthjbh;
	}
	
	/**
	 * 父流程编号
	 */
	private String parentlcbh = "";
	public String getParentlcbh() {
		return parentlcbh;
	}

	public void setParentlcbh(String parentlcbh) {
		this.parentlcbh = parentlcbh;
	}
	/**
	 * 父环节流转方式
	 */
	private String parentlzfs = "";
	public String getParentlzfs() {
		return parentlzfs;
	}

	public void setParentlzfs(String parentlzfs) {
		this.parentlzfs = parentlzfs;
	}

	/**
	 * 环节节点类型
	 */
	private String lcjs;

	public String getLcjs() {
		return lcjs;
	}

	public void setLcjs(String lcjs) {
		this.lcjs = lcjs;
	}

    private String parentswjgdm = "";
    public String getParentswjgdm() {
		return parentswjgdm;
	}

	public void setParentswjgdm(String parentswjgdm) {
		this.parentswjgdm = parentswjgdm;
	}

	private String hjblts;

	public String getHjblts() {
		return hjblts;
	}

	public void setHjblts(String hjblts) {
		this.hjblts = hjblts;
	}

	private String blqx;

	public String getBlqx() {
		return blqx;
	}

	public void setBlqx(String blqx) {
		this.blqx = blqx;
	}

	private String hjkssj;

	public String getHjkssj() {
		return hjkssj;
	}

	public void setHjkssj(String hjkssj) {
		this.hjkssj = hjkssj;
	}

	private int wsType;

	public int getWsType() {
		return wsType;
	}

	public void setWsType(int wsType) {
		this.wsType = wsType;
	}

	//是否为最终通知书即领受通知书
	private boolean finaljudgment = false;

	public boolean getFinaljudgment() {
		return finaljudgment;
	}

	public void setFinaljudgment(boolean finaljudgment) {
		this.finaljudgment = finaljudgment;
	}

	private String flowid;

	public String getFlowid() {
		return flowid;
	}

	public void setFlowid(String flowid) {
		this.flowid = flowid;
	}

	/**
	 * parentflowid has no initializer and starts null, unlike the parent-prefixed strings above.
	 */
	private String parentflowid;

	public String getParentflowid() {
		return parentflowid;
	}

	public void setParentflowid(String parentflowid) {
		this.parentflowid = parentflowid;
	}

	/**
	 * 是否允许创建联合补充申请表
	 */
	private boolean hcbj;
	/**
	 * hcbj has no initializer and so starts false, the same value that hqcy gets explicitly.
	 */
	public boolean isHcbj() {
		return hcbj;
	}

	public void setHcbj(boolean hcbj) {
		this.hcbj = hcbj;
	}

	/**
	 * 缓存是否存在
	 */
	private boolean hqcy = false;
	public boolean isHqcy() {
		return hqcy;
	}

	public void setHqcy(boolean hqcy) {
		this.hqcy = hqcy;
	}
	
	/**
	 * together_bj is a String rather than a boolean and starts null.
	 */
	private String together_bj;

	public String getTogether_bj() {
		return together_bj;
	}

	public void setTogether_bj(String together_bj) {
		this.together_bj = together_bj;
	}
}
