/*
 * Loads pages of companies for one view. loadCompanies() adds pageNum and pageSize from a
 * PagingState to the caller's parameters, requests the page from the shared
 * CompanyRecruitRepository, and forwards either the data or the error together with firstPage.
 */
package presenter.recruit;

import cn.renravex.lib_common.network.ApiParams;
import cn.renravex.lib_common.network.NetSubscriber;
import cn.renravex.lib_common.network.RxScheduler;
import cn.renravex.lib_common.network.exception.HttpException;
import cn.renravex.szjob.ui.common.bean.PageInfo;
import cn.renravex.szjob.ui.company.bean.CompanyItem;

import app.base.DisposableCanceller;

import app.glide.PagingState;

import contract.CompanyListContract;

import company.CompanyRecruitRepository;

public class CompanyListPresenter extends DisposableCanceller implements CompanyListContract.Presenter {

    private final CompanyRecruitRepository repository;

    private final PagingState pageHelper;
    private final CompanyListContract.CompanyZoneView view;

    public CompanyListPresenter(CompanyListContract.CompanyZoneView view) {
        // The repository is a getInstance() singleton, while the paging state belongs to this
        // presenter alone.
        this.repository = CompanyRecruitRepository.getInstance();
        this.pageHelper = new PagingState();

        this.view = view;
    }

    @Override
    public void loadCompanies(final boolean firstPage, ApiParams params) {
        // The caller's params object is changed in place, and advancePage(firstPage) picks the
        // page number before the request is sent.
        params.fluentPut("pageNum", pageHelper.advancePage(firstPage))
                .fluentPut("pageSize", pageHelper.getPageSize());

        repository.getCompanies(params)
                .compose(RxScheduler.flo_io_main())
                .to(view.autoDisposer())
                .subscribe(new NetSubscriber<PageInfo<CompanyItem>>() {
                    @Override
                    public void onSuccess(PageInfo<CompanyItem> data) {
                        // commitPage runs only on success and before the view update, so a failed
                        // request leaves pageHelper without a commit.
                        pageHelper.commitPage(firstPage);
                        view.showCompanies(firstPage, data);
                    }


                    @Override
                    public void onFailure(HttpException error) {
                        view.onCompaniesError(firstPage, error);
                    }
                });
    }


}
