/*
 * Manages a staff member's favorites, which are rows grouped under a group name (cdzmc) for one
 * staff code and tax office code. performTask reads the staff code from request key "czrydm" and
 * the office code from "swjgdm". It then dispatches on the deal method to add, delete, edit or
 * query items, or to add or check groups, and writes results into the response map. Reads go
 * through named SQL statements in QueryCssBPO and writes through MYfavoriteBpo, all on the
 * caller's connection. Query rows become MyFavoriteVO lists by reflection, using a class object
 * cached in a static field on first use.
 */
package gov.velnevia.taxcore.taxblh.myfavorite;

import com.ctp.core.blh.BaseBizLogicHandler;
import com.ctp.core.bpo.QueryCssBPO;
import com.ctp.core.commutils.StringUtils;
import com.ctp.core.event.BaseRequestEvent;
import com.ctp.core.event.RequestEvent;
import com.ctp.core.event.ResponseEvent;
import com.ctp.core.exception.TaxBaseBizException;
import com.ctp.core.log.LogWritter;
import com.ctp.core.utility.beantool.DBRowsetUtils;

import gov.velnevia.taxcore.taxbpo.myfavorite.MYfavoriteBpo;
import gov.velnevia.taxevent.myfavorite.MyFavoriteVO;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import sun.jdbc.rowset.CachedRowSet;

public class MyFavoriteBLH extends BaseBizLogicHandler {
	
    protected ResponseEvent validateData(RequestEvent req, Connection conn) throws Exception {
	    return null;
    }

    protected ResponseEvent performTask(RequestEvent req, Connection conn)
		    throws SQLException, TaxBaseBizException {
	    LogWritter.sysDebug(this.getClass().getName()+":BLH---performTask()方法");	
	    //强制转换，获得请求对象给业务逻辑处理使用
	    BaseRequestEvent baseReqEvent = (BaseRequestEvent)req;
	    String sessionID = baseReqEvent.getSessionID();
	    String channelType = baseReqEvent.getChannelType();
	    //获取方法标识码
	    String dealMethod = baseReqEvent.getDealMethod();
     	// The staff code comes from the "czrydm" request key, not from a key named swrydm.
     	String swrydm = StringUtils.strObjTrim(req.getReqMapParam().get("czrydm"));
     	String swjgdm = StringUtils.strObjTrim(req.getReqMapParam().get("swjgdm"));
	    ResponseEvent baseResEvent = new ResponseEvent(sessionID,channelType);
	    
	    // A null deal method throws NullPointerException; an empty one, like any unmatched value,
	    // returns the empty response built above.
	    if (dealMethod.equals("")) {
		    
	    }//调用添加记录方法
        else if(dealMethod.equals("add")){
		    //业务处理过程
		    addFavorite(req,conn,baseResEvent,swrydm,swjgdm);
		    LogWritter.sysDebug(this.getClass().getName()+"BLH---performTask()方法结束");
		    return baseResEvent;
	    }//调用删除记录方法
	    else if(dealMethod.equals("delete")){
		    //业务处理过程
		    deleteFavorite(req,conn,baseResEvent,swrydm);
		    LogWritter.sysDebug(this.getClass().getName()+"BLH---performTask()方法结束");
		    return baseResEvent;
	    }//调用查询记录方法
	    else if(dealMethod.equals("query")){
		    //业务处理过程
		    queryFavorite(req,conn,baseResEvent,swrydm,swjgdm);
		    LogWritter.sysDebug(this.getClass().getName()+"BLH---performTask()方法结束");
		    return baseResEvent;
	    }//调用修改记录方法
	    else if(dealMethod.equals("modify")){
	        //业务处理过程
		    List grpList = queryFavoriteGroup(conn,swrydm,swjgdm);
		    baseResEvent.getRespMapParam().put("FavoriteGroupList",grpList);
		    LogWritter.sysDebug(this.getClass().getName()+"BLH---performTask()方法结束");
		    return baseResEvent;
	    }else if(dealMethod.equals("queryFavoriteGroup")){
	        //业务处理过程
		    List grpList = queryFavoriteGroup(conn,swrydm,swjgdm);
		    baseResEvent.getRespMapParam().put("FavoriteGroupList",grpList);
		    LogWritter.sysDebug(this.getClass().getName()+"BLH---performTask()方法结束");
		    return baseResEvent;
	    }else if(dealMethod.equals("findItem")){
	            //业务处理过程
		    List grpList = queryFavoriteGroup(conn,swrydm,swjgdm);
		    findItemByGrpName(req, conn, baseResEvent, swrydm, swjgdm);
		    baseResEvent.getRespMapParam().put("FavoriteGroupList",grpList);
		    LogWritter.sysDebug(this.getClass().getName()+"BLH---performTask()方法结束");
		    return baseResEvent;
	    }else if(dealMethod.equals("addGrp")){
	            //业务处理过程
		    addFavoriteGroup(req,conn,baseResEvent,swrydm,swjgdm);
		    LogWritter.sysDebug(this.getClass().getName()+"BLH---performTask()方法结束");
		    return baseResEvent;
	    }
	    else if(dealMethod.equals("checkGroup")){
	            //业务处理过程
	            checkGroup(req,conn,baseResEvent,swrydm,swjgdm);
	            LogWritter.sysDebug(this.getClass().getName()+"BLH---performTask()方法结束");
	            return baseResEvent;
	    }  
	    else if(dealMethod.equals("edit")){
	            //业务处理过程
	            editFavorite(req,conn,baseResEvent,swrydm,swjgdm);
	            LogWritter.sysDebug(this.getClass().getName()+"BLH---performTask()方法结束");
	            return baseResEvent;
	    }  
	    return baseResEvent;
    }

    /**
     * 
     * @Function: MyFavoriteBLH.addFavorite
     * @Description: 添加收藏夹项目
     *
     * @param req
     * @param conn
     * @param baseResEvent
     * @param swrydm
     * @param swjgdm
     * @throws SQLException
     * @throws TaxBaseBizException
     */
    private void addFavorite(RequestEvent req, Connection conn, ResponseEvent baseResEvent, String swrydm,
			    String swjgdm) throws SQLException, TaxBaseBizException {
		    LogWritter.sysDebug("调用业务方法addFavorite");
		    HashMap pageMap = req.getReqMapParam();
		    String gndm = StringUtils.strObjTrim(pageMap.get("gndm"));
		    String cdbm = StringUtils.strObjTrim(pageMap.get("cdbm"));
		    String cdzmc = StringUtils.strObjTrim(pageMap.get("cdzmc"));
		    // A blank group name puts the item into the default group "我的收藏夹".
		    if("".equals(cdzmc)){
		    	cdzmc = "我的收藏夹";
		    }
		    //先根据主键查找,如果存在就先删除
		    MYfavoriteBpo.deleteByPK(conn,swrydm,gndm);
		    //创建对应的VO对象，封装数据
		    MyFavoriteVO myvo = new MyFavoriteVO();
		    myvo.setSwrydm(swrydm);
		    myvo.setSwjgdm(swjgdm);
		    myvo.setGndm(gndm);
		    myvo.setCdbm(cdbm);
		    // The sequence is computed after the delete above, so re-adding an item that held its
		    // group's highest cdxh reuses that number; e.g. items 1..3 with the re-added one at 3
		    // give 3 again.
		    myvo.setCdxh(getCdxhSequence(conn, swrydm, swjgdm, cdzmc));
		    myvo.setCdzmc(cdzmc);
		    // The insert runs only after any old row for this staff and function code is removed,
		    // so re-adding places the item in the named group at the end of its order.
		    MYfavoriteBpo.insert(conn,myvo);
	    }
	    
    
    /**
	 * 
	 * @Function: MyFavoriteBLH.addFavoriteGroup
	 * @Description: 添加收藏夹分组
	 *
	 * @param req
	 * @param conn
	 * @param baseResEvent
	 * @param swrydm
	 * @param swjgdm
	 * @throws SQLException
	 * @throws TaxBaseBizException
	 */
	private void addFavoriteGroup(RequestEvent req, Connection conn, ResponseEvent baseResEvent, String swrydm,
				    String swjgdm) throws SQLException, TaxBaseBizException {
			    LogWritter.sysDebug("调用业务方法addFavoriteGroup");
			    HashMap pageMap = req.getReqMapParam();
			    String gndm = StringUtils.strObjTrim(pageMap.get("gndm"));
			    String cdzmc = StringUtils.strObjTrim(pageMap.get("cdzmc"));
			    //创建对应的VO对象，封装数据
			    MyFavoriteVO myvo = new MyFavoriteVO();
			    myvo.setSwrydm(swrydm);
			    myvo.setSwjgdm(swjgdm);
			    myvo.setGndm(gndm);
			    myvo.setCdzmc(cdzmc);
			    // Only staff, office, function code and group name are set; cdbm and cdxh are not
			    // set, so the group is stored as a favorite row carrying the given function code.
			    MYfavoriteBpo.insert(conn,myvo);
		    }
    
    /**
     * 
     * @Function: MyFavoriteBLH.deleteFavorite
     * @Description: 删除收藏夹项目
     *
     * @param req
     * @param conn
     * @param baseResEvent
     * @param swrydm
     * @throws SQLException
     */
    private void deleteFavorite(RequestEvent req, Connection conn, ResponseEvent baseResEvent, String swrydm)
            throws SQLException {
        LogWritter.sysDebug("调用业务方法deleteFavorite");
        HashMap pageMap = req.getReqMapParam();
        String gndm=StringUtils.strObjTrim(pageMap.get("gndm"));
        // Rows are matched by staff code and function code only; the office code is not passed
        // here.
        MYfavoriteBpo.deleteByPK(conn,swrydm,gndm);
    
    }

    /**
     * 
     * @Function: MyFavoriteBLH.queryFavorite
     * @Description: 查询收藏夹项目
     *
     * @param req
     * @param conn
     * @param baseResEvent
     * @param swrydm
     * @param swjgdm
     * @throws SQLException
     * @throws TaxBaseBizException
     */
    private void queryFavorite(RequestEvent req, Connection conn, ResponseEvent baseResEvent, String swrydm,
            String swjgdm) throws SQLException, TaxBaseBizException {
        LogWritter.sysDebug("调用业务方法queryFavorite");
        ArrayList sqlParams = new ArrayList();
        sqlParams.add(swrydm);
        sqlParams.add(swjgdm);
        //取收藏夹中所有组的名称
        List grpList = queryFavoriteGroup(conn,swrydm,swjgdm);
        //定义组名称为key，项目为值对应以HashMap形式装入项目节点FavoriteMap中
        HashMap groupMap = null;
        //以组名称为key初始化空列表
        if(grpList!=null){
            if(grpList.size()>0){
                String[] groupname = (String[])grpList.toArray(new String[0]);
                // Duplicate group names from the query collapse into one key here, so each name
                // gets one list.
                groupMap = new HashMap(groupname.length);
                for(int i=0;i<groupname.length;i++)
                {
                    List emptyList = new ArrayList();//先创建一个空List
                    groupMap.put(groupname[i],emptyList);//把Key和空List传给HashMap
                }
                //保存查询结果的rowset
                CachedRowSet cs=QueryCssBPO.findAll("SQL_PT_FAVORITE_QUERY",conn,sqlParams);
                // The first call loads the MyFavoriteVO class by name and stores it in
                // myFavoriteVOClass; later calls reuse it.
                List voList = DBRowsetUtils.rowset2VOList(MyFavoriteBLH.myFavoriteVOClass==null?(MyFavoriteBLH.myFavoriteVOClass=MyFavoriteBLH.classForName("gov.velnevia.taxevent.myfavorite.MyFavoriteVO")):MyFavoriteBLH.myFavoriteVOClass,cs);
                MyFavoriteVO vo = null;
                for (Iterator iterator = voList.iterator(); iterator.hasNext();) {
                    vo = (MyFavoriteVO) iterator.next();
                    // Each item goes into the list of the group whose name equals its cdzmc. An
                    // item whose group name matches none is dropped, and a null cdzmc throws
                    // NullPointerException. Example: groups A and B with items named A, A and C
                    // give {A=[item1, item2], B=[]}.
                    for(int i=0;i<groupname.length;i++){
                        if(vo.getCdzmc().equals(groupname[i])){
                            List tempList = (List)groupMap.get(groupname[i]);
                            tempList.add(vo);//把当前此组名称的VO装入List中
                            groupMap.put(groupname[i],tempList);//把此List再存入value值
                            break;
                        }
                    }
                }
            }    
        }
        baseResEvent.getRespMapParam().put("FavoriteMap",groupMap);
    
        
    }

    /**
     * 查询收藏夹中所有组的名称
     * 
     * @Function: MyFavoriteBLH.queryFavoriteGroup
     * @Description:
     *
     * @param conn
     * @param swrydm
     * @param swjgdm
     * @throws SQLException
     * @throws TaxBaseBizException
     */
    private List queryFavoriteGroup(Connection conn, String swrydm, String swjgdm) throws SQLException, TaxBaseBizException {
        LogWritter.sysDebug("调用业务方法queryFavoriteGroup");
        ArrayList sqlParams = new ArrayList();
        sqlParams.add(swrydm);
        sqlParams.add(swjgdm);
        List groupList = new ArrayList();
        CachedRowSet cs=QueryCssBPO.findAll("SQL_PT_FAVORITEGROUP_QUERY",conn,sqlParams);
        // Names are trimmed and kept in the query's row order, duplicates included.
        while (cs.next()) {
            groupList.add(StringUtils.strObjTrim(cs.getString("cdz_mc")));
        }
        return groupList;
    }
    /**
     * 
     * @Function: MyFavoriteBLH.modifyFavorite
     * @Description: 修改收藏夹
     *
     * @param req
     * @param conn
     * @param baseResEvent
     * @param swrydm
     * @param swjgdm
     */
    private void modifyFavorite(RequestEvent req, Connection conn, ResponseEvent baseResEvent, String swrydm,
            String swjgdm) {
        LogWritter.sysDebug("调用业务方法modifyFavorite");
    }

    /**
     * 特殊业务；用来获取cdxh,save时先查询出本用户节点下cdxh最大值，新添加的记录顺序加1
     * 
     * @Function: MyFavoriteBLH.getCdxhSequence
     * @Description:
     *
     * @param conn
     * @param swrydm
     * @param swjgdm
     * @return
     * @throws SQLException
     */
    private String getCdxhSequence(Connection conn,String swrydm,String swjgdm,String grpname) throws SQLException, TaxBaseBizException{
        // Defaults to "1" when the query returns no row or an empty maximum, so the first item of
        // a new group gets sequence 1.
        String num="1";
        ArrayList sqlParams = new ArrayList();// 相同的组名称下cdxh最大值加1
        sqlParams.add(swrydm);
        sqlParams.add(swjgdm);
        sqlParams.add(grpname);
        CachedRowSet cs = QueryCssBPO.findAll("SQL_PT_FAVORITE_MAXXH_QUERY",conn,sqlParams);
        if(cs.next()){
            // Reads the group's current maximum sequence as a string, trimmed before the empty
            // check.
            String maxnum = StringUtils.strObjTrim(cs.getString("maxxh"));
            if(!"".equals(maxnum)){
                // Adds one to the group's current maximum, e.g. maxxh "4" gives "5"; a value that
                // is not a number after trim4Number throws NumberFormatException.
                num = new Integer(Integer.parseInt(StringUtils.trim4Number(maxnum))+1).toString();
            }
        }
        return num;
    }

    private void findItemByGrpName(RequestEvent req,Connection conn,ResponseEvent res,String swrydm,String swjgdm) throws SQLException, TaxBaseBizException{
        LogWritter.sysDebug("调用业务方法findItemByGrpName");
        HashMap pageMap = req.getReqMapParam();
        String cdzmc = StringUtils.strObjTrim(pageMap.get("cdzmc"));
        ArrayList sqlParams = new ArrayList();// 相同的组名称下所有项目信息
        // Unlike the other queries, the office code comes before the staff code here; the order
        // must match the placeholders of SQL_PT_FAVORITEITEM_QUERY.
        sqlParams.add(swjgdm);
        sqlParams.add(swrydm);
        sqlParams.add(cdzmc);
        List itemList = new ArrayList();
        CachedRowSet cs = QueryCssBPO.findAll("SQL_PT_FAVORITEITEM_QUERY",conn,sqlParams);
        itemList = DBRowsetUtils.rowset2VOList(MyFavoriteBLH.myFavoriteVOClass==null?(MyFavoriteBLH.myFavoriteVOClass=classForName("gov.velnevia.taxevent.myfavorite.MyFavoriteVO")):MyFavoriteBLH.myFavoriteVOClass,cs);
        res.getRespMapParam().put("itemList",itemList);
    }
    
    private void checkGroup(RequestEvent req,Connection conn,ResponseEvent res,String swrydm,String swjgdm) throws SQLException{
        LogWritter.sysDebug("调用业务方法checkGroup");
        HashMap pageMap = req.getReqMapParam();
        String cdzmc = StringUtils.strObjTrim(pageMap.get("cdzmc"));
        ArrayList sqlParams = new ArrayList();
        sqlParams.add(swrydm);
        sqlParams.add(swjgdm);
        sqlParams.add(cdzmc);
        CachedRowSet cs = QueryCssBPO.findAll("SQL_PT_FAVORITEGROUPNAME_QUERY",conn,sqlParams);
        // The first column is the count of groups with this name: above zero answers "false" (the
        // name is taken), zero answers "ok"; if no row comes back, isGroupExist is not set at all.
        if(cs.next()){
            if(cs.getInt(1)>0){
                res.getRespMapParam().put("isGroupExist","false");
            }else res.getRespMapParam().put("isGroupExist","ok");
        }
    }
    
    /**
     * 修改收藏夹信息
     * 
     * @Function: MyFavoriteBLH.editFavorite
     * @Description:
     *
     * @param req
     * @param conn
     * @param baseResEvent
     * @param swrydm
     * @param swjgdm
     * @throws SQLException
     * @throws TaxBaseBizException
     */
    private void editFavorite(RequestEvent req, Connection conn, ResponseEvent baseResEvent, String swrydm,
            String swjgdm) throws SQLException, TaxBaseBizException {
        LogWritter.sysDebug("调用业务方法addFavoriteGroup");
        HashMap pageMap = req.getReqMapParam();
        String gndm = StringUtils.strObjTrim(pageMap.get("gndm"));
        // The updated values arrive as a ready MyFavoriteVO in the request map under
        // "myFavoriteVO"; any other object type there makes the cast throw ClassCastException.
        MyFavoriteVO myFavoriteVO = (MyFavoriteVO)pageMap.get("myFavoriteVO");
        // The row to update is found by staff code and function code; swjgdm is not used.
        MYfavoriteBpo.updateByPK(conn,swrydm,gndm,myFavoriteVO);
    }
    
    /**
     * Holds the MyFavoriteVO class after its first lookup by queryFavorite or findItemByGrpName;
     * because it is static, all instances share it.
     */
    private static Class myFavoriteVOClass;
    
    /**
     * Turns a ClassNotFoundException into NoClassDefFoundError, an Error, so it passes through the
     * callers' declared SQLException and TaxBaseBizException unchecked.
     */
    static Class classForName(String className) {
            try {
                return Class.forName(className);
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage()); 	    
            }
    }

}
