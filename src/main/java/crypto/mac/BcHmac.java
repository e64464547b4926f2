/*
 * Computes an HMAC with Bouncy Castle's HMac over a caller-chosen Digest, behind the MacCalculator
 * interface. Both constructors end in init2, which builds and keys the HMac. digest then streams
 * the input through it and resets it afterward, so one instance can hash many inputs in turn.
 */
package crypto.mac;

import cn.hutool.crypto.CryptoException;

import java.io.IOException;
import java.io.InputStream;

import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.crypto.Digest;
import org.bouncycastle.crypto.Mac;
import org.bouncycastle.crypto.macs.HMac;
import org.bouncycastle.crypto.params.KeyParameter;

public class BcHmac implements MacCalculator {
    public Mac mac;

    /**
     * Wraps the raw key bytes in a KeyParameter and hands off to the CipherParameters constructor.
     */
    public BcHmac(Digest digest, byte[] key) {
        this(digest, new KeyParameter(key));
    }

    /**
     * @return mac加密后长度
     */
    @Override
    public int getMacSize() {
        return this.mac.getMacSize();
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
        // A size below 1 falls back to 8192, so 0 or -1 both read in 8192-byte chunks.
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
            // The array is sized by getMacSize, so doFinal fills it exactly from offset 0.
            byte[] out = new byte[this.mac.getMacSize()];
            this.mac.doFinal(out, 0);
            return out;
        } catch (IOException e) {
            throw new CryptoException(e);
        } finally {
            // Runs in finally, so after an IOException the partial input is dropped and the next
            // call starts from the keyed state.
            mac.reset();
        }
    }

    public Mac getMac() {
        return mac;
    }

    public BcHmac init2(Digest digest, CipherParameters cipherParameters) {
        // Replaces any previous HMac, so calling init2 again rekeys this instance and discards its
        // state.
        mac = new HMac(digest);
        mac.init(cipherParameters);
        return this;
    }

    /**
     * @return HAMC算法
     */
    @Override
    public String getAlgorithm() {
        return this.mac.getAlgorithmName();
    }

    public BcHmac(Digest digest, CipherParameters cipherParameters) {
        init2(digest, cipherParameters);
    }
}
