/*
 * Lists companies with open positions in the current region, narrowed by an area-scope tab and an
 * optional name keyword. Every change (a search, clearing it, a new scope) goes through
 * autoRefresh. Its refresh callback rebuilds the request from the current state via buildParams,
 * so the keyword field and the tab are the only filter inputs. Results come back through
 * showCompanies and onCompaniesError, and tapping a company opens its card by member id.
 */
package cn.renravex.szjob.ui.company.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.base.AutoDisposeActivity;
import app.glide.RegionManager;
import app.glide.UrlUtils;
import app.image.ImageLoader;
import app.ui.binding.CompanyZoneActivityBinding;

import cn.renravex.lib_common.bean.Region;
import cn.renravex.lib_common.network.ApiParams;
import cn.renravex.lib_common.network.exception.HttpException;
import cn.renravex.lib_common.util.StringUtils;
import cn.renravex.lib_common.util.ToastUtil;
import cn.renravex.szjob.R;
import cn.renravex.szjob.ui.common.bean.PageInfo;
import cn.renravex.szjob.ui.company.bean.CompanyItem;
import cn.renravex.szjob.ui.home.bean.HomeConfig;

import contract.CompanyListContract;

import presenter.recruit.CompanyListPresenter;

/**
 * 企业专区：按地区范围与企业名称搜索在招的企业，点击进入企业名片
 */
public class CompanyZoneActivity extends AutoDisposeActivity implements CompanyListContract.CompanyZoneView {

    private CompanyZoneActivityBinding binding;
    private CompanyListContract.Presenter presenter;
    private final CompanyAdapter adapter = new CompanyAdapter();
    /**
     * Empty means no name filter. The search and clear callbacks update it before refreshing.
     */
    private String keyword = "";

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        binding = CompanyZoneActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        presenter = new CompanyListPresenter(this);

        binding.titleView.setSearchHint("搜索企业名称");
        binding.titleView.setOnBackClickListener(v -> finish());
        binding.titleView.setOnSearchListener(text -> {
            // A new keyword reloads the list from the first page.
            keyword = text;
            binding.refreshLayout.autoRefresh();
        });
        binding.titleView.setOnClearSearchListener(text -> {
            keyword = "";
            binding.refreshLayout.autoRefresh();
        });

        // The tab starts on the current region. A cached home config, when present, sets the
        // default scope level; without a cache the tab keeps its own default.
        binding.areaScopeTab.setRegion(RegionManager.getCurrentRegion());
        HomeConfig config = HomeConfig.getCache();
        if (config != null) {
            binding.areaScopeTab.setScope(config.getCompanyDefaultCityLevel());
        }
        // Each scope change reloads the first page, and buildParams then reads the new scope from
        // the tab.
        binding.areaScopeTab.setScopeChangeListener(scope -> {
            binding.refreshLayout.autoRefresh();
            return true;
        });
        binding.filterBar.setVisibility(View.GONE);

        binding.rvList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvList.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            Intent intent = new Intent(this, CompanyCardActivity.class);
            // Passes the company's member id under the extra key that CompanyCardActivity reads.
            intent.putExtra("extra_member_id", adapter.getItem(position).getMemberId());
            startActivity(intent);
        });
        // Both callbacks build the parameters at call time, so each request uses the keyword and
        // scope current at that moment.
        binding.refreshLayout.setOnRefreshListener(layout -> presenter.loadCompanies(true, buildParams()));
        binding.refreshLayout.setOnLoadMoreListener(layout -> presenter.loadCompanies(false, buildParams()));
        binding.refreshLayout.autoRefresh();
    }

    /**
     * Builds a fresh parameter set on every call: the city name from the current region, the scope
     * level from the tab, and companyName only for a non-empty keyword. For example, an empty
     * keyword sends only cityName and cityLevel.
     */
    private ApiParams buildParams() {
        ApiParams params = new ApiParams();
        Region region = RegionManager.getCurrentRegion();
        params.fluentPut("cityName", region.getSafeName());
        params.fluentPut("cityLevel", binding.areaScopeTab.getScope());
        if (StringUtils.isNotEmpty(keyword)) {
            params.fluentPut("companyName", keyword);
        }
        return params;
    }

    @Override
    public void showCompanies(boolean firstPage, PageInfo<CompanyItem> page) {
        // noMore is true for a null page or when hasNextPage is false. It tells the refresh layout
        // to stop offering load more.
        boolean noMore = page == null || !page.isHasNextPage();
        if (firstPage) {
            // The first page replaces the list, and a null page clears it; later pages are
            // appended only when their list is present.
            adapter.setList(page == null ? null : page.getList());
            binding.refreshLayout.finishRefresh(0, true, noMore);
        } else {
            if (page != null && page.getList() != null) {
                adapter.addData(page.getList());
            }
            binding.refreshLayout.finishLoadMore(0, true, noMore);
        }
    }

    @Override
    public void onCompaniesError(boolean firstPage, HttpException error) {
        // Ends the gesture that started the request as failed, then shows the error text.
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

    /**
     * 企业列表项：头像、名称、在招岗位数与工种
     */
    static class CompanyAdapter extends BaseQuickAdapter<CompanyItem, BaseViewHolder> {

        CompanyAdapter() {
            super(R.layout.company_zone_company_item);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, CompanyItem item) {
            holder.setText(R.id.tv_name, item.getCompanyName());
            holder.setText(R.id.tv_job_count, "在招岗位 " + item.getJobCount() + " 个");
            // A null work-type list shows as empty. Otherwise the names are joined with the
            // Chinese enumeration comma, so [A, B] gives "A、B".
            holder.setText(R.id.tv_work_types, item.getWorkTypes() == null ? "" : String.join("、", item.getWorkTypes()));
            ImageView avatar = holder.getView(R.id.iv_avatar);
            // The avatar path is expanded to a full URL before it is loaded.
            ImageLoader.getInstance().load(getContext(), UrlUtils.getFullUrl(item.getAvatar()), avatar);
        }
    }
}
