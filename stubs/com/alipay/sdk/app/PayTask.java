// Stand-in for the Alipay SDK, which cannot run here (the served SDK calls Alipay's servers): no
// payment can be made, so payV2 answers at once that the user left without paying (resultStatus
// 6001), unless a test has called PayTask.payNextOrder() first; then that one order is paid (9000)
// and, as Alipay does, the order's notify_url (if the order string has one) is told so with
// out_trade_no and trade_status=TRADE_SUCCESS before payV2 returns.
package com.alipay.sdk.app;

import android.app.Activity;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static boolean payNext;

    public PayTask(Activity activity) {
    }

    /** For a test only: the next payV2 call, and only that one, answers paid. */
    public static synchronized void payNextOrder() {
        payNext = true;
    }

    private static synchronized boolean takePaid() {
        boolean paid = payNext;
        payNext = false;
        return paid;
    }

    /**
     * showLoading is ignored and the order's signature is never checked in this stub; only the
     * payNextOrder flag decides the answer.
     */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        if (takePaid()) {
            notifyPaid(orderInfo);
            result.put("resultStatus", "9000");
            result.put("memo", "支付成功");
        } else {
            result.put("resultStatus", "6001");
            result.put("memo", "用户中途取消");
        }
        result.put("result", "");
        return result;
    }

    /** Posts the paid notice to the order's notify_url; an order string without one is not told. */
    private static void notifyPaid(String orderInfo) {
        Map<String, String> fields = new HashMap<>();
        for (String pair : orderInfo == null ? new String[0] : orderInfo.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                fields.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        String notifyUrl = fields.get("notify_url");
        if (notifyUrl == null) {
            return;
        }
        try {
            String query = "out_trade_no=" + URLEncoder.encode(fields.getOrDefault("out_trade_no", ""), StandardCharsets.UTF_8)
                    + "&trade_status=TRADE_SUCCESS";
            // In this stub the notice goes from the device, not from Alipay's servers, and carries
            // only out_trade_no and trade_status, with no sign.
            HttpURLConnection connection = (HttpURLConnection) new URL(notifyUrl + "?" + query).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.getOutputStream().close();
            connection.getResponseCode();
            connection.disconnect();
        } catch (IOException e) {
            // The notice is lost, as when the pay service cannot reach the merchant: the order stays unpaid.
        }
    }
}
