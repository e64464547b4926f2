/*
 * Computes an HMAC through a JCE javax.crypto.Mac created by hutool's SecureUtil, behind the
 * MacCalculator interface. Both constructors end in init, which creates the Mac for the algorithm
 * name and keys it. digest streams the input into the Mac and resets it afterward. Failures in
 * setup or while reading are rethrown as CryptoException.
 */
package crypto.mac;

import cn.hutool.crypto.CryptoException;
import cn.hutool.crypto.SecureUtil;

import java.io.IOException;
import java.io.InputStream;
import java.security.Key;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * HMac算法实现
 */
public class JceHmac implements MacCalculator {

    public Mac mac;

    public JceHmac(String algorithm, byte[] key) {
        this.initWithKey(algorithm, key);
    }


    /**
     * @return 算法摘要长度
     */
    @Override
    public int getMacSize() {
        return this.mac.getMacLength();
    }

    /**
     * 生成摘要
     *
     * @param data       被摘要数据
     * @param bufferSize 每次摘要的bufferSize大小
     * @return 摘要
     */
    @Override
    public byte[] digest(InputStream data, int bufferSize) {
        int len;
        // A size below 1 falls back to 8192, so 0 or -5 both read in 8192-byte chunks.
        if (bufferSize < 1) {
            bufferSize = 8192;
        }
        byte[] buffer = new byte[bufferSize];
        try {
            len = data.read(buffer, 0, bufferSize);
            while (len > -1) {
                this.mac.update(buffer, 0, len);
                len = data.read(buffer, 0, bufferSize);
            }
            // doFinal returns a new array whose length matches getMacSize.
            return this.mac.doFinal();
        } catch (IOException e) {
            throw new CryptoException(e);
        } finally {
            // Runs in finally, so a failed read leaves no partial input behind for the next call.
            mac.reset();
        }
    }

    public Mac getMac() {
        return mac;
    }

    public JceHmac init(String algorithm, Key key) {
        try {
            mac = SecureUtil.createMac(algorithm);
            // A null key is replaced by the key SecureUtil.generateKey returns for this algorithm,
            // so the Mac is still initialised.
            if (key == null) {
                key = SecureUtil.generateKey(algorithm);
            }
            mac.init(key);
            return this;
        } catch (Exception e) {
            // Any exception from creating, keying or generating, such as an unknown algorithm
            // name, is wrapped in CryptoException.
            throw new CryptoException(e);
        }
    }

    public JceHmac(String algorithm, Key key) {
        this.init(algorithm, key);
    }

    public JceHmac initWithKey(String algorithm, byte[] key) {
        // Raw bytes are wrapped in a SecretKeySpec tagged with the algorithm name; null bytes
        // become a null key, which init then replaces.
        return this.init(algorithm, key == null ? null : new SecretKeySpec(key, algorithm));
    }

    /**
     * @return HAMC算法
     */
    @Override
    public String getAlgorithm() {
        return this.mac.getAlgorithm();
    }

}
