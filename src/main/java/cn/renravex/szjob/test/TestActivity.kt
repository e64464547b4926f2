/*
 * Shows a titled test screen with a list of checkable text rows. A tap flips a row's checked
 * state. The BRV adapter keeps that state in the Item models, so rows show it again when rebound.
 */
package cn.renravex.szjob.test

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.CheckedTextView
import app.base.BaseActivity
import app.glide.RecyclerViewUtils
import app.ui.binding.TestActivityBinding
import cn.renravex.szjob.R
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup

class TestActivity : BaseActivity() {

    /**
     * Set in onCreate before setupRecyclerView reads binding.rv, so it must not be accessed
     * earlier.
     */
    lateinit var binding: TestActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TestActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.titleView.setTitle("标题")
        binding.titleView.setOnBackBtnClickListener { onBackPressed() }
        setupRecyclerView()
    }

    private fun createItems(): List<Item> {
        // The range 0..50 is inclusive, so this yields 51 rows, from "Item 0" to "Item 50".
        return (0..50).map { Item("Item $it") }
    }

    private fun setupRecyclerView() {
        binding.rv.linear().divider {
            setDivider(1, true)
            setColorRes(R.color.black)
        }.setup {
            addType<Item>(R.layout.test_item)
            // Both the text and the checked state come from the model, so a recycled view always
            // shows its own row's state.
            onBind {
                val item = getModel<Item>()
                findView<CheckedTextView>(R.id.tvItem).text = item.text
                findView<CheckedTextView>(R.id.tvItem).isChecked = item.isChecked
            }
            // A tap on the row flips its checked state through setChecked; onChecked then saves the new
            // value into the model.
            onClick(R.id.tvItem) {
                val item = getModel<Item>()
                setChecked(modelPosition, !item.isChecked)
            }
            // After the model is updated, notifyItemChanged re-runs onBind so the CheckedTextView
            // reflects the new value.
            onChecked { position, checked, _ ->
                getModel<Item>(position).isChecked = checked
                notifyItemChanged(position)
            }
        }.models = createItems()
        RecyclerViewUtils.setAnimationsEnabled(binding.rv, false)
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, TestActivity::class.java))
        }

    }
}
