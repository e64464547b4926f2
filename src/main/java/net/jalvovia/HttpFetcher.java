/*
 * Abstracts a blocking HTTP fetch of a URL, meant to run on worker threads.
 */
package net.jalvovia;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import java.io.IOException;

public interface HttpFetcher {

    @WorkerThread
    @NonNull
    HttpResponse fetch(@NonNull String url) throws IOException;
}
