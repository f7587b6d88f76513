/*
 * Gathers every text line first: six header lines, a blank, the titles, one per row, a blank and
 * three totals. It then cuts them into pages of 48 lines and turns each page into a content
 * stream. Finally it writes the PDF objects by hand, recording each object's byte offset for the
 * cross-reference table. Those offsets and the stream lengths are byte counts; they match
 * character counts only because escape keeps every character below 256 and every string is encoded
 * as ISO-8859-1.
 */
package css.ultimate.com.css.ui.main.reports.accountStatement;

import android.content.Context;

import css.ultimate.com.css.R;
import css.ultimate.com.css.repository.server.responsebody.reports.customerBalances.CustomersBalancesReport;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Writes the account statement as a PDF file (A4 pages, Helvetica): the header values, the six
 * column titles and one line per movement. The file goes to the app's cache folder, which the
 * FileProvider shares.
 */
public class GeneratorPdfAccountStatement {
    /**
     * X positions, in points, of cells 0 to 5. A line with more than six cells, such as a
     * columnTitles list longer than six, would index past this array.
     */
    private static final int[] COLUMNS = {40, 110, 200, 270, 440, 500};
    /**
     * Lines step down 16 points from y 800, so the 48th line sits at 800 - 16 * 47 = 48, still
     * above the bottom of the 842-point page.
     */
    private static final int LINES_PER_PAGE = 48;

    public static File generate(Context context, Map<String, String> header, List<String> columnTitles,
                                List<CustomersBalancesReport> rows) throws IOException {
        List<String[]> lines = new ArrayList<>();
        lines.add(new String[]{context.getString(R.string.account_statement)});
        // String concatenation prints "null" when a header key is missing.
        lines.add(new String[]{context.getString(R.string.customer_no) + ": " + header.get("customerId")});
        lines.add(new String[]{context.getString(R.string.customer_name) + ": " + header.get("userName")});
        lines.add(new String[]{context.getString(R.string.currency) + ": " + header.get("currSelected")});
        lines.add(new String[]{context.getString(R.string.from_date) + ": " + header.get("dateFrom") + "   "
                + context.getString(R.string.to_date) + ": " + header.get("dateTo")});
        lines.add(new String[]{context.getString(R.string.opening_balance) + ": " + header.get("OpeningBalance")});
        // An empty line draws nothing but still takes a line slot, which gives a visible gap.
        lines.add(new String[]{});
        lines.add(columnTitles.toArray(new String[0]));
        for (CustomersBalancesReport row : rows) {
            lines.add(new String[]{row.getDOC_NO(), row.getDOC_TYPE_NAME(), row.getDOC_DATE(), row.getDOC_DESC(),
                    row.getCR_AMT(), row.getDR_AMT()});
        }
        lines.add(new String[]{});
        lines.add(new String[]{context.getString(R.string.total_creditor) + ": " + header.get("CreditTotal")});
        lines.add(new String[]{context.getString(R.string.total_debtor) + ": " + header.get("DebitTotal")});
        lines.add(new String[]{context.getString(R.string.closing_balance) + ": " + header.get("ClosingBalance")});

        List<String> pages = new ArrayList<>();
        // For example, 100 rows give 8 + 100 + 4 = 112 lines, which become pages of 48, 48 and 16
        // lines.
        for (int start = 0; start < lines.size(); start += LINES_PER_PAGE) {
            StringBuilder content = new StringBuilder("BT /F1 9 Tf\n");
            List<String[]> pageLines = lines.subList(start, Math.min(lines.size(), start + LINES_PER_PAGE));
            for (int i = 0; i < pageLines.size(); i++) {
                String[] cells = pageLines.get(i);
                for (int c = 0; c < cells.length; c++) {
                    // Each cell gets its own absolute text matrix, and i counts from 0 on every
                    // page, so each page starts again at the top.
                    content.append("1 0 0 1 ").append(COLUMNS[c]).append(' ').append(800 - 16 * i)
                            .append(" Tm (").append(escape(cells[c])).append(") Tj\n");
                }
            }
            pages.add(content.append("ET").toString());
        }

        // Objects: 1 catalog, 2 page tree, 3 font, then a page and its content for each page.
        List<String> objects = new ArrayList<>();
        StringBuilder kids = new StringBuilder();
        // Page i is object 4 + 2i and its content is 5 + 2i, matching the order in which objects
        // are added below; three pages give "4 0 R 6 0 R 8 0 R".
        for (int i = 0; i < pages.size(); i++) kids.append(4 + 2 * i).append(" 0 R ");
        objects.add("<< /Type /Catalog /Pages 2 0 R >>");
        objects.add("<< /Type /Pages /Kids [" + kids + "] /Count " + pages.size() + " >>");
        objects.add("<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>");
        for (int i = 0; i < pages.size(); i++) {
            objects.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 3 0 R >> >> /Contents "
                    + (5 + 2 * i) + " 0 R >>");
            // /Length must be the byte length, encoded the same way write will encode it.
            byte[] stream = pages.get(i).getBytes(StandardCharsets.ISO_8859_1);
            objects.add("<< /Length " + stream.length + " >>\nstream\n" + pages.get(i) + "\nendstream");
        }
        ByteArrayOutputStream pdf = new ByteArrayOutputStream();
        write(pdf, "%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.size(); i++) {
            // Recorded before writing, so each offset points at the start of that object's "n 0
            // obj" line.
            offsets.add(pdf.size());
            write(pdf, (i + 1) + " 0 obj\n" + objects.get(i) + "\nendobj\n");
        }
        int xref = pdf.size();
        // Entry 0 is the required free entry, which is why the count is the number of objects plus
        // one.
        write(pdf, "xref\n0 " + (objects.size() + 1) + "\n0000000000 65535 f \n");
        // Each entry is exactly 20 bytes: ten digits, a space, five digits, " n", a space and a
        // newline.
        for (int offset : offsets) write(pdf, String.format("%010d 00000 n \n", offset));
        // startxref gives the byte offset of the "xref" keyword, captured before the table was
        // written.
        write(pdf, "trailer\n<< /Size " + (objects.size() + 1) + " /Root 1 0 R >>\nstartxref\n" + xref + "\n%%EOF\n");

        // The name is fixed, so each call overwrites the previous statement.
        File file = new File(context.getCacheDir(), "AccountStatement.pdf");
        try (FileOutputStream out = new FileOutputStream(file)) {
            pdf.writeTo(out);
        }
        return file;
    }

    /** PDF string text: backslash and brackets escaped; characters Helvetica lacks shown as "?". */
    private static String escape(String text) {
        StringBuilder out = new StringBuilder();
        // A null cell, for example a missing amount, is printed as "-".
        for (char ch : String.valueOf(text == null ? "-" : text).toCharArray()) {
            if (ch == '\\' || ch == '(' || ch == ')') out.append('\\');
            // For example, '€' is U+20AC, above 255, so it prints as '?' even though the font's
            // encoding has a euro sign.
            out.append(ch < 256 ? ch : '?');
        }
        return out.toString();
    }

    /**
     * Using the same one-byte encoding everywhere keeps pdf.size() in step with the offsets and
     * lengths computed above.
     */
    private static void write(ByteArrayOutputStream out, String text) {
        byte[] bytes = text.getBytes(StandardCharsets.ISO_8859_1);
        out.write(bytes, 0, bytes.length);
    }
}
