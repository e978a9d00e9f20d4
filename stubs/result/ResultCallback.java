/* Stand-in for the request-result callback under its renamed name; the same as IReqRetCallback. */
package result;

import stark.common.basic.retrofit.IReqRetCallback;

public interface ResultCallback<T> extends IReqRetCallback<T> {
}
