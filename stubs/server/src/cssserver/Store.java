// Stand-in for the company's customer self-service server (stubs/server): the data it keeps in memory.
package cssserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;

/**
 * The seed file's tables, loaded once and changed by the saves. Item groups come as a tree and are
 * kept flat, one row per group with its level (GRP_TYP) and the codes of its path; each item takes
 * the codes of the group it names.
 */
final class Store {
    static final String[] LEVELS = {"G_CODE", "MNG_CODE", "SUBG_CODE", "ASSISTANT_NO", "DETAIL_NO"};
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("dd/MM/uuuu");
    private static final DateTimeFormatter DATE_IN = DateTimeFormatter.ofPattern("d/M/uuuu");

    final JsonObject system, movementTypes;
    final JsonArray customers, branches, items, promotions, documents, movements, docTypes, currencies, messages, confirmBalances;
    final JsonArray groups = new JsonArray();
    final Path mailLog;
    private final Map<String, JsonObject> groupByCode = new HashMap<>();

    Store(Path seed, Path mailLog) throws IOException {
        JsonObject r;
        try (Reader in = Files.newBufferedReader(seed, StandardCharsets.UTF_8)) {
            r = JsonParser.parseReader(in).getAsJsonObject();
        }
        this.mailLog = mailLog;
        system = r.getAsJsonObject("system");
        movementTypes = r.getAsJsonObject("movementTypes");
        customers = r.getAsJsonArray("customers");
        branches = r.getAsJsonArray("branches");
        items = r.getAsJsonArray("items");
        promotions = r.getAsJsonArray("promotions");
        documents = r.getAsJsonArray("documents");
        movements = r.getAsJsonArray("movements");
        docTypes = r.getAsJsonArray("docTypes");
        currencies = r.getAsJsonArray("currencies");
        messages = r.getAsJsonArray("messages");
        confirmBalances = r.getAsJsonArray("confirmBalances");
        for (JsonElement g : r.getAsJsonArray("groups"))
            flatten(g.getAsJsonObject(), new String[5], 0);
        for (JsonObject it : all(items, x -> true)) {
            JsonObject g = groupByCode.get(str(it, "GROUP"));
            if (g == null)
                throw new IllegalArgumentException("item " + str(it, "I_CODE") + " names no group");
            for (String level : LEVELS)
                it.addProperty(level, str(g, level));
        }
    }

    private void flatten(JsonObject node, String[] path, int depth) {
        path = path.clone();
        path[depth] = str(node, "code");
        JsonObject g = new JsonObject();
        for (int i = 0; i < LEVELS.length; i++)
            g.addProperty(LEVELS[i], i <= depth ? path[i] : "");
        g.add("G_NAME", node.get("name"));
        g.addProperty("GRP_TYP", String.valueOf(depth + 1));
        groups.add(g);
        groupByCode.put(path[depth], g);
        if (node.has("sub"))
            for (JsonElement s : node.getAsJsonArray("sub"))
                flatten(s.getAsJsonObject(), path, depth + 1);
    }

    /** The customer with that code, or the invalid-user refusal. */
    JsonObject customer(Req q, String code) {
        JsonObject c = first(customers, x -> str(x, "C_CODE").equals(code));
        if (c == null)
            throw q.fail(57, "Invalid customer: " + code, "عميل غير صحيح: " + code);
        return c;
    }

    JsonObject item(String code, String unit) {
        return first(items, x -> str(x, "I_CODE").equals(code) && (unit == null || str(x, "ITM_UNT").equals(unit)));
    }

    List<JsonObject> docs(String kind, String customer) {
        List<JsonObject> l = all(documents, x -> str(x, "kind").equals(kind) && (customer == null || str(x, "C_CODE").equals(customer)));
        l.sort(BY_DATE);
        return l;
    }

    /** The document's amount: the sum of its lines' quantity times price. */
    static double amount(JsonObject doc) {
        double sum = 0;
        for (JsonObject l : all(doc.getAsJsonArray("lines"), x -> true))
            sum += num(l, "I_QTY") * num(l, "I_PRICE");
        return sum;
    }

    /** Amount less discount plus VAT and other charges. */
    static double net(JsonObject doc) {
        return amount(doc) - num(doc, "DISC") + num(doc, "VAT") + num(doc, "OTHR");
    }

    /** One more than the largest number in that field among the rows. */
    static String next(List<JsonObject> rows, String field) {
        long max = 0;
        for (JsonObject o : rows)
            max = Math.max(max, Long.parseLong(str(o, field)));
        return String.valueOf(max + 1);
    }

    static final Comparator<JsonObject> BY_DATE = Comparator.<JsonObject, LocalDate>comparing(o -> date(str(o, "DATE")))
            .thenComparingLong(o -> Long.parseLong(str(o, "NO")));

    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString().trim() : e.toString();
    }

    static double num(JsonObject o, String k) {
        String s = str(o, k);
        return s.isEmpty() ? 0 : Double.parseDouble(s);
    }

    static JsonObject wrap(String key, JsonElement e) {
        JsonObject o = new JsonObject();
        o.add(key, e);
        return o;
    }

    static JsonObject obj(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    static JsonObject first(JsonArray a, Predicate<JsonObject> p) {
        List<JsonObject> l = all(a, p);
        return l.isEmpty() ? null : l.get(0);
    }

    static List<JsonObject> all(JsonArray a, Predicate<JsonObject> p) {
        List<JsonObject> l = new ArrayList<>();
        if (a != null)
            for (JsonElement e : a)
                if (e.isJsonObject() && p.test(e.getAsJsonObject()))
                    l.add(e.getAsJsonObject());
        return l;
    }

    /** A "dd/MM/yyyy" date, or null when empty or not a date. */
    static LocalDate date(String s) {
        try {
            return s.isEmpty() ? null : LocalDate.parse(s, DATE_IN);
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    static String format(LocalDate d) {
        return d == null ? "" : d.format(DATE);
    }

    static String today() {
        return format(LocalDate.now());
    }

    static String money(double v) {
        return String.format(Locale.ROOT, "%.3f", v);
    }
}
