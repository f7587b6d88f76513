/*
 * Callback pair for a data-provider result: either typed data or an error response.
 */
package css.ultimate.com.css.repository.dataproviders.base;

import css.ultimate.com.css.repository.server.responsebody.base.GenResponseObject;

public interface OnDataProviderResponseListener<T> {
    void onSuccess(T data);

    void onError(GenResponseObject response);
}
