// Stand-in for the unserved CircleDialog library: a footer button click; returning true dismisses
// the dialog.
package com.mylhyl.circledialog.view.listener;

import android.view.View;

public interface OnButtonClickListener {
    boolean onClick(View v);
}
