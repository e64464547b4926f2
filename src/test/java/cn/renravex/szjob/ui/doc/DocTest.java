/*
 * Drives the document screens with Robolectric against the shared BackendServer, checking both
 * what the views show and the counters held in the server's store. Each test opens its activity
 * through open, which keeps the controller so tearDown can take it through pause, stop and
 * destroy. tearDown then drops the mtoken header and logs the member out. List data, quick tags,
 * dialogs and the download all arrive asynchronously, so every check waits with
 * TestSession.awaitTrue. findText and titles read back what the screen shows.
 */
package cn.renravex.szjob.ui.doc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static cn.renravex.szjob.TestSession.awaitTrue;
import static cn.renravex.szjob.TestSession.login;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.doc.ui.DocListAdapter;

import cn.renravex.lib_common.network.HttpManager;
import cn.renravex.lib_common.util.MemberManager;
import cn.renravex.szjob.R;
import cn.renravex.szjob.server.BackendServer;
import cn.renravex.szjob.server.Json;
import cn.renravex.szjob.service.DocDownloadService;
import cn.renravex.szjob.ui.doc.activity.DocDetailActivity;
import cn.renravex.szjob.ui.doc.activity.DocHomeActivity;
import cn.renravex.szjob.ui.doc.bean.DocListItem;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

/**
 * Cloud documents through the app's own screens against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class DocTest {

    /**
     * The tests read its store() directly to see what the screens' requests changed, so counts
     * such as docs.size() are whatever the server holds.
     */
    private final BackendServer server = BackendServer.shared();

    /**
     * The last activity built by open, or null when a test opened none; tearDown checks for null
     * before closing it.
     */
    private ActivityController<?> controller;

    @After
    public void tearDown() {
        if (controller != null) controller.pause().stop().destroy();
        // Clears the session this test may have set, the request header and the logged-in member,
        // so the next test does not start with it.
        HttpManager.getInstance().getHttpRequestInterceptor().removeHeader("mtoken");
        MemberManager.logout();
    }

    @Test
    public void homeListsDocumentsByQuickTagAndSearch() {
        // The home screen needs no login and no extras, so open builds a bare intent for it.
        DocHomeActivity activity = open(DocHomeActivity.class, null);
        // The checks read the adapter's data rather than the rows, so they do not depend on what
        // is laid out.
        DocListAdapter adapter = (DocListAdapter) ((RecyclerView) activity.findViewById(R.id.rv_doc)).getAdapter();
        // the quick tags come by a request of their own, which can answer after the documents
        awaitTrue(() -> adapter.getData().size() == server.store().docs.size()
                && findText(activity.quickTagHeader, "安全管理") != null);

        // Looked up again after the wait, because the lambda's result is not kept.
        TextView tag = findText(activity.quickTagHeader, "安全管理");
        assertNotNull(tag);
        tag.performClick();
        // Comparing whole lists fails on an extra or missing row, and also on a different order of
        // the two titles.
        awaitTrue(() -> titles(adapter).equals(List.of("高处作业安全须知", "施工用电安全规定")));

        ((EditText) activity.findViewById(R.id.et_search_input)).setText("三级配电");
        // The text typed into et_search_input is sent when tv_search is clicked, and the list
        // narrows to the single matching title.
        activity.findViewById(R.id.tv_search).performClick();
        awaitTrue(() -> titles(adapter).equals(List.of("施工用电安全规定")));
    }

    @Test
    public void detailDownloadsAndSharesTheDocument() throws Exception {
        login(server, "13900000631");
        // The document is found by its title in the store, and its id is what the detail screen is
        // opened with.
        long id = server.store().docs.values().stream().filter(d -> Json.s(d, "title").equals("钢筋工程验收要点"))
                .mapToLong(d -> Json.l(d, "id")).findFirst().getAsLong();
        // Both counters are read before the screen opens, so the checks below can expect exactly
        // one more of each.
        long shares = Json.l(server.store().docs.get(id), "shareNum");
        long views = Json.l(server.store().docs.get(id), "browseNum");
        DocDetailActivity activity = open(DocDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DocDetailActivity.class).putExtra(DocDetailActivity.EXTRA_ID, id));
        // detail is set once the detail request has answered, and by then the server has counted
        // the view.
        awaitTrue(() -> activity.detail != null);
        assertEquals(views + 1, Json.l(server.store().docs.get(id), "browseNum"));

        activity.findViewById(R.id.btn_download).performClick();
        // Download shows a dialog fragment whose view holds both the share target iv_wechat and
        // the save target iv_download_sd.
        View dialog = awaitDialog(activity);
        dialog.findViewById(R.id.iv_wechat).performClick();
        awaitTrue(() -> Json.l(server.store().docs.get(id), "shareNum") == shares + 1);

        dialog.findViewById(R.id.iv_download_sd).performClick();
        // The save button only asks for DocDownloadService to be started. Robolectric records that
        // intent without running the service, so the test builds and starts the service from the
        // same intent.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(DocDownloadService.class.getName(), service.getComponent().getClassName());
        ServiceController<DocDownloadService> download = Robolectric.buildService(DocDownloadService.class, service).create();
        // Calls onStartCommand with flags 0 and startId 1, which begins the download.
        download.startCommand(0, 1);
        // The saved file is named after the document title plus .txt and lives in the app's
        // external downloads folder.
        File file = new File(download.get().getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS), "钢筋工程验收要点.txt");
        // The file is read only after the service reports no download running for this context.
        awaitTrue(() -> !DocDownloadService.isDownloading(activity));
        download.destroy();
        // Decodes the file as UTF-8 and looks for a phrase from the document's text.
        assertTrue(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).contains("保护层厚度"));
    }

    /**
     * Uses the given intent, or a bare one for the class, and runs setup before returning the
     * activity. setup takes it through create, start and resume and makes it visible. Storing the
     * controller is what lets tearDown close it.
     */
    private <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type,
                intent != null ? intent : new Intent(RuntimeEnvironment.getApplication(), type));
        controller = c;
        return c.setup().get();
    }

    /** The view of the dialog fragment the screen shows. */
    private static View awaitDialog(FragmentActivity activity) {
        // A one-element array, because the lambda cannot assign a local variable.
        View[] view = {null};
        awaitTrue(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                // Fragments whose view is not created yet are skipped, so the wait goes on until
                // the dialog is laid out. If several dialogs qualify, the last one listed wins.
                if (f instanceof DialogFragment && f.getView() != null) view[0] = f.getView();
            }
            return view[0] != null;
        });
        return view[0];
    }

    private static TextView findText(View view, String text) {
        // A depth-first search that returns the first TextView in child order whose text equals
        // the string. contentEquals compares against whatever CharSequence the view holds.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        // Reached when neither this view nor any descendant matches, which lets awaitTrue keep
        // polling.
        return null;
    }

    private static List<String> titles(DocListAdapter adapter) {
        List<String> titles = new ArrayList<>();
        // Titles come in adapter order, so the list comparisons above also check the order.
        for (DocListItem item : adapter.getData()) titles.add(item.getTitle());
        return titles;
    }
}
