/* Stand-in for the picture-select library's photo tab, hosted by PictureSelectActivity. */
package com.stark.picselect.fragment;

import androidx.fragment.app.Fragment;

public class SelectPhotoFragment extends Fragment {
}
