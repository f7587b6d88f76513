/*
 * Carries the subgroup, assistant and detail codes chosen in the filter sheet. A code stays null
 * when its spinner had no selection.
 */
package css.ultimate.com.css.ui.categories.viewmodel;

public class FilterResult {
    String SUBG_CODE;
    String ASSISTANT_NO;
    String DETAIL_NO;

    public String getSUBG_CODE() {
        return SUBG_CODE;
    }

    public void setSUBG_CODE(String SUBG_CODE) {
        this.SUBG_CODE = SUBG_CODE;
    }

    public String getASSISTANT_NO() {
        return ASSISTANT_NO;
    }

    public void setASSISTANT_NO(String ASSISTANT_NO) {
        this.ASSISTANT_NO = ASSISTANT_NO;
    }

    public String getDETAIL_NO() {
        return DETAIL_NO;
    }

    public void setDETAIL_NO(String DETAIL_NO) {
        this.DETAIL_NO = DETAIL_NO;
    }
}
