/*
 * Dispatches callbacks from many unrelated listener interfaces on one integer type code, casting
 * the shared target object to whatever class that code's branch expects. Ad SDK events for banner,
 * interstitial, native, reward and video ads become SparseArray bundles handed to the callback
 * held by the wrapped ad or loader. UI events (refresh, load more, title bar, layer selection,
 * photo pick) and request results drive activities and fragments directly. Type and target are
 * fixed at construction, and a target that does not match its branch's cast throws
 * ClassCastException. onADLoaded creates one more holder per loaded native ad, and getInstance
 * lazily builds a shared holder around a MemoryCache.
 */
package app.ad.listener;

import adcallback.SplashAdCallback;

import log.AdLog;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;

import ad.bridge.AdListenerAdapter;

import cache.CacheKey;
import cache.CacheOptions;

import gdtadapter.GdtAdapterConfig;
import gdtadapter.GdtFeedAd;
import gdtadapter.GdtFullVideoAd;
import gdtadapter.GdtNativeAd;

import holder.ErrorInfo;
import gdtcustom.BannerAd;
import gdtcustom.BannerLoader;
import gdtcustom.InterstitialAd;
import gdtcustom.InterstitialLoader;
import gdtcustom.NativeFeedAd;
import gdtcustom.NativeFeedLoader;
import gdtcustom.NativeUnifiedAd;
import gdtcustom.NativeUnifiedLoader;
import gdtcustom.RewardVideoAd;
import gdtcustom.VideoAd;

import com.blankj.utilcode.util.CacheDiskStaticUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bytedance.msdk.adapter.gdt.base.config.MediationInitConfig;
import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;
import com.bytedance.msdk.adapter.gdt.base.utils.MediationApiLog;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.dfa.GDTAppDialogClickListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.listeners.ADRewardListener;
import com.qq.e.comm.util.AdError;
import com.stark.imgedit.ImgEditActivity;
import com.stark.more.CommonMoreInfoActivity;
import com.stark.picselect.activity.PictureSelectActivity;
import com.stark.picselect.fragment.SelectPhotoFragment;
import com.stark.poster.lib.Layer;
import com.stark.poster.lib.OnLayerSelectListener;

import flc.ast.activity.MoreWallpapersActivity;
import flc.ast.activity.SearchActivity;
import flc.ast.activity.WallpaperZoneListActivity;
import flc.ast.fragment.Fragment2;
import flc.ast.fragment.Fragment3;
import flc.ast.fragment.HomeFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import loadmore.LoadMoreListener;

import mediation.EventParams;

import model.ModelSource;

import okhttp3.Call;
import okhttp3.EventListener;

import paging.PageRefreshListener;

import resource.ResourceAdapter;
import resource.ResourceRegistry;

import select.ItemSelectListener;

import splash.SplashAdLoader;

import stark.common.apis.stk.AppSwitchApi;
import stark.common.apis.stk.bean.AppSwitchBean;
import stark.common.basic.device.DeviceCheckUtil;
import stark.common.basic.retrofit.IReqRetCallback;
import stark.common.core.appconfig.AppConfigManager;
import stark.common.core.splash.ADBaseSplashActivity;

import titlebar.TitleBarListener;

import zoom.ZoomController;

/**
 * The class implements every interface at once, so a single instance can be registered anywhere.
 * Only the methods whose branch matches the holder's type are meaningful for it; the other
 * branches would cast target to an unrelated class.
 */
public class AdListenerHolder implements PageRefreshListener, EventListener.Factory, TitleBarListener, NativeADEventListener, UnifiedInterstitialMediaListener, GDTAppDialogClickListener, ItemSelectListener,
        LoadMoreListener, UnifiedBannerADListener, NativeADMediaListener, NativeADUnifiedListener, ADRewardListener, UnifiedInterstitialADListener,
        OnLayerSelectListener, IReqRetCallback, SplashAdLoader {
    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully built holder to
     * other threads.
     */
    public static volatile AdListenerHolder instance;

    /**
     * Selects the branch taken in every switch below. Codes handled include 2, 5, 7, 8, 9, 11, 12,
     * 13, 14, 15, 17, 18, 20, 23 and 26. Any other code falls into each method's default branch.
     */
    public final int type;
    /**
     * Public and mutable, and each callback casts it anew. The object stored here must be the
     * class the type's branches cast to, or the first callback throws ClassCastException.
     */
    public Object target;

    // Unused no-op callbacks.
    private void onTitleClickIgnored(final View view) {}

    private void onLeftClickIgnored(final View view) {}

    private void onRightClickIgnored(final View view) {}

    private void onStatusChangedIgnored() {}

    private void onVideoInitIgnored() {}

    private void onVideoLoadingIgnored() {}

    private void onVideoStopIgnored() {}

    private void onVideoCachedIgnored() {}

    private void onVideoReadyIgnored() {}

    private void onVideoPageOpenIgnored() {}

    private void onVideoPageCloseIgnored() {}

    private void onRenderSuccessIgnored() {}

    private void onRenderFailIgnored() {}

    private void onAdErrorIgnored(final AdError adError) {}

    private void onNoAdIgnored(final AdError adError) {}

    private void onVideoErrorIgnored(final AdError adError) {}

    private void onLoadErrorIgnored(final AdError adError) {}

    /**
     * Leaves target null and does nothing with the boolean except tell this constructor apart from
     * the one-int form. The caller must set target before any callback arrives, as getInstance
     * does.
     */
    public AdListenerHolder(final int type, final boolean ignored) {
        this.type = type;
    }

    /**
     * Builds its own target from the type: 5 gets a new ResourceRegistry, and every other code
     * gets an AdListenerAdapter bound to a main-looper Handler with the argument 5.
     */
    public AdListenerHolder(final int type) {
        this.type = type;
        switch (type) {
            default: target = new AdListenerAdapter(new Handler(Looper.getMainLooper()), 5);
                break;
            case 5: target = new ResourceRegistry();
                break;
        }
    }

    /**
     * Binds an existing object. onADLoaded uses this form for each wrapped ad, with type 23 for
     * feed ads and 18 for unified ads.
     */
    public AdListenerHolder(Object target, final int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * The unlocked first check skips the lock once the holder exists. The second check inside the
     * lock stops two racing threads from each creating a holder.
     */
    public static AdListenerHolder getInstance() {
        if (instance == null) {
            synchronized (AdListenerHolder.class) {
                if (instance == null) {
                    final AdListenerHolder holder = new AdListenerHolder(0, false);
                    // Sizes the cache at one eighth of the maximum heap, truncated to int. For
                    // example, a maxMemory of 536870912 gives 67108864.
                    holder.target = new MemoryCache((int) (Runtime.getRuntime().maxMemory() / 8L));
                    // Assigned only after target is set, so no thread can read the volatile field
                    // and see a holder whose target is still null.
                    instance = holder;
                }
            }
        }
        return instance;
    }

    @Override
    public void showSplashAd(ADBaseSplashActivity splashActivity, FrameLayout container, String adId, SplashAdCallback callback) {
        AppConfigManager config;
        // Short-circuit order means isAdEnabled and the device check run only when shouldSkipAd
        // returns false. Any one of the three conditions ends the splash at once through onFinish.
        if ((config = AppConfigManager.getInstance()).shouldSkipAd(splashActivity) || !config.isAdEnabled() || !DeviceCheckUtil.isRealUserDevice()) {
            callback.onFinish();
            // Returning here keeps the callback from also reaching the loader, so onFinish is not
            // triggered twice by this path.
            return;
        }
        ((SplashAdLoader) target).showSplashAd(splashActivity, container, adId, callback);
    }

    @Override
    public void onRefresh() {
        switch (type) {
            case 14:
                WallpaperZoneListActivity.setPage((WallpaperZoneListActivity) target, 1);
                WallpaperZoneListActivity.loadHashidData((WallpaperZoneListActivity) target);
                return;
            case 12:
                SearchActivity.setPage((SearchActivity) target, 1);
                ((SearchActivity) target).getSearchData();
                return;
        }
        Fragment2.setPage((Fragment2) target, 1);
        Fragment2.reloadHotHead((Fragment2) target);
    }

    @Override
    public boolean isAvailable() {
        // Plain delegation, so target must be a SplashAdLoader for any holder that is asked.
        return ((SplashAdLoader) target).isAvailable();
    }

    @Override
    public EventListener create(final Call call) {
        // Ignores the call and returns the same object each time, so every OkHttp call made
        // through this factory shares one listener instance.
        return (EventListener) target;
    }

    @Override
    public void onItemSelected(final int position, final Object item) {
        ((PictureSelectActivity) ((SelectPhotoFragment) target).getActivity()).goPreview(2, position);
    }

    @Override
    public void dismiss(final Layer selectedLayer) {
        // Reference comparison: the selection and menu are cleared only when the dismissed layer
        // is the one currently selected. A late dismiss for a different layer leaves the current
        // selection intact.
        if (Fragment3.getSelectedLayer((Fragment3) target) == selectedLayer) {
            Fragment3.setSelectedLayer((Fragment3) target, null);
            ((Fragment3) target).mDataBinding.posterView.dismissMenu();
        }
    }

    /**
     * Uses neither type nor target. It just builds a ResourceAdapter from the three arguments.
     */
    public ResourceAdapter createAdapter(final ModelSource source, final CacheKey key, final CacheOptions options) {
        return new ResourceAdapter(source, key, options);
    }

    public void scaleView(final float scale, final float focusX, final float focusY) {
        final ZoomController controller;
        // Scaling is applied while the current scale is below maxScale, or whenever the factor
        // shrinks the view. With maxScale 3.0 and a current scale of 3.0, a factor of 1.2 is
        // ignored but 0.8 is applied.
        if ((controller = (ZoomController) target).getScale() < controller.maxScale || scale < 1.0f) {
            controller.matrix.postScale(scale, scale, focusX, focusY);
            // The matrix change takes effect on the view only through applyMatrix, so it must
            // follow postScale.
            controller.applyMatrix();
        }
    }

    @Override
    public void onLeftClick(final View view) {
        // Type 2 leaves the image editor; every other type assumes target is a
        // CommonMoreInfoActivity.
        switch (type) {
            default: ((CommonMoreInfoActivity) target).onBackPressed();
                break;
            case 2: ((ImgEditActivity) target).onBackPressed();
                break;
        }
    }

    @Override
    public void onLoadMore() {
        switch (type) {
            case 14:
                WallpaperZoneListActivity.setPage((WallpaperZoneListActivity) target, WallpaperZoneListActivity.getPage((WallpaperZoneListActivity) target) + 1);
                WallpaperZoneListActivity.loadHashidData((WallpaperZoneListActivity) target);
                return;
            case 12:
                SearchActivity.setPage((SearchActivity) target, SearchActivity.getPage((SearchActivity) target) + 1);
                ((SearchActivity) target).getSearchData();
                return;
        }
        Fragment2.setPage((Fragment2) target, Fragment2.getPage((Fragment2) target) + 1);
        Fragment2.reloadHotHead((Fragment2) target);
    }

    @Override
    public void onTitleClick(View view) {}

    @Override
    public void onRightClick(View view) {
        // Only the image editor (type 2) reacts, by saving; other types ignore the right button.
        switch (type) {
            case 2: ((ImgEditActivity) target).save();
                break;
            default: break;
        }
    }

    @Override
    public void onADClicked() {
        // Type 18 and the default feed branch notify the wrapped ad itself. Types 15 and 20 reach
        // the ad through its loader. Type 8 forwards to mGMAd, and 7 calls GdtFeedAd's own
        // notifier.
        switch (type) {
            case 18:
                AdLog.log("onADClicked");
                ((NativeUnifiedAd) target).notifyClick();
                return;
            case 15:
                AdLog.log("onADClicked ");
                final BannerAd bannerAd;
                // bannerAd exists only after onADReceive has created it, so a click before a
                // successful receive is dropped silently.
                if ((bannerAd = ((BannerLoader) target).bannerAd) != null && bannerAd.callback != null) {
                    final SparseArray<Object> bannerParams = new SparseArray<>();
                    // EventParams fills the bundle with the event code 60004 and the keys
                    // -99999987 and -99999985. The load callbacks below fill the same two keys
                    // directly with put.
                    EventParams.put(60004, bannerParams, -99999987, -99999985, Void.class);
                    bannerAd.callback.apply(bannerParams);
                }
                return;
            case 20:
                AdLog.log("onADClicked");
                final InterstitialAd interstitial;
                if ((interstitial = ((InterstitialLoader) target).interstitial) != null && interstitial.callback != null) {
                    final SparseArray<Object> interstitialParams = new SparseArray<>();
                    EventParams.put(60004, interstitialParams, -99999987, -99999985, Void.class);
                    interstitial.callback.apply(interstitialParams);
                }
                return;
            case 8:
                final MediationBaseAdBridge bridge;
                // The GdtNativeAd cast is held as its MediationBaseAdBridge type to reach mGMAd.
                // With no mGMAd the event goes nowhere.
                if ((bridge = (GdtNativeAd) target).mGMAd != null) {
                    final SparseArray<Object> bridgeParams = new SparseArray<>();
                    // Bridge events use their own code set, 1009 here, distinct from the 600xx
                    // codes sent to the gdtcustom callbacks.
                    EventParams.put(1009, bridgeParams, -99999987, -99999985, (Class)Void.class);
                    bridge.mGMAd.apply(bridgeParams);
                    return;
                }
                return;
            case 7:
                ((GdtFeedAd) target).notifyOnClickAd();
                return;
            default: AdLog.log("onADClicked");
                ((NativeFeedAd) target).notifyClick();
                return;
        }
    }

    @Override
    public void onADClosed() {
        // Type 15 reports to the banner; every other type assumes target is an InterstitialLoader.
        // Both send event code 60006.
        switch (type) {
            case 15:
                AdLog.log("onADClosed ");
                final BannerAd bannerAd;
                if ((bannerAd = ((BannerLoader) target).bannerAd) != null && bannerAd.callback != null) {
                    final SparseArray<Object> bannerParams = new SparseArray<>();
                    EventParams.put(60006, bannerParams, -99999987, -99999985, Void.class);
                    bannerAd.callback.apply(bannerParams);
                }
                return;
            default:
                AdLog.log("onADClose");
                final InterstitialAd interstitial;
                // As with clicks, the close is dropped when onADReceive has not yet created the
                // interstitial wrapper or no callback is set.
                if ((interstitial = ((InterstitialLoader) target).interstitial) != null && interstitial.callback != null) {
                    final SparseArray<Object> interstitialParams = new SparseArray<>();
                    EventParams.put(60006, interstitialParams, -99999987, -99999985, Void.class);
                    interstitial.callback.apply(interstitialParams);
                }
        }
    }

    @Override
    public void onADError(AdError adError) {
        // Errors through this entry point are ignored for every type.
        switch (type) {
            case 0:
            default: break;
        }
    }

    @Override
    public void onADExposed() {
        // For types 18 and the default, the callback is read from the ad object bound in
        // onADLoaded, not from its loader. Types 8 and 7 mirror onADClicked with the bridge code
        // 1008 and GdtFeedAd's own notifier.
        switch (type) {
            case 18:
                AdLog.log("onADExposed");
                final NativeUnifiedAd unifiedAd;
                if ((unifiedAd = (NativeUnifiedAd) target).callback != null) {
                    final SparseArray<Object> unifiedParams = new SparseArray<>();
                    EventParams.put(60009, unifiedParams, -99999987, -99999985, Void.class);
                    unifiedAd.callback.apply(unifiedParams);
                }
                return;
            case 8:
                final MediationBaseAdBridge bridge;
                if ((bridge = (GdtNativeAd) target).mGMAd != null) {
                    final SparseArray<Object> bridgeParams = new SparseArray<>();
                    EventParams.put(1008, bridgeParams, -99999987, -99999985, (Class)Void.class);
                    bridge.mGMAd.apply(bridgeParams);
                    return;
                }
                return;
            case 7:
                ((GdtFeedAd) target).notifyOnShowAd();
                return;
            default: AdLog.log("onADExposed");
                final NativeFeedAd feedAd;
                if ((feedAd = (NativeFeedAd) target).callback != null) {
                    final SparseArray<Object> feedParams = new SparseArray<>();
                    EventParams.put(60009, feedParams, -99999987, -99999985, Void.class);
                    feedAd.callback.apply(feedParams);
                }
                return;
        }
    }

    @Override
    public void onADExposure() {
        // Interstitial and banner exposures share event code 60009 with the native exposure in
        // onADExposed.
        switch (type) {
            default: AdLog.log("onADExposure");
                final InterstitialAd interstitial;
                if ((interstitial = ((InterstitialLoader) target).interstitial) != null && interstitial.callback != null) {
                    final SparseArray<Object> interstitialParams = new SparseArray<>();
                    EventParams.put(60009, interstitialParams, -99999987, -99999985, Void.class);
                    interstitial.callback.apply(interstitialParams);
                }
                break;
            case 15:
                AdLog.log("onADExposure ");
                final BannerAd bannerAd;
                if ((bannerAd = ((BannerLoader) target).bannerAd) != null && bannerAd.callback != null) {
                    final SparseArray<Object> bannerParams = new SparseArray<>();
                    EventParams.put(60009, bannerParams, -99999987, -99999985, Void.class);
                    bannerAd.callback.apply(bannerParams);
                }
                break;
        }
    }

    @Override
    public void onADLeftApplication() {
        // The same loader lookup as onADExposure, with event code 60012.
        switch (type) {
            default: AdLog.log("onADLeftApplication");
                final InterstitialAd interstitial;
                if ((interstitial = ((InterstitialLoader) target).interstitial) != null && interstitial.callback != null) {
                    final SparseArray<Object> interstitialParams = new SparseArray<>();
                    EventParams.put(60012, interstitialParams, -99999987, -99999985, Void.class);
                    interstitial.callback.apply(interstitialParams);
                }
                break;
            case 15:
                AdLog.log("onADLeftApplication ");
                final BannerAd bannerAd;
                if ((bannerAd = ((BannerLoader) target).bannerAd) != null && bannerAd.callback != null) {
                    final SparseArray<Object> bannerParams = new SparseArray<>();
                    EventParams.put(60012, bannerParams, -99999987, -99999985, Void.class);
                    bannerAd.callback.apply(bannerParams);
                }
                break;
        }
    }

    @Override
    public void onADLoaded(final List list) {
        // Logs a size of 0 when the SDK passes a null list, so the log line itself never throws.
        AdLog.log("onADLoaded native list = " + list + " list.size = " + ((list != null) ? list.size() : 0));
        switch (type) {
            default:
                // With no loadCallback or a null list, nothing is reported and the ads are
                // dropped. An empty list still produces a callback carrying an empty list with
                // code 60000.
                if (((NativeFeedLoader) target).loadCallback != null && list != null) {
                    final SparseArray<Object> feedParams = new SparseArray<>();
                    // Presized to the incoming count so that adding each wrapper never grows the
                    // array.
                    final ArrayList feedAds = new ArrayList(list.size());
                    // Unchecked cast: an element that is not a NativeUnifiedADData throws
                    // ClassCastException partway through the loop, before any callback is made.
                    for (final NativeUnifiedADData data : (List<NativeUnifiedADData>) list) {
                        final NativeFeedAd feedAd = new NativeFeedAd();
                        feedAd.isExpress = false;
                        // Each wrapped ad gets its own holder bound to that ad: 23 for feed ads,
                        // 18 for unified ads in the type 17 branch.
                        feedAd.eventListener = new AdListenerHolder(feedAd, 23);
                        feedAd.adData = data;
                        feedAds.add(feedAd);
                    }
                    // The wrapped ads travel under key 50015, next to the status code 60000 under
                    // -99999987 and null under -99999985.
                    feedParams.put(50015, feedAds);
                    feedParams.put(-99999987, 60000);
                    feedParams.put(-99999985, null);
                    ((NativeFeedLoader) target).loadCallback.apply(feedParams);
                    break;
                }
                break;
            case 17:
                // The type 17 branch builds the same bundle as the feed branch, with
                // NativeUnifiedAd wrappers instead. Insertion order does not matter in a
                // SparseArray.
                if (((NativeUnifiedLoader) target).loadCallback != null && list != null) {
                    final SparseArray<Object> unifiedParams = new SparseArray<>();
                    unifiedParams.put(-99999987, 60000);
                    unifiedParams.put(-99999985, null);
                    final ArrayList<Object> unifiedAds = new ArrayList<Object>(list.size());
                    for (final NativeUnifiedADData data : (List<NativeUnifiedADData>) list) {
                        final NativeUnifiedAd unifiedAd = new NativeUnifiedAd();
                        unifiedAd.isExpress = false;
                        unifiedAd.eventListener = new AdListenerHolder(unifiedAd, 18);
                        unifiedAd.adData = data;
                        unifiedAds.add(unifiedAd);
                    }
                    unifiedParams.put(50015, unifiedAds);
                    ((NativeUnifiedLoader) target).loadCallback.apply(unifiedParams);
                    break;
                }
                break;
        }
    }

    @Override
    public void onADOpened() {
        // No type switch, so any holder that receives this event must wrap an InterstitialLoader.
        AdLog.log("onADOpened");
        final InterstitialAd interstitial;
        if ((interstitial = ((InterstitialLoader) target).interstitial) != null && interstitial.callback != null) {
            final SparseArray<Object> params = new SparseArray<>();
            EventParams.put(60011, params, -99999987, -99999985, Void.class);
            interstitial.callback.apply(params);
        }
    }

    @Override
    public void onADReceive() {
        switch (type) {
            case 15:
                AdLog.log("onADReceive");
                final BannerLoader bannerLoader;
                // Without a loadCallback nothing happens at all, and no BannerAd is created. Later
                // click, close and exposure events then find bannerAd null and are dropped.
                if ((bannerLoader = (BannerLoader) target).loadCallback != null) {
                    final UnifiedBannerView bannerView;
                    // Each receive with a view replaces bannerAd with a fresh wrapper. If
                    // bannerView is null, whatever bannerAd held before, possibly null, is sent as
                    // is.
                    if ((bannerView = bannerLoader.bannerView) != null) {
                        final BannerAd bannerAd;
                        (bannerAd = new BannerAd()).bannerView = bannerView;
                        bannerLoader.bannerAd = bannerAd;
                    }
                    final SparseArray<Object> bannerParams = new SparseArray<>();
                    bannerParams.put(-99999987, 60008);
                    bannerParams.put(-99999985, null);
                    // The ad travels under key 50005 with status code 60008; the same keys appear
                    // in the interstitial branch.
                    bannerParams.put(50005, bannerLoader.bannerAd);
                    bannerLoader.loadCallback.apply(bannerParams);
                    return;
                }
                break;
            default: AdLog.log("adn onADReceive");
                final InterstitialLoader loader;
                if ((loader = (InterstitialLoader) target).loadCallback != null) {
                    // Unlike the banner branch, the interstitial wrapper is created once and
                    // reused on later receives, so callbacks already attached to it stay in place.
                    if (loader.interstitial == null) {
                        final UnifiedInterstitialAD unifiedAd = loader.unifiedAd;
                        final InterstitialAd interstitial = new InterstitialAd();
                        interstitial.unifiedAd = unifiedAd;
                        loader.interstitial = interstitial;
                    }
                    final SparseArray<Object> interstitialParams = new SparseArray<>();
                    interstitialParams.put(-99999987, 60008);
                    interstitialParams.put(-99999985, null);
                    interstitialParams.put(50005, loader.interstitial);
                    loader.loadCallback.apply(interstitialParams);
                    return;
                }
        }
    }

    @Override
    public void onADStatusChanged() {
        switch (type) {
            case 0:
            default: break;
        }
    }

    @Override
    public void onButtonClick(final int buttonType) {
        // Target must be a GdtAdapterConfig. The event is forwarded only when both the init config
        // and its init callback exist.
        final GdtAdapterConfig adapterConfig = (GdtAdapterConfig) target;
        final MediationInitConfig initConfig;
        if ((initConfig = adapterConfig.initConfig) != null && initConfig.getInitCallback() != null) {
            final SparseArray<Object> params = new SparseArray<>();
            EventParams.put(8212, params, -99999987, -99999985, (Class)Void.class);
            // The pressed button's value goes under key 8095, beside the event code 8212.
            params.put(8095, buttonType);
            adapterConfig.initConfig.getInitCallback().apply(params);
        }
    }

    @Override
    public void onNoAD(final AdError adError) {
        // Types 20 and 17 build a failure bundle themselves: status 60001, null under -99999985,
        // and the SDK error wrapped in ErrorInfo under key 50006. Types 15 and the default hand
        // the error to their loader's static notifyLoadFail.
        switch (type) {
            case 20:
                AdLog.log("adnOnError adError = " + adError);
                final InterstitialLoader loader;
                if ((loader = (InterstitialLoader) target).loadCallback != null) {
                    final SparseArray<Object> interstitialParams = new SparseArray<>();
                    interstitialParams.put(-99999987, 60001);
                    interstitialParams.put(-99999985, null);
                    interstitialParams.put(50006, new ErrorInfo(adError));
                    loader.loadCallback.apply(interstitialParams);
                    // The return only skips the trailing break; with no loadCallback the failure
                    // is logged and nothing more happens.
                    return;
                }
                break;
            case 17:
                AdLog.log("onNoAD adError = " + adError);
                final NativeUnifiedLoader unifiedLoader;
                if ((unifiedLoader = (NativeUnifiedLoader) target).loadCallback != null) {
                    final SparseArray<Object> unifiedParams = new SparseArray<>();
                    unifiedParams.put(-99999987, 60001);
                    unifiedParams.put(-99999985, null);
                    unifiedParams.put(50006, new ErrorInfo(adError));
                    unifiedLoader.loadCallback.apply(unifiedParams);
                    return;
                }
                break;
            case 15:
                AdLog.log("onNoAD adError = " + adError);
                BannerLoader.notifyLoadFail((BannerLoader) target, adError);
                break;
            default: AdLog.log("onNoAD adError = " + adError);
                NativeFeedLoader.notifyLoadFail((NativeFeedLoader) target, adError);
                break;
        }
    }

    @Override
    public void onRenderFail() {
        // Render results are ignored for every type.
        switch (type) {
            case 14:
            default: break;
        }
    }

    @Override
    public void onRenderSuccess() {
        switch (type) {
            case 14:
            default: break;
        }
    }

    @Override
    public void onResult(final boolean success, final String msg, final Object data) {
        switch (type) {
            case 26:
                final List homeList = (List) data;
                // A failure, a null list and an empty list all take the same path, so a last page
                // with no items also ends the refresh as unsuccessful.
                if (success && homeList != null && homeList.size() != 0) {
                    // Page 1 replaces the adapter's contents and closes the pull-to-refresh. Any
                    // later page appends and closes the load-more instead.
                    if (HomeFragment.getPage((HomeFragment) target) == 1) {
                        HomeFragment.getAdapter((HomeFragment) target).setList(homeList);
                        ((HomeFragment) target).mDataBinding.refreshLayout.finishRefresh();
                        return;
                    }
                    HomeFragment.getAdapter((HomeFragment) target).addData(homeList);
                    ((HomeFragment) target).mDataBinding.refreshLayout.finishLoadMore();
                    return;
                }
                else {
                    ((HomeFragment) target).mDataBinding.refreshLayout.finishRefresh(500, false);
                    return;
                }
            case 13:
                // SaveTask's outcome for the wallpaper details screen.
                final flc.ast.activity.WallpaperDetailsActivity detailsActivity = ((app.callback.WallpaperDownloadCallback) target).activity;
                // The progress dialog is dismissed before the toast in both outcomes. Failure
                // shows the message from the request rather than a fixed string.
                detailsActivity.dismissDialog();
                ToastUtils.showShort(success ? detailsActivity.getText(flc.ast.R.string.picture_set_suc) : msg);
                return;
            case 11:
                final List wallpaperList = (List) data;
                // Same paging rules as type 26, applied to MoreWallpapersActivity.
                if (success && wallpaperList != null && wallpaperList.size() != 0) {
                    if (MoreWallpapersActivity.getPage((MoreWallpapersActivity) target) == 1) {
                        MoreWallpapersActivity.getAdapter((MoreWallpapersActivity) target).setList(wallpaperList);
                        ((MoreWallpapersActivity) target).mDataBinding.refreshLayout.finishRefresh();
                        return;
                    }
                    MoreWallpapersActivity.getAdapter((MoreWallpapersActivity) target).addData(wallpaperList);
                    ((MoreWallpapersActivity) target).mDataBinding.refreshLayout.finishLoadMore();
                    return;
                }
                else {
                    ((MoreWallpapersActivity) target).mDataBinding.refreshLayout.finishRefresh(500, false);
                    return;
                }
            default:
                final AppSwitchBean bean = (AppSwitchBean) data;
                final String key = AppSwitchApi.getCacheKey("getFreeNumUseSwitch");
                // Defaults to enabled when neither a fresh nor a cached switch value exists.
                boolean enabled = true;
                if (bean != null) {
                    // A fresh switch value is cached as JSON before use, so a later call that
                    // receives no bean can fall back to it.
                    CacheDiskStaticUtils.put(key, GsonUtils.toJson(bean));
                    // Any nonzero value counts as enabled; for example, 0 gives false and 1 or 2
                    // gives true.
                    enabled = bean.value != 0;
                } else {
                    final String json = CacheDiskStaticUtils.getString(key);
                    // An empty or missing cache entry keeps the default of true.
                    if (!TextUtils.isEmpty(json)) {
                        enabled = ((AppSwitchBean) GsonUtils.fromJson(json, AppSwitchBean.class)).value != 0;
                    }
                }
                final IReqRetCallback callback;
                if ((callback = (IReqRetCallback) target) != null) {
                    // Passes success and msg through unchanged but replaces the original data with
                    // the derived Boolean, so the caller never sees the bean itself.
                    callback.onResult(success, msg, enabled);
                }
        }
    }

    @Override
    public void onReward(final Map map) {
        // The reward map reaches the callback under key 50010 together with event code 60007; with
        // no callback the reward is dropped.
        if (((RewardVideoAd) target).callback != null) {
            final SparseArray<Object> params = new SparseArray<>();
            EventParams.put(60007, params, -99999987, -99999985, Void.class);
            params.put(50010, map);
            ((RewardVideoAd) target).callback.apply(params);
        }
    }

    @Override
    public void onSelected(Layer selectedLayer) {
        // The selection is recorded before the menu is shown, which lets dismiss later match this
        // exact layer by reference.
        Fragment3.setSelectedLayer((Fragment3) target, selectedLayer);
        ((Fragment3) target).mDataBinding.posterView.showMenu(selectedLayer);
    }

    @Override
    public void onVideoCached() {
        // Video caching is ignored for every type.
        switch (type) {
            default : break;
        }
    }

    @Override
    public void onVideoClicked() {
        // No type switch: target must be a VideoAd, whose notifyClick handles the click.
        AdLog.log("onVideoCompleted");
        ((VideoAd) target).notifyClick();
    }

    @Override
    public void onVideoComplete() {
        // Only a GdtFullVideoAd target with an mGMAd hears about completion, with bridge code
        // 1026.
        MediationApiLog.i("TMe", "GdtFullVideoLoader onVideoComplete");
        final MediationBaseAdBridge mediationBaseAdBridge;
        if ((mediationBaseAdBridge = (GdtFullVideoAd) target).mGMAd != null) {
            final SparseArray<Object> params = new SparseArray<>();
            EventParams.put(1026, params, -99999987, -99999985, (Class)Void.class);
            mediationBaseAdBridge.mGMAd.apply(params);
        }
    }

    @Override
    public void onVideoCompleted() {
        AdLog.log("onVideoCompleted");
        final VideoAd videoAd;
        // Completion reaches a VideoAd callback with code 60005, and only when a callback is set.
        if ((videoAd = (VideoAd) target).callback != null) {
            final SparseArray<Object> params = new SparseArray<>();
            EventParams.put(60005, params, -99999987, -99999985, Void.class);
            videoAd.callback.apply(params);
        }
    }

    @Override
    public void onVideoError(AdError adError) {
        switch (type) {
            // The default branch fills the keys by hand: code 60010, Void.class under -99999985
            // (where the load bundles put null), and the error wrapped in ErrorInfo under 50006.
            default: AdLog.log("onVideoError adError = " + adError);
                final VideoAd videoAd;
                if ((videoAd = (VideoAd) target).callback != null) {
                    final SparseArray<Object> videoParams = new SparseArray<>();
                    videoParams.put(-99999987, 60010);
                    videoParams.put(-99999985, Void.class);
                    videoParams.put(50006, new ErrorInfo(adError));
                    videoAd.callback.apply(videoParams);
                    return;
                }
                break;
            case 9:
                MediationApiLog.i("TMe", "GdtFullVideoLoader onVideoError");
                final MediationBaseAdBridge mediationBaseAdBridge;
                // For type 9 a null error is dropped too, because its message and code are read
                // into keys 8015 and 8014.
                if ((mediationBaseAdBridge = (GdtFullVideoAd) target).mGMAd != null && adError != null) {
                    final SparseArray<Object> bridgeParams = new SparseArray<>();
                    EventParams.put(1021, bridgeParams, -99999987, -99999985, (Class)Void.class);
                    bridgeParams.put(8015, adError.getErrorMsg());
                    bridgeParams.put(8014, adError.getErrorCode());
                    mediationBaseAdBridge.mGMAd.apply(bridgeParams);
                    break;
                }
                break;
        }
    }

    @Override
    public void onVideoInit() {
        // Video init, load, page open/close and ready events are ignored for every type.
        switch (type) {
            case 0:
            default: break;
        }
    }

    @Override
    public void onVideoLoaded(final int videoDuration) {
        switch (type) {
            default : break;
        }
    }

    @Override
    public void onVideoLoading() {
        switch (type) {
            case 0:
            default: break;
        }
    }

    @Override
    public void onVideoPageClose() {
        switch (type) {
            default : break;
        }
    }

    @Override
    public void onVideoPageOpen() {
        switch (type) {
            default : break;
        }
    }

    @Override
    public void onVideoPause() {
        switch (type) {
            // All types except 9 report a pause to the VideoAd callback with code 60019.
            default: AdLog.log("onVideoPause");
                final VideoAd videoAd;
                if ((videoAd = (VideoAd) target).callback != null) {
                    final SparseArray<Object> params = new SparseArray<>();
                    EventParams.put(60019, params, -99999987, -99999985, Void.class);
                    videoAd.callback.apply(params);
                    break;
                }
                break;
            // Type 9 ignores pauses entirely and does not cast target.
            case 9: break;
        }
    }

    @Override
    public void onVideoReady() {
        // Both ready overloads do nothing for any type, so the duration argument is unused.
        switch (type) {
            default : break;
        }
    }

    @Override
    public void onVideoReady(final long videoDuration) {
        switch (type) {
            default : break;
        }
    }

    @Override
    public void onVideoResume() {
        // Type 9 ignores resume, as it does pause and start. All other types report it to the
        // VideoAd callback when one is set.
        if (type == 9) return;
        AdLog.log("onVideoResume");
        final VideoAd videoAd;
        if ((videoAd = (VideoAd) target).callback != null) {
            final SparseArray<Object> params = new SparseArray<>();
            EventParams.put(60020, params, -99999987, -99999985, Void.class);
            videoAd.callback.apply(params);
        }
    }

    @Override
    public void onVideoStart() {
        switch (type) {
            // The start event uses code 60018, paired with 60019 for pause and 60020 for resume.
            default: AdLog.log("onVideoStart");
                final VideoAd videoAd;
                if ((videoAd = (VideoAd) target).callback != null) {
                    final SparseArray<Object> params = new SparseArray<>();
                    EventParams.put(60018, params, -99999987, -99999985, Void.class);
                    videoAd.callback.apply(params);
                    break;
                }
                break;
            // As with pause and resume, type 9 leaves start unreported.
            case 9: break;
        }
    }

    @Override
    public void onVideoStop() {
        // Video stops are ignored for every type.
        switch (type) {
            case 0:
            default: break;
        }
    }
}
