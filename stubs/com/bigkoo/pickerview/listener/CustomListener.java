// Stand-in for the unserved Android-PickerView library: given a picker's custom layout once it is
// inflated, to wire up its own views.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
