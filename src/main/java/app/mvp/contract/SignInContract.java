package app.mvp.contract;

import cn.renravex.lib_common.bean.MemberInfo;
import cn.renravex.lib_common.network.exception.HttpException;
import cn.renravex.szjob.ui.points.bean.SignInInfo;
import cn.renravex.szjob.ui.points.bean.SignInResult;
import cn.renravex.szjob.ui.subscribe.bean.Subscribe;

import app.base.AutoDisposeProvider;
import app.base.Cancellable;

/**
 * Contract for the sign-in page: state, signing in, info, member data, subscription and a count.
 */
public interface SignInContract {

    interface Presenter extends Cancellable {

        void loadSignInState();

        /**
         * doorId is passed through as given.
         */
        void signIn(long doorId);

        void loadSignInInfo();

        void loadMemberInfo();

        void loadSubscribe();

        /**
         * Its result arrives in onCountLoaded as a boxed Integer.
         */
        void loadCount();
    }

    interface View2 extends AutoDisposeProvider {

        /**
         * b is the sign-in state loaded by loadSignInState.
         */
        void onSignInStateLoaded(boolean b);


        void onSignInStateError(HttpException httpException);


        void onSignInInfoLoaded(SignInInfo result);


        void onSignInInfoError(HttpException httpException);


        /**
         * Only after signIn succeeds; failures go to onSignInError.
         */
        void onSignedIn(SignInResult result);


        void onSignInError(HttpException e);


        void onSubscribeError(HttpException httpException);


        void onCountError(HttpException httpException);


        void onMemberInfoLoaded(MemberInfo result);


        void onMemberInfoError(HttpException httpException);


        void onSubscribeLoaded(Subscribe subscribe);


        /**
         * Boxed Integer, so the value may be null.
         */
        void onCountLoaded(Integer result);
    }
}
