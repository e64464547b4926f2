// Stand-in for EaseIMKit (the Easemob chat UI kit): the new-message alert, a short vibration.
package com.hyphenate.easeui.manager;

import android.content.Context;
import android.os.Vibrator;

import com.hyphenate.chat.EMMessage;

public class EaseNotifier {
    private final Context context;

    public EaseNotifier(Context context) {
        this.context = context;
    }

    /**
     * Only vibrates; EaseIMKit's version of this method also plays the notification tone.
     */
    public void vibrateAndPlayTone(EMMessage message) {
        if (context == null) {
            return;
        }
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null && vibrator.hasVibrator()) {
            vibrator.vibrate(150);
        }
    }
}
