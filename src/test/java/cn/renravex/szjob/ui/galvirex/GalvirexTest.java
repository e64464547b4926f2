package cn.renravex.szjob.ui.galvirex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import api.AccountBookContract;
import api.FlowingContract;
import api.GalvirexMemberContract;
import api.GalvirexTimingContract;
import api.PieceDetailContract;
import app.member.MemberLoginClient;
import app.remote.ApiRepository;

import autodispose2.AutoDispose;
import autodispose2.ScopeProvider;

import cn.renravex.lib_common.bean.MemberInfo;
import cn.renravex.lib_common.network.ApiEncrypt;
import cn.renravex.lib_common.network.ApiParams;
import cn.renravex.lib_common.network.HttpManager;
import cn.renravex.lib_common.util.MemberManager;
import cn.renravex.szjob.R;
import cn.renravex.szjob.server.BackendServer;
import cn.renravex.szjob.ui.common.bean.PageInfo;
import cn.renravex.szjob.ui.galvirex.bean.AccountBook;
import cn.renravex.szjob.ui.galvirex.bean.FlowingItem;
import cn.renravex.szjob.ui.galvirex.bean.GalvirexMemberProject;
import cn.renravex.szjob.ui.galvirex.bean.MemberItem;
import cn.renravex.szjob.ui.galvirex.widget.AddMemberDialog;

import galvirex.presenter.AccountBookPresenter;
import galvirex.presenter.FlowingPresenter;
import galvirex.presenter.GalvirexMemberPresenter;
import galvirex.presenter.PieceDetailPresenter;

import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import kotlin.Unit;

import presenter.GalvirexTimingPresenter;

/**
 * Work-hours account book (J15) through the app's presenters against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class GalvirexTest {

    private final BackendServer server = BackendServer.shared();

    @After
    public void tearDown() {
        HttpManager.getInstance().getHttpRequestInterceptor().removeHeader("mtoken");
    }

    @Test
    public void createTeamBookThenListed() {
        login("13900001501");
        AccountBook book = createBook("城南工地", 2);
        assertEquals(2, book.getProjectType());
        assertNotNull(book.getTeamInfo());
    }

    @Test
    public void recordDayByTimeShowsInDayList() {
        login("13900001502");
        AccountBook book = createBook("我的记工", 1);
        long today = System.currentTimeMillis();
        Recorder timing = new Recorder();
        new GalvirexTimingPresenter(timing.as(GalvirexTimingContract.View.class)).saveRecord(new ApiParams()
                .fluentPut("projectId", book.getId()).fluentPut("workingHours", "1")
                .fluentPut("workOvertime", "2").fluentPut("workdate", today));
        timing.await("onUpdateSuccess");

        Recorder day = new Recorder();
        new FlowingPresenter(day.as(FlowingContract.View.class)).loadFlowing(4, book.getId(), today);
        List<FlowingItem> flows = day.await("showFlowing");
        assertEquals(1, flows.size());
        assertEquals(Integer.valueOf(0), flows.get(0).getType());
        assertEquals("上班1个工，加班2小时", flows.get(0).getTitle());
    }

    @Test
    public void addThenRemoveMember() {
        login("13900001503");
        AccountBook book = createBook("钢筋班组", 2);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        boolean[] added = {false};
        AddMemberDialog.show(activity, null, book.getId(), ok -> {
            added[0] = ok;
            return Unit.INSTANCE;
        });
        AddMemberDialog dialog = find(activity.getWindow().getDecorView(), AddMemberDialog.class);
        ((EditText) dialog.findViewById(R.id.etMemberName)).setText("李师傅");
        ((EditText) dialog.findViewById(R.id.etPhone)).setText("13800000001");
        dialog.findViewById(R.id.tvConfirm).performClick();
        long end = System.currentTimeMillis() + 10_000;
        while (!added[0] && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(added[0]);

        Recorder members = new Recorder();
        GalvirexMemberPresenter presenter = new GalvirexMemberPresenter(members.as(GalvirexMemberContract.View2.class));
        presenter.loadGalvirexMember(book.getId());
        GalvirexMemberProject project = members.await("onProjectLoaded");
        MemberItem member = project.getMemberList().get(0);
        assertEquals("李师傅", member.getMemberName());

        presenter.deleteRecordMembers(book.getId(), Collections.singletonList(member.getId()));
        members.await("onMembersRemoved");
        members.calls.remove("onProjectLoaded");
        presenter.loadGalvirexMember(book.getId());
        project = members.await("onProjectLoaded");
        assertTrue(project.getMemberList().isEmpty());
    }

    @Test
    public void recordPieceWork() {
        login("13900001504");
        AccountBook book = createBook("计件本", 1);
        Recorder piece = new Recorder();
        new PieceDetailPresenter(piece.as(PieceDetailContract.View.class)).submitForm(new ApiParams()
                .fluentPut("projectId", book.getId()).fluentPut("noteType", "贴砖").fluentPut("unit", "平方米")
                .fluentPut("workNum", "12").fluentPut("workdate", System.currentTimeMillis()));
        piece.await("onSubmitSuccess");

        Recorder day = new Recorder();
        new FlowingPresenter(day.as(FlowingContract.View.class)).loadFlowing(1, book.getId(), System.currentTimeMillis());
        List<FlowingItem> flows = day.await("showFlowing");
        assertEquals("贴砖 12平方米", flows.get(0).getTitle());
    }

    /** Creates a book through the account-book screen's presenter and finds it in the list. */
    private AccountBook createBook(String name, int type) {
        Recorder view = new Recorder();
        AccountBookPresenter presenter = new AccountBookPresenter(view.as(AccountBookContract.View2.class));
        presenter.createProject(name, type);
        view.await("onCreated");
        presenter.loadAccountBooks(1);
        PageInfo<AccountBook> page = view.await("onAccountBooksLoaded");
        for (AccountBook book : page.getList()) {
            if (book.getProjectName().equals(name)) {
                return book;
            }
        }
        throw new AssertionError("book not listed: " + name);
    }

    /** The first view of the type under root (the shown popup). */
    private static <V extends View> V find(View root, Class<V> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                V found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void login(String phone) {
        ApiRepository.getInstance().getVerificationCode(phone).blockingFirst();
        ApiParams params = ApiEncrypt.ofParams().fluentPut("phone", phone).fluentPut("code", server.smsCode(phone));
        MemberInfo info = new MemberLoginClient().login(params).blockingFirst().getData();
        assertNotNull(info);
        MemberManager.saveMemberInfo(info);
        HttpManager.getInstance().getHttpRequestInterceptor().putHeader("mtoken", info.getMtoken());
    }

    /**
     * A contract's view: keeps the first argument of each callback by name (true for none), and
     * binds requests to no lifecycle.
     */
    private static class Recorder {
        final Map<String, Object> calls = new HashMap<>();

        <V> V as(Class<V> viewType) {
            return viewType.cast(Proxy.newProxyInstance(viewType.getClassLoader(), new Class<?>[]{viewType},
                    (proxy, method, args) -> {
                        String name = method.getName();
                        if (name.equals("autoDisposer") || name.equals("bindAutoDispose")) {
                            return AutoDispose.autoDisposable(ScopeProvider.UNBOUND);
                        }
                        if (method.getDeclaringClass() == Object.class) {
                            return name.equals("hashCode") ? System.identityHashCode(proxy)
                                    : name.equals("equals") ? proxy == args[0] : "view";
                        }
                        synchronized (calls) {
                            calls.put(name, args == null || args.length == 0 ? Boolean.TRUE : args[0]);
                        }
                        return null;
                    }));
        }

        /** Runs the main looper until the callback has arrived, and gives its first argument. */
        @SuppressWarnings("unchecked")
        <T> T await(String callback) {
            long end = System.currentTimeMillis() + 10_000;
            while (true) {
                synchronized (calls) {
                    if (calls.containsKey(callback)) return (T) calls.get(callback);
                }
                assertTrue("timed out waiting for " + callback + ", got " + calls.keySet(),
                        System.currentTimeMillis() < end);
                shadowOf(Looper.getMainLooper()).idle();
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
            }
        }
    }
}
