/*
 * Shows the user's collected recruitment items as a paged list with pull-to-refresh and load-more.
 * The presenter is created in onFirstResume and loads the first page. Refresh and load-more call
 * loadData with a reload flag. The view callbacks onPageLoaded and onLoadFailed branch on the same
 * flag to replace or append rows and to close the matching spinner. Tapping a row opens the detail
 * screen for a result, and returning from it refreshes the list. Row buttons either dial after a
 * login check or confirm removal through a dialog. onCancelCollectionSuccess then drops that row.
 */
package cn.renravex.szjob.ui.me.fragment;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.renravex.lib_common.network.ApiParams;
import cn.renravex.lib_common.network.exception.HttpException;
import cn.renravex.lib_common.util.ScreenUtils;
import cn.renravex.lib_common.util.ToastUtil;
import cn.renravex.szjob.R;
import cn.renravex.szjob.ui.recruitment.activity.RecruitmentDetailActivity;
import cn.renravex.szjob.ui.recruitment.bean.RecruitmentItem;
import cn.renravex.szjob.ui.recruitment.bean.RecruitmentItemPageInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.base.AutoDisposeFragment;

import app.glide.DialHelper;
import app.glide.LoginChecker;

import app.adapter2.RecruitmentAdapter;

import app.mvp.contract.RecruitmentItemContract;

import app.status.RecruitmentPresenter;

import com.mylhyl.circledialog.CircleDialog;

import cn.renravex.szjob.widget.DividerDecoration;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏的招聘
 */
public class CollectedRecruitFragment extends AutoDisposeFragment implements RecruitmentItemContract.View {

    /**
     * Request code that onActivityResult matches to recognise a return from the detail screen.
     */
    public static final int requestCodeDetail = 102;

    /**
     * Filled in by the generated view binding when the fragment's view is bound.
     */
    @BindView(R.id.recycler_view_findjob) public RecyclerView mRecyclerViewFindjob;
    @BindView(R.id.refresh_layout_findjob) public SmartRefreshLayout mRefreshLayoutFindjob;

    public RecruitmentAdapter adapter;
    /**
     * Assigned only in onFirstResume, so loadData must not run before that call.
     */
    public RecruitmentItemContract.Presenter presenter;

    public static CollectedRecruitFragment newInstance() {
        return new CollectedRecruitFragment();
    }

    @Override
    public boolean isLazyLoadEnabled() {
        return false;
    }

    @Override
    public void onFirstResume() {
        // Built before the first load because loadData dereferences it.
        presenter = new RecruitmentPresenter(this);

        loadData(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.me_collected_list_fragment;
    }

    @Override
    public void initViews(View view) {
        mRecyclerViewFindjob.setLayoutManager(new LinearLayoutManager(getActivity()));
        DividerDecoration divider = new DividerDecoration.Builder(getActivity())
                .showTopDivider(true)
                .showBottomDivider(true)
                .showInnerDivider(true)
                .spacing(ScreenUtils.dp2px(getActivity(), 12f))
                .build();
        mRecyclerViewFindjob.addItemDecoration(divider);

        adapter = new RecruitmentAdapter(0);
        mRecyclerViewFindjob.setAdapter(adapter);

        mRefreshLayoutFindjob.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            // loads the next page
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadData(false);
            }

            // reloads from the first page
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadData(true);
            }
        });

        adapter.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int i) {
                RecruitmentItem recr = (RecruitmentItem) adapter.getItem(i);
                if (recr == null) {
                    return;
                }

                Intent intent = new Intent(getActivity(), RecruitmentDetailActivity.class);
                intent.putExtra("extra_id", recr.getId());
                // The cast picks the Serializable overload of putExtra for the work type id list.
                intent.putExtra("extra_work_type_ids", (Serializable) recr.getWorkTypeIdList());
                intent.putExtra("extra_city", recr.getCityName());
                // Started for a result so onActivityResult can refresh the list after the detail
                // screen closes.
                startActivityForResult(intent, requestCodeDetail);
            }
        });
        adapter.setOnItemChildClickListener((adapter1, view13, position) -> onItemChildClick(adapter1, view13, position));
    }

    public ApiParams createApiParams() {
        return new ApiParams();
    }

    @Override
    public void onPageLoaded(RecruitmentItemPageInfo data, boolean reload) {
        // Always starts from a fresh list, so null data or a null inner list yields an empty list.
        // On reload, that empty list clears the adapter.
        List<RecruitmentItem> list = new ArrayList<>();
        if (data != null) {
            try {
                if (data.getList() != null) {
                    list.addAll(data.getList());
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        if (reload) {
            adapter.setNewInstance(list);
            // The no-more-data flag is true only when data is present and reports no next page.
            // Null data gives false, so load-more stays available.
            mRefreshLayoutFindjob.finishRefresh(0, true, data != null && !data.isHasNextPage());
        } else {
            adapter.addData(list);
            mRefreshLayoutFindjob.finishLoadMore(0, true, data != null && !data.isHasNextPage());
        }
    }

    @Override
    public void onLoadFailed(HttpException e, boolean reload) {
        // Shows the error, then ends whichever spinner matches the reload flag so the layout does
        // not stay busy.
        ToastUtil.makeFromText(e.getDisplayMessage()).show();

        if (reload) {
            mRefreshLayoutFindjob.finishRefresh();
        } else {
            // Passing false marks the load-more as failed rather than finished.
            mRefreshLayoutFindjob.finishLoadMore(false);
        }
    }

    @Override
    public void onError(HttpException e) {
        ToastUtil.makeFromText(e.getDisplayMessage()).show();
    }

    @Override
    public void onCancelCollectionSuccess(int position) {
        ToastUtil.makeFromRes(R.string.cancel_collection_success).show();
        adapter.removeAt(position);
        // After the last row is removed, autoRefresh runs the refresh listener. That calls
        // loadData(true) to fetch the first page again.
        if (adapter.getData().size() == 0) {
            mRefreshLayoutFindjob.autoRefresh();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Refreshes for any result code, not just a successful one.
        if (requestCodeDetail == requestCode) {
            mRefreshLayoutFindjob.autoRefresh();
        }
    }

    public final void loadData(boolean reload) {
        // Each call sends a fresh ApiParams from createApiParams, along with the reload flag the
        // view callbacks later branch on.
        presenter.loadRecruitments(createApiParams(), reload);
    }

    public final boolean isLoggedIn() {
        return LoginChecker.checkLogin(this);
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
        // Ignores clicks whose position no longer maps to an item, before the cast below.
        if (adapter.getItem(position) == null) {
            return;
        }

        final RecruitmentItem item = (RecruitmentItem) adapter.getItem(position);
        int i = view.getId();
        if (i == R.id.ll_call_phone) {
            // Dialing needs a logged-in user. When LoginChecker reports no login, the click does
            // nothing.
            if (!isLoggedIn()) {
                return;
            }
            DialHelper.getInstance().dial(requireContext(), item);
        } else if (i == R.id.ll_remove_item) {
            // The dialog is not cancelable, so only OK or Cancel closes it. The item and position
            // are captured now and used when OK is pressed.
            new CircleDialog.Builder()
                    .setTitle(getString(R.string.me_remove_collected_notice))
                    .setText(getString(R.string.me_remove_collected_notice_desc))
                    .setPositive(getString(R.string.act_ok), view1 -> onRemoveConfirmed(item, position, view1))
                    .setNegative(getString(R.string.act_cancle), view1 -> onCancelClick(view1))
                    .setCancelable(false)
                    .show(getParentFragmentManager());
        }
    }

    private boolean onRemoveConfirmed(RecruitmentItem recr, int position, View view) {
        presenter.updateStatus(recr.getId(), 1, position);
        return true;
    }

    public static boolean onCancelClick(View view) {
        return true;
    }

}
