/* Stand-in for the maker's downloader: an HTTP GET into the gallery's pictures (MediaStore) when
 * saveToPublic(true), else into the app's private files; the callbacks run on the main thread. */
package com.stark.downloader;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public class Downloader {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final AtomicInteger IDS = new AtomicInteger();

    public static Task newTask(Context context) {
        return new Task(context.getApplicationContext());
    }

    public interface ICallback {
        void onStart(int task);

        void onProgress(long current, long total, int accuracy);

        void onComplete(Uri uri);

        void onFail(FailCause cause);
    }

    public static class Task {
        private final Context context;
        private String url;
        private String fileName;
        private boolean toPublic;

        Task(Context context) {
            this.context = context;
        }

        public Task url(String url) {
            this.url = url;
            return this;
        }

        public Task saveToPublic(boolean toPublic) {
            this.toPublic = toPublic;
            return this;
        }

        public Task fileName(String fileName) {
            this.fileName = fileName;
            return this;
        }

        public void start(ICallback callback) {
            Handler main = new Handler(Looper.getMainLooper());
            int id = IDS.incrementAndGet();
            main.post(() -> callback.onStart(id));
            EXECUTOR.execute(() -> {
                try {
                    HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                    if (conn.getResponseCode() != 200) {
                        throw new IOException("HTTP " + conn.getResponseCode() + " " + url);
                    }
                    long total = conn.getContentLength();
                    String name = fileName != null ? fileName : Uri.parse(url).getLastPathSegment();
                    Uri uri;
                    OutputStream out;
                    if (toPublic) {
                        ContentValues values = new ContentValues();
                        values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
                        values.put(MediaStore.Images.Media.MIME_TYPE, URLConnection.guessContentTypeFromName(name));
                        if (Build.VERSION.SDK_INT >= 29) {
                            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
                        }
                        uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                        out = context.getContentResolver().openOutputStream(uri);
                    } else {
                        File file = new File(context.getFilesDir(), "download/" + name);
                        file.getParentFile().mkdirs();
                        uri = Uri.fromFile(file);
                        out = new FileOutputStream(file);
                    }
                    try (InputStream in = conn.getInputStream(); OutputStream o = out) {
                        byte[] buf = new byte[8192];
                        long done = 0;
                        for (int n; (n = in.read(buf)) > 0; ) {
                            o.write(buf, 0, n);
                            done += n;
                            long current = done;
                            main.post(() -> callback.onProgress(current, total, total > 0 ? (int) (current * 100 / total) : 0));
                        }
                    }
                    main.post(() -> callback.onComplete(uri));
                } catch (Exception e) {
                    main.post(() -> callback.onFail(new FailCause(e)));
                }
            });
        }
    }
}
