// Stand-in for the unserved CircleDialog library: settings of a dialog's text (only its gravity is
// set by the app).
package com.mylhyl.circledialog.params;

import android.view.Gravity;

public class TextParams {
    public int gravity = Gravity.CENTER;
}
