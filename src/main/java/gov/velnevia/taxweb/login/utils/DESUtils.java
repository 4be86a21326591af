/*
 * Encrypts and decrypts strings with a DES key stored as a serialized Java Key object.
 * generateKeyFile writes a random key to webapp/WEB-INF/classes/desKey.dat, relative to the
 * working directory. getSecKey reads /desKey.dat from the classpath, so that file must be
 * reachable there before encrypt or decrypt runs. Text is encoded as UTF-8 bytes, ciphered and
 * carried as Base64, and decrypt reverses these steps. The four key and cipher methods catch their
 * exceptions and print the stack trace; those returning a value then return null.
 */
package gov.velnevia.taxweb.login.utils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;

public class DESUtils {
	/**
	DES密钥文件存放位置
	*/
	private static final String DES_KEY_PATH = "webapp/WEB-INF/classes";

	/**
	DES密钥文件名
	*/
	private static final String DES_FILE = "/desKey.dat";

	/**
	加密算法
	*/
	private static final String ALGORITHM_DES = "DES";

	/**
	UTF-8编码
	*/
	private static final String UTF8_ENCODING = "UTF-8";

	/**
	定义本类型的对象，采用单例模式，所以定义为私有的
	*/
	private static DESUtils utils = null;

	/**
	测试程序
	*/
	public static void main(String[] args) {
		// Decrypts a fixed Base64 sample with the classpath key and prints it, or prints null on
		// failure.
		DESUtils desUtils = DESUtils.getInstance();
		
		String decryptInfo = desUtils.decrypt("2pkLeHw7fchsmbeYz8cWOQ==");
		System.out.println("decryptInfo:" + decryptInfo);
	}

	/**
	实例化DESUtils,单例模式
	@return DESUtils
	*/
	public static DESUtils getInstance() {
		// The instance is created on the first call, and later calls reuse it.
		if (utils == null)
			utils = new DESUtils();
		return utils;
	}

	/**
	产生密钥，并写到文件中
	*/
	public void generateKeyFile() {
		try {
			System.out.println("Generating the DES key file ...");
			KeyGenerator keyGen = KeyGenerator.getInstance(ALGORITHM_DES);
			//生成密钥
			Key desKey = keyGen.generateKey();
			System.out.println("key=" + desKey);
			File fl = new File(DES_KEY_PATH + DES_FILE);
			FileOutputStream fos = new FileOutputStream(fl);
			BufferedOutputStream bos = new BufferedOutputStream(fos);
			ObjectOutputStream oos = new ObjectOutputStream(bos);
			// The key is written with Java serialization, not as raw bytes, and getSecKey reads it
			// back with readObject.
			oos.writeObject(desKey);
			oos.flush();
			oos.close();
			bos.close();
			fos.close();
			System.out.println("DES file generated in " +
			DES_KEY_PATH + DES_FILE);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	对字串进行加密
	@param info 需加密的字串
	@return 加密后的字串
	*/
	public String encrypt(String info) {
			// If the key cannot be loaded, init fails and null is returned. A null info also
			// yields null.
			String encryptResult = null;
		try {
			Key secKey = getSecKey();
			// Only the algorithm name is given, so the provider's default mode and padding apply
			// on both sides.
			Cipher c1 = Cipher.getInstance(ALGORITHM_DES);
			c1.init(Cipher.ENCRYPT_MODE, secKey);
			//将需加密的字符串转化为byte并加密
			byte[] cipherByte = c1.doFinal(info.getBytes(UTF8_ENCODING));
			//将加密后的byte转化为字符串
			encryptResult = new String(
			Base64.encode(cipherByte),
			UTF8_ENCODING);
			System.out.println("加密后的信息:" + encryptResult);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return encryptResult;
	}

	/**
	对字串进行解密
	@param encryptInfo 需进行解密的字串
	@return 解密后的字串
	*/
	public String decrypt(String encryptInfo) {
		// Malformed Base64, a different key or bad padding each end in the catch, and null is
		// returned.
		String decryptResult = null;
		try {
			Key secKey = getSecKey();
			Cipher c1 = Cipher.getInstance(ALGORITHM_DES);
			c1.init(Cipher.DECRYPT_MODE, secKey);
			//加密后的字符串转换为byte进行解密
			byte[] cipherByte = c1.doFinal(
			Base64.decode(encryptInfo.getBytes(UTF8_ENCODING)));
			//解密后的byte转化为字符串
			decryptResult = new String(cipherByte, UTF8_ENCODING);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return decryptResult;
	}

	/**
	得到密钥文件中的密钥
	@return 密钥
	*/
	public Key getSecKey() {
		Key secKey = null;
		try {
			// The leading slash resolves from the classpath root, not this class's package. The
			// file is read again on every call. If the resource is missing, the object stream
			// cannot read its header, and null is returned.
			InputStream in =  getClass().getResourceAsStream(DES_FILE);
			BufferedInputStream bis = new BufferedInputStream(in);
			ObjectInputStream ois = new ObjectInputStream(bis);
			secKey = (Key) ois.readObject();
			ois.close();
			bis.close();
			in.close();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return secKey;
	}
}
