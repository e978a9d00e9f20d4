/* Stand-in for the picture-select library's media entity: one image or video of the media store. */
package com.stark.picselect.entity;

import android.net.Uri;

public class SelectMediaEntity {
    private String path;
    private Uri uri;
    private long duration;
    private boolean checked;

    public SelectMediaEntity(String path, Uri uri, long duration) {
        this.path = path;
        this.uri = uri;
        this.duration = duration;
    }

    public String getPath() {
        return path;
    }

    public Uri getUri() {
        return uri;
    }

    // Milliseconds; 0 for an image.
    public long getDuration() {
        return duration;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
