package gov.velnevia.taxweb.login.utils;

/**
 * Base64编码: standard alphabet with "=" padding and no line breaks, as DESUtils stores the
 * encrypted user ("2pkLeHw7fchsmbeYz8cWOQ==").
 */
public class Base64 {

	/**
	对字节数组进行Base64编码
	@param data 原字节
	@return 编码后的字节
	*/
	public static byte[] encode(byte[] data) {
		return java.util.Base64.getEncoder().encode(data);
	}

	/**
	对Base64编码的字节进行解码
	@param data 编码后的字节
	@return 原字节
	*/
	public static byte[] decode(byte[] data) {
		return java.util.Base64.getDecoder().decode(data);
	}
}
