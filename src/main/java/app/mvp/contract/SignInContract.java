/*
 * Pairs a sign-in presenter with a view that mixes two naming schemes, on* and show*, linked by
 * default methods. The presenter's six abstract loaders can also be reached through the aliases
 * loadSignInState, signIn, loadCount and a loadMemberInfo that takes no argument. On the view,
 * most on* defaults forward to show* methods, while showSignInInfo forwards the other way, to the
 * abstract onSignInInfoLoaded. An implementing view supplies eleven show* methods plus
 * onSignInInfoLoaded.
 */
package app.mvp.contract;

import cn.renravex.lib_common.bean.MemberInfo;
import cn.renravex.lib_common.network.exception.HttpException;
import cn.renravex.lib_common.util.MemberManager;
import cn.renravex.szjob.ui.points.bean.SignInInfo;
import cn.renravex.szjob.ui.points.bean.SignInResult;
import cn.renravex.szjob.ui.subscribe.bean.Subscribe;

import app.base.AutoDisposeProvider;
import app.base.Cancellable;

public interface SignInContract {

    interface Presenter extends Cancellable {

        void loadMemberInfo(long id);

        void loadPoints();

        void submitSignIn();

        void loadCollectState();

        default void loadSignInState() {
            loadSignInInfo();
        }

        default void signIn(long doorId) {
            // doorId is not used; the call becomes submitSignIn() with no argument.
            submitSignIn();
        }

        void loadSignInInfo();

        default void loadMemberInfo() {
            // Takes the id from MemberManager.requireMember() at call time and passes it to the
            // one-argument loadMemberInfo.
            loadMemberInfo(MemberManager.requireMember().getId());
        }

        void loadSubscribe();

        default void loadCount() {
            loadPoints();
        }
    }

    interface View2 extends AutoDisposeProvider {

        void showMemberInfo(MemberInfo memberInfo);

        void showMemberInfoError(HttpException e);

        void showSignInInfoError(HttpException e);

        void showSignInResult(SignInResult data);

        void showSignInError(HttpException e);

        void showUnreadCount(Integer serviceUnreadCount);

        void showPartnerState(boolean isPartner);

        void showPartnerStateError(HttpException e);

        void showSubscribe(Subscribe subscribe);

        void showSubscribeError(HttpException e);

        void showExchangeError(HttpException e);

        default void showSignInInfo(SignInInfo info) {
            onSignInInfoLoaded(info);
        }

        default void showPoints(Integer count) {
            // Points go out through onCountLoaded to showUnreadCount, so a view that keeps
            // onCountLoaded's default shows the count there.
            onCountLoaded(count);
        }

        default void showPointsError(HttpException e) {
            // Point errors end at showExchangeError by way of onCountError.
            onCountError(e);
        }

        default void showCollectState(boolean state) {
            // Collect state is shown through the partner-state methods, showPartnerState and
            // showPartnerStateError.
            showPartnerState(state);
        }

        default void showCollectStateError(HttpException e) {
            showPartnerStateError(e);
        }

        default void onSignInStateLoaded(boolean b) {
            // The Me tab reads the sign-in state from the sign-in info (onSignInInfoLoaded).
        }


        default void onSignInStateError(HttpException httpException) {
            // Errors for both sign-in state and sign-in info end at showSignInInfoError.
            showSignInInfoError(httpException);
        }


        void onSignInInfoLoaded(SignInInfo result);


        default void onSignInInfoError(HttpException httpException) {
            showSignInInfoError(httpException);
        }


        default void onSignedIn(SignInResult result) {
            showSignInResult(result);
        }


        default void onSignInError(HttpException e) {
            showSignInError(e);
        }


        default void onSubscribeError(HttpException httpException) {
            showSubscribeError(httpException);
        }


        default void onCountError(HttpException httpException) {
            showExchangeError(httpException);
        }


        default void onMemberInfoLoaded(MemberInfo result) {
            showMemberInfo(result);
        }


        default void onMemberInfoError(HttpException httpException) {
            showMemberInfoError(httpException);
        }


        default void onSubscribeLoaded(Subscribe subscribe) {
            showSubscribe(subscribe);
        }


        default void onCountLoaded(Integer result) {
            showUnreadCount(result);
        }
    }
}
