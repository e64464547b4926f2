/*
 * Shows an array of address strings as a vertical stack of text rows inside an inner LinearLayout
 * built in code, and replaces all rows on each setText call.
 */
package cn.renravex.szjob.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.renravex.szjob.R;

/**
 * MultiLineAddressView describe: 多行地址视图
 */

public class MultiLineAddressView extends LinearLayout {
    public LinearLayout container;
    public Context context;

    public MultiLineAddressView(@NonNull Context context) {
        this(context, null);
    }

    public MultiLineAddressView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultiLineAddressView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initContainer();
    }

    public void initContainer() {
        // Built from the context stored just before, so initContainer must run after that field is
        // set.
        container = new LinearLayout(context);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        container.setOrientation(VERTICAL);
        container.setLayoutParams(lp);
        this.addView(container);
    }

    public void setText(String[] addressArray) {
        // A null array leaves the current rows unchanged, while an empty array clears them.
        if (addressArray == null) {
            return;
        }
        container.removeAllViews();
        for (String address : addressArray) {
            // Inflated with a null root, so the layout_ attributes on the layout's root are
            // dropped and the vertical container supplies default params when the view is added.
            TextView tv = (TextView) LayoutInflater.from(this.context).inflate(R.layout.text_view_address, null);
            container.addView(tv);
            tv.setText(address);
        }
    }
}
