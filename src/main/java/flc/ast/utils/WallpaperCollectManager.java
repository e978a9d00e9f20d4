/*
 * Gives BaseCollectManager the store name, the key and the Gson element type it needs to keep a
 * wallpaper collection as a list of strings.
 */
package flc.ast.utils;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import stark.common.basic.collect.BaseCollectManager;

public final class WallpaperCollectManager extends BaseCollectManager {

    public static WallpaperCollectManager instance;
    @Override
    public String getSpName() {
        return "WallpaperCollectionUtil";
    }

    @Override
    public String getKey() {
        return "Wallpaper";
    }

    @Override
    public Type getListType() {
        // The anonymous TypeToken subclass keeps the List<String> type argument, which erasure
        // would drop from a plain List.class.
        return new TypeToken<List<String>>() {
        }.getType();
    }

}
