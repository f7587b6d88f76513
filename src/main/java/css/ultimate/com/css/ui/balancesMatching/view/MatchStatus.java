package css.ultimate.com.css.ui.balancesMatching.view;

/**
 * A match-status choice of a balance confirmation row; the spinner shows it through toString().
 */
public class MatchStatus {
    private String statusName;
    private String statusNo;

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getStatusNo() {
        return statusNo;
    }

    public void setStatusNo(String statusNo) {
        this.statusNo = statusNo;
    }

    @Override
    public String toString() {
        return statusName;
    }
}
