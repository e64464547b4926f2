// Stand-in for the unserved CircleDialog library: the colours every dialog is drawn with (the app
// sets them once at start).
package com.mylhyl.circledialog.res.values;

import android.graphics.Color;

public class CircleColor {
    public static int titleColor = Color.BLACK;
    public static int contentColor = Color.DKGRAY;
    public static int primaryColor = 0xFF2F7BFF;
    public static int secondaryColor = Color.GRAY;
}
