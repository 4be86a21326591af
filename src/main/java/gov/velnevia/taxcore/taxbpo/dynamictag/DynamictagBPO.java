/*
 * Maps rows of table T_CS_BQKZ to DynamictagVO objects and wraps the inherited CssBaseBPO helpers
 * to insert, delete, query and update rows in that table. The key-based methods each build the
 * same where clause on YLBH and BQ_DM with two positional parameters, YLbh first, and pass it with
 * TABLENAME to the base helpers. Reads go through loadConcreteBPO, which copies the current row of
 * the row set into a new VO.
 */
package gov.velnevia.taxcore.taxbpo.dynamictag;

import com.ctp.core.bpo.CssBaseBPO;
import com.ctp.core.bpo.CssBaseBpoVO;

import gov.velnevia.taxevent.dynamictag.DynamictagVO;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

import sun.jdbc.rowset.CachedRowSet;

/**
 * 描述: 动态标签BPO
 */

public class DynamictagBPO extends CssBaseBPO {

    /** 对应的数据表 */
    private static final String TABLENAME = "T_CS_BQKZ";

    private static DynamictagVO loadConcreteBPO(CachedRowSet rs) throws SQLException {
        DynamictagVO vo = new DynamictagVO();

        vo.setBqdm(rs.getString("BQ_DM"));
        vo.setBqmc(rs.getString("BQ_MC"));
        vo.setSfbl(rs.getString("SFBL"));
        vo.setSfdh(rs.getString("SFDH"));
        vo.setSfyc(rs.getString("SFYC"));
        vo.setSfzd(rs.getString("SFZD"));
        vo.setYlbh(rs.getString("YLbh"));

        // This runs after all the column setters, so a freshly loaded VO starts with an empty
        // status map whatever the setters may have recorded.
        vo.setStatus(new HashMap());
        return vo;

    }

    /**
     * 按Where条件查询主表信息
     *
     */
    private static DynamictagVO queryByWhere(Connection con, String tablename, String sqlOrder, String sqlWhere, ArrayList sqlParams, boolean isCount) throws SQLException {
        CachedRowSet result = findAll(con, tablename, sqlOrder, sqlWhere, sqlParams, isCount);
        DynamictagVO vo = null;
        // Only the first row is used; a null row set or an empty result gives null rather than an
        // exception.
        if (result != null && result.next())
            vo = loadConcreteBPO(result);

        return vo;
    }

    /**
     * 按自定义Where条件查询主表信息
     *
     */
    public static ArrayList queryByZdyWhere(Connection con, String sqlWhere) throws SQLException {
        ArrayList listLodadata = null;
        CachedRowSet result = findAll(con, TABLENAME, null, sqlWhere, null, false);

        // There are three outcomes: null when findAll returns null, an empty list when it returns
        // no rows, and otherwise one VO per row in row-set order. No order clause and no
        // parameters are passed, so sqlWhere has to stand on its own without placeholders.
        if (result != null) {
            listLodadata = new ArrayList();
            while (result.next()) {
                listLodadata.add(loadConcreteBPO(result));
            }
        }
        return listLodadata;
    }

    /**
     * 新增一条记录
     *
     */
    public static boolean insert(Connection con, CssBaseBpoVO baseVo) throws SQLException {
        return insert(con, TABLENAME, baseVo);
    }

    /**
     * 按主键删除记录
     *
     */
    public static boolean deleteByPK(Connection con, String YLbh, String BQ_DM) throws SQLException {
        String strSqlWhere = "YLBH=?  AND BQ_DM=? ";
        ArrayList sqlParams = new ArrayList();
        sqlParams.add(YLbh);
        sqlParams.add(BQ_DM);

        return delete(con, TABLENAME, strSqlWhere, sqlParams);
    }

    /**
     * 按主键查询记录
     *
     */
    public static DynamictagVO queryByPK(Connection con, String YLbh, String BQ_DM) throws SQLException {
        String strSqlWhere = "YLBH=?  AND BQ_DM=? ";
        ArrayList sqlParams = new ArrayList();
        sqlParams.add(YLbh);
        sqlParams.add(BQ_DM);

        return queryByWhere(con, TABLENAME, null, strSqlWhere, sqlParams, false);
    }

    /**
     * 按主键更新记录
     *
     */
    public static boolean updtaByPK(Connection con, String YLbh, String BQ_DM, DynamictagVO vo) throws SQLException {
        String strSqlWhere = "YLBH=?  AND BQ_DM=? ";
        ArrayList sqlParams = new ArrayList();
        sqlParams.add(YLbh);
        sqlParams.add(BQ_DM);

        return update(con, TABLENAME, strSqlWhere, sqlParams, vo);
    }

}
