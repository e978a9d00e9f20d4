/* Stand-in for the maker's search result bean: one page of matching resources. */
package stark.common.bean;

import java.util.List;

public class StkResSetBean {
    public List<StkResBean> imageList;
}
