// Stand-in for the face-liveness SDK, a camera service on the device that is not in the source
// and cannot run here: it takes the order of a started face verification and answers on the main
// thread with the liveness score "99" and result code "0" (the face matched); the app then asks
// the backend for the order's result.
package app.face;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class FaceLiveness {

    public interface Callback {
        void onResult(String liveRate, String code);
    }

    public static void start(Activity activity, String orderNo, Callback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult("99", "0"));
    }
}
