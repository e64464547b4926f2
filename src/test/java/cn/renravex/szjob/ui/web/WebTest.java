/*
 * Robolectric tests that start the app's web-page activities with intents, then drive each page's
 * JavaScript bridge, registered as "js2android", through the shadow WebView by reflection. Each
 * test checks what reaches the app: a started activity, a LiveEventBus event, or JavaScript
 * evaluated back into the page. The main looper is idled after bridge calls so that posted work
 * runs before the assertions. Bus observers are added with observeForever and removed after the
 * assertions. The banner tests save a member with a token before launch, then log out and destroy
 * the activity in finally blocks.
 */
package cn.renravex.szjob.ui.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.SpannableString;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import analytics.event.PartnerRequestEvent;
import analytics.event.TurnTableEvent;
import app.constants.DefaultValues;
import cn.renravex.szjob.ui.common.activity.AdGameWebActivity;
import app.constants.AgreementUrls;
import app.constants.WebUrls;
import app.glide.AgreementSpanBuilder;
import cn.renravex.lib_common.bean.MemberInfo;
import cn.renravex.lib_common.util.MemberManager;
import cn.renravex.szjob.R;
import cn.renravex.szjob.lib_utils.webviewutil.webview_ext.X5WebActivity;
import cn.renravex.szjob.ui.home.activity.HomeBannerWebActivity;
import cn.renravex.szjob.ui.points.activity.PointsRechargeActivity;

import com.jeremyliao.liveeventbus.LiveEventBus;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

/**
 * H5 pages open in X5WebActivity and the page's bridge calls reach the app.
 */
@RunWith(RobolectricTestRunner.class)
public class WebTest {

    /** The user agreement link of the privacy text opens the agreement page with its title. */
    @Test
    public void agreementLinkOpensTheAgreementPage() {
        // A plain Activity serves as the context, so the activity started by the span's click is
        // recorded on its shadow for getNextStartedActivity.
        android.app.Activity context = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        String text = context.getString(R.string.privacy_content);
        // Only spans[0] is used below, so the first clickable span built over the privacy text is
        // expected to be the user agreement link.
        SpannableString spannable = new AgreementSpanBuilder(context, text,
                new String[]{context.getString(R.string.user_agreement)}).buildSpannable();
        ClickableSpan[] spans = spannable.getSpans(0, spannable.length(), ClickableSpan.class);
        // Checking for at least one span first means a missing agreement name fails here rather
        // than with an index error.
        assertEquals(true, spans.length > 0);
        // onClick takes the clicked view, and a new TextView is passed; the assertions rely only
        // on the intent the click starts.
        spans[0].onClick(new TextView(context));
        Intent next = shadowOf(context).getNextStartedActivity();
        assertEquals(X5WebActivity.class.getName(), next.getComponent().getClassName());

        // The recorded intent is replayed into a real X5WebActivity, so the extras the span wrote
        // drive the page's URL and title.
        X5WebActivity activity = Robolectric.buildActivity(X5WebActivity.class, next).setup().get();
        // Idling runs work posted during setup before the URL and title are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AgreementUrls.USER_AGREEMENT, activity.mWebView.getUrl());
        // The title text view has an id from the common library's R class, not the app's.
        TextView title = activity.titleView.findViewById(cn.renravex.lib_common.R.id.lib_common_title_text);
        assertEquals(context.getString(R.string.user_agreement), title.getText().toString());
    }

    /** On the partner apply page the page's reqPartnerInfo call posts the partner request. */
    @Test
    public void partnerPageSendsItsRequestToTheApp() throws Exception {
        // The partner apply URL gets 7 appended as text, and EXTRA_INFO "me" is expected back as
        // the event's partner type.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), X5WebActivity.class)
                .putExtra(X5WebActivity.EXTRA_URL, WebUrls.getPartnerApplyUrl() + 7)
                .putExtra(X5WebActivity.EXTRA_INFO, "me");
        ActivityController<X5WebActivity> controller = Robolectric.buildActivity(X5WebActivity.class, intent).setup();
        List<PartnerRequestEvent> received = new ArrayList<>();
        Observer<PartnerRequestEvent> observer = received::add;
        // observeForever needs no LifecycleOwner, so the list collects every event posted on
        // "partner_request" while registered.
        LiveEventBus.get("partner_request", PartnerRequestEvent.class).observeForever(observer);

        // getView returns the platform WebView, whose ShadowWebView reports objects added with
        // addJavascriptInterface.
        android.webkit.WebView platform = (android.webkit.WebView) controller.get().mWebView.getView();
        ShadowWebView shadow = shadowOf(platform);
        Object bridge = shadow.getJavascriptInterface("js2android");
        assertNotNull(bridge);
        // setAccessible lets reflection call the method even when the bridge class is not public,
        // the same way the page calls it.
        Method call = bridge.getClass().getMethod("reqPartnerInfo", String.class);
        call.setAccessible(true);
        // The asserts show that key "Name" becomes the partner name and "phone" becomes the
        // partner phone.
        call.invoke(bridge, "{\"Name\":\"张三\",\"phone\":\"13800000001\"}");
        shadowOf(Looper.getMainLooper()).idle();

        // Exactly one event means the single bridge call posted once.
        assertEquals(1, received.size());
        assertEquals("张三", received.get(0).getPartnerName());
        assertEquals("13800000001", received.get(0).getPartnerPhone());
        assertEquals("me", received.get(0).getPartnerType());
        LiveEventBus.get("partner_request", PartnerRequestEvent.class).removeObserver(observer);
    }

    /** A page's toShare call opens the system's share chooser with the page's text. */
    @Test
    public void pageShareOpensTheChooserWithItsText() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), X5WebActivity.class)
                .putExtra(X5WebActivity.EXTRA_URL, AgreementUrls.USER_AGREEMENT);
        X5WebActivity activity = Robolectric.buildActivity(X5WebActivity.class, intent).setup().get();
        Object bridge = shadowOf((android.webkit.WebView) activity.mWebView.getView()).getJavascriptInterface("js2android");
        // The text passed to toShare should come back unchanged as the EXTRA_TEXT of the wrapped
        // send intent.
        bridge.getClass().getMethod("toShare", String.class).invoke(bridge, "工友通招工信息");
        shadowOf(Looper.getMainLooper()).idle();

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser intent carries the real ACTION_SEND intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("工友通招工信息", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    /** The lottery wheel page reports a draw through the bridge as a turn-table event. */
    @Test
    public void lotteryWheelReportsItsDraw() throws Exception {
        // AdGameWebActivity is given its page through X5WebActivity's URL extra key.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AdGameWebActivity.class)
                .putExtra(X5WebActivity.EXTRA_URL, DefaultValues.turntableUrl("t0"));
        AdGameWebActivity activity = Robolectric.buildActivity(AdGameWebActivity.class, intent).setup().get();
        List<TurnTableEvent> received = new ArrayList<>();
        Observer<TurnTableEvent> observer = received::add;
        LiveEventBus.get("turn_table", TurnTableEvent.class).observeForever(observer);

        Object bridge = shadowOf((android.webkit.WebView) activity.mWebView.getView()).getJavascriptInterface("js2android");
        Method call = bridge.getClass().getMethod("reqDrawInfo", String.class);
        call.setAccessible(true);
        // Per the asserts below, Integral 8 becomes award id 8 and Num 2 becomes failure id 2 on
        // the TurnTableEvent.
        call.invoke(bridge, "{\"Integral\":8,\"Num\":2}");
        shadowOf(Looper.getMainLooper()).idle();

        // The URL is still the wheel page, so the draw call did not navigate away.
        assertEquals(DefaultValues.turntableUrl("t0"), activity.mWebView.getUrl());
        assertEquals(1, received.size());
        assertEquals(Integer.valueOf(8), received.get(0).getAwardId());
        assertEquals(Integer.valueOf(2), received.get(0).getFailureId());
        LiveEventBus.get("turn_table", TurnTableEvent.class).removeObserver(observer);
    }

    /**
     * An activity banner (type 16) page: the rule button asks the page for its rules, the page's
     * getMtokenAndroid call gets the member's token back and its recharge call opens recharge.
     */
    @Test
    public void bannerPageGetsTheTokenAndOpensRecharge() throws Exception {
        ActivityController<HomeBannerWebActivity> controller = openBannerLoggedIn();
        HomeBannerWebActivity activity = controller.get();
        android.webkit.WebView platform = (android.webkit.WebView) activity.mWebView.getView();
        // The finally block logs the member out and tears the activity down even when an assertion
        // fails.
        try {
            // The rule button is found by its label in the title bar, and clicking it evaluates
            // showRule() in the page.
            findText(activity.titleView, activity.getString(R.string.activity_rule)).performClick();
            assertEquals("javascript:showRule()", shadowOf(platform).getLastEvaluatedJavascript());

            Object bridge = shadowOf(platform).getJavascriptInterface("js2android");
            // getMtokenAndroid takes no arguments; the answer is resMtoken evaluated with the
            // saved member's token as a quoted string.
            bridge.getClass().getMethod("getMtokenAndroid").invoke(bridge);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("javascript:resMtoken('banner-token')", shadowOf(platform).getLastEvaluatedJavascript());

            // The started recharge screen is read straight after the call, with no looper idle.
            bridge.getClass().getMethod("recharge").invoke(bridge);
            assertEquals(PointsRechargeActivity.class.getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        } finally {
            // Logout clears the member saved by openBannerLoggedIn, and the controller runs the
            // activity through pause, stop and destroy.
            MemberManager.logout();
            controller.pause().stop().destroy();
        }
    }

    /** A page the banner screen navigated to on another site asks for the token and gets nothing. */
    @Test
    public void bannerPageOfAnotherSiteGetsNoToken() throws Exception {
        ActivityController<HomeBannerWebActivity> controller = openBannerLoggedIn();
        HomeBannerWebActivity activity = controller.get();
        android.webkit.WebView platform = (android.webkit.WebView) activity.mWebView.getView();
        try {
            // After a load on another host, the token request evaluates no script, so the last
            // evaluated JavaScript of this fresh activity stays null.
            activity.mWebView.loadUrl("https://other.example/page");
            Object bridge = shadowOf(platform).getJavascriptInterface("js2android");
            bridge.getClass().getMethod("getMtokenAndroid").invoke(bridge);
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(shadowOf(platform).getLastEvaluatedJavascript());
        } finally {
            MemberManager.logout();
            controller.pause().stop().destroy();
        }
    }

    /** Logs in a member with the token banner-token and opens an activity banner (type 16) page. */
    private static ActivityController<HomeBannerWebActivity> openBannerLoggedIn() {
        // The token the page later receives, banner-token, comes from this saved member.
        MemberInfo member = new MemberInfo();
        member.setMtoken("banner-token");
        MemberManager.saveMemberInfo(member);
        // The title and URL use literal keys, and banner type 16 is the kind that shows the rule
        // button and answers token requests.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeBannerWebActivity.class)
                .putExtra("extra_title", "活动").putExtra("extra_url", "https://h5.example/activity")
                .putExtra(HomeBannerWebActivity.EXTRA_BANNER_TYPE, 16);
        // setup takes the activity through creation to resumed; the controller is returned so
        // callers can destroy it.
        return Robolectric.buildActivity(HomeBannerWebActivity.class, intent).setup();
    }

    /**
     * Depth-first search of the view tree that returns the first TextView whose text matches, or
     * null when none does; contentEquals compares characters, so spanned text still matches.
     */
    private static android.view.View findText(android.view.View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                android.view.View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
