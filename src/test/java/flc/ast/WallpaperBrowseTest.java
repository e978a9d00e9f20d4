/*
 * Drives the app's browsing screens under Robolectric against a local resource server: the home
 * tab grid, search, the more-wallpapers grid, the zone screen and its lists, and the preview
 * screen. Each test builds a screen and waits with idleUntil until a list reaches the expected
 * size. It then clicks views and checks the started intent and the static fields the screens hand
 * data through (WallpaperDetailsActivity.url, PreviewActivity.imgPath,
 * WallpaperZoneListActivity.hashid and title). Failure cases point the stk.server system property
 * at an unreachable port, and tearDown puts the server address back. Started intents are consumed
 * in order, so each check reads the intent of the click made just before it.
 */
package flc.ast;

import static flc.ast.TestUtil.idleUntil;
import static flc.ast.TestUtil.lastToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import flc.ast.activity.HomeActivity;
import flc.ast.activity.MoreWallpapersActivity;
import flc.ast.activity.PreviewActivity;
import flc.ast.activity.SearchActivity;
import flc.ast.activity.WallpaperDetailsActivity;
import flc.ast.activity.WallpaperZoneActivity;
import flc.ast.activity.WallpaperZoneDetailsActivity;
import flc.ast.activity.WallpaperZoneListActivity;
import flc.ast.databinding.ActivitySearchBinding;
import flc.ast.fragment.HomeFragment;
import server.ResServer;
import stark.common.bean.StkResBean;

/** Browsing wallpapers on the resource-server stand-in (20 items a tag, 15 a page). */
@RunWith(RobolectricTestRunner.class)
public class WallpaperBrowseTest {
    /**
     * Base address returned by ResServer.start(), reused to build the URL of a missing image and
     * to restore the stk.server property.
     */
    private String server;

    /**
     * hashid is static, so a value left by an earlier test would let
     * zoneListWithoutHashidLoadsNothing load a tag; clearing it makes each test start with no zone
     * chosen.
     */
    @Before
    public void setUp() throws Exception {
        server = ResServer.start();
        WallpaperZoneListActivity.hashid = null;
    }

    @After
    public void tearDown() {
        System.setProperty("stk.server", server);
    }

    /**
     * Home opens on the first tab with page 1 of 15 items, and a load-more adds the remaining 5 of
     * that tag (15 + 5 = 20). Choosing another tab replaces the grid with page 1 of the new tag
     * rather than appending to it.
     */
    @Test
    public void homeTabsLoadGridAndOpenScreens() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        HomeFragment fragment = (HomeFragment) home.getSupportFragmentManager().getFragments().get(0);
        List<StkResBean> grid = HomeFragment.getAdapter(fragment).getData();
        idleUntil(() -> grid.size() == 15);
        // The first item of the first tab comes from the homeHot tag.
        assertTrue(grid.get(0).getUrl().contains("homeHot_0"));
        TabLayout tabs = home.findViewById(R.id.tabLayout);
        assertEquals(4, tabs.getTabCount());
        // A selected tab shows an 18 sp dark title and a visible icon; the checks after the tab
        // switch confirm the style follows the selection.
        assertTabStyle(tabs.getTabAt(0), 18, 0xFF333333, View.VISIBLE);

        ((SmartRefreshLayout) home.findViewById(R.id.refreshLayout)).autoLoadMore();
        // Second page: the tag's 20 items end here, so the grid grows from 15 to 20.
        idleUntil(() -> grid.size() == 20);
        tabs.getTabAt(1).select(); // back to page 1 of the new tab
        idleUntil(() -> grid.get(0).getUrl().contains("homeNew_0"));
        assertEquals(15, grid.size());
        // The deselected tab drops to 12 sp, a light grey colour and a hidden icon.
        assertTabStyle(tabs.getTabAt(0), 12, 0xFF999999, View.GONE);
        assertTabStyle(tabs.getTabAt(1), 18, 0xFF333333, View.VISIBLE);

        // Tapping an item stores its URL in the static WallpaperDetailsActivity.url. Each
        // assertStarted pops one started intent, so the header clicks below are checked in the
        // order they were made.
        clickItem(home.findViewById(R.id.recyclerView), 2);
        assertEquals(grid.get(2).getUrl(), WallpaperDetailsActivity.url);
        assertStarted(home, WallpaperDetailsActivity.class);
        home.findViewById(R.id.tvHomeSearch).performClick();
        assertStarted(home, SearchActivity.class);
        home.findViewById(R.id.tvHomeMore).performClick();
        assertStarted(home, MoreWallpapersActivity.class);
        home.findViewById(R.id.tvHomeZone).performClick();
        assertStarted(home, WallpaperZoneActivity.class);
    }

    /**
     * The keyword is typed with spaces around it, and the title shows it trimmed (" 热门 " becomes
     * "热门"). The hint panel hides, the result panel shows and the soft keyboard is closed.
     */
    @Test
    public void searchShowsPagedResults() {
        SearchActivity search = open(home(), R.id.tvHomeSearch);
        ActivitySearchBinding b = search.mDataBinding;
        b.searchInput.setText(" 热门 ");
        b.tvSearch.performClick();
        List<StkResBean> results = SearchActivity.getAdapter(search).getData();
        idleUntil(() -> results.size() == 15);
        assertEquals("热门", ((TextView) b.titleView.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals(View.GONE, b.hintLayout.getVisibility());
        assertEquals(View.VISIBLE, b.resultLayout.getVisibility());
        assertFalse(shadowOf(search.getSystemService(android.view.inputmethod.InputMethodManager.class))
                .isSoftInputVisible());

        // Paging and refresh behave as on home: 15, then 20, and a refresh returns to page 1 with
        // 15 items led by homeHot_0, so this keyword is answered with that tag's items.
        b.refreshLayout.autoLoadMore();
        idleUntil(() -> results.size() == 20);
        assertTrue(b.refreshLayout.autoRefresh());
        idleUntil(() -> results.size() == 15);
        assertTrue(results.get(0).getUrl().contains("homeHot_0"));
    }

    /**
     * The grid loads on open without a pull; busy() confirms the refresh header is already gone
     * before load-more is tried.
     */
    @Test
    public void moreWallpapersLoadsOnOpenAndPages() {
        HomeActivity home = home();
        MoreWallpapersActivity more = open(home, R.id.tvHomeMore);
        List<StkResBean> grid = MoreWallpapersActivity.getAdapter(more).getData();
        idleUntil(() -> grid.size() == 15);
        SmartRefreshLayout refresh = more.findViewById(R.id.refreshLayout);
        assertFalse(busy(refresh));
        refresh.autoLoadMore();
        idleUntil(() -> grid.size() == 20);
        // The 20th item (index 19) comes from the DzjQhXXBH0F tag.
        assertTrue(grid.get(19).getUrl().contains("DzjQhXXBH0F_19"));
        refresh.autoRefresh();
        // The refresh drops page 2 and returns to 15 items.
        idleUntil(() -> grid.size() == 15);
        clickItem(more.mDataBinding.recyclerView, 1);
        assertEquals(grid.get(1).getUrl(), WallpaperDetailsActivity.url);
        assertStarted(more, WallpaperDetailsActivity.class);
    }

    /**
     * Zone entries open a list only once the zone tags have loaded. While the tag request fails,
     * the three clicks start nothing; with tags present, each entry opens
     * WallpaperZoneListActivity with its own hashid and title.
     */
    @Test
    public void zoneEntriesOpenTheirLists() {
        int[] entries = {R.id.ivZone1, R.id.ivZone2, R.id.ivZone3};
        HomeActivity home = home();
        // Set after home is built, so only the zone screen's request is affected.
        System.setProperty("stk.server", "http://127.0.0.1:1"); // the tags never arrive
        WallpaperZoneActivity noTags = open(home, R.id.tvHomeZone);
        for (int entry : entries) {
            noTags.findViewById(entry).performClick();
        }
        assertNull(shadowOf(noTags).getNextStartedActivity());
        // Restored before the second zone screen is built, so its tags load.
        System.setProperty("stk.server", server);

        WallpaperZoneActivity zone = open(home, R.id.tvHomeZone);
        // Entries map in order: ivZone1 to the first tag, ivZone2 to the second and ivZone3 to the
        // third, as the tags array lists them.
        idleUntil(() -> WallpaperZoneActivity.getTagResBeans(zone).size() == 3);
        String[][] tags = {{"zoneScenery", "风景"}, {"zoneAnime", "动漫"}, {"zoneCute", "萌宠"}};
        for (int i = 0; i < 3; i++) {
            zone.findViewById(entries[i]).performClick();
            assertStarted(zone, WallpaperZoneListActivity.class);
            assertEquals(tags[i][0], WallpaperZoneListActivity.hashid);
            assertEquals(tags[i][1], WallpaperZoneListActivity.title);
        }
    }

    /**
     * The list is opened through ivZone2, so its title is that entry's tag title. A tap on a list
     * item stores its URL in PreviewActivity.imgPath rather than in the details screen's field.
     */
    @Test
    public void zoneListPagesAndOpensPreview() {
        WallpaperZoneListActivity list = zoneList();
        assertEquals("动漫", ((TextView) list.findViewById(R.id.tvTitle)).getText().toString());
        List<StkResBean> grid = WallpaperZoneListActivity.getAdapter(list).getData();
        idleUntil(() -> grid.size() == 15);
        ((SmartRefreshLayout) list.findViewById(R.id.refreshLayout)).autoLoadMore();
        // The grid reaches the tag's full 20 after the second page.
        idleUntil(() -> grid.size() == 20);
        clickItem(list.mDataBinding.recycleView, 4);
        assertEquals(grid.get(4).getUrl(), PreviewActivity.imgPath);
        assertStarted(list, PreviewActivity.class);
    }

    /**
     * Read-media permissions are granted up front, so the download goes straight to the media
     * store that TestUtil.mediaStore() returns.
     */
    @Test
    public void previewDownloadsAndShares() {
        TestUtil.MediaProvider media = TestUtil.mediaStore();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO);
        WallpaperZoneListActivity list = zoneList();
        List<StkResBean> grid = WallpaperZoneListActivity.getAdapter(list).getData();
        idleUntil(() -> grid.size() == 15);
        clickItem(list.mDataBinding.recycleView, 3);
        // follow builds the preview from the intent the item click started, so the preview
        // receives the same extras.
        PreviewActivity preview = follow(list, PreviewActivity.class);
        List<StkResBean> strip = PreviewActivity.getAdapter(preview).getData();
        // The preview has its own strip of 15 items, and the large image must have a drawable
        // before the strip is tapped.
        idleUntil(() -> strip.size() == 15);
        idleUntil(() -> preview.mDataBinding.ivPreview.getDrawable() != null);
        // A strip tap replaces imgPath with that item's URL, so the download and share below act
        // on strip item 1.
        clickItem(preview.mDataBinding.recyclerView, 1);
        assertEquals(strip.get(1).getUrl(), PreviewActivity.imgPath);

        // The download writes exactly one non-empty file and shows the picture_set_suc toast.
        preview.findViewById(R.id.tvDownload).performClick();
        idleUntil(() -> preview.getString(R.string.picture_set_suc).equals(lastToast()));
        assertEquals(1, media.files().size());
        assertTrue(media.files().get(0).length() > 0);

        // Share opens a chooser whose EXTRA_INTENT is an ACTION_SEND with a stream URI ending in
        // .jpg.
        preview.findViewById(R.id.tvShare).performClick();
        idleUntil(() -> shadowOf(preview).peekNextStartedActivity() != null);
        Intent share = shadowOf(preview).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getParcelableExtra(Intent.EXTRA_STREAM).toString().endsWith(".jpg"));

        // Pointing imgPath at an image the server lacks makes the share fail, and the toast the
        // test waits for carries the 404 status.
        PreviewActivity.imgPath = server + "/img/missing_0.png";
        preview.findViewById(R.id.tvShare).performClick();
        idleUntil(() -> lastToast() != null && lastToast().contains("404"));
    }

    @Test
    public void zoneTitleOpensZoneDetails() {
        WallpaperZoneListActivity list = zoneList();
        list.findViewById(R.id.tvTitle).performClick();
        WallpaperZoneDetailsActivity details = follow(list, WallpaperZoneDetailsActivity.class);
        assertEquals("动漫", ((TextView) details.findViewById(R.id.tvTitle)).getText().toString());
    }

    /**
     * A load-more that returns nothing still counts as a page (page 3), ends the footer and keeps
     * the 20 items. A refresh that cannot connect also keeps the list. A zone list for zoneCute
     * built while the server is unreachable ends its refresh with no items.
     */
    @Test
    public void failedOrEmptyPagesKeepTheListAndEndTheRefresh() {
        HomeActivity home = home();
        HomeFragment fragment = (HomeFragment) home.getSupportFragmentManager().getFragments().get(0);
        List<StkResBean> grid = HomeFragment.getAdapter(fragment).getData();
        SmartRefreshLayout refresh = home.findViewById(R.id.refreshLayout);
        idleUntil(() -> grid.size() == 15);
        refresh.autoLoadMore();
        idleUntil(() -> grid.size() == 20);
        assertTrue(grid.get(19).getUrl().contains("homeHot_19"));
        refresh.autoLoadMore(); // page 3 is empty
        // The wait needs both the page counter at 3 and the footer gone, because the size stays 20
        // whether or not page 3 has finished.
        idleUntil(() -> HomeFragment.getPage(fragment) == 3 && !busy(refresh));
        assertEquals(20, grid.size());

        System.setProperty("stk.server", "http://127.0.0.1:1");
        // autoRefresh returning true shows the refresh started; after the failure the list still
        // holds its 20 items instead of being cleared.
        assertTrue(refresh.autoRefresh());
        idleUntil(() -> !busy(refresh));
        assertEquals(20, grid.size());
        WallpaperZoneListActivity.hashid = "zoneCute";
        WallpaperZoneListActivity list = Robolectric.buildActivity(WallpaperZoneListActivity.class).setup().get();
        idleUntil(() -> !busy(list.mDataBinding.refreshLayout));
        assertEquals(0, WallpaperZoneListActivity.getAdapter(list).getData().size());
    }

    /**
     * An empty keyword shows the g_keyword_empty toast and leaves the keyword null with the hint
     * shown. An unknown keyword and a failed request both end with the search_no_result toast.
     */
    @Test
    public void searchMistakesAndMisses() {
        SearchActivity search = open(home(), R.id.tvHomeSearch);
        ActivitySearchBinding b = search.mDataBinding;
        b.tvSearch.performClick();
        assertEquals(search.getString(R.string.g_keyword_empty), lastToast());
        assertNull(SearchActivity.getKeyword(search));
        assertEquals(View.VISIBLE, b.hintLayout.getVisibility());

        String noResult = search.getString(R.string.search_no_result);
        b.searchInput.setText("zzz");
        b.tvSearch.performClick();
        idleUntil(() -> noResult.equals(lastToast()));
        assertEquals(View.VISIBLE, b.hintLayout.getVisibility());

        System.setProperty("stk.server", "http://127.0.0.1:1");
        // The previous toast already reads search_no_result, so the wait counts toasts instead of
        // comparing text; a new toast shows that the failed request was reported.
        int toasts = ShadowToast.shownToastCount();
        b.searchInput.setText("热门");
        b.tvSearch.performClick();
        idleUntil(() -> ShadowToast.shownToastCount() > toasts);
        assertEquals(noResult, lastToast());
        // The failed search adds nothing to the adapter.
        assertEquals(0, SearchActivity.getAdapter(search).getData().size());
    }

    /**
     * Child 1 of the refresh layout stays GONE, so no refresh began, and a further second of
     * idling still leaves the adapter empty.
     */
    @Test
    public void zoneListWithoutHashidLoadsNothing() {
        WallpaperZoneListActivity list = Robolectric.buildActivity(WallpaperZoneListActivity.class).setup().get();
        assertEquals(View.GONE, list.mDataBinding.refreshLayout.getChildAt(1).getVisibility()); // no refresh began
        // Gives any delayed load a second to run before the adapter is checked.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(0, WallpaperZoneListActivity.getAdapter(list).getData().size());
    }

    // --- driving helpers ---

    private static HomeActivity home() {
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    /** The zone list of the second zone entry, opened through the zone screen. */
    private static WallpaperZoneListActivity zoneList() {
        WallpaperZoneActivity zone = open(home(), R.id.tvHomeZone);
        idleUntil(() -> WallpaperZoneActivity.getTagResBeans(zone).size() == 3);
        return open(zone, R.id.ivZone2);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Activity> T open(Activity from, int viewId) {
        from.findViewById(viewId).performClick();
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            return (T) Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()),
                    intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Like open, but the caller has already made the click, and the started class is checked
     * against cls first.
     */
    private static <T extends Activity> T follow(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /**
     * Pops the next started intent, so repeated calls check intents in the order they were
     * started.
     */
    private static void assertStarted(Activity from, Class<?> cls) {
        assertEquals(cls.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Measures and lays out the list at 1080 by 1920 px so view holders exist; without a layout
     * pass, findViewHolderForAdapterPosition has no holder for the position.
     */
    private static void clickItem(RecyclerView view, int position) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        view.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** A header or footer still shows: the refresh or load-more has not ended. */
    private static boolean busy(SmartRefreshLayout layout) {
        // Idles 500 ms first so a finishing animation can hide the header or footer; children from
        // index 1 on are then checked, and child 0 is skipped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        for (int i = 1; i < layout.getChildCount(); i++) {
            if (layout.getChildAt(i).getVisibility() == View.VISIBLE) {
                return true;
            }
        }
        return false;
    }

    /**
     * getTextSize is in pixels, so the sp size is converted with the display metrics; at a scaled
     * density of 2, 18 sp is 36 px. The 0.01 tolerance absorbs float rounding.
     */
    private static void assertTabStyle(TabLayout.Tab tab, int sp, int color, int iconVisibility) {
        TextView title = tab.getCustomView().findViewById(R.id.tabTitle);
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                title.getResources().getDisplayMetrics());
        assertEquals(px, title.getTextSize(), 0.01);
        assertEquals(color, title.getCurrentTextColor());
        assertEquals(iconVisibility, tab.getCustomView().findViewById(R.id.tabIcon).getVisibility());
    }
}
