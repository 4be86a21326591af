/*
 * Helper that wraps calls to the WFgzlhjywdyBLH delegate. It can list workflows, save or update a
 * business-definition record for a workflow activity, and look up a package id or a node name.
 * Each call records its method name in dealMethod and keeps the last response in res. One VO
 * instance is refilled by saveall and updateall rather than created per call.
 */
package gov.velnevia.taxweb.workflow.whwf;

import com.ctp.core.event.ResponseEvent;
import com.ctp.web.WebDelegateUtil;

import gov.velnevia.taxevent.workflow.comm.WFgzlhjywdyVO;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 过程路由基础数据维护
 * 
 */
public class WFgzlhjywdy {
	
	private String BLH="WFgzlhjywdyBLH";
	
	/**
	 * Every delegate call passes the session id of the officer whose page created this helper.
	 */
	String userID;
	
	public WFgzlhjywdy(String userID){
		this.userID=userID;
	}
	
	String channel_type="web";
	
	ResponseEvent res=null;
	
	String dealMethod="";
	
	WFgzlhjywdyVO  vo=new WFgzlhjywdyVO();
	
	/**
	 * 查询过程路由定义
	 * 
	 *
	 */
	public HashMap findgzl(){
		dealMethod="findgzl";
		// Sends no parameter map; the two workflow lists come back under gzljh.
		res=WebDelegateUtil.doWebDelegate(userID,BLH,dealMethod,null);
		HashMap gzljh=(HashMap)res.respMapParam.get("gzljh");
		HashMap allgzl=new HashMap();
		ArrayList gzldm=(ArrayList)gzljh.get("gzldm");
		ArrayList gzlmc=(ArrayList)gzljh.get("gzlmc");
		// Pairs the lists by index, so code i maps to name i. Both lists must be present, and
		// gzlmc must be at least as long as gzldm. A repeated code keeps its last name; for
		// example, codes [A,B] with names [x,y] give {A=x,B=y}.
		for(int i=0;i<gzldm.size();i++){
			allgzl.put((String)gzldm.get(i), (String)gzlmc.get(i));
		}
		return allgzl;
	}
	/**
	 * 保存
	 * 
	 */
	public String saveall(String wfprodefid,String wfhdid,String ywdymc,String ywdylxdm,
			              String sfbz,String sfxyzs,String ywdylj,String yxczbj,String czbj,String xybj){
		dealMethod="saveall";
		HashMap map=new HashMap();
		vo.setWfprodefid(wfprodefid);
		vo.setWfhdid(wfhdid);
		vo.setYwdymc(ywdymc);
		vo.setYwdylxdm(ywdylxdm);
		vo.setSfbz(sfbz);
		vo.setSfxyzs(sfxyzs);
		vo.setYwdylj(ywdylj);
		vo.setYxczbj(yxczbj);
		vo.setCzbj(czbj);
		vo.setXybj(xybj);
		map.put("vo", vo);
		// The delegate's result comes back under key aa and is returned as is, or null if absent.
		res=WebDelegateUtil.doWebDelegate(userID,BLH,dealMethod,map);
		String aa=(String)res.getRespMapParam().get("aa");
		return aa;
	}
	/**
	 * 修改
	 * 
	 */
	public String updateall(String ywdyid,String wfprodefid,String wfhdid,String ywdymc,String ywdylxdm,
            String sfbz,String sfxyzs,String ywdylj,String yxczbj,String czbj,String xybj){
		dealMethod="updateall";
		HashMap map=new HashMap();
		// Same as saveall, except that ywdyid is set first and the delegate method is updateall.
		vo.setYwdyid(ywdyid);
		vo.setWfprodefid(wfprodefid);
		vo.setWfhdid(wfhdid);
		vo.setYwdymc(ywdymc);
		vo.setYwdylxdm(ywdylxdm);
		vo.setSfbz(sfbz);
		vo.setSfxyzs(sfxyzs);
		vo.setYwdylj(ywdylj);
		vo.setYxczbj(yxczbj);
		vo.setCzbj(czbj);
		vo.setXybj(xybj);
		map.put("vo", vo);
		res=WebDelegateUtil.doWebDelegate(userID,BLH,dealMethod,map);
		String aa=(String)res.getRespMapParam().get("aa");
		return aa;
	}
	/**
	 * 查询包id
	 * 
	 */
	public String getpackage(String wf_prodefid){
		dealMethod="getpackage";
		HashMap map=new HashMap();
		map.put("wf_prodefid", wf_prodefid);
		// Returns the wf_package entry of the response, or null if the delegate sends none.
		res=WebDelegateUtil.doWebDelegate(userID,BLH,dealMethod,map);
		String wf_package=(String)res.getRespMapParam().get("wf_package");
		return wf_package;
	}
	/**
	 * 查询流程节点名称
	 *  
	 */
	public String getlcxlmc(String lcxldm){
		dealMethod="getlcxlmc";
		HashMap map=new HashMap();
		map.put("lcxldm", lcxldm);
		res=WebDelegateUtil.doWebDelegate(userID,BLH,dealMethod,map);
		String lcxlmc=(String)res.getRespMapParam().get("lcxlmc");
		return lcxlmc;
	}
}
