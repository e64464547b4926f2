/*
 * Main screen contract split into a Cancellable presenter that sends requests (member info,
 * dictionaries, version check, registration, chat login, attribution report) and an
 * AutoDisposeProvider view that receives the results. Besides result callbacks, the view has
 * loading show and hide hooks and separate HttpException callbacks for member, dictionary,
 * version, attribution and general load failures, so failures can be told apart by kind.
 */
package app.contract;

import app.base.AutoDisposeProvider;
import app.base.Cancellable;

import cn.renravex.lib_common.bean.MemberInfo;
import cn.renravex.lib_common.bean.OceanEngineParams;
import cn.renravex.lib_common.network.exception.HttpException;
import cn.renravex.szjob.ui.common.bean.AppVersionInfo;
import cn.renravex.szjob.ui.common.bean.Dict;

import java.util.List;

public interface MainContract {

    interface MainPresenter extends Cancellable {
        void loadMemberInfo(long memberId);

        /**
         * Varargs, so callers may pass one type, several or none; a call with no arguments passes
         * an empty array, not null.
         */
        void loadDicts(long... types);

        void checkVersion();

        void register(String phone, String code, String pwd, String inviteCode);

        void loginEmChat(String username, String pwd);

        void reportOceanEvent(String deviceId, OceanEngineParams oceanEngineParams, String url);
    }

    interface MainView extends AutoDisposeProvider {
        void showMember(MemberInfo memberInfo);

        void showDicts(List<Dict> dicts);

        void showVersion(AppVersionInfo info);

        void showNoUpdate();

        void showLoading();

        void hideLoading();

        /**
         * The channel attribution report was accepted.
         */
        void onOceanEventReported();

        void showLoadError(HttpException error);

        void showMemberError(HttpException error);

        void showDictError(HttpException error);

        void showVersionError(HttpException error);

        void showOceanError(HttpException error);
    }
}
