/*
 * Callbacks for a download's lifecycle events keyed by its id, plus integer progress updates.
 */
package app.config;

public interface ProgressListener {
    void onStart(String downloadId);
    void onSuccess(String downloadId);
    void onFailure(String downloadId);
    void onCancel(String downloadId);
    void onError(String downloadId,String code);
    void onProgress(int progress);

}
