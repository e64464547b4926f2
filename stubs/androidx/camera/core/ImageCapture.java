// Stand-in for CameraX's ImageCapture (androidx.camera.core): no camera hardware or sensor here.
// A capture delivers a plain frame (one solid colour, darker for the front lens) of the target size
// on the given executor; the flash mode and lens are only kept.
package androidx.camera.core;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Size;

import java.util.concurrent.Executor;

public final class ImageCapture {
    public static final int FLASH_MODE_AUTO = 0;
    public static final int FLASH_MODE_ON = 1;
    public static final int FLASH_MODE_OFF = 2;

    public abstract static class OnImageCapturedCallback {
        /**
         * CameraX hands this callback an ImageProxy, not a Bitmap; in this stub it gets the
         * painted frame.
         */
        public void onCaptureSuccess(Bitmap image) {
        }

        public void onError(Exception exception) {
        }
    }

    private int flashMode = FLASH_MODE_OFF;
    private CameraSelector cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA;
    private Size targetResolution = new Size(480, 640);

    public int getFlashMode() {
        return flashMode;
    }

    public void setFlashMode(int flashMode) {
        this.flashMode = flashMode;
    }

    public void bindTo(CameraSelector selector) {
        this.cameraSelector = selector;
    }

    public void setTargetResolution(Size size) {
        this.targetResolution = size;
    }

    /**
     * Unlike CameraX, no camera is used and onError is never called: every call succeeds with a
     * painted frame.
     */
    public void takePicture(Executor executor, OnImageCapturedCallback callback) {
        int w = Math.max(1, targetResolution.getWidth());
        int h = Math.max(1, targetResolution.getHeight());
        Bitmap frame = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        frame.eraseColor(cameraSelector.getLensFacing() == CameraSelector.LENS_FACING_FRONT
                ? Color.rgb(60, 60, 60) : Color.rgb(120, 120, 120));
        executor.execute(() -> callback.onCaptureSuccess(frame));
    }
}
