// Stand-in for the unserved CircleDialog library: settings of a dialog's item list (only the gap
// under the list is set by the app).
package com.mylhyl.circledialog.params;

public class ItemsParams {
    /** Gap under the item list, in pixels. */
    public int bottomMargin;
}
