/*
 * Shows the user's account books in a paged, pull-to-refresh list and passes list actions to an
 * AccountBookPresenter, which reports back through the View2 callbacks. onCreate builds the views
 * and starts a refresh. The refresh listener asks the presenter for the current page, and
 * accountBooksSuccess appends that page to the refresh layout. Row buttons open member settings
 * (the count it returns is written back into the row), a wage dialog or a create screen. Clicking
 * a row stores it in itemClickedTemp, which onSaveSuccess saves as the current book before
 * finishing with RESULT_OK.
 */
package cn.renravex.szjob.ui.galvirex.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import app.base.AutoDisposeActivity
import app.ui.binding.AccountBookActivityBinding
import api.AccountBookContract
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.lib_common.util.ToastUtil
import cn.renravex.lib_common.widget.PreSufTextView
import cn.renravex.szjob.R
import cn.renravex.szjob.ui.camera.activity.CameraActivity
import cn.renravex.szjob.ui.common.bean.PageInfo
import cn.renravex.szjob.ui.galvirex.bean.AccountBook
import cn.renravex.szjob.ui.galvirex.widget.NewAccountBookDialog
import cn.renravex.szjob.ui.galvirex.widget.WageSettingDialog
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import kotlin.jvm.JvmStatic
import galvirex.CurrentAccountBook
import galvirex.GalvirexNavigator
import galvirex.presenter.AccountBookPresenter

class AccountBookActivity : AutoDisposeActivity(), AccountBookContract.View2 {

    companion object {
        @JvmStatic
        fun createIntent(context: Context): Intent {
            return Intent(context, AccountBookActivity::class.java)
        }
    }

    /**
     * Built when the activity is constructed, with this activity as its view.
     */
    private val presenter = AccountBookPresenter(this)
    private lateinit var binding: AccountBookActivityBinding
    /**
     * Row clicked last, read by onSaveSuccess; it stays null until a row is clicked.
     */
    private var itemClickedTemp: AccountBook? = null
    /**
     * Adapter position of the row whose member settings were opened last; it is -1 until the first
     * launch and is not reset after a result.
     */
    private var memberSettingPosition = -1
    private val memberSettingLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result?.resultCode == Activity.RESULT_OK) {
            // A missing Intent or a missing extra gives no count or -1, and the count check drops
            // it. For example, position 2 with result_count 5 sets item 2's teamNum to 5.
            result.data?.getIntExtra("result_count", -1)?.also { count ->
                if (count >= 0) {
                    if (memberSettingPosition >= 0) {
                        binding.rv.bindingAdapter.getModel<AccountBook>(memberSettingPosition).apply {
                            // If teamInfo is null the count is discarded, but the row is still
                            // notified.
                            teamInfo?.teamNum = count
                            // Notified without a payload, so the row is rebound through onBind,
                            // not onPayload.
                            binding.rv.bindingAdapter.notifyItemChanged(memberSettingPosition)
                        }
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AccountBookActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        // Must come after initView, because refreshing fires the onRefresh listener set there,
        // which loads the first page.
        binding.refreshLayout.refreshing()
    }

    private fun initView() {
        binding.titleView.apply {
            setTitle(R.string.galvirex_title)
            setOnBackBtnClickListener(this@AccountBookActivity::onBackClick)
            setRightIcon(R.drawable.ic_watermark_camera2, this@AccountBookActivity::onCameraClick)
        }

        binding.tvNewAccountBook.setOnClickListener(this::onAddAccountBookClick)

        binding.refreshLayout.onRefresh {
            // index is the refresh layout's current page, so this one listener serves both refresh
            // and load-more.
            presenter.loadAccountBooks(index)
        }

        initRv()
    }

    private fun initRv() {
        // payload value that marks a team-number-only item update
        val payloadTeamNumber = 1
        binding.rv.linear().divider {
            setDivider(10, true)
            endVisible = true
        }.setup {
            addType<AccountBook> {
                // Type 2 gets the team layout; type 1 and any other value get the personal layout.
                when (projectType) {
                    1 -> R.layout.account_book_personal_item
                    2 -> R.layout.account_book_team_item
                    else -> R.layout.account_book_personal_item
                }
            }
            onBind {
                val accountBook = getModel<AccountBook>()
                // Only types 1 and 2 are bound, so a row of any other type shows the personal
                // layout with its layout defaults.
                when (accountBook.projectType) {
                    2 -> {
                        val teamInfo = accountBook.teamInfo
                        // Only the row at position 0 shows the recently-used label.
                        findView<TextView>(R.id.tvRecentlyUsed).visibility =
                            if (modelPosition == 0) View.VISIBLE else View.GONE
                        findView<TextView>(R.id.tvProjectName).text = accountBook.projectName
                        // A null teamInfo shows a team count of 0.
                        findView<TextView>(R.id.tvNumberOfTeam).text = getString(
                            R.string.the_number_of_team_format,
                            teamInfo?.teamNum ?: 0
                        )
                    }
                    1 -> {
                        val personInfo = accountBook.personInfo
                        findView<TextView>(R.id.tvRecentlyUsed).visibility =
                            if (modelPosition == 0) View.VISIBLE else View.GONE
                        findView<TextView>(R.id.tvProjectName).text = accountBook.projectName
                        findView<PreSufTextView>(R.id.tvWorkingHour).setPreText(
                            personInfo?.timingCount.toString()
                        )
                        findView<PreSufTextView>(R.id.tvPiece).setPreText(
                            personInfo?.pieceCount.toString()
                        )
                        findView<PreSufTextView>(R.id.tvDebt).setPreText(
                            personInfo?.debtCount.toString()
                        )
                        findView<PreSufTextView>(R.id.tvNote).setPreText(
                            personInfo?.noteCount.toString()
                        )
                    }
                }
            }
            onPayload {
                // The payload is cast to Int, so a non-Int payload throws; any Int other than
                // payloadTeamNumber leaves the row unchanged.
                when (it as Int) {
                    payloadTeamNumber -> {
                        val accountBook = getModel<AccountBook>()
                        val teamInfo = accountBook.teamInfo
                        findView<TextView>(R.id.tvNumberOfTeam).text = getString(
                            R.string.the_number_of_team_format,
                            teamInfo?.teamNum ?: 0
                        )
                    }
                }
            }
            onClick(R.id.itemView) {
                val accountBook = getModel<AccountBook>()
                itemClickedTemp = accountBook
                // The clicked book is kept before the presenter call so that onSaveSuccess can
                // store it when the presenter reports success.
                presenter.deleteProject(accountBook.id)
            }
            onClick(R.id.tvSetting) {
                // Stored so the launcher callback can find this row again when the result arrives.
                memberSettingPosition = modelPosition
                val intent = MemberSettingActivity.createIntent(this@AccountBookActivity, getModel<AccountBook>().id)
                memberSettingLauncher.launch(intent)
            }
            onClick(R.id.tvWageSetting) {
                val accountBook = getModel<AccountBook>()
                // The callback writes the new wages into the model only. The row is not notified,
                // and nothing changes if personInfo is null.
                WageSettingDialog.show(
                    this@AccountBookActivity,
                    accountBook.id,
                    accountBook.projectName ?: "",
                    accountBook.personInfo?.wages
                ) { newWages ->
                    accountBook.personInfo?.wages = newWages
                }
            }
            // One handler serves both buttons: the debt button passes 3 and the timing button
            // passes 0 to startCreate, together with the row's book.
            onClick(R.id.btnDebt, R.id.btnTiming) { viewId ->
                val accountBook = getModel<AccountBook>()
                if (viewId == R.id.btnDebt) {
                    GalvirexNavigator.startCreate(this@AccountBookActivity, 3, accountBook = accountBook)
                } else if (viewId == R.id.btnTiming) {
                    GalvirexNavigator.startCreate(this@AccountBookActivity, 0, accountBook = accountBook)
                }
            }
        }

    }

    /**
     * Called by the presenter through the contract; it runs the same refresh path as onCreate.
     */
    override fun reload() {
        binding.refreshLayout.refreshing()
    }

    private fun onBackClick(view: View) {
        onBackPressed()
    }

    private fun onCameraClick(view: View) {
        startActivity(Intent(this, CameraActivity::class.java))
    }

    private fun onAddAccountBookClick(view: View) {
        // The dialog's name and type go straight to createProject; the list itself is not touched
        // here.
        NewAccountBookDialog.show(this) { name: String, type: Int ->
            presenter.createProject(name, type)
        }
    }

    override fun accountBooksSuccess(data: PageInfo<AccountBook>?) {
        // A null page passes a null list. The trailing lambda is the has-more check, so a null
        // page or a null flag counts as more pages being available.
        binding.refreshLayout.addData(data?.list) {
            data?.isHasNextPage ?: true
        }
    }

    override fun onAddError(ex: HttpException?) {
        // A null exception shows no toast; the other error callbacks follow the same rule.
        ex?.also {
            ToastUtil.makeFromText(it.displayMessage).show()
        }
    }

    override fun onDeleteError(ex: HttpException?) {
        ex?.also {
            ToastUtil.makeFromText(it.displayMessage).show()
        }
    }

    override fun onSaveSuccess() {
        // Saves itemClickedTemp, which is null if no row was clicked, then returns RESULT_OK to
        // the caller and closes.
        CurrentAccountBook.save(itemClickedTemp)
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun onAccountBookError(ex: HttpException?) {
        ex?.also {
            ToastUtil.makeFromText(it.displayMessage).show()
        }
    }
}
