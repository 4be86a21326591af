/*
 * Handles one request against the T_XT_PJDYGS table, chosen by the request's dealMethod.
 * performTask copies every request field into a new DycsgsBPO, then inserts, deletes or updates
 * through it and reports the boolean outcome as errorflag. For "edit" it instead calls
 * searchEditlist, which builds a parameterised select from whichever key fields are filled.
 */
package gov.velnevia.taxcore.taxblh.dycsgl;

import com.ctp.core.blh.BaseBizLogicHandler;
import com.ctp.core.bpo.QueryBPO;
import com.ctp.core.event.RequestEvent;
import com.ctp.core.event.ResponseEvent;
import com.ctp.core.exception.TaxBaseBizException;
import com.ctp.core.log.LogWritter;

import gov.velnevia.taxcore.taxbpo.dycsgl.DycsgsBPO;
import gov.velnevia.taxevent.dycsgl.DycsgsReqEvent;
import gov.velnevia.taxevent.dycsgl.DycsgsResEvent;

import java.sql.Connection;
import java.util.ArrayList;

import sun.jdbc.rowset.CachedRowSet;

/**
 * <p>Title:打印参数格式 </p>
 */
public class DycsgsBLH extends BaseBizLogicHandler{
  //登录信息
  String sessionID;
  String channelType;
  protected ResponseEvent validateData(RequestEvent req ,Connection conn) throws Exception{
    return null;
  }
  protected ResponseEvent performTask (RequestEvent req ,Connection conn)
      throws  com.ctp.core.exception.TaxBaseBizException ,
      java.sql.SQLException {
    // Only a DycsgsReqEvent can be handled; any other request type throws ClassCastException here.
    DycsgsReqEvent userreq= (DycsgsReqEvent)req;
    String dealMethod = userreq.getDealMethod();
    sessionID = req.getSessionID();
    channelType = req.getChannelType();
    DycsgsResEvent userres = new DycsgsResEvent(channelType,sessionID);

    // Every request field is loaded before branching, so the add path writes the full record;
    // delete and update also pass pjdm, pjbc, xmdm and zdnr as the key.
    DycsgsBPO bpo =new DycsgsBPO();
    bpo.setPjbc(userreq.getPjbc());
    bpo.setPjdm(userreq.getPjdm());
    bpo.setXmdm(userreq.getXmdm());
    bpo.setZdnr(userreq.getZdnr());
    bpo.setHzb(userreq.getHzb());
    bpo.setZzb(userreq.getZzb());
    bpo.setZtbh(userreq.getZtbh());
    bpo.setDqfs(userreq.getDqfs());
    bpo.setDyhs(userreq.getDyhs());
    bpo.setMhzfs(userreq.getMhzfs());
    bpo.setMhgd(userreq.getMhgd());
    bpo.setDybz(userreq.getDybz());
    bpo.setDynr(userreq.getDynr());
    bpo.setXssx(userreq.getXssx());
    bpo.setHgd(userreq.getHgd());
    bpo.setZihao(userreq.getZihao());
    bpo.setQita(userreq.getQita());

    // If dealMethod matches no branch, the response goes back with only channel and session set.
    boolean result=false;
    if(dealMethod.equals("save")){
    }else if(dealMethod.equals("add")){
      // Add inserts through bpo.save and hands its boolean straight to the response.
      result= bpo.save(conn);
      userres.setErrorflag(result);
    }else if(dealMethod.equals("delete")){
      result=bpo.delByPK(userreq.getPjdm(),userreq.getPjbc(),userreq.getXmdm(),userreq.getZdnr(),conn);
      userres.setErrorflag(result);
    }
    else if(dealMethod.equals("edit")){
      // Edit replaces the response built above with the search result, so the loaded BPO goes
      // unused on this path.
      userres=searchEditlist(req,conn);
    }
    else if(dealMethod.equals("update")){
            result= bpo.updateByPK(userreq.getPjdm(),userreq.getPjbc(),
                              userreq.getXmdm(),userreq.getZdnr(),conn);
            userres.setErrorflag(result);
    }
    return userres;
  }


/**
 * @param req RequestEvent
 * @param conn Connection
 * @throws TaxBaseBizException
 * @throws SQLException
 * @return DycsgsResEvent
 */
public DycsgsResEvent searchEditlist(RequestEvent req, Connection conn) throws TaxBaseBizException, java.sql.SQLException{
  CachedRowSet crs = null;
  DycsgsReqEvent dycsgsReqEvent = (DycsgsReqEvent)req;
  DycsgsResEvent dycsgsResEvent= new DycsgsResEvent(req.getSessionID(), req.getChannelType());

  String pjdm = dycsgsReqEvent.getPjdm();
  String pjbc=dycsgsReqEvent.getPjbc();
  String xmdm = dycsgsReqEvent.getXmdm();
  String zdnr = dycsgsReqEvent.getZdnr();

  // Each non-empty key among pjbc, pjdm, xmdm and zdnr adds one condition, and its value joins
  // sqlParams in the same order so the placeholders line up; with only pjdm set the clause is
  // pj_dm=? and sqlParams holds one value.
  String strWhere="";
  ArrayList sqlParams = new ArrayList();
  if (pjbc != null && !"".equals(pjbc)) {
    strWhere = "pjbc=? ";
    sqlParams.add(pjbc);
  }
  if (pjdm != null && !"".equals(pjdm)) {
      if("".equals(strWhere))
        strWhere = "pj_dm=? ";
      else
        strWhere = strWhere + " and + pj_dm=?";
    sqlParams.add(pjdm);
  }
  if (xmdm != null && !"".equals(xmdm)) {
    if("".equals(strWhere))
      strWhere = "xm_dm=? ";
    else
      strWhere = strWhere+" and + xm_dm=?";
    sqlParams.add(xmdm);
  }
  if (zdnr != null && !"".equals(zdnr)) {
    if("".equals(strWhere))
      strWhere = "zdnr=? ";
    else
      strWhere = strWhere+" and + zdnr=?";
    sqlParams.add(zdnr);
  }

  LogWritter.sysDebug("strWhere:" + strWhere);
  String sql = "";
  // With no key fields filled, the query reads the whole table.
  if (strWhere != null && strWhere.length() > 0) {
    sql =
        "select XM_DM,ZDNR,HZB,ZZB,ZTBH,DQFS,DYHS,MHZFS,MHGD,DY_BZ,DYNR,XSSX,HGD" +
        " from T_XT_PJDYGS a where " + strWhere;
  }
  else {
    sql =
        "select XM_DM,ZDNR,HZB,ZZB,ZTBH,DQFS,DYHS,MHZFS,MHGD,DY_BZ,DYNR,XSSX,HGD "+
        "from T_XT_PJDYGS a";
  }
  crs = QueryBPO.findAll(conn, sql, sqlParams);
//无查询结果
 if(crs==null){

 }
 else{
   // Every row writes the same response fields, so the response ends up with the last row read;
   // with no rows they are never set.
   while (crs.next()) {
     dycsgsResEvent.setXmdm(crs.getString("XM_DM"));
     dycsgsResEvent.setZdnr(crs.getString("ZDNR"));
     dycsgsResEvent.setHzb(crs.getLong("HZB"));
     dycsgsResEvent.setZzb(crs.getLong("ZZB"));
     dycsgsResEvent.setZtbh(crs.getString("ZTBH"));
     dycsgsResEvent.setDqfs(crs.getString("DQFS"));
     dycsgsResEvent.setDyhs(crs.getLong("DYHS"));
     dycsgsResEvent.setMhzfs(crs.getLong("MHZFS"));
     dycsgsResEvent.setMhgd(crs.getLong("MHGD"));
     dycsgsResEvent.setDybz(crs.getString("DY_BZ"));
     dycsgsResEvent.setDynr(crs.getString("DYNR"));
     dycsgsResEvent.setXssx(crs.getLong("XSSX"));
     dycsgsResEvent.setHgd(crs.getLong("HGD"));
     // pjdm and pjbc are not selected, so they are echoed back from the request.
     dycsgsResEvent.setPjdm(dycsgsReqEvent.getPjdm());
     dycsgsResEvent.setPjbc(dycsgsReqEvent.getPjbc());

   }
 }
  return dycsgsResEvent;
}
}
