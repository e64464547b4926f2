/*
 * Picks a MacCalculator by name: HmacSM3, matched case-insensitively, goes to BcHmac over
 * SM3Digest with the key's encoded bytes; any other name goes to JceHmac.
 */
package crypto.mac;

import cn.hutool.crypto.digest.HmacAlgorithm;

import org.bouncycastle.crypto.digests.SM3Digest;

import java.security.Key;

public class MacFactory {

    public static MacCalculator create(String algorithm, Key key) {

        if (algorithm.equalsIgnoreCase(HmacAlgorithm.HmacSM3.getValue())) {
            // Hmac sm3
            return new BcHmac(new SM3Digest(), key.getEncoded());
        }

        return new JceHmac(algorithm, key);
    }

}
