// Stand-in for the unserved Android-PickerView library: told the positions chosen in an options
// picker (one per wheel).
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
