/*
 * Copies the three fields out of Alipay's result map once, in the constructor; only resultStatus
 * is exposed.
 */
package pay;

import java.util.Map;

/**
 * 支付宝支付结果：payV2 返回的 resultStatus / result / memo。
 */
public class AlipayResult {

    private String resultStatus;
    private String result;
    private String memo;

    public AlipayResult(Map<String, String> rawResult) {
        // A null map leaves every field null, and so does a missing key.
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
