/*
 * Text view that writes a folded group as one block of text: each given title on its own line,
 * followed by a count line.
 */
package cn.renravex.szjob.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import java.util.List;

/**
 * 折叠的列表项：同一发布人的多条信息合成一行，显示前几条的标题和总条数
 */
public class ItemFoldView extends AppCompatTextView {

    public ItemFoldView(Context context) {
        this(context, null);
    }

    public ItemFoldView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFoldData(@Nullable List<String> titles, int total) {
        StringBuilder text = new StringBuilder();
        if (titles != null) {
            for (String title : titles) {
                text.append(title).append('\n');
            }
        }
        // total is used as given and is not checked against the titles. Titles A and B with total
        // 5 give "A\nB\n共5条信息，点击查看全部", and null titles leave only the count line.
        text.append("共").append(total).append("条信息，点击查看全部");
        setText(text);
    }
}
