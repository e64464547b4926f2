/*
 * Collects a job seeker's intent (one work type, an expected region, and whether they apply as a
 * person, identity 3, or a team, identity 4, with a level and a team size) and reports how
 * complete it is to a publish screen. Radio and click handlers update the shared fields
 * workIdentity, workIdentityValueId and expectRegions, while the chosen work type is held as the
 * checked label of mQuickCategoryView. Every input change calls updateNextButton, which runs
 * isInputValid without toasts and passes the result to bottomBarListener. bindCard fills the views
 * from an existing card, and putPublishParams validates with toasts before writing the request
 * fields.
 */
package cn.renravex.szjob.ui.findjob.fragment;

import transform.CollectionUtils;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import cn.renravex.lib_common.bean.Region;
import cn.renravex.lib_common.network.ApiParams;
import cn.renravex.lib_common.util.ToastUtil;
import cn.renravex.lib_common.widget.QuickCategoryView;
import cn.renravex.szjob.R;
import cn.renravex.szjob.dialog.RegionChooseDialog;
import cn.renravex.szjob.ui.common.bean.QuickWorkType;
import cn.renravex.szjob.ui.common.bean.WorkType;
import cn.renravex.szjob.ui.findjob.bean.ExpectAddress;
import cn.renravex.szjob.ui.findjob.bean.FindJobCard;
import cn.renravex.szjob.widget.ChooseWorkTypeDrawer;

import cn.renravex.szjob.ui.findjob.activity.FindJobPublishView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;

import cn.renravex.lib_common.util.StringUtils;

import app.base.BaseFragment;

import cn.renravex.lib_common.widget.LabelItem;

/**
 * 找活快速发布：求职意向 填写页面。
 */
@Deprecated
public class FindjobIntentInfoFragment extends BaseFragment {

    @BindView(R.id.cl_choose_work_type)
    public ConstraintLayout mClWorkType;
    @BindView(R.id.quick_category)
    public QuickCategoryView mQuickCategoryView;
    @BindView(R.id.tv_addr)
    public TextView mTvAddress;
    @BindView(R.id.rl_team_num)
    public RelativeLayout mRlTeamNum;
    @BindView(R.id.rg_person_level)
    public RadioGroup mRgPersonLevel;
    @BindView(R.id.rg_team_level)
    public RadioGroup mRgTeamLevel;
    @BindView(R.id.et_team_num)
    public EditText mEtTeamNum;

    @BindView(R.id.rb_person)
    public RadioButton mRbPerson;
    @BindView(R.id.rb_team)
    public RadioButton mRbTeam;
    @BindView(R.id.rb_person_level_person_1)
    public RadioButton mRbPersonLevel1;
    @BindView(R.id.rb_person_level_person_2)
    public RadioButton mRbPersonLevel2;
    @BindView(R.id.rb_person_level_person_3)
    public RadioButton mRbPersonLevel3;
    @BindView(R.id.ck_team_level_person_1)
    public RadioButton mRbTeamLevel1;
    @BindView(R.id.ck_team_level_person_2)
    public RadioButton mRbTeamLevel2;

    /**
     * Receives progress updates; while it is null, updateNextButton does nothing.
     */
    public FindJobPublishView bottomBarListener;

    /**
     * Starts at -1 and becomes 3 in onFirstResume; onIdentityChanged sets 3 or 4, and isInputValid
     * asks for a team size only when it is 4.
     */
    public int workIdentity = -1; // 人员 / 团队。
    /**
     * Level code: 5, 6 and 7 for the three person levels, 8 and 9 for the two team levels, as
     * mapped in onPersonLevelChanged and onTeamLevelChanged.
     */
    public int workIdentityValueId = -1; // 一级、二级、三级。

    /**
     * Null or empty means no region is chosen, which fails validation; putPublishParams sends only
     * the id of the last element.
     */
    public List<Region> expectRegions; // 期望工作区域。

    public WorkIdentityListener identityListener;

    @Override
    public int getLayoutId() {
        return R.layout.findjob_fragment_intent_info;
    }

    @Override
    public void initViews(View view) {
    }

    @Override
    public void onFirstResume() {
        workIdentity = 3; // 默认人员。
        // These defaults match the person level 1 mapping in onPersonLevelChanged.
        workIdentityValueId = 5; // 默认一级人员。
    }

    public final QuickWorkType getCheckedQuickWorkType() {
        // Only the first checked label is used, so a multi-selection collapses to one work type;
        // null when nothing is checked.
        List<LabelItem> checkedList = mQuickCategoryView.getChecked();
        if (CollectionUtils.isNotEmpty(checkedList)) {
            //noinspection ConstantConditions
            return (QuickWorkType) checkedList.get(0);
        }
        return null;
    }

    public final WorkType getSelectedWorkType() {
        QuickWorkType quickWorkType = getCheckedQuickWorkType();
        if (quickWorkType == null) {
            return null;
        }
        // Builds a new WorkType that carries only the id and name of the checked label.
        WorkType workType = new WorkType();
        workType.setId(quickWorkType.getId());
        workType.setName(quickWorkType.getName());
        return workType;
    }

    public int getWorkIdentity() {
        return workIdentity;
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.cl_choose_work_type)
    public void onWorkTypeClick() {
        // Both this click and the "more" click open the same picker.
        showWorkTypePicker();
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.fl_work_type_more)
    public void onWorkTypeMoreClick() {
        showWorkTypePicker();
    }

    public final void showWorkTypePicker() {
        // requireNonNull throws if the fragment has no context, for example when it is detached.
        ChooseWorkTypeDrawer.Companion.show(
                // Holder Activity。
                Objects.requireNonNull(getContext()),
                // 选中的工种。
                getSelectedWorkType(),
                // 确认回调。
                this::onWorkTypePicked
        );
    }

    /**
     * Returns Unit because the drawer takes a Kotlin function; a null pick clears only the text
     * and leaves the checked category unchanged.
     */
    private Unit onWorkTypePicked(WorkType workType) {
        if (workType == null) {
            mQuickCategoryView.setText("");
        } else {
            mQuickCategoryView.setCheckedCategory(workType.convert2QuickWorkType());
            mQuickCategoryView.setText(workType.getName());
        }
        updateNextButton();
        return Unit.INSTANCE;
    }

    @SuppressWarnings("unused")
    @OnCheckedChanged({R.id.rb_person, R.id.rb_team})
    public void onIdentityChanged(CompoundButton v, boolean checked) {
        // The checked-change callback also fires for a button being unchecked, so only the newly
        // checked one is handled.
        if (!checked) {
            return;
        }

        switch (v.getId()) {
            case R.id.rb_person:
                // 选择人员。
                workIdentity = 3;
                mRgPersonLevel.setVisibility(View.VISIBLE); // 人员等级可见。
                mRgTeamLevel.setVisibility(View.GONE); // 团队等级不可见。
                mRlTeamNum.setVisibility(View.GONE); // 团队数量不可见。
                mRbPersonLevel1.setChecked(true); // 默认选择一级。
                // Called directly because setChecked(true) on a button that is already checked
                // fires no change callback, so this call resets workIdentityValueId to 5 on every
                // switch to person.
                onPersonLevelChanged(mRbPersonLevel1, true);
                updateNextButton();
                break;
            case R.id.rb_team:
                // 选择团队。
                workIdentity = 4;
                mRgPersonLevel.setVisibility(View.GONE); // 人员等级不可见。
                mRgTeamLevel.setVisibility(View.VISIBLE); // 团队等级可见。
                mRbTeamLevel1.setChecked(true);
                mRlTeamNum.setVisibility(View.VISIBLE); // 团队数量可见。
                mRbTeamLevel1.setChecked(true); // 默认选择一级。
                // Called directly for the same reason, so every switch to team resets
                // workIdentityValueId to 8.
                onTeamLevelChanged(mRbTeamLevel1, true);
                updateNextButton();
                break;
        }

        // Runs after the level reset and passes 3 or 4.
        if (identityListener != null) {
            identityListener.onWorkIdentityChanged(workIdentity);
        }
    }

    @SuppressWarnings("unused")
    @OnCheckedChanged({R.id.rb_person_level_person_1, R.id.rb_person_level_person_2, R.id.rb_person_level_person_3})
    public void onPersonLevelChanged(CompoundButton v, boolean checked) {
        if (!checked) {
            return;
        }

        // An id outside the three buttons leaves workIdentityValueId unchanged.
        switch (v.getId()) {
            case R.id.rb_person_level_person_1:
                workIdentityValueId = 5;
                break;
            case R.id.rb_person_level_person_2:
                workIdentityValueId = 6;
                break;
            case R.id.rb_person_level_person_3:
                workIdentityValueId = 7;
                break;
        }
    }

    @SuppressWarnings("unused")
    @OnCheckedChanged({R.id.ck_team_level_person_1, R.id.ck_team_level_person_2})
    public void onTeamLevelChanged(CompoundButton v, boolean checked) {
        if (!checked) {
            return;
        }

        switch (v.getId()) {
            case R.id.ck_team_level_person_1:
                workIdentityValueId = 8;
                break;
            case R.id.ck_team_level_person_2:
                workIdentityValueId = 9;
                break;
        }
    }

    @SuppressWarnings("unused")
    @OnTextChanged(R.id.et_team_num)
    public void onTeamNumChanged(CharSequence s, int start, int before, int count) {
        // Every edit to the team size runs validation again, so progress follows the text as it is
        // typed.
        updateNextButton();
    }

    // 更新下一步按钮。
    public final void updateNextButton() {
        if (bottomBarListener == null) {
            return;
        }

        // Runs without toasts so that progress updates never show messages; for example, with the
        // work type, region and (for a team) a size filled in it reports 40, and with anything
        // missing it reports 0.
        boolean inputValid = isInputValid(/* showToast = */false);
        bottomBarListener.updateProgress(2, inputValid ? 40 : 0);
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.tv_addr)
    public void onAddressClick() {
        // With no fragment manager, for example when detached, no dialog is shown.
        if (getFragmentManager() == null) {
            return;
        }

        // The current regions are passed in so the dialog can start from them.
        RegionChooseDialog realNameDialog = new RegionChooseDialog(/* toLeaf = */true, expectRegions);
        realNameDialog.setListener(new RegionChooseDialog.RegionSelectListener() {
            @Override
            public void onChanged(List<Region> selectRegions) {
            }

            @Override
            public void onSelected(List<Region> selectRegions) {
                // An empty selection is ignored and the previous regions are kept.
                if (CollectionUtils.isEmpty(selectRegions)) {
                    return;
                }
                // 保存。
                expectRegions = selectRegions;
                // 显示。
                mTvAddress.setText(StringUtils.join("·", selectRegions));
                // 更新按钮状态。
                updateNextButton();
            }

            @Override
            public void onClear() {
                // 清空选中城市。
                expectRegions = null;
                mTvAddress.setText("");
                // 更新按钮状态。
                updateNextButton();
            }
        });
        realNameDialog.show(getFragmentManager(), "");
    }

    public void setBottomBarListener(FindJobPublishView bottomBarListener) {
        this.bottomBarListener = bottomBarListener;
    }

    public void setIdentityListener(WorkIdentityListener identityListener) {
        this.identityListener = identityListener;
    }

    public void setQuickWorkTypeLabels(List<QuickWorkType> quickWorkTypeLabels) {
        // Replaces the quick labels; a label the user checks is read back as a QuickWorkType in
        // getCheckedQuickWorkType.
        mQuickCategoryView.setLabels(quickWorkTypeLabels);
    }

    /**
     * 回显找活意向。
     */
    public void bindCard(FindJobCard card) {
        if (card == null) {
            return;
        }

        // 工种。
        List<WorkType> workTypes = card.getWorkTypes();
        if (CollectionUtils.isNotEmpty(workTypes)) {
            WorkType workType = workTypes.get(0);
            // Only the first work type becomes the checked category, carrying its id and pid; the
            // other constructor arguments are zero.
            QuickWorkType quickWorkType = new QuickWorkType(
                    0L,
                    workType.getName(),
                    0L,
                    0,
                    workType.getId(),
                    workType.getPid()
            );
            mQuickCategoryView.setCheckedCategory(quickWorkType);
            // The label text still lists every name, for example two types give "A、B".
            mQuickCategoryView.setText(joinWorkTypeNames(workTypes));
        }

        // 城市。
        ExpectAddress expectCity = card.getExpectCity();
        if (expectCity != null) {
            expectRegions = expectCity.convert2Region();
            mTvAddress.setText(StringUtils.join("·", expectRegions));
        }

        // 人员、团队。
        if (card.getWorkIdentity() == 4) {
            // The identity is set first because, when it changes, onIdentityChanged resets the
            // level to 1; the switch below then applies the card's level, and an unknown level
            // keeps that default.
            mRbTeam.setChecked(true);

            int workIdentityValueId = card.getWorkIdentityValueId();
            switch (workIdentityValueId) {
                case 8:
                    mRbTeamLevel1.setChecked(true);
                    break;
                case 9:
                    mRbTeamLevel2.setChecked(true);
                    break;
            }

            int teamNumber = card.getTeamNumber();
            // A zero or negative count leaves the field as it is.
            if (teamNumber > 0) {
                mEtTeamNum.setText(String.valueOf(teamNumber));
            }
        } else {
            // Any identity other than 4 is shown as a person.
            mRbPerson.setChecked(true);

            int workIdentityValueId = card.getWorkIdentityValueId();
            switch (workIdentityValueId) {
                case 5:
                    mRbPersonLevel1.setChecked(true);
                    break;
                case 6:
                    mRbPersonLevel2.setChecked(true);
                    break;
                case 7:
                    mRbPersonLevel3.setChecked(true);
                    break;
            }
        }

        // 更新 按钮状态。
        updateNextButton();
    }

    public void putPublishParams(ApiParams apiParams) {
        if (apiParams == null) {
            return;
        }
        // The first failed check shows a toast and nothing is written, so the caller's params stay
        // unchanged.
        if (!isInputValid(/* showToast = */true)) {
            return;
        }

        // 报名团队数量。
        int teamNumberValue = getTeamNumInput();
        // getTeamNumInput gives -1 for empty or non-numeric text, so only a positive count is
        // sent; it is read whatever the identity.
        if (teamNumberValue > 0) {
            apiParams.put("teamNumber", teamNumberValue);
        }

        // 期望工种 id。
        WorkType selectedWorkType = getSelectedWorkType();
        if (selectedWorkType != null) {
            // Sent as a one-element list of ids.
            List<Long> workTypeIds = new ArrayList<>();
            workTypeIds.add(selectedWorkType.getId());
            apiParams.put("workTypeIds", workTypeIds);
        }

        // 期望城市 id。
        if (CollectionUtils.isNotEmpty(expectRegions)) {
            // Only the last region's id is sent; for example, a two-element list sends the second
            // element's id.
            apiParams.put("expectCityId", expectRegions.get(expectRegions.size() - 1).getId());
        }

        // 人员、团队，和人员级别。
        apiParams.fluentPut("workIdentity", workIdentity)
                .fluentPut("workIdentityValueId", workIdentityValueId);
    }

    // 输入是否有效。
    public boolean isInputValid(boolean showToastIfNotValid) {
        // 工种。
        if (getSelectedWorkType() == null) {
            // Checks run in the order work type, region, team size, and the first failure returns
            // false with at most one toast.
            if (showToastIfNotValid) {
                ToastUtil.makeFromRes(R.string.findjob_publish_choose_work_type_toast).show();
            }
            return false;
        }

        // 期望工作城市。
        if (CollectionUtils.isEmpty(expectRegions)) {
            if (showToastIfNotValid) {
                ToastUtil.makeFromRes(R.string.findjob_publish_choose_address_toast).show();
            }
            return false;
        }

        if (workIdentity == 4) {
            // 报名团队数量的输入框是否有效。
            if (StringUtils.isEmpty(mEtTeamNum.getText().toString().trim())) {
                // Blank or whitespace-only text gets the format message before any parse.
                if (showToastIfNotValid) {
                    ToastUtil.makeFromRes(R.string.findjob_publish_team_num_format_error_toast).show();
                }
                return false;
            }

            // 报名团队数量的输入值是否有效。
            int value = getTeamNumInput();
            // Zero, negative and unparsable input all end here; for example "0" gives 0 and "abc"
            // gives -1.
            if (value <= 0) {
                if (showToastIfNotValid) {
                    ToastUtil.makeFromRes(R.string.findjob_publish_team_num_must_more_than_zero_toast).show();
                }
                return false;
            }
        }

        return true;
    }

    // 获取 报名团队数量的输入值。
    public final int getTeamNumInput() {
        // The result is -1 for negatives and for text that does not parse as an int, including
        // values beyond int range; " 12 " parses to 12 after trim, and "0" stays 0.
        int teamNumberValue = -1;
        try {
            teamNumberValue = Integer.parseInt(mEtTeamNum.getText().toString().trim());
            if (teamNumberValue < 0) {
                teamNumberValue = -1;
            }
        } catch (NumberFormatException ignore) {
        }
        return teamNumberValue;
    }

    // 获取所有工作类型拼接后的文字。
    public final String joinWorkTypeNames(List<WorkType> list) {
        if (CollectionUtils.isEmpty(list)) {
            return "";
        }
        List<String> names = new ArrayList<>();

        // Null entries are skipped, for example [A, null, B] gives "A、B"; if every entry is null
        // the result is empty.
        for (WorkType item : list) {
            if (item == null) {
                continue;
            }
            names.add(item.getName());
        }

        if (CollectionUtils.isNotEmpty(names)) {
            return StringUtils.join("、", names);
        }
        return "";
    }

    /**
     * Fired only from onIdentityChanged, and only when a button becomes checked.
     */
    public interface WorkIdentityListener {
        /**
         * 人员 / 团队 选择变化后的回调。
         *
         * @param workIdentity 值 3 代表人员，值 4 代表团队。
         */
        void onWorkIdentityChanged(int workIdentity);
    }
}
