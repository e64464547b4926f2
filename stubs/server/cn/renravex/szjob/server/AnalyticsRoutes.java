// Stand-in for the app's analytics backend (not the real service): stores the events and device
// info the app reports and tells it how often to report.
package cn.renravex.szjob.server;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;

/**
 * Served on the same server: ApiConfig.getAnalyticsApi() also follows the szjob.api property.
 */
public class AnalyticsRoutes implements Routes {

    /** Minutes between reports, and the number of cached events that triggers one sooner. */
    public static final int REPORT_MINUTES = 5;
    public static final int REPORT_AMOUNT = 50;

    public final List<JsonElement> events = new ArrayList<>();
    public final List<JsonElement> softwareInfo = new ArrayList<>();

    private static Object save(Call c, List<JsonElement> into) {
        if (c.body == null) {
            throw ApiError.badInput("没有上报内容");
        }
        if (c.body.isJsonArray()) {
            c.body.getAsJsonArray().forEach(into::add);
        } else {
            into.add(c.body);
        }
        return "ok";
    }

    @Override
    public void register(Router r, Store s) {
        r.post("/eventAttributesMessage/saveInfo", c -> save(c, events));
        r.post("/eventAttributesMessage/saveInfoList", c -> save(c, events));
        r.post("/softWareApplianceMessage/saveInfo", c -> save(c, softwareInfo));
        r.post("/softWareApplianceMessage/saveInfoList", c -> save(c, softwareInfo));
        r.get("/systemConfig/reportRate", c -> Json.obj("time", REPORT_MINUTES, "amount", REPORT_AMOUNT)).unsigned();
    }
}
