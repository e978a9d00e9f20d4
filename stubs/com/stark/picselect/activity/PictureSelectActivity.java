/* Stand-in for the picture-select library's screen: its preview page is not part of this app, so it keeps the
   preview its tabs ask for (tab 0 all, 1 videos, 2 photos; the item's position) and counts position refreshes. */
package com.stark.picselect.activity;

import androidx.fragment.app.FragmentActivity;

public class PictureSelectActivity extends FragmentActivity {
    public int previewTab = -1;
    public int previewPosition = -1;
    public int positionRefreshes;

    public void goPreview(int tab, int position) {
        previewTab = tab;
        previewPosition = position;
    }

    public void refreshAllPosition() {
        positionRefreshes++;
    }
}
