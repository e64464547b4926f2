/*
 * Sets up the operation-log list by mapping OperationLog models to the note item layout, then
 * attaching GalvirexNoteEditActivityInitRvLog11 as the bind callback.
 */
package cn.renravex.szjob.ui.galvirex.activity

import androidx.recyclerview.widget.RecyclerView
import cn.renravex.szjob.R
import cn.renravex.szjob.ui.galvirex.bean.OperationLog
import com.drake.brv.BindingAdapter
import java.lang.reflect.Modifier

internal object GalvirexNoteEditActivityInitRvLog1 : (BindingAdapter, RecyclerView) -> Unit {
  override operator fun invoke(p1: BindingAdapter, p2: RecyclerView) {
    // Interface types are registered separately from concrete item types
    if (OperationLog::class.java.modifiers and Modifier.INTERFACE != 0) {
      with(p1) {
        OperationLog::class.java.addInterfaceType(GalvirexNoteEditActivityInitRvLog1Inlined2(R.layout.galvirex_operation_log_note_item))
      }
    } else {
      // Concrete classes go straight into typePool, keyed by class, and the picker returns one
      // layout whatever the model or position.
      p1.typePool.put(OperationLog::class.java, GalvirexNoteEditActivityInitRvLog1Inlined2(R.layout.galvirex_operation_log_note_item))
    }
    p1.onBind(GalvirexNoteEditActivityInitRvLog11)
  }
}
