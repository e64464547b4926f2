/*
 * Shows one worker's detail record, which is handed in through the fragment arguments. newInstance
 * stores the record as a Parcelable under EXTRA_DATA, and onCreate reads it back. onCreateView
 * inflates the binding, then onViewCreated calls initView to fill each section. Any section whose
 * source value is null or empty is hidden. The binding exists only between onCreateView and
 * onDestroyView, so view code must run inside that window.
 */
package cn.renravex.szjob.ui.lanmetia.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.base.BaseFragment
import app.glide.ImageLoader
import app.glide.formatAge
import app.glide.formatGender
import app.glide.formatWorkingYears
import app.glide.toAbsoluteUrl
import app.ui.binding.LanmeTiaDetailBinding
import cn.renravex.szjob.R
import cn.renravex.szjob.ui.findjob.bean.PictureInfoBean
import cn.renravex.szjob.ui.lanmetia.bean.CertPicture
import cn.renravex.szjob.ui.lanmetia.bean.LanmeTiaDetail
import com.drake.brv.utils.setup
import com.google.android.flexbox.FlexboxLayoutManager

/**
 * 品质工人详情Fragment
 */
class LanmeTiaDetailFragment : BaseFragment() {
    private var _binding: LanmeTiaDetailBinding? = null
    /**
     * Throws if read before inflation or after onDestroyView has cleared _binding.
     */
    private val binding get() = _binding!!

    /**
     * Stays null when newInstance got a null detail, and initView then leaves the inflated layout
     * untouched.
     */
    private var data: LanmeTiaDetail? = null


    @SuppressLint("SetTextI18n")
    private fun initView() {
        // The local copy shadows the mutable property, so the fields below read one stable
        // non-null snapshot.
        val data = data ?: return

        ImageLoader.loadWithRadius(
            requireContext(),
            data.avatar?.toAbsoluteUrl(),
            R.drawable.ic_person_avatar_default,
            binding.avatarImage,
            5,
        )
        binding.nicknameText.text = data.nickname

        // 优先显示第一个证书名称
        val firstCertName = data.certificateTags?.firstOrNull()
        // Only the first tag is shown, so ["A","B"] displays "A". A null list, an empty list or an
        // empty first tag hides the view.
        binding.operationCertText.apply {
            if (firstCertName.isNullOrEmpty()) {
                isGone = true
            } else {
                isVisible = true
                text = firstCertName
            }
        }
        // Null or empty parts are dropped before joining, so years "X", an empty age and gender
        // "Y" give "X | Y" with no doubled separator.
        binding.profileText.text = listOf(
            data.workingYears.formatWorkingYears(),
            data.age.formatAge(),
            data.gender.formatGender(),
        ).filterNot { it.isNullOrEmpty() }.joinToString(" | ")
        setupWorkTypes(data.workTypeNames)

        // Each optional section below follows the same pattern: takeUnless turns null or empty
        // into null, and let either hides the view or shows and fills it. The location text is
        // also cleared when hidden.
        data.location.takeUnless(String?::isNullOrEmpty).let {
            if (it == null) {
                binding.workPlaceText.isGone = true
                binding.workPlaceText.text = ""
            } else {
                binding.workPlaceText.isVisible = true
                binding.workPlaceText.text = "期望工作地："+data.location
            }
        }

        data.description.takeUnless(String?::isNullOrEmpty).let {
            if (it == null) {
                binding.profileGroup.isGone = true
            } else {
                binding.profileGroup.isVisible = true
                binding.personalProfileText.text = data.description
            }
        }

        data.pictures.takeUnless { it.isNullOrEmpty() }.let {
            if (it == null) {
                binding.picsView.isGone = true
            } else {
                binding.picsView.isVisible = true
                binding.picsView.setData(data.pictures)
            }
        }

        data.jobExperiences.takeUnless { it.isNullOrEmpty() }.let {
            if (it == null) {
                binding.projectExpGroup.isGone = true
            } else {
                binding.projectExpGroup.isVisible = true
                binding.projectExpView.setData(data.jobExperiences)
            }
        }

        // Each certificate picture becomes a PictureInfoBean whose title is the picture's tag,
        // which the grid view accepts.
        data.certificatePictures.takeUnless(List<CertPicture>?::isNullOrEmpty).let {
            if (it == null) {
                binding.certGroup.isGone = true
            } else {
                binding.certGroup.isVisible = true
                binding.mediaGridView.setData(it.map { item ->
                    PictureInfoBean().apply {
                        url = item.url
                        title = item.tag
                    }
                })
            }
        }
    }

    private fun setupWorkTypes(workTypeNames: String?) {
        with(binding.workTypeList) {
            // A null or empty string returns early, before any layout manager or adapter is
            // attached.
            if (workTypeNames.isNullOrEmpty()) {
                isGone = true
                return
            } else {
                isVisible = true
            }
            // The flexbox layout wraps the tags onto several lines instead of one scrolling row.
            layoutManager = FlexboxLayoutManager(requireContext())
            // The models come from a plain comma split, so "a,b" gives two items. Items are not
            // trimmed, so "a, b" keeps a leading space and a trailing comma adds an empty item.
            setup {
                addType<String>(R.layout.cert_operator_item_worktype)
                onBind {
                    findView<TextView>(R.id.tvName).text = getModel()
                }
            }.models = workTypeNames.split(",")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the key is absent because the detail was null, data stays null.
        data = arguments?.getParcelable(EXTRA_DATA)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = LanmeTiaDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the fragment does not keep the destroyed view hierarchy alive.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    companion object {
        private const val EXTRA_DATA = "extra_data"

        /**
         * @param detail 品质工人详情对象
         */
        fun newInstance(detail: LanmeTiaDetail?) = LanmeTiaDetailFragment().apply {
            arguments = Bundle().also {
                // A null detail leaves the bundle empty rather than storing a null entry.
                if (detail != null) {
                    it.putParcelable(EXTRA_DATA, detail)
                }
            }
        }
    }
}
