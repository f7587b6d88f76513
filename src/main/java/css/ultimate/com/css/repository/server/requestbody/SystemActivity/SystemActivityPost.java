/*
 * Request body that carries only the inherited base fields, overriding getPostObject so the
 * returned wrapper is typed for this class.
 */
package css.ultimate.com.css.repository.server.requestbody.SystemActivity;

import css.ultimate.com.css.repository.server.requestbody.base.BaseRequest;
import css.ultimate.com.css.repository.server.requestbody.base.GenPostObject;

public class SystemActivityPost extends BaseRequest {
    public GenPostObject<SystemActivityPost> getPostObject()
    {
        return new GenPostObject<>(this);
    }
}
