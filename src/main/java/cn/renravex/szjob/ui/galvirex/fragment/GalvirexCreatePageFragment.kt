/*
 * Shared base for the four entry pages. A header picks the date and the members, the subclass body
 * collects the input, and a list below shows that day's entries of this page's type. onViewCreated
 * wires the header, the list and the save button, then loads the list. Save calls the subclass's
 * submit with the book id, the header date and the checked member ids. After a successful save the
 * subclass calls onSaved, which posts the edit event; every open page, this one included, answers
 * that event by reloading its list. The top-level helpers let pages add camera photos and upload
 * picked pictures without a presenter of their own.
 */
package cn.renravex.szjob.ui.galvirex.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import api.FlowingContract
import app.base.AutoDisposeFragment
import app.remote.ApiRepository
import app.base.AutoDisposeProvider
import cn.renravex.lib_common.bean.MediaUploadInfo
import cn.renravex.lib_common.bean.SzMedia
import cn.renravex.lib_common.network.NetSubscriber
import cn.renravex.lib_common.network.RxScheduler
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.lib_common.util.ToastUtil
import cn.renravex.szjob.R
import cn.renravex.szjob.ui.galvirex.bean.AccountBook
import cn.renravex.szjob.ui.galvirex.bean.FlowingItem
import cn.renravex.szjob.ui.galvirex.widget.GalvirexCreateHeaderView
import cn.renravex.szjob.widget.ChooseMediaView
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.jeremyliao.liveeventbus.LiveEventBus
import galvirex.CurrentAccountBook
import galvirex.GalvirexNavigator
import galvirex.presenter.FlowingPresenter
import media.PictureChangedListener

/**
 * 记一笔的一页（记工时、计件、记事、借支）：头部选日期与成员，主体录入，底部为当天该类流水
 */
abstract class GalvirexCreatePageFragment : AutoDisposeFragment(), FlowingContract.View {

    companion object {
        const val EXTRA_TIME_MILLIS = "extra_time_millis"
        const val EXTRA_ACCOUNT_BOOK = "extra_account_book"

        /**
         * Only non-null values are stored. A missing time falls back to the header's own date, and
         * a missing book falls back to the current one.
         */
        fun args(timeMillis: Long?, accountBook: AccountBook?) = Bundle().apply {
            if (timeMillis != null) putLong(EXTRA_TIME_MILLIS, timeMillis)
            if (accountBook != null) putParcelable(EXTRA_ACCOUNT_BOOK, accountBook)
        }
    }

    /** 记录类型：0 记工时，1 计件，2 记事，3 借支 */
    abstract val galvirexType: Int
    /**
     * Subclasses back these four views with their view binding, so they can only be used between
     * onCreateView and onDestroyView.
     */
    abstract val headerView: GalvirexCreateHeaderView
    abstract val btnSave: Button
    abstract val rvFlowing: RecyclerView
    abstract val flowingGroup: Group

    /** 提交表单 */
    abstract fun submit(projectId: Long, workdate: Long, memberIds: List<Long>)

    /**
     * Created together with the fragment; its results come back through the FlowingContract.View
     * methods below.
     */
    private val flowingPresenter = FlowingPresenter(this)

    /** 记到哪个账本：传入的账本，否则当前账本 */
    val accountBook: AccountBook?
        get() = arguments?.getParcelable(EXTRA_ACCOUNT_BOOK) ?: CurrentAccountBook.get()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 传入的账本（账本列表的记工、记借支）即当前账本：分类弹窗和当天记录的修改页都记在当前账本名下
        arguments?.getParcelable<AccountBook>(EXTRA_ACCOUNT_BOOK)?.let { CurrentAccountBook.save(it) }
        // A missing time reads back as -1. Zero and negative values are dropped the same way,
        // which leaves the header's default date in place.
        arguments?.getLong(EXTRA_TIME_MILLIS, -1)?.takeIf { it > 0 }?.let { headerView.date = it }
        // This line runs after the save above, so accountBook returns the passed book whenever one
        // was given.
        headerView.setAccountBook(accountBook)
        // Picking another day reloads the list for that day.
        headerView.onDatePicked = { loadFlowing() }
        rvFlowing.linear().setup {
            addType<FlowingItem>(R.layout.galvirex_flowing_list_item)
            onBind {
                val item = getModel<FlowingItem>()
                findView<TextView>(R.id.tvContent).text = item.title
                findView<TextView>(R.id.tvName).text = item.memberName
                findView<TextView>(R.id.tvRemark).text = item.remarks
            }
            onClick(R.id.itemView) {
                val item = getModel<FlowingItem>()
                // Opens the edit page chosen by the entry's type, for the entry's id.
                GalvirexNavigator.openEditByType(requireContext(), item.id, item.type)
            }
        }
        btnSave.setOnClickListener {
            val book = accountBook
            // With no book at all there is nothing to save into. The user is told to create one,
            // and submit is not called.
            if (book == null) {
                ToastUtil.makeFromText("请先新建账本").show()
                return@setOnClickListener
            }
            // The book is read once into book, so the id submitted is the same one that was
            // checked above.
            submit(book.id, headerView.date, headerView.checkedMemberIds())
        }
        // This observer is tied to the view lifecycle. onSaved posts on this key, so a save on any
        // page reloads this list; the payload is ignored.
        LiveEventBus.get<Any>("galvirex_edit").observe(viewLifecycleOwner) { loadFlowing() }
        // The first load uses whatever date the header holds after the argument above.
        loadFlowing()
    }

    /** 水印相机拍照后回到本页：确认使用的照片加入选图，并像相册选的图一样交给选图监听上传 */
    fun cameraResultLauncher(mediaView: () -> ChooseMediaView): ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // A photo is added only for a confirmed result that carries the media extra. A
                // cancelled result, or one without the extra, does nothing.
                result.data?.getParcelableExtra<SzMedia>("result_media")?.let {
                    // mediaView is a function so the view is looked up when the result arrives.
                    // Subclasses register this launcher in field initializers, while the fragment
                    // is still being built and no binding exists yet.
                    mediaView().addTakenPhoto(it)
                }
            }
        }

    /**
     * 记事、借支页的选图监听：点添加先由 [showPopup] 选拍照还是从相册上传（返回 false，相册由弹窗里的选择打开）；
     * 这两页没有自己的 presenter，新选的图片同记工修改页一样上传，地址按位置写回选图，保存时随 imgUrl 提交
     */
    fun uploadingListener(mediaView: ChooseMediaView, showPopup: (Int) -> Unit) = object : PictureChangedListener {
        // Every change uploads the new pictures, starting from the given position.
        override fun onChanged(pictures: List<SzMedia>?, position: Int) = uploadPictures(mediaView, position, pictures)

        override fun onAddBefore(position: Int): Boolean {
            showPopup(position)
            return false
        }

        // Deleting a picture needs no request here.
        override fun onDeleted(position: Int) {
        }
    }

    /**
     * Passes this fragment as the disposal owner, so the upload stops with the fragment; failures
     * are shown as toasts.
     */
    private fun uploadPictures(mediaView: ChooseMediaView, startPos: Int, medias: List<SzMedia>?) =
        uploadPicturesInto(mediaView, startPos, medias, this, ::showError)

    fun loadFlowing() {
        // Without a book there is no list to load, so the call returns quietly.
        val book = accountBook ?: return
        // Loads only this page's type, for the header's current date.
        flowingPresenter.loadFlowing(galvirexType, book.id, headerView.date)
    }

    /** 保存成功：提示、通知各页刷新 */
    fun onSaved() {
        ToastUtil.makeFromText("保存成功").show()
        // Sends the type as payload; the observer in onViewCreated ignores it and simply reloads.
        LiveEventBus.get<Any>("galvirex_edit").post(galvirexType)
    }

    fun showError(e: HttpException?) {
        // A null error shows nothing.
        e?.let { ToastUtil.makeFromText(it.displayMessage).show() }
    }

    override fun hideLoading() = dismissLoading()

    override fun showFlowingError(e: HttpException?) = showError(e)

    override fun showFlowing(data: List<FlowingItem>?) {
        // A response can arrive after the view is gone. At that point the views would come from
        // the nulled binding, so the method stops here.
        if (view == null) return
        // The section is hidden for null or empty data. For example, a day with no entries of this
        // type shows no list at all.
        flowingGroup.visibility = if (data.isNullOrEmpty()) View.GONE else View.VISIBLE
        // Null is bound as an empty list, so rows from the previous day are cleared.
        rvFlowing.models = data ?: emptyList()
    }
}

/** 水印相机确认使用的照片加入选图，并像相册选的图一样交给选图监听（上传）；新建页和修改页共用 */
fun ChooseMediaView.addTakenPhoto(photo: SzMedia) {
    // Read before adding, so it is the slot the photo lands in. With two pictures already shown it
    // is 2.
    val startPos = data.size
    addMedia(listOf(photo))
    // The listener gets the same start index it would get for an album pick, so the uploaded
    // address goes back to this slot.
    pictureListener?.onPictureSelected(listOf(photo), startPos)
}

/** 上传新选的图片（文件为 realPath），地址按位置写回选图；记事、借支的新建页和修改页共用 */
fun uploadPicturesInto(
    mediaView: ChooseMediaView, startPos: Int, medias: List<SzMedia>?,
    owner: AutoDisposeProvider, onError: (HttpException?) -> Unit
) {
    // Null or empty input sends no request.
    if (medias.isNullOrEmpty()) return
    // Files are uploaded by their realPath, in list order.
    ApiRepository.getInstance().uploadPictures(medias.map { it.realPath })
        .compose(RxScheduler.flo_io_main())
        .to(owner.autoDisposer())
        .subscribe(object : NetSubscriber<List<MediaUploadInfo>?>() {
            override fun onSuccess(list: List<MediaUploadInfo>?) =
                mediaView.showImages(startPos, MediaUploadInfo.convert2Strs(list))

            // Failures go to the caller's handler rather than to the media view.
            override fun onFailure(e: HttpException?) = onError(e)
        })
}
