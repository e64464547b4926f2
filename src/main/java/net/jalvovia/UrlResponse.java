/*
 * Wraps one HttpURLConnection as an HttpResponse: the status and message checks swallow
 * IOExceptions, getBody reads whichever stream matches the status as UTF-8 text, and close ends
 * the connection.
 */
package net.jalvovia;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;

/**
 * The response of a {@link UrlFetcher} GET; closing it disconnects the connection.
 */
public class UrlResponse implements HttpResponse {

    @NonNull
    public final HttpURLConnection connection;

    public UrlResponse(@NonNull HttpURLConnection connection) {
        this.connection = connection;
    }

    @Override
    public boolean isSuccessful() {
        try {
            // Integer division keeps only the class of the code: 204 gives 2 and counts as
            // success, while 304 gives 3 and does not.
            return connection.getResponseCode() / 100 == 2;
        } catch (IOException e) {
            return false;
        }
    }

    @Nullable
    @Override
    public String getMessage() {
        try {
            return connection.getResponseMessage();
        } catch (IOException e) {
            // When the status line can't be read, the exception's message is returned instead.
            return e.getMessage();
        }
    }

    @NonNull
    @Override
    public InputStream openStream() throws IOException {
        return connection.getInputStream();
    }

    /**
     * The body as UTF-8 text: the response body on success, else the error body.
     */
    @Nullable
    @Override
    public String getBody() {
        try {
            // HttpURLConnection's getInputStream throws for error statuses, so the error stream is
            // read in that case; it may be null, for example when there is no body.
            InputStream in = isSuccessful() ? connection.getInputStream() : connection.getErrorStream();
            if (in == null) {
                return null;
            }
            StringBuilder body = new StringBuilder();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    // Each line gets a '\n', so CRLF bodies come back with plain newlines and the
                    // text always ends in one.
                    body.append(line).append('\n');
                }
            }
            return body.toString();
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public void close() {
        connection.disconnect();
    }
}
