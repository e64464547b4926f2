// Stand-in for the analytics SDK's dispatcher (not served here): after initialize it posts each
// event as JSON, with the sink's fields, to the configured base URL on a background thread.
package analytics;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class EventDispatcher {
    private static final String TAG = "EventDispatcher";
    private static final ExecutorService SENDER = Executors.newSingleThreadExecutor();
    private static volatile ClientConfig config;

    public static boolean initialize(Context context, ClientConfig clientConfig) {
        if (clientConfig == null || TextUtils.isEmpty(clientConfig.getAppId())
                || TextUtils.isEmpty(clientConfig.getBaseUrl())) {
            AnalyticsLogger.warn(TAG, "appId and baseUrl are required");
            return false;
        }
        config = clientConfig;
        return true;
    }

    public static void dispatch(Context context, String eventType, String event, Properties args, boolean warning) {
        ClientConfig current = config;
        if (current == null || !AnalyticsConfig.enabled) {
            return;
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("appId", current.getAppId());
        body.put("channel", current.getChannel());
        body.put("alias", current.getAlias());
        body.put("eventType", eventType);
        body.put("event", event);
        body.put("warning", warning);
        body.put("fields", AnalyticsSink.fields());
        if (args != null) {
            body.put("properties", new LinkedHashMap<>(args));
        }
        byte[] json = new Gson().toJson(body).getBytes(StandardCharsets.UTF_8);
        SENDER.execute(() -> post(current.getBaseUrl(), json));
    }

    private static void post(String url, byte[] json) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(json);
            }
            connection.getResponseCode();
            connection.disconnect();
        } catch (Exception e) {
            AnalyticsLogger.info(TAG, "send failed: " + e.getMessage());
        }
    }
}
