/*
 * Gathers the data for a member center screen and sends each result to a SignInContract View2:
 * resume subscription, member profile, sign-in info, an integer count, a sign-in submission and a
 * yes/no state. Every method has one shape: call a service, compose with RxScheduler.flo_io_main,
 * convert with the view's autoDisposer, and subscribe a NetSubscriber whose callbacks call
 * matching view methods. loadSubscribe, submitSignIn and loadCollectState show a loading view in
 * onStart and dismiss it on both outcomes. loadMemberInfo, loadSignInInfo and loadPoints never
 * touch the loading view. The methods share no state besides the final service fields set in the
 * constructor.
 */
package app.status;

import app.base.DisposableCanceller;
import app.mvp.contract.SignInContract;
import app.remote.ApiRepository;
import cn.renravex.lib_common.bean.MemberInfo;
import cn.renravex.lib_common.network.ApiParams;
import cn.renravex.lib_common.network.NetSubscriber;
import cn.renravex.lib_common.network.RxScheduler;
import cn.renravex.lib_common.network.exception.HttpException;
import cn.renravex.szjob.ui.points.bean.SignInInfo;
import cn.renravex.szjob.ui.points.bean.SignInResult;
import cn.renravex.szjob.ui.subscribe.bean.Subscribe;

import network.member.MemberRepository;
import app.points.api.MemberApi;
import app.job.api.JobRepository;

public class MemberCenterPresenter extends DisposableCanceller implements SignInContract.Presenter {

    public final SignInContract.View2 view;

    /**
     * Each service field is final and set once in the constructor.
     */
    public final MemberApi signInService;
    public final MemberRepository collectService;
    public final ApiRepository memberService;
    public final JobRepository subscribeService;

    public MemberCenterPresenter(SignInContract.View2 view) {
        this.view = view;
        // memberService is obtained from ApiRepository.getInstance() rather than constructed here
        // like the other three services.
        this.memberService = ApiRepository.getInstance();
        this.signInService = new MemberApi();
        this.collectService = new MemberRepository();
        this.subscribeService = new JobRepository();
    }

    /**
     * 查询简历订阅信息
     */
    @Override
    public void loadSubscribe() {
        // Shows loading before the request and dismisses it on either outcome, so each started
        // request ends with one dismissLoading.
        subscribeService.getSubscribe()
                .compose(RxScheduler.flo_io_main())
                .to(view.autoDisposer())
                .subscribe(new NetSubscriber<Subscribe>() {

                    @Override
                    public void onSuccess(Subscribe data) {
                        view.dismissLoading();
                        view.showSubscribe(data);
                    }

                    @Override
                    public void onFailure(HttpException ex) {
                        view.dismissLoading();
                        view.showSubscribeError(ex);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        view.showLoading();
                    }
                });
    }

    @Override
    public void loadMemberInfo(long id) {
        // The id is sent as memberId. No loading view is shown for this request, so the view gets
        // no dismissLoading from it.
        ApiParams params = new ApiParams().fluentPut("memberId", id);
        memberService.getMemberInfo(params)
                .compose(RxScheduler.flo_io_main())
                .to(view.autoDisposer())
                .subscribe(new NetSubscriber<MemberInfo>() {
                    @Override
                    public void onSuccess(MemberInfo data) {
                        view.showMemberInfo(data);
                    }

                    @Override
                    public void onFailure(HttpException ex) {
                        view.showMemberInfoError(ex);
                    }
                });
    }

    @Override
    public void loadSignInInfo() {
        // The onStart override only defers to the base, so sign-in info loads without a loading
        // view.
        signInService.fetchSignInInfo()
                .compose(RxScheduler.flo_io_main())
                .to(view.autoDisposer())
                .subscribe(new NetSubscriber<SignInInfo>() {
                    @Override
                    public void onSuccess(SignInInfo data) {
                        view.showSignInInfo(data);
                    }

                    @Override
                    public void onFailure(HttpException ex) {
                        view.showSignInInfoError(ex);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                    }
                });
    }


    /**
     * 查询会员积分
     */
    @Override
    public void loadPoints() {
        // The Integer from memberService.getUnreadCount is what reaches showPoints. No loading
        // view is shown.
        memberService.getUnreadCount()
                .compose(RxScheduler.flo_io_main())
                .to(view.autoDisposer())
                .subscribe(new NetSubscriber<Integer>() {

                    @Override
                    public void onSuccess(Integer data) {
                        view.showPoints(data);
                    }

                    @Override
                    public void onFailure(HttpException ex) {
                        view.showPointsError(ex);
                    }

                });

    }

    /**
     * 提交签到信息
     */
    @Override
    public void submitSignIn() {
        // The SignInResult is passed to the view unchanged, after loading is dismissed.
        memberService.signIn()
                .compose(RxScheduler.flo_io_main())
                .to(view.autoDisposer())
                .subscribe(new NetSubscriber<SignInResult>() {
                    @Override
                    public void onSuccess(SignInResult data) {
                        view.dismissLoading();
                        view.showSignInResult(data);
                    }

                    @Override
                    public void onFailure(HttpException ex) {
                        view.dismissLoading();
                        view.showSignInError(ex);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        view.showLoading();
                    }
                });
    }


    @Override
    public void loadCollectState() {
        // fetchCopartner yields a Boolean, which may be a null reference rather than true or
        // false.
        collectService.fetchCopartner()
                .compose(RxScheduler.flo_io_main())
                .to(view.autoDisposer())
                .subscribe(new NetSubscriber<Boolean>() {

                    @Override
                    public void onSuccess(Boolean data) {
                        view.dismissLoading();
                        // A null result counts as false. Null gives false, TRUE gives true and
                        // FALSE gives false, so showCollectState always gets a primitive.
                        view.showCollectState(data != null && data);
                    }

                    @Override
                    public void onFailure(HttpException ex) {
                        view.dismissLoading();
                        view.showCollectStateError(ex);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        view.showLoading();
                    }
                });
    }


}
