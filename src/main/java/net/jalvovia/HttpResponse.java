/*
 * Describes a closeable fetched response: a success flag, an optional message, and the body as a
 * stream or a nullable string.
 */
package net.jalvovia;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

public interface HttpResponse extends Closeable {

    boolean isSuccessful();

    @Nullable
    String getMessage();

    @NonNull
    InputStream openStream() throws IOException;

    @Nullable
    String getBody();
}
