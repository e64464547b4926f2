/*
 * Exercises the Me tab and the screens it leads to under Robolectric, against the shared
 * BackendServer. Tests log in with TestSession.login and create posts and records through the
 * app's own presenters and API clients. They then open a screen, drive its views, and check both
 * the views and server.store(). Because the main looper is idled by hand, screens are polled with
 * awaitTrueKeepingClock. Each test ends by pausing, stopping and destroying its controller. The
 * helpers row, page and popup reach laid-out rows, pager fragments and popups added to the window.
 * InviteView and AvatarView record what presenters report. tearDown drops the mtoken header so no
 * session leaks between tests.
 */
package cn.renravex.szjob.ui.me;

import cn.renravex.szjob.TestViews.Unbound;
import cn.renravex.szjob.TestViews.EditView;
import static cn.renravex.szjob.TestSession.login;
import static cn.renravex.szjob.TestSession.tapDialog;
import static cn.renravex.szjob.TestSession.awaitTrue;
import static cn.renravex.szjob.TestSession.awaitTrueKeepingClock;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.content.Intent;
import android.net.Uri;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import org.robolectric.android.controller.ActivityController;
import app.constants.AgreementUrls;
import cn.renravex.lib_common.util.MmkvUtil;
import cn.renravex.szjob.lib_utils.webviewutil.webview_ext.X5WebActivity;
import cn.renravex.szjob.ui.common.activity.MainActivity;
import cn.renravex.szjob.ui.me.activity.BrowseRecordListActivity;
import cn.renravex.szjob.ui.me.activity.CollectedListActivity;
import cn.renravex.szjob.ui.me.activity.SafeCenterActivity;
import cn.renravex.szjob.ui.me.activity.SettingActivity;
import cn.renravex.szjob.ui.me.activity.WechatNotificationActivity;
import cn.renravex.szjob.ui.me.fragment.MeFragment;
import cn.renravex.szjob.ui.permission.PermissionManagerActivity;
import cn.renravex.szjob.ui.realnameauth.activity.CompanyAuthActivity;
import cn.renravex.szjob.ui.recruitment.bean.ChooseLocationResult;
import cn.renravex.szjob.ui.vip.activity.VipActivity;
import com.amap.api.maps.model.LatLng;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import androidx.recyclerview.widget.RecyclerView;
import cn.renravex.szjob.ui.me.fragment.BrowseRecruitFragment;
import cn.renravex.szjob.ui.me.fragment.CollectedRecruitFragment;
import cn.renravex.szjob.ui.talvolia.activity.TalvoLiaActivity;
import cn.renravex.szjob.ui.dalravex.activity.DalraVexActivity;
import cn.renravex.szjob.ui.me.activity.ContactRecordFindjobActivity;
import cn.renravex.szjob.ui.me.activity.RecycleBinFindjobActivity;
import cn.renravex.szjob.ui.chat.activity.ChatActivity;

import app.dalravex.DalraVexCallbacks;
import app.dalravex.presenter.DalraVexPresenter;
import app.recruitment.remote.CollectApi;
import app.remote.ApiRepository;
import app.remote.FavouriteService;


import cn.renravex.lib_common.bean.SzMedia;
import cn.renravex.lib_common.network.ApiParams;
import cn.renravex.lib_common.network.HttpManager;
import cn.renravex.lib_common.network.exception.HttpException;
import cn.renravex.lib_common.util.MemberManager;
import cn.renravex.szjob.R;
import cn.renravex.szjob.server.BackendServer;
import cn.renravex.szjob.server.PhoneRoutes;
import cn.renravex.szjob.dialog.PrivacyPhoneDialog;
import cn.renravex.szjob.dialog.PrivacyPhoneEditDialog;
import cn.renravex.szjob.ui.me.activity.RealPhoneSetupActivity;
import cn.renravex.szjob.ui.realnameauth.activity.RealNameAuthActivity2;
import cn.renravex.szjob.ui.realnameauth.fragment.CompanyAuthFragment;
import cn.renravex.szjob.ui.common.bean.PageInfo;
import cn.renravex.szjob.ui.dalravex.bean.DalraVexItem;
import cn.renravex.szjob.ui.dalravex.bean.DalraVexItemWithDate;


import com.google.gson.JsonObject;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import recruitment.presenter.RecruitmentPublishPresenter;
import app.adapter2.RecruitGroupAdapter;
import app.status.PersonBaseInfoContract;
import app.status.PersonInfoPresenter;
import cn.renravex.szjob.ui.findjob.bean.PersonBaseInfoBean;
import cn.renravex.szjob.ui.me.bean.RecruitByDateBean;
import cn.renravex.szjob.ui.recruitment.bean.RecruitmentItem;

/**
 * The Me tab's jobs through its screens against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class MeTest {

    /**
     * One server is shared by all tests; each test logs in with its own phone numbers so store
     * lookups by phone never collide.
     */
    private final BackendServer server = BackendServer.shared();

    @After
    public void tearDown() {
        // The login token lives on the shared interceptor, so it is removed after every test.
        HttpManager.getInstance().getHttpRequestInterceptor().removeHeader("mtoken");
    }

    /** The Me tab shows the member's points, temporary points and VIP state; each entry opens its screen. */
    @Test
    public void meTabShowsMemberAndPoints() {
        login(server, "13700000001");
        // Points are read from the store first so the tab must show the server's value; for
        // example, a stored 120 must appear as "120".
        int points = server.store().memberByPhone("13700000001").points;
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity activity = controller.get();
        // MeFragment is hosted in a plain FragmentActivity; commitNow attaches it at once, so its
        // views can be found right away.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MeFragment()).commitNow();
        TextView point = activity.findViewById(R.id.tvPoint);
        awaitTrueKeepingClock(() -> String.valueOf(points).contentEquals(point.getText()));
        assertEquals("0", ((TextView) activity.findViewById(R.id.tvTempPoint)).getText().toString());
        assertEquals(activity.getString(R.string.me_is_not_vip_info),
                ((TextView) activity.findViewById(R.id.tvVipTitle)).getText().toString());

        // entries and screens are parallel arrays: clicking the i-th entry must start the i-th
        // screen, so both arrays change together.
        int[] entries = {R.id.clCallRecord, R.id.clDalraVex, R.id.fl_func_collection, R.id.fl_func_history,
                R.id.fl_func_real_phone_setup, R.id.fl_realname_auth, R.id.fl_tool_setting, R.id.tvOpenVip};
        Class<?>[] screens = {TalvoLiaActivity.class, DalraVexActivity.class, CollectedListActivity.class,
                BrowseRecordListActivity.class, RealPhoneSetupActivity.class, RealNameAuthActivity2.class,
                SettingActivity.class, VipActivity.class};
        for (int i = 0; i < entries.length; i++) {
            activity.findViewById(entries[i]).performClick();
            // The looper is idled so the click's posted work runs before the started intent is
            // read.
            shadowOf(Looper.getMainLooper()).idle();
            // getNextStartedActivity removes the intent it returns, so each round sees only the
            // screen started by its own click.
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
        controller.pause().stop().destroy();
    }

    /**
     * Settings: the agreement opens in the web page, the permission manager, WeChat notification
     * and account security open their screens, the recommendation switch is kept, logging out
     * clears the session.
     */
    @Test
    public void settingsScreen() {
        login(server, "13700000031");
        ActivityController<SettingActivity> controller = Robolectric.buildActivity(SettingActivity.class).setup();
        SettingActivity activity = controller.get();
        activity.findViewById(R.id.rl_user_agreement).performClick();
        // The agreement row opens X5WebActivity, and the page address travels in the extra_url
        // extra.
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(X5WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(AgreementUrls.USER_AGREEMENT, web.getStringExtra("extra_url"));

        int[] entries = {R.id.rl_perm_manager, R.id.rl_wechat_notification, R.id.rl_safe};
        Class<?>[] screens = {PermissionManagerActivity.class, WechatNotificationActivity.class, SafeCenterActivity.class};
        for (int i = 0; i < entries.length; i++) {
            // Idling before each click lets work queued by the previous click finish first.
            shadowOf(Looper.getMainLooper()).idle();
            activity.findViewById(entries[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }

        assertEquals("1.7.2", ((TextView) activity.findViewById(R.id.tv_version_name)).getText().toString());
        CheckBox recommend = activity.findViewById(R.id.cbPush);
        // The switch starts checked because the stored flag defaults to true.
        assertTrue(recommend.isChecked());
        recommend.performClick();
        assertFalse(recommend.isChecked());
        // The default passed here is true, so false can only come from a value the switch actually
        // wrote.
        assertFalse(MmkvUtil.getInstance().getBooleanWithDefault("personal_recommendation_opened", true));

        shadowOf(Looper.getMainLooper()).idle();
        // Logging out must clear MemberManager's session, show a toast and finish the settings
        // screen.
        activity.findViewById(R.id.btn_quit_account).performClick();
        assertFalse(MemberManager.isLoggedIn());
        assertEquals("已退出登录", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        controller.pause().stop().destroy();
    }

    /** Account security: closing the account asks, the server removes the member, the session ends. */
    @Test
    public void closeAccount() {
        login(server, "13700000041");
        ActivityController<SafeCenterActivity> controller = Robolectric.buildActivity(SafeCenterActivity.class).setup();
        SafeCenterActivity activity = controller.get();
        // The delete row opens a confirmation; idling lets it appear before btn_confirm is
        // clicked.
        activity.findViewById(R.id.clDeleteAccount).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.btn_confirm).performClick();
        // Account removal goes through the server, so the test polls until a screen start has been
        // recorded.
        awaitTrueKeepingClock(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // After the account is closed, the app returns to MainActivity, the store has no member
        // for the phone, and MemberManager reports logged out.
        assertNull(server.store().memberByPhone("13700000041"));
        assertFalse(MemberManager.isLoggedIn());
        controller.pause().stop().destroy();
    }

    @Test
    public void realPhoneSwitch() {
        login(server, "13700000051");
        ActivityController<RealPhoneSetupActivity> controller =
                Robolectric.buildActivity(RealPhoneSetupActivity.class).setup();
        RealPhoneSetupActivity activity = controller.get();
        // The box starts unchecked for a new member. It is polled after the click, and then both
        // the stored member and MemberManager's cached info must carry the flag.
        CheckBox box = activity.findViewById(R.id.cbSetup);
        assertFalse(box.isChecked());
        box.performClick();
        awaitTrueKeepingClock(box::isChecked);
        assertTrue(server.store().memberByPhone("13700000051").openRealPhoneAuth);
        assertTrue(MemberManager.requireMemberInfo().isOpenRealPhoneAuth());
        controller.pause().stop().destroy();
    }

    /** My invitations to see a poster's real phone; once the poster opens it, the number shows. */
    @Test
    public void realPhoneInvites() {
        login(server, "13700000071");
        // The poster publishes; a second member then queries the post's phone, which records a
        // call, and asks for the real phone of business type 1.
        long id = publish("13700000071", "光明区仓库装修招电工3名");
        login(server, "13700000072");
        ApiRepository.getInstance().queryRecruitmentPhone(id, null).blockingFirst();
        ApiRepository.getInstance().inviteBusinessRealPhoneAuth(id, 1).blockingFirst();

        InviteView view = new InviteView();
        // The presenter reports into InviteView, so loadPage(1) ends with view.page set.
        DalraVexPresenter presenter = new DalraVexPresenter(view);
        presenter.loadPage(1);
        awaitTrueKeepingClock(() -> view.page != null);
        // The page holds day groups; the first record of the first group is the only invitation
        // this member has made.
        DalraVexItem item = view.page.getList().get(0).getRecords().get(0);
        assertEquals(id, item.getBusinessId());
        // Data status 1 marks an invitation the poster has not yet answered.
        assertEquals(1, item.getDataStatus());

        // sendInvite reports the new invitation's id through onItemAction, which fills
        // view.inviteId.
        presenter.sendInvite(item);
        awaitTrueKeepingClock(() -> view.inviteId != null);

        // The poster logs back in and turns real phone on, then the inviter logs in again to
        // reload the list.
        login(server, "13700000071");
        ApiRepository.getInstance().getRealPhoneAuthUpdate().blockingFirst();
        login(server, "13700000072");
        // page is reset to null so the wait below sees the reload and not the earlier result.
        view.page = null;
        presenter.loadPage(1);
        awaitTrueKeepingClock(() -> view.page != null);
        item = view.page.getList().get(0).getRecords().get(0);
        // Once the poster has opened real phone, the record turns to status 2 and carries the
        // poster's number.
        assertEquals(2, item.getDataStatus());
        assertEquals("13700000071", item.getPhone());
    }

    /**
     * After calling a post with a privacy number, the after-call dialog's 获取真实号码 asks the
     * poster, who has not opened the real phone: the invitation is sent and listed, the chat opens.
     */
    @Test
    public void firstRealPhoneInviteAfterTheCall() {
        login(server, "13700000073");
        // The post is published as a privacy post, so the call made below goes through a privacy
        // number.
        long id = publish("13700000073", "光明区厂房招焊工2名", true);
        login(server, "13700000074");
        ApiRepository.getInstance().queryRecruitmentPhone(id, null).blockingFirst();
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity activity = controller.get();
        // The after-call dialog is shown for the called post with business type 1.
        app.glide.AfterDialogHelper.showAfterDialog(activity, id, 1);
        View decor = activity.getWindow().getDecorView();
        // The dialog's views are attached to the activity's decor view and appear only once its
        // data has loaded, so the button is polled for.
        awaitTrue(() -> decor.findViewById(R.id.btnConfirm) != null);
        // the offer stands below the called post's info block, not over it
        assertNull(decor.findViewById(R.id.fl_info_container).findViewById(R.id.btnConfirm));
        // The first confirm asks for the real number. Because the poster has not opened it, the
        // same button then changes to 邀请开启, and a second tap sends the invitation and opens the
        // chat.
        decor.findViewById(R.id.btnConfirm).performClick();
        awaitTrue(() -> decor.findViewById(R.id.btnConfirm) != null
                && "邀请开启".contentEquals(((TextView) decor.findViewById(R.id.btnConfirm)).getText()));
        decor.findViewById(R.id.btnConfirm).performClick();
        awaitTrue(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(ChatActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // A fresh presenter reads the list from the server, proving the invitation was stored with
        // status 1 for this post.
        InviteView view = new InviteView();
        new DalraVexPresenter(view).loadPage(1);
        awaitTrueKeepingClock(() -> view.page != null);
        DalraVexItem item = view.page.getList().get(0).getRecords().get(0);
        assertEquals(id, item.getBusinessId());
        assertEquals(1, item.getDataStatus());
        controller.pause().stop().destroy();
    }

    /** Real-name verification from its screen: name and ID, the face check, then shown as verified. */
    @Test
    public void realNameScreen() {
        login(server, "13700000081");
        ActivityController<RealNameAuthActivity2> controller =
                Robolectric.buildActivity(RealNameAuthActivity2.class).setup();
        RealNameAuthActivity2 activity = controller.get();
        // The button is polled for because the page's views can arrive after setup returns.
        awaitTrueKeepingClock(() -> activity.findViewById(R.id.btnAuth) != null);
        ((EditText) activity.findViewById(R.id.etRealname)).setText("李四");
        ((EditText) activity.findViewById(R.id.etIdCard)).setText("110101199003071234");
        activity.findViewById(R.id.btnAuth).performClick();
        Button button = activity.findViewById(R.id.btnAuth);
        // A disabled button marks the end of verification; the stored member must then carry the
        // entered name.
        awaitTrueKeepingClock(() -> !button.isEnabled());
        assertEquals("已实名认证", button.getText().toString());
        assertEquals("李四", server.store().memberByPhone("13700000081").realname);
        // the member's info now says verified (置顶 of a job card asks for it)
        long id = server.store().memberByPhone("13700000081").id;
        // The member info read back from the API must now report the member as verified.
        assertTrue(app.remote.ApiRepository.getInstance().getMemberInfo(new ApiParams().fluentPut("memberId", id))
                .blockingFirst().getData().isMemberAuth());
        controller.pause().stop().destroy();
    }

    /** Company authentication: applicant, licence photo (uploaded), submitted and then under review. */
    @Test
    public void companyAuth() throws Exception {
        login(server, "13700000091");
        // The same intent opens the screen on its company page; it is kept so the screen can be
        // reopened the same way later.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), RealNameAuthActivity2.class)
                .putExtra(RealNameAuthActivity2.EXTRA_PAGER_POSITION, RealNameAuthActivity2.POSITION_COMPANY);
        ActivityController<RealNameAuthActivity2> controller =
                Robolectric.buildActivity(RealNameAuthActivity2.class, start).setup();
        RealNameAuthActivity2 activity = controller.get();
        awaitTrueKeepingClock(() -> activity.findViewById(R.id.btnSubmit) != null);
        ((EditText) activity.findViewById(R.id.etName)).setText("王五");
        ((EditText) activity.findViewById(R.id.etIdCard)).setText("110101198001011234");

        File picture = new File(activity.getCacheDir(), "license.png");
        // A bundled PNG resource is copied into the cache so the pick result can point at a real
        // file.
        Files.copy(getClass().getResourceAsStream("/launch-pick.png"), picture.toPath());
        activity.findViewById(R.id.ivLicense).performClick();
        // The licence tap starts a picker for result; the test answers that exact request with
        // RESULT_OK and the file's uri.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // FragmentStateAdapter tags each page "f" plus its item id, so "f1" finds the company
        // page.
        CompanyAuthFragment page = (CompanyAuthFragment) activity.getSupportFragmentManager().findFragmentByTag("f1");
        // licenseUrl is set only once the upload returns, so it is polled before submitting.
        awaitTrueKeepingClock(() -> page.getLicenseUrl() != null);

        activity.findViewById(R.id.btnSubmit).performClick();
        Button submit = activity.findViewById(R.id.btnSubmit);
        awaitTrueKeepingClock(() -> !submit.isEnabled());
        assertEquals("正在审核中", submit.getText().toString());
        JsonObject company = server.store().memberByPhone("13700000091").company;
        assertEquals("王五", company.get("applyName").getAsString());
        // The stored licence URL only has to be non-empty; its exact form comes from the upload.
        assertTrue(company.get("licenseUrl").getAsString().length() > 0);
        controller.pause().stop().destroy();
        // reopened, the page shows the submitted ID number and licence
        ActivityController<RealNameAuthActivity2> again = Robolectric.buildActivity(RealNameAuthActivity2.class, start).setup();
        // On reopening, the licence image is polled until its drawable is set; then the ID number
        // must come back from the server.
        awaitTrueKeepingClock(() -> again.get().findViewById(R.id.ivLicense) != null
                && ((ImageView) again.get().findViewById(R.id.ivLicense)).getDrawable() != null);
        assertEquals("110101198001011234", ((EditText) again.get().findViewById(R.id.etIdCard)).getText().toString());
        again.pause().stop().destroy();
    }

    /**
     * Company authentication on its own screen: company name, address from the location
     * picker, industry from the dialog, legal person, licence photo; submitted and under review.
     */
    @Test
    public void companyAuthScreen() throws Exception {
        login(server, "13700000095");
        ActivityController<CompanyAuthActivity> controller =
                Robolectric.buildActivity(CompanyAuthActivity.class).setup();
        CompanyAuthActivity activity = controller.get();
        // Idling lets the screen's initial work finish before the fields are filled.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) activity.findViewById(R.id.et_company_name)).setText("深圳鹏城建筑劳务有限公司");
        ((EditText) activity.findViewById(R.id.et_name)).setText("赵六");

        activity.findViewById(R.id.rl_choose_address).performClick();
        Intent pickPlace = shadowOf(activity).getNextStartedActivityForResult().intent;
        ChooseLocationResult place = new ChooseLocationResult();
        place.setCity("深圳市");
        place.setDistrict("南山区");
        place.setSnippet("科技园");
        place.setLatLng(new LatLng(22.54, 113.95));
        // The location picker's answer comes back under result_data; the address shown is
        // place.getAddress(), which the store must later hold as location.
        shadowOf(activity).receiveResult(pickPlace, Activity.RESULT_OK, new Intent().putExtra("result_data", place));
        assertEquals(place.getAddress(), ((TextView) activity.findViewById(R.id.tv_address)).getText().toString());

        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.tv_industry_name).performClick();
        RecyclerView industries = activity.findViewById(R.id.rv);
        // the dialog shows the list it loaded half a second after the answer
        awaitTrueKeepingClock(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            return industries.getAdapter() != null && industries.getAdapter().getItemCount() > 0;
        });
        // The second row is 装饰装修, and choosing it writes that name into the industry field.
        row(industries, 1).performClick();
        assertEquals("装饰装修", ((TextView) activity.findViewById(R.id.tv_industry_name)).getText().toString());

        File picture = new File(activity.getCacheDir(), "license.png");
        // The file only needs to exist and start with the PNG signature bytes for the upload to go
        // through.
        Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 7, 8, 9});
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.iv_license).performClick();
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getAbsolutePath());
        // The picker's result is delivered straight to its static listener with the one file;
        // destroy then resets the selector's static config so later tests start clean.
        PictureSelectionConfig.listener.onResult(java.util.Collections.singletonList(media));
        PictureSelectionConfig.destroy();
        // licenseUrl is filled only after the upload returns, so it is polled for.
        awaitTrueKeepingClock(() -> activity.licenseUrl != null);

        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.btn_submit).performClick();
        Button submit = activity.findViewById(R.id.btn_submit);
        // Submission is finished when the button reads 正在审核中. The store must then hold every field
        // entered, including the uploaded URL.
        awaitTrueKeepingClock(() -> "正在审核中".contentEquals(submit.getText()));
        JsonObject company = server.store().memberByPhone("13700000095").company;
        assertEquals("深圳鹏城建筑劳务有限公司", company.get("companyName").getAsString());
        assertEquals("赵六", company.get("applyName").getAsString());
        assertEquals(place.getAddress(), company.get("location").getAsString());
        assertEquals("装饰装修", company.getAsJsonArray("industries").get(0).getAsJsonObject().get("name").getAsString());
        assertEquals(activity.licenseUrl, company.get("licenseUrl").getAsString());
        controller.pause().stop().destroy();
    }

    /** Favourites screen: a favourited post is listed; removing it asks, then takes it off. */
    @Test
    public void favouritesScreen() {
        login(server, "13700000111");
        long id = publish("13700000111", "宝安区码头招钢筋工6名");
        login(server, "13700000112");
        // The second member favourites the first member's post with business type 1; me is kept to
        // look the favourite up in the store.
        new FavouriteService().saveFavourite(new ApiParams().fluentPut("businessId", id)
                .fluentPut("businessTypeId", 1)).blockingFirst();
        long me = MemberManager.requireMember().getId();

        ActivityController<CollectedListActivity> controller =
                Robolectric.buildActivity(CollectedListActivity.class).setup();
        CollectedListActivity activity = controller.get();
        CollectedRecruitFragment page = page(activity, CollectedRecruitFragment.class);
        // The page's adapter is created during load, so both its existence and a single entry are
        // polled for.
        awaitTrueKeepingClock(() -> page.adapter != null && page.adapter.getData().size() == 1);
        assertEquals(id, page.adapter.getData().get(0).getId());

        RecyclerView list = activity.findViewById(R.id.recycler_view_findjob);
        row(list, 0).findViewById(R.id.ll_remove_item).performClick();
        // Removal asks first; only after 确定 must the list empty and the store lose the favourite.
        tapDialog(activity, "确定");
        awaitTrueKeepingClock(() -> page.adapter.getData().isEmpty());
        assertNull(server.store().find(server.store().favourites, me, id, 1));
        controller.pause().stop().destroy();
    }

    /** Browsing history screen: an opened post is listed under its day; clearing all empties it. */
    @Test
    public void browseHistoryScreen() {
        login(server, "13700000121");
        long id = publish("13700000121", "坪山区医院工地招架子工3名");
        login(server, "13700000122");
        // Opening the post's detail through the API records a browse for this member.
        new CollectApi().getRecruitmentDetail(new ApiParams().fluentPut("id", id)).blockingFirst();

        ActivityController<BrowseRecordListActivity> controller =
                Robolectric.buildActivity(BrowseRecordListActivity.class).setup();
        BrowseRecordListActivity activity = controller.get();
        BrowseRecruitFragment page = page(activity, BrowseRecruitFragment.class);
        awaitTrueKeepingClock(() -> page.adapter != null && page.adapter.getData().size() == 1);
        // Entries are grouped by day, so the post is the first record of the first group.
        assertEquals(id, page.adapter.getData().get(0).getRecords().get(0).getId());

        // The delete-all dialog is opened directly on the page, then confirmed.
        page.showDeleteAllDialog();
        tapDialog(activity, "确定");
        // Clearing has to empty both the list and the store's browse records for this post.
        awaitTrueKeepingClock(() -> page.adapter.getData().isEmpty() && !server.store().browses.stream()
                .anyMatch(r -> r.businessId == id));
        controller.pause().stop().destroy();
    }

    /** Call history screen: a called post is listed under its day; deleting it takes it off. */
    @Test
    public void callHistoryScreen() {
        login(server, "13700000131");
        long id = publish("13700000131", "盐田区港口招电焊工2名");
        login(server, "13700000132");
        // Querying the post's phone records a call for this member.
        ApiRepository.getInstance().queryRecruitmentPhone(id, null).blockingFirst();
        long me = MemberManager.requireMember().getId();

        ActivityController<TalvoLiaActivity> controller = Robolectric.buildActivity(TalvoLiaActivity.class).setup();
        TalvoLiaActivity activity = controller.get();
        RecyclerView list = activity.findViewById(cn.renravex.lib_common.R.id.rv);
        // the list's refresh header slides in before the first page is asked for
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        // Two items means one day header plus one post row, so row 1 is the called post.
        awaitTrueKeepingClock(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        TextView name = row(list, 1).findViewById(R.id.tvDesc);
        assertEquals("盐田区港口招电焊工2名", name.getText().toString());

        row(list, 1).findViewById(R.id.ivDelete).performClick();
        // Deleting the row removes the call from the store; the store is polled since the delete
        // goes through the server.
        awaitTrueKeepingClock(() -> server.store().find(server.store().calls, me, id, 1) == null);
        controller.pause().stop().destroy();
    }

    /**
     * Privacy number: calling a privacy post again from the call history shows my number;
     * changing it checks the input, then the call goes through a virtual number bound to the new one.
     */
    @Test
    public void privacyNumberCallAgain() {
        login(server, "13700000171");
        long id = publish("13700000171", "龙华区厂房招电工2名", true);
        login(server, "13700000172");
        // For a privacy post the returned number is a privacy number, not the poster's real one.
        String dialled = ApiRepository.getInstance().queryRecruitmentPhone(id, null).blockingFirst().getData();
        // the called post's detail gives my privacy number to dial, not the poster's
        assertEquals(dialled, ApiRepository.getInstance().getRecruitmentCalledDetail(id).blockingFirst().getData().getDialPhone());
        assertFalse("13700000171".equals(dialled));

        ActivityController<TalvoLiaActivity> controller = Robolectric.buildActivity(TalvoLiaActivity.class).setup();
        TalvoLiaActivity activity = controller.get();
        RecyclerView list = activity.findViewById(cn.renravex.lib_common.R.id.rv);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        awaitTrueKeepingClock(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        row(list, 1).findViewById(R.id.btnDial).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PrivacyPhoneDialog shown = popup(activity, PrivacyPhoneDialog.class);
        // My number is shown in groups of 3-4-4: 13700000172 reads 137-0000-0172.
        assertEquals("137-0000-0172", ((TextView) shown.findViewById(R.id.tvPhone)).getText().toString());

        shown.findViewById(R.id.tvEditPhone).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PrivacyPhoneEditDialog edit = popup(activity, PrivacyPhoneEditDialog.class);
        EditText number = edit.findViewById(R.id.etPhone);
        // A 7-digit number is rejected with a toast and no binding, so the second try with 11
        // digits is the one that goes through.
        number.setText("1380013");
        edit.findViewById(R.id.btnDial).performClick();
        assertEquals(activity.getString(R.string.please_input_correct_phone), ShadowToast.getTextOfLatestToast());
        number.setText("13800138000");
        edit.findViewById(R.id.btnDial).performClick();
        // The new number must be bound as caller to the poster's real number as callee through a
        // virtual number.
        awaitTrueKeepingClock(() -> PhoneRoutes.bindings(server.store()).stream().anyMatch(b -> "13800138000".equals(b.caller)));
        PhoneRoutes.PrivacyBinding binding = PhoneRoutes.bindings(server.store()).stream()
                .filter(b -> "13800138000".equals(b.caller)).findFirst().get();
        assertEquals("13700000171", binding.callee);
        android.content.ClipboardManager clipboard = activity.getSystemService(android.content.ClipboardManager.class);
        awaitTrueKeepingClock(() -> clipboard.getPrimaryClip() != null);
        // The virtual number from that binding is what lands on the clipboard to dial.
        assertEquals(binding.virtualNumber, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        controller.pause().stop().destroy();
    }

    /** The popup of type shown over activity. */
    private static <T extends View> T popup(Activity activity, Class<T> type) {
        // Popups are added to the window's decor view. The children are scanned from the last
        // added backwards, so the newest popup of the type wins. If none is found, the test fails
        // with an AssertionError.
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        for (int i = decor.getChildCount() - 1; i >= 0; i--) {
            if (type.isInstance(decor.getChildAt(i))) return type.cast(decor.getChildAt(i));
        }
        throw new AssertionError("no " + type.getSimpleName() + " shown");
    }

    /** My requests to see a poster's real phone: listed under their day; inviting again opens the chat. */
    @Test
    public void realPhoneInvitesScreen() {
        login(server, "13700000141");
        // The poster publishes; the second member calls and then invites, giving one day with one
        // record.
        long id = publish("13700000141", "福田区商场招油漆工2名");
        login(server, "13700000142");
        ApiRepository.getInstance().queryRecruitmentPhone(id, null).blockingFirst();
        ApiRepository.getInstance().inviteBusinessRealPhoneAuth(id, 1).blockingFirst();

        ActivityController<DalraVexActivity> controller = Robolectric.buildActivity(DalraVexActivity.class).setup();
        DalraVexActivity activity = controller.get();
        RecyclerView list = activity.findViewById(cn.renravex.lib_common.R.id.rv);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        // Two items means a day header plus one record, so row 1 is the invitation.
        awaitTrueKeepingClock(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        TextView title = row(list, 1).findViewById(R.id.tvTitle);
        assertEquals("福田区商场招油漆工2名", title.getText().toString());

        // Inviting again from the row opens the chat with the poster.
        row(list, 1).findViewById(R.id.btnInvite).performClick();
        awaitTrueKeepingClock(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(ChatActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        controller.pause().stop().destroy();
    }

    /** Contact records (the older screen): a called post is listed by day; "不感兴趣" marks it. */
    @Test
    public void contactRecordsScreen() {
        login(server, "13700000151");
        long id = publish("13700000151", "罗湖区商场招瓦工3名");
        login(server, "13700000152");
        ApiRepository.getInstance().queryRecruitmentPhone(id, null).blockingFirst();
        long me = MemberManager.requireMember().getId();

        ActivityController<ContactRecordFindjobActivity> controller =
                Robolectric.buildActivity(ContactRecordFindjobActivity.class).setup();
        ContactRecordFindjobActivity activity = controller.get();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        // The older screen exposes its adapter directly; one day group holding the called post is
        // expected.
        awaitTrueKeepingClock(() -> activity.adapter.getData().size() == 1);
        assertEquals(id, activity.adapter.getData().get(0).getRecords().get(0).getId());

        RecyclerView days = activity.findViewById(R.id.recycler_view_findjob);
        // Each day row holds its own nested list, and row 0 of that inner list is the post.
        RecyclerView posts = row(days, 0).findViewById(R.id.recycle_view_children);
        row(posts, 0).findViewById(R.id.ll_remove_item).performClick();
        // This screen's confirmation button reads 确认, not 确定.
        tapDialog(activity, "确认");
        // Marking a post 不感兴趣 adds it to the store's interested records, which is what the recycle
        // bin lists.
        awaitTrueKeepingClock(() -> server.store().find(server.store().interested, me, id, 1) != null);
        controller.pause().stop().destroy();
    }

    /** The recycle bin (the older screen): a post marked "不感兴趣" is listed; restoring it takes it off. */
    @Test
    public void recycleBinScreen() {
        login(server, "13700000161");
        long id = publish("13700000161", "南山区写字楼招水电工2名");
        login(server, "13700000162");
        // Saving an interested record directly puts the post into the recycle bin.
        ApiRepository.getInstance().saveInterestedRecord(new ApiParams().fluentPut("businessId", id)
                .fluentPut("businessTypeId", 1)).blockingFirst();
        long me = MemberManager.requireMember().getId();

        ActivityController<RecycleBinFindjobActivity> controller =
                Robolectric.buildActivity(RecycleBinFindjobActivity.class).setup();
        RecycleBinFindjobActivity activity = controller.get();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        RecyclerView list = activity.findViewById(R.id.recycler_view_findjob);
        // This list has no day headers, so one item is the one post.
        awaitTrueKeepingClock(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);

        row(list, 0).findViewById(R.id.ll_remove_item).performClick();
        tapDialog(activity, "确定");
        // Restoring removes the interested record from the store.
        awaitTrueKeepingClock(() -> server.store().find(server.store().interested, me, id, 1) == null);
        controller.pause().stop().destroy();
    }

    /** The page of type that activity's pager shows. */
    private static <T extends Fragment> T page(FragmentActivity activity, Class<T> type) {
        List<T> found = new ArrayList<>();
        // Every poll rescans the fragment manager and stops at the first poll that finds a match;
        // the first match from that poll is returned.
        awaitTrueKeepingClock(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f)) found.add(type.cast(f));
            }
            return !found.isEmpty();
        });
        return found.get(0);
    }

    /** The view of the list's row at position, after laying the list out. */
    private static View row(RecyclerView list, int position) {
        // The list is laid out in a 1080 by 1920 area, so only rows inside that height get
        // holders; a row further down fails the assertion.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull(holder);
        return holder.itemView;
    }

    private long publish(String phone, String description) {
        // Publishes a post without a privacy number.
        return publish(phone, description, false);
    }

    private long publish(String phone, String description, boolean privacy) {
        List<Long> workTypes = new ArrayList<>();
        workTypes.add(101L);
        ApiParams post = new ApiParams().fluentPut("contactName", "王工").fluentPut("contactNumber", phone)
                .fluentPut("description", description).fluentPut("workTypeIds", workTypes)
                .fluentPut("cityName", "深圳市").fluentPut("location", "深圳市").fluentPut("lat", 22.54)
                .fluentPut("lng", 114.05).fluentPut("isPrivacy", privacy);
        EditView view = new EditView();
        // The post is published through the app's own presenter with no media; EditView sets
        // publishedId to a positive id once the post is saved, which the poll waits for.
        new RecruitmentPublishPresenter(view).submitEdit(post, new ArrayList<SzMedia>());
        awaitTrueKeepingClock(() -> view.publishedId > 0);
        return view.publishedId;
    }

    private static class InviteView extends Unbound implements DalraVexCallbacks.RecordListener {
        /**
         * Stays null until the presenter delivers a page, so tests poll it and reset it before
         * reloading.
         */
        PageInfo<DalraVexItemWithDate> page;
        Long inviteId;

        @Override
        public void recordsSuccess(PageInfo<DalraVexItemWithDate> info) {
            page = info;
        }

        @Override
        public void onLoadSuccess(PageInfo<DalraVexItemWithDate> data) {
            // Both success callbacks fill page, so a wait on page works whichever one the
            // presenter uses.
            recordsSuccess(data);
        }

        @Override
        public void hideLoading() {
        }

        /**
         * Failures are ignored, leaving page and inviteId null.
         */
        @Override
        public void loadFailed(HttpException ex) {
        }

        @Override
        public void onItemAction(Long inviteId, DalraVexItem data) {
            this.inviteId = inviteId;
        }

        @Override
        public void requestFailed(HttpException ex) {
        }
    }

    /** Contact records: a next page that starts on the last listed day joins that day, with no second header. */
    @Test
    public void contactRecordsNextPageJoinsLastDay() {
        // The adapter is fed by hand with no server, to check how a next page is merged.
        RecruitGroupAdapter adapter = new RecruitGroupAdapter(Robolectric.buildActivity(FragmentActivity.class).setup().get());
        List<RecruitByDateBean> first = new ArrayList<>();
        first.add(day("05月02日", 1L));
        first.add(day("05月01日", 2L));
        adapter.setNewInstance(first);
        List<RecruitByDateBean> next = new ArrayList<>();
        next.add(day("05月01日", 3L));
        next.add(day("04月30日", 4L));
        // The first page holds 05月02日 (id 1) and 05月01日 (id 2); the next holds 05月01日 (id 3) and
        // 04月30日 (id 4). Merging joins the two 05月01日 entries, giving 3 groups, the second holding
        // ids 2 and 3.
        adapter.mergeData(next);
        assertEquals(3, adapter.getData().size());
        assertEquals(2, adapter.getData().get(1).getRecords().size());
    }

    /**
     * Builds one day group holding a single item with the given id.
     */
    private static RecruitByDateBean day(String date, long id) {
        RecruitmentItem item = new RecruitmentItem();
        item.setId(id);
        List<RecruitmentItem> records = new ArrayList<>();
        records.add(item);
        RecruitByDateBean bean = new RecruitByDateBean();
        bean.setFrmDate(date);
        bean.setRecords(records);
        return bean;
    }

    /** Profile: an avatar upload that fails takes the loading view down again. */
    @Test
    public void failedAvatarUploadDismissesLoading() {
        login(server, "13700000181");
        AvatarView view = new AvatarView();
        // The path names a file that is never created, so the upload fails.
        new PersonInfoPresenter(view).uploadAvatar(new File(RuntimeEnvironment.getApplication().getCacheDir(), "gone.png").getPath());
        awaitTrueKeepingClock(() -> view.error != null);
        // The counter goes up on showLoading and down on dismissLoading, so 0 after the error
        // means every loading view shown was taken down.
        assertEquals(0, view.loading);
    }

    private static class AvatarView extends Unbound implements PersonBaseInfoContract.View2 {
        /**
         * Rises on showLoading and falls on dismissLoading; 0 means the two calls balanced.
         */
        int loading;
        HttpException error;

        @Override
        public void showLoading() {
            loading++;
        }

        @Override
        public void dismissLoading() {
            loading--;
        }

        @Override
        public void onSubmitSuccess() {
        }

        @Override
        public void showSubmitError(HttpException e) {
        }

        @Override
        public void showAvatar(String path) {
        }

        @Override
        public void showUploadAvatarError(HttpException e) {
            // Set only when the avatar upload fails; the test polls it to know the failure has
            // been reported.
            error = e;
        }

        @Override
        public void showPersonInfo(PersonBaseInfoBean info) {
        }

        @Override
        public void showPersonInfoError(HttpException e) {
        }
    }

}
