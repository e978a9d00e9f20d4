/* Stand-in for the avatar maker's colour tile: an image tile (imgId) or a colour. */
package com.stark.cartoonavatarmaker.lib.core;

public class AvatarColorBean {
    public int imgId;
    public int color;
}
