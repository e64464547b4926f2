// Stand-in for the unserved MultiLineChooseLayout library: shows a list of strings as tags that
// wrap onto several lines and reports which tag was tapped (position and text).
package com.ihidea.multilinechooselib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;

import java.util.List;

public class MultiLineChooseLayout extends FlexboxLayout {
    private OnItemClickListener mOnItemClickListener;

    public MultiLineChooseLayout(Context context) {
        super(context);
        setFlexWrap(FlexWrap.WRAP);
    }

    public MultiLineChooseLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlexWrap(FlexWrap.WRAP);
    }

    public void setList(List<String> list) {
        removeAllViews();
        int gap = Math.round(8 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < list.size(); i++) {
            final int position = i;
            final String text = list.get(i);
            TextView tag = new TextView(getContext());
            tag.setText(text);
            tag.setGravity(Gravity.CENTER);
            tag.setPadding(gap, gap / 2, gap, gap / 2);
            // A tap only reports its position and text, and no tag is marked or kept as selected,
            // unlike the library, whose tags switch to a selected style.
            tag.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position, text);
                }
            });
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp.setMargins(0, 0, gap, gap);
            addView(tag, lp);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, String text);
    }
}
