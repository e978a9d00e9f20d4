/*
 * Download callback for the wallpaper details screen that acts on the finished file according to
 * the activity's type. Type 0 shares the image and type 2 shows a success toast. Type 1 applies
 * the wallpaper: when isTrends holds, the file is handed as a single media source to a background
 * pool job that writes a temp .mp4; otherwise it goes to a SaveTask run through RxUtil behind a
 * progress dialog. Failures close the dialog and toast the cause.
 */
package app.callback;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.ToastUtils;
import com.stark.downloader.Downloader;
import com.stark.downloader.FailCause;

import app.ad.listener.AdListenerHolder;
import app.task.SaveTask;

import flc.ast.R;
import flc.ast.activity.WallpaperDetailsActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.UriUtil;

public final class WallpaperDownloadCallback implements Downloader.ICallback {
    public final WallpaperDetailsActivity activity;
    public WallpaperDownloadCallback(WallpaperDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStart(int task) {
    }

    @Override
    public final void onProgress(long current, long total, int accuracy) {
    }

    @Override
    public final void onComplete(Uri uri) {
        // The dialog is closed for every outcome first; type 1 then opens a new one for the
        // setting step.
        activity.dismissDialog();
        switch (WallpaperDetailsActivity.getType(activity)) {
            case 0:
                File uriFile = UriUtil.uri2File(uri);
                IntentUtil.shareImage(activity.mContext, "", uriFile);
                break;
            case 1:
                if (WallpaperDetailsActivity.isTrends(activity)) {
                    activity.showDialog(activity.getString(R.string.set_loading));
                    // A fresh path under /temp with an .mp4 suffix is generated for each call, and
                    // the same path is passed to the listener below.
                    String filePath = FileUtil.generateFilePath("/temp", ".mp4");
                    ArrayList items = new ArrayList<>();
                    g0.b mediaTarget = new g0.b(filePath);
                    Context context = this.activity.mContext;
                    h0.d_2 mediaSource = new h0.d_2();
                    mediaSource.d = 0;
                    mediaSource.g = 10L;
                    mediaSource.h = Long.MIN_VALUE;
                    mediaSource.a = context.getApplicationContext();
                    mediaSource.i = context.getApplicationContext();
                    mediaSource.j = uri;
                    items.add(mediaSource);
                    // The listener keeps a reference to this callback and to filePath; it is
                    // stored in options and read back later for the dispatcher.
                    u.TranscodeListener dataDownload = new u.TranscodeListener(4, this, filePath);
                    // Create the shared executor once
                    if (d0.c.c == null) {
                        // Double-checked locking: the static field is tested again under the class
                        // lock, so two threads arriving together build only one pool.
                        synchronized (d0.c.class) {
                            if (d0.c.c == null) {
                                d0.c created = new d0.c();
                                // Core and maximum size are equal, so the pool is fixed; on an
                                // 8-core device it keeps 9 threads, and the unbounded queue holds
                                // extra jobs rather than rejecting them.
                                int poolSize = Runtime.getRuntime().availableProcessors() + 1;
                                TimeUnit unit = TimeUnit.SECONDS;
                                LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue<>();
                                O.c threadFactory = new O.c();
                                threadFactory.b = new AtomicInteger(1);
                                created.a = new ThreadPoolExecutor(poolSize, poolSize, 60L, unit, queue, threadFactory);
                                d0.c.c = created;
                            }
                        }
                    }
                    d0.c executor = d0.c.c;
                    if (items.isEmpty()) {
                        throw new IllegalStateException("we need at least one data source");
                    }
                    Looper currentLooper = Looper.myLooper();
                    // A thread without a Looper gets null from myLooper, so the code falls back to
                    // the main looper, because new Handler needs a non-null looper.
                    Looper looper = currentLooper == null ? Looper.getMainLooper() : currentLooper;
                    Handler handler = new Handler(looper);
                    j0.a_2 innerRule = new j0.a_2(0);
                    j0.a_2 outerRule = new j0.a_2(1);
                    ((ArrayList) outerRule.b).add(innerRule);
                    B.d_2 ruleHolder = new B.d_2(29);
                    ruleHolder.b = outerRule;
                    i0.a_2 firstStrategy = new i0.a_2(ruleHolder);
                    k0.a_2 secondStrategy = new k0.a_2();
                    b2.d_2 options = new b2.d_2(0);
                    options.e = dataDownload;
                    options.b = items;
                    options.a = mediaTarget;
                    options.f = handler;
                    options.c = firstStrategy;
                    options.d = secondStrategy;
                    Handler optionsHandler = (Handler) options.f;
                    u.TranscodeListener optionsListener = (u.TranscodeListener) options.e;
                    u.TranscodeListener dispatcher = new u.TranscodeListener(10);
                    dispatcher.handler = optionsHandler;
                    dispatcher.listener = optionsListener;
                    // Submitting moves the job onto a pool thread, so onComplete returns at once
                    // and break leaves the switch without waiting for the job.
                    executor.a.submit(new d0.a_2(dispatcher, options));
                    break;
                } else {
                    // When isTrends is false, the dialog is reopened and SaveTask receives the
                    // downloaded Uri together with a holder wrapping this callback.
                    AdListenerHolder adHelper = new AdListenerHolder(this, 13);
                    this.activity.showDialog("设置壁纸中...");
                    RxUtil.create(new SaveTask(uri, adHelper));
                    break;
                }
            case 2:
                ToastUtils.showShort(activity.getText(R.string.picture_set_suc));
                break;
        }
    }

    @Override
    public final void onFail(FailCause cause) {
        activity.dismissDialog();
        ToastUtils.showShort(cause.toString());
    }
}
