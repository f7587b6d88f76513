/*
 * Robolectric tests of the Reports tab. Each test starts a server through ServerStandIn, opens the
 * main screen on that tab and taps one report card. rows reads the document numbers shown, and
 * waitForRows waits until they equal an exact list. pick and date drive the filter sheet's
 * spinners and date dialogs, and assertBalances checks the account statement's four figures. Rows
 * and details are matched against app.screen text, where fields are separated by " | ". Every
 * report card lists into rv_reports, so the same helpers serve them all.
 */
package css.ultimate.com.css.ui.main.reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import css.ultimate.com.css.AppDriver;
import css.ultimate.com.css.R;
import css.ultimate.com.css.ServerStandIn;
import css.ultimate.com.css.utilities.CommonMethods;
import css.ultimate.com.css.utilities.UltimateSpinner;

import cssserver.CssServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The Reports tab against the server stand-in, customer 1001; a tall screen so that every row is laid out. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class ReportsTest {
    /**
     * Every sales bill in the order the list shows them, newest first; this is expected whenever
     * no filter applies.
     */
    private static final String[] ALL_BILLS = {"8", "7", "6", "5", "4", "3", "2", "1"};
    private CssServer server;
    private AppDriver app;

    @After
    public void stopServer() {
        if (server != null) server.stop();
    }

    private void open(int card) throws Exception {
        // A new server for every test; stopServer stops it afterwards.
        server = ServerStandIn.start(false);
        app = AppDriver.mainScreen(server.baseUrl(), null, R.id.reports_navigation).tap(card);
    }

    /** The document numbers (or the statement's rows' numbers) listed, top to bottom. */
    private List<String> rows() {
        RecyclerView list = app.view(R.id.rv_reports);
        List<String> numbers = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++)
            numbers.add(((TextView) list.getChildAt(i).findViewById(R.id.txt_doc_no)).getText().toString());
        return numbers;
    }

    private void waitForRows(String... numbers) {
        // The whole list must match, order included, so a missing, extra or reordered row keeps it
        // waiting. The description reads like "[5, 4]".
        app.waitFor(Arrays.toString(numbers), () -> rows().equals(Arrays.asList(numbers)));
    }

    /** Waits for these documents and checks one row's texts: number, (type,) date, currency, description, amounts. */
    private void list(String row, String... numbers) {
        waitForRows(numbers);
        // row is matched as a piece of the screen text, so it must list the fields exactly as
        // shown, separated by " | ".
        assertTrue(app.screen(), app.shows(row));
    }

    private void pick(int spinner, String text) {
        Spinner s = ((UltimateSpinner) app.view(spinner)).getSpinner();
        for (int i = 0; i < s.getCount(); i++)
            if (s.getItemAtPosition(i).toString().equals(text)) s.setSelection(i);
        app.settle();
    }

    private void date(int field, int year, int month, int day) {
        app.tap(field);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // month is 1-based here but 0-based in the picker, so date(field, 2025, 9, 1) passes 8 and
        // sets September 1.
        picker.updateDate(year, month - 1, day);
        // Confirms the most recent dialog, which is the one the field tap just opened.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        app.settle();
    }

    private String text(int id) {
        return ((TextView) app.view(id)).getText().toString();
    }

    private void assertBalances(String opening, String credit, String debit, String closing) {
        // Waits on the closing balance, then checks the other three together. The figures satisfy
        // closing = opening + debit - credit: 941.150 + 3021.050 - 1794.850 = 2167.350.
        app.waitFor("closing " + closing, () -> text(R.id.txt_final_balance).equals(closing));
        assertEquals(Arrays.asList(opening, credit, debit), Arrays.asList(text(R.id.txt_initial_balance),
                text(R.id.txt_total_creditor), text(R.id.txt_total_debtor)));
    }

    @Test
    public void eachDocumentReportListsTheDocumentsAndTheFilterNarrowsAndResets() throws Exception {
        open(R.id.cv_sales_bills);
        // Total = amount - discount + tax + others: 780.000 - 25.000 + 113.250 + 0.000 = 868.250.
        list("| 5 | Credit | 15/01/2026 | SAR | Beverages | 780.000 | 25.000 | 113.250 | 0.000 | 868.250 |", ALL_BILLS);
        app.tap(R.id.cv_filter).tap(R.id.fl_to_date);
        // Picking a to-date before any from-date only shows this toast.
        assertEquals(app.screen(), "Choose the from date first", ShadowToast.getTextOfLatestToast());
        app.type(R.id.ed_from_no, "3").type(R.id.ed_to_no, "6").tap(R.id.btn_filter);
        // With numbers 3 to 6 in the filter, only bills 5 and 4 are expected.
        waitForRows("5", "4");
        app.tap(R.id.cv_filter).tap(R.id.btn_reset);
        // Reset clears the filter and every bill is listed again.
        waitForRows(ALL_BILLS);
        // back returns to the report cards.
        app.back().tap(R.id.cv_rt_sales_bills);
        list("| 2 | Credit | 20/01/2026 | SAR | Expired tea | 39.000 | 0.000 | 5.850 | 0.000 | 44.850 |", "3", "2", "1");
        app.back().tap(R.id.cv_customer_orders);
        list("| 2 | 20/11/2025 | SAR | Cleaning | 556.800 | 10.000 | 0.000 | 0.000 | 546.800 |", "10", "9", "8", "7", "6", "5", "4", "3", "2", "1");
        app.back().tap(R.id.cv_quotations);
        list("| 3 | 05/02/2026 | SAR | Cleaning offer | 1830.000 | 50.000 | 267.000 | 20.000 | 2067.000 |", "4", "3", "2", "1");
    }

    @Test
    public void filterRules() throws Exception {
        open(R.id.cv_sales_bills);
        waitForRows(ALL_BILLS);
        // The document type, in the sheet's first currency (Saudi riyal).
        app.tap(R.id.cv_filter);
        pick(R.id.sp_doc_type, "Credit");
        app.tap(R.id.btn_filter);
        // The credit bills in Saudi riyal are 7, 5 and 2.
        waitForRows("7", "5", "2");
        // The currency, with the type kept.
        app.tap(R.id.cv_filter);
        pick(R.id.sp_currency, "US dollar");
        app.tap(R.id.btn_filter);
        // Bill 3 is the only credit bill in US dollars; the Saudi riyal ones drop out.
        waitForRows("3");
        // The dates, on another report.
        app.back().tap(R.id.cv_quotations);
        waitForRows("4", "3", "2", "1");
        app.tap(R.id.cv_filter);
        date(R.id.fl_from_date, 2025, 9, 1);
        date(R.id.fl_to_date, 2026, 2, 5);
        app.tap(R.id.btn_filter);
        // Quotation 3, dated 05/02/2026, is listed, so the to-date includes its own day.
        waitForRows("3");
    }

    @Test
    public void amountsBelowOneKeepTheirLeadingZero() {
        // round pads to the given number of decimals and keeps the 0 before the point.
        assertEquals("0.500", CommonMethods.round("0.5", "3"));
    }

    @Test
    public void aDocumentOpensItsLinesAndAmountsAndTheCardsRotateAndHide() throws Exception {
        open(R.id.cv_sales_bills);
        waitForRows(ALL_BILLS);
        // Tapping the bill's description opens bill 5.
        app.tap("Beverages");
        app.waitFor("lines", () -> app.shows("Green tea 25 bags"));
        // The three lines, 375.000 + 195.000 + 210.000, add up to the bill's amount of 780.000.
        assertTrue(app.screen(), app.screen().contains("No. 5 | Basic information | No. | Document type | Document date | Currency"
                + " | Description | Amount | Discount | Tax | Others | Total | 5 | Credit | 15/01/2026 | SAR | Beverages | 780.000"
                + " | 25.000 | 113.250 | 0.000 | 868.250 | Details | Item code | Item name | Unit | Quantity | Price | Total"
                + " | I001 | Black tea 100 bags | PCS | 30 | 12.500 | 375.000 | I003 | Green tea 25 bags | PCS | 20 | 9.750 | 195.000"
                + " | I008 | Mineral water 330ml x 40 | CTN | 15 | 14.000 | 210.000"));
        // Both cards are looked up once and held, so every isShown check below tests the same two
        // views.
        View horizontal = app.activity().findViewById(R.id.cv_horizontal_basic_info);
        View vertical = app.activity().findViewById(R.id.cv_vertical_basic_info);
        app.tap(R.id.cv_rotate);
        // The vertical card repeats the total in its own field.
        assertTrue(vertical.isShown() && !horizontal.isShown() && ((TextView) app.view(R.id.txt_total_v)).getText().toString().equals("868.250"));
        app.tap(R.id.cv_rotate);
        assertTrue(horizontal.isShown() && !vertical.isShown());
        app.tap(R.id.cv_show_basic_info);
        // Hiding the basic information hides both orientations and the rotate control.
        assertTrue(!horizontal.isShown() && !vertical.isShown() && !app.activity().findViewById(R.id.cv_rotate).isShown());
        app.tap(R.id.cv_show_basic_info).tap(R.id.cv_show_doc_details);
        // Showing it again brings back the horizontal card, the orientation last chosen.
        assertTrue(horizontal.isShown() && !app.shows("Green tea 25 bags"));
        app.tap(R.id.cv_show_doc_details);
        assertTrue(app.shows("Green tea 25 bags"));
        // The three other kinds of document.
        String[][] kinds = {{"Expired tea", "Green tea 25 bags | PCS | 4 | 9.750 | 39.000"},
                {"Mango juice", "I007 | Mango juice 250ml x 24 | CTN | 10 | 36.000 | 360.000"},
                {"Cleaning offer", "I013 | Liquid detergent 3L | PCS | 20 | 34.500 | 690.000"}};
        int[] cards = {R.id.cv_rt_sales_bills, R.id.cv_customer_orders, R.id.cv_quotations};
        for (int i = 0; i < 3; i++) {
            // Copied into a local so the lambdas below can capture it; i changes each turn and
            // cannot be captured.
            String[] kind = kinds[i];
            // Two backs leave the document and its list for the report cards; cards[i] goes with
            // kinds[i].
            app.back().back().tap(cards[i]);
            app.waitFor(kind[0], () -> app.shows(kind[0])).tap(kind[0]);
            app.waitFor(kind[1], () -> app.shows(kind[1]));
        }
    }

    @Test
    public void theStatementShowsItsFiguresAndItsPdfOpensAndIsShared() throws Exception {
        open(R.id.cv_account_statement);
        assertBalances("941.150", "1794.850", "3021.050", "2167.350");
        // The statement mixes bills 5, 2, 7 and 8 with vouchers 103 and 104, in this order.
        assertEquals(Arrays.asList("5", "2", "103", "7", "8", "104"), rows());
        assertTrue(app.screen(), app.shows("5 | Sales bill | 15/01/2026 | Beverages | 0.000 | 868.250 | 2 | Returned bill"
                + " | 20/01/2026 | Expired tea | 44.850 | 0.000 | 103 | Receipt voucher | 01/02/2026 | Cash payment | 1000.000 | 0.000"));
        app.tap(R.id.cv_share).tap("Open with");
        // outsideIntents records intents sent outside the app; the chooser carries the real intent
        // in EXTRA_INTENT.
        Intent view = app.outsideIntents.get(0).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW + " application/pdf", view.getAction() + " " + view.getType());
        // Read as the viewer would, through the provider (left open: closing it needs java.io opened to Robolectric).
        InputStream in = RuntimeEnvironment.getApplication().getContentResolver().openInputStream(view.getData());
        // ISO-8859-1 maps each byte to one char, so binary parts of the file cannot break the
        // decoding.
        String pdf = new String(in.readAllBytes(), StandardCharsets.ISO_8859_1);
        // trim allows whitespace after the end marker.
        assertTrue(pdf, pdf.startsWith("%PDF-") && pdf.trim().endsWith("%%EOF"));
        // The figures in parentheses are checked as PDF string literals, the form in which the
        // content writes its text.
        for (String figure : new String[]{"Opening balance: 941.150", "Total credit: 1794.850", "Total debit: 3021.050",
                "Closing balance: 2167.350", "(Beverages)", "(868.250)", "(Cash payment)", "(1000.000)"})
            assertTrue(figure, pdf.contains(figure));
        app.tap(R.id.cv_share).tap("Share");
        Intent send = app.outsideIntents.get(1).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND + " application/pdf", send.getAction() + " " + send.getType());
        // Share attaches the same content URI that Open with viewed.
        assertEquals(view.getData(), send.<Uri>getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void balanceRules() throws Exception {
        open(R.id.cv_account_statement);
        assertBalances("941.150", "1794.850", "3021.050", "2167.350");
        // Another currency: its own movements only.
        app.tap(R.id.cv_filter);
        pick(R.id.sp_currency, "US dollar");
        app.tap(R.id.btn_filter);
        // 52.400 + 350.100 - 42.263 = 360.237.
        assertBalances("52.400", "42.263", "350.100", "360.237");
        // Posted movements only (bill 8 and voucher 104 are not).
        app.tap(R.id.cv_filter);
        // The filter keeps the US dollar choice, so Saudi riyal has to be picked again.
        pick(R.id.sp_currency, "Saudi riyal");
        pick(R.id.sp_post_type, "Posted");
        app.tap(R.id.btn_filter);
        // Leaving out bill 8 and voucher 104 lowers debit by 876.300 and credit by 750.000:
        // 941.150 + 2144.750 - 1044.850 = 2041.050.
        assertBalances("941.150", "1044.850", "2144.750", "2041.050");
        assertEquals(Arrays.asList("5", "2", "103", "7"), rows());
        // Another period: what came before its from-date is the opening balance.
        app.tap(R.id.cv_filter);
        // Back to all movements, so that only the period changes.
        pick(R.id.sp_post_type, "All");
        date(R.id.fl_from_date, 2025, 4, 20);
        date(R.id.fl_to_date, 2025, 12, 31);
        app.tap(R.id.btn_filter);
        // 2767.350 + 533.600 - 2359.800 = 941.150, which is the opening balance of the unfiltered
        // statement.
        assertBalances("2767.350", "2359.800", "533.600", "941.150");
    }
}
