/*
 * Writes a project picked in the dialog into one PieceDetail's id and name, then refreshes that
 * detail's row in the fragment's adapter.
 */
package cn.renravex.szjob.ui.galvirex.fragment

import cn.renravex.szjob.ui.galvirex.bean.PieceDetail
import cn.renravex.szjob.ui.galvirex.bean.GalvirexProject
import cn.renravex.szjob.ui.galvirex.widget.GalvirexProjectDialog
import com.drake.brv.BindingAdapter

class PieceFragment {

    val adapter = BindingAdapter()

    class PieceProjectListener(
            private val detail: PieceDetail,
            private val fragment: PieceFragment,
            private val position: Int
    ) : GalvirexProjectDialog.OnProjectSelectedListener {
        override fun onProjectSelected(data: GalvirexProject) {
            detail.projectId = data.id
            detail.projectName = data.projectName
            // The position is captured when the listener is built, so it must still be this
            // detail's row when the pick arrives.
            fragment.adapter.notifyItemChanged(position, 4)
        }
    }
}
