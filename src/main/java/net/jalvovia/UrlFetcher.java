/*
 * Fetches a URL with a plain HttpURLConnection GET and wraps the connection in a UrlResponse.
 */
package net.jalvovia;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class UrlFetcher implements HttpFetcher {

    @Override
    @NonNull
    public HttpResponse fetch(@NonNull String url) throws IOException {
        // Non-HTTP schemes make this cast throw ClassCastException.
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setRequestMethod("GET");
        conn.connect();

        return new UrlResponse(conn);
    }
}
