/*
 * Holds one check detail entry: its detail and check sequence numbers, the checker's code and
 * name, and the opinion text. Each setter stores its argument as given, and nothing is validated,
 * so null or empty values pass through.
 */
package gov.velnevia.taxevent.workflow.comm;

import com.ctp.core.event.BaseValueObject;

public class WFhqxxVO extends BaseValueObject{
	
	private String hqmxxh; //核签明细序号
	private String hqrydm; //核签人编码
	private String hqxh; //核签序号
	private String hqyj; //核签意见
	private String hqrymc; //核签人名称
	
	public String getHqmxxh() {
		return hqmxxh;
	}
	public void setHqmxxh(String hqmxxh) {
		this.hqmxxh = hqmxxh;
	}
	public String getHqrydm() {
		return hqrydm;
	}
	public void setHqrydm(String hqrydm) {
		this.hqrydm = hqrydm;
	}
	public String getHqxh() {
		return hqxh;
	}
	public void setHqxh(String hqxh) {
		this.hqxh = hqxh;
	}
	public String getHqyj() {
		return hqyj;
	}
	public void setHqyj(String hqyj) {
		this.hqyj = hqyj;
	}
	public String getHqrymc() {
		return hqrymc;
	}
	public void setHqrymc(String hqrymc) {
		this.hqrymc = hqrymc;
	}
	
	
	
	
}
