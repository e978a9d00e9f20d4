/*
 * Drives the poster tab of the home activity under Robolectric: it feeds the tab solid-colour
 * photos through the picker result, then reads pixels back from the drawn poster to check layout
 * styles, per-layer filters, saving and sharing. Every test starts from openPosterTab, which
 * clicks the tab and keeps the Fragment3 instance and its PosterView. pickTwo then delivers a red
 * and a blue photo and waits until the left layer is drawn red. Positions are written in the
 * poster's 720 by 720 background coordinates. toView maps them into the model view's pixels, so
 * pixel and tap hit the same spots whatever size the view has.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PathUtils;
import com.stark.poster.lib.PosterView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.time.Duration;
import java.util.ArrayList;

import flc.ast.activity.HomeActivity;
import flc.ast.activity.SelectActivity;
import flc.ast.fragment.Fragment3;

/** The poster tab of the started app. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PosterTest {
    /**
     * Pure colours let a sampled pixel be compared with assertEquals, and photo writes them as
     * lossless PNG so no compression shifts them.
     */
    private static final int RED = Color.RED, BLUE = Color.BLUE;
    private HomeActivity activity;
    private Fragment3 fragment;
    private PosterView poster;

    @Before
    public void openPosterTab() {
        // setup() takes the activity through create, start and resume, so the tab views exist
        // before the click.
        activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        activity.findViewById(R.id.tabPoster).performClick();
        // The fragment is found by type; get() throws if the click added no Fragment3, which fails
        // the test at once.
        fragment = (Fragment3) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof Fragment3).findFirst().get();
        poster = fragment.getView().findViewById(R.id.posterView);
    }

    /** Picks one red and one blue photo through the picker that the photo button starts. */
    private void pickTwo() throws Exception {
        fragment.getView().findViewById(R.id.photo).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivity();
        // The photo button must start SelectActivity with choice 2 and leave the static type at
        // 31; the values are checked as they stand.
        assertEquals(SelectActivity.class.getName(), pick.getComponent().getClassName());
        assertEquals(2, pick.getIntExtra("choice", 0));
        assertEquals(31, SelectActivity.type);
        ArrayList<String> paths = new ArrayList<>();
        paths.add(photo(RED));
        paths.add(photo(BLUE));
        // Red is listed before blue, and the checks below expect red at x 205 and blue at x 515.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra("path", paths));
        // idleFor moves the paused looper's clock forward so the delayed draw runs, and idleUntil
        // then polls until the red layer appears.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the draw is posted 100 ms on
        TestUtil.idleUntil(() -> pixel(205, 360) == RED);
    }

    /**
     * A 40 by 40 image of one colour, saved to a fresh temp file whose path is handed over like a
     * picked photo.
     */
    private String photo(int color) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = File.createTempFile("photo", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    /** The drawn poster's colour at a point of its 720 by 720 background. */
    private int pixel(int x, int y) {
        View view = poster.getModelView();
        // A fresh bitmap of the view's current size is drawn on each call, so the sample reflects
        // the poster as it is now.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        float[] p = toView(x, y);
        return bitmap.getPixel((int) p[0], (int) p[1]);
    }

    private float[] toView(int x, int y) {
        View view = poster.getModelView();
        // s fits the 720 square inside the view while keeping its shape, and the leftover space is
        // split evenly as margins. For a 1080 by 1440 view, s is 1.5, the square is 1080 by 1080
        // with a 180 px top margin, and (205, 360) maps to (307.5, 720).
        float s = Math.min(view.getWidth() / 720f, view.getHeight() / 720f);
        return new float[]{(view.getWidth() - 720 * s) / 2 + x * s, (view.getHeight() - 720 * s) / 2 + y * s};
    }

    private void tap(int x, int y) {
        float[] p = toView(x, y);
        // Down and up share one timestamp, so the pair forms a tap of zero duration at the mapped
        // point.
        long t = SystemClock.uptimeMillis();
        View view = poster.getModelView();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, p[0], p[1], 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, p[0], p[1], 0));
    }

    private RecyclerView styles() {
        return fragment.getView().findViewById(R.id.rvList);
    }

    @Test
    public void pickedPhotosShowTheirStylesAndAnotherStyleRedraws() throws Exception {
        pickTwo();
        // Two picked photos give two styles, and the list shows while the empty-state group is
        // hidden.
        assertEquals(2, styles().getAdapter().getItemCount());
        assertEquals(View.VISIBLE, styles().getVisibility());
        assertEquals(View.GONE, fragment.getView().findViewById(R.id.group).getVisibility());
        assertEquals(BLUE, pixel(515, 360));
        // In the first style the corner at (50, 50) lies outside the red layer; this is the
        // baseline for seeing the second style move the layers.
        int corner = pixel(50, 50);
        assertNotEquals(RED, corner);

        // Children exist only after the RecyclerView lays out, so the test waits before clicking
        // the second item.
        TestUtil.idleUntil(() -> styles().getChildCount() == 2);
        styles().getChildAt(1).performClick();
        // In the second style red covers the corner and blue lies at (600, 600), and the clicked
        // item is marked selected.
        TestUtil.idleUntil(() -> pixel(50, 50) == RED);
        assertEquals(BLUE, pixel(600, 600));
        assertTrue(styles().getChildAt(1).isSelected());
    }

    @Test
    public void tappedLayerTakesFiltersUntilDismissed() throws Exception {
        pickTwo();
        // The PosterView's second child is the filter list, which stays hidden until a layer is
        // tapped.
        View menu = poster.getChildAt(1);
        assertEquals(View.GONE, menu.getVisibility());
        tap(205, 360);
        assertEquals(View.VISIBLE, menu.getVisibility());
        RecyclerView filters = (RecyclerView) menu;
        TestUtil.idleUntil(() -> filters.getChildCount() > 1);
        filters.getChildAt(1).performClick();
        // Filter 1 turns only the selected red layer grey, with equal red and blue channels, and
        // leaves the blue layer alone; filter 0 then restores the original colour.
        int grey = pixel(205, 360);
        assertNotEquals(RED, grey);
        assertEquals(Color.red(grey), Color.blue(grey));
        assertEquals(BLUE, pixel(515, 360));
        filters.getChildAt(0).performClick();
        assertEquals(RED, pixel(205, 360));

        // A second tap on the same layer deselects it, which hides the list and clears the
        // fragment's selected layer.
        tap(205, 360);
        assertEquals(View.GONE, menu.getVisibility());
        assertNull(Fragment3.getSelectedLayer(fragment));
        // with no layer selected a filter changes nothing
        filters.getChildAt(1).performClick();
        assertEquals(RED, pixel(205, 360));
    }

    @Test
    public void saveWritesThePosterAndEmptiesTheScreen() throws Exception {
        // The in-memory media store is registered before the save, so the save's insert lands in
        // it.
        TestUtil.MediaProvider store = TestUtil.mediaStore();
        pickTwo();
        fragment.getView().findViewById(R.id.save).performClick();
        // The save finishes off the main thread, and its toast marks completion.
        TestUtil.idleUntil(() -> activity.getString(R.string.poster_saved).equals(TestUtil.lastToast()));
        File saved = store.files().get(0);
        // The saved image is read from a copy in the myTemp folder that bears the store file's
        // name. It is sampled at view coordinates, so the saved bitmap is expected to match the
        // model view's pixel layout.
        File copy = new File(PathUtils.getFilesPathExternalFirst() + "/myTemp/" + saved.getName());
        float[] p = toView(205, 360);
        assertEquals(RED, BitmapFactory.decodeFile(copy.getPath()).getPixel((int) p[0], (int) p[1]));
        // After saving, the screen returns to its empty state and the picked paths are cleared.
        assertEquals(View.VISIBLE, fragment.getView().findViewById(R.id.group).getVisibility());
        assertEquals(View.GONE, poster.getVisibility());
        assertEquals(View.GONE, styles().getVisibility());
        assertTrue(fragment.mPaths.isEmpty());
    }

    @Test
    public void shareWritesAJpegAndStartsTheChooser() throws Exception {
        pickTwo();
        fragment.getView().findViewById(R.id.share).performClick();
        // The share finishes off the main thread, so the test polls until the chooser is queued
        // and then takes it.
        TestUtil.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the send intent, whose stream Uri is read to check the JPEG
        // start-of-image bytes 0xFF 0xD8.
        Uri uri = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            assertEquals(0xFF, in.read());
            assertEquals(0xD8, in.read());
        }
    }

    @Test
    public void withoutPhotosSaveAndShareOnlyTellSo() {
        // a cancelled pick leaves the screen empty
        fragment.getView().findViewById(R.id.photo).performClick();
        // A cancelled result carries no paths, so the empty-state group stays visible.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_CANCELED, new Intent());
        assertEquals(View.VISIBLE, fragment.getView().findViewById(R.id.group).getVisibility());
        fragment.getView().findViewById(R.id.save).performClick();
        assertEquals(activity.getString(R.string.poster_save_no_pic), TestUtil.lastToast());
        fragment.getView().findViewById(R.id.share).performClick();
        assertEquals(activity.getString(R.string.poster_share_no_pic), TestUtil.lastToast());
        // The picker start was already taken from the queue above, so any activity queued here
        // would come from save or share.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
