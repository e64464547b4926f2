// Stand-in for the unserved CircleDialog library: the sizes every dialog is drawn with (sp for text,
// px for the corner radius; the app sets them once at start).
package com.mylhyl.circledialog.res.values;

public class CircleDimen {
    public static int textSize = 16;
    public static int titleSize = 18;
    public static int subtitleSize = 14;
    public static float lineSpacing = 1f;
    public static int radius = 30;
}
