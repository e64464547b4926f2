package app.crypto;

import cn.hutool.crypto.digest.DigestAlgorithm;
import cn.hutool.crypto.digest.Digester;
import cn.hutool.crypto.digest.HMac;
import cn.hutool.crypto.digest.HmacAlgorithm;
import cn.hutool.crypto.digest.MD5;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.Charset;

import javax.crypto.SecretKey;

import charsets.Charsets;

/**
 * 摘要算法工具类，封装 SHA-1、SHA-256、MD5 摘要计算以及 Digester、HMac 对象的创建
 */
public class DigestUtil {

	/**
	 * 计算字符串的散列值
	 *
	 * @param value 原字符串
	 * @return 散列后的字符串
	 */
	public static String hashString(String value) {
		// Hashing is delegated to StringHasher; only matches() should be used to check a stored
		// result.
		return StringHasher.hash(value);
	}

	/**
	 * 校验两个字符串是否匹配
	 *
	 * @param standard 标准字符串
	 * @param value    待校验字符串
	 * @return 是否匹配
	 */
	public static boolean matches(String standard, String value) {
		// Compare through StringHasher rather than by re-hashing and string equality, since the
		// hash format is StringHasher's.
		return StringHasher.matches(standard, value);
	}

	/**
	 * 创建指定算法的Digester 对象
	 *
	 * @param algorithm 摘要算法
	 * @return Digester对象
	 */
	public static Digester newDigester(DigestAlgorithm algorithm) {
		return new Digester(algorithm);
	}

	/**
	 * 创建指定算法的Digester 对象
	 *
	 * @param algorithm 摘要算法名
	 * @return Digester对象
	 */
	public static Digester newDigester(String algorithm) {
		return new Digester(algorithm);
	}

	/**
	 * 新建指定Hmac算法对象，使用指定密钥
	 *
	 * @param algorithm Hmac算法
	 * @param key       密钥
	 * @return HMac对象
	 */
	public static HMac newHmac(HmacAlgorithm algorithm, SecretKey key) {
		return new HMac(algorithm, key);
	}

	/**
	 * 新建指定Hmac算法对象，使用字节数组形式的密钥
	 *
	 * @param algorithm Hmac算法
	 * @param key       密钥
	 * @return HMac对象
	 */
	public static HMac newHmac(HmacAlgorithm algorithm, byte[] key) {
		return new HMac(algorithm, key);
	}

	/**
	 * 截取字符串第8位到第24位之间的部分，即32位md5串的中间一半
	 *
	 * @param md5 md5串
	 * @return 截取后的16位字符串
	 */
	public static String middleHalf(String md5) {
		// Needs at least 24 characters or substring throws; a 32-char hex MD5 gives characters 8
		// to 23, so 16 characters.
		return md5.substring(8, 24);
	}

	/**
	 * 计算文件的SHA1摘要
	 *
	 * @param file 文件
	 * @return 摘要
	 */
	public static byte[] sha1(File file) {
		// A new Digester per call, so these methods share no state between threads.
		return new Digester(DigestAlgorithm.SHA1).digest(file);
	}

	/**
	 * 计算流的SHA-1
	 *
	 * @param data 需要计算SHA-1的流
	 * @return SHA-1
	 */
	public static byte[] sha1(InputStream data) {
		return new Digester(DigestAlgorithm.SHA1).digest(data);
	}

	/**
	 * 计算字符串的SHA1摘要，使用UTF-8编码
	 *
	 * @param data 字符串
	 * @return 摘要
	 */
	public static byte[] sha1(String data) {
		// Fixed to UTF-8, so the same text gives the same digest on any device charset.
		return sha1(data, "UTF-8");
	}

	/**
	 * 计算字符串的SHA1摘要
	 *
	 * @param data        字符串
	 * @param charsetName 字符集
	 * @return 摘要
	 */
	public static byte[] sha1(String data, String charsetName) {
		return new Digester(DigestAlgorithm.SHA1).digest(data, charsetName);
	}

	/**
	 * 计算字节数组的SHA1摘要
	 *
	 * @param data 字节数组
	 * @return 摘要
	 */
	public static byte[] sha1(byte[] data) {
		return new Digester(DigestAlgorithm.SHA1).digest(data);
	}

	/**
	 * 计算文件的SHA1摘要，并转为16进制字符串
	 *
	 * @param file 文件
	 * @return sha1值的16进制形式
	 */
	public static String sha1Hex(File file) {
		// A 20-byte SHA-1 digest becomes 40 hex characters.
		return new Digester(DigestAlgorithm.SHA1).digestHex(file);
	}

	/**
	 * 计算流的SHA1摘要，并转为16进制字符串
	 *
	 * @param data 流
	 * @return 摘要
	 */
	public static String sha1Hex(InputStream data) {
		return new Digester(DigestAlgorithm.SHA1).digestHex(data);
	}

	/**
	 * 计算字符串的SHA1摘要，使用UTF-8编码
	 *
	 * @param data 字符串
	 * @return 摘要
	 */
	public static String sha1Hex(String data) {
		return sha1Hex(data, "UTF-8");
	}

	/**
	 * 计算字符串的SHA1摘要
	 *
	 * @param data        字符串
	 * @param charsetName 字符集
	 * @return 摘要
	 */
	public static String sha1Hex(String data, String charsetName) {
		return new Digester(DigestAlgorithm.SHA1).digestHex(data, charsetName);
	}

	/**
	 * 计算字节数组的SHA1摘要
	 *
	 * @param bytes byte[]
	 * @return 摘要
	 */
	public static String sha1Hex(byte[] bytes) {
		return new Digester(DigestAlgorithm.SHA1).digestHex(bytes);
	}

	/*********************************************************
	 ******************SHA256*****************
	 * *********************************************************
	 */

	/**
	 * 计算文件的sha256摘要
	 *
	 * @param file 文件
	 * @return sha256值
	 */
	public static byte[] sha256(File file) {
		// SHA-256 gives 32 bytes, or 64 hex characters from the Hex variants.
		return new Digester(DigestAlgorithm.SHA256).digest(file);
	}

	/**
	 * 计算流的sha256摘要
	 *
	 * @param data 需要计算sha256的流
	 * @return sha256值
	 */
	public static byte[] sha256(InputStream data) {
		return new Digester(DigestAlgorithm.SHA256).digest(data);
	}

	/**
	 * 计算字符串的sha256摘要，使用UTF-8编码
	 *
	 * @param data 字符串
	 * @return sha256值
	 */
	public static byte[] sha256(String data) {
		return sha256(data, "UTF-8");
	}

	/**
	 * 计算字符串的sha256摘要
	 *
	 * @param data        字符串
	 * @param charsetName 字符集
	 * @return sha256值
	 */
	public static byte[] sha256(String data, String charsetName) {
		return new Digester(DigestAlgorithm.SHA256).digest(data, charsetName);
	}

	/**
	 * 计算字节数组的sha256摘要
	 *
	 * @param bytes 字节数组
	 * @return sha256值
	 */
	public static byte[] sha256(byte[] bytes) {
		return new Digester(DigestAlgorithm.SHA256).digest(bytes);
	}

	/**
	 * 计算文件的sha256摘要，并转为16进制字符串
	 *
	 * @param file 被校验文件
	 * @return 文件的sha256摘要
	 */
	public static String sha256Hex(File file) {
		return new Digester(DigestAlgorithm.SHA256).digestHex(file);
	}

	/**
	 * 计算流的sha256摘要，并转为16进制字符串
	 *
	 * @param data 流
	 * @return sha256值的16进制形式
	 */
	public static String sha256Hex(InputStream data) {
		return new Digester(DigestAlgorithm.SHA256).digestHex(data);
	}

	/**
	 * 计算字符串的sha256摘要，使用UTF-8编码
	 *
	 * @param data 字符串
	 * @return sha256值的16进制形式
	 */
	public static String sha256Hex(String data) {
		return sha256Hex(data, "UTF-8");
	}

	/**
	 * 计算字符串的sha256摘要
	 *
	 * @param data        字符串
	 * @param charsetName 字符集
	 * @return sha256值的16进制形式
	 */
	public static String sha256Hex(String data, String charsetName) {
		return new Digester(DigestAlgorithm.SHA256).digestHex(data, charsetName);
	}

	/**
	 * 计算字节数组的sha256摘要
	 *
	 * @param bytes 字节数组
	 * @return sha256值的16进制形式
	 */
	public static String sha256Hex(byte[] bytes) {
		return new Digester(DigestAlgorithm.SHA256).digestHex(bytes);
	}

	/*********************************************************
	 ******************MD5*****************
	 * *********************************************************
	 */

	/**
	 * 计算文件的md5摘要
	 *
	 * @param file 文件
	 * @return md5值
	 */
	public static byte[] md5(File file) {
		// MD5 gives 16 bytes, or 32 hex characters from md5Hex.
		return new MD5().digest(file);
	}

	/**
	 * 计算流的md5摘要
	 *
	 * @param data 需要计算md5值的流
	 * @return md5值
	 */
	public static byte[] md5(InputStream data) {
		return new MD5().digest(data);
	}

	/**
	 * 计算字符串的md5摘要，使用UTF-8编码
	 *
	 * @param data 字符串
	 * @return md5值
	 */
	public static byte[] md5(String data) {
		return md5(data, "UTF-8");
	}

	/**
	 * 计算字符串的md5摘要
	 *
	 * @param data        字符串
	 * @param charsetName 字符集
	 * @return md5值
	 */
	public static byte[] md5(String data, String charsetName) {
		return new MD5().digest(data, charsetName);
	}

	/**
	 * 计算字节数组的md5摘要
	 *
	 * @param data 字节数组
	 * @return md5值
	 */
	public static byte[] md5(byte[] data) {
		return new MD5().digest(data);
	}

	/**
	 * 计算文件的md5摘要，并转为16进制字符串
	 *
	 * @param file 文件
	 * @return md5值的16进制形式
	 */
	public static String md5Hex(File file) {
		return new MD5().digestHex(file);
	}

	/**
	 * 计算流的md5值，并转为16进制字符串
	 *
	 * @param data 流
	 * @return md5值的16进制形式
	 */
	public static String md5Hex(InputStream data) {
		return new MD5().digestHex(data);
	}

	/**
	 * 计算字符串的md5摘要，使用UTF-8编码
	 *
	 * @param data 字符串
	 * @return md5值的16进制形式
	 */
	public static String md5Hex(String data) {
		return md5Hex(data, "UTF-8");
	}

	/**
	 * 计算字符串的md5摘要
	 *
	 * @param data        字符串
	 * @param charsetName 字符集
	 * @return md5值的16进制形式
	 */
	public static String md5Hex(String data, String charsetName) {
		return new MD5().digestHex(data, charsetName);
	}

	/**
	 * 计算字符串的md5摘要
	 *
	 * @param data    字符串
	 * @param charset 字符集
	 * @return md5值的16进制形式
	 */
	public static String md5Hex(String data, Charset charset) {
		// Takes a Charset object, so no charset name lookup can fail here.
		return new MD5().digestHex(data, charset);
	}

	/**
	 * 计算字节数组的md5摘要
	 *
	 * @param bytes 需要摘要的内容
	 * @return md5值的16进制形式
	 */
	public static String md5Hex(byte[] bytes) {
		return new MD5().digestHex(bytes);
	}

	/**
	 * 计算流的md5值，并转为16位16进制字符串
	 *
	 * @param data 流
	 * @return 16位md5值
	 */
	public static String md5Hex16(InputStream data) {
		// Gives the 16-character form, the same slice middleHalf takes from a 32-char hex string.
		return new MD5().digestHex16(data);
	}

	/**
	 * 计算文件的md5摘要，并转为16位16进制字符串
	 *
	 * @param file 文件
	 * @return 16位md5摘要
	 */
	public static String md5Hex16(File file) {
		return new MD5().digestHex16(file);
	}

	/**
	 * 计算字符串的md5值，并转为16位16进制字符串
	 *
	 * @param data 字符串
	 * @return 16位md5值
	 */
	public static String md5Hex16(String data) {
		// Uses Charsets.DEFAULT, not the fixed "UTF-8" name used by md5Hex(String).
		return md5Hex16(data, Charsets.DEFAULT);
	}

	/**
	 * 计算字符串md5值，并转为16位16进制字符串
	 *
	 * @param data    字符串
	 * @param charset 字符集
	 * @return 16位md5值
	 */
	public static String md5Hex16(String data, Charset charset) {
		return new MD5().digestHex16(data, charset);
	}

	/**
	 * 计算字节数组的MD5值，并转为16位16进制字符串
	 *
	 * @param data 字节数组
	 * @return 16位md5值
	 */
	public static String md5Hex16(byte[] data) {
		return new MD5().digestHex16(data);
	}
}
