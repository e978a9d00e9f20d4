/* Stand-in for the maker's request callback: the result of one API call. */
package stark.common.basic.retrofit;

public interface IReqRetCallback<T> {
    void onResult(boolean success, String msg, T data);
}
