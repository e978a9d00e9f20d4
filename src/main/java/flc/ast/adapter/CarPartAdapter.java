/*
 * Multi-type list adapter of avatar parts that also carries the selection index and the part type
 * its item providers read.
 */
package flc.ast.adapter;

import com.stark.cartoonavatarmaker.lib.core.AvatarPartBean;
import com.stark.cartoonavatarmaker.lib.core.AvatarPartType;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

/**
 * Part adapter. PartListFragment registers the providers; the color provider reads selPos and
 * partType.
 */
public class CarPartAdapter extends StkProviderMultiAdapter<AvatarPartBean> {
    /**
     * -1 means no item is selected.
     */
    public int selPos = -1;
    public AvatarPartType partType;
}
