/*
 * Passes its arguments straight to PixelCopy.request. That call copies srcRect of the window into
 * dest without blocking and reports the result to the listener on the given handler's thread.
 */
package cn.renravex.camera.util;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Handler;
import android.view.PixelCopy;
import android.view.Window;

public final class PixelCopyUtil  {
    public static void copyWindowPixels(Window sourceWindow,
                                 Rect srcRect,
                                 Bitmap dest,
                                 PixelCopy.OnPixelCopyFinishedListener listener,
                                 Handler listenerThread) {

        PixelCopy.request(sourceWindow,srcRect,dest,listener,listenerThread);
    }
}
