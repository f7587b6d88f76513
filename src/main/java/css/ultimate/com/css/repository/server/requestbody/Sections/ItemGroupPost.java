/*
 * Request body of seven string fields, set and read through plain accessors. getPostObject wraps
 * it in the GenPostObject that every method of MyApiEndpointInterface accepts; fields never set
 * stay null.
 */
package css.ultimate.com.css.repository.server.requestbody.Sections;

import css.ultimate.com.css.repository.server.requestbody.base.BaseRequest;
import css.ultimate.com.css.repository.server.requestbody.base.GenPostObject;

public class ItemGroupPost extends BaseRequest {
    /**
     * Under Gson's default field naming these names are the JSON keys, so the names, including
     * case and underscores, must stay as they are.
     */
    String P_C_CODE, P_G_CODE, P_MNG_CODE, P_SUBG_CODE, P_ASSISSTANT_NO, P_DETAIL_NO, P_G_NM;

    /**
     * Builds a new wrapper on each call, typed to this class.
     */
    public GenPostObject<ItemGroupPost> getPostObject() {
        return new GenPostObject<>(this);
    }

    public String getP_C_CODE() {
        return P_C_CODE;
    }

    public String getP_G_CODE() {
        return P_G_CODE;
    }

    public String getP_MNG_CODE() {
        return P_MNG_CODE;
    }

    public String getP_SUBG_CODE() {
        return P_SUBG_CODE;
    }

    public String getP_ASSISSTANT_NO() {
        return P_ASSISSTANT_NO;
    }

    public String getP_DETAIL_NO() {
        return P_DETAIL_NO;
    }

    public String getP_G_NM() {
        return P_G_NM;
    }

    public void setP_C_CODE(String p_C_CODE) {
        P_C_CODE = p_C_CODE;
    }

    public void setP_G_CODE(String p_G_CODE) {
        P_G_CODE = p_G_CODE;
    }

    public void setP_MNG_CODE(String p_MNG_CODE) {
        P_MNG_CODE = p_MNG_CODE;
    }

    public void setP_SUBG_CODE(String p_SUBG_CODE) {
        P_SUBG_CODE = p_SUBG_CODE;
    }

    public void setP_ASSISSTANT_NO(String p_ASSISSTANT_NO) {
        P_ASSISSTANT_NO = p_ASSISSTANT_NO;
    }

    public void setP_DETAIL_NO(String p_DETAIL_NO) {
        P_DETAIL_NO = p_DETAIL_NO;
    }

    public void setP_G_NM(String p_G_NM) {
        P_G_NM = p_G_NM;
    }


}
