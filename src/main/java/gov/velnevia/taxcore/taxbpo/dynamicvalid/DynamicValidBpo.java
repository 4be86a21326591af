package gov.velnevia.taxcore.taxbpo.dynamicvalid;

import com.ctp.core.bpo.BaseBPO;
import com.ctp.core.bpo.DataObjectList;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

/**
 * Row object for T_XT_BLXWH. Each setter stores the value in its field and also records it in
 * status under the column name.
 */
public class DynamicValidBpo extends BaseBPO{	


	/**对应的数据表*/
	private static final String TABLENAME="T_XT_BLXWH";
	/**对应表是否有录入日期*/
	private static final boolean hasLrrq=true;
	/**对应表是否有更新日期*/
	private static final boolean hasXgrq=true;

	/**BLZD_MC C,规则代码  规则代码*/
	private String blzdmc;
	/**BLZD_MS C,规则代码  编辑公式*/
	private String blzdms;
	/**BL_DM C,规则代码*/
	private String bldm;
	/**SFYC C,是否异常  标记异常              0 直接检提交不允许  1提醒确认是否提交*/
	private String sfyc;
	/**SJK_WK C*/
	private String sjkwk;
	/**XZX C*/
	private String xzx;
	/**YXJ C,优先级  */
	private String yxj;




	/**
	 * 获取YXJ C - 优先级
	 */
	public String getYxj() {
		return yxj;
	}
	public void setYxj(String yxj) {
		this.yxj = yxj;
		// The status key must match the column name exactly, e.g. "YXJ".
		status.put("YXJ", yxj);
	}
	
	
	/**
	 * 获取BLZD_MC C - 规则代码  规则代码
	 */
	public String getBlzdmc() {
		return blzdmc;
	}
	/**
	 * 获取BLZD_MS C - 规则代码  编辑公式
	 */
	public String getBlzdms() {
		return blzdms;
	}
	/**
	 * 获取BL_DM C - 规则代码
	 */
	public String getBldm() {
		return bldm;
	}
	/**
	 * 获取SFYC C - 是否异常  标记异常              0 直接检提交不允许  1提醒确认是否提交
	 */
	public String getSfyc() {
		return sfyc;
	}
	/**
	 * 获取SJK_WK C
	 */
	public String getSjkwk() {
		return sjkwk;
	}
	/**
	 * 获取XZX C
	 */
	public String getXzx() {
		return xzx;
	}
	/**
	 * 设置BLZD_MC C - 规则代码  规则代码
	 */
	public void setBlzdmc(String blzdmc) {
		this.blzdmc = blzdmc;
		status.put("BLZD_MC", blzdmc);
	}
	/**
	 * 设置BLZD_MS C - 规则代码  编辑公式
	 */
	public void setBlzdms(String blzdms) {
		this.blzdms = blzdms;
		status.put("BLZD_MS", blzdms);
	}
	/**
	 * 设置BL_DM C - 规则代码
	 */
	public void setBldm(String bldm) {
		this.bldm = bldm;
		status.put("BL_DM", bldm);
	}
	/**
	 * 设置SFYC C - 是否异常  标记异常              0 直接检提交不允许  1提醒确认是否提交
	 */
	public void setSfyc(String sfyc) {
		this.sfyc = sfyc;
		status.put("SFYC", sfyc);
	}
	/**
	 * 设置SJK_WK C
	 */
	public void setSjkwk(String sjkwk) {
		this.sjkwk = sjkwk;
		status.put("SJK_WK", sjkwk);
	}
	
		
	/**
	 * 设置XZX C
	 */
	public void setXzx(String xzx) {
		this.xzx = xzx;
		status.put("XZX", xzx);
	}

	/**
	 * 根据主键实例化该对象
	 * 参数 Connection  连接.
	 */
	protected void load(Connection con) throws SQLException {
		try {
			// Only the first row returned is used. If bpo stays null, the fields keep their
			// previous values.
			DataObjectList result = findAll(con, false);
			DynamicValidBpo bpo = null;			
			if(result !=null){
				bpo = (DynamicValidBpo)result.getBpo(0);
			}
			
			if(bpo !=null){
				// Fields are assigned directly rather than through the setters, so loading does
				// not add entries to status.
				this.blzdmc  = bpo.getBlzdmc(); 
				this.blzdms  = bpo.getBlzdms(); 
				this.bldm  = bpo.getBldm(); 
				this.sfyc  = bpo.getSfyc(); 
				this.sjkwk  = bpo.getSjkwk(); 
				this.xzx  = bpo.getXzx(); 
				this.yxj  =  bpo.getYxj(); 
			}
			
			
			
			
			
		} catch (SQLException e) {
			e.printStackTrace();
			throw e;
		}
	}

	/**
	 * 根据ResultSet中数据实例化该对象
	 * 参数 ResultSet 数据集合.
	 *
	 */
	protected BaseBPO loadConcreteBPO(ResultSet rs) throws SQLException {


		// Building through the setters means the new object's status holds every column read,
		// including null values.
		DynamicValidBpo bpo = new DynamicValidBpo();
		
		bpo.setBlzdmc( rs.getString("BLZD_MC") );
		bpo.setBlzdms( rs.getString("BLZD_MS") );
		bpo.setBldm( rs.getString("BL_DM") );
		bpo.setSfyc( rs.getString("SFYC") );
		bpo.setSjkwk( rs.getString("SJK_WK") );
		bpo.setXzx( rs.getString("XZX") );
		bpo.setYxj( rs.getString("YXJ") );
		return bpo;
	}

	/**
	 * 清理该对象属性的值
	 */
	protected void cleanAttribute() {
		// Only the fields are cleared. Entries already in status remain.
		blzdmc = null; 
		blzdms = null; 
		bldm = null; 
		sfyc = null; 
		sjkwk = null; 
		xzx = null; 
		yxj = null; 
	}

	@Override
	protected boolean getHasXgrq() {
		
		return hasXgrq;
	}

	@Override
	protected String getTableName() {
		
		return TABLENAME;
	}

	@Override
	protected boolean getHasLrrq() {
		
		return hasLrrq;
	}
	


/**
 * 按BL_DM查询XZX为1的记录，按YXJ排序
 */
public DataObjectList findByBldm(String bldm,Connection con) throws SQLException{

    
    // The ORDER BY clause is carried inside the where string. Only rows with XZX '1' are returned,
    // in YXJ order.
    this.setSqlWhere("BL_DM=? and XZX='1' Order By  YXJ ");
    ArrayList param = new ArrayList(1);
    param.add(bldm);
    // There is one parameter for the single "?" in the where string.
    this.setSqlParams(param);
	
	
	
	
   return this.findAll(con, false);
	

}	
	
	

}
