/* Stand-in for the maker's resource API client: HTTP GET on a background thread, Gson to the beans,
 * callback on the main thread. Every host the code names is pointed at the server of the "stk.server"
 * setting (a System property, default http://127.0.0.1:8765). */
package stark.common.api;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import stark.common.basic.retrofit.IReqRetCallback;
import stark.common.bean.StkResBean;
import stark.common.bean.StkResSetBean;
import stark.common.bean.StkTagResBean;

/**
 * Each request runs on a shared cached thread pool and posts onResult to the main looper; the
 * owner argument is not used, and success just means a non-null parsed result.
 */
public class StkResApi {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    public static Map<String, Object> createParamMap(int page, int size) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("size", size);
        return map;
    }

    public static void getTagResourceList(LifecycleOwner owner, String url, Map<String, Object> params,
                                          IReqRetCallback<List<StkResBean>> callback) {
        request(url, params, new TypeToken<List<StkResBean>>() {}.getType(), callback);
    }

    public static void getChildTagList(LifecycleOwner owner, String url, Map<String, Object> params,
                                       IReqRetCallback<List<StkTagResBean>> callback) {
        request(url, params, new TypeToken<List<StkTagResBean>>() {}.getType(), callback);
    }

    public static void searchResource(LifecycleOwner owner, String keyword, Map<String, Object> params,
                                      IReqRetCallback<StkResSetBean> callback) {
        Map<String, Object> map = new HashMap<>(params);
        map.put("keyword", keyword);
        request("http://api.vendor.example/api/resource/search", map, StkResSetBean.class, callback);
    }

    /** Replaces the scheme and host of url with the local server's. */
    public static String toLocal(String url) {
        // Only the scheme and host are swapped; the path is kept.
        return url.replaceFirst("^\\w+://[^/]+", System.getProperty("stk.server", "http://127.0.0.1:8765"));
    }

    private static <T> void request(String url, Map<String, Object> params, Type type, IReqRetCallback<T> callback) {
        Handler main = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(() -> {
            T data = null;
            String msg = "ok";
            try {
                StringBuilder sb = new StringBuilder(toLocal(url));
                char sep = '?';
                for (Map.Entry<String, Object> e : params.entrySet()) {
                    sb.append(sep).append(e.getKey()).append('=')
                            .append(URLEncoder.encode(String.valueOf(e.getValue()), "UTF-8"));
                    sep = '&';
                }
                HttpURLConnection conn = (HttpURLConnection) new URL(sb.toString()).openConnection();
                try (Reader reader = new InputStreamReader(conn.getInputStream(), "UTF-8")) {
                    data = new Gson().fromJson(reader, type);
                }
            } catch (Exception e) {
                msg = e.toString();
            }
            // A failed request and a JSON body of null both give success false with a null result.
            boolean success = data != null;
            T result = data;
            String message = msg;
            main.post(() -> callback.onResult(success, message, result));
        });
    }
}
