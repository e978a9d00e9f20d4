/* Stand-in for the poster library's style bean, filled by Gson from the app's assets/poster_style.json. */
package com.stark.poster;

import java.util.List;

public class PosterStyle {
    private String showImage;
    private String maskImage;
    private String backgroundImage;
    private SubViewInfoBean subViewInfo;

    public String getShowImage() {
        return showImage;
    }

    public String getMaskImage() {
        return maskImage;
    }

    public String getBackgroundImage() {
        return backgroundImage;
    }

    public SubViewInfoBean getSubViewInfo() {
        return subViewInfo;
    }

    public static class SubViewInfoBean {
        private List<ImageViewInfoBean> imageViewInfo;

        public List<ImageViewInfoBean> getImageViewInfo() {
            return imageViewInfo;
        }

        // One photo slot: its polygon as "{x,y}" points in background pixels, and whether it lies above the mask.
        public static class ImageViewInfoBean {
            private int aboveMask;
            private List<String> pointArray;

            public int getAboveMask() {
                return aboveMask;
            }

            public List<String> getPointArray() {
                return pointArray;
            }
        }
    }
}
