/*
 * Static helpers that check a taxpayer's declaration registration status and query unpaid items,
 * keyed by a code built from the tax organ and the declaration code. getWzsbdm builds that code,
 * and getSbdmZtDm runs two lookups to classify the status. The check and message methods translate
 * the status through Sbdjzt.getZT_MSG or through a caller's map of allowed codes. getSbdm strips
 * the two-character prefix again.
 */
package gov.velnevia.taxcore.taxblh.tyqx;

import com.ctp.core.bpo.QueryCssBPO;
import com.ctp.core.commutils.StringUtils;
import com.ctp.core.exception.TaxBaseBizException;
import com.ctp.core.utility.beantool.DBRowsetUtils;

import gov.velnevia.taxevent.ConstantCode.Sbdjzt;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import sun.jdbc.rowset.CachedRowSet;

/**
 * 国地申报合作设计的工具
 */
public class TyqxSBHelper {

    /**
     * 查询主管税务机关返回的申报组织状态
     * Key:sbh_zt,Value:申报登记状态
     * 
     * @param reqMapParam
     * @return String 成功时返回值为申报登记状态，否则为"ERROR"/"NULL"/"FALSE"。
     * "ERROR"表示数据库返回码未定义
     * "NULL"表示纳税人未登记
     * "FALSE"表示控制不通过
     */
    public static String getSbdmZtDm(Map reqMapParam, Connection conn)
	    throws SQLException, TaxBaseBizException {
	ArrayList para = new ArrayList();
	para.add(getWzsbdm(reqMapParam));
	CachedRowSet rs = QueryCssBPO.findAll("SQL_GFsbdmHelper_querySbhzt",
		conn, para);
	// No row for the built code means the taxpayer is not registered, so "NULL" is returned before
	// the narrower query runs.
	if (DBRowsetUtils.getOnlyCell(rs) == null)
	    return "NULL";

	// The same list is reused, so the second query binds the built code and then znfw with a
	// trailing '%' (for example, "12" becomes "12%"). It passes nsrjgcol from the request as the
	// extra findAll argument.
	para.add(new StringBuffer().append((String) reqMapParam.get("znfw"))
		.append('%').toString());
	rs = QueryCssBPO.findAll(
		"SQL_GFsbdmHelper_querySbhztByZnfw",
		(String) reqMapParam.get("nsrjgcol"), conn, para);
	String sbh_zt = DBRowsetUtils.getOnlyCell(rs);
	if (sbh_zt == null)
	    return "FALSE";
	if (Sbdjzt.getZT_MSG().get(sbh_zt) == null)
	    return "ERROR";
	return sbh_zt;
    }

    // 获取登记状态描述
    public static String getSbdmZtMsg(Map reqMapParam, Connection conn)
	    throws SQLException, TaxBaseBizException {
	return (String) Sbdjzt.getZT_MSG().get(
		getSbdmZtDm(reqMapParam, conn));
    }

    // 获取不合法的登记状态代码
    public static String checkSbdmDm(Map reqMapParam, Connection conn,
	    Map legalStatus) throws SQLException, TaxBaseBizException {
	String sbdmZtDm = getSbdmZtDm(reqMapParam, conn);
	// Returns the code when legalStatus has no entry for it, and null when the code is allowed.
	if (legalStatus.get(sbdmZtDm) == null)
	    return sbdmZtDm;
	return null;
    }

    public static String checkSbdmMsg(Map reqMapParam, Connection conn,
	    Map legalStatus) throws SQLException, TaxBaseBizException {
	return (String) Sbdjzt.getZT_MSG().get(
		checkSbdmDm(reqMapParam, conn, legalStatus));
    }

    public static String getWzsbdm(Map reqMapParam) {
	String sbdm = (String) reqMapParam.get("sbdm");
	String swjgdm = (String) reqMapParam.get("swjgdm");
	// Takes the characters at indexes 3 and 4 of swjgdm, so "12345678" gives "45", then appends
	// sbdm through stringNullRep with "%" as the replacement. swjgdm needs at least five
	// characters for the substring.
	return new StringBuffer().append(swjgdm.substring(3, 5)).append(
		StringUtils.stringNullRep(sbdm, "%")).toString();
    }

    public static List getUnpay(Map reqMapParam, Connection conn)
	    throws SQLException, TaxBaseBizException {
	ArrayList para = new ArrayList();
	para.add(getWzsbdm(reqMapParam));
	CachedRowSet rs = QueryCssBPO.findAll(
		"SQL_GFsbdmHelper_queryUnpayBySbdm", conn, para);
	return DBRowsetUtils.rowset2List(rs);
    }

    // 去掉传入代码的前两位，获取地税申报代码
    public static String getSbdm(String wzsbdm) {
	// For example, "45ABC" returns "ABC"; null, or a string of two characters or fewer, comes back
	// unchanged.
	if (wzsbdm != null && wzsbdm.length() > 2) {
	    return wzsbdm.substring(2, wzsbdm.length());
	}
	return wzsbdm;
    }

}
