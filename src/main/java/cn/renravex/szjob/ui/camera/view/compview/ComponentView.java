/*
 * One horizontal row of a watermark, made of two white text views: a label and its content. The
 * label takes only the width of its text. The content gets all the remaining width through a zero
 * width and weight 1, so a long value wraps inside the rest of the row rather than pushing the
 * label out. setContent changes only the value, while setLabelAndContent changes both.
 */
package cn.renravex.szjob.ui.camera.view.compview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 水印上的一行：标签和内容，例如“地点：”“深圳市南山区”。
 */
public class ComponentView extends LinearLayout {

    private final TextView tvLabel;
    private final TextView tvContent;

    public ComponentView(Context context) {
        this(context, null);
    }

    public ComponentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        tvLabel = new TextView(context);
        tvLabel.setTextColor(Color.WHITE);
        tvContent = new TextView(context);
        tvContent.setTextColor(Color.WHITE);
        addView(tvLabel, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(tvContent, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }

    public String getLabel() {
        return tvLabel.getText().toString();
    }

    public String getContent() {
        return tvContent.getText().toString();
    }

    public void setContent(String content) {
        tvContent.setText(content);
    }

    public void setLabelAndContent(String label, String content) {
        tvLabel.setText(label);
        tvContent.setText(content);
    }
}
