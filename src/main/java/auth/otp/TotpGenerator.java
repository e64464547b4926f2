/*
 * Generates time-based one-time passwords by turning an instant into a step counter and passing it
 * to the HMAC-based generate of HotpGenerator. generate is synchronized and reuses one counter
 * buffer, so a single instance can be shared across threads.
 */
package auth.otp;

import cn.hutool.crypto.digest.HmacAlgorithm;

import java.time.Duration;
import java.time.Instant;

/**
 * Time-based One-Time Password Algorithm.
 */
public class TotpGenerator extends HotpGenerator {
    public static final Duration DEFAULT_TIME_STEP = Duration.ofSeconds(30);

    public final Duration timeStep;

    public TotpGenerator(byte[] secret) {
        this(DEFAULT_TIME_STEP, secret);
    }

    public TotpGenerator(Duration timeStep, byte[] secret) {
        this(timeStep, DEFAULT_DIGITS, secret);
    }

    public TotpGenerator(Duration timeStep, int digits, byte[] secret) {
        this(timeStep, digits, DEFAULT_ALGORITHM, secret);
    }

    public TotpGenerator(Duration timeStep, int digits, HmacAlgorithm hmacAlgorithm, byte[] secret) {
        super(digits, hmacAlgorithm, secret);
        this.timeStep = timeStep;
    }

    /**
     * Generate a new one-time password using the specified instant to init the moving factor.
     */
    public int generateAt(Instant instant) {
        // The counter is the number of whole steps since the epoch. For example, with a 30 s step,
        // an instant 90,000 ms after the epoch gives 90000/30000 = 3, and every instant in that
        // same window gives the same code.
        return generate(instant.toEpochMilli() / this.timeStep.toMillis());
    }

    public Duration getTimeStep() {
        return timeStep;
    }
}
