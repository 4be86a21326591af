/*
 * Handles print-parameter requests. performTask reads dealMethod, copies the request fields into a
 * DycsglBPO for add, delete and update, and routes edit, query and show to the query methods
 * below. Those methods build a WHERE clause from the non-empty request fields and run it through
 * QueryBPO.findAll with positional parameters. They map the rows into the response event or into
 * DycsglVO and DycsgsVO lists. showDYgsxx puts both lists into one response.
 */
package gov.velnevia.taxcore.taxblh.dycsgl;

import com.ctp.core.blh.BaseBizLogicHandler;
import com.ctp.core.bpo.QueryBPO;
import com.ctp.core.event.RequestEvent;
import com.ctp.core.event.ResponseEvent;
import com.ctp.core.exception.TaxBaseBizException;
import com.ctp.core.log.LogWritter;

import gov.velnevia.taxcore.taxbpo.dycsgl.DycsglBPO;
import gov.velnevia.taxevent.dycsgl.DycsglReqEvent;
import gov.velnevia.taxevent.dycsgl.DycsglResEvent;
import gov.velnevia.taxevent.dycsgl.DycsglVO;
import gov.velnevia.taxevent.dycsgl.DycsgsVO;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;

import sun.jdbc.rowset.CachedRowSet;

/**
 * 
 * 功能 ：打印参数管理模块
 */

public class DycsglBLH extends BaseBizLogicHandler{
  /**
   * Set from the request at the start of each performTask call and used to build that call's
   * response; the instance keeps the last call's values.
   */
  String sessionID;
  String channelType;

  /**
   * dealMethod must be non-null because equals is called on it directly. For "save", and for any
   * value not listed below, the new response is returned untouched and no database work is done.
   */
  protected ResponseEvent performTask(RequestEvent req, Connection conn) throws TaxBaseBizException, SQLException { 
    DycsglReqEvent userreq = (DycsglReqEvent)req;
    String dealMethod    = userreq.getDealMethod();
    sessionID = req.getSessionID();
    channelType = req.getChannelType();
    DycsglResEvent userres = new DycsglResEvent(channelType,sessionID);
    // The business object gets every request field before dispatch, but only the add, delete and
    // update branches use it; edit, query and show read the request again themselves.
    DycsglBPO bpo = new DycsglBPO();
    bpo.setMkfldm(userreq.getMkfldm());
    bpo.setPjmc(userreq.getPjmc());
    bpo.setPjdm(userreq.getPjdm());
    bpo.setPjbc(userreq.getPjbc());
    bpo.setPjkd(userreq.getPjkd());
    bpo.setPjcd(userreq.getPjcd());
    boolean result = false;
    if(!dealMethod.equals("save")){
      if(dealMethod.equals("add")){   
        // For add, delete and update, the boolean from the business object goes straight into the
        // response's error flag.
        result = bpo.save(conn);
      userres.setErrorflag(result);
      }else if(dealMethod.equals("delete")){
        // Delete and update find the row by the request's pjdm and pjbc pair.
        result = bpo.delByPK(userreq.getPjdm(),userreq.getPjbc(), conn);
        userres.setErrorflag(result);
      }else if(dealMethod.equals("update")){
        result = bpo.updateByPK(userreq.getPjdm(),userreq.getPjbc(), conn);
        userres.setErrorflag(result);
      }else if(dealMethod.equals("edit")){
        // These branches replace userres with a response built by the query method, so the one
        // created above is dropped.
        userres = searchEditlist(req,conn);
      }else if(dealMethod.equals("query")){
        userres = searchDYcsxx(req,conn);
      }else if(dealMethod.equals("show")){
        userres = showDYgsxx(req,conn);
      }
    }
    return userres;
  
  
  }
  //查询打印参数信息
  public DycsglResEvent searchEditlist (RequestEvent req,Connection conn) throws TaxBaseBizException, SQLException{
    // Fills one response with a single parameter record's fields. Only pjdm and pjbc filter; if
    // both are null or empty, the query returns every joined row.
    CachedRowSet crs = null;
    DycsglReqEvent dycsglReqEvent = (DycsglReqEvent)req;
    DycsglResEvent dycsglResEvent = new DycsglResEvent(req.getSessionID(), req.getChannelType());
    String pjdm = dycsglReqEvent.getPjdm();
    String pjbc = dycsglReqEvent.getPjbc();
    String strWhere = "";
    // Each filter that is present adds one placeholder to strWhere and its value to sqlParams in
    // the same order, so the positional parameters line up. For example, pjdm "A01" with an empty
    // pjbc gives "a.pj_dm=? " and params [A01].
    ArrayList sqlParams = new ArrayList();
    if (pjdm != null && !"".equals(pjdm)){
      strWhere = "a.pj_dm=? ";
      sqlParams.add(pjdm);
    }
    if (pjbc != null && !"".equals(pjbc)){
      if ("".equals(strWhere)){
        strWhere = "a.pjbc=? ";
      }else{
        strWhere = strWhere + " and + a.pjbc=?";
      }
      sqlParams.add(pjbc);
    }
    LogWritter.sysDebug("strWhere:" + strWhere);
    String sql = "";
    // The join condition a.mkfl_dm=b.mkfl_dm keeps only records whose mkfl_dm has a match in
    // T_DM_GY_MKFL; the filters come after it.
    if(strWhere!=null&&strWhere.length()>0){
      sql = "select PJ_DM, PJBC,PJ_MC,PJCD,PJKD,a.MKFL_DM,MC from T_XT_PJDYCS a,T_DM_GY_MKFL b where a.mkfl_dm=b.mkfl_dm and "+strWhere;
    }else{
      sql = "select PJ_DM, PJBC,PJ_MC,PJCD,PJKD,a.MKFL_DM,MC from T_XT_PJDYCS a,T_DM_GY_MKFL b where a.mkfl_dm=b.mkfl_dm ";
    }
      crs  = QueryBPO.findAll(conn,sql,sqlParams);
      if (crs != null){
        // Each row overwrites the same response fields, so with several matches the response holds
        // the last row; with none it keeps its defaults.
        while(crs.next()){
          dycsglResEvent.setPjdm(crs.getString("PJ_DM"));
          dycsglResEvent.setPjbc(crs.getString("PJBC"));
          dycsglResEvent.setPjmc(crs.getString("PJ_MC"));
          // getLong gives 0 when the column is SQL NULL, per JDBC.
          dycsglResEvent.setPjcd(crs.getLong("PJCD"));
          dycsglResEvent.setPjkd(crs.getLong("PJKD"));
          dycsglResEvent.setMkfldm(crs.getString("MKFL_DM"));
        }
      }
    return dycsglResEvent;
  }
  //查询打印参数信息
  public ArrayList searchDycslist (RequestEvent req,Connection conn) throws TaxBaseBizException, SQLException{
    // Returns one DycsglVO per matching row, filtering on whichever of pjdm, pjmc, mkfldm and pjbc
    // are non-null and non-empty. With all four empty, it lists every joined row.
    CachedRowSet crs = null;
    DycsglReqEvent dycsglReqEvent = (DycsglReqEvent)req;
    String pjdm = dycsglReqEvent.getPjdm();
    String pjmc = dycsglReqEvent.getPjmc();
    String mkfldm = dycsglReqEvent.getMkfldm();
    String pjbc = dycsglReqEvent.getPjbc();
    String strWhere = "";
    ArrayList sqlParams = new ArrayList();
    ArrayList dycslist = new ArrayList();
    if (pjdm != null && !"".equals(pjdm)){
      strWhere = "a.pj_dm=? ";
      sqlParams.add(pjdm);
    }
    if (pjmc != null && !"".equals(pjmc)){
      if ("".equals(strWhere)){
        strWhere = "a.pj_mc=? ";
      }else{
        strWhere = strWhere + " and + a.pj_mc=?";
      }
      sqlParams.add(pjmc);
    }
    if (mkfldm != null && !"".equals(mkfldm)){
      if ("".equals(strWhere)){
        strWhere = "a.mkfl_dm=? ";
      }else{
        strWhere = strWhere + " and + a.mkfl_dm=?";
      }
      sqlParams.add(mkfldm);
    }
    if (pjbc != null && !"".equals(pjbc)){
      if ("".equals(strWhere)){
        strWhere = "a.pjbc=? ";
      }else{
        strWhere = strWhere + " and + a.pjbc=?";
      }
      sqlParams.add(pjbc);
    }
    LogWritter.sysDebug("strWhere:" + strWhere);
    String sql = "";
    if(strWhere!=null&&strWhere.length()>0){
      sql = "select PJ_DM, PJBC,PJ_MC,PJCD,PJKD,a.MKFL_DM,MC from T_XT_PJDYCS a,T_DM_GY_MKFL b where a.mkfl_dm=b.mkfl_dm and "+strWhere;
    }else{
      sql = "select PJ_DM, PJBC,PJ_MC,PJCD,PJKD,a.MKFL_DM,MC from T_XT_PJDYCS a,T_DM_GY_MKFL b where a.mkfl_dm=b.mkfl_dm ";
    }
      crs  = QueryBPO.findAll(conn,sql,sqlParams);
      // A null row set leaves the list empty, so the caller gets an empty list rather than null.
      if (crs != null){
        while(crs.next()){
          // Unlike searchEditlist, this also copies the joined MC column into the VO's mkflmc.
          DycsglVO vo = new DycsglVO();
          vo.setPjdm(crs.getString("PJ_DM"));
          vo.setPjbc(crs.getString("PJBC"));
          vo.setPjmc(crs.getString("PJ_MC"));
          vo.setPjcd(crs.getLong("PJCD"));
          vo.setPjkd(crs.getLong("PJKD"));
          vo.setMkfldm(crs.getString("MKFL_DM"));
          vo.setMkflmc(crs.getString("MC"));
          dycslist.add(vo);
        }
      }
    return dycslist;
  }
    //查询打印参数详细信息
  public ArrayList searchDygslist (RequestEvent req,Connection conn) throws TaxBaseBizException, SQLException{
    // Reads detail rows from T_XT_PJDYGS joined to T_XT_DYZT on ztbh. It filters by pjbc first and
    // then pjdm; sqlParams is filled in that same order, so the placeholders bind in sequence.
    CachedRowSet crs = null;
    DycsglReqEvent dycsglReqEvent = (DycsglReqEvent)req;
    String pjdm = dycsglReqEvent.getPjdm();
    String pjbc = dycsglReqEvent.getPjbc();
    String strWhere = "";
    ArrayList sqlParams = new ArrayList();
    ArrayList dygslist = new ArrayList();
    LogWritter.sysDebug("pjdm:" + pjdm);
    LogWritter.sysDebug("pjbc:" + pjbc);
    if (pjbc != null && !"".equals(pjbc)){
      strWhere = "pjbc=? ";
      sqlParams.add(pjbc);
    }
    if (pjdm != null && !"".equals(pjdm)){
      if ("".equals(strWhere)){
        strWhere = "pj_dm=? ";
      }else{
        strWhere = strWhere + " and + pj_dm=?";
      }
      sqlParams.add(pjdm);
    }
    LogWritter.sysDebug("strWhere:" + strWhere);
    String sql = "";
    if(strWhere!=null&&strWhere.length()>0){
      sql = "select XM_DM,ZDNR,HZB,ZZB,a.ZTBH,b.zt_mc,b.zx,b.zh,DQFS,DYHS,MHZFS,MHGD,DY_BZ,DYNR,XSSX,HGD from T_XT_PJDYGS a,T_XT_DYZT b where a.ztbh=b.ztbh and "+strWhere;
    }else{
      sql = "select XM_DM,ZDNR,HZB,ZZB,a.ZTBH,b.zt_mc,b.zx,b.zh,DQFS,DYHS,MHZFS,MHGD,DY_BZ,DYNR,XSSX,HGD from T_XT_PJDYGS a,T_XT_DYZT b where a.ztbh=b.ztbh";
    }
      crs  = QueryBPO.findAll(conn,sql,sqlParams);
      // When findAll returns null, the empty list is returned.
      if (crs != null){
        while(crs.next()){
          DycsgsVO vo = new DycsgsVO();
          vo.setXmdm(crs.getString("XM_DM"));
          vo.setZdnr(crs.getString("ZDNR"));
          vo.setHzb(crs.getLong("HZB"));
          vo.setZzb(crs.getLong("ZZB"));
          // ztbh holds ZTBH, zt_mc, zx and zh joined by commas in that order; a null column
          // becomes the text "null" through string concatenation.
          vo.setZtbh(crs.getString("ZTBH")+","+crs.getString("zt_mc")+","+crs.getString("zx")+","+crs.getString("zh"));
          vo.setDqfs(crs.getString("DQFS"));
          vo.setDyhs(crs.getLong("DYHS"));
          vo.setMhzfs(crs.getLong("MHZFS"));
          vo.setMhgd(crs.getLong("MHGD"));
          vo.setDybz(crs.getString("DY_BZ"));
          vo.setDynr(crs.getString("DYNR"));
          vo.setXssx(crs.getLong("XSSX"));
          vo.setHgd(crs.getLong("HGD"));
          dygslist.add(vo);
        }
      }
    return dygslist;
  }
  //参数管理模块查询打印参数信息
  public DycsglResEvent searchDYcsxx (RequestEvent req,Connection conn) throws TaxBaseBizException, SQLException{
    DycsglResEvent dycsglResEvent = new DycsglResEvent(req.getSessionID(), req.getChannelType());
    // The query action's list comes from searchDycslist, using the request's four filters.
    ArrayList dycslist = searchDycslist(req,conn);
    dycsglResEvent.setDycslist(dycslist);
    return dycsglResEvent;
  }
  //显示详细打印参数信息
  public DycsglResEvent showDYgsxx (RequestEvent req,Connection conn) throws TaxBaseBizException, SQLException{
    DycsglResEvent dycsglResEvent = new DycsglResEvent(req.getSessionID(), req.getChannelType());
    // Both lists use the same request. The detail list narrows only by pjbc and pjdm, while the
    // parameter list also applies pjmc and mkfldm.
    ArrayList dycslist = searchDycslist(req,conn);
    ArrayList dygslist = searchDygslist(req,conn);
    dycsglResEvent.setDycslist(dycslist);
    dycsglResEvent.setDygslist(dygslist);
    return dycsglResEvent;
  }

  protected ResponseEvent validateData(RequestEvent req, Connection conn)
      throws Exception {
    // No request validation is done here; the method always returns null.
    return null;
  }

}
