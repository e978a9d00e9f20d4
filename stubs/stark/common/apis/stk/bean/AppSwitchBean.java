/* Stand-in for the maker's app-switch bean: a non-zero value means enabled. */
package stark.common.apis.stk.bean;

public class AppSwitchBean {
    public int value;
}
