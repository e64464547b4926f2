/*
 * Declares two nationality views. The list view receives a NationalityBean list, toast text, and
 * list or save errors, while the edit view shows a saving state and messages.
 */
package app.recruitment.list;

import cn.renravex.lib_common.network.exception.HttpException;
import cn.renravex.szjob.ui.common.bean.NationalityBean;

import app.base.AutoDisposeProvider;
import app.base.Cancellable;

import java.util.List;

/**
 * 国籍合同类
 */
public interface NationalityContract {

    interface NationalityListView extends AutoDisposeProvider {
        void showNationalities(List<NationalityBean> nationalities);
        void showToast(String message);
        void onListError(HttpException e);
        void onSaveError(HttpException e);
    }

    /**
     * Extends Cancellable rather than AutoDisposeProvider, unlike the list view.
     */
    interface NationalityEditView extends Cancellable {
        void showSaving(boolean loading);
        void showMessage(String message);
    }
}
