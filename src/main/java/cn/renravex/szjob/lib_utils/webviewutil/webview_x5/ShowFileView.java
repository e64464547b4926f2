/*
 * Shows a document inside this frame through a TbsReaderView that fills the whole view. loadFile
 * puts up a loading dialog and starts a worker thread. For an http path the thread downloads the
 * file to the external Download folder when storage is mounted, and to the app cache otherwise;
 * any other path is used directly. The thread then sends message 10 to the handler, which closes
 * the dialog and calls openWithReader on the thread that built the view. openWithReader passes the
 * file and a temp folder to the reader, but only if the reader accepts the file's extension.
 */
package cn.renravex.szjob.lib_utils.webviewutil.webview_x5;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.share_pay.sdklib.R;
import com.tencent.smtt.sdk.TbsReaderView;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public class ShowFileView extends FrameLayout implements com.tencent.smtt.sdk.TbsReaderView.ReaderCallback {
    /**
     * Tag used by every log call in this view.
     */
    public static String logTag = "SuperFileView";
    /**
     * Created in the constructor; openWithReader recreates it if it is null, and stopReader skips
     * it when it is null.
     */
    public TbsReaderView readerView;
    public String sourcePath;
    public ProgressDialog progressDialog;
    /**
     * Context from the constructor, used for the dialog, the cache folder and any recreated
     * reader.
     */
    public Context PDFContext;
    /**
     * Runs on the thread that built the view, so the reader is opened off the download thread;
     * message code 10 closes the loading dialog, and only a non-null file opens anything.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == 10) {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                if (msg.obj != null) {
                    openWithReader((File) msg.obj);
                }
            }
        }
    };


    /**
     * Takes the extension from the path and asks the reader whether it can open it, e.g.
     * "docs/a.pdf" gives "pdf".
     */
    public boolean canPreOpen(String filePath) {
        String str = getFileExtension(filePath);
        return readerView.preOpen(str, false);
    }

    /**
     * Call this from the UI thread, because it creates and shows a dialog; the file is fetched on
     * a separate thread.
     */
    public void loadFile(final String sourcePath) {
        this.sourcePath = sourcePath;
        progressDialog = new ProgressDialog(this.PDFContext);
        progressDialog.setMessage(getResources().getString(R.string.combine_dialog_text_loading));
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        new Thread(){
            @Override
            public void run() {
                File file;
                // The "http" prefix matches both http and https URLs; any other string is treated
                // as a local path, even one that does not exist.
                if (ShowFileView.this.sourcePath.startsWith("http")){
                    file = downloadFile(ShowFileView.this.sourcePath,false);
                }else {
                    file = new File(ShowFileView.this.sourcePath);
                }
                // The message is sent even after a failed download, so the dialog is always
                // dismissed; openWithReader then ignores a null or missing file.
                Message msg = Message.obtain();
                msg.what = 10;
                msg.obj = file;
                handler.sendMessage(msg);

            }
        }.start();
    }

    /**
     * Downloads into the same folder that openWithReader uses as its temp path. If the file
     * already exists and isCoverage is false, the existing copy is returned and nothing is
     * written; if isCoverage is true, the file is deleted and fetched again. On any exception the
     * result is null or a file that no longer exists.
     */
    public File downloadFile(String path, boolean isCoverage) {
        File file = null;
        try {
            String filePath;
            String sdStatus = Environment.getExternalStorageState();
            if(sdStatus.equals(Environment.MEDIA_MOUNTED)) {
                String sdPath = Environment.getExternalStorageDirectory()
                        .getAbsolutePath();
                filePath = sdPath +  File.separator + "Download";
            } else {
                filePath = this.PDFContext.getCacheDir().getPath();
            }
            long startTime = System.currentTimeMillis();
            Log.i(logTag, "startTime="+startTime);
            String fileName = path.substring(path.lastIndexOf("/") + 1);
            URL e = new URL(path);
            URLConnection uc = e.openConnection();
            uc.connect();
            InputStream in = uc.getInputStream();
            // A missing Content-Length (-1) or an empty body is thrown into the catch below, so
            // nothing is saved.
            if(uc.getContentLength() <= 0 ) {
                throw new RuntimeException("can not read file size");
            }
            if(in == null) {
                throw new RuntimeException("stream is null");
            }
            File fileDir = new File(filePath);
            if(!fileDir.exists()){
                fileDir.mkdirs();
            }
            file = new File(filePath + File.separator + fileName);
            if(file.exists()){
                if(!isCoverage){
                    return file;
                } else {
                    file.delete();
                }
            }
            // Copies in 1024-byte chunks and writes only the charb bytes that each read actually
            // returned.
            byte [] b = new byte[1024];
            int charb = -1;
            FileOutputStream fos =  new FileOutputStream(file.getAbsolutePath());
            while((charb = in.read(b)) != -1) {
                fos.write(b,0,charb);

            }
            Log.i(logTag, "download success");
            long totalTime = System.currentTimeMillis()-startTime;
            Log.i(logTag, "totalTime="+totalTime);
            fos.close();
            in.close();
        } catch (Exception e) {
            Log.e(logTag, "error: " + e.getMessage(), e);
            // Removes a partly written file, so a later call with isCoverage false does not return
            // a truncated copy.
            if (file != null && file.exists()) {
                file.delete();
            }
        }
        return file;
    }

    /**
     * Returns the text after the last '.', or "" for a null or empty path or a path with no dot,
     * e.g. "x/a.b.docx" gives "docx".
     */
    public final String getFileExtension(String paramString) {
        String str;
        if (TextUtils.isEmpty(paramString)) {
            Log.d(logTag, "paramString---->null");
            str = "";
            return str;
        }
        Log.d(logTag, "paramString:" + paramString);
        int i = paramString.lastIndexOf('.');
        if (i <= -1) {
            Log.d(logTag, "i <= -1");
            str = "";
            return str;
        }
        str = paramString.substring(i + 1);
        Log.d(logTag, "paramString.substring(i + 1)------>" + str);
        return str;
    }

    // 初始化 TbsReaderView
    public final TbsReaderView createReaderView(Context paramContext){
        // The reader's callbacks go to this view's onCallBackAction.
        return new TbsReaderView(paramContext, this);
    }

    /**
     * Forwards onStop to the reader when one exists.
     */
    public void stopReader(){
        if(readerView != null){
            readerView.onStop();
        }
    }

    // 设置好下载好的文件路径和临时目录，打开文件
    public final void openWithReader(File tbsReaderTemp){
        // This check covers failed downloads, where the file is null or was deleted.
        if(tbsReaderTemp == null || !tbsReaderTemp.exists()) {
            Log.e(logTag, "file not exist");
            return;
        }
        String tbsReaderTempFilePath ;
        // Picks the temp folder by the same mounted-storage rule that downloadFile uses for its
        // target.
        String sdStatus = Environment.getExternalStorageState();
        if(sdStatus.equals(Environment.MEDIA_MOUNTED)) {
            String sdPath = Environment.getExternalStorageDirectory()
                    .getAbsolutePath();
            tbsReaderTempFilePath = sdPath +  File.separator + "Download";
        } else {
            tbsReaderTempFilePath = this.PDFContext.getCacheDir().getPath();
        }

        Bundle localBundle = new Bundle();
        Log.d(logTag, tbsReaderTemp.getAbsolutePath());
        // openFile receives the file through the "filePath" key and the temp folder through the
        // "tempPath" key.
        localBundle.putString("filePath", tbsReaderTemp.getAbsolutePath());
        localBundle.putString("tempPath", tbsReaderTempFilePath);

        if(readerView == null){
            readerView = createReaderView(this.PDFContext);
        }

        // If preOpen rejects the extension, nothing is opened and nothing is logged.
        if (readerView.preOpen(getFileExtension(tbsReaderTemp.getAbsolutePath()), false)) {
            readerView.openFile(localBundle);
        }
    }

    @Override
    public void onCallBackAction(Integer arg0, Object arg1, Object arg2) {
        Log.e(logTag, "****************************************************"+arg0);
    }

    /**
     * Each constructor delegates to the three-argument one.
     */
    public ShowFileView(Context context) {
        this(context, null);
    }

    public ShowFileView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShowFileView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.PDFContext = context;
        // Creates the reader and adds it so it fills the frame.
        this.readerView = new TbsReaderView(context, this);
        this.addView(readerView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

    }
}
