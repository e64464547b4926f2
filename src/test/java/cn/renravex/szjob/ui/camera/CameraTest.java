/*
 * Drives the watermark camera screens under Robolectric and checks what ends up in the media
 * store, the watermark views and the photo's EXIF data. Activities launched through start() have
 * their controllers recorded, so tearDown can take them down. tearDown also removes the device fix
 * that startCamera plants and the "mtoken" header. Screen lookups use findText, a search of the
 * shown view tree by exact text, together with clickable, which climbs to the view holding the
 * click listener, and topLayer, which picks the newest decor layer. The last three tests call the
 * formatting and EXIF helpers directly.
 */
package cn.renravex.szjob.ui.camera;

import static cn.renravex.szjob.TestSession.awaitTrueKeepingClock;
import static cn.renravex.szjob.TestSession.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentValues;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.exifinterface.media.ExifInterface;
import androidx.recyclerview.widget.RecyclerView;

import app.camera3.ExifUtilsKt;
import cn.renravex.lib_common.network.HttpManager;
import cn.renravex.szjob.server.BackendServer;
import cn.renravex.szjob.ui.common.activity.MainActivity;
import app.camera3.MediaQueryKt;
import app.camera3.WatermarkUtilsKt;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import org.robolectric.RuntimeEnvironment;
import cn.renravex.szjob.R;
import cn.renravex.szjob.ui.camera.activity.CameraActivity;
import cn.renravex.szjob.ui.camera.activity.CameraPictureActivity;
import cn.renravex.szjob.ui.camera.activity.CameraPreviewActivity;
import cn.renravex.szjob.ui.camera.activity.CameraSettingActivity;
import cn.renravex.camera.open.CameraFrame169;
import cn.renravex.szjob.ui.camera.activity.WatermarkEditorActivity;
import cn.renravex.szjob.ui.camera.bean.ExifUserComment;
import watermark.WatermarkComponentKt;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCloseGuard;
import org.robolectric.shadows.ShadowToast;

/**
 * Watermark camera: a photo taken in the camera is saved with its watermark and location.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowOsDup.class)
public class CameraTest {

    /**
     * Filled only by start(); activities built directly with Robolectric.buildActivity elsewhere
     * are not listed here and are not torn down.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @After
    public void tearDown() {
        for (ActivityController<?> controller : controllers) {
            // Reverses setup() from the resumed state, so activities from one test are destroyed
            // before the next begins.
            controller.pause().stop().destroy();
        }
        // Passes null in place of the fix that startCamera set, so a later test does not inherit
        // this test's location.
        AMapLocationClient.setDeviceLocation(null);
        // HttpManager is reached through getInstance, so the header would otherwise stay on the
        // shared interceptor into the following tests.
        HttpManager.getInstance().getHttpRequestInterceptor().removeHeader("mtoken");
    }

    /** The camera screen with the device's fix in 深圳市南山区. */
    private CameraActivity startCamera() {
        // Uses the same fix with no launch intent, for tests that open the camera directly rather
        // than from the Home tab.
        return startCamera(null);
    }

    private CameraActivity startCamera(Intent intent) {
        // The fields set here reappear in the assertions: city "深圳市" plus district "南山区" give the
        // watermark location "深圳市南山区", and latitude 22.54 is read back from the saved photo's
        // EXIF.
        AMapLocation fix = new AMapLocation("gps");
        fix.setLatitude(22.54);
        fix.setLongitude(113.93);
        fix.setProvince("广东省");
        fix.setCity("深圳市");
        fix.setDistrict("南山区");
        fix.setStreet("科技园路");
        AMapLocationClient.setDeviceLocation(fix);
        // Consent is given before the activity is built, so the location client it creates at
        // start sees it.
        AMapLocationClient.updatePrivacyAgree(RuntimeEnvironment.getApplication(), true);
        return start(CameraActivity.class, intent);
    }

    private <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start, resume and becoming visible before the
        // controller is recorded.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.add(controller);
        // Runs the tasks the activity posted while starting up, so callers see its first layout
        // and dialogs.
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    @Test
    public void takePhotoSavesWatermarkedPictureWithExifComment() throws Exception {
        // a member opens the camera from the Home tab
        login(BackendServer.shared(), "13730000001");
        MainActivity main = start(MainActivity.class, null);
        main.findViewById(R.id.ivCamera).performClick();
        // Robolectric records the started intent without launching it; the test launches the
        // camera itself with that intent so its extras carry over.
        Intent cameraIntent = shadowOf(main).getNextStartedActivity();
        assertEquals(CameraActivity.class.getName(), cameraIntent.getComponent().getClassName());
        CameraActivity activity = startCamera(cameraIntent);

        // a template from the server's list
        activity.findViewById(R.id.tvWatermark).performClick();
        View decor = activity.getWindow().getDecorView();
        // The template list comes from the server asynchronously, so the wait lasts until its row
        // text is shown.
        awaitTrueKeepingClock(() -> findText(decor, "工程记录") != null);
        // The matched TextView may not hold the listener itself; clickable climbs to the row that
        // does.
        clickable(findText(decor, "工程记录")).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2L, CameraActivity.getWatermarkBean(activity).getId());
        // The location component shows the fix's city followed by its district.
        assertEquals("深圳市南山区", WatermarkComponentKt.getLocationCompView(CameraActivity.getWatermarkView(activity)).getContent());

        // tapping the watermark opens its editor; the project name is edited there
        View watermarkView = CameraActivity.getWatermarkView(activity);
        // A DOWN at time 0 and an UP at time 10 at the same point make a short tap, which the
        // watermark view answers by starting its editor.
        watermarkView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        watermarkView.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 1, 1, 0));
        Intent editIntent = shadowOf(activity).getNextStartedActivity();
        WatermarkEditorActivity editor = start(WatermarkEditorActivity.class, editIntent);
        // Tapping the row opens a popup in which the field's text is edited.
        clickable(findText(editor.getWindow().getDecorView(), "工程名称")).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) editor.getWindow().getDecorView().findViewById(R.id.etContent)).setText("城南工地");
        // The decor's children are read after the row tap, so the popup's layer is already among
        // them.
        ViewGroup decorGroup = (ViewGroup) editor.getWindow().getDecorView();
        // the popup is the last layer over the editor
        decorGroup.getChildAt(decorGroup.getChildCount() - 1).findViewById(R.id.btnSave).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The editor's own save button sets the result intent that is handed back below.
        editor.findViewById(R.id.btnSave).performClick();
        // Delivers the editor's result to the camera as onActivityResult, matched through the same
        // intent that was used to start the editor.
        shadowOf(activity).receiveResult(editIntent, Activity.RESULT_OK, shadowOf(editor).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        // The text typed in the popup has reached the watermark's "TITLE" component.
        assertEquals("城南工地", WatermarkComponentKt.getComponentView(CameraActivity.getWatermarkView(activity), "TITLE").getContent());

        activity.findViewById(R.id.ivTakePhoto).performClick();
        // Idling runs the photo save posted to the main thread, so the media-store query below
        // finds the new image.
        shadowOf(Looper.getMainLooper()).idle();

        Uri uri = MediaQueryKt.queryLatestImageUri(activity.getContentResolver());
        assertNotNull(uri);
        String path;
        // The DATA column gives the file path on disk behind the media-store uri.
        try (Cursor c = activity.getContentResolver().query(uri,
                new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            assertTrue(c.moveToFirst());
            path = c.getString(0);
        }
        // Passing the path as the failure message shows the actual location if the folder or the
        // "_gyt.jpg" suffix differs.
        assertTrue(path, path.contains("Pictures/工友通/水印相机/") && path.endsWith("_gyt.jpg"));
        // A non-zero length shows that the JPEG bytes were written, not just the media-store row.
        assertTrue(new File(path).length() > 0);

        // the album opens on the newest photo
        activity.findViewById(R.id.tvPreview).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CameraPreviewActivity.class.getName(), next.getComponent().getClassName());

        // uploaded from the preview, the photo is listed in the cloud album by day and city
        CameraPreviewActivity preview = start(CameraPreviewActivity.class, next);
        // Clears earlier toasts, so the wait below reacts only to the upload's toast.
        ShadowToast.reset();
        preview.findViewById(R.id.btnUpload).performClick();
        awaitTrueKeepingClock(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
        clickable(findText(preview.getWindow().getDecorView(), "全部照片")).performClick();
        // The picture list is started manually from the intent the preview recorded.
        CameraPictureActivity pictures = start(CameraPictureActivity.class, shadowOf(preview).getNextStartedActivity());
        pictures.findViewById(R.id.ctvCloudAlbum).performClick();
        // The cloud album groups photos by city; "（1张）" shows that exactly one photo was uploaded
        // under "深圳市".
        awaitTrueKeepingClock(() -> findText(pictures.getWindow().getDecorView(), "深圳市（1张）") != null);

        // Reads the comment from the file itself, so the asserted city, location and latitude must
        // have been written into the photo's EXIF.
        ExifUserComment comment = ExifUtilsKt.getUserComment(new ExifInterface(path));
        assertEquals("深圳市", comment.getCity());
        assertEquals("深圳市南山区", comment.getLocation());
        assertEquals(22.54, comment.getLat(), 1e-9);
    }

    /**
     * The location dialog lists the places near the fix; a place renamed and set as common is
     * chosen for the watermark under its new name after the region (the watermark's editor shows
     * it too), and comes first next time.
     */
    @Test
    public void locationDialogChoosesNearbyPlace() throws Exception {
        CameraActivity activity = startCamera();
        View decor = activity.getWindow().getDecorView();
        activity.findViewById(R.id.ivLocation).performClick();
        // Nearby places load asynchronously after the dialog opens.
        awaitTrueKeepingClock(() -> findText(decor, "科技园地铁站") != null);
        // The row view is kept and reused after the rename, so the test relies on the list keeping
        // that same view.
        View row = clickable(findText(decor, "科技园地铁站"));
        row.findViewById(R.id.tvEdit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The rename popup is the newest layer over the camera.
        EditText name = topLayer(activity).findViewById(R.id.etLocation);
        assertEquals("科技园地铁站", name.getText().toString());
        name.setText("科技园工地");
        topLayer(activity).findViewById(R.id.tvConfirm).performClick();
        row.findViewById(R.id.tvCommon).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The row's tvCommon label reads "常用" once the place is marked common.
        assertEquals("常用", ((TextView) row.findViewById(R.id.tvCommon)).getText().toString());

        // The row is now found under the name entered in the popup.
        clickable(findText(decor, "科技园工地")).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The chosen place is appended to the region: "深圳市南山区" plus "科技园工地" gives "深圳市南山区科技园工地".
        assertEquals("深圳市南山区科技园工地",
                WatermarkComponentKt.getLocationCompView(CameraActivity.getWatermarkView(activity)).getContent());
        // The ivLocation view is a TextView that shows the place name alone, without the region.
        assertEquals("科技园工地", ((TextView) activity.findViewById(R.id.ivLocation)).getText().toString());
        // the watermark's editor shows the same place
        View watermarkView = CameraActivity.getWatermarkView(activity);
        watermarkView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        watermarkView.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 1, 1, 0));
        WatermarkEditorActivity editor = start(WatermarkEditorActivity.class, shadowOf(activity).getNextStartedActivity());
        assertNotNull(findText(editor.getWindow().getDecorView(), "深圳市南山区科技园工地"));

        activity.findViewById(R.id.ivLocation).performClick();
        // The reopened dialog is the top layer, so its list is looked up there.
        RecyclerView rows = topLayer(activity).findViewById(R.id.rv);
        awaitTrueKeepingClock(() -> rows.getChildCount() > 0);
        TextView first = rows.getChildAt(0).findViewById(R.id.tvTitle);
        // The renamed common place heads the list on the second opening.
        assertEquals("科技园工地", first.getText().toString());
        assertEquals("常用", ((TextView) rows.getChildAt(0).findViewById(R.id.tvCommon)).getText().toString());
    }

    /**
     * The aspect and shutter sound chosen in the settings apply to the camera on return, and the
     * settings screen shows them again next time.
     */
    @Test
    public void settingsApplyToCameraAndAreKept() {
        CameraActivity activity = startCamera();
        // The settings entry sits in the title view reached through the activity's binding.
        CameraActivity.getBinding(activity).titleView.getTvSetting().performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        CameraSettingActivity settings = start(CameraSettingActivity.class, intent);
        settings.findViewById(R.id.rb169).performClick();
        // Clicking cbVoice turns off the shutter sound, as the assertions on the camera and on the
        // reopened settings screen show.
        settings.findViewById(R.id.cbVoice).performClick();
        // Going back finishes the settings screen with a result code and intent, which are then
        // handed to the camera by hand.
        settings.onBackPressed();
        shadowOf(activity).receiveResult(intent, shadowOf(settings).getResultCode(), shadowOf(settings).getResultIntent());
        // CameraFrame169 is a Kotlin object, so the frame is compared against its single INSTANCE.
        assertEquals(CameraFrame169.INSTANCE, CameraActivity.getCameraControl(activity).getCameraFrame());
        assertFalse(CameraActivity.getCameraControl(activity).getShutterSoundOpened());

        // A fresh settings screen without an intent shows the saved choices, so they outlive the
        // first settings activity.
        CameraSettingActivity again = start(CameraSettingActivity.class, null);
        assertTrue(((CompoundButton) again.findViewById(R.id.rb169)).isChecked());
        assertFalse(((CompoundButton) again.findViewById(R.id.cbVoice)).isChecked());
    }

    /** The permission hint shows on the first start only; closing it asks for what it explains. */
    @Test
    public void permissionHintShowsOnceThenAsksForPermissions() {
        CameraActivity activity = startCamera();
        View decor = activity.getWindow().getDecorView();
        // On the first start a permission explanation with the text "权限说明" is shown.
        assertNotNull(findText(decor, "权限说明"));
        clickable(findText(decor, "我知道了")).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Closing the hint leads to a permission request whose first entry is the camera
        // permission.
        assertEquals(Manifest.permission.CAMERA, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);

        CameraActivity again = startCamera();
        // The second camera activity in the same test does not show the hint, so something kept
        // from the first start suppresses it.
        assertNull(findText(again.getWindow().getDecorView(), "权限说明"));
    }

    /**
     * Popups and dialogs are added as later children of the decor, so the last child is the newest
     * layer; with no children getChildAt returns null.
     */
    private static View topLayer(Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        return decor.getChildAt(decor.getChildCount() - 1);
    }

    /**
     * Climbs from the matched view through its parents to the first view that has a click
     * listener; a null view is returned as null.
     */
    private static View clickable(View view) {
        while (view != null && !view.hasOnClickListeners()) view = (View) view.getParent();
        return view;
    }

    /**
     * Depth-first, parent before children, returning the first match; contentEquals compares the
     * text as a CharSequence, so styled text still matches, and isShown skips hidden views and
     * views under hidden ancestors.
     */
    private static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void watermarkTimeShowsWeekdayInChinese() {
        Calendar c = Calendar.getInstance();
        // Calendar.set keeps the current milliseconds and time zone, which does not affect a
        // pattern that ends at minutes.
        c.set(2024, Calendar.JANUARY, 1, 8, 30, 0);
        // The weekday in Chinese appears between the date and the time.
        assertEquals("2024-01-01 星期一 08:30",
                WatermarkUtilsKt.formatTime(c.getTimeInMillis(), WatermarkUtilsKt.DATE_PATTERN));
        // Latitude and longitude are printed with °N and °E suffixes and joined by a comma.
        assertEquals("22.54°N, 113.93°E", WatermarkUtilsKt.formatLatLng(22.54, 113.93));
        // A null latitude makes the whole coordinate string empty, even with a longitude present.
        assertEquals("", WatermarkUtilsKt.formatLatLng(null, 113.93));
    }

    /** Reading a photo's EXIF, as the preview's upload does, closes the photo again. */
    @Test
    public void readingExifLeavesNoFileOpen() throws Exception {
        // A plain Activity is built only for its ContentResolver.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, "exif_read.jpg");
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
        // RELATIVE_PATH places the entry under DCIM/Camera in the emulated media store.
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, "DCIM/Camera");
        Uri uri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try (OutputStream out = activity.getContentResolver().openOutputStream(uri)) {
            // An 8×8 bitmap compressed to JPEG at quality 90 gives a small but valid image for
            // ExifInterface to parse.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Clears earlier CloseGuard reports, so only streams left open by openExifFromContext are
        // counted.
        ShadowCloseGuard.reset();
        assertNotNull(ExifUtilsKt.openExifFromContext(activity, uri));
        assertEquals("files left open", 0, ShadowCloseGuard.getErrors().size());
    }

    @Test
    public void exifCommentRoundTrip() throws Exception {
        File file = File.createTempFile("exif", ".jpg");
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The space, "&" and "%" in the location check that the comment's encoding keeps such
        // characters intact.
        ExifUserComment written = new ExifUserComment("深圳市", "深圳市南山区 科技园&100%");
        written.setLat(22.54);
        written.setLng(113.93);
        ExifInterface exif = new ExifInterface(file.getAbsolutePath());
        ExifUtilsKt.setUserComment(exif, written);
        // saveAttributes writes the new EXIF block into the file on disk.
        exif.saveAttributes();

        // A fresh ExifInterface reads from the file, so the comparison covers what was stored
        // rather than the in-memory object.
        ExifUserComment read = ExifUtilsKt.getUserComment(new ExifInterface(file.getAbsolutePath()));
        // Compares with ExifUserComment's equals across all fields, including the latitude and
        // longitude set after construction.
        assertEquals(written, read);
        assertEquals("深圳市南山区 科技园&100%", read.getLocation());
        assertEquals(113.93, read.getLng(), 1e-9);
    }
}
