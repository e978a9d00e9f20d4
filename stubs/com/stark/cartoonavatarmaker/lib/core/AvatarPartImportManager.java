/* Stand-in for the avatar maker's imported parts: picked images are copied into the app's files, their paths kept per type in SharedPreferences. */
package com.stark.cartoonavatarmaker.lib.core;

import android.net.Uri;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.UriUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AvatarPartImportManager {

    private static AvatarPartImportManager sInstance;
    private final SPUtils mSp = SPUtils.getInstance("avatar_part_import");

    public static synchronized AvatarPartImportManager getsInstance() {
        if (sInstance == null) sInstance = new AvatarPartImportManager();
        return sInstance;
    }

    /** Copies the picked image into the app's files; the part refers to the copy. */
    public static AvatarPartBean createImportAvatarPartBean(AvatarPartType partType, Uri uri) {
        File file = new File(PathUtils.getInternalAppFilesPath() + "/avatar_part/" + partType.name(), System.nanoTime() + ".img");
        FileIOUtils.writeFileFromBytesByStream(file, UriUtils.uri2Bytes(uri));
        return new AvatarPartBean(file.getPath());
    }

    public void addAvatarPartBeans(AvatarPartType partType, List<AvatarPartBean> beans) {
        List<String> paths = getPaths(partType);
        for (AvatarPartBean bean : beans) {
            paths.add(bean.path);
        }
        mSp.put(partType.name(), GsonUtils.toJson(paths));
    }

    public void delAvatarPartBean(AvatarPartType partType, AvatarPartBean bean) {
        List<String> paths = getPaths(partType);
        paths.remove(bean.path);
        mSp.put(partType.name(), GsonUtils.toJson(paths));
        FileUtils.delete(bean.path);
    }

    public List<AvatarPartBean> getImportAvatarPartBeans(AvatarPartType partType) {
        List<AvatarPartBean> list = new ArrayList<>();
        for (String path : getPaths(partType)) {
            list.add(new AvatarPartBean(path));
        }
        return list;
    }

    private List<String> getPaths(AvatarPartType partType) {
        return GsonUtils.fromJson(mSp.getString(partType.name(), "[]"), GsonUtils.getListType(String.class));
    }
}
