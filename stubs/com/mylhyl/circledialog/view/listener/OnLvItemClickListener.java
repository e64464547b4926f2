// Stand-in for the unserved CircleDialog library: a click on a row of the dialog's item list;
// returning true dismisses the dialog.
package com.mylhyl.circledialog.view.listener;

import android.view.View;
import android.widget.AdapterView;

public interface OnLvItemClickListener {
    boolean onItemClick(AdapterView<?> parent, View view, int position, long id);
}
