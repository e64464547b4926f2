/*
 * Shows a String array as a list of single TextView rows, giving the last row lastColor and every
 * other row normalColor. Rows are inflated from layout_view_item_text once and then reused through
 * an ItemViewHolder kept as the view's tag. Both colours are colour resource ids, resolved through
 * the context on each bind.
 */
package app.filter.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.renravex.szjob.R;

public class StringArrayAdapter extends BaseAdapter {

    // 声明参数
    public String[] menu;
    public Context context;
    // 标准颜色值
    public int normalColor = R.color.sz_primary;
    // 最后 item 的text颜色值
    public int lastColor = R.color.sz_text_explain;

    public class ItemViewHolder {
        public TextView text;
    }

    // 构造函数
    public StringArrayAdapter(Context context, String[] menu) {
        this.menu = menu;
        this.context = context;
    }

    // 构造函数
    public StringArrayAdapter(Context context, String[] menu, int normalColor, int lastColor) {
        this.menu = menu;
        this.context = context;
        this.normalColor = normalColor;
        this.lastColor = lastColor;
    }

    @Override
    public int getCount() {
        // A null array counts as an empty list.
        return menu != null ? menu.length : 0;
    }

    @Override
    public Object getItem(int position) {
        return menu != null ? menu[position] : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemViewHolder holder;
        if (convertView == null) {
            holder = new ItemViewHolder();
            // Inflating with a null parent means the root's layout_ attributes from the XML are
            // not applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_view_item_text, null);
            holder.text = (TextView) convertView.findViewById(R.id.tv_text);
            convertView.setTag(holder);
        }else {
            holder = (ItemViewHolder) convertView.getTag();
        }
        holder.text.setText(menu[position]);

        // 最后 一个特殊颜色显示
        if ((menu.length-1) == position) {
            holder.text.setTextColor(context.getResources().getColor(lastColor));
        }else {
            holder.text.setTextColor(context.getResources().getColor(normalColor));
        }

        return convertView;
    }
}
