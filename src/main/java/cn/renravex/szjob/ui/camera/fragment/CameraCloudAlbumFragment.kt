/*
 * Fetches the cloud album's dates from CameraRepository on each resume and flattens them into one
 * list of rows: a header per date, a header per city, then one row per photo URL. A single adapter
 * renders every row as a TextView and picks its text, color and click by the row's type. Tapping a
 * photo row opens CameraCloudPreviewActivity with the URL and the photo's index in the whole
 * album. The request is bound to the fragment's lifecycle through autoDisposer.
 */
package cn.renravex.szjob.ui.camera.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.AutoDisposeFragment
import app.camera.api.CameraRepository
import app.ui.binding.CameraAlbumFragmentBinding
import cn.renravex.lib_common.network.ApiParams
import cn.renravex.lib_common.network.NetSubscriber
import cn.renravex.lib_common.network.RxScheduler
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.lib_common.util.ScreenUtils
import cn.renravex.lib_common.util.ToastUtil
import cn.renravex.szjob.R
import cn.renravex.szjob.ui.camera.activity.CameraCloudPreviewActivity
import cn.renravex.szjob.ui.camera.bean.CloudAlbumDate

/**
 * 云相册：上传到服务器的照片，按日期、城市分组；点一张照片预览（可删除、分享）。
 */
class CameraCloudAlbumFragment : AutoDisposeFragment() {

    private var binding: CameraAlbumFragmentBinding? = null
    /**
     * Mixed rows: String for date headers, Pair of city name and count for city headers,
     * CloudPhoto for photos; onBindViewHolder handles exactly these three types.
     */
    private val rows = mutableListOf<Any>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        CameraAlbumFragmentBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.rv?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = RowAdapter()
        }
    }

    override fun onResume() {
        super.onResume()
        // Refetched on every resume, so the list is rebuilt from a fresh request whenever the
        // screen comes back.
        load()
    }

    private fun load() {
        CameraRepository.fetchCloudAlbumDates(ApiParams())
            .compose(RxScheduler.flo_io_main())
            .to(autoDisposer())
            .subscribe(object : NetSubscriber<MutableList<CloudAlbumDate>?>() {
                override fun onSuccess(data: MutableList<CloudAlbumDate>?) {
                    // A null list is shown as empty, clearing any earlier rows.
                    show(data.orEmpty())
                }

                override fun onFailure(e: HttpException?) {
                    // With a null exception no message is shown.
                    e?.let { ToastUtil.makeFromText(it.displayMessage).show() }
                }
            })
    }

    /**
     * 行：日期标题（String）、城市标题（Pair）、照片地址（CloudPhoto）
     */
    private data class CloudPhoto(val url: String, val position: Int)

    private fun show(dates: List<CloudAlbumDate>) {
        rows.clear()
        /**
         * Counts photos across all dates and cities, so position is a photo's index among all
         * photos, not its row index. For one date with city X holding two URLs and city Y holding
         * one, the rows are date, X, photo 0, photo 1, Y, photo 2: the last photo sits at row 5
         * with position 2.
         */
        var position = 0
        dates.forEach { date ->
            rows.add(getString(R.string.camera_cloud_city, date.date, date.count))
            date.photoAlbumCity.orEmpty().forEach { city ->
                rows.add(city.cityName.orEmpty() to city.count)
                city.urls.orEmpty().forEach { rows.add(CloudPhoto(it, position++)) }
            }
        }
        /**
         * The whole list was rebuilt, so every row is refreshed at once.
         */
        binding?.rv?.adapter?.notifyDataSetChanged()
    }

    /**
     * All three row types share this holder; only text, color and click differ.
     */
    private class RowHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    private inner class RowAdapter : RecyclerView.Adapter<RowHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder {
            val text = TextView(parent.context).apply {
                layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dp2px(40))
                gravity = Gravity.CENTER_VERTICAL
                setPadding(ScreenUtils.dp2px(12), 0, ScreenUtils.dp2px(12), 0)
            }
            return RowHolder(text)
        }

        override fun onBindViewHolder(holder: RowHolder, position: Int) {
            val row = rows[position]
            // Holders are recycled, so without this reset a header bound into a holder last used
            // for a photo would keep opening that photo.
            holder.text.setOnClickListener(null)
            when (row) {
                is String -> {
                    holder.text.text = row
                    holder.text.setTextColor(Color.BLACK)
                }
                is Pair<*, *> -> {
                    // City name and count fill the string's two arguments.
                    holder.text.text = getString(R.string.camera_cloud_city, row.first, row.second)
                    holder.text.setTextColor(Color.DKGRAY)
                }
                is CloudPhoto -> {
                    holder.text.text = row.url
                    holder.text.setTextColor(Color.BLUE)
                    holder.text.setOnClickListener {
                        // Passes the photo's album-wide index, not the adapter position.
                        CameraCloudPreviewActivity.start(requireContext(), row.url, row.position)
                    }
                }
            }
        }

        override fun getItemCount(): Int = rows.size
    }
}
