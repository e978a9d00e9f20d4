/* Stand-in for the maker's resource bean: one wallpaper or head image as the resource server sends it. */
package stark.common.bean;

public class StkResBean {
    private String url;
    private String thumbUrl;

    public String getUrl() {
        return url;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }
}
