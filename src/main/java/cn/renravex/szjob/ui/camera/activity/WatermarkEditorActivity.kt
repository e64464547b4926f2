/*
 * Reads a Watermark from the intent, builds a live preview of it, and adds one editor item per
 * component, each of which pushes its changes into the preview. The location level and chosen
 * place arrive as extras from createIntent and only affect the preview. Saving returns the same
 * Watermark object as the result, so component edits made during the session go back to the
 * caller.
 */
package cn.renravex.szjob.ui.camera.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.base.BaseActivity
import app.camera.watermark.ComponentFactoryRegistry
import app.camera3.createWatermarkView
import app.ui.binding.WatermarkEditorActivityBinding
import cn.renravex.camera.bean.LocationLevel
import cn.renravex.camera.bean.PoiItemBean
import cn.renravex.camera.util.CameraLocationHelper
import cn.renravex.szjob.R
import cn.renravex.szjob.ui.camera.bean.Watermark

/**
 * 编辑水印：上方是水印预览，下方每个组件一项（显示或隐藏、编辑标题、备注、天气等），保存后返回编辑过的水印。
 */
class WatermarkEditorActivity : BaseActivity() {

    private lateinit var binding: WatermarkEditorActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = WatermarkEditorActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Without this extra there is nothing to edit, so the screen closes before any view is
        // built from it.
        val watermark = intent?.getParcelableExtra<Watermark>(EXTRA_WATERMARK)
        if (watermark == null) {
            finish()
            return
        }
        binding.titleView.setTitleRes(R.string.camera_edit_watermark) { onBackPressed() }

        val preview = createWatermarkView(this, watermark, true)
        // Both the preview and the item list hang off this view; when it is null no items are
        // added and saving returns the watermark untouched. createIntent stores only the Level
        // enum, so it is read back as Serializable and wrapped in a new LocationLevel; a missing
        // extra leaves the preview's own level.
        if (preview != null) {
            // 地点项和预览显示相机的地址级别和选择的地点；先按定位格式化地址，选择的地点接在其后
            (intent.getSerializableExtra(EXTRA_LOCATION_LEVEL) as? LocationLevel.Level)?.let { preview.locationLevel = LocationLevel(it) }
            preview.updateLocation(CameraLocationHelper.lastLocation)
            preview.poiItemBean = intent.getParcelableExtra(EXTRA_POI_ITEM)
            binding.previewContainer.addView(preview)
            watermark.components.orEmpty().forEach { comp ->
                ComponentFactoryRegistry.createView(this, preview, comp)?.let { item ->
                    item.setOnChangeListener {
                        // Marks the component as edited by the user, then hands it to the preview
                        // so the preview can reflect it.
                        it.isChanged = true
                        preview.onComponentUpdated(it)
                    }
                    binding.itemViewContainer.addView(item)
                }
            }
        }
        binding.btnSave.setOnClickListener {
            // The instance read in onCreate is returned, carrying whatever its components now
            // hold.
            setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_WATERMARK, watermark))
            finish()
        }
    }

    companion object {
        const val EXTRA_WATERMARK = "extra_watermark"
        private const val EXTRA_POI_ITEM = "extra_poi_item"
        private const val EXTRA_LOCATION_LEVEL = "extra_location_level"

        /**
         * Only locationLevel.level is stored, matching how onCreate rebuilds the LocationLevel.
         */
        @JvmStatic
        fun createIntent(context: Context, watermark: Watermark, poiItemBean: PoiItemBean?, locationLevel: LocationLevel): Intent =
            Intent(context, WatermarkEditorActivity::class.java).putExtra(EXTRA_WATERMARK, watermark)
                .putExtra(EXTRA_POI_ITEM, poiItemBean).putExtra(EXTRA_LOCATION_LEVEL, locationLevel.level)
    }
}
