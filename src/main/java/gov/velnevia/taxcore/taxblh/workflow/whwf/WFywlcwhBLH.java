/*
 * Synchronizes workflow definitions read through WFadapter into local tables and serves
 * maintenance requests, running the branch whose name matches the request's deal method. The
 * queryywlc and querygzl branches walk every package and every process in it. They insert the
 * records that the BPO lookups report as missing: business processes, their minor classes and
 * process links, or workflow definitions and roles. They return the codes and names they visited.
 * tbgzlhdxx does the same for the activities of one requested package, tbgzlbList returns the
 * package list, and queryywlcxx and updateywlcxx read or update one business-process record by its
 * code, all on the caller's connection.
 */
package gov.velnevia.taxcore.taxblh.workflow.whwf;

import com.ctp.core.blh.BaseBizLogicHandler;
import com.ctp.core.event.BaseRequestEvent;
import com.ctp.core.event.RequestEvent;
import com.ctp.core.event.ResponseEvent;
import com.ctp.core.exception.TaxBaseBizException;
import com.ctp.core.log.LogWritter;

import gov.velnevia.taxcore.taxblh.workflow.adapter.WFadapter;
import gov.velnevia.taxcore.taxbpo.workflow.WFdmgzllcxlBPO;
import gov.velnevia.taxcore.taxbpo.workflow.WFdmgzlywlcBPO;
import gov.velnevia.taxcore.taxbpo.workflow.WFgzlgzldyxxBPO;
import gov.velnevia.taxcore.taxbpo.workflow.WFgzlgzlhdxxBPO;
import gov.velnevia.taxcore.taxbpo.workflow.WFgzlywlcgzlBPO;
import gov.velnevia.taxcore.taxbpo.workflow.WFxtjsBPO;
import gov.velnevia.taxevent.workflow.WFdmgzlywlcVO;
import gov.velnevia.taxevent.workflow.WFgzlgzldyxxVO;
import gov.velnevia.taxevent.workflow.WFgzlywlcgzlVO;
import gov.velnevia.taxevent.workflow.comm.WFdmgzllcxlVO;
import gov.velnevia.taxevent.workflow.comm.WFgzlgzlhdxxVO;
import gov.velnevia.taxevent.workflow.comm.WFxtjsVO;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * @className：WFywlcwhBLH
 */
public class WFywlcwhBLH extends BaseBizLogicHandler {

	/*
	 * 处理业务入口
	 * 
	 */
	protected ResponseEvent performTask(RequestEvent req, Connection conn)
			throws SQLException, TaxBaseBizException {
		// The cast requires every request to be a BaseRequestEvent; its session ID and channel
		// type are passed to the response constructor below.
		BaseRequestEvent baseReqEvent = (BaseRequestEvent) req;
		String sessionID = baseReqEvent.getSessionID();
		String channelType = baseReqEvent.getChannelType();
		// Each branch below is a separate if on this value, so a value matching none of them
		// returns the response with nothing added, and a null value throws on the first equals.
		String dealMethod = baseReqEvent.getDealMethod();
		ResponseEvent resevent = new ResponseEvent(sessionID, channelType);
		// These three VOs are created once per call and reused for every insert inside the loops,
		// each insert overwriting the same fields on the shared object before it is sent.
		WFdmgzlywlcVO ywlcvo = new WFdmgzlywlcVO();
		WFgzlgzldyxxVO gzlvo = new WFgzlgzldyxxVO();
        WFxtjsVO jsvo = new WFxtjsVO();
        
        //工作流业务流程维护
		if (dealMethod.equals("queryywlc")) {
			//前台的业务流程代码数组
			ArrayList ywlc=new ArrayList();
			//前台的名称数组
			ArrayList mc=new ArrayList();
			// Key ywlc holds the business-process codes and key mc the matching names, aligned by
			// index.
			HashMap ywlcjh=new HashMap();
			//获取所有的包标识
			ArrayList allpackageid=(ArrayList)WFadapter.getAllPackage();
			for(int i=0;i<allpackageid.size();i++) {
				HashMap pkgmap=(HashMap)allpackageid.get(i);
				String packageid=(String)pkgmap.get("PID");
				//获取每个包下面所有的流程ID、流程名称
				ArrayList allprodefid=(ArrayList)WFadapter.getWfByPackage(packageid);
				// A package whose process list is null contributes nothing.
				if(allprodefid!=null){
					for(int j=0;j<allprodefid.size();j++) {
						HashMap promap=(HashMap)allprodefid.get(j);
						String prodefid=(String)promap.get("PROId");
						String prodname=(String)promap.get("PRONAME");
						// The length check keeps the substrings below in range: the code drops 2
						// characters, the minor class 2 more and the module class 2 more, so an
						// 8-character id yields codes of 6, 4 and 2 characters.
						if(prodefid.length()>=8){
	    		     		    //只处理第7、8位为00的流程ID,如：190520000001110100
				    	            if("00".equals(prodefid.substring(6,8))){  
					    	    //判断业务流程是否已经存在
					                String ywlcdm=prodefid.substring(0,prodefid.length()-2);
	    			                // For the id 190520000001110100 (18 characters), characters 7
	    			                // and 8 are 00, the business-process code is 1905200000011101
	    			                // and the minor-class code taken below is 19052000000111.
	    			                String ywlcmc=prodname;
	    			                //组织机构默认  总局：23200000000
	    			                boolean zzjg=false;
	    			                // The business process is inserted only when queryjl reports
	    			                // no entry for this code; a code it already reports is left
	    			                // untouched.
	    			                boolean jieguo=WFdmgzlywlcBPO.queryjl(conn, ywlcdm);
	    			                if(jieguo==false){
	    				                LogWritter.sysDebug("WFywlcwhBLH.queryywlc方法,业务流程ywlcdm="+ywlcdm);
	    				                //截掉后两位,取流程小类的代码
	    				                String lcxl=ywlcdm.substring(0,ywlcdm.length()-2);
	    				                LogWritter.sysDebug("WFywlcwhBLH.queryywlc方法,流程小类lcxl="+lcxl);
	    			   	                // New business processes get the fixed organization code
	    			   	                // 23200000000 and process type 01; wszldm is never set in
	    			   	                // this branch.
	    			   	                ywlcvo.setLcxldm(lcxl);
	    			   	                ywlcvo.setYwlcdm(ywlcdm);
	    			   	                ywlcvo.setYwlcmc(ywlcmc);
	    			   	                ywlcvo.setSwjgdm("23200000000");
	    			   	                ywlcvo.setLclxdm("01");           
	    			   	                //保存工作流程的流程定义信息
		    			    	        boolean result=WFdmgzlywlcBPO.insert(conn,ywlcvo);
		    			    	        //添加该业务流程的小类代码
		    			    	        if(result){
		    			   		        // The minor class is added only after the business-process
		    			   		        // insert succeeded and only when queryByPK finds no row
		    			   		        // for it. Its name is the code followed by 未维护, and its
		    			   		        // module class is the code minus two characters, e.g.
		    			   		        // 19052000000111 gives 190520000001.
		    			   		        WFdmgzllcxlVO lcxlvo=WFdmgzllcxlBPO.queryByPK(conn, lcxl);
		    			   		        if(lcxlvo==null){
		    				                // Computed the same way as lcxl, so both hold the same
		    				                // value.
		    				                String lcxldm=ywlcdm.substring(0,ywlcdm.length()-2);  
						                WFdmgzllcxlVO xlvo=new WFdmgzllcxlVO();
						                xlvo.setLcxldm(lcxldm);
						                xlvo.setLcxlmc(lcxldm+"未维护");
						                xlvo.setMkfldm(lcxldm.substring(0,lcxldm.length()-2));
		    			    	        zzjg=WFdmgzllcxlBPO.insert(conn,xlvo);
		    				            }
		    			   	        }
		    			            }
	    			                // The link check runs independently of the insert above, so a
	    			                // link is still added for a business process that already
	    			                // existed, as long as queryjg finds no row for this process id
	    			                // and code.
	    			                boolean jg=WFgzlywlcgzlBPO.queryjg(conn,prodefid,ywlcdm);
	    			                if(jg==false){
	    				   	        WFgzlywlcgzlVO gyvo=new WFgzlywlcgzlVO();
	    				                gyvo.setSwjgdm("23200000000");
	    				                gyvo.setYwlcdm(ywlcdm);
	    				                gyvo.setWfprodefid(prodefid);
	    				                // Sequence numbers are max plus one: an empty string from
	    				                // maxgxxh starts at 1, otherwise e.g. 41 becomes 42.
	    				                // BigDecimal then longValue drops any fraction, and a
	    				                // non-numeric value throws NumberFormatException.
	    				                String gxxh=WFgzlywlcgzlBPO.maxgxxh(conn);
	       				                if(gxxh.equals("")){
	       				    	            gyvo.setGxxh("1");
	       				                }else{
	       					            BigDecimal xgxxh=new BigDecimal(gxxh);
	       					            long newgxxh=xgxxh.longValue()+1;
	       				    	            gyvo.setGxxh(String.valueOf(newgxxh));
	    				                }
	    				                gyvo.setXybj("1");
	    				                WFgzlywlcgzlBPO.insert(conn,gyvo);
	    			                }
	    		                        // Every qualifying id is listed whether or not anything
	    		                        // was inserted, so ids that differ only in their last two
	    		                        // characters add the same code more than once.
	    		                        ywlc.add(ywlcdm);
	    		                        mc.add(ywlcmc);
				    	          }
                                    }
				            }
				      }
			      }
			ywlcjh.put("ywlc",ywlc);
			ywlcjh.put("mc",mc);
		        resevent.getRespMapParam().put("ywlcjh", ywlcjh);
                }
	        
	        //获取工作流包列表
	        if (dealMethod.equals("tbgzlbList")) {
		    //重新获取所有的包标识
				ArrayList newallpackage=(ArrayList)WFadapter.getAllPackage();
		        // Returns the package list exactly as WFadapter gives it, under key gzlblist.
		        resevent.getRespMapParam().put("gzlblist", newallpackage);
		}
    
	        //获取工作流活动信息
		if (dealMethod.equals("tbgzlhdxx")) {
				//获取前台传过来的包标识
				String packageid=(String)baseReqEvent.getReqMapParam().get("packageid");					
				//重新获取所有的流程ID
				ArrayList newallpro=(ArrayList)WFadapter.getWfByPackage(packageid); 
				// This branch never writes to the response; its only effect is the inserts below.
				if(newallpro!=null){
				for(int k=0;k<newallpro.size();k++) {
					HashMap promap=(HashMap)newallpro.get(k);
					String proid=(String)promap.get("PROId"); 
				    HashMap map=new HashMap(); 
				    //获取活动信息
				    ArrayList newallhdxx=(ArrayList)WFadapter.getAllWFActivitiesFromProcess(packageid,proid);
				    // Each activity map supplies its id under strTemp and its name under strName,
				    // read through String.valueOf, so a missing key becomes the text null.
				    for(int n=0;n<newallhdxx.size();n++) {
				         map=(HashMap)newallhdxx.get(n);
				         //查找工作流定义当前对应的角色
            		             String jsid=WFadapter.getCurrentJS(packageid,proid,String.valueOf(map.get("strTemp")));   
    		                     // An activity already stored for this process id and activity id
    		                     // is skipped. A new one is inserted only when the role code from
    		                     // getCurrentJS is at most 11 characters; otherwise nothing is
    		                     // stored for it.
    		                     WFgzlgzlhdxxVO vo=WFgzlgzlhdxxBPO.queryByPK(conn, proid, String.valueOf(map.get("strTemp")));
    		                     WFgzlgzlhdxxVO hdxxvo=new WFgzlgzlhdxxVO(); 
    		                       if(vo==null){
    		                           if(jsid.length()<=11){
    		                                hdxxvo.setWfprodefid(proid);
    		                                hdxxvo.setWfactivatedid(String.valueOf(map.get("strTemp")));
    		                                hdxxvo.setWfactivatedmc(String.valueOf(map.get("strName")));
    		                                hdxxvo.setWfjsdm(jsid);
    		                                WFgzlgzlhdxxBPO.insert(conn, hdxxvo);
    		                           }
    		                       }else{
    		                          continue;
    		                       }
    		               }
				}
				}
			}
        
	        //查询全部工作流
		if (dealMethod.equals("querygzl")) {
				//前台的工作流代码数组
				ArrayList gzldm=new ArrayList();
				//工作流名称
				ArrayList gzlmc=new ArrayList();   	
				//前台的角色代码数组
				ArrayList jsdm=new ArrayList();
				//角色名称
				ArrayList jsmc=new ArrayList();
				HashMap gzljh=new HashMap();
				HashMap jsjh=new HashMap(); 
				HashMap date=new HashMap(); 
				//获取所有的包标识
				ArrayList allpackageid=(ArrayList)WFadapter.getAllPackage();
				for(int i=0;i<allpackageid.size();i++) {
					HashMap pkgmap=(HashMap)allpackageid.get(i);
					String packageid=(String)pkgmap.get("PID");
					//获取每个包下面所有的流程ID、流程名称
					ArrayList allprodefid=(ArrayList)WFadapter.getWfByPackage(packageid);
					if(allprodefid!=null){
					for(int j=0;j<allprodefid.size();j++) {
						HashMap promap=(HashMap)allprodefid.get(j);
						String proid=(String)promap.get("PROId");
						String proname=(String)promap.get("PRONAME");
						boolean result=false; 
						// Processes with ids shorter than 8 characters are neither stored nor
						// listed; longer ones are listed even when already stored.
						if(proid.length()>=8){  
		    		                String mc=WFgzlgzldyxxBPO.findpackage(conn,proid);   
	    			                // An empty string from findpackage means no stored definition;
	    			                // only then is the shared gzlvo filled and inserted.
	    			                if(mc.equals("")){   
                                            gzlvo.setWfpackageid(packageid);
	    				        gzlvo.setWfprodefid(proid);
			                        gzlvo.setWfmc(proname);
	    					result=WFgzlgzldyxxBPO.insert(conn,gzlvo);
	    		                }
	    		                gzldm.add(proid);
	                                gzlmc.add(proname);
						}
					}
					}
					//获取当前包中的所有角色代码
					ArrayList alljs=(ArrayList)WFadapter.getJsByPkgId(packageid);
					if(alljs!=null){
					for(int k=0;k<alljs.size();k++) {
						HashMap jsmap=(HashMap)alljs.get(k);
						String jsid=(String)jsmap.get("JSDM");
						String jsname=(String)jsmap.get("JSMC");
						// A role is inserted only when queryjg finds none and its code is at most
						// 11 characters, with jgjc 2, the fixed organization code and the package
						// id as jsydm. Every role is listed regardless, so a role returned for
						// several packages appears once per package.
						boolean result=WFxtjsBPO.queryjg(conn,jsid);
						if(result==false){
    		                            if(jsid.length()<=11){
		                    	        jsvo.setJsdm(jsid);
		                    	        jsvo.setMc(jsname);
		                    	        jsvo.setJgjc("2");
		                    	        jsvo.setSwjgdm("23200000000");
		                    	        jsvo.setJsydm(packageid);
	                                result=WFxtjsBPO.insert(conn, jsvo);
	    		                    }
						}
    		                    jsdm.add(jsid);
	                            jsmc.add(jsname);
			                 }
					}
		    		}
				gzljh.put("gzldm",gzldm);
				gzljh.put("gzlmc",gzlmc);  
		        jsjh.put("jsdm",jsdm);
				jsjh.put("jsmc",jsmc);  
	                // Key date maps gzljh (gzldm and gzlmc lists) and jsjh (jsdm and jsmc lists),
	                // each pair aligned by index.
	                date.put("gzljh",gzljh);
			date.put("jsjh",jsjh); 
			resevent.getRespMapParam().put("date", date);
		}
	        
	        //查询要维护的数据
		if (dealMethod.equals("queryywlcxx")) {
    			// String.valueOf turns a missing ywlcdm into the text null, which then serves as
    			// the lookup key; the result is returned under key vo as queryByPK gives it.
    			String ywlcdm=String.valueOf(req.getReqMapParam().get("ywlcdm")); 
    			//根据业务流程代码查询记录
    			WFdmgzlywlcVO vo=WFdmgzlywlcBPO.queryByPK(conn,ywlcdm);
	    	        resevent.getRespMapParam().put("vo", vo);
    		}
    
	        //修改要维护的记录
		if (dealMethod.equals("updateywlcxx")) {
    		      //获取前台传过来的值
    		      String ywlcdm=String.valueOf(req.getReqMapParam().get("ywlcdm")); 
    		      // Unlike ywlcdm, these optional fields stay null when absent instead of becoming
    		      // the text null, and are set on the VO as null.
    		      String ywlcmc=req.getReqMapParam().get("ywlcmc")==null?null:String.valueOf(req.getReqMapParam().get("ywlcmc")); 
    		      String lcxldm=req.getReqMapParam().get("lcxldm")==null?null:String.valueOf(req.getReqMapParam().get("lcxldm"));
    		      String lclxdm=req.getReqMapParam().get("lclxdm")==null?null:String.valueOf(req.getReqMapParam().get("lclxdm"));
    		      String wszldm=req.getReqMapParam().get("wszldm")==null?null:String.valueOf(req.getReqMapParam().get("wszldm"));
    		      //将值设置到VO中
    		      WFdmgzlywlcVO vo=new WFdmgzlywlcVO();
    	              vo.setYwlcdm(ywlcdm);
    	              vo.setYwlcmc(ywlcmc);
    	              vo.setLcxldm(lcxldm);  
    	              vo.setLclxdm(lclxdm);
    	              vo.setWszldm(wszldm);  
    	              //修改代码
    	              boolean result=WFdmgzlywlcBPO.updateByPK(conn, ywlcdm, vo);
    	              String jg="";
    	              // The update outcome is reported as the string 1 on success and 0 otherwise,
    	              // under key jg.
    	              if(result==true){
    	    	          jg="1";
    	              }else{
    	    	          jg="0";
    	              }
    	              resevent.getRespMapParam().put("jg", jg);
    		}
       	    
        
		return resevent;
	}
	
	/*
	 * 校验输入数据的合法性
	 */
	protected ResponseEvent validateData(RequestEvent req, Connection conn)
			throws Exception {
		// Performs no validation and returns null for every request.
		return null;
	}

}
