/*
 * Runs the picture editor end to end in Robolectric with native graphics. setUp grants media
 * permissions and seeds TestUtil's media store with one blue PNG. openEditor goes from
 * HomeActivity through the avatar tab and an album pick to the PictureEditActivity that is
 * launched. The tests then tap tabs and list rows and read back margins, visibility and drawn
 * pixels. tap measures and lays out a RecyclerView before it looks up a view holder, and each
 * asynchronous load is awaited by idling the main looper or by TestUtil.idleUntil. Picker tests
 * build SelectActivity from the intent the host started and read the result it sets.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import flc.ast.activity.HomeActivity;
import flc.ast.activity.PictureEditActivity;
import flc.ast.activity.SelectActivity;
import flc.ast.databinding.ActivityPictureEditBinding;

/** The picture editor, saving the edit and the media picker. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h1000dp")
public class PictureEditTest {
    /**
     * The two read permissions are always granted or denied together.
     */
    private static final String[] MEDIA = {Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO};
    /**
     * Highlight colour; a label counts as selected only when its text has exactly this colour.
     */
    private static final int PINK = Color.parseColor("#E36B81");
    private TestUtil.MediaProvider media;
    private File picture;

    @Before
    public void setUp() throws Exception {
        SelectActivity.type = 0; // as in a fresh start of the app
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(MEDIA);
        media = TestUtil.mediaStore();
        picture = png(Color.BLUE);
        // The third argument orders the list, highest first: entries added with 2 are listed
        // before this one. The fourth is a duration in milliseconds, 0 for an image.
        media.add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, picture, 1, 0);
    }

    /** Opens the editor as the avatar maker's "advanced edit" does, with the album's image picked. */
    private PictureEditActivity openEditor() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tabAvatar).performClick();
        home.findViewById(R.id.tvImgCutFragment2).performClick();
        RecyclerView album = home.findViewById(R.id.rvMyAlbum);
        // The album loads asynchronously, so the wait lasts until it has at least one row.
        TestUtil.idleUntil(() -> album.getAdapter().getItemCount() > 0);
        tap(album, 0);
        home.findViewById(R.id.llAdvanFragment2).performClick();
        // The advanced-edit click starts the editor; its intent carries the picked picture into
        // the built activity.
        Intent intent = shadowOf(home).getNextStartedActivity();
        PictureEditActivity editor = Robolectric.buildActivity(PictureEditActivity.class, intent).setup().get();
        // The picture also loads asynchronously; every test starts from an editor that already
        // shows it.
        TestUtil.idleUntil(() -> editor.mDataBinding.ivPicture.getDrawable() != null);
        return editor;
    }

    private static SelectActivity open(Activity from) {
        // getNextStartedActivity removes the intent it returns, so each open uses the newest
        // unread start.
        return Robolectric.buildActivity(SelectActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    private static void tap(RecyclerView rv, int position) {
        // Fixed exact sizes make the list lay out its rows, because
        // findViewHolderForAdapterPosition finds only holders that have been laid out.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Click handlers can post work, so the looper runs before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A view of the item at position: 2 is the checked mark, 3 the duration. */
    private static View itemView(RecyclerView rv, int position, int child) {
        return ((ViewGroup) rv.findViewHolderForAdapterPosition(position).itemView).getChildAt(child);
    }

    private static Bitmap draw(View view) {
        // The view must already have a non-zero size, or createBitmap throws.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    private static File png(int color) throws Exception {
        File file = File.createTempFile("pic", ".png");
        // A solid 40 by 40 colour, so that any pixel read from the picture equals that colour.
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Taps each tab, last first: only its panel shows and only its label is highlighted. */
    private static void checkTabs(View[] tabs, View[] panels, TextView[] labels) {
        // Tapping from last to first means every tap, the first tab's included, changes the
        // selection, so a tab that is only highlighted by default cannot pass.
        for (int i = tabs.length - 1; i >= 0; i--) {
            tabs[i].performClick();
            for (int j = 0; j < tabs.length; j++) {
                // Exactly the tapped tab's panel is visible and exactly its label is pink; every
                // other one is checked as not.
                assertEquals(i == j, panels[j].getVisibility() == View.VISIBLE);
                assertEquals(i == j, labels[j].getCurrentTextColor() == PINK);
            }
        }
    }

    @Test
    public void eachMenuAndTabHighlightsAndShowsItsPanel() {
        ActivityPictureEditBinding b = openEditor().mDataBinding;
        checkTabs(new View[]{b.menuBgColor, b.menuScale, b.menuSub, b.menuSticker},
                new View[]{b.bgColorLayout.container, b.scaleLayout.container, b.subLayout.container,
                        b.stickerLayout.container},
                new TextView[]{b.tvMenuBgColor, b.tvMenuScale, b.tvMenuSub, b.tvMenuSticker});
        checkTabs(new View[]{b.bgColorLayout.tabImage, b.bgColorLayout.tabColor},
                new View[]{b.bgColorLayout.rvImage, b.bgColorLayout.rvColor},
                new TextView[]{b.bgColorLayout.tvImage, b.bgColorLayout.tvColor});
        checkTabs(new View[]{b.scaleLayout.tabFirst, b.scaleLayout.tabSecond},
                new View[]{b.scaleLayout.sbFirst, b.scaleLayout.sbSecond},
                new TextView[]{b.scaleLayout.tvFirst, b.scaleLayout.tvSecond});
        checkTabs(new View[]{b.subLayout.tabSeat, b.subLayout.tabStyle, b.subLayout.tabCustom},
                new View[]{b.subLayout.rvSeat, b.subLayout.rvStyle, b.subLayout.rvCustom},
                new TextView[]{b.subLayout.tvSeat, b.subLayout.tvStyle, b.subLayout.tvCustom});
    }

    @Test
    public void backgroundMarginCornerOverlayAndStickerChangeThePicture() {
        PictureEditActivity editor = openEditor();
        ActivityPictureEditBinding b = editor.mDataBinding;
        // The background shows in the margin around the picture.
        tap(b.bgColorLayout.rvImage, 0);
        // Top-left pixel of bg_0, which the margin at (5, 5) must show after the first image is
        // picked.
        int bg0 = BitmapFactory.decodeResource(editor.getResources(), R.drawable.bg_0).getPixel(0, 0);
        assertEquals(bg0, draw(b.bgView).getPixel(5, 5));
        tap(b.bgColorLayout.rvColor, 1);
        // Colour entry 1 fills the background black.
        assertEquals(Color.BLACK, draw(b.bgView).getPixel(5, 5));

        // Progress 50 becomes a 50-pixel left and bottom margin on the picture.
        b.scaleLayout.sbFirst.setProgress(50);
        assertEquals(50, ((FrameLayout.LayoutParams) b.ivPicture.getLayoutParams()).leftMargin);
        assertEquals(50, ((FrameLayout.LayoutParams) b.ivPicture.getLayoutParams()).bottomMargin);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Color.BLUE, draw(b.ivPicture).getPixel(15, 15));
        // Full progress on the second bar rounds the corners: (15, 15) becomes transparent while
        // the centre stays blue.
        b.scaleLayout.sbSecond.setProgress(100);
        TestUtil.idleUntil(() -> b.ivPicture.getDrawable() != null);
        assertEquals(0, draw(b.ivPicture).getPixel(15, 15));
        assertEquals(Color.BLUE, draw(b.ivPicture).getPixel(b.ivPicture.getWidth() / 2, b.ivPicture.getHeight() / 2));

        tap(b.subLayout.rvSeat, 3);
        // 85 is Gravity.BOTTOM | Gravity.RIGHT (0x50 | 0x05), the placement that seat 3 sets.
        assertEquals(85, ((FrameLayout.LayoutParams) b.subContainer.getLayoutParams()).gravity);
        tap(b.subLayout.rvStyle, 2);
        assertEquals(View.VISIBLE, b.subContainer.getVisibility());
        assertNotNull(b.ivSub.getDrawable());
        // Style 0 hides the overlay that style 2 showed.
        tap(b.subLayout.rvStyle, 0);
        assertEquals(View.GONE, b.subContainer.getVisibility());

        View sticker = b.stickerView;
        // With no sticker chosen, the centre of the sticker view is transparent.
        assertEquals(0, draw(sticker).getPixel(sticker.getWidth() / 2, sticker.getHeight() / 2));
        // Sticker 2 draws sticker_2, so the centre pixels of the two must match.
        tap(b.stickerLayout.recycleView, 2);
        Bitmap art = BitmapFactory.decodeResource(editor.getResources(), R.drawable.sticker_2);
        assertEquals(art.getPixel(art.getWidth() / 2, art.getHeight() / 2),
                draw(sticker).getPixel(sticker.getWidth() / 2, sticker.getHeight() / 2));
    }

    @Test
    public void customTileOpensThePickerAndShowsThePickedImage() throws Exception {
        PictureEditActivity editor = openEditor();
        ActivityPictureEditBinding b = editor.mDataBinding;
        File newer = png(Color.GREEN);
        // Order value 2 lists the green picture first, at row 0.
        media.add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, newer, 2, 0);
        SelectActivity.type = 31; // as the poster maker's pick leaves it
        // The custom tile opens the picker for a result; the request is kept so that the result
        // can be fed back later.
        tap(b.subLayout.rvCustom, 0);
        Intent request = shadowOf(editor).peekNextStartedActivityForResult().intent;
        SelectActivity picker = open(editor);
        RecyclerView list = picker.mDataBinding.recyclerView;
        TestUtil.idleUntil(() -> list.getAdapter().getItemCount() == 2);
        tap(list, 1);
        // Single choice moves the mark: after row 1 and then row 0 are tapped, only row 0 keeps a
        // check drawable.
        tap(list, 0);
        assertNotNull(((ImageView) itemView(list, 0, 2)).getDrawable());
        assertNull(((ImageView) itemView(list, 1, 2)).getDrawable());
        picker.findViewById(R.id.ivTitleRight).performClick();
        assertTrue(picker.isFinishing());
        Intent result = shadowOf(picker).getResultIntent();
        assertEquals(newer.getPath(), result.getStringExtra("path"));

        // Delivers the picker's result to the editor, which adds the picked image as a second
        // custom tile and shows it in the overlay.
        shadowOf(editor).receiveResult(request, Activity.RESULT_OK, result);
        assertEquals(2, b.subLayout.rvCustom.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, b.subContainer.getVisibility());
        TestUtil.idleUntil(() -> b.ivSub.getDrawable() != null);
        assertEquals(Color.GREEN, draw(b.ivSub).getPixel(b.ivSub.getWidth() / 2, b.ivSub.getHeight() / 2));
    }

    @Test
    public void confirmAndTheDialogsSaveWriteTheEditToTheGalleryAndClose() {
        PictureEditActivity editor = openEditor();
        // A black background, so the saved file shows black in the margin and the blue picture at
        // its centre.
        tap(editor.mDataBinding.bgColorLayout.rvColor, 1);
        editor.findViewById(R.id.ivTitleRight).performClick();
        // Saving takes time, so the clock is advanced before waiting for the editor to finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        TestUtil.idleUntil(editor::isFinishing);
        assertEquals(editor.getString(R.string.picture_save_suc), TestUtil.lastToast());
        // The seeded picture plus the saved edit.
        assertEquals(2, media.files().size());
        Bitmap saved = BitmapFactory.decodeFile(media.files().get(1).getPath());
        assertEquals(Color.BLACK, saved.getPixel(5, 5));
        assertEquals(Color.BLUE, saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2));

        // A second editor from the same intent checks that saving from the back dialog also writes
        // a file, which makes three.
        PictureEditActivity again = Robolectric.buildActivity(PictureEditActivity.class, editor.getIntent()).setup().get();
        again.onBackPressed();
        Dialog dialog = PictureEditActivity.getBackDialog(again);
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.ivDialogSave).performClick();
        assertFalse(dialog.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        TestUtil.idleUntil(again::isFinishing);
        assertEquals(3, media.files().size());
    }

    @Test
    public void backDialogsOtherIconsStayOrLeaveWithoutSaving() {
        PictureEditActivity editor = openEditor();
        Dialog dialog = PictureEditActivity.getBackDialog(editor);
        // The title's back button and onBackPressed both show the same dialog.
        editor.findViewById(R.id.ivTitleBack).performClick();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.ivDialogCancel).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(editor.isFinishing());
        editor.onBackPressed();
        dialog.findViewById(R.id.ivDialogExit).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(editor.isFinishing());
        // After three seconds the store still holds only the seed, so leaving through exit writes
        // nothing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(1, media.files().size());
    }

    @Test
    public void pickerListsTheVideosOncePermittedWithTheirDuration() throws Exception {
        // Denied at the start, so the picker loads nothing until the permission result arrives.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(MEDIA);
        media.add(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, png(Color.RED), 3, 65000);
        // The video with order 3 and 65000 ms lists first, ahead of the one with order 2 and 5000
        // ms.
        media.add(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, png(Color.RED), 2, 5000);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        SelectActivity.goToVideoSingleChoice(host, 7);
        SelectActivity picker = open(host);
        RecyclerView list = picker.mDataBinding.recyclerView;
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, list.getAdapter().getItemCount());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(MEDIA);
        // Replays the picker's own request code with both grants, which starts the load.
        picker.onRequestPermissionsResult(shadowOf(picker).getLastRequestedPermission().requestCode, MEDIA,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        TestUtil.idleUntil(() -> list.getAdapter().getItemCount() == 2);
        tap(list, 1);
        TextView duration = (TextView) itemView(list, 0, 3);
        // 65000 ms is 65 s, shown as minutes and seconds: 01:05.
        assertEquals("01:05", duration.getText().toString());
        assertEquals(View.VISIBLE, duration.getVisibility());
        assertNull(((ImageView) itemView(list, 0, 2)).getDrawable());
        // Row 1 was tapped, so only its check drawable is set.
        assertNotNull(((ImageView) itemView(list, 1, 2)).getDrawable());
    }

    @Test
    public void pickerModesReturnThePathsOrAskForMore() throws Exception {
        File second = png(Color.GREEN);
        media.add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, second, 2, 0);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        SelectActivity.goToPicSingleChoice(host, 7);
        SelectActivity single = open(host);
        // Single image choice passes choice 1 in the intent.
        assertEquals(1, single.getIntent().getIntExtra(SelectActivity.choice, 0));
        single.findViewById(R.id.ivTitleRight).performClick();
        // Confirming with nothing picked shows a toast and keeps the picker open.
        assertEquals(single.getString(R.string.select_one_image), TestUtil.lastToast());
        assertFalse(single.isFinishing());
        RecyclerView singleList = single.mDataBinding.recyclerView;
        TestUtil.idleUntil(() -> singleList.getAdapter().getItemCount() == 2);
        tap(singleList, 0);
        single.findViewById(R.id.ivTitleRight).performClick();
        assertTrue(single.isFinishing());
        // Row 0 is the green picture, order 2, so its path comes back as the single string extra.
        assertEquals(second.getPath(), shadowOf(single).getResultIntent().getStringExtra("path"));

        SelectActivity.goToPicMultipleChoice(host, 31);
        SelectActivity multi = open(host);
        assertFalse(multi.getIntent().getBooleanExtra(SelectActivity.video, true));
        RecyclerView list = multi.mDataBinding.recyclerView;
        TestUtil.idleUntil(() -> list.getAdapter().getItemCount() == 2);
        // One picture in multiple mode is too few: confirming shows a toast and the picker stays
        // open.
        tap(list, 1);
        multi.findViewById(R.id.ivTitleRight).performClick();
        assertEquals(multi.getString(R.string.select_more_images), TestUtil.lastToast());
        assertFalse(multi.isFinishing());
        tap(list, 0);
        multi.findViewById(R.id.ivTitleRight).performClick();
        assertTrue(multi.isFinishing());
        ArrayList<String> paths = shadowOf(multi).getResultIntent().getStringArrayListExtra("path");
        // The paths come back in tap order: row 1, the blue seed, then row 0, the green picture.
        assertEquals(Arrays.asList(picture.getPath(), second.getPath()), paths);

        SelectActivity.goToVideoMultipleChoice(host, 31);
        Intent videos = shadowOf(host).getNextStartedActivity();
        // Multiple video choice passes choice 2 and the video flag set to true.
        assertEquals(2, videos.getIntExtra(SelectActivity.choice, 0));
        assertTrue(videos.getBooleanExtra(SelectActivity.video, false));
        assertEquals(SelectActivity.class.getName(), videos.getComponent().getClassName());
    }
}
