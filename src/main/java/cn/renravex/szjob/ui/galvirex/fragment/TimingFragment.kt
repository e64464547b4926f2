/*
 * Copies a project chosen in the dialog into one TimingDetail's id and name, then asks the
 * fragment's adapter to rebind that detail's row.
 */
package cn.renravex.szjob.ui.galvirex.fragment

import cn.renravex.szjob.ui.galvirex.bean.TimingDetail
import cn.renravex.szjob.ui.galvirex.bean.GalvirexProject
import cn.renravex.szjob.ui.galvirex.widget.GalvirexProjectDialog
import com.drake.brv.BindingAdapter

class TimingFragment {

    val adapter = BindingAdapter()

    class TimingProjectListener(
            private val detail: TimingDetail,
            private val fragment: TimingFragment,
            private val position: Int
    ) : GalvirexProjectDialog.OnProjectSelectedListener {
        override fun onProjectSelected(data: GalvirexProject) {
            detail.projectId = data.id
            detail.projectName = data.projectName
            // The payload 3 goes with the change notice, and the captured position must still
            // match this detail's row.
            fragment.adapter.notifyItemChanged(position, 3)
        }
    }
}
