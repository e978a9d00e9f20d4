/*
 * Runs the whole app under Robolectric with native graphics and drives the avatar tab through its
 * views. setUp starts the resource server, opens HomeActivity on that tab and keeps the fragment's
 * binding in b. Helpers select a tab page and return its list, scroll a list to a position and tap
 * it, read the avatar's template, and render the avatar to sample one pixel. The tests then check
 * what a user sees: selections and colours, undo and redo, imported backgrounds that survive a
 * reopen, saving and sharing, paged hot heads, and the album.
 */
package flc.ast;

import static android.os.Looper.getMainLooper;
import static flc.ast.TestUtil.idleUntil;
import static flc.ast.TestUtil.lastToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ContentUris;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.stark.cartoonavatarmaker.lib.core.AvatarPartBean;
import com.stark.cartoonavatarmaker.lib.core.AvatarTemplatePart;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.ui.TabPagerAdapter;
import flc.ast.activity.HomeActivity;
import flc.ast.activity.PictureEditActivity;
import flc.ast.adapter.CarPartAdapter;
import flc.ast.adapter.DiyHeadAdapter;
import flc.ast.databinding.Fragment2Binding;
import flc.ast.fragment.ColorListFragment;
import flc.ast.fragment.Fragment2;
import flc.ast.fragment.PartListFragment;

/** The avatar maker tab of the started app. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AvatarMakerTest {
    /**
     * Both media read permissions that the save and album flows ask for; the tests always deny or
     * grant them together.
     */
    private static final String[] MEDIA = {Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO};
    private HomeActivity activity;
    private Fragment2Binding b;

    @Before
    public void setUp() throws Exception {
        // The server starts before open, so the requests the tab makes on opening have a server to
        // reach.
        server.ResServer.start();
        open();
    }

    private void open() {
        activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        activity.findViewById(R.id.tabAvatar).performClick();
        // The fragment is looked up by its tag, Fragment2; idling afterwards lets its start-up
        // work finish before a test reads the views.
        b = ((Fragment2) activity.getSupportFragmentManager().findFragmentByTag("Fragment2")).mDataBinding;
        shadowOf(getMainLooper()).idle();
    }

    /** Selects tab i and returns the list on its page. */
    private RecyclerView page(int i) {
        // Clicking the tab's view follows the same path as a user's tap, and idling lets the pager
        // settle so the page's view exists.
        b.tabLayout.getTabAt(i).view.performClick();
        shadowOf(getMainLooper()).idle();
        View root = ((TabPagerAdapter) b.viewPager.getAdapter()).getItem(i).getView();
        // On each list page, the RecyclerView is the first child of the root.
        return (RecyclerView) ((ViewGroup) root).getChildAt(0);
    }

    private static View item(RecyclerView rv, int pos) {
        // Scrolling and idling first ensures the cell at pos is laid out, since
        // findViewHolderForAdapterPosition returns null for cells that are not.
        rv.scrollToPosition(pos);
        shadowOf(getMainLooper()).idle();
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    private static void tap(RecyclerView rv, int pos) {
        item(rv, pos).performClick();
        shadowOf(getMainLooper()).idle();
    }

    private AvatarTemplatePart template() {
        return b.avatarView.getTemplatePart();
    }

    /** The avatar's pixel at (x, y) of a 240 square. */
    private int pixel(int x, int y) {
        View v = b.avatarView;
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(bitmap));
        // Coordinates are given on a 240 by 240 grid and scaled to the view, so on a 480-pixel
        // view, (120, 160) samples (240, 320).
        return bitmap.getPixel(x * v.getWidth() / 240, y * v.getHeight() / 240);
    }

    private static void assertIcon(int resId, ImageView view) {
        // Compares the resource the drawable was created from, as the shadow records it, rather
        // than comparing pixels.
        assertEquals(resId, shadowOf(view.getDrawable()).getCreatedFromResId());
    }

    private static TextView tabText(Fragment2Binding b, int i) {
        return b.tabLayout.getTabAt(i).getCustomView().findViewById(R.id.textView);
    }

    private static Uri png(int color) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = File.createTempFile("pick", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Writes a 48-pixel square of one colour to a temp PNG, so picker results carry a
            // real, decodable file URI.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    @Test
    public void partAndColourChangeTheAvatarAndTheSelectedTabIsRestyled() {
        // Twelve part tabs, with skin, eyeball and hair colours after body, eyeball and hair.
        assertEquals(15, b.tabLayout.getTabCount());
        assertEquals(activity.getString(R.string.tab_skin), tabText(b, 2).getText().toString());
        assertEquals(activity.getString(R.string.tab_eye_ball), tabText(b, 7).getText().toString());
        assertEquals(activity.getString(R.string.tab_hair), tabText(b, 13).getText().toString());
        // Kept to show that a part tap replaces the template.
        AvatarTemplatePart start = template();

        RecyclerView faces = page(3);
        // The selected tab's label uses the full colour, and the other tabs use the same colour
        // with alpha 0x50.
        assertEquals(Color.parseColor("#11181A"), tabText(b, 3).getCurrentTextColor());
        assertEquals(Color.parseColor("#5011181A"), tabText(b, 0).getCurrentTextColor());
        tap(faces, 2);
        assertTrue(item(faces, 2).isSelected());
        AvatarTemplatePart face = template();
        // A part tap makes a new template, shows the action bar and turns the undo icon on.
        assertNotEquals(start, face);
        assertEquals(View.VISIBLE, b.llActionFragment2.getVisibility());
        assertIcon(R.drawable.ic_undo_on, b.undo);

        RecyclerView skins = page(2);
        tap(skins, 1);
        assertNotEquals(face, template());
        // Choosing skin colour 1 repaints the face area sampled at (120, 160) with that colour.
        assertEquals(0xFFFFE0C8, pixel(120, 160));

        // The last colour tile opens the colour picker; its OK applies the chosen colour.
        tap(skins, skins.getAdapter().getItemCount() - 1);
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(picker.isShowing());
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        // Confirming the picker without changing anything leaves black at the sampled point.
        assertEquals(Color.BLACK, pixel(120, 160));
    }

    /** A screen the system rebuilds (rotation, a new process) brings back its part and colour lists. */
    @Test
    public void partAndColourListsComeBackWhenTheScreenIsRebuilt() {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        controller.get().findViewById(R.id.tabAvatar).performClick();
        b = ((Fragment2) controller.get().getSupportFragmentManager().findFragmentByTag("Fragment2")).mDataBinding;
        int skins = page(2).getAdapter().getItemCount(); // between the body and face parts
        int faces = page(3).getAdapter().getItemCount();
        // recreate destroys and rebuilds the activity from saved state, as rotation does, so the
        // fragments come back through the fragment manager rather than from new tab clicks.
        controller.recreate();
        List<Integer> counts = new ArrayList<>();
        for (Fragment f : controller.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof PartListFragment || f instanceof ColorListFragment) {
                counts.add(((RecyclerView) ((ViewGroup) f.getView()).getChildAt(0)).getAdapter().getItemCount());
            }
        }
        // The counts are checked by membership because the order of fragments in the manager need
        // not match the tab order.
        assertTrue(counts.toString(), counts.contains(skins) && counts.contains(faces));
    }

    @Test
    public void undoAndRedoWalkTheTemplatesAndTheirIconsFollow() {
        // Before any step, both icons are off.
        AvatarTemplatePart t0 = template();
        assertIcon(R.drawable.ic_undo_off, b.undo);
        assertIcon(R.drawable.ic_redo_off, b.redo);
        RecyclerView faces = page(3);
        tap(faces, 1);
        AvatarTemplatePart t1 = template();
        tap(faces, 2);
        AvatarTemplatePart t2 = template();

        b.undo.performClick();
        assertEquals(t1, template());
        assertIcon(R.drawable.ic_undo_on, b.undo);
        assertIcon(R.drawable.ic_redo_on, b.redo);
        // From t1, one undo reaches t0; the second has nothing left and changes nothing.
        b.undo.performClick();
        b.undo.performClick();
        assertEquals(t0, template());
        assertIcon(R.drawable.ic_undo_off, b.undo);
        // Two redos reach t2; the third is a no-op and turns the redo icon off.
        b.redo.performClick();
        b.redo.performClick();
        b.redo.performClick();
        assertEquals(t2, template());
        assertIcon(R.drawable.ic_undo_on, b.undo);
        assertIcon(R.drawable.ic_redo_off, b.redo);

        // A new step after an undo drops what could be redone.
        b.undo.performClick();
        tap(faces, 3);
        assertIcon(R.drawable.ic_redo_off, b.redo);
        b.undo.performClick();
        // The undo steps back from the new template to t1, which shows that t2 was dropped.
        assertEquals(t1, template());
    }

    @Test
    public void importedBackgroundsJoinBeforeTheAddTileAndSurviveARestart() throws Exception {
        RecyclerView bgs = page(0);
        CarPartAdapter parts = (CarPartAdapter) bgs.getAdapter();
        // n counts the built-in parts plus the add tile, which sits last at n - 1.
        int n = parts.getItemCount();
        tap(bgs, n - 1);
        // The add tile opens a document picker for images; receiveResult plays back a result as if
        // the user chose one red PNG.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.getAction());
        assertEquals("image/*", pick.getType());
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(png(Color.RED)));

        // After the red import, the add tile has moved to n, so this tap opens the picker again; a
        // ClipData with two URIs covers a multi-select.
        tap(bgs, n);
        pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        ClipData clip = ClipData.newRawUri("picks", png(Color.GREEN));
        clip.addItem(new ClipData.Item(png(Color.BLUE)));
        Intent many = new Intent();
        many.setClipData(clip);
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, many);
        shadowOf(getMainLooper()).idle();
        // Three imports were added, so the add tile is still last, now at n + 2.
        assertEquals(n + 3, parts.getItemCount());
        assertEquals(R.drawable.ic_avatar_add, parts.getItem(n + 2).getImgId());
        tap(bgs, n + 1);
        // The imports sit red at n - 1, green at n and blue at n + 1, so this tap paints the
        // background blue, which a corner pixel shows.
        assertEquals(Color.BLUE, pixel(2, 2));

        // Reopening HomeActivity rebuilds the list, so the imports must have been stored.
        open();
        bgs = page(0);
        parts = (CarPartAdapter) bgs.getAdapter();
        assertEquals(n + 3, parts.getItemCount());
        // The first and last imports, red and blue, keep their import flag after the reopen.
        assertTrue(parts.getItem(n - 1).isImport() && parts.getItem(n + 1).isImport());

        // A built-in part gives no dialog; an imported one asks, then is deleted.
        assertFalse(item(bgs, 1).performLongClick());
        assertNull(ShadowDialog.getLatestDialog());
        AvatarPartBean red = parts.getItem(n - 1);
        // The long press returns true because it is handled and shows the delete prompt.
        assertTrue(item(bgs, n - 1).performLongClick());
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.del_color_prompt), shadowOf(ask).getMessage().toString());
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(n + 2, parts.getItemCount());
        // The deleted bean is gone from the data and, after another reopen, from storage as well.
        assertFalse(parts.getData().contains(red));
        open();
        assertEquals(n + 2, page(0).getAdapter().getItemCount());
    }

    @Test
    public void saveToPhotosWritesAJpegAndSaveAlsoShares() throws Exception {
        // media records the rows and files written through the media store.
        TestUtil.MediaProvider media = TestUtil.mediaStore();
        // Without the media permission it is asked for and nothing is written.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(MEDIA);
        b.saveToPhotos.performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(media.rows.isEmpty());
        assertEquals(MEDIA[0], shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        // Clears anything started so far, so the later null check only sees what the next click
        // starts.
        shadowOf(activity).clearNextStartedActivities();

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(MEDIA);
        b.saveToPhotos.performClick();
        // The save finishes asynchronously, so idleUntil keeps idling until the success toast
        // shows.
        idleUntil(() -> activity.getString(R.string.save_success).equals(lastToast()));
        byte[] jpg = Files.readAllBytes(media.files().get(0).toPath());
        // 0xFF 0xD8 is the JPEG start-of-image marker.
        assertEquals((byte) 0xFF, jpg[0]);
        assertEquals((byte) 0xD8, jpg[1]);
        // A width equal to that of contentLayout shows the saved picture is that view rendered at
        // its size.
        assertEquals(b.contentLayout.getWidth(), BitmapFactory.decodeByteArray(jpg, 0, jpg.length).getWidth());
        // Saving to photos starts nothing, unlike the save button below.
        assertNull(shadowOf(activity).peekNextStartedActivity());

        b.saveFragment2.performClick();
        idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // Sharing writes a second row, and its content URI, with id 2, is the stream handed to the
        // send intent.
        assertEquals(2, media.rows.size());
        assertEquals(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 2),
                send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void hotHeadsPageAndAdvancedEditOpensTheEditorWithThePick() {
        // Single mode is now shown; advanced edit with no head chosen only shows a toast.
        b.tvSingleFragment2.performClick();
        assertEquals(View.VISIBLE, b.singleLayout.getVisibility());
        b.llAdvanFragment2.performClick();
        assertEquals(activity.getString(R.string.pick_head_first), lastToast());
        assertNull(shadowOf(activity).peekNextStartedActivity());

        RecyclerView.Adapter<?> heads = b.rvHotHead.getAdapter();
        // Page 1 gives 25 heads and page 2 adds five more, making 30.
        idleUntil(() -> heads.getItemCount() == 25);
        assertTrue(b.refreshLayout.autoLoadMore());
        idleUntil(() -> heads.getItemCount() == 30);
        // Page 3 is empty: the footer goes and a pull-down reloads page 1.
        View footer = b.refreshLayout.getChildAt(b.refreshLayout.getChildCount() - 1);
        assertTrue(b.refreshLayout.autoLoadMore());
        idleUntil(() -> {
            // The footer is the refresh layout's last child; advancing the clock 100 ms per check
            // lets its timed work run.
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            return footer.getVisibility() == View.GONE;
        });
        assertTrue(b.refreshLayout.autoRefresh());
        // A refresh replaces the 30 heads with the 25 of page 1.
        idleUntil(() -> heads.getItemCount() == 25);

        tap(b.rvHotHead, 3);
        assertEquals(View.VISIBLE, b.ivSelHeadFragment2.getVisibility());
        b.llAdvanFragment2.performClick();
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(PictureEditActivity.class.getName(), edit.getComponent().getClassName());
        // The picked head's path is read from the static imgPath of PictureEditActivity.
        assertEquals(((DiyHeadAdapter) heads).getItem(3).getPath(), PictureEditActivity.imgPath);
        // Starting the editor with that intent checks that it sets up without failing.
        Robolectric.buildActivity(PictureEditActivity.class, edit).setup();
    }

    @Test
    public void myAlbumListsTheMediaImagesOncePermitted() throws Exception {
        TestUtil.MediaProvider media = TestUtil.mediaStore();
        // The blue file, added second, is the one expected at album position 0.
        media.add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new File(png(Color.RED).getPath()), 1, 0);
        File newest = new File(png(Color.BLUE).getPath());
        media.add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, newest, 2, 0);
        b.tvSingleFragment2.performClick();
        b.tvImgCutFragment2.performClick();
        shadowOf(getMainLooper()).idle();
        // Without the permission, the album stays hidden and a permission request is made.
        assertEquals(View.GONE, b.myAlbumLayout.getVisibility());

        // The user grants the permission the album asked for.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(MEDIA);
        // The grant is fed back by calling onRequestPermissionsResult with the code of the last
        // request.
        activity.onRequestPermissionsResult(shadowOf(activity).getLastRequestedPermission().requestCode, MEDIA,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        RecyclerView.Adapter<?> album = b.rvMyAlbum.getAdapter();
        idleUntil(() -> album.getItemCount() == 2);
        assertTrue(b.rvMyAlbum.isShown());

        // Back to the hot heads and again to the album, which shows again.
        b.tvHotTitleFragment2.performClick();
        assertEquals(View.VISIBLE, b.hotHeadLayout.getVisibility());
        b.tvImgCutFragment2.performClick();
        idleUntil(() -> b.rvMyAlbum.isShown());
        // Tapping the first entry and then advanced edit sends the newest image's path to the
        // editor.
        tap(b.rvMyAlbum, 0);
        b.llAdvanFragment2.performClick();
        assertEquals(newest.getPath(), PictureEditActivity.imgPath);
    }
}
