/* Stand-in for the maker's collection store: a list kept as JSON under getKey() in the SharedPreferences getSpName(). */
package stark.common.basic.collect;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseCollectManager<T> {

    public abstract String getSpName();

    public abstract String getKey();

    /** Gson type of the stored list, e.g. List<String>. */
    public abstract Type getListType();

    public boolean isCollect(T t) {
        return load().contains(t);
    }

    public void add(T t) {
        List<T> list = load();
        if (list.contains(t)) return;
        list.add(t);
        save(list);
    }

    public void del(T t) {
        List<T> list = load();
        if (list.remove(t)) save(list);
    }

    private SharedPreferences sp() {
        return Utils.getApp().getSharedPreferences(getSpName(), Context.MODE_PRIVATE);
    }

    private List<T> load() {
        List<T> list = new Gson().fromJson(sp().getString(getKey(), null), getListType());
        return list == null ? new ArrayList<>() : list;
    }

    private void save(List<T> list) {
        sp().edit().putString(getKey(), new Gson().toJson(list)).apply();
    }
}
