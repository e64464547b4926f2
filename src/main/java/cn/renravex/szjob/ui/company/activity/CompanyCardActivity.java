package cn.renravex.szjob.ui.company.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.io.Serializable;

import app.base.AutoDisposeActivity;
import app.glide.UrlUtils;
import app.image.ImageLoader;
import adapter.RecruitmentAdapter;

import cn.renravex.lib_common.network.exception.HttpException;
import cn.renravex.lib_common.util.ToastUtil;
import cn.renravex.szjob.R;
import cn.renravex.szjob.ui.common.bean.PageInfo;
import cn.renravex.szjob.ui.company.bean.CompanyCard;
import cn.renravex.szjob.ui.recruitment.activity.RecruitmentDetailActivity;
import cn.renravex.szjob.ui.recruitment.bean.RecruitmentItem;
import cn.renravex.lib_common.widget.TitleView;

import contract.MemberRecruitContract;

import presenter.recruit.MemberRecruitPresenter;

/**
 * 企业名片：企业信息与该企业在招的岗位（extra_member_id 为企业会员id）
 */
public class CompanyCardActivity extends AutoDisposeActivity implements MemberRecruitContract.View2 {

    private MemberRecruitContract.Presenter presenter;
    private final RecruitmentAdapter adapter = new RecruitmentAdapter();
    private long memberId;

    private SmartRefreshLayout refreshLayout;
    private TextView tvCompanyName;
    private TextView tvIndustry;
    private TextView tvAddress;
    private TextView tvDesc;
    private TextView tvJobCount;
    private ImageView ivAvatar;

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.company_card_page);
        memberId = getIntent().getLongExtra("extra_member_id", 0L);
        presenter = new MemberRecruitPresenter(this);

        TitleView titleView = findViewById(R.id.title_view);
        titleView.setTitle("企业名片");
        titleView.setOnBackBtnClickListener(v -> finish());
        refreshLayout = findViewById(R.id.refresh_layout);
        tvCompanyName = findViewById(R.id.tv_company_name);
        tvIndustry = findViewById(R.id.tv_industry);
        tvAddress = findViewById(R.id.tv_address);
        tvDesc = findViewById(R.id.tv_desc);
        tvJobCount = findViewById(R.id.tv_job_count);
        ivAvatar = findViewById(R.id.iv_avatar);

        RecyclerView jobList = findViewById(R.id.rv_job_list);
        jobList.setLayoutManager(new LinearLayoutManager(this));
        jobList.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            RecruitmentItem item = adapter.getItem(position);
            Intent intent = new Intent(this, RecruitmentDetailActivity.class);
            intent.putExtra("extra_id", item.getId());
            intent.putExtra("extra_work_type_ids", (Serializable) item.getWorkTypeIdList());
            intent.putExtra("extra_city", item.getCityName());
            startActivity(intent);
        });
        refreshLayout.setOnRefreshListener(layout -> {
            presenter.loadCompanyCard(memberId);
            presenter.loadRecruitments(true, memberId, -1L);
        });
        refreshLayout.setOnLoadMoreListener(layout -> presenter.loadRecruitments(false, memberId, -1L));
        refreshLayout.autoRefresh();
    }

    @Override
    public void showCompanyCard(CompanyCard card) {
        if (card == null) {
            return;
        }
        tvCompanyName.setText(card.getCompanyName());
        tvIndustry.setText(card.getIndustry());
        tvAddress.setText(card.getAddress());
        tvDesc.setText(card.getDescription());
        tvJobCount.setText("在招岗位（" + card.getJobCount() + "）");
        ImageLoader.getInstance().load(this, UrlUtils.getFullUrl(card.getAvatar()), ivAvatar);
    }

    @Override
    public void onCompanyCardError(HttpException error) {
        ToastUtil.makeFromText(error.getDisplayMessage()).show();
    }

    @Override
    public void showRecruitments(PageInfo<RecruitmentItem> page, boolean firstPage) {
        boolean noMore = page == null || !page.isHasNextPage();
        if (firstPage) {
            adapter.setList(page == null ? null : page.getList());
            refreshLayout.finishRefresh(0, true, noMore);
        } else {
            if (page != null && page.getList() != null) {
                adapter.addData(page.getList());
            }
            refreshLayout.finishLoadMore(0, true, noMore);
        }
    }

    @Override
    public void onRecruitmentsError(HttpException error, boolean firstPage) {
        if (firstPage) {
            refreshLayout.finishRefresh(false);
        } else {
            refreshLayout.finishLoadMore(false);
        }
        ToastUtil.makeFromText(error.getDisplayMessage()).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.cancel();
        }
    }
}
