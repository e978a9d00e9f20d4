package flc.ast.adapter;

import com.stark.picselect.entity.SelectMediaEntity;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

/**
 * isMultiSelect is public and defaults to false. This class registers no providers itself. isVideo
 * is the media kind, read by the item provider.
 */
public class SelectAdapter extends StkProviderMultiAdapter<SelectMediaEntity> {
    public boolean isMultiSelect;
    public boolean isVideo;
}
