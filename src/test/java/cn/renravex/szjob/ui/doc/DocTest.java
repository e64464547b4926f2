package cn.renravex.szjob.ui.doc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import app.doc.ui.DocListAdapter;

import cn.renravex.szjob.R;
import cn.renravex.szjob.server.BackendServer;
import cn.renravex.szjob.ui.doc.activity.DocHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Cloud documents (J17): the home screen lists the stand-in's documents.
 */
@RunWith(RobolectricTestRunner.class)
public class DocTest {

    private final BackendServer server = BackendServer.shared();

    @Test
    public void docHomeListsDocuments() {
        DocHomeActivity activity = Robolectric.buildActivity(DocHomeActivity.class).setup().get();
        RecyclerView rv = activity.findViewById(R.id.rv_doc);
        DocListAdapter adapter = (DocListAdapter) rv.getAdapter();
        awaitTrue(() -> adapter.getData().size() > 0);
        assertEquals(server.store().docs.size(), adapter.getData().size());
    }

    private static void awaitTrue(java.util.function.BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
