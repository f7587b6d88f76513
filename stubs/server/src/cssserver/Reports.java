// Stand-in for the company's customer self-service server (stubs/server): the reports and the account statement.
package cssserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import static cssserver.Store.money;
import static cssserver.Store.str;
import static cssserver.Store.wrap;

/**
 * Documents (bills, returned bills, quotations, orders) carry SER, NO, DATE, CUR (an order: the
 * customer's currency), TYPE (bills), PROCESSED (quotations; an order is processed once in bill,
 * DOC_STATS "4"), DISC, VAT, OTHR, DESC and lines; their amount is the lines' sum and the net amount
 * adds VAT and other charges and takes off the discount. The account statement's movements are the
 * customer's bills (debit, type "10"), returned bills (credit, type "11") and the seed's movements.
 */
final class Reports {
    /** The document type that FilterObject starts with: it stands for every type. */
    private static final String ALL_TYPES = "4";

    private static final class Kind {
        final String kind, list, details, pre, req, curParam, curField, amtField, serParam;

        Kind(String kind, String list, String details, String pre, String req, String curParam, String curField, String amtField, String serParam) {
            this.kind = kind;
            this.list = list;
            this.details = details;
            this.pre = pre;
            this.req = req;
            this.curParam = curParam;
            this.curField = curField;
            this.amtField = amtField;
            this.serParam = serParam;
        }

        boolean typed() {
            return req.equals("BILL");
        }
    }

    private final Store s;

    Reports(Store s, Map<String, CssServer.Method> m) {
        this.s = s;
        kind(m, "GetBillReports", "GetBillDetailsReports", new Kind("bill", "BillReports", "BillDetailsReports",
                "BILL_", "BILL", "P_BILL_CURRENCY", "BILL_CURRENCY", "BILL_AMT", "P_BILL_SER"));
        kind(m, "GetReturnBillReports", "GetReturnBillDetailsReports", new Kind("return", "ReturnBillReports", "ReturnBillDetailsReports",
                "RT_BILL_", "BILL", "P_BILL_CURRENCY", "RT_BILL_CURRENCY", "BILL_AMT", "P_RT_BILL_SER"));
        kind(m, "GetQuotationReports", "GetQuotationDetailsReports", new Kind("quotation", "QuotationReports", "QuotationDetailsReports",
                "QUOT_", "QUOT", "P_QUOT_CUR", "QUOT_CUR", "QUOT_AMT", "P_QUOT_SER"));
        kind(m, "GetSalesOrderReports", "GetSalesOrderDetailsReports", new Kind("order", "SalesOrderReports", "SalesOrderDetailsReports",
                "ORDER_", "ORDER", "P_ORDER_CUR", "ORDER_CUR", "ORDER_AMT", "P_ORDER_SER"));
        m.put("GetDocumentTypes", q -> wrap("DocumentTypes", q.list(Store.all(s.docTypes, x -> true), false, "FLG_VALUE", "FLG_DESC", "FLG_CODE")));
        m.put("GetCurrencies", q -> {
            s.customer(q, q.s("P_C_CODE"));
            return wrap("Currencies", q.list(Store.all(s.currencies, x -> true), false, "A_CY", "CUR_NO", "CUR_NAME", "CUR_RATE", "MAX_CUR_RATE", "MIN_CUR_RATE"));
        });
        m.put("GetCssCustomerAllBalances", this::balances);
    }

    private void kind(Map<String, CssServer.Method> m, String listMethod, String detailsMethod, Kind k) {
        m.put(listMethod, q -> documents(q, k));
        m.put(detailsMethod, q -> details(q, k));
    }

    private static String currency(JsonObject doc, JsonObject customer) {
        return doc.has("CUR") ? str(doc, "CUR") : str(customer, "A_CY");
    }

    private static String processed(JsonObject doc) {
        if (str(doc, "kind").equals("order"))
            return str(doc, "DOC_STATS").equals("4") ? "1" : "0";
        return doc.has("PROCESSED") ? str(doc, "PROCESSED") : "0";
    }

    private static JsonObject put(JsonObject o, String... kv) {
        for (int i = 0; i < kv.length; i += 2)
            o.addProperty(kv[i], kv[i + 1]);
        return o;
    }

    /**
     * The customer's documents of that kind within what the request carries (document type, from/to
     * number, from/to date, currency, processed flag; empty doesn't filter), newest first, or oldest
     * first for P_ORDR_BY "1".
     */
    private JsonElement documents(Req q, Kind k) {
        String code = q.s("P_C_CODE");
        JsonObject c = s.customer(q, code);
        String r = k.req, type = k.typed() ? q.s("P_BILL_DOC_TYPE") : "", processed = k.typed() ? "" : q.s("P_PROCESSED");
        String cur = q.s(k.curParam), fromNo = q.s("P_F_" + r + "_NO"), toNo = q.s("P_T_" + r + "_NO");
        LocalDate from = Store.date(q.s("P_F_" + r + "_DATE")), to = Store.date(q.s("P_T_" + r + "_DATE"));
        List<JsonObject> docs = s.docs(k.kind, code);
        if (!q.s("P_ORDR_BY").equals("1"))
            Collections.reverse(docs);
        JsonArray a = new JsonArray();
        for (JsonObject d : docs) {
            long no = Long.parseLong(str(d, "NO"));
            LocalDate date = Store.date(str(d, "DATE"));
            if (!type.isEmpty() && !type.equals(ALL_TYPES) && !type.equals(str(d, "TYPE"))
                    || !processed.isEmpty() && !processed.equals(processed(d))
                    || !cur.isEmpty() && !cur.equalsIgnoreCase(currency(d, c))
                    || !fromNo.isEmpty() && no < Long.parseLong(fromNo) || !toNo.isEmpty() && no > Long.parseLong(toNo)
                    || from != null && date.isBefore(from) || to != null && date.isAfter(to))
                continue;
            JsonObject row = put(new JsonObject(), k.pre + "SER", str(d, "SER"), k.pre + "NO", str(d, "NO"), k.pre + "DATE", str(d, "DATE"));
            if (k.typed()) {
                JsonObject t = Store.first(s.docTypes, x -> str(x, "FLG_VALUE").equals(str(d, "TYPE")));
                put(row, k.pre + "DOC_TYPE", str(d, "TYPE"), k.pre + "DOC_TYPE_NAME", t == null ? "" : q.text(t, "FLG_DESC"));
            }
            a.add(put(row, k.curField, currency(d, c), k.amtField, money(Store.amount(d)), "DISC_AMT", money(Store.num(d, "DISC")),
                    "NET_AMT", money(Store.net(d)), "OTHR_AMT", money(Store.num(d, "OTHR")), "VAT_AMT", money(Store.num(d, "VAT")),
                    "A_DESC", q.text(d, "DESC")));
        }
        return wrap(k.list, a);
    }

    /** The lines of the document whose serial is sent. */
    private JsonElement details(Req q, Kind k) {
        String ser = q.s(k.serParam);
        JsonObject d = Store.first(s.documents, x -> str(x, "kind").equals(k.kind) && str(x, "SER").equals(ser));
        if (d == null)
            throw q.fail(1, "No document with serial " + ser, "لا يوجد مستند بالمسلسل " + ser);
        JsonArray a = new JsonArray();
        for (JsonObject l : Store.all(d.getAsJsonArray("lines"), x -> true)) {
            JsonObject it = s.item(str(l, "I_CODE"), null);
            a.add(put(new JsonObject(), "I_CODE", str(l, "I_CODE"), "I_NAME", it == null ? "" : q.text(it, "I_NAME"),
                    "ITM_UNT", str(l, "ITM_UNT"), "I_QTY", str(l, "I_QTY"), "I_PRICE", money(Store.num(l, "I_PRICE")),
                    "I_AMT", money(Store.num(l, "I_QTY") * Store.num(l, "I_PRICE")),
                    "FREE_QTY", l.has("FREE_QTY") ? str(l, "FREE_QTY") : "0", "P_SIZE", it == null ? "" : str(it, "P_SIZE")));
        }
        return wrap(k.details, a);
    }

    /** The customer's movements in that currency, oldest first: DATE, NO, TYPE, REF_NO, DESC, DR, CR, POSTED. */
    private List<JsonObject> movements(JsonObject c, String cur) {
        String code = str(c, "C_CODE");
        List<JsonObject> l = new ArrayList<>();
        for (String kind : new String[]{"bill", "return"})
            for (JsonObject d : s.docs(kind, code))
                if (currency(d, c).equalsIgnoreCase(cur)) {
                    String net = money(Store.net(d)), none = money(0);
                    JsonObject m = put(new JsonObject(), "DATE", str(d, "DATE"), "NO", str(d, "NO"), "TYPE", kind.equals("bill") ? "10" : "11",
                            "REF_NO", str(d, "SER"), "DR", kind.equals("bill") ? net : none, "CR", kind.equals("bill") ? none : net,
                            "POSTED", d.has("POSTED") ? str(d, "POSTED") : "1");
                    m.add("DESC", d.get("DESC"));
                    l.add(m);
                }
        l.addAll(Store.all(s.movements, x -> str(x, "C_CODE").equals(code) && str(x, "CUR").equalsIgnoreCase(cur)));
        l.sort(Store.BY_DATE);
        return l;
    }

    /**
     * A row DOC_TYPE "0" with the balance before P_F_DATE, the movements from P_F_DATE to P_T_DATE
     * with the running balance, and a row DOC_TYPE "74" with their total debit and credit and the
     * closing balance (debit less credit). P_PST_TYP "1" takes unposted movements only, "2" posted only.
     */
    private JsonElement balances(Req q) {
        String code = q.s("P_C_CODE");
        JsonObject c = s.customer(q, code);
        String cur = q.s("P_CUR_CODE").isEmpty() ? str(c, "A_CY") : q.s("P_CUR_CODE"), posted = q.s("P_PST_TYP");
        LocalDate from = Store.date(q.s("P_F_DATE")), to = Store.date(q.s("P_T_DATE"));
        JsonObject base = put(new JsonObject(), "C_CODE", code, "C_NAME", str(c, q.ar ? "C_A_NAME" : "C_E_NAME"), "A_CY", cur);
        double opening = 0, dr = 0, cr = 0;
        List<JsonObject> period = new ArrayList<>();
        for (JsonObject m : movements(c, cur)) {
            LocalDate date = Store.date(str(m, "DATE"));
            if (posted.equals("1") && !str(m, "POSTED").equals("0") || posted.equals("2") && !str(m, "POSTED").equals("1"))
                continue;
            if (from != null && date.isBefore(from))
                opening += Store.num(m, "DR") - Store.num(m, "CR");
            else if (to == null || !date.isAfter(to))
                period.add(m);
        }
        JsonArray a = new JsonArray();
        a.add(put(base.deepCopy(), "DOC_DATE", Store.format(from), "DOC_TYPE", "0", "DOC_TYPE_NAME", q.t("Opening balance", "رصيد افتتاحي"),
                "DOC_NO", "", "REF_NO", "", "DOC_DESC", "", "DR_AMT", money(0), "CR_AMT", money(0),
                "OPENING_BALANCE", money(opening), "BLNC_AMT", money(opening)));
        double balance = opening;
        for (JsonObject m : period) {
            dr += Store.num(m, "DR");
            cr += Store.num(m, "CR");
            balance += Store.num(m, "DR") - Store.num(m, "CR");
            a.add(put(base.deepCopy(), "DOC_DATE", str(m, "DATE"), "DOC_TYPE", str(m, "TYPE"), "DOC_TYPE_NAME", q.text(s.movementTypes, str(m, "TYPE")),
                    "DOC_NO", str(m, "NO"), "REF_NO", str(m, "REF_NO"), "DOC_DESC", q.text(m, "DESC"),
                    "DR_AMT", money(Store.num(m, "DR")), "CR_AMT", money(Store.num(m, "CR")), "OPENING_BALANCE", money(0), "BLNC_AMT", money(balance)));
        }
        a.add(put(base.deepCopy(), "DOC_DATE", Store.format(to), "DOC_TYPE", "74", "DOC_TYPE_NAME", q.t("Total", "الإجمالي"),
                "DOC_NO", "", "REF_NO", "", "DOC_DESC", "", "DR_AMT", money(dr), "CR_AMT", money(cr),
                "OPENING_BALANCE", money(opening), "BLNC_AMT", money(balance)));
        return wrap("CustomerBalances", a);
    }
}
