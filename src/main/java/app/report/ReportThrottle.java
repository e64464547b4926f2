/*
 * Limits report sending to once every 600 seconds of device uptime, using one static timestamp
 * shared by all callers, and routes logged messages to a listener.
 */
package app.report;

import android.content.Context;
import android.os.SystemClock;

import app.report.logging.ReportLogger;
import app.report.manager.ReportManager;
import app.report.sender.ReportSender;

public class ReportThrottle {
    public static long lastReportTime = 0;

    public static boolean reportThrottled(Context context) {
        try {
            ReportManager.getInstance().init(context);

            // Seconds since boot. Because lastReportTime starts at 0, even the first call is
            // skipped if the device booted less than 600 s ago.
            long now = SystemClock.elapsedRealtime() / 1000;
            long timeSinceLastReport = now - lastReportTime;
            // if we sent a report less than 10 minutes ago, return false
            if (timeSinceLastReport < 600)
                return false;

            // The timestamp is set before sending, so a send that throws still starts a new
            // window.
            lastReportTime = now;

            // otherwise, send the reports
            ReportSender.send(context);
            return true;
        } catch (Exception e) {
            ReportLogger.logException(e);
        }

        return false;
    }

    public static void setErrorListener(MessageListener listener) {
        ReportLogger.setListener(listener);
    }

    public interface MessageListener {
        void onMessage(String msg);
    }
}
