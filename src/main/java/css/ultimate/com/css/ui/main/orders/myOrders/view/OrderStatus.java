package css.ultimate.com.css.ui.main.orders.myOrders.view;

/**
 * One status tab or spinner entry: its shown name, the customer or company status it stands for,
 * and whether it is the selected one. The spinners show it through toString().
 */
public class OrderStatus {
    private String statusName;
    private CstStatus cstStatus;
    private CmpStatus cmpStatus;
    private boolean selected;

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public CstStatus getCstStatus() {
        return cstStatus;
    }

    public void setCstStatus(CstStatus cstStatus) {
        this.cstStatus = cstStatus;
    }

    public CmpStatus getCmpStatus() {
        return cmpStatus;
    }

    public void setCmpStatus(CmpStatus cmpStatus) {
        this.cmpStatus = cmpStatus;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public String toString() {
        return statusName;
    }
}
