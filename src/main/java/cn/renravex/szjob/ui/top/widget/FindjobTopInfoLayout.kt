/*
 * Shows a FindjobTopDetailInfo's name, phone, work type, expected location and description in an
 * inflated layout. setData fills all fields at once and keeps the object, and a small id-to-view
 * cache wraps findViewById.
 */
package cn.renravex.szjob.ui.top.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import cn.renravex.szjob.ui.top.bean.FindjobTopDetailInfo
import app.ui.binding.FindjobTopInfoLayoutBinding
import kotlin.jvm.JvmOverloads

/**
 * 信息详情基本布局
 */
class FindjobTopInfoLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    // 界面布局引用
    private val binding = FindjobTopInfoLayoutBinding.inflate(LayoutInflater.from(context))

    // 当前数据详情
    private var detailInfo: FindjobTopDetailInfo? = null


    init {
        // The binding was inflated without a parent, so its root is added here as a child of this
        // layout.
        addView(binding.root)
    }

    //------------------------
    // region API
    //------------------------

    /**
     * 为布局设置数据
     */
    fun setData(detailInfo: FindjobTopDetailInfo) {
        this.detailInfo = detailInfo
        binding.tvName.text = detailInfo.getUserName()
        binding.tvPhone.text = detailInfo.getPhone()

        binding.tvWorkType.text = detailInfo.getWorkTypeIdName()

        // Province and city names are joined with no separator between them. If either getter
        // returns null, joinToString writes it as the text "null".
        binding.tvLocation.text = listOf(detailInfo.getExpectProvinceName(),
                detailInfo.getExpectCityName(),
        ).joinToString(separator = "")

        // 描述信息为空时不显示
        if(detailInfo.getDescription().isNullOrEmpty()) binding.tvContent.visibility = View.GONE
        else {
            // Visibility is set back explicitly, so a view hidden by an earlier empty description
            // shows again when refilled.
            binding.tvContent.visibility = View.VISIBLE
            binding.tvContent.text = detailInfo.getDescription()
        }
    }


    //--------------------
    // region view Cache
    //--------------------

    private var viewCache = mutableMapOf<Int, View>()
    fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * Misses are not cached and are looked up again on each call. Hits stay cached until
     * clearViewCache is called.
     */
    fun findCachedViewById(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            view = findViewById(id)
            if (view != null) viewCache[id] = view
        }
        return view
    }

}
