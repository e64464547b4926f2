/*
 * Lets the user pick a region, either from an embedded ChooseRegionFragment or by typing a keyword
 * whose matches appear in a result list shown over the fragment. Typed text is debounced through
 * SearchHandler: each change cancels any pending message and posts a new one 800 ms later carrying
 * the trimmed keyword, which then goes to the presenter; the keyboard's search action skips the
 * wait. The presenter answers through showRegions or showError. Both ways of picking end in
 * returnRegion, which records the region as recent, returns it under RESULT_DATA with RESULT_OK
 * and finishes.
 */
package cn.renravex.szjob.ui.common.activity;

import transform.CollectionUtils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.OnTextChanged;

import app.base.AutoDisposeActivity;

import app.contract.RegionContract;

import app.picker.SearchRegionAdapter;

import app.presenter3.RegionSearchPresenterImpl;

import cn.renravex.lib_common.bean.Region;
import cn.renravex.lib_common.network.exception.HttpException;
import cn.renravex.lib_common.util.ToastUtil;
import cn.renravex.szjob.R;
import cn.renravex.szjob.ui.common.fragment.ChooseRegionFragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.glide.RegionManager;

import cn.renravex.lib_common.util.StringUtils;

import java.lang.ref.WeakReference;
import java.util.List;

public class ChooseRegionActivity extends AutoDisposeActivity implements RegionContract.RegionView {
    /**
     * Extra key under which the chosen Region is put into the result Intent.
     */
    public static final String RESULT_DATA = "result_data";

    @BindView(R.id.rv_search_result)
    public RecyclerView mRvSearchResult;
    @BindView(R.id.iv_search_clear)
    public ImageView mIvSearchClear;
    @BindView(R.id.et_search_input)
    public EditText mEtSearchInput;


    /**
     * Posts the delayed keyword messages; it is created in initData, so the search paths depend on
     * initData having run.
     */
    public SearchHandler handler;
    /**
     * Created in onFirstResume rather than initData, and read by both the debounced path and the
     * immediate search path when they fire.
     */
    public RegionContract.RegionPresenter presenter;
    public ChooseRegionFragment fragment;
    public SearchRegionAdapter resultAdapter;


    @Override
    public int getLayoutId() {
        return R.layout.choose_region_activity;
    }

    @Override
    public void onFirstResume() {
        presenter = new RegionSearchPresenterImpl(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        fragment = new ChooseRegionFragment();
        // A region picked inside the fragment ends the activity the same way as tapping a search
        // result.
        fragment.setOnRegionSelectListener(this::returnRegion);
        // commitNow adds the fragment synchronously, so onBackPressed can ask it for its
        // DrawerLayout straight away; the state-loss variant does not throw if state has already
        // been saved.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_region_container, fragment)
                .commitNowAllowingStateLoss();

        handler = new SearchHandler(this);
        mRvSearchResult.setLayoutManager(new LinearLayoutManager(this));
        resultAdapter = new SearchRegionAdapter();
        resultAdapter.setOnItemClickListener(this::onItemClick);
        mRvSearchResult.setAdapter(resultAdapter);
    }

    @Override
    public void showRegions(List<Region> searchResult) {
        // A null or empty result hides the list so the fragment underneath shows again; the
        // adapter still gets the list, so old rows are replaced.
        mRvSearchResult.setVisibility(CollectionUtils.isEmpty(searchResult) ? View.GONE : View.VISIBLE);
        resultAdapter.setNewInstance(searchResult);
    }

    @Override
    public void showError(HttpException ex) {
        // On failure the result list is hidden and the error's display message is shown as a
        // toast.
        mRvSearchResult.setVisibility(View.GONE);
        ToastUtil.makeFromText(ex.getDisplayMessage()).show();
    }

    @OnClick(R.id.iv_top_back)
    public void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Back unwinds one layer at a time: first the fragment's right-hand drawer, then a visible
        // search result list, and only then the default back behaviour.
        DrawerLayout drawerLayout = fragment.getDrawerLayout();
        if (drawerLayout.isDrawerOpen(Gravity.RIGHT)) { // 地区抽屉打开的话，先隐藏抽屉
            drawerLayout.closeDrawer(Gravity.RIGHT);
        } else if (mRvSearchResult.getVisibility() == View.VISIBLE) {
            mRvSearchResult.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    @OnEditorAction(R.id.et_search_input)
    public void onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Other editor actions are ignored here, although the binding's listener still reports
        // them as handled.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            handler.removeCallbacksAndMessages(null);   // 取消延时消息，立即发出查询请求
            presenter.showToast(mEtSearchInput.getText().toString());
        }
    }

    @OnTextChanged(value = R.id.et_search_input, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onSearchTextChanged(Editable editable) {
        // Trimming makes text made only of spaces count as empty, so "  " hides the clear icon and
        // the results instead of searching.
        String text = editable.toString().trim();
        if (StringUtils.isEmpty(text)) {
            mIvSearchClear.setVisibility(View.GONE);
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
            mRvSearchResult.setVisibility(View.GONE);
        } else {
            mIvSearchClear.setVisibility(View.VISIBLE);
            // Dropping the previous pending message restarts the 800 ms window, so typing "ab" and
            // then "abc" within 800 ms searches only for "abc".
            handler.removeCallbacksAndMessages(null);
            // The keyword travels in the message's Bundle under "keyword", the same key
            // handleMessage reads back.
            Message searchMessage = new Message();
            Bundle bundle = new Bundle();
            bundle.putString("keyword", text);
            searchMessage.setData(bundle);
            handler.sendMessageDelayed(searchMessage, 800);
        }
    }

    @OnClick(R.id.iv_search_clear)
    public void onSearchInputClearClick(View view) {
        // Setting empty text triggers onSearchTextChanged, which hides the icon and the results
        // and cancels any pending search.
        mEtSearchInput.setText("");
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter item is cast to Region; returnRegion ignores a null item.
        returnRegion((Region) adapter.getItem(position));
    }

    /**
     * A null region leaves the activity open; otherwise the region is saved as recent before the
     * result is set.
     */
    public final void returnRegion(Region region) {
        if (region == null) {
            return;
        }

        RegionManager.saveRecentRegion(region);

        Intent intent = new Intent();
        intent.putExtra(RESULT_DATA, region);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Delivers debounced keywords to the presenter on the Looper of the thread that created this
     * Handler.
     */
    public static class SearchHandler extends Handler {
        /**
         * The weak reference lets the activity be collected while a delayed message is still
         * queued; once it is cleared, handleMessage does nothing.
         */
        public final WeakReference<ChooseRegionActivity> activityRef;

        public SearchHandler(ChooseRegionActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {

            if (activityRef.get() == null) {
                return;
            }
            ChooseRegionActivity activity = activityRef.get();
            Bundle bundle = msg.getData();
            String keyword = bundle.getString("keyword");
            activity.presenter.showToast(keyword);
        }
    }

}
