/*
 * Serves a company member's page with two independent requests to the shared
 * CompanyRecruitRepository. loadCompanyCard() fetches the card with a loading indicator around it,
 * and loadRecruitments() fetches one page of recruitments using this presenter's own PagingState,
 * committing the page only after success.
 */
package presenter.recruit;

import cn.renravex.lib_common.network.ApiParams;
import cn.renravex.lib_common.network.NetSubscriber;
import cn.renravex.lib_common.network.RxScheduler;
import cn.renravex.lib_common.network.exception.HttpException;
import cn.renravex.szjob.ui.common.bean.PageInfo;
import cn.renravex.szjob.ui.company.bean.CompanyCard;
import cn.renravex.szjob.ui.recruitment.bean.RecruitmentItem;

import app.base.DisposableCanceller;

import app.glide.PagingState;

import contract.MemberRecruitContract;

import company.CompanyRecruitRepository;

public class MemberRecruitPresenter extends DisposableCanceller implements MemberRecruitContract.Presenter {

    private final CompanyRecruitRepository repository;
    private final PagingState pageHelper;
    private final MemberRecruitContract.View2 view;

    public MemberRecruitPresenter(MemberRecruitContract.View2 view) {
        // The repository instance is shared, but the PagingState is new per presenter, so its page
        // count is kept apart from other presenters.
        repository = CompanyRecruitRepository.getInstance();
        pageHelper = new PagingState();
        this.view = view;
    }

    @Override
    public void loadCompanyCard(long companyMemberId) {
        repository.getCompanyCard(companyMemberId)
                .compose(RxScheduler.flo_io_main())
                .to(view.autoDisposer())
                .subscribe(new NetSubscriber<CompanyCard>() {
                    @Override
                    public void onSuccess(CompanyCard data) {
                        // The card request clears the loading indicator on both outcomes before
                        // reporting to the view.
                        view.dismissLoading();
                        view.showCompanyCard(data);
                    }

                    @Override
                    public void onFailure(HttpException error) {
                        view.dismissLoading();
                        view.onCompanyCardError(error);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        view.showLoading();
                    }
                });
    }

    @Override
    public void loadRecruitments(final boolean firstPage, long companyMemberId, long workTypeId) {
        // Builds fresh params on each call: isActivated is fixed at 1, memberId is the company
        // member, and pageNum comes from advancePage(firstPage).
        ApiParams params = new ApiParams()
                .fluentPut("isActivated", 1)
                .fluentPut("memberId", companyMemberId)
                .fluentPut("pageNum", pageHelper.advancePage(firstPage))
                .fluentPut("pageSize", pageHelper.getPageSize());
        // A negative workTypeId means no work-type filter, while 0 and above are sent. Example: -1
        // omits workTypeId, and 0 sends workTypeId=0.
        if (workTypeId >= 0) {
            params.fluentPut("workTypeId", workTypeId);
        }

        repository.getRecruitments(params)
                .compose(RxScheduler.flo_io_main())
                .to(view.autoDisposer())
                .subscribe(new NetSubscriber<PageInfo<RecruitmentItem>>() {
                    @Override
                    public void onSuccess(PageInfo<RecruitmentItem> data) {
                        // The page is committed only here, before the list is shown. The error
                        // path passes firstPage to the view but leaves pageHelper untouched.
                        pageHelper.commitPage(firstPage);
                        view.showRecruitments(data, firstPage);
                    }

                    @Override
                    public void onFailure(HttpException error) {
                        view.onRecruitmentsError(error, firstPage);
                    }
                });
    }
}
