/* Stand-in for the maker's tag bean: a child tag (hashid and name) as the resource server sends it. */
package stark.common.bean;

public class StkTagResBean {
    private String hashid;
    private String name;

    public String getHashid() {
        return hashid;
    }

    public String getName() {
        return name;
    }
}
