package crypto.mac;

import java.io.InputStream;

/**
 * Common contract for the Bouncy Castle and JCE MAC implementations.
 */
public interface MacCalculator {

    /**
     * @return mac加密后长度
     */
    int getMacSize();

    /**
     * 生成摘要
     *
     * @param data       被摘要数据
     * @param bufferSize 每次摘要的bufferSize大小
     * @return 摘要
     */
    byte[] digest(InputStream data, int bufferSize);

    /**
     * @return HAMC算法
     */
    String getAlgorithm();

}
