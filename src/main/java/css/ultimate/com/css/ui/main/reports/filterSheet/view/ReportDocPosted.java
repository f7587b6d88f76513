package css.ultimate.com.css.ui.main.reports.filterSheet.view;

/**
 * A posted-status choice of the filter sheet; the spinner shows it through toString().
 */
public class ReportDocPosted {
    private String statusName;
    private String status;

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return statusName;
    }
}
