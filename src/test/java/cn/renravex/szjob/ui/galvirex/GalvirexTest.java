/*
 * Drives the work-hours account book end to end: each test logs in, creates a book through the
 * account-book presenter, records time, piece work, notes, advances or members through presenters,
 * the repository or screens built by Robolectric, then reads the results back and checks titles,
 * counts and totals. A presenter gets a Recorder proxy as its view, and the Recorder's await runs
 * the main looper until a named callback arrives, so asynchronous requests can be followed one
 * step at a time. Helpers create books, members, time records and notes, and find rows and popups
 * in view trees by laying lists out on a fixed screen size. The mtoken header is dropped after
 * each test.
 */
package cn.renravex.szjob.ui.galvirex;

import static cn.renravex.szjob.TestSession.login;
import static cn.renravex.szjob.TestSession.awaitTrueKeepingClock;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import api.AccountBookContract;
import api.GalvirexCalendarContract;
import api.MonthlyFlowingContract;
import api.ProjectListContract;
import api.StatContract2;
import api.TeamFlowingContract;
import app.galvirex.api.GalvirexRepository2;
import cn.renravex.szjob.ui.galvirex.activity.GalvirexActivity;
import cn.renravex.szjob.ui.galvirex.activity.GalvirexCreateActivity;
import cn.renravex.szjob.ui.galvirex.activity.GalvirexProjectStatActivity;
import cn.renravex.szjob.ui.galvirex.activity.GalvirexStatActivity2;
import androidx.recyclerview.widget.RecyclerView;
import cn.renravex.szjob.ui.galvirex.fragment.GalvirexTimingCreateFragment2;
import cn.renravex.szjob.ui.camera.activity.CameraActivity;
import cn.renravex.szjob.widget.ChooseMediaView;
import cn.renravex.lib_common.bean.SzMedia;
import cn.renravex.szjob.ui.galvirex.activity.ChooseMemberActivity;
import cn.renravex.szjob.ui.galvirex.activity.DeleteMemberActivity;
import cn.renravex.szjob.ui.galvirex.activity.MemberSettingActivity;
import cn.renravex.szjob.ui.galvirex.activity.GalvirexDebtEditActivity;
import cn.renravex.szjob.ui.galvirex.activity.GalvirexNoteEditActivity;
import cn.renravex.szjob.ui.galvirex.bean.TimingConfig;
import cn.renravex.szjob.ui.galvirex.bean.CalendarItem;
import cn.renravex.szjob.ui.galvirex.bean.StatInfo;
import cn.renravex.szjob.ui.galvirex.bean.TeamFlowing;
import cn.renravex.szjob.ui.galvirex.widget.WageSettingDialog;
import android.content.Intent;
import android.widget.TextView;
import galvirex.CurrentAccountBook;
import galvirex.presenter.GalvirexListPresenter2;
import galvirex.presenter.MonthlyFlowingPresenter;
import galvirex.presenter.ProjectListPresenter;
import galvirex.presenter.StatPresenter;
import galvirex.presenter.TeamFlowingPresenter2;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import api.FlowingContract;
import api.GalvirexMemberContract;
import api.TimingContract;
import api.PieceDetailContract;

import autodispose2.AutoDispose;
import autodispose2.ScopeProvider;

import cn.renravex.lib_common.network.ApiParams;
import cn.renravex.lib_common.network.HttpManager;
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
import org.robolectric.RuntimeEnvironment;

import kotlin.Unit;

import galvirex.presenter.TimingPresenter;

/**
 * Work-hours account book through the app's presenters against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class GalvirexTest {

    /**
     * The same server object is passed to login in every test, and each test logs in with a phone
     * number that no other test uses.
     */
    private final BackendServer server = BackendServer.shared();

    @After
    public void tearDown() {
        // Without this, the next test would start with the previous test's token still on the HTTP
        // interceptor.
        HttpManager.getInstance().getHttpRequestInterceptor().removeHeader("mtoken");
    }

    /**
     * A type 2 book must come back from the list with that type and a non-null team info object.
     */
    @Test
    public void createTeamBookThenListed() {
        login(server, "13900001501");
        // createBook only returns once the book is found in page 1 of the list, so reaching the
        // asserts already shows it was listed.
        AccountBook book = createBook("城南工地", 2);
        assertEquals(2, book.getProjectType());
        assertNotNull(book.getTeamInfo());
    }

    @Test
    public void recordDayByTimeShowsInDayList() {
        login(server, "13900001502");
        AccountBook book = createBook("我的记工", 1);
        long today = System.currentTimeMillis();
        Recorder timing = new Recorder();
        TimingPresenter presenter = new TimingPresenter(timing.as(TimingContract.View.class));
        // the screen's choices first (上班 一个工 / 半个工, 加班 hours), then the chosen ones saved
        presenter.config();
        // The first working choice must be 一个工, because its value is sent below as workingHours.
        TimingConfig config = timing.await("onConfigLoaded");
        assertEquals("一个工", config.getWorking().get(0).getName());
        // The values are taken from the loaded config rather than written out here: working uses
        // entry 0 and overtime uses entry 1, and the title asserted below shows that entry 1 gives
        // two overtime hours.
        presenter.exportReport(new ApiParams()
                .fluentPut("projectId", book.getId()).fluentPut("workingHours", config.getWorking().get(0).getValue())
                .fluentPut("workOvertime", config.getOvertime().get(1).getValue()).fluentPut("workdate", today));
        timing.await("onExportReportSuccess");

        Recorder day = new Recorder();
        // The first argument is passed through as is, and today's time selects the day whose
        // records come back through showFlowing.
        new FlowingPresenter(day.as(FlowingContract.View.class)).loadFlowing(4, book.getId(), today);
        List<FlowingItem> flows = day.await("showFlowing");
        assertEquals(1, flows.size());
        // A time record comes back with type 0, and its title joins the day part and the overtime
        // part.
        assertEquals(Integer.valueOf(0), flows.get(0).getType());
        assertEquals("上班1个工，加班2小时", flows.get(0).getTitle());
    }

    @Test
    public void addThenRemoveMember() {
        login(server, "13900001503");
        AccountBook book = createBook("钢筋班组", 2);
        // A bare activity is enough to host the dialog, which is then taken out of this activity's
        // window.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        boolean[] added = {false};
        // The callback writes into a one-slot array because a lambda cannot assign a local
        // variable.
        AddMemberDialog.show(activity, null, book.getId(), ok -> {
            added[0] = ok;
            return Unit.INSTANCE;
        });
        // find walks the decor view depth first and returns the dialog instance that show
        // attached.
        AddMemberDialog dialog = find(activity.getWindow().getDecorView(), AddMemberDialog.class);
        ((EditText) dialog.findViewById(R.id.etMemberName)).setText("李师傅");
        ((EditText) dialog.findViewById(R.id.etPhone)).setText("13800000001");
        dialog.findViewById(R.id.tvConfirm).performClick();
        // The save finishes asynchronously, so the main looper is idled in a loop for up to ten
        // seconds until the callback has set the flag.
        long end = System.currentTimeMillis() + 10_000;
        while (!added[0] && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(added[0]);

        Recorder members = new Recorder();
        GalvirexMemberPresenter presenter = new GalvirexMemberPresenter(members.as(GalvirexMemberContract.View2.class));
        presenter.loadGalvirexMember(book.getId());
        GalvirexMemberProject project = members.await("onProjectLoaded");
        // The book's only member must be the one just added through the dialog.
        MemberItem member = project.getMemberList().get(0);
        assertEquals("李师傅", member.getMemberName());

        presenter.deleteRecordMembers(book.getId(), Collections.singletonList(member.getId()));
        members.await("onMembersRemoved");
        // await returns at once when the name is already recorded, so the stale entry that still
        // lists the member has to go before the second load.
        members.calls.remove("onProjectLoaded");
        presenter.loadGalvirexMember(book.getId());
        project = members.await("onProjectLoaded");
        assertTrue(project.getMemberList().isEmpty());
    }

    @Test
    public void recordPieceWork() {
        login(server, "13900001504");
        AccountBook book = createBook("计件本", 1);
        Recorder piece = new Recorder();
        // Amounts go to the presenter as strings, and the unit value is passed through unchanged.
        new PieceDetailPresenter(piece.as(PieceDetailContract.View.class)).submitForm(new ApiParams()
                .fluentPut("projectId", book.getId()).fluentPut("noteType", "贴砖").fluentPut("unit", "2801")
                .fluentPut("workNum", "12").fluentPut("workdate", System.currentTimeMillis()));
        piece.await("onSubmitSuccess");

        Recorder day = new Recorder();
        new FlowingPresenter(day.as(FlowingContract.View.class)).loadFlowing(1, book.getId(), System.currentTimeMillis());
        List<FlowingItem> flows = day.await("showFlowing");
        // Both the title and the value show the count of 12 together with its unit text.
        assertEquals("贴砖 12平方米", flows.get(0).getTitle());
        assertEquals("12平方米", flows.get(0).getValue());
    }

    @Test
    public void accountBookTabShowsCurrentBookAndTodaysRecords() {
        login(server, "13900001514");
        AccountBook book = createBook("首页账本", 1);
        // A time record is saved before the screen is built, so today's list has one record to
        // show.
        saveTiming(book, "1", null);
        Activity activity = Robolectric.buildActivity(GalvirexActivity.class).setup().get();
        TextView name = activity.findViewById(R.id.tvProjectName);
        // The screen fills in the book name asynchronously, so the test waits for it rather than
        // reading it once.
        awaitTrueKeepingClock(() -> "首页账本".equals(name.getText().toString()));
        // Opening the tab stores the shown book as the current one.
        assertEquals(book.getId(), CurrentAccountBook.get().getId());
        androidx.recyclerview.widget.RecyclerView list = activity.findViewById(R.id.rv);
        // one header row (the calendar and the day buttons), then today's record
        awaitTrueKeepingClock(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
    }

    @Test
    public void deleteMemberScreenRemovesCheckedMember() {
        login(server, "13900001515");
        AccountBook book = createBook("删人班组", 2);
        addMember(book, "张师傅");
        addMember(book, "王师傅");
        // The delete screen gets only the book id and loads the members itself.
        Activity screen = Robolectric.buildActivity(DeleteMemberActivity.class,
                DeleteMemberActivity.createIntent(RuntimeEnvironment.getApplication(), book.getId())).setup().get();
        androidx.recyclerview.widget.RecyclerView rv = screen.findViewById(R.id.rv);
        // a surname row above each member
        awaitTrueKeepingClock(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 4);
        // Adapter position 0 is a surname header, so position 1 holds the first member added.
        assertEquals("张师傅", ((TextView) rowAt(rv, 1).findViewById(R.id.tvName)).getText().toString());
        ((com.drake.brv.BindingAdapter) rv.getAdapter()).setChecked(1, true);
        // With position 1 checked, confirming removes that member, and the screen finishes once
        // the removal succeeds.
        screen.findViewById(R.id.btnConfirm).performClick();
        awaitTrueKeepingClock(screen::isFinishing);

        Recorder members = new Recorder();
        new GalvirexMemberPresenter(members.as(GalvirexMemberContract.View2.class)).loadGalvirexMember(book.getId());
        GalvirexMemberProject project = members.await("onProjectLoaded");
        // Only the member that was left unchecked remains.
        assertEquals(1, project.getMemberList().size());
    }

    /** 记一笔's upload popup opens the watermark camera; the photo it hands back is uploaded and saved with the record. */
    @Test
    public void watermarkPhotoIsSavedWithNewRecord() throws Exception {
        login(server, "13900001532");
        AccountBook book = createBook("拍照本", 1);
        // The book goes to the create screen as the EXTRA_ACCOUNT_BOOK extra.
        Activity screen = Robolectric.buildActivity(GalvirexCreateActivity.class, new Intent(
                RuntimeEnvironment.getApplication(), GalvirexCreateActivity.class)
                .putExtra(GalvirexCreateActivity.EXTRA_ACCOUNT_BOOK, book)).setup().get();
        // the book handed to 记一笔 is the current one its classify dialogs and edit screens use
        assertEquals(book.getId(), CurrentAccountBook.get().getId());
        ChooseMediaView media = screen.findViewById(R.id.mediaView);
        // The local file is kept so that its bytes can be compared with the uploaded image at the
        // end.
        java.io.File file = takeWatermarkPhoto(screen, media);
        // the grid holds the photo and still the add tile for a second one
        assertEquals(2, media.adapter.getItemCount());

        // The first page of the create screen is looked up by its fragment tag f0.
        GalvirexTimingCreateFragment2 page = (GalvirexTimingCreateFragment2) ((androidx.fragment.app.FragmentActivity) screen)
                .getSupportFragmentManager().findFragmentByTag("f0");
        // 上班 一个工 once the page's choices have loaded, then 保存
        awaitTrueKeepingClock(() -> {
            // The value is set again on every poll, so the last call comes once getWorkingDict is
            // non-null and the choice can take effect.
            page.getVb().bodyView.setWorkingValue("1");
            return page.getVb().bodyView.getWorkingDict() != null;
        });
        page.getVb().btnSave.performClick();
        // a saved record clears the form
        awaitTrueKeepingClock(() -> media.getData().isEmpty());
        Recorder day = new Recorder();
        // The day's first record is the one just saved, and its id is used to fetch the detail
        // straight from the repository with a blocking call.
        new FlowingPresenter(day.as(FlowingContract.View.class)).loadFlowing(0, book.getId(), System.currentTimeMillis());
        long id = day.<List<FlowingItem>>await("showFlowing").get(0).getId();
        String url = GalvirexRepository2.INSTANCE.getTimingDetail2(id).blockingFirst().getData().getImages().get(0);
        try (InputStream saved = new URL(url).openStream()) {
            // Byte equality shows that the image stored with the record is the file the camera
            // handed back.
            assertTrue(Arrays.equals(java.nio.file.Files.readAllBytes(file.toPath()), saved.readAllBytes()));
        }
    }

    /** 记一笔 of a team book: a tap on a member's box unticks the member as a tap on the row does. */
    @Test
    public void memberBoxTapUnticksMember() {
        login(server, "13900001533");
        AccountBook book = createBook("勾选班组", 2);
        addMember(book, "张师傅");
        long b = addMember(book, "王师傅");
        Activity screen = Robolectric.buildActivity(GalvirexCreateActivity.class, new Intent(
                RuntimeEnvironment.getApplication(), GalvirexCreateActivity.class)
                .putExtra(GalvirexCreateActivity.EXTRA_ACCOUNT_BOOK, book)).setup().get();
        GalvirexTimingCreateFragment2 page = (GalvirexTimingCreateFragment2) ((androidx.fragment.app.FragmentActivity) screen)
                .getSupportFragmentManager().findFragmentByTag("f0");
        RecyclerView rv = page.getHeaderView().findViewById(R.id.rvMember);
        // Both members start ticked, so the test waits until both ids are reported.
        awaitTrueKeepingClock(() -> page.getHeaderView().checkedMemberIds().size() == 2);
        // Row 0 holds the member added first, so tapping its box must leave only the second
        // member's id.
        rowAt(rv, 0).findViewById(R.id.checkBox).performClick();
        assertEquals(Collections.singletonList(b), page.getHeaderView().checkedMemberIds());
    }

    /** 成员列表 opened with the members chosen before shows them ticked. */
    @Test
    public void chooseMemberScreenTicksChosenMembers() {
        login(server, "13900001534");
        AccountBook book = createBook("选人班组", 2);
        addMember(book, "张师傅");
        long b = addMember(book, "王师傅");
        // createIntent carries only the chosen ids, so the book is saved as the current one before
        // the screen is built.
        CurrentAccountBook.save(book);
        Activity screen = Robolectric.buildActivity(ChooseMemberActivity.class, ChooseMemberActivity.createIntent(
                RuntimeEnvironment.getApplication(), Collections.singletonList(b))).setup().get();
        RecyclerView rv = screen.findViewById(R.id.rv);
        // a surname row above each member
        awaitTrueKeepingClock(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 4);
        com.drake.brv.BindingAdapter adapter = (com.drake.brv.BindingAdapter) rv.getAdapter();
        // Only the member whose id was handed in comes back as checked.
        List<MemberItem> checked = adapter.getCheckedModels();
        assertEquals(1, checked.size());
        assertEquals("王师傅", checked.get(0).getMemberName());
        // getCheckedPosition gives the adapter position of the checked member, and the box in that
        // row must be drawn checked.
        assertTrue(((CheckBox) rowAt(rv, adapter.getCheckedPosition().get(0)).findViewById(R.id.checkBox)).isChecked());
    }

    /** Taps the add tile, opens the watermark camera from the upload popup and hands a photo back; waits until it is uploaded. */
    private java.io.File takeWatermarkPhoto(Activity screen, ChooseMediaView media) throws Exception {
        // Measuring and laying out the whole window at 1080x1920 gives the views real bounds
        // before they are clicked.
        View decor = screen.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        // the add tile around its icon takes the tap
        ((View) media.findViewById(R.id.iv_upload).getParent()).performClick();
        // Idling runs the posted work that shows the upload popup, so ivWatermarkCamera can then
        // be found in the decor view.
        shadowOf(Looper.getMainLooper()).idle();
        decor.findViewById(R.id.ivWatermarkCamera).performClick();
        // Robolectric records started activities instead of launching them, and the next one
        // recorded must be the camera screen.
        Intent camera = shadowOf(screen).getNextStartedActivity();
        assertEquals(CameraActivity.class.getName(), camera.getComponent().getClassName());
        // A PNG from the test resources is copied to a temp file, which serves as the photo the
        // camera returns.
        java.io.File file = java.io.File.createTempFile("photo", ".png");
        try (InputStream png = getClass().getResourceAsStream("/launch-pick.png")) {
            java.nio.file.Files.copy(png, file.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        }
        // The media carries a content path plus a real path pointing to the temp file.
        SzMedia photo = new SzMedia();
        photo.setPath("content://media/external/images/media/1");
        photo.setRealPath(file.getAbsolutePath());
        int before = media.getData().size();
        // The camera's result is delivered to the screen as RESULT_OK with the media under
        // result_media.
        shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("result_media", photo));
        // The item is appended at once, before any upload, and it sits at index before.
        assertEquals(before + 1, media.getData().size());
        // Its url is only filled in after the upload completes, so the method returns only after
        // that.
        awaitTrueKeepingClock(() -> media.getData().get(before).getUrl() != null);
        return file;
    }

    @Test
    public void memberSettingMarksMemberDeparted() {
        login(server, "13900001531");
        AccountBook book = createBook("离职班组", 2);
        addMember(book, "赵师傅");
        Activity screen = Robolectric.buildActivity(MemberSettingActivity.class,
                MemberSettingActivity.createIntent(RuntimeEnvironment.getApplication(), book.getId())).setup().get();
        // This list id comes from the common library's resources, not the app's.
        androidx.recyclerview.widget.RecyclerView rv = screen.findViewById(cn.renravex.lib_common.R.id.rv);
        awaitTrueKeepingClock(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 1);
        TextView state = rowAt(rv, 0).findViewById(R.id.ctvJobState);
        // A new member starts as 在职, and one tap on the state should switch it to 已离职.
        assertEquals("在职", state.getText().toString());
        state.performClick();
        // The row is looked up again on each poll because it may be rebound after the update.
        awaitTrueKeepingClock(() -> "已离职".equals(((TextView) rowAt(rv, 0).findViewById(R.id.ctvJobState)).getText().toString()));

        Recorder members = new Recorder();
        new GalvirexMemberPresenter(members.as(GalvirexMemberContract.View2.class)).loadGalvirexMember(book.getId());
        GalvirexMemberProject project = members.await("onProjectLoaded");
        assertTrue(project.getMemberList().get(0).isJobOff());
    }

    @Test
    public void switchBookPutsItFirst() {
        login(server, "13900001505");
        AccountBook first = createBook("老账本", 1);
        createBook("新账本", 1);
        Recorder view = new Recorder();
        AccountBookPresenter presenter = new AccountBookPresenter(view.as(AccountBookContract.View2.class));
        // Page 1 is reloaded after onDeleted, and its first entry must be named 老账本.
        presenter.deleteProject(first.getId());
        view.await("onDeleted");
        presenter.loadAccountBooks(1);
        PageInfo<AccountBook> page = view.await("onAccountBooksLoaded");
        assertEquals("老账本", page.getList().get(0).getProjectName());
    }

    @Test
    public void noteAndDebtShowInDayFlow() {
        login(server, "13900001506");
        AccountBook book = createBook("记事本", 1);
        long today = System.currentTimeMillis();
        // A note is saved with no amount and an advance with 500; both are dated now.
        saveNote(book, 2, "下雨停工", null);
        saveNote(book, 3, "生活费", 500);
        Recorder day = new Recorder();
        new FlowingPresenter(day.as(FlowingContract.View.class)).loadFlowing(4, book.getId(), today);
        List<FlowingItem> flows = day.await("showFlowing");
        assertEquals(2, flows.size());
        // The pairs are collected into a set, so the order of the records does not matter. A
        // note's title is its text with empty remarks, and an advance's title is its amount with
        // the text moved into remarks.
        java.util.Set<String> titles = new java.util.HashSet<>();
        for (FlowingItem item : flows) {
            titles.add(item.getTitle() + "|" + item.getRemarks());
        }
        assertEquals(new java.util.HashSet<>(Arrays.asList("下雨停工|", "500元|生活费")), titles);
    }

    @Test
    public void editNoteThenDeleteDebt() throws Exception {
        login(server, "13900001507");
        AccountBook book = createBook("修改本", 1);
        // The edit screens work on the current book, so it is stored first.
        CurrentAccountBook.save(book);
        long noteId = saveNote(book, 2, "旧内容", null);
        long debtId = saveNote(book, 3, "预支", 200);

        // Each edit screen loads its record from the id in extra_id.
        Activity note = Robolectric.buildActivity(GalvirexNoteEditActivity.class,
                new Intent().putExtra("extra_id", noteId)).setup().get();
        EditText remark = note.findViewById(R.id.et_remark);
        // The old text arrives asynchronously, so the test waits for it before replacing it;
        // setting the text earlier would be overwritten by the load.
        awaitTrueKeepingClock(() -> "旧内容".equals(remark.getText().toString()));
        remark.setText("新内容");
        // a photo added on the edit screen is uploaded, as on 记一笔
        takeWatermarkPhoto(note, note.findViewById(R.id.media_view));
        // Saving finishes the screen once the request succeeds.
        note.findViewById(R.id.btnSave).performClick();
        awaitTrueKeepingClock(note::isFinishing);

        Activity debt = Robolectric.buildActivity(GalvirexDebtEditActivity.class,
                new Intent().putExtra("extra_id", debtId)).setup().get();
        // Deleting from the debt screen also finishes it on success.
        debt.findViewById(R.id.btnDelete).performClick();
        awaitTrueKeepingClock(debt::isFinishing);

        Recorder day = new Recorder();
        new FlowingPresenter(day.as(FlowingContract.View.class)).loadFlowing(4, book.getId(), System.currentTimeMillis());
        List<FlowingItem> flows = day.await("showFlowing");
        // Only the edited note remains, and it carries the new text.
        assertEquals(1, flows.size());
        assertEquals("新内容", flows.get(0).getTitle());
    }

    @Test
    public void wagesAreWorkDaysTimesDailyWage() {
        login(server, "13900001508");
        AccountBook book = createBook("工资本", 1);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // -1 marks that the callback has not run yet.
        float[] set = {-1};
        WageSettingDialog.show(activity, book.getId(), "工资本", null, wages -> {
            set[0] = wages;
            return Unit.INSTANCE;
        });
        WageSettingDialog dialog = find(activity.getWindow().getDecorView(), WageSettingDialog.class);
        ((EditText) dialog.findViewById(R.id.etMoney)).setText("300");
        dialog.findViewById(R.id.tvConfirm).performClick();
        // The callback returns the wage that was saved, so 300 means the entry went through.
        awaitTrueKeepingClock(() -> set[0] == 300f);

        // One day with two overtime hours plus half a day gives a total of 1.5 days and 2 hours.
        saveTiming(book, "1", "2");
        saveTiming(book, "0.5", null);
        Recorder stat = new Recorder();
        // Only the projectId is sent, so the totals cover all of the book's records.
        new StatPresenter(stat.as(StatContract2.StatView.class)).requestStat(new ApiParams().fluentPut("projectId", book.getId()));
        StatInfo info = stat.await("onStatLoaded");
        assertEquals(1.5f, info.getWorkingHours(), 0.001f);
        assertEquals(2f, info.getOvertime(), 0.001f);
        // overtime hours are not paid as days: 1.5 days x 300
        assertEquals(450f, info.getWages(), 0.001f);
    }

    @Test
    public void calendarMarksRecordedDays() {
        login(server, "13900001509");
        AccountBook book = createBook("日历本", 1);
        saveTiming(book, "1", null);
        saveNote(book, 2, "验收", null);
        long now = System.currentTimeMillis();
        Recorder view = new Recorder();
        // The range runs 86,400,000 ms (24 hours) before and after now, so today's records fall
        // inside it.
        new GalvirexListPresenter2(view.as(GalvirexCalendarContract.View.class))
                .loadCalendarItems(book.getId(), now - 86_400_000L, now + 86_400_000L);
        List<CalendarItem> days = view.await("onCalendarItemsSuccess");
        // A time record and a note on the same day merge into one calendar item with both flags
        // set.
        assertEquals(1, days.size());
        assertTrue(days.get(0).isTiming());
        assertTrue(days.get(0).isNote());
        assertEquals("1个工", days.get(0).getTimingStr());
    }

    @Test
    public void monthlyFlowsListTheMonthsRecords() {
        login(server, "13900001510");
        AccountBook book = createBook("流水本", 1);
        saveTiming(book, "1", null);
        saveNote(book, 3, "车费", 50);
        Recorder view = new Recorder();
        // The first and last arguments are passed through as is, with no date bounds.
        new MonthlyFlowingPresenter(view.as(MonthlyFlowingContract.View.class))
                .loadMonthlyFlowing(3, book.getId(), null, null, 1);
        List<FlowingItem> flows = view.await("onFlowingItemsSuccess");
        // Of the time record and the advance saved today, only the advance comes back, titled by
        // its amount.
        assertEquals(1, flows.size());
        assertEquals("50元", flows.get(0).getTitle());
    }

    @Test
    public void teamFlowsGroupEachMembersRecordsWithTotals() {
        login(server, "13900001511");
        AccountBook book = createBook("班组流水", 2);
        long a = addMember(book, "张师傅");
        long b = addMember(book, "王师傅");
        // Both members get one day and one overtime hour, and the first member also gets half a
        // day more.
        saveTiming(book, "1", "1", a, b);
        saveTiming(book, "0.5", null, a);
        Recorder view = new Recorder();
        new TeamFlowingPresenter2(view.as(TeamFlowingContract.View.class)).loadTeamFlowings(4, book.getId(), null, null, null);
        List<TeamFlowing> team = view.await("onTeamFlowingLoaded");
        assertEquals(2, team.size());
        assertEquals("张师傅", team.get(0).getMemberName());
        // The first member's totals add up to 1 + 0.5 = 1.5 days with 1 hour of overtime; the
        // second member has 1 day and 1 hour.
        assertEquals("上班1.5个工，加班1小时", team.get(0).getWrapper().get(0).getTitle());
        assertEquals("上班1个工，加班1小时", team.get(1).getWrapper().get(0).getTitle());
    }

    @Test
    public void projectStatCountsOnlyChosenMembers() {
        login(server, "13900001512");
        AccountBook book = createBook("项目统计", 2);
        long a = addMember(book, "赵师傅");
        // This member is saved with a phone number, unlike addMember's empty one, so the chip
        // below can show it.
        long b = GalvirexRepository2.INSTANCE.saveMember(null, book.getId(), "钱师傅", "13800001512").blockingFirst().getData().getId();
        // The first member records 1 day; the second records 1 day plus 0.5, for 1.5.
        saveTiming(book, "1", null, a);
        saveTiming(book, "1", null, b);
        saveTiming(book, "0.5", null, b);
        // 记工统计's row of 钱师傅 opens the project stat of that member alone
        CurrentAccountBook.save(book);
        // The stat screen is built with no intent and reads the book saved as current.
        GalvirexStatActivity2 team = Robolectric.buildActivity(GalvirexStatActivity2.class).setup().get();
        RecyclerView rv = team.findViewById(R.id.rv);
        awaitTrueKeepingClock(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        // A 4000-pixel-tall layout binds every row, because rowOf only searches children that are
        // attached.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        // The tap starts the project stat screen, whose recorded intent is used to build it.
        rowOf(rv, "钱师傅").performClick();
        GalvirexProjectStatActivity stat = Robolectric.buildActivity(GalvirexProjectStatActivity.class,
                shadowOf(team).getNextStartedActivity()).setup().get();
        TextView label = stat.findViewById(R.id.tv_stat_detail_label);
        // The label must start with 1.5 days, the chosen member's own total, rather than 2.5 for
        // the whole book.
        awaitTrueKeepingClock(() -> label.getText().toString().startsWith("上班1.5个工"));
        // The single chip must show the member's surname, the saved phone number and a ticked box.
        View chip = ((RecyclerView) stat.findViewById(R.id.rvMember)).getChildAt(0);
        assertEquals("钱", ((TextView) chip.findViewById(R.id.tvSurname)).getText().toString());
        assertEquals("13800001512", ((TextView) chip.findViewById(R.id.tvPhone)).getText().toString());
        assertTrue(((CheckBox) chip.findViewById(R.id.checkBox)).isChecked());
    }

    @Test
    public void exportStatementGivesCsvWithTotals() throws Exception {
        login(server, "13900001513");
        AccountBook book = createBook("导出本", 1);
        saveTiming(book, "1", "3");
        saveNote(book, 3, "伙食", 120);
        Recorder view = new Recorder();
        new ProjectListPresenter(view.as(ProjectListContract.View.class))
                .exportStatement(null, book.getId(), null, null, null);
        // onExportSuccess carries the URL of the CSV, which is read as UTF-8.
        String url = view.await("onExportSuccess");
        String csv;
        try (InputStream in = new URL(url).openStream()) {
            csv = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        assertTrue(csv, csv.contains("记工时,上班1个工，加班3小时"));
        assertTrue(csv, csv.contains("借支,120元,伙食"));
        // The total row sums the time record and the advance into one cell.
        assertTrue(csv, csv.contains("合计,,,上班1个工 加班3小时 借支120元"));
    }

    /** Saves a note (type 2) or an advance (type 3, with its amount) through the repository. */
    private long saveNote(AccountBook book, int type, String remarks, Integer amount) {
        // Every note is dated now.
        ApiParams params = new ApiParams().fluentPut("projectId", book.getId()).fluentPut("type", type)
                .fluentPut("remarks", remarks).fluentPut("workdate", System.currentTimeMillis());
        // The amount is only sent for an advance.
        if (amount != null) {
            params.fluentPut("amount", amount);
        }
        // The response data is the new record's id as text, parsed to a long; a non-numeric reply
        // throws NumberFormatException.
        return Long.parseLong(GalvirexRepository2.INSTANCE.fetchText(params).blockingFirst().getData());
    }

    /** Records today's time (days, overtime hours) for the given members, or the book's owner. */
    private void saveTiming(AccountBook book, String days, String overtime, Long... memberIds) {
        Recorder timing = new Recorder();
        new TimingPresenter(timing.as(TimingContract.View.class)).exportReport(new ApiParams()
                .fluentPut("projectId", book.getId()).fluentPut("workingHours", days)
                .fluentPut("workOvertime", overtime).fluentPut("workdate", System.currentTimeMillis())
                .fluentPut("recordMemberIds", Arrays.asList(memberIds)));
        timing.await("onExportReportSuccess");
    }

    private long addMember(AccountBook book, String name) {
        // Members added here have an empty phone number.
        MemberItem item = GalvirexRepository2.INSTANCE.saveMember(null, book.getId(), name, "")
                .blockingFirst().getData();
        // A null item fails here instead of causing a NullPointerException on getId.
        assertNotNull(item);
        return item.getId();
    }

    /** Creates a book through the account-book screen's presenter and finds it in the list. */
    private AccountBook createBook(String name, int type) {
        Recorder view = new Recorder();
        AccountBookPresenter presenter = new AccountBookPresenter(view.as(AccountBookContract.View2.class));
        // The book is created first and then looked up by name in page 1, so a book not on page 1
        // ends in the AssertionError below.
        presenter.createProject(name, type);
        view.await("onCreated");
        presenter.loadAccountBooks(1);
        PageInfo<AccountBook> page = view.await("onAccountBooksLoaded");
        for (AccountBook book : page.getList()) {
            if (book.getProjectName().equals(name)) {
                // The first book whose name matches is returned, so two books with the same name
                // in one test would return the earlier one listed.
                return book;
            }
        }
        throw new AssertionError("book not listed: " + name);
    }

    /** The clickable layer (id itemView) of the row showing the text under root. */
    /** Lays the list out on a 1080x1920 screen and hands back the row at the adapter position. */
    private static View rowAt(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Searches depth first for a TextView whose text equals text, and returns the view with id
     * itemView found under that TextView's parent.
     */
    private static View rowOf(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            // If the parent has no itemView, this returns null and the search goes on with the
            // next sibling.
            return ((View) root.getParent()).findViewById(R.id.itemView);
        }
        // A non-ViewGroup root that does not match skips the loop and yields null.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = rowOf(((ViewGroup) root).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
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

    /**
     * A contract's view: keeps the first argument of each callback by name (true for none), and
     * binds requests to no lifecycle.
     */
    private static class Recorder {
        /**
         * Keyed by method name; a repeated callback overwrites the earlier value.
         */
        final Map<String, Object> calls = new HashMap<>();

        <V> V as(Class<V> viewType) {
            // The proxy implements only the given interface, and the cast cannot fail.
            return viewType.cast(Proxy.newProxyInstance(viewType.getClassLoader(), new Class<?>[]{viewType},
                    (proxy, method, args) -> {
                        String name = method.getName();
                        // These two methods get a converter bound to no scope, so requests are
                        // never disposed by a lifecycle.
                        if (name.equals("autoDisposer") || name.equals("bindAutoDispose")) {
                            return AutoDispose.autoDisposable(ScopeProvider.UNBOUND);
                        }
                        // Object methods get identity hashCode and equals, and toString gets the
                        // string view.
                        if (method.getDeclaringClass() == Object.class) {
                            return name.equals("hashCode") ? System.identityHashCode(proxy)
                                    : name.equals("equals") ? proxy == args[0] : "view";
                        }
                        // Callbacks may arrive on other threads while await reads, so the map is
                        // only touched under this lock.
                        synchronized (calls) {
                            calls.put(name, args == null || args.length == 0 ? Boolean.TRUE : args[0]);
                        }
                        // Every other method returns null, so a view method that returns a
                        // primitive would fail on unboxing.
                        return null;
                    }));
        }

        /** Runs the main looper until the callback has arrived, and gives its first argument. */
        @SuppressWarnings("unchecked")
        <T> T await(String callback) {
            // Each wait has its own ten-second deadline.
            long end = System.currentTimeMillis() + 10_000;
            while (true) {
                synchronized (calls) {
                    // The entry is returned but not removed, so a later await for the same name
                    // returns at once unless the caller removes it.
                    if (calls.containsKey(callback)) return (T) calls.get(callback);
                }
                // On timeout, the failure message lists the callbacks that did arrive.
                assertTrue("timed out waiting for " + callback + ", got " + calls.keySet(),
                        System.currentTimeMillis() < end);
                // Idling runs the tasks queued on the main looper, where delivered results can
                // reach the view.
                shadowOf(Looper.getMainLooper()).idle();
                try {
                    // The short sleep gives background threads time to move on between polls.
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
            }
        }
    }
}
