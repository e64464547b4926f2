/*
 * Opens a job detail screen from a URI that carries numeric id and type query parameters, and
 * returns whether the URI was accepted.
 */
package app.glide;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import cn.renravex.lib_common.util.LogUtils;
import cn.renravex.szjob.ui.findjob.activity.FindJobDetailActivity;
import cn.renravex.szjob.ui.recruitment.activity.RecruitmentDetailActivity;

public class SchemeUtils {

    public static boolean handleUri(Context context, Uri uri) {
        return dispatchUri(context, uri);
    }

    public static boolean dispatchUri(Context context, Uri uri) {
        if (context == null)
            return false;

        if (uri == null)
            return false;
        String sId = uri.getQueryParameter("id");
        String sType = uri.getQueryParameter("type");

        // -1 marks a missing or unparseable value, so a URI with id=-1 is refused just like one
        // with no id.
        long id = -1L;
        int type = -1;
        try {
            if(sId != null)
                id = Long.parseLong(sId);
            if(sType != null)
                type = Integer.parseInt(sType);
        } catch (NumberFormatException e) {
            // Parsing stops at the first failure. A bad type after a good id leaves type at -1,
            // and the URI is refused.
            LogUtils.log("SchemeUtils#parseUri\uff1atype NumberFormatException");
        }

        if (id == -1L)
            return false;
        if (type == -1)
            return false;

        // For example, ?id=42&type=1 opens RecruitmentDetailActivity with extra_id 42. Any type
        // other than 1 or 2 starts nothing but still returns true.
        if (type == 1) {
            // 招聘
            Intent intent = new Intent(context, RecruitmentDetailActivity.class);
            intent.putExtra("extra_id", id);
            context.startActivity(intent);
        } else if (type == 2) {
            // 求职
            Intent intent = new Intent(context, FindJobDetailActivity.class);
            intent.putExtra("extra_id", id);
            context.startActivity(intent);
        }
        return true;
    }
}
