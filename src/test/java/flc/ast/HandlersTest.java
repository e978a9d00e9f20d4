/*
 * Drives AdListenerAdapter and AdListenerHolder, which take a target object and an integer that
 * picks the branch of their shared methods that handles a call, and checks that each branch
 * reaches the right callback. Most tests give the target the recorder rec, so every event the code
 * emits is added to ev as a SparseArray, and lastCode and last read the newest one. Tests that
 * post work idle the main Robolectric looper before asserting. The GL lookups run against the
 * GlLookup shadow, which @Config registers on that one test.
 */
package flc.ast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.SparseArray;
import android.widget.ImageView;

import com.blankj.utilcode.util.CacheDiskStaticUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SPUtils;
import com.kwad.sdk.api.KsFeedAd;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;
import com.stark.imgedit.ImgEditActivity;
import com.stark.more.CommonMoreInfoActivity;
import com.stark.picselect.activity.PictureSelectActivity;
import com.stark.picselect.fragment.SelectAllFragment;
import com.stark.picselect.fragment.SelectPhotoFragment;
import com.stark.picselect.fragment.SelectVideoFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLog;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.net.InetSocketAddress;
import java.net.ProxySelector;
import java.util.*;
import java.util.function.Function;

import javax.net.SocketFactory;

import ad.bridge.AdListenerAdapter;
import app.ad.listener.AdListenerHolder;
import app.executor.DispatchRunnable;
import app.executor.ExecutorHolder;
import app.feed.FeedAdLoadListener;
import app.feed.FeedAdSession;
import cause.TaskStatus;
import core.DataHolder;
import dispatch.HandlerRunnable;
import download.DownloadTask;
import download.TaskEventListener;
import flc.ast.view.MyTitleView;
import gdtadapter.GdtFullVideoAd;
import gdtcustom.*;
import gl.ShaderLocation;
import holder.*;
import mediation.*;
import okhttp3.*;
import okhttp3.EventListener;
import shader.ShaderException;
import splash.SplashAdLoader;
import stark.common.apis.stk.AppSwitchApi;
import stark.common.apis.stk.bean.AppSwitchBean;
import stark.common.basic.retrofit.IReqRetCallback;
import zoom.ZoomController;

/** The handlers outside callers (ad SDKs, downloader, libraries) reach, run on the stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class HandlersTest {
    /**
     * Key under which each recorded SparseArray holds its event code; lastCode reads it, and the
     * tests compare it only with literal codes.
     */
    private static final int CODE = -99999987;
    /**
     * Events in the order they were emitted. Only the newest is read, so a call that emits nothing
     * leaves the previous event on top and a later assertion sees that one.
     */
    private final List<SparseArray<Object>> ev = new ArrayList<>();
    /**
     * Method reference to ev.add, so the callback's return value is always true. It is assigned to
     * every target field that expects this callback.
     */
    private final Function<SparseArray<Object>, Object> rec = ev::add;

    /**
     * Unboxes the newest event's code. It throws IndexOutOfBoundsException when nothing has been
     * recorded, and NullPointerException when the event has no CODE entry.
     */
    private int lastCode() {
        return (Integer) ev.get(ev.size() - 1).get(CODE);
    }

    /**
     * Returns null for a key the newest event lacks, as SparseArray.get does, so assertSame and
     * assertNull can tell a missing payload from a present one.
     */
    private Object last(int key) {
        return ev.get(ev.size() - 1).get(key);
    }

    /** The splash gate ends the splash through onFinish unless the app config lets the ad loader run. */
    @Test
    public void splashGateEndsAtOnceWhenConfigSkipsAds() {
        // These preferences persist between iterations, so each row below rewrites all three keys
        // before it calls the gate.
        SPUtils config = SPUtils.getInstance("app_config");
        // One-element arrays let the anonymous loader and the onFinish lambda update the counters.
        int[] shown = {0};
        int[] finished = {0};
        // The loader always reports available and only counts shows. shown therefore counts the
        // rows the gate lets through, and finished counts the rows it ends at once.
        AdListenerHolder gate = new AdListenerHolder(new SplashAdLoader() {
            public boolean isAvailable() { return true; }

            public void showSplashAd(stark.common.core.splash.ADBaseSplashActivity a, android.widget.FrameLayout c,
                    String id, adcallback.SplashAdCallback cb) { shown[0]++; }
        }, 0);
        // skip_ad, ad_enabled, real_user_device: only the last row lets the loader run.
        boolean[][] settings = {{true, true, true}, {false, false, true}, {false, true, false}, {false, true, true}};
        // Four rows: three end through onFinish, and the fourth reaches the loader, which never
        // calls onFinish. That gives finished 3 and shown 1.
        for (boolean[] s : settings) {
            config.put("skip_ad", s[0]);
            config.put("ad_enabled", s[1]);
            config.put("real_user_device", s[2]);
            gate.showSplashAd(null, null, "splash", () -> finished[0]++);
        }
        assertEquals(3, finished[0]);
        assertEquals(1, shown[0]);
        // After all four rows the gate still answers available, matching the loader it wraps.
        assertTrue(gate.isAvailable());
    }

    /** Splash, banner, interstitial, express video and reward events reach their callbacks with their codes. */
    @Test
    public void adEventsReachMediationCallbacks() {
        SplashAdHolder splash = new SplashAdHolder();
        splash.callback = rec;
        splash.adData = new SplashAdData();
        splash.adData.callback = rec;
        // Type 0 routes these calls to the splash branch. onADLoad sets loaded and emits an event
        // whose key 50005 holds the same adData object, checked by identity.
        AdListenerAdapter splashListener = new AdListenerAdapter(splash, 0);
        splashListener.onADLoad();
        assertTrue(splash.loaded);
        assertEquals(60000, lastCode());
        assertSame(splash.adData, last(50005));
        splashListener.onADShow();
        assertEquals(60002, lastCode());
        // The show event carries Void.class under a second key, compared by identity.
        assertSame(Void.class, last(-99999985));

        // Banner: the first of receive / no-ad is reported, the price of a view without one as 0.
        BannerBridge banner = new BannerBridge();
        banner.mBannerView = new UnifiedBannerView();
        banner.mGMAd = rec;
        banner.mGMAdSlotBanner = new AdSlot();
        List<String> slot = new ArrayList<>();
        banner.mGMAdSlotBanner.adCallback = new AdSlot.AdCallback() {
            public boolean isClientBidding() { return true; }

            public boolean isMultiBidding() { return false; }

            public void notifyAdSuccess(Object ad, Object bridge) { slot.add("success"); }

            public void notifyAdFailed(int code, String msg) { slot.add("failed"); }
        };
        // Type 10 selects the banner branch. onNoAD after onADReceive adds nothing to slot, so the
        // slot callback hears only the first outcome.
        AdListenerAdapter bannerListener = new AdListenerAdapter(banner, 10);
        bannerListener.onADReceive();
        bannerListener.onNoAD(new AdError(5004, "no ad"));
        assertEquals(List.of("success"), slot);
        assertEquals(0.0, banner.cpm, 0);
        bannerListener.onADClicked();
        // The click is reported through mGMAd, the field that was set to rec.
        assertEquals(1009, lastCode());

        InterstitialLoader interstitial = new InterstitialLoader();
        interstitial.loadCallback = rec;
        // With type 20 the holder routes interstitial calls. The receive event carries the
        // interstitial object that the loader holds afterwards.
        AdListenerHolder interstitialListener = new AdListenerHolder(interstitial, 20);
        interstitialListener.onADReceive();
        assertEquals(60008, lastCode());
        assertSame(interstitial.interstitial, last(50005));
        // The interstitial object exists only after the receive call, so its callback is set here.
        // The open event goes through it and not through loadCallback.
        interstitial.interstitial.callback = rec;
        interstitialListener.onADOpened();
        assertEquals(60011, lastCode());

        ExpressVideoHolder express = new ExpressVideoHolder();
        express.callback = rec;
        // A completed express video emits through the holder's callback.
        new AdListenerAdapter(express, 0).onVideoComplete(null);
        assertEquals(60005, lastCode());
        // A click on the video is a click, not a completion; a full-video ad (type 9) ignores resume.
        VideoHolder video = new VideoHolder();
        video.callback = rec;
        new AdListenerAdapter(video, 20).onVideoClicked();
        assertEquals(60004, lastCode());
        // No callback is set and nothing is asserted, so this call only has to return without
        // throwing.
        new AdListenerHolder(new GdtFullVideoAd(), 9).onVideoResume();

        RewardBridge rewardBridge = new RewardBridge();
        rewardBridge.mGMAd = rec;
        rewardBridge.rewardAmount = 3;
        rewardBridge.rewardName = "coins";
        // An empty map is passed as the reward extras. The event carries a flag and the bridge's
        // amount and name under three keys, read back in that order.
        new AdListenerAdapter(rewardBridge, 12).onReward(Map.of());
        assertEquals(1018, lastCode());
        assertEquals(List.of(true, 3, "coins"), Arrays.asList(last(8017), last(8018), last(8019)));
    }

    /** Each wrapped native ad gets a listener whose branches handle it. */
    @Test
    public void wrappedNativeAdsGetTheirOwnHandlers() {
        // One empty anonymous ad is enough, because each wrapper is read back and driven only
        // through its listener.
        List<NativeUnifiedADData> loaded = List.of(new NativeUnifiedADData() {
        });
        NativeFeedHolder feedHolder = new NativeFeedHolder();
        feedHolder.callback = rec;
        // Type 18 wraps the loaded ad and emits the wrapper under key 50005.
        new AdListenerAdapter(feedHolder, 18).onADLoaded(loaded);
        NativeFeedData data = (NativeFeedData) last(50005);
        data.callback = rec;
        // The wrapper's listener emits through data.callback, which is why that field is set
        // first.
        clickAndExpose(data.listener);

        NativeFeedLoader feedLoader = new NativeFeedLoader();
        feedLoader.loadCallback = rec;
        // On the holder side, type 0 wraps each ad and delivers the list of wrappers under key
        // 50015, along with the event code checked next.
        new AdListenerHolder(feedLoader, 0).onADLoaded(loaded);
        assertEquals(60000, lastCode());
        NativeFeedAd feedAd = (NativeFeedAd) ((List<?>) last(50015)).get(0);
        feedAd.callback = rec;
        clickAndExpose(feedAd.eventListener);

        NativeUnifiedLoader unifiedLoader = new NativeUnifiedLoader();
        unifiedLoader.loadCallback = rec;
        // Type 17 produces the same list shape, with NativeUnifiedAd wrappers.
        new AdListenerHolder(unifiedLoader, 17).onADLoaded(loaded);
        NativeUnifiedAd unifiedAd = (NativeUnifiedAd) ((List<?>) last(50015)).get(0);
        unifiedAd.callback = rec;
        clickAndExpose(unifiedAd.eventListener);
    }

    /**
     * Shared check that a listener's click and exposure each emit their own code through the
     * callback the caller assigned.
     */
    private void clickAndExpose(com.qq.e.ads.nativ.NativeADEventListener listener) {
        listener.onADClicked();
        assertEquals(60004, lastCode());
        listener.onADExposed();
        assertEquals(60009, lastCode());
    }

    /** A Kuaishou feed load starts a presenter for the first ad (posted while busy); failures are reported. */
    @Test
    public void kuaishouFeedLoadStartsPresenterOrReportsFailure() {
        FeedAdSession session = new FeedAdSession();
        List<String> failures = new ArrayList<>();
        session.listener = (code, msg) -> failures.add(code + " " + msg);
        // The listener writes into the session it wraps, so the session's presenter, busy flag and
        // failure listener are shared state.
        FeedAdLoadListener listener = new FeedAdLoadListener(session);
        KsFeedAd ad = new KsFeedAd();
        // The leading null is passed over, and the presenter is built for the first non-null ad.
        listener.onFeedAdLoad(Arrays.asList(null, ad, new KsFeedAd()));
        assertSame(ad, session.presenter.ad);
        // While busy is set, the load posts the presenter start to the main looper instead of
        // running it, so presenter stays null until the looper idles.
        session.busy = true;
        session.presenter = null;
        listener.onFeedAdLoad(List.of(ad));
        assertNull(session.presenter);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(ad, session.presenter.ad);
        // An empty list reports code 80001 with a fixed message. onError passes its own code and
        // message on unchanged.
        listener.onFeedAdLoad(List.of());
        listener.onError(40003, "no fill");
        assertEquals(List.of("80001 load成功，list为空", "40003 no fill"), failures);
    }

    /** A fetched switch bean is cached as JSON and handed on; without one the cache (or "enabled") answers. */
    @Test
    public void appSwitchCachesBeanAndFallsBack() {
        // The cache key is derived from the API method name, so the test reads the same entry the
        // callback writes.
        String key = AppSwitchApi.getCacheKey("getFreeNumUseSwitch");
        // Clears any value left by earlier runs, so the first offline result has no cache to fall
        // back on.
        CacheDiskStaticUtils.remove(key);
        List<Object> got = new ArrayList<>();
        AdListenerHolder appSwitch = new AdListenerHolder((IReqRetCallback<Object>) (ok, msg, data) -> got.add(data), 0);
        // Offline with an empty cache, the callback receives true.
        appSwitch.onResult(false, "offline", null);
        AppSwitchBean bean = new AppSwitchBean();
        // A fetched bean is stored as JSON. A new AppSwitchBean serialises as value 0 and the
        // callback receives false.
        appSwitch.onResult(true, "ok", bean);
        assertEquals("{\"value\":0}", CacheDiskStaticUtils.getString(key));
        // Offline again, the cached value 0 answers and the callback receives false, giving true,
        // false, false.
        appSwitch.onResult(false, "offline", null);
        assertEquals(List.of(true, false, false), got);
    }

    /** Every download event reaches task.listener, directly or posted to the handler when the task asks. */
    @Test
    public void downloadEventsReachTaskListener() {
        List<String> got = new ArrayList<>();
        // A dynamic proxy records each invoked method's name, so got lists the listener calls in
        // order without a hand-written listener.
        TaskEventListener listener = (TaskEventListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{TaskEventListener.class}, (p, m, a) -> {
                    got.add(m.getName());
                    return null;
                });
        // A holder built with only a type creates its relay as target; the cast shows it is an
        // AdListenerAdapter.
        AdListenerAdapter relay = (AdListenerAdapter) new AdListenerHolder(0).target;
        DownloadTask task = new DownloadTask();
        task.listener = listener;
        task.callbackIntervalMillis = 100;
        List<String> all = List.of("taskStart", "connectTrialStart", "connectTrialEnd", "downloadFromBeginning",
                "downloadFromBreakpoint", "connectStart", "connectEnd", "fetchStart", "fetchProgress", "fetchEnd", "taskEnd");
        // In the first pass events arrive synchronously, so got is full before the idle. In the
        // second pass each event is posted, so got stays empty until the main looper runs, and
        // then the order must match all.
        for (boolean onHandler : new boolean[]{false, true}) {
            got.clear();
            task.runOnHandler = onHandler;
            relay.taskStart(task);
            relay.connectTrialStart(task, null);
            relay.connectTrialEnd(task, 200, null);
            relay.downloadFromBeginning(task, null, null);
            relay.downloadFromBreakpoint(task, null);
            relay.connectStart(task, 0, null);
            relay.connectEnd(task, 0, 200, null);
            relay.fetchStart(task, 0, 10);
            relay.fetchProgress(task, 0, 5);
            relay.fetchEnd(task, 0, 10);
            relay.taskEnd(task, TaskStatus.ERROR, new IOException("lost"));
            assertEquals(onHandler, got.isEmpty());
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(all, got);
        }
        // The relay records a callback time as it delivers; only a positive reading is checked
        // because the clock value is not fixed.
        assertTrue(task.lastCallbackTime.get() > 0);
    }

    /** Affine inverse, leveled logger, route removal, pending-runnable flush and the dispatch runnable. */
    @Test
    public void adapterHelperCalls() {
        // Worked case: scales 2 and 4 invert to 0.5 and 0.25, and the translations invert to -10/2
        // = -5 and 8/4 = 2. The last row stays 0, 0, 1.
        float[] inverse = new AdListenerAdapter(new float[]{2, 0, 10, 0, 4, -8, 0, 0, 1}).invertAffine().copyMatrixValues();
        assertEquals(Arrays.toString(new float[]{0.5f, 0, -5, 0, 0.25f, 2, 0, 0, 1}), Arrays.toString(inverse));

        ExecutorHolder.logger.logVerbose("v");
        // Level 3 logs at ERROR and level 4 logs nothing, so the tag ends with two entries,
        // verbose then error.
        ExecutorHolder.logger.logWithLevel(3, "e", null);
        ExecutorHolder.logger.logWithLevel(4, "dropped", null);
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("ExecutorHolder");
        assertEquals(2, logs.size());
        assertEquals(Log.VERBOSE, logs.get(0).type);
        assertEquals(Log.ERROR, logs.get(1).type);

        // A minimal OkHttp Address and Route, built only to have a value to add to the route set
        // and remove again.
        Address address = new Address("h", 80, Dns.SYSTEM, SocketFactory.getDefault(), null, null, null,
                Authenticator.NONE, null, List.of(Protocol.HTTP_1_1),
                List.of(ConnectionSpec.CLEARTEXT), ProxySelector.getDefault());
        Route route = new Route(address, java.net.Proxy.NO_PROXY, InetSocketAddress.createUnresolved("h", 80));
        AdListenerAdapter routes = new AdListenerAdapter();
        ((Set<Object>) routes.target).add(route);
        // Removing the only route must leave the set that target exposes empty.
        routes.removeRoute(route);
        assertTrue(((Set<?>) routes.target).isEmpty());

        Handler handler = new Handler(Looper.getMainLooper());
        // The factory binds the adapter to this handler and exposes its pending list as target.
        AdListenerAdapter pending = AdListenerAdapter.createForHandler(handler);
        List<Object> queue = (List<Object>) pending.target;
        // Inserts a null ahead of whatever the pending list holds. After the flush, the entry
        // after it must be queued on the handler.
        queue.add(0, null);
        pending.flushPendingRunnables();
        assertTrue(handler.hasCallbacks((HandlerRunnable) queue.get(1)));

        int[] ran = {0};
        DataHolder inner = new DataHolder();
        // The Runnable sits two DataHolders deep, so the dispatch has to unwrap outer and then
        // inner to reach it.
        inner.value = (Runnable) () -> ran[0]++;
        DataHolder outer = new DataHolder();
        outer.value = inner;
        // Of the three second arguments, Integer 0, Double 1.0 and Integer 1, exactly one makes
        // the run reach the Runnable, so ran ends at 1.
        new DispatchRunnable(outer, 0).run();
        new DispatchRunnable(outer, 1.0).run();
        new DispatchRunnable(outer, 1).run();
        assertEquals(1, ran[0]);
    }

    /** The shared memory cache, the event-listener factory and the zoom step. */
    @Test
    public void holderHelperCalls() {
        AdListenerHolder shared = AdListenerHolder.getInstance();
        assertSame(shared, AdListenerHolder.getInstance());
        // The cache size is one eighth of the maximum heap. For example, a 256 MiB maximum gives a
        // size of 32 MiB expressed in the same units.
        assertEquals(Runtime.getRuntime().maxMemory() / 8, ((app.ad.listener.MemoryCache) shared.target).maxSize());

        // The factory returns the listener it was built with, whatever call is passed, here null.
        assertSame(EventListener.NONE, new AdListenerHolder(EventListener.NONE, 0).create(null));

        ImageView image = new ImageView(RuntimeEnvironment.getApplication());
        ZoomController zoom = new ZoomController(image);
        AdListenerHolder zoomer = new AdListenerHolder(zoom, 0);
        // Three requests of 2x end at scale 4, and one request of 0.5x then halves that to 2.
        for (int i = 0; i < 3; i++) {
            zoomer.scaleView(2f, 0, 0);
        }
        assertEquals(4f, zoom.getScale(), 1e-4);
        zoomer.scaleView(0.5f, 0, 0);
        assertEquals(2f, zoom.getScale(), 1e-4);
        // Scaling switches the image to a MATRIX scale type so that the controller's matrix takes
        // effect.
        assertEquals(ImageView.ScaleType.MATRIX, image.getScaleType());
    }

    /** MyTitleView's back, right and title clicks reach their listeners through TitleClickDispatcher. */
    @Test
    public void titleBarClicksReachListeners() {
        MyTitleView title = new MyTitleView(RuntimeEnvironment.getApplication());
        List<Integer> clicks = new ArrayList<>();
        // A title click before any listener is set must not throw and must add nothing to clicks.
        title.findViewById(R.id.tvTitle).performClick();
        title.setClickIvBackListener(v -> clicks.add(0));
        title.setClickIvRightListener(v -> clicks.add(1));
        // The title listener is a field set directly, without a setter.
        title.titleClickListener = v -> clicks.add(2);
        title.findViewById(R.id.ivTitleBack).performClick();
        title.findViewById(R.id.ivTitleRight).performClick();
        title.findViewById(R.id.tvTitle).performClick();
        assertEquals(List.of(0, 1, 2), clicks);
    }

    /** Attribute and uniform lookups go to their GL calls; a missing name or an unknown type throws. */
    @Test
    @Config(shadows = GlLookup.class)
    public void shaderLocationLooksUpByType() {
        // Type 0 looks up an attribute and type 1 a uniform, so they get the shadow's answers 1
        // and 2.
        assertEquals(1, new ShaderLocation(7, 0, "aPosition").location);
        assertEquals(2, new ShaderLocation(7, 1, "uMatrix").location);
        // Looking up an attribute name as a uniform gets -1, which throws with the name in the
        // message.
        RuntimeException missing = assertThrows(RuntimeException.class, () -> new ShaderLocation(7, 1, "aPosition"));
        assertEquals("Unable to locate aPosition in program", missing.getMessage());
        // A type that is neither attribute nor uniform throws ShaderException.
        assertThrows(ShaderException.class, () -> new ShaderLocation(7, 2, "aPosition"));
    }

    /** The GL lookups a linked program with one attribute and one uniform answers. */
    @Implements(GLES20.class)
    public static class GlLookup {
        @Implementation
        protected static int glGetAttribLocation(int program, String name) {
            // Only aPosition resolves; any other name gets -1, GL's answer for a name that is not
            // found.
            return name.equals("aPosition") ? 1 : -1;
        }

        @Implementation
        protected static int glGetUniformLocation(int program, String name) {
            // Only uMatrix resolves as a uniform, which lets one name pass as an attribute and
            // fail as a uniform.
            return name.equals("uMatrix") ? 2 : -1;
        }
    }

    /** Picked items open the picture-select preview; the image-edit and more-info title bars back out or save. */
    @Test
    public void libraryScreensGetTheirCallbacks() {
        PictureSelectActivity select = Robolectric.buildActivity(PictureSelectActivity.class).setup().get();
        SelectAllFragment all = new SelectAllFragment();
        SelectVideoFragment video = new SelectVideoFragment();
        SelectPhotoFragment photo = new SelectPhotoFragment();
        // commitNow attaches the three fragments synchronously, so they have their host activity
        // before their callbacks run.
        select.getSupportFragmentManager().beginTransaction().add(all, "all").add(video, "video").add(photo, "photo")
                .commitNow();
        // Type 6 on the activity refreshes the shown position once.
        new AdListenerAdapter(select, 6).onItemSelected(3, null);
        assertEquals(1, select.positionRefreshes);
        // Each fragment opens the preview with its own tab, 0, 1 or 2, and the tapped position.
        new AdListenerAdapter(all, 7).onItemSelected(4, null);
        assertEquals("0 4", select.previewTab + " " + select.previewPosition);
        new AdListenerAdapter(video, 0).onItemSelected(5, null);
        assertEquals("1 5", select.previewTab + " " + select.previewPosition);
        new AdListenerHolder(photo, 0).onItemSelected(6, null);
        assertEquals("2 6", select.previewTab + " " + select.previewPosition);

        TestUtil.MediaProvider album = TestUtil.mediaStore();
        String picture = RuntimeEnvironment.getApplication().getCacheDir() + "/edit.png";
        // Writes an 8x8 PNG at the path the editor is given, so it has a picture to load and save.
        ImageUtils.save(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888), picture, Bitmap.CompressFormat.PNG);
        Intent intent = new Intent().putExtra("path", picture);
        ImgEditActivity edit = Robolectric.buildActivity(ImgEditActivity.class, intent).setup().get();
        // Type 0 does nothing on this activity: it stays open and nothing is saved.
        new AdListenerHolder(edit, 0).onRightClick(null);
        assertFalse(edit.isFinishing());
        // Type 2 saves the picture to the album, shows a toast and finishes.
        new AdListenerHolder(edit, 2).onRightClick(null);
        assertEquals("Saved to album", TestUtil.lastToast());
        assertEquals(1, album.rows.size());
        assertTrue(edit.isFinishing());

        Activity back = Robolectric.buildActivity(ImgEditActivity.class, intent).setup().get();
        // A left click with type 2 finishes the image editor without saving.
        new AdListenerHolder(back, 2).onLeftClick(null);
        assertTrue(back.isFinishing());
        Activity more = Robolectric.buildActivity(CommonMoreInfoActivity.class).setup().get();
        new AdListenerHolder(more, 0).onLeftClick(null);
        assertTrue(more.isFinishing());
    }
}
