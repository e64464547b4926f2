// Stand-in for the app's backend (not the real service): version info, the app security status the
// splash screen asks for, device registration reports.
package cn.renravex.szjob.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class SystemRoutes implements Routes {

    /**
     * The security status of the splash screen (UrlHttpUtil.checkAppSecurity), answered as
     * BaseBean{code, data: AppSecurityDetail, msg}: appStatus 1 = normal, 2 = stopped (the app
     * exits), 3 = stopped with stopMessage.
     */
    public static final String SECURITY_PATH = "/appSecurity/check";

    /** Device reports (SMS-register and attribution checks) the app sent. */
    public final List<JsonObject> deviceReports = new ArrayList<>();

    @Override
    public void register(Router r, Store s) {
        r.get("/AndroidVersion/info", c -> s.version.deepCopy()).unsigned();

        r.get(SECURITY_PATH, c -> s.security.deepCopy()).unsigned();
        r.post(SECURITY_PATH, c -> s.security.deepCopy()).unsigned();

        r.post("/system/saveSMSRegister", c -> report(c, "smsRegister"));
        r.post("/system/OceanEngineCheck", c -> report(c, "attribution"));
    }

    private Object report(Call c, String kind) {
        JsonObject o = c.obj().deepCopy();
        o.addProperty("kind", kind);
        o.addProperty("time", Store.now());
        if (c.member != null) o.addProperty("memberId", c.member.id);
        deviceReports.add(o);
        return "ok";
    }
}
