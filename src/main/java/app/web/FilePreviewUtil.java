/*
 * Reads a file name's extension and asks the X5 TbsReaderView whether that extension can be
 * previewed; canPreview relies on getFileExtension.
 */
package app.web;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.smtt.sdk.TbsReaderView;

public class FilePreviewUtil {

    // check the file could be previewed or not.
    public static boolean canPreview(Context context, String filename) {
        // Short-lived reader with a no-op callback, used only for this support check.
        TbsReaderView mTbsReaderView = new TbsReaderView(context, new TbsReaderView.ReaderCallback() {
            @Override
            public void onCallBackAction(Integer integer, Object o, Object o1) {

            }
        });
        String ext = getFileExtension(filename);
        if (TextUtils.isEmpty(ext)) {
            return false;
        }
        // preOpen reports whether the extension is supported, and onStop releases the reader
        // before the answer is returned.
        boolean preOpen = mTbsReaderView.preOpen(ext, false);
        mTbsReaderView.onStop();
        return preOpen;
    }

    // get the file extension by filename
    public static String getFileExtension(String filename) {
        String extension = "";
        if (TextUtils.isEmpty(filename)) {
            return extension;
        }
        // Takes the text after the last dot: report.v2.pdf gives pdf, while README and archive.
        // both give an empty string.
        int index = filename.lastIndexOf('.');
        if (index > -1) {
            extension = filename.substring(index + 1);
        }
        return extension;
    }
}
