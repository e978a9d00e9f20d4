/*
 * Checks the wallpaper details screen against the local resource server. It covers collecting a
 * wallpaper and keeping it in shared preferences, downloading it into the media store and sharing
 * it through a chooser. It also covers setting a still image as the system wallpaper and offering
 * a GIF as a live wallpaper. Most tests reach the screen as a user would, through a tap on the
 * first item of a home tab, so WallpaperDetailsActivity.url holds that item's URL. Results are
 * read through shadows: started intents, media rows, the wallpaper bitmap, the latest dialog and
 * the last toast.
 */
package flc.ast;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import flc.ast.activity.HomeActivity;
import flc.ast.activity.WallpaperDetailsActivity;
import flc.ast.fragment.HomeFragment;
import flc.ast.service.VideoWallpaperService;
import flc.ast.utils.WallpaperCollectManager;
import server.ResServer;

/** The wallpaper details screen opened from a home grid tap: collect, download, share, set. */
@RunWith(RobolectricTestRunner.class)
public class WallpaperDetailsTest {
    /**
     * Server base address, used to build the URL of an image the server does not have.
     */
    private String base;

    @Before
    public void setUp() throws Exception {
        base = ResServer.start();
    }

    /** Launches home, picks the tab, taps the first wallpaper and opens the details screen it starts. */
    private WallpaperDetailsActivity open(int tab) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        HomeFragment fragment = (HomeFragment) home.getSupportFragmentManager().getFragments().get(0);
        // Waits for all 4 tabs before selecting one. The next wait checks that the first URL
        // belongs to the chosen tab (homeTrends for tab 2, homeHot otherwise), so the tap hits the
        // new tab's item and not the previous grid's.
        TestUtil.idleUntil(() -> fragment.mDataBinding.tabLayout.getTabCount() == 4);
        fragment.mDataBinding.tabLayout.getTabAt(tab).select();
        String tag = tab == 2 ? "homeTrends_0" : "homeHot_0";
        RecyclerView grid = fragment.mDataBinding.recyclerView;
        TestUtil.idleUntil(() -> grid.getChildCount() > 0
                && HomeFragment.getAdapter(fragment).getItem(0).getUrl().contains(tag));
        // Clicks the first laid-out child and expects the details screen as the started activity;
        // building it from that intent passes on any extras.
        grid.getChildAt(0).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(WallpaperDetailsActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(WallpaperDetailsActivity.class, intent).setup().get();
    }

    /**
     * Returns the resource id the collect icon's drawable was made from, which tells the collected
     * and uncollected icons apart.
     */
    private static int iconRes(Activity activity) {
        ImageView icon = activity.findViewById(R.id.ivCollect);
        return shadowOf(icon.getDrawable()).getCreatedFromResId();
    }

    /**
     * The collection as stored by the app: an array of URLs under the key Wallpaper, or null if
     * nothing has been stored yet.
     */
    private static String stored() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("WallpaperCollectionUtil", 0)
                .getString("Wallpaper", null);
    }

    /**
     * Fetches the bytes straight from the server so that saved or shared files can be compared
     * byte for byte.
     */
    private byte[] served(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    @Test
    public void collectTogglesAndSurvivesRestart() {
        // One tap flips the icon and stores the single URL as ["url"].
        WallpaperDetailsActivity details = open(0);
        String url = WallpaperDetailsActivity.url;
        int off = iconRes(details);
        details.findViewById(R.id.ivCollect).performClick();
        int on = iconRes(details);
        assertTrue(on != off);
        assertEquals("[\"" + url + "\"]", stored());

        // A new process: no manager instance, a new screen; the collection and its icon remain.
        WallpaperCollectManager.instance = null;
        // Built with no intent, the screen relies on the static url still being set and on the
        // stored collection to show the collected icon. A second tap empties the stored list to
        // [].
        WallpaperDetailsActivity again = Robolectric.buildActivity(WallpaperDetailsActivity.class).setup().get();
        assertEquals(on, iconRes(again));
        again.findViewById(R.id.ivCollect).performClick();
        assertEquals(off, iconRes(again));
        assertEquals("[]", stored());
    }

    @Test
    public void downloadWithPermissionWritesPublicPicture() throws Exception {
        // The permissions are granted before the tap, so the download goes ahead. The saved row is
        // named by 13 digits plus .jpg, lies under Pictures and holds exactly the served bytes,
        // and the progress dialog ends closed.
        TestUtil.MediaProvider media = TestUtil.mediaStore();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        WallpaperDetailsActivity details = open(0);
        details.findViewById(R.id.ivDownload).performClick();
        TestUtil.idleUntil(() -> details.getString(R.string.picture_set_suc).equals(TestUtil.lastToast()));
        assertEquals(1, media.rows.size());
        String name = media.rows.values().iterator().next().getAsString(MediaStore.Images.Media.DISPLAY_NAME);
        assertTrue(name, name.matches("\\d{13}\\.jpg"));
        assertEquals("Pictures", media.rows.values().iterator().next()
                .getAsString(MediaStore.Images.Media.RELATIVE_PATH));
        assertArrayEquals(served(WallpaperDetailsActivity.url), Files.readAllBytes(media.files().get(0).toPath()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void downloadDeniedStartsNothing() {
        TestUtil.MediaProvider media = TestUtil.mediaStore();
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        WallpaperDetailsActivity details = open(0);
        details.findViewById(R.id.ivDownload).performClick();
        // The tap requests the permissions, and the denial is fed back by hand because Robolectric
        // records permission requests without answering them.
        ShadowActivity.PermissionsRequest request = shadowOf(details).getLastRequestedPermission();
        assertNotNull(request);
        details.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        // After the looper is idle, nothing has been saved, no dialog was ever created and no
        // toast was shown.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(media.rows.isEmpty());
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(TestUtil.lastToast());
    }

    @Test
    public void shareSendsTheSavedImage() throws Exception {
        WallpaperDetailsActivity details = open(0);
        details.findViewById(R.id.ivShare).performClick();
        TestUtil.idleUntil(() -> shadowOf(details).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        try (InputStream in = details.getContentResolver().openInputStream(uri)) {
            assertArrayEquals(served(WallpaperDetailsActivity.url), in.readAllBytes());
        }
    }

    @Test
    public void setStillImageAsWallpaper() {
        // The set action stores a bitmap as the system wallpaper, shows picture_set_suc and closes
        // its dialog.
        WallpaperDetailsActivity details = open(0);
        details.findViewById(R.id.tvSetWallpaper).performClick();
        TestUtil.idleUntil(() -> details.getString(R.string.picture_set_suc).equals(TestUtil.lastToast()));
        assertNotNull(shadowOf(WallpaperManager.getInstance(details)).getBitmap(WallpaperManager.FLAG_SYSTEM));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void setGifOffersLiveWallpaper() throws Exception {
        // Tab 2's first item is a GIF. For it, the screen writes an .mp4 path to the
        // live_wallpaper preferences, backed by a non-empty file. It then starts the live
        // wallpaper picker for VideoWallpaperService with request code 100.
        WallpaperDetailsActivity details = open(2);
        assertTrue(WallpaperDetailsActivity.url.endsWith(".gif"));
        details.findViewById(R.id.tvSetWallpaper).performClick();
        // The list also holds home's start of this screen (request -1); the newest is the offer.
        TestUtil.idleUntil(() -> shadowOf(details).peekNextStartedActivityForResult().requestCode == 100);
        ShadowActivity.IntentForResult started = shadowOf(details).getNextStartedActivityForResult();
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, started.intent.getAction());
        assertEquals(new ComponentName(details, VideoWallpaperService.class),
                started.intent.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
        String mp4 = details.getSharedPreferences("live_wallpaper", 0).getString("path", "");
        assertTrue(mp4, mp4.endsWith(".mp4"));
        assertTrue(new File(mp4).length() > 0);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // The result of request 100 decides the toast: RESULT_OK reports success and
        // RESULT_CANCELED reports failure.
        shadowOf(details).receiveResult(started.intent, Activity.RESULT_OK, null);
        assertEquals("设置动态壁纸成功", TestUtil.lastToast());
        shadowOf(details).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
        assertEquals("设置动态壁纸失败", TestUtil.lastToast());
    }

    @Test
    public void failedDownloadShowsCauseAndClosesDialog() {
        // The URL is set before the screen is built, with no home tap, so the share downloads a
        // missing image. The dialog shows at once and closes when the 404 toast appears, and no
        // share is started.
        WallpaperDetailsActivity.url = base + "/img/missing_0.png";
        WallpaperDetailsActivity details = Robolectric.buildActivity(WallpaperDetailsActivity.class).setup().get();
        details.findViewById(R.id.ivShare).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        TestUtil.idleUntil(() -> TestUtil.lastToast() != null);
        assertTrue(TestUtil.lastToast(), TestUtil.lastToast().contains("404"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(details).getNextStartedActivity());

        // A screen rebuilt without its url (a new process) reports the failed set, not a crash.
        WallpaperDetailsActivity.url = null;
        // A null url makes the download fail with MalformedURLException, which appears in the
        // toast once the dialog closes.
        WallpaperDetailsActivity rebuilt = Robolectric.buildActivity(WallpaperDetailsActivity.class).setup().get();
        rebuilt.findViewById(R.id.tvSetWallpaper).performClick();
        TestUtil.idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertTrue(TestUtil.lastToast(), TestUtil.lastToast().contains("MalformedURLException"));
    }
}
