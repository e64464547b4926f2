/*
 * Declares the roles for a document detail screen: the presenter loads a detail by id, and one
 * view receives the DocDetail or the HttpException while another is told which id was deleted.
 */
package doc.contract;

import cn.renravex.lib_common.network.exception.HttpException;
import cn.renravex.szjob.ui.doc.bean.DocDetail;

import app.base.Cancellable;
import app.base.AutoDisposeProvider;

public interface DocContract {

    interface DocDetailView extends AutoDisposeProvider {

        void showDocDetail(DocDetail docDetail);

        void showDetailError(HttpException e);

    }

    interface DocDeleteView extends Cancellable {

        void onDocDeleted(long id);

    }

    interface Presenter extends Cancellable {

        void loadDocDetail(long id);

    }

}
