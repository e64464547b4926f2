package cn.renravex.szjob.ui.galvirex.activity

import androidx.recyclerview.widget.RecyclerView
import cn.renravex.szjob.R
import cn.renravex.szjob.ui.galvirex.bean.OperationLog
import com.drake.brv.BindingAdapter
import java.lang.reflect.Modifier

private object LogAdapterSetup {
    fun setupLogAdapter(
        adapter: BindingAdapter,
        recyclerView: RecyclerView,
    ) {
        // interface types and class types are registered separately
        if (Modifier.isInterface(OperationLog::class.java.modifiers)) {
            adapter.addInterfaceType(
                OperationLog::class.java,
                {
                    R.layout.galvirex_operation_log_item2
                }
            )
        } else {
            adapter.typePool.put(
                OperationLog::class.java,
                {
                    R.layout.galvirex_operation_log_item2
                })
        }

        // The onBind block is empty, so this call adds no behaviour of its own here.
        adapter.onBind {
        }

    }
}
