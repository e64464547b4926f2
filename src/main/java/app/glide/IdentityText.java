/*
 * Maps numeric level and identity codes to localized labels read through the application context.
 * Each method returns an empty string for any code it does not match.
 */
package app.glide;

import android.content.Context;

import cn.renravex.lib_common.util.AppUtils;
import cn.renravex.szjob.R;

public class IdentityText {

    /**
     * Only codes 5 through 9 give a label. Codes 5–7 pick the three person levels and 8–9 pick the
     * two team levels, so 7 yields the third person label. A code such as 4 or 10 leaves typeLabel
     * as "".
     */
    @Deprecated
    public static String getPersonLevelLabel(int backLevel) {
        String typeLabel = "";
        Context context = AppUtils.getAppContext();
        switch (backLevel) {
            case 5:
                typeLabel = context.getString(R.string.info_identity_person_level1);
                break;

            case 6:
                typeLabel = context.getString(R.string.info_identity_person_level2);
                break;

            case 7:
                typeLabel = context.getString(R.string.info_identity_person_level3);
                break;

            case 8:
                typeLabel = context.getString(R.string.info_identity_team_level1);
                break;

            case 9:
                typeLabel = context.getString(R.string.info_identity_team_level2);
                break;
        }

        return typeLabel;
    }

    /**
     * Resolves the full name for identity code 3 (person) or 4 (team). Any other code, including
     * 0, returns "".
     */
    @Deprecated
    public static String getIdentityName(int identityType) {
        Context context = AppUtils.getAppContext();

        //3：个人  4：团队
        if (identityType == 3) {
            return context.getString(R.string.identity_worker);
        } else if (identityType == 4) {
            return context.getString(R.string.identity_team);
        }

        return "";
    }


    /**
     * Takes the same codes as getIdentityName. Code 3 yields the shorter single-person string,
     * while code 4 returns the same team string.
     */
    @Deprecated
    public static String getIdentityShortName(int identityType) {
        Context context = AppUtils.getAppContext();

        //3：个人  4：团队
        if (identityType == 3) {
            return context.getString(R.string.identity_single_people);
        } else if (identityType == 4) {
            return context.getString(R.string.identity_team);
        }

        return "";
    }
}
