/*
 * Collects the optional extra details of a job-seeking post (hometown, description, work age and
 * two more region lists) and either returns them to the caller or submits them through the media
 * presenter. Incoming data arrives in two forms: a parcelable more-info object that fills the
 * form, and a serializable map that seeds the request params. The region picker dialog edits the
 * region fields in place, so buildMoreInfo reads the current selection from the same list objects.
 * Both back paths go through finishWithResult to hand the edits back, while preview and publish
 * both go through submitPublish and differ only in the flag passed to the presenter.
 */
package cn.renravex.szjob.ui.findjob.activity;

import transform.CollectionUtils;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import cn.renravex.lib_common.bean.Region;
import cn.renravex.lib_common.network.ApiParams;
import cn.renravex.lib_common.network.exception.HttpException;
import cn.renravex.lib_common.util.ScreenUtils;
import cn.renravex.lib_common.util.ToastUtil;
import cn.renravex.lib_common.widget.TitleView;
import cn.renravex.szjob.R;
import cn.renravex.szjob.dialog.RegionChooseDialog;
import cn.renravex.szjob.ui.findjob.bean.FindJobMoreInfo;
import cn.renravex.szjob.ui.findjob.bean.FindjobProject;
import cn.renravex.szjob.widget.MultiLineEditText;

import com.chad.library.adapter.base.BaseQuickAdapter;

import androidx.annotation.Nullable;

import presenter.MediaUploadPresenterImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import app.base.AutoDisposeActivity;

import app.recruitment.list.MediaContract;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import com.mylhyl.circledialog.CircleDialog;

import cn.renravex.szjob.widget.DividerDecoration;

import cn.renravex.lib_common.util.StringUtils;

public class FindjobPublishMoreInfoActivity extends AutoDisposeActivity implements MediaContract.MediaView {
    /**
     * Key for the FindJobMoreInfo parcelable that bindMoreInfo uses to prefill the form.
     */
    public static final String EXTRA_MORE_DATA = "extra_more_data";
    /**
     * Key for a serializable HashMap whose entries are copied into params before any form values.
     */
    public static final String EXTRA_DATA = "extra_data";
    /**
     * Key for the int identity read in initView; only 3 and 4 change the description title and
     * hint, and any other value keeps the layout's own text.
     */
    public static final String EXTRA_IDENTITY = "extra_identity";
    /**
     * Key under which finishWithResult returns the current form as a FindJobMoreInfo.
     */
    public static final String RESULT_DATA = "result_data";

    @BindView(R.id.title_view)
    public TitleView mTitleView;
    @BindView(R.id.tv_desc_title)
    public TextView mTvDescTitle;
    @BindView(R.id.et_desc)
    public MultiLineEditText mEtDesc;
    @BindView(R.id.tv_hometown)
    public TextView mTvHometown;
    @BindView(R.id.tv_work_age)
    public EditText mEtWorkAge;
    @BindView(R.id.tv_addr1)
    public TextView mTvAddr1;
    @BindView(R.id.tv_addr2)
    public TextView mTvAddr2;

    public MediaContract.MediaPresenter presenter = new MediaUploadPresenterImpl(this);

    /**
     * Selected regions for each picker. Each stays null until bound from incoming data or first
     * opened; after that only bindMoreInfo reassigns it, because the picker changes the list's
     * contents instead of replacing it.
     */
    public List<Region> hometown;
    public List<Region> moreAddr1;
    public List<Region> moreAddr2;

    /**
     * Created from EXTRA_DATA when the intent carries it, otherwise empty on the first submit.
     * submitPublish merges the edited fields into it.
     */
    public ApiParams params;
    public int identity = -1;

    /**
     * Delete handlers for experience and skill rows; each asks for confirmation in a dialog before
     * removing the row.
     */
    public OnItemChildClickListener experienceDeleteListener = (adapter, view, position) -> onExperienceChildClick(adapter, view, position);

    public OnItemChildClickListener skillDeleteListener = (adapter, view, position) -> onSkillChildClick(adapter, view, position);

    private void onExperienceChildClick(BaseQuickAdapter adapter, View view, int position) {
        FindjobProject item = (FindjobProject) adapter.getItem(position);
        // A null item ends the click without showing any dialog.
        if (item == null) return;

        int id = view.getId();
        if (id == R.id.tv_delete) {
            new CircleDialog.Builder()
                    .setText(getString(R.string.findjob_publish_experience_delete_notice))
                    .setNegative(getString(R.string.act_cancle), view1 -> true)
                    .setPositive(getString(R.string.act_delete), view12 -> {
                        // Removes the row at the position captured when it was clicked, and only
                        // after the user confirms.
                        adapter.removeAt(position);
                        return true;
                    })
                    .show(getSupportFragmentManager());
        }
    }

    private void onSkillChildClick(BaseQuickAdapter adapter, View view, int position) {
        FindjobProject item = (FindjobProject) adapter.getItem(position);
        if (item == null) return;

        int id = view.getId();
        if (id == R.id.tv_delete) {
            new CircleDialog.Builder()
                    .setText(getString(R.string.findjob_publish_skill_delete_notice))
                    .setNegative(getString(R.string.act_cancle), view1 -> true)
                    .setPositive(getString(R.string.act_delete), view12 -> {
                        adapter.removeAt(position);
                        return true;
                    })
                    .show(getSupportFragmentManager());
        }
    }

    /**
     * The title bar's back arrow returns the form the same way the bottom back button does.
     */
    private void onTitleBackClick(View view) {
        finishWithResult();
    }

    /**
     * Preview submits without publishing; showSaving handles what follows.
     */
    private void onPreviewClick(View view) {
        submitPublish(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.findjob_publish_activity_more_info;
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            FindJobMoreInfo moreInfo = intent.getParcelableExtra(EXTRA_MORE_DATA);
            // Binding happens before params are seeded; a null extra leaves the form fields and
            // region lists untouched.
            bindMoreInfo(moreInfo);
            HashMap data = (HashMap) intent.getSerializableExtra(EXTRA_DATA);
            // params stays null when no map is passed, and submitPublish then creates an empty
            // one.
            if (data != null) {
                params = new ApiParams();
                params.putAll(data);
            }
        }
    }

    @Override
    public void initView(@Nullable Bundle bundle) {
        mTitleView.setTitle(R.string.findjob_publish_more_title);
        mTitleView.setOnBackBtnClickListener(this::onTitleBackClick);
        mTitleView.setRightTextColorRes(R.color.sz_primary_light);
        mTitleView.setRightText(R.string.findjob_publish_preview, this::onPreviewClick);

        Intent intent = getIntent();
        if (intent != null) {
            // Defaults to -1 when the extra is absent, which matches neither branch below.
            identity = intent.getIntExtra(EXTRA_IDENTITY, -1);
        }
        // 3: individual, 4: team
        if (identity == 3) {
            mTvDescTitle.setText(R.string.findjob_publish_person_desc);
            mEtDesc.setHint(R.string.findjob_publish_person_desc_hint);
        } else if (identity == 4) {
            mTvDescTitle.setText(R.string.findjob_publish_team_desc);
            mEtDesc.setHint(R.string.findjob_publish_team_desc_hint);
        }

        new DividerDecoration.Builder(this)
                .setColor(R.color.sz_background_gray)
                .setSize(ScreenUtils.dp2px(this, 6.0F))
                .build();
    }


    /**
     * Removes, in place, each project with neither a description nor any image URL, and returns
     * the same list; null or empty input yields a new empty list instead. Example: three projects
     * where only the second has text leave a list of one, and the caller's list is changed too.
     */
    public final List<FindjobProject> filterEmptyProjects(List<FindjobProject> projects) {
        if (CollectionUtils.isEmpty(projects)) {
            return new ArrayList<>();
        }

        Iterator<FindjobProject> iterator = projects.iterator();
        while (iterator.hasNext()) {
            FindjobProject project = iterator.next();
            if (StringUtils.isEmpty(project.getDescription()) && CollectionUtils.isEmpty(project.getImageUrl())) {
                iterator.remove();
            }
        }

        return projects;
    }

    public final View createFooterView(String text, ViewGroup parent, View.OnClickListener clickListener) {
        // Inflates with parent for layout params but without attaching (false), so the caller
        // decides where the footer goes.
        View footer = LayoutInflater.from(this).inflate(R.layout.findjob_skill_footer_add_item, parent, false);
        ((TextView) footer.findViewById(R.id.tv_add_item)).setText(text);
        // The click is set on the fl_add_item container, not on the text view.
        footer.findViewById(R.id.fl_add_item).setOnClickListener(clickListener);
        return footer;
    }

    public final String joinRegionNames(List<Region> regions) {
        // Joins the regions with a middle dot; null or empty gives an empty string, so the
        // TextView is blanked rather than keeping old text.
        return CollectionUtils.isEmpty(regions) ? "" : StringUtils.join("\u00b7", regions);
    }

    @Override
    public void showSaving(boolean publish) {
        // RESULT_OK is set before the preview opens, unlike the RESULT_CANCELED set in
        // finishWithResult.
        setResult(RESULT_OK);
        startActivity(new Intent(getContext(), FindJobPreviewActivity.class));
        // Only with publish does the toast show and this screen finish; after a preview the user
        // comes back to this form.
        if (publish) {
            ToastUtil.makeFromRes(R.string.publish_success).show();
            finish();
        }
    }

    @Override
    public void showUploaded(int from, int count, int total, List<String> imageList) {

    }

    @Override
    public void onUploadError(HttpException e) {
        ToastUtil.makeFromText(e.getDisplayMessage()).show();
    }

    @Override
    public void onMediaError(HttpException e) {
        ToastUtil.makeFromText(e.getDisplayMessage()).show();
    }

    @OnClick({R.id.tv_addr1, R.id.tv_addr2})
    public void onAddrClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.tv_addr1) {
            // Created lazily so the picker has a list to fill; the same object stays in the field
            // across later picks.
            if (moreAddr1 == null) {
                moreAddr1 = new ArrayList<>();
            }
            showRegionPicker(mTvAddr1, moreAddr1);
        } else if (viewId == R.id.tv_addr2) {
            if (moreAddr2 == null) {
                moreAddr2 = new ArrayList<>();
            }
            showRegionPicker(mTvAddr2, moreAddr2);
        }
    }

    @OnClick(R.id.btn_back)
    public void onBackClick() {
        finishWithResult();
    }

    @OnClick(R.id.tv_hometown)
    public void onHometownClick() {
        if (hometown == null) {
            hometown = new ArrayList<>();
        }
        showRegionPicker(mTvHometown, hometown);
    }

    @OnTextChanged(R.id.tv_work_age)
    public void onWorkAgeChanged(CharSequence s, int start, int count, int after) {

    }

    @OnClick(R.id.btn_publish)
    public void onPublishClick() {
        submitPublish(true);
    }

    public final void finishWithResult() {
        Intent intent = new Intent();
        FindJobMoreInfo findJobMoreInfo = buildMoreInfo();

        intent.putExtra(RESULT_DATA, findJobMoreInfo);

        // Returns the current form under RESULT_DATA with RESULT_CANCELED, so the caller receives
        // edits even though nothing was submitted; onBackPressed then closes the screen.
        setResult(RESULT_CANCELED, intent);
        onBackPressed();
    }


    /**
     * Opens the region dialog seeded with the given list. onClear empties the list and the text,
     * while a selection replaces the list's contents and shows the names joined by a middle dot.
     * Because the list is shared with the caller's field, the field never needs reassigning here.
     */
    public final void showRegionPicker(TextView textView, List<Region> regions) {
        RegionChooseDialog dialog = new RegionChooseDialog(true, regions);
        dialog.setListener(new RegionChooseDialog.RegionSelectListener() {
            @Override
            public void onClear() {
                regions.clear();
                textView.setText("");
            }

            @Override
            public void onSelected(List<Region> list) {
                // An empty selection is ignored, so only onClear can empty a region field.
                if (CollectionUtils.isEmpty(list)) return;
                regions.clear();
                regions.addAll(list);
                textView.setText(StringUtils.join("\u00b7", list));
            }

            @Override
            public void onChanged(List<Region> list) {

            }
        });
        dialog.show(getSupportFragmentManager(), "");
    }

    public final void submitPublish(boolean publish) {
        FindJobMoreInfo findJobMoreInfo = buildMoreInfo();

        if (params == null) {
            params = new ApiParams();
        }
        // Form values are put after the incoming map, so any key present in both takes the edited
        // value.
        params.putAll(findJobMoreInfo.getParams());
        // The flag is false from preview and true from the publish button.
        presenter.submitMedia(params, publish);
    }

    public final FindJobMoreInfo buildMoreInfo() {
        FindJobMoreInfo findJobMoreInfo = new FindJobMoreInfo();
        // Region lists are passed by reference and may be null if they were neither bound nor
        // picked.
        findJobMoreInfo.setHometown(hometown);
        findJobMoreInfo.setDescription(mEtDesc.getText().trim());
        findJobMoreInfo.setMoreAddr1(moreAddr1);
        findJobMoreInfo.setMoreAddr2(moreAddr2);
        String age = mEtWorkAge.getText().toString().trim();
        // Blank, non-numeric or out-of-int-range text leaves work age at 0; for example " 12 "
        // trims to 12, while "12a" or "3000000000" gives 0.
        int intAge = 0;
        try {
            intAge = Integer.parseInt(age);
        } catch (NumberFormatException ignore) {
        }
        findJobMoreInfo.setWorkAge(intAge);

        return findJobMoreInfo;
    }

    public final void bindMoreInfo(FindJobMoreInfo info) {
        // A null info leaves every view as the layout set it.
        if (info == null) return;

        // The incoming lists become the working lists, so later picks edit them in place.
        hometown = info.getHometown();
        mTvHometown.setText(joinRegionNames(info.getHometown()));
        int age = info.getWorkAge();
        // Zero or negative work age shows as an empty field; buildMoreInfo turns an empty field
        // back into 0, so the value round-trips.
        if (age > 0) {
            mEtWorkAge.setText(String.valueOf(age));
        } else {
            mEtWorkAge.setText("");
        }
        mEtDesc.setText(info.getDescription());
        moreAddr1 = info.getMoreAddr1();
        moreAddr2 = info.getMoreAddr2();
        mTvAddr1.setText(joinRegionNames(info.getMoreAddr1()));
        mTvAddr2.setText(joinRegionNames(info.getMoreAddr2()));
    }

}
