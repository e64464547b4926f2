/*
 * Started service that downloads one document by id into the app's external Downloads folder.
 * onStartCommand reads a DocDownloadInfo from the intent, raises a shared downloading flag and
 * requests the body on the io scheduler. save then streams it to disk, and finish, on the main
 * thread, shows a toast, clears the flag and stops the service. onDestroy disposes the request and
 * clears the flag too, so stopping the service midway lets the next start download.
 */
package cn.renravex.szjob.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.IBinder;

import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import app.remote.ApiRepository;
import cn.renravex.lib_common.util.ToastUtil;
import cn.renravex.szjob.ui.doc.bean.DocDownloadInfo;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.ResponseBody;

/**
 * 下载一份文档到应用的下载目录；同一时间只下载一份
 */
public class DocDownloadService extends Service {

    private static final String EXTRA_DOC_INFO = "extra_doc_info";

    /**
     * Static and volatile so every start and isDownloading read one flag. It is raised on the main
     * thread and cleared by finish or onDestroy.
     */
    private static volatile boolean downloading;

    @Nullable
    private Disposable disposable;

    public static String docInfoExtraKey() {
        return EXTRA_DOC_INFO;
    }

    public static boolean isDownloading(Context context) {
        return downloading;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        DocDownloadInfo info = intent == null ? null : (DocDownloadInfo) intent.getSerializableExtra(EXTRA_DOC_INFO);
        // While a download runs, further starts are dropped rather than queued, and their
        // documents are not fetched.
        if (downloading) {
            return START_NOT_STICKY;
        }
        // A missing intent, info or id ends this start with no download.
        if (info == null || info.getId() == null) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        downloading = true;
        File dir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        // The file name is the title plus .txt, or the id when the title is null; with no title
        // and id 42 it is 42.txt.
        File target = new File(dir, (info.getTitle() == null ? String.valueOf(info.getId()) : info.getTitle()) + ".txt");
        // Both the request and the file write run on io; only finish runs on the main thread.
        disposable = ApiRepository.getInstance().downloadDocument(info.getId())
                .subscribeOn(Schedulers.io())
                .map(body -> save(body, target))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(file -> finish("已下载到 " + file.getAbsolutePath()),
                        error -> finish("下载失败"));
        // With NOT_STICKY, the system does not restart the service to resume if its process is
        // killed.
        return START_NOT_STICKY;
    }

    private static File save(ResponseBody body, File target) throws Exception {
        // Creates the Downloads folder if needed; if that fails, FileOutputStream throws and the
        // error path shows the failure toast.
        target.getParentFile().mkdirs();
        // try-with-resources closes both streams even when read or write throws, and the exception
        // then reaches the error callback.
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
        return target;
    }

    private void finish(String message) {
        downloading = false;
        ToastUtil.makeFromText(message).show();
        // stopSelf without a start id stops the service regardless of which starts came in.
        stopSelf();
    }

    @Override
    public void onDestroy() {
        if (disposable != null) {
            // Disposing cancels a download still in flight, so no toast is shown for it.
            disposable.dispose();
        }
        downloading = false;
        super.onDestroy();
    }
}
