package auth.otp;

import cn.hutool.crypto.digest.HMac;
import cn.hutool.crypto.digest.HmacAlgorithm;

/**
 * One-time password generator based on the HMAC-based One-Time password algorithm
 */
public class HotpGenerator {
    public static final int DEFAULT_DIGITS = 6;
    /**
     * Indexed by digit count, so digits must be 0 to 8. A larger count throws
     * ArrayIndexOutOfBoundsException.
     */
    public final static int[] POWERS_OF_TEN = {1, 10, 100, 1000, 10000, 100000, 1000000, 10000000, 100000000};

    public final static HmacAlgorithm DEFAULT_ALGORITHM = HmacAlgorithm.HmacSHA1;

    public final int digits, modulus;
    public final HMac hmac;
    /**
     * A single buffer is reused by every generate call, which is why generate is synchronized.
     */
    public final byte[] counterBytes;

    public HotpGenerator(byte[] secret) {
        this(DEFAULT_DIGITS, secret);
    }

    public HotpGenerator(int digits, byte[] secret) {
        this(digits, DEFAULT_ALGORITHM, secret);
    }

    public HotpGenerator(int digits, HmacAlgorithm hmacAlgorithm, byte[] secret) {
        this.hmac = new HMac(hmacAlgorithm, secret);
        // For example, 6 digits gives a modulus of 1000000, so codes fall in 0 to 999999. An int
        // carries no leading zeros.
        this.modulus = POWERS_OF_TEN[digits];
        this.digits = digits;
        // the moving factor is an 8-byte big-endian counter
        this.counterBytes = new byte[8];
    }

    /**
     * Generate an OTP with the given moving factor
     *
     * @param movingFactor eg: The number of time steps since the unix epoch
     */
    public synchronized int generate(long movingFactor) {
        // The counter is written big-endian, most significant byte first. For example, a factor of
        // 1 gives seven zero bytes, then 0x01.
        this.counterBytes[0] = (byte) ((movingFactor & 0xff00000000000000L) >>> 56);
        this.counterBytes[1] = (byte) ((movingFactor & 0x00ff000000000000L) >>> 48);
        this.counterBytes[2] = (byte) ((movingFactor & 0x0000ff0000000000L) >>> 40);
        this.counterBytes[3] = (byte) ((movingFactor & 0x000000ff00000000L) >>> 32);
        this.counterBytes[4] = (byte) ((movingFactor & 0x00000000ff000000L) >>> 24);
        this.counterBytes[5] = (byte) ((movingFactor & 0x0000000000ff0000L) >>> 16);
        this.counterBytes[6] = (byte) ((movingFactor & 0x000000000000ff00L) >>> 8);
        this.counterBytes[7] = (byte) (movingFactor & 0x00000000000000ffL);

        final byte[] digest = this.hmac.digest(this.counterBytes);
        return truncate(digest);
    }

    public String getAlgorithm() {
        return hmac.getAlgorithm();
    }

    public int getDigits() {
        return digits;
    }

    /**
     * This method converts the HMAC result into the one-time password number.
     *
     * @param hash array of bytes.
     */
    public final int truncate(byte[] hash) {
        // Dynamic truncation: the low four bits of the last byte pick a start offset of 0 to 15,
        // and four bytes are read from there.
        int offset = hash[hash.length - 1] & 0xf;
        // The top bit is masked off so the 31-bit value stays non-negative before the modulo.
        return (((hash[offset] & 0x7f) << 24) | ((hash[offset + 1] & 0xff) << 16)
                | ((hash[offset + 2] & 0xff) << 8) | (hash[offset + 3] & 0xff)) % modulus;
    }
}
