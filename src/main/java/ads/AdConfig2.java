/*
 * Holds shared constants and mutable static sizes for reward ad requests; RewardAdManager reads
 * the ad count, express and image sizes, user id and media extra from here when it builds a
 * default slot.
 */
package ads;

public class AdConfig2 {

    public static final boolean DEBUG = false;

    public static final String APP_ID = "YOUR_APP_ID";

    public static final String APP_NAME = "示例应用";

    public static final String EMPTY_KEY = "";

    public static final String EMPTY_USER_ID = "";

    public static final boolean LOG_ENABLED = false;

    public static int AD_COUNT = 3;

    public static int EXPRESS_WIDTH = 500;

    public static int EXPRESS_HEIGHT = 500;

    public static int IMAGE_WIDTH = 1920;

    public static int IMAGE_HEIGHT = 1080;

    public static final String EMPTY_EXTRA = "";

    public static final String COIN_NAME = "金币";

    public static int ORIENTATION = 1;

    public static final String MEDIA_EXTRA = "media_extra";
}
