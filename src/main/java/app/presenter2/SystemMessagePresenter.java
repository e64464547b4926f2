/*
 * Loads pages of system messages into its view. Each call writes pageNum and pageSize from the
 * PagingState into the caller's params and fetches one PageInfo of SystemMessageItem. The page is
 * committed only after a successful response.
 */
package app.presenter2;

import account.SystemMessageContract;
import app.base.DisposableCanceller;
import app.glide.PagingState;
import app.message.api.MessageApiClient;
import cn.renravex.lib_common.network.ApiParams;
import cn.renravex.lib_common.network.NetSubscriber;
import cn.renravex.lib_common.network.RxScheduler;
import cn.renravex.lib_common.network.exception.HttpException;
import cn.renravex.szjob.ui.common.bean.PageInfo;
import cn.renravex.szjob.ui.message.bean.SystemMessageItem;

public class SystemMessagePresenter extends DisposableCanceller
        implements SystemMessageContract.SystemMessagePresenter {

    public MessageApiClient api = new MessageApiClient();
    public SystemMessageContract.SystemMessageView view;
    public PagingState pageHelper = new PagingState();

    public SystemMessagePresenter(SystemMessageContract.SystemMessageView view) {
        this.view = view;
    }

    @Override
    public void loadSystemMessages(ApiParams params, final boolean refresh) {
        params.fluentPut("pageNum", pageHelper.advancePage(refresh))
                .fluentPut("pageSize", pageHelper.getPageSize());
        api.querySystemMessage(params)
                .compose(RxScheduler.flo_io_main())
                .to(view.autoDisposer())
                .subscribe(new NetSubscriber<PageInfo<SystemMessageItem>>() {
                    @Override
                    public void onSuccess(PageInfo<SystemMessageItem> data) {
                        // Unlike the recharge records flow, the view receives the data before
                        // commitPage runs.
                        view.showSystemMessages(data, refresh);
                        pageHelper.commitPage(refresh);
                    }

                    @Override
                    public void onFailure(HttpException ex) {
                        // No loading state is shown or dismissed for this request, and on failure
                        // the page is not committed.
                        view.onLoadError(ex);
                    }
                });
    }
}
