/*
 * Binds home category entries to grid cells. Each cell shows the name and also an icon when the
 * entry has one.
 */
package adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.glide.UrlUtils;
import app.image.ImageLoader;

import cn.renravex.lib_common.util.StringUtils;
import cn.renravex.szjob.R;
import cn.renravex.szjob.ui.home.bean.HomeCate;

/**
 * 首页分类入口宫格：图标 + 名称
 */
public class CateAdapter extends BaseQuickAdapter<HomeCate, BaseViewHolder> {

    public CateAdapter() {
        super(R.layout.home_recycle_item_cate);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, HomeCate item) {
        holder.setText(R.id.tv_item_home_cate, item.getName());
        ImageView icon = holder.getView(R.id.iv_item_home_cate);
        // 没有图标时只显示名称
        if (StringUtils.isNotEmpty(item.getIcon())) {
            // Visibility is set in both branches because a recycled cell keeps the state left by
            // the entry it showed before.
            icon.setVisibility(android.view.View.VISIBLE);
            ImageLoader.getInstance().load(getContext(), UrlUtils.getFullUrl(item.getIcon()), icon);
        } else {
            icon.setVisibility(android.view.View.GONE);
        }
    }
}
