/*
 * Launches HomeActivity with the resource server running, waits until the home grid has loaded and
 * shows its first image, and saves a picture of that screen. It then clicks each tab in turn and
 * checks the fragment shown. visibleFragment asserts that exactly one fragment is visible after
 * every switch, and saveScreen renders a view tree into a PNG file.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import app.AppHolder;
import server.ResServer;
import flc.ast.activity.HomeActivity;
import flc.ast.fragment.Fragment2;
import flc.ast.fragment.Fragment3;
import flc.ast.fragment.HomeFragment;

/** The launcher opens the home screen and switches between its three areas. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    @Test
    public void launcherShowsEachArea() throws Exception {
        // The server is started before setup, so the home grid has something to load.
        ResServer.start();
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity activity = controller.get();
        // The application object must be registered in AppHolder by the time setup returns.
        assertSame(activity.getApplication(), AppHolder.context);
        Fragment home = visibleFragment(activity);
        assertTrue(home instanceof HomeFragment);
        RecyclerView grid = home.getView().findViewById(R.id.recyclerView);
        TestUtil.idleUntil(() -> grid.getAdapter().getItemCount() > 0);
        // The test waits both for items and for the first cell's image drawable; without the
        // second wait the saved screen could show an empty cell.
        TestUtil.idleUntil(() -> grid.getChildCount() > 0
                && ((ImageView) ((ViewGroup) grid.getChildAt(0)).getChildAt(0)).getDrawable() != null);
        // Fragment2 is already added under its tag before its tab is ever clicked.
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("Fragment2") instanceof Fragment2);
        saveScreen(activity.getWindow().getDecorView(), new File("target/first-screen.png"));

        activity.findViewById(R.id.tabAvatar).performClick();
        assertTrue(visibleFragment(activity) instanceof Fragment2);
        activity.findViewById(R.id.tabPoster).performClick();
        assertTrue(visibleFragment(activity) instanceof Fragment3);
        activity.findViewById(R.id.tabHome).performClick();
        // Going back home shows the very same instance, so switching tabs keeps fragments instead
        // of recreating them.
        assertSame(home, visibleFragment(activity));
    }

    private static Fragment visibleFragment(HomeActivity activity) {
        Fragment shown = null;
        int count = 0;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // isVisible needs the fragment to be added, not hidden and attached with a view, and
            // exactly one may match.
            if (f.isVisible()) {
                shown = f;
                count++;
            }
        }
        assertEquals(1, count);
        return shown;
    }

    /** The picture of the first screen that README's start command leaves in target/. */
    static void saveScreen(View root, File file) throws Exception {
        // The root must already be laid out, because createBitmap rejects a zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        assertNotNull(file);
    }
}
