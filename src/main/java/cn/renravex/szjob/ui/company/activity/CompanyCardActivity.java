/*
 * Shows one company's card and a paged list of its open positions, which can be filtered by work
 * type. initViews reads the member id from the intent, wires the list, filter and refresh
 * callbacks, and then calls autoRefresh, which loads the card and the first page together. The
 * presenter answers through showCompanyCard, showRecruitments and the two error callbacks.
 * workTypeId is shared state that every list load and the filter highlight read. The presenter is
 * cancelled in onDestroy.
 */
package cn.renravex.szjob.ui.company.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.base.AutoDisposeActivity;
import app.glide.UrlUtils;
import app.image.ImageLoader;
import app.ui.binding.CompanyCardBinding;
import adapter.RecruitmentAdapter;

import cn.renravex.lib_common.network.exception.HttpException;
import cn.renravex.lib_common.util.ToastUtil;
import cn.renravex.szjob.R;
import cn.renravex.szjob.ui.common.bean.PageInfo;
import cn.renravex.szjob.ui.company.bean.CompanyCard;
import cn.renravex.szjob.ui.company.bean.PositionType;
import cn.renravex.szjob.ui.recruitment.activity.RecruitmentDetailActivity;
import cn.renravex.szjob.ui.recruitment.bean.RecruitmentItem;
import cn.renravex.szjob.widget.CompanyCardFilterView;

import contract.MemberRecruitContract;

import presenter.recruit.MemberRecruitPresenter;

/**
 * 企业名片：企业信息与该企业在招的岗位（extra_member_id 为企业会员id），岗位可按工种筛选
 */
public class CompanyCardActivity extends AutoDisposeActivity implements MemberRecruitContract.View2 {

    private MemberRecruitContract.Presenter presenter;
    private final RecruitmentAdapter adapter = new RecruitmentAdapter();
    private long memberId;
    /** 当前筛选的工种id，负数为全部 */
    private long workTypeId = -1L;

    private CompanyCardBinding binding;

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        binding = CompanyCardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Defaults to 0 when the extra is missing, and the loads still run with that id.
        memberId = getIntent().getLongExtra("extra_member_id", 0L);
        presenter = new MemberRecruitPresenter(this);

        binding.titleView.setTitle("企业名片");
        binding.titleView.setOnBackBtnClickListener(v -> finish());

        binding.jobList.setLayoutManager(new LinearLayoutManager(this));
        binding.jobList.setAdapter(adapter);
        // Opens the position's detail with its id, work type id list and city. The list is cast to
        // Serializable, so that cast fails at runtime if the list type is not serializable.
        adapter.setOnItemClickListener((a, view, position) -> {
            RecruitmentItem item = adapter.getItem(position);
            Intent intent = new Intent(this, RecruitmentDetailActivity.class);
            intent.putExtra("extra_id", item.getId());
            intent.putExtra("extra_work_type_ids", (Serializable) item.getWorkTypeIdList());
            intent.putExtra("extra_city", item.getCityName());
            startActivity(intent);
        });
        binding.filterView.setOnItemClickListener(new CompanyCardFilterView.ItemClickListener() {
            @Override
            public void onItemClick(PositionType item, int position) {
                // A new filter reloads from the first page for that work type; the company card
                // itself is not reloaded.
                workTypeId = item.getId();
                presenter.loadRecruitments(true, memberId, workTypeId);
            }
        });
        // Pull-to-refresh reloads both the card and the first page, so the filter options are
        // rebuilt along with the list.
        binding.refreshLayout.setOnRefreshListener(layout -> {
            presenter.loadCompanyCard(memberId);
            presenter.loadRecruitments(true, memberId, workTypeId);
        });
        // Load more keeps the current filter and passes false as the first-page flag.
        binding.refreshLayout.setOnLoadMoreListener(layout -> presenter.loadRecruitments(false, memberId, workTypeId));
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void showCompanyCard(CompanyCard card) {
        // A null card leaves the header and the filter options as they were.
        if (card == null) {
            return;
        }
        binding.companyName.setText(card.getCompanyName());
        binding.industry.setText(card.getIndustry());
        binding.address.setText(card.getAddress());
        binding.desc.setText(card.getDescription());
        binding.jobCount.setText("在招岗位（" + card.getJobCount() + "）");
        ImageLoader.getInstance().load(this, UrlUtils.getFullUrl(card.getAvatar()), binding.avatar);

        // “全部”在前，其后是企业在招岗位的工种；刷新后仍选中当前筛选的工种
        List<PositionType> types = new ArrayList<>();
        // The -1 id matches the default workTypeId, so "All" is checked on the first load.
        types.add(new PositionType(-1L, getString(R.string.company_card_position_all)));
        if (card.getPositionTypes() != null) {
            types.addAll(card.getPositionTypes());
        }
        binding.filterView.setData(types);
        // Finds the index of the current filter. If that work type is no longer in the list, index
        // 0 ("All") is checked while workTypeId keeps the old id, and later loads still filter by
        // it.
        int checked = 0;
        for (int i = 0; i < types.size(); i++) {
            if (types.get(i).getId() == workTypeId) {
                checked = i;
            }
        }
        binding.filterView.setChecked(checked);
    }

    @Override
    public void onCompanyCardError(HttpException error) {
        ToastUtil.makeFromText(error.getDisplayMessage()).show();
    }

    @Override
    public void showRecruitments(PageInfo<RecruitmentItem> page, boolean firstPage) {
        // noMore is true for a null page or when hasNextPage is false. It is passed to the refresh
        // layout to stop offering load more.
        boolean noMore = page == null || !page.isHasNextPage();
        if (firstPage) {
            // The first page replaces the whole list, and a null page clears it. The refresh then
            // finishes with no delay and success.
            adapter.setList(page == null ? null : page.getList());
            binding.refreshLayout.finishRefresh(0, true, noMore);
        } else {
            // Later pages are appended. A missing list adds nothing, but the load is still ended.
            if (page != null && page.getList() != null) {
                adapter.addData(page.getList());
            }
            binding.refreshLayout.finishLoadMore(0, true, noMore);
        }
    }

    @Override
    public void onRecruitmentsError(HttpException error, boolean firstPage) {
        // Ends whichever gesture started the request as failed so the spinner stops, then shows
        // the error text.
        if (firstPage) {
            binding.refreshLayout.finishRefresh(false);
        } else {
            binding.refreshLayout.finishLoadMore(false);
        }
        ToastUtil.makeFromText(error.getDisplayMessage()).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // presenter is assigned only in initViews, so it is null only if that never ran.
        if (presenter != null) {
            presenter.cancel();
        }
    }
}
