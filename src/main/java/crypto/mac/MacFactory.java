package crypto.mac;

import cn.hutool.crypto.SmUtil;
import cn.hutool.crypto.digest.HmacAlgorithm;

import java.security.Key;

public class MacFactory {

    public static MacCalculator create(String algorithm, Key key) {

        // SM3 is matched case-insensitively and uses the key's encoded bytes; key must not be null
        // here.
        if (algorithm.equalsIgnoreCase(HmacAlgorithm.HmacSM3.getValue())) {
            // Hmac sm3
            return SmUtil.createHmacSm3Engine(key.getEncoded());
        }

        // Every other name goes to the JCE implementation.
        return new JceHmac(algorithm, key);
    }

}
