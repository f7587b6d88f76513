// Stand-in for the company's customer self-service server (stubs/server): item groups, items and the customer's orders.
package cssserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static cssserver.Store.str;
import static cssserver.Store.wrap;

/**
 * Orders are the documents of kind "order": SER and NO are the order's DOC_SER and DOC_NO, DATE its
 * DOC_DATE, and its lines carry I_CODE, ITM_UNT, I_QTY, I_PRICE, BATCH_NO, EXPIRE_DATE, ITEM_DESC.
 */
final class Orders {
    private static final String[] ITEM = {"QUOT_NO", "I_CODE", "ITM_UNT", "I_NAME", "QT_PRM_METHOD_NM", "F_QTY", "T_QTY",
            "COMP_QTY", "I_PRICE", "DISC_TYPE_NM", "DISC_AMT_PER", "QT_I_CODE", "QT_ITM_UNT", "FREE_QTY", "QT_QTY", "I_DESC",
            "I_IMG", "G_CODE", "MNG_CODE", "SUBG_CODE", "ASSISTANT_NO", "DETAIL_NO", "ITM_MAX_QTY", "ITEM_TYPE",
            "GRP_CLASS_CODE", "ALTER_CODE", "GROUP_NO", "DOC_NO_REF", "DOC_SER_REF", "EXPIRE_DATE", "BATCH_NO", "AVL_QTY",
            "CNCL_FLG", "DOC_SEQUENCE"};
    private static final String[] FILTERS = {"P_G_CODE", "P_MNG_CODE", "P_SUBG_CODE", "P_ASSISSTANT_NO", "P_DETAIL_NO"};
    /** How many items the home screen's strips of latest arrivals and requested items get. */
    private static final int STRIP = 6;

    private final Store s;

    Orders(Store s, Map<String, CssServer.Method> m) {
        this.s = s;
        m.put("GetCssItemGroups", this::groups);
        m.put("GetCssItems", this::items);
        m.put("GetCssQuotationPromotionItems", this::promotions);
        m.put("GetCssIncomingItems", this::incoming);
        m.put("GetCssCustomerRequestItems", this::requested);
        m.put("SaveCssCustomerOrder", this::save);
        m.put("GetCssSalesOrderMaster", this::master);
        m.put("GetCssSalesOrderDetails", this::details);
        m.put("ApproveCssCustomerOrder", this::approve);
    }

    private JsonElement groups(Req q) {
        s.customer(q, q.s("P_C_CODE"));
        return wrap("ItemGroups", q.list(Store.all(s.groups, x -> true), false,
                "G_CODE", "MNG_CODE", "SUBG_CODE", "ASSISTANT_NO", "DETAIL_NO", "G_NAME", "GRP_TYP"));
    }

    /** Items under every group code sent (empty codes don't filter) whose name, in either language, contains P_I_NM. */
    private JsonElement items(Req q) {
        s.customer(q, q.s("P_C_CODE"));
        String name = q.s("P_I_NM").toLowerCase(Locale.ROOT);
        return wrap("Items", q.list(Store.all(s.items, it -> {
            for (int i = 0; i < FILTERS.length; i++)
                if (!q.s(FILTERS[i]).isEmpty() && !q.s(FILTERS[i]).equalsIgnoreCase(str(it, Store.LEVELS[i])))
                    return false;
            JsonElement n = it.get("I_NAME");
            String names = n != null && n.isJsonObject() ? str(n.getAsJsonObject(), "en") + "\n" + str(n.getAsJsonObject(), "ar") : str(it, "I_NAME");
            return names.toLowerCase(Locale.ROOT).contains(name);
        }), true, ITEM));
    }

    /** The promotions for this customer or for all (C_CODE ""), each on its item's record. */
    private JsonElement promotions(Req q) {
        String code = q.s("P_C_CODE");
        s.customer(q, code);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : Store.all(s.promotions, x -> str(x, "C_CODE").isEmpty() || str(x, "C_CODE").equals(code))) {
            JsonObject it = s.item(str(p, "I_CODE"), null);
            if (it != null) {
                JsonObject row = it.deepCopy();
                p.entrySet().forEach(e -> row.add(e.getKey(), e.getValue()));
                rows.add(row);
            }
        }
        return wrap("QuotationPromotionItems", q.list(rows, true, ITEM));
    }

    /** The latest arrivals (ARRIVAL_DATE), newest first. */
    private JsonElement incoming(Req q) {
        s.customer(q, q.s("P_C_CODE"));
        List<JsonObject> l = Store.all(s.items, x -> Store.date(str(x, "ARRIVAL_DATE")) != null);
        l.sort(Comparator.comparing((JsonObject x) -> Store.date(str(x, "ARRIVAL_DATE"))).reversed());
        return wrap("Items", q.list(l.subList(0, Math.min(STRIP, l.size())), true, ITEM));
    }

    /** The last items the customer has ordered, from the newest order back. */
    private JsonElement requested(Req q) {
        String code = q.s("P_C_CODE");
        s.customer(q, code);
        Map<String, JsonObject> items = new LinkedHashMap<>();
        List<JsonObject> orders = s.docs("order", code);
        for (int i = orders.size() - 1; i >= 0; i--)
            for (JsonObject l : Store.all(orders.get(i).getAsJsonArray("lines"), x -> true)) {
                JsonObject it = s.item(str(l, "I_CODE"), str(l, "ITM_UNT"));
                if (it != null)
                    items.putIfAbsent(str(it, "I_CODE") + "/" + str(it, "ITM_UNT"), it);
            }
        return wrap("RequestItems", q.list(new ArrayList<>(items.values()).subList(0, Math.min(STRIP, items.size())), true, ITEM));
    }

    /** The customer's new order (DOC_STATS "0") with that serial; customer null: any customer's. */
    private JsonObject newOrder(Req q, String customer, String ser) {
        for (JsonObject o : s.docs("order", customer))
            if (str(o, "SER").equals(ser) && str(o, "DOC_STATS").equals("0"))
                return o;
        throw q.fail(1, "No new order with serial " + ser, "لا يوجد طلب جديد بالمسلسل " + ser);
    }

    /** Order lines priced from the items. */
    private JsonArray lines(Req q, JsonObject salOrdr) {
        JsonArray a = new JsonArray();
        for (JsonObject d : Store.all(salOrdr.getAsJsonArray("ORDER_DETAIL"), x -> true)) {
            JsonObject it = s.item(str(d, "I_CODE"), str(d, "ITM_UNT"));
            if (it == null)
                throw q.fail(1, "No item " + str(d, "I_CODE") + " " + str(d, "ITM_UNT"), "لا يوجد صنف " + str(d, "I_CODE") + " " + str(d, "ITM_UNT"));
            JsonObject l = new JsonObject();
            l.addProperty("I_CODE", str(it, "I_CODE"));
            l.addProperty("ITM_UNT", str(it, "ITM_UNT"));
            l.addProperty("I_QTY", String.valueOf(Integer.parseInt(str(d, "I_QTY"))));
            l.addProperty("I_PRICE", str(it, "I_PRICE"));
            l.addProperty("BATCH_NO", str(d.has("BATCH_NO") ? d : it, "BATCH_NO"));
            l.addProperty("EXPIRE_DATE", str(d.has("EXPIRE_DATE") ? d : it, "EXPIRE_DATE"));
            l.addProperty("ITEM_DESC", str(d, "ITEM_DESC"));
            a.add(l);
        }
        return a;
    }

    /** TRNS_TYP "I" adds a new order, "U" replaces a new order's lines, "D" deletes a new order. */
    private JsonElement save(Req q) {
        JsonObject salOrdr = Store.obj(q.v, "SAL_ORDR");
        JsonObject head = Store.obj(salOrdr, "SALES_ORDER");
        String code = str(head, "C_CODE");
        s.customer(q, code);
        String trns = str(head, "TRNS_TYP");
        if (trns.equals("I")) {
            List<JsonObject> orders = s.docs("order", null);
            JsonObject o = new JsonObject();
            o.addProperty("kind", "order");
            o.addProperty("C_CODE", code);
            o.addProperty("SER", Store.next(orders, "SER"));
            o.addProperty("NO", Store.next(orders, "NO"));
            o.addProperty("DATE", Store.today());
            o.addProperty("DOC_STATS", "0");
            o.addProperty("CST_ACCPT_TYP", "0");
            o.addProperty("CST_ACCPT_DATE", "");
            o.addProperty("CST_ACCPT_DSC", "");
            o.addProperty("BILL_DOC_TYPE", str(head, "BILL_DOC_TYPE"));
            o.add("lines", lines(q, salOrdr));
            s.documents.add(o);
            return q.result("Order " + str(o, "NO") + " was saved", "تم حفظ الطلب رقم " + str(o, "NO"));
        }
        if (!trns.equals("U") && !trns.equals("D"))
            throw q.fail(100, "Unknown transaction type " + trns, "نوع عملية غير معروف " + trns);
        JsonObject o = newOrder(q, code, str(head, "DOC_SER"));
        if (trns.equals("D")) {
            s.documents.remove(o);
            return q.result("Order " + str(o, "NO") + " was deleted", "تم حذف الطلب رقم " + str(o, "NO"));
        }
        o.add("lines", lines(q, salOrdr));
        return q.result("Order " + str(o, "NO") + " was saved", "تم حفظ الطلب رقم " + str(o, "NO"));
    }

    /** The customer's orders, newest first, DOC_AMT from their lines. */
    private JsonElement master(Req q) {
        String code = q.s("P_C_CODE");
        s.customer(q, code);
        JsonArray a = new JsonArray();
        List<JsonObject> orders = s.docs("order", code);
        for (int i = orders.size() - 1; i >= 0; i--) {
            JsonObject o = orders.get(i);
            JsonObject r = new JsonObject();
            r.addProperty("DOC_NO", str(o, "NO"));
            r.addProperty("DOC_SER", str(o, "SER"));
            r.addProperty("DOC_DATE", str(o, "DATE"));
            r.addProperty("DOC_AMT", Store.money(Store.amount(o)));
            for (String f : new String[]{"DOC_STATS", "CST_ACCPT_TYP", "CST_ACCPT_DATE", "CST_ACCPT_DSC"})
                r.addProperty(f, str(o, f));
            a.add(r);
        }
        return wrap("OrderMasterList", a);
    }

    /** The lines of the customer's order P_DOC_SER; NET_PRICE is the line's total. */
    private JsonElement details(Req q) {
        String code = q.s("P_C_CODE");
        s.customer(q, code);
        JsonObject o = Store.first(s.documents, x -> str(x, "kind").equals("order") && str(x, "C_CODE").equals(code) && str(x, "SER").equals(q.s("P_DOC_SER")));
        if (o == null)
            throw q.fail(1, "No order with serial " + q.s("P_DOC_SER"), "لا يوجد طلب بالمسلسل " + q.s("P_DOC_SER"));
        JsonArray a = new JsonArray();
        for (JsonObject l : Store.all(o.getAsJsonArray("lines"), x -> true)) {
            JsonObject r = q.out(l, true, "I_CODE", "I_NAME", "ITM_UNT", "I_QTY", "EXPIRE_DATE", "BATCH_NO", "I_PRICE", "NET_PRICE", "ITEM_DESC");
            JsonObject it = s.item(str(l, "I_CODE"), null);
            r.addProperty("I_NAME", it == null ? "" : q.text(it, "I_NAME"));
            r.addProperty("I_PRICE", Store.money(Store.num(l, "I_PRICE")));
            r.addProperty("NET_PRICE", Store.money(Store.num(l, "I_QTY") * Store.num(l, "I_PRICE")));
            a.add(r);
        }
        return wrap("OrderDetailList", a);
    }

    /** Sets the customer's acceptance (CST_ACCPT_TYP), its date and reason on a new order. */
    private JsonElement approve(Req q) {
        JsonObject so = Store.obj(Store.obj(q.v, "CST_ACCPT"), "SAL_ORDR");
        JsonObject o = newOrder(q, null, str(so, "DOC_SER"));
        o.addProperty("CST_ACCPT_TYP", str(so, "CST_ACCPT_TYP"));
        o.addProperty("CST_ACCPT_DATE", Store.today());
        o.addProperty("CST_ACCPT_DSC", str(so, "CST_ACCPT_DSC"));
        return q.result("Order " + str(o, "NO") + " was updated", "تم تحديث الطلب رقم " + str(o, "NO"));
    }
}
