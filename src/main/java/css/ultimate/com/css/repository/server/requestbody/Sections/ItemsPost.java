/*
 * Request body of eight string fields: the code fields of ItemGroupPost plus P_I_CODE and P_I_NM,
 * without P_G_NM. getPostObject wraps it in the GenPostObject that every endpoint accepts.
 */
package css.ultimate.com.css.repository.server.requestbody.Sections;

import css.ultimate.com.css.repository.server.requestbody.base.BaseRequest;
import css.ultimate.com.css.repository.server.requestbody.base.GenPostObject;

public class ItemsPost extends BaseRequest {
    /**
     * The fields are package-private, so classes in the Sections package can also set them without
     * the setters. Under Gson's default naming each field name is the JSON key sent.
     */
    String P_C_CODE;
    String P_I_CODE;
    String P_I_NM;
    String P_G_CODE;
    String P_MNG_CODE;
    String P_SUBG_CODE;
    String P_ASSISSTANT_NO;
    String P_DETAIL_NO;

    /**
     * Builds a new GenPostObject on each call, typed to ItemsPost.
     */
    public GenPostObject<ItemsPost> getPostObject() {
        return new GenPostObject<>(this);
    }

    public String getP_C_CODE() {
        return P_C_CODE;
    }

    public void setP_C_CODE(String p_C_CODE) {
        P_C_CODE = p_C_CODE;
    }

    public String getP_I_CODE() {
        return P_I_CODE;
    }

    public void setP_I_CODE(String p_I_CODE) {
        P_I_CODE = p_I_CODE;
    }

    public String getP_I_NM() {
        return P_I_NM;
    }

    public void setP_I_NM(String p_I_NM) {
        P_I_NM = p_I_NM;
    }

    public String getP_G_CODE() {
        return P_G_CODE;
    }

    public void setP_G_CODE(String p_G_CODE) {
        P_G_CODE = p_G_CODE;
    }

    public String getP_MNG_CODE() {
        return P_MNG_CODE;
    }

    public void setP_MNG_CODE(String p_MNG_CODE) {
        P_MNG_CODE = p_MNG_CODE;
    }

    public String getP_SUBG_CODE() {
        return P_SUBG_CODE;
    }

    public void setP_SUBG_CODE(String p_SUBG_CODE) {
        P_SUBG_CODE = p_SUBG_CODE;
    }

    public String getP_ASSISSTANT_NO() {
        return P_ASSISSTANT_NO;
    }

    public void setP_ASSISSTANT_NO(String p_ASSISSTANT_NO) {
        P_ASSISSTANT_NO = p_ASSISSTANT_NO;
    }

    public String getP_DETAIL_NO() {
        return P_DETAIL_NO;
    }

    public void setP_DETAIL_NO(String p_DETAIL_NO) {
        P_DETAIL_NO = p_DETAIL_NO;
    }
}
