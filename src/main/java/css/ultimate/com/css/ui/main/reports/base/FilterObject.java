/*
 * Serializable set of report filter values shared between screens and view models, where it
 * supplies request parameters. String parameters start as "" or fixed codes, and the selected
 * currency and document type start as empty objects rather than null. Readers such as
 * AccountStatementViewModel treat "" dates and a null currency code as "not chosen" and fall back
 * to their own values.
 */
package css.ultimate.com.css.ui.main.reports.base;

import css.ultimate.com.css.repository.server.responsebody.reports.currency.Currency;
import css.ultimate.com.css.repository.server.responsebody.reports.docType.DocType;

import java.io.Serializable;

public class FilterObject implements Serializable {

    private String filterType;
    /**
     * Only stored and returned here; nothing in this class changes it on its own.
     */
    private boolean isFiltering;

    /*  Parameters of API  */
    private String processed = "";
    private String orderBy = "";
    /**
     * Fixed default kept as given; it is passed through unchanged unless a setter replaces it.
     */
    private String docBillType = "4";
    private String fromNo = "";
    private String toNo = "";
    private String toDate = ""; // P_T_DATE -- To Date
    private String fromDate = ""; // P_F_DATE -- From Date
    /**
     * Sent as P_PST_TYP by AccountStatementViewModel; the value below is sent as P_BLNC_TYP.
     */
    private String postType = "3";
    private String balanceType = "1";
    /**
     * Defaults to 0 because it is an int with no initializer.
     */
    private int currencyNo;
    /**
     * Non-null defaults let callers call getA_CY() without a null check, unless a setter stores
     * null.
     */
    private Currency selectedCurrency = new Currency();
    private DocType selectedDocType = new DocType();

    public boolean isFiltering() {
        return isFiltering;
    }

    public void setFiltering(boolean filtering) {
        isFiltering = filtering;
    }

    public String getProcessed() {
        return processed;
    }

    public void setProcessed(String processed) {
        this.processed = processed;
    }

    public int getCurrencyNo() {
        return currencyNo;
    }

    public void setCurrencyNo(int currencyNo) {
        this.currencyNo = currencyNo;
    }

    public String getOrderBy() {
        return orderBy;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    public String getDocBillType() {
        return docBillType;
    }

    public void setDocBillType(String docBillType) {
        this.docBillType = docBillType;
    }

    public String getFromNo() {
        return fromNo;
    }

    public void setFromNo(String fromNo) {
        this.fromNo = fromNo;
    }

    public String getToNo() {
        return toNo;
    }

    public void setToNo(String toNo) {
        this.toNo = toNo;
    }

    public String getToDate() {
        return toDate;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

    public String getFromDate() {
        return fromDate;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public String getPostType() {
        return postType;
    }

    public void setPostType(String postType) {
        this.postType = postType;
    }

    public String getBalanceType() {
        return balanceType;
    }

    public void setBalanceType(String balanceType) {
        this.balanceType = balanceType;
    }

    public String getFilterType() {
        return filterType;
    }

    public void setFilterType(String filterType) {
        this.filterType = filterType;
    }

    public Currency getSelectedCurrency() {
        return selectedCurrency;
    }

    public void setSelectedCurrency(Currency selectedCurrency) {
        this.selectedCurrency = selectedCurrency;
    }

    public DocType getSelectedDocType() {
        return selectedDocType;
    }

    public void setSelectedDocType(DocType selectedDocType) {
        this.selectedDocType = selectedDocType;
    }
}
