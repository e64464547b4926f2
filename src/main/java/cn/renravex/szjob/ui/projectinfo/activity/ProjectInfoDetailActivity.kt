/*
 * Shows one project info record whose id arrives as a Long intent extra. onCreate reads the id and
 * closes the screen if it is missing. Otherwise it builds the title and function bars, then asks
 * the presenter to load the record along with the cached region's coordinates. The presenter
 * answers through showDetail, onLoadDetailError, onFavoriteStateChanged and onSetFavoriteError.
 * The loaded record is stored in `detail`, and the share, collect and call actions act on it, so
 * they do nothing until data has arrived.
 */
package cn.renravex.szjob.ui.projectinfo.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import app.analytics.AnalyticsApi
import app.base.AutoDisposeActivity
import app.projectinfo.contract.ProjectInfoDetailContract
import app.ui.binding.ProjectInfoDetailBinding
import app.glide.ChannelHelper
import app.glide.DialHelper
import app.glide.LoginChecker
import cn.renravex.lib_common.util.MediaUtils
import app.glide.RegionManager
import app.glide.ShareHelper
import app.member.verify.FuncClickListener
import app.projectinfo.presenter.ProjectInfoDetailPresenter
import cn.renravex.lib_common.util.ColorUtils
import app.route.Route
import cn.renravex.lib_common.network.ApiParams
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.lib_common.util.LocationCache
import cn.renravex.lib_common.util.ToastUtil
import cn.renravex.szjob.R
import cn.renravex.szjob.ext.formatDistanceKm
import cn.renravex.szjob.ui.company.activity.CompanyCardActivity
import cn.renravex.szjob.ui.findjob.bean.PictureInfoBean
import cn.renravex.szjob.ui.projectinfo.bean.ProjectInfoDetail
import cn.renravex.szjob.widget.CompanyCardView
import cn.renravex.szjob.widget.PersonCardView

/**
 * 项目信息详情页
 */
@Route(name = "projectInfo_details")
class ProjectInfoDetailActivity : AutoDisposeActivity(), ProjectInfoDetailContract.View {
    private lateinit var binding: ProjectInfoDetailBinding
    /**
     * Stays null until showDetail receives data. While it is null, share, collect and the function
     * bar's call are skipped.
     */
    private var detail: ProjectInfoDetail? = null
    private val presenter = ProjectInfoDetailPresenter(this)
    /**
     * -1 marks a missing id. onCreate finishes the screen before any loading when the id is still
     * -1.
     */
    private var id: Long = -1
    /**
     * Sends the record id with lat and lng taken from LocationCache.getRegionOrBeijing, so a
     * request always carries coordinates.
     */
    private fun buildParams(): ApiParams {
        return ApiParams().apply {
            put("id", id)
            val region = LocationCache.getRegionOrBeijing()
            put("lat", region.lat)
            put("lng", region.lng)
        }
    }

    /**
     * A null error is ignored without a toast.
     */
    override fun onSetFavoriteError(e: HttpException?) {
        e?.let {
            ToastUtil.makeFromText(e.displayMessage).show()
        }
    }

    /**
     * Picks the toast from the new state and syncs the checkbox. For example, true shows
     * collection_success and checks the box, while false shows the cancel message and unchecks it.
     */
    override fun onFavoriteStateChanged(isFavorite: Boolean) {
        if (isFavorite) {
            ToastUtil.makeFromRes(R.string.collection_success).show()
        } else {
            ToastUtil.makeFromRes(R.string.cancel_collection_success).show()
        }

        binding.funcView.setCollectionChecked(isFavorite)
        // 13: info type of project info
        AnalyticsApi.reportStatus(id, 13, isFavorite)
    }

    private fun isLoggedIn(): Boolean {
        return LoginChecker.checkLogin(this)
    }

    private val onFuncClickListener = object : FuncClickListener() {
        override fun onShare() {
            share()
        }

        // isFavorite is the current state, so the request asks for its opposite: an unfavourited
        // record sends true. If checkLogin returns false, nothing is sent.
        override fun onCollect(isFavorite: Boolean) {
            if (isLoggedIn()) {
                detail?.let {
                    presenter.setFavorite(it.id, 13, !isFavorite)
                }
            }
        }

        // Dials by the record id and type 13, not by a phone number, and only after the login
        // check passes.
        override fun onCall() {
            if (isLoggedIn()) {
                detail?.let {
                    DialHelper.getInstance()
                        .dialById(this@ProjectInfoDetailActivity, it.id, 13)
                }
            }
        }

        // Left empty because initView hides the report button.
        override fun onReport() {
        }
    }

    private fun initView() {
        binding.titleView.run {
            setTitle(R.string.project_detail_title)
            setOnBackBtnClickListener { onBackPressed() }
            // The title bar's share icon runs the same share() as the function bar.
            setRightIcon(ColorUtils.getDrawable(this@ProjectInfoDetailActivity, R.drawable.ic_share_16dp)) {
                share()
            }
        }

        // The WeChat number is fetched for the nationwide region's name, not for the user's
        // location.
        binding.wechatView.fetchWechatNumber(RegionManager.getNationwideRegion().safeName)
        binding.funcView.setOnFuncClickListener(onFuncClickListener)
        binding.funcView.run {
            setReportVisible(false)
            setChatVisible(false)
            setShareVisible(true)
        }
    }

    override fun onLoadDetailError(e: HttpException?) {
        e?.let {
            ToastUtil.makeFromText(it.displayMessage).show()
        }
    }

    /**
     * detail is assigned before the null check. A null result therefore clears detail and disables
     * the actions but leaves the previously bound views unchanged.
     */
    override fun showDetail(data: ProjectInfoDetail?) {
        detail = data
        if (data == null) {
            return
        }
        binding.run {
            tvDesc.text = data.description
            tvDatetime.text = data.refreshTimeFormatStr
            tvPageViews.text = "${data.browseNum}"
            tvLocation.text = data.location
            tvDistance.text = formatDistanceKm(data.distance)
            // The raw contact number appears only when isNotOppoChannel is true. Otherwise the
            // button shows the contact_boss text instead.
            if (ChannelHelper.isNotOppoChannel) {
                binding.funcView.setPhoneNumber(data.contactNumber)
            } else {
                binding.funcView.setPhoneText(getString(R.string.contact_boss))
            }

            // 收藏状态
            binding.funcView.setCollectionChecked(data.isFavourite)

            // 图片
            val medias = MediaUtils.toMedias(data.pictureVOs)
            // When there are no pictures, the whole gallery group is hidden rather than shown
            // empty.
            if (medias.isNullOrEmpty()) {
                galleryGroup.visibility = View.GONE
            } else {
                binding.galleryView.setData(medias)
                galleryGroup.visibility = View.VISIBLE
            }

            // 个人数据
            if (data.isCompany) {
                // The company card opens CompanyCardActivity for data.memberId. Its dial icon
                // dials by record id without the login check that onCall performs.
                val companyDataView = CompanyCardView(this@ProjectInfoDetailActivity)
                companyDataView.setData(data.companyData)
                companyDataView.setOnClickListener {
                    val intent = Intent(
                        this@ProjectInfoDetailActivity,
                        CompanyCardActivity::class.java
                    )
                    intent.putExtra("extra_member_id", data.memberId)
                    startActivity(intent)
                }
                companyDataView.findViewById<ImageView>(R.id.ivDial).setOnClickListener {
                    DialHelper.getInstance().dialById(
                        this@ProjectInfoDetailActivity,
                        data.id,
                        13
                    )
                }
                companyDataView.setPaddingDp(10, 15, 10, 15)
                // addView appends the card, so every showDetail call with data adds another card
                // to the container.
                memberViewContainer.addView(companyDataView)
            } else {
                // The person card's dial icon likewise dials by record id without checking login.
                val view = PersonCardView(this@ProjectInfoDetailActivity)
                view.findViewById<ImageView>(R.id.ivDial).setOnClickListener {
                    DialHelper.getInstance().dialById(
                        this@ProjectInfoDetailActivity,
                        data.id,
                        13
                    )
                }
                view.setData(data.personData)
                view.setPaddingDp(10, 15, 10, 15)
                memberViewContainer.addView(view)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ProjectInfoDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A null intent and a missing extra both fall back to -1.
        id = intent?.getLongExtra(EXTRA_ID, -1) ?: -1
        if (id == -1L) {
            ToastUtil.makeFromRes(R.string.no_corresponding_id_found).show()
            finish()
            return
        }
        initView()
        // Loading starts only after initView, because the callbacks write into binding views that
        // must exist first.
        presenter.loadDetail(this.buildParams())
    }

    /**
     * Inside run, id, title and description resolve to the loaded record's fields, not the
     * activity's id. The first picture URL from pictureVOs is passed along as well.
     */
    private fun share() {
        detail?.run {
            ShareHelper.showProjectShare(
                id,
                title,
                description,
                PictureInfoBean.getFirstImageUrl(pictureVOs),
                supportFragmentManager
            )
        }
    }

    companion object {
        /**
         * The key onCreate uses to read the record id.
         */
        const val EXTRA_ID = "extra_id"
    }
}
