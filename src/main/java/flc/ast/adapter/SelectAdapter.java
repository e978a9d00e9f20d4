package flc.ast.adapter;

import com.stark.picselect.entity.SelectMediaEntity;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

/**
 * isMultiSelect is public and defaults to false. This class registers no providers itself.
 */
public class SelectAdapter extends StkProviderMultiAdapter<SelectMediaEntity> {
    public boolean isMultiSelect;
}
