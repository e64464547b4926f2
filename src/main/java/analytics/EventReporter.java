package analytics;

import android.content.Context;

import java.util.Properties;

public class EventReporter {

    /**
     * Returns whatever EventDispatcher.initialize reports.
     */
    public static boolean init(Context context,ClientConfig config){
        return EventDispatcher.initialize(context,config);
    }

    /**
     * Reports an event.
     * @param context   application context
     * @param eventType type of the event
     * @param event    event name
     * @param args extra properties of the event
     */
    public static void report(Context context,String eventType,String event, Properties args) {
        // Passes false as the last flag; reportWarning is the only path here that passes true.
        EventDispatcher.dispatch(context,eventType,event,args, false);
    }

    /**
     * Reports a warning as an "IMSWarn" event.
     * @param context  application context
     * @param event  event name
     * @param args   extra properties of the event
     */
    public static void reportWarning(Context context,String event, Properties args) {
        // Every warning is sent with the fixed event type "IMSWarn".
        EventDispatcher.dispatch(context,"IMSWarn", event, args, true);
    }

}
