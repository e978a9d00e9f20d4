/* Stand-in for the avatar maker's part: a tile image (imgId), a built-in part drawn in code, or an imported image file. */
package com.stark.cartoonavatarmaker.lib.core;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.ImageUtils;

import java.util.Objects;

public class AvatarPartBean {

    private int imgId;
    AvatarPartType type; // built-in part's type
    int index;           // built-in part's variant
    String path;         // imported part's file

    public AvatarPartBean(int imgId) {
        this.imgId = imgId;
    }

    AvatarPartBean(AvatarPartType type, int index) {
        this.type = type;
        this.index = index;
    }

    AvatarPartBean(String path) {
        this.path = path;
    }

    public int getImgId() {
        return imgId;
    }

    public boolean isImport() {
        return path != null;
    }

    /** The part's image, a full avatar frame; null for a tile such as "none". */
    public Bitmap getBitmap() {
        if (path != null) return ImageUtils.getBitmap(path, 480, 480);
        return type == null ? null : AvatarDataProvider.drawPart(type, index);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof AvatarPartBean)) return false;
        AvatarPartBean b = (AvatarPartBean) o;
        return imgId == b.imgId && type == b.type && index == b.index && Objects.equals(path, b.path);
    }

    @Override
    public int hashCode() {
        return Objects.hash(imgId, type, index, path);
    }
}
