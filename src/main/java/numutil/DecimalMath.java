/*
 * Wraps Hutool's NumberUtil so that string amounts are added, subtracted, multiplied and divided
 * as BigDecimal, which avoids double rounding: 0.1 plus 0.2 gives exactly 0.3.
 */
package numutil;

import cn.hutool.core.util.NumberUtil;

import java.math.BigDecimal;

/**
 * Exact decimal arithmetic on numbers given as strings.
 */
public class DecimalMath {

    public static BigDecimal add(String v1, String v2) {
        return NumberUtil.add(v1, v2);
    }

    public static BigDecimal subtract(String v1, String v2) {
        return NumberUtil.sub(v1, v2);
    }

    public static BigDecimal multiply(String v1, String v2) {
        return NumberUtil.mul(v1, v2);
    }

    /**
     * Rounded half-up to 10 decimal places.
     */
    public static BigDecimal divide(String v1, String v2) {
        // A zero divisor throws ArithmeticException; for example, 1 divided by 3 gives
        // 0.3333333333.
        return NumberUtil.div(v1, v2);
    }
}
