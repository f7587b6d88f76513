// Stand-in for the company's customer self-service server (stubs/server): one request and its answer.
package cssserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * The request's Value object, its language (P_LNG_NO "1" Arabic, anything else English) and the
 * device serial (the DeviceSerial header, else P_DVC_CODE); msg is the message its _Result carries.
 */
final class Req {
    final JsonObject v;
    final boolean ar;
    final String device;
    String msg;

    Req(JsonObject v, String device) {
        this.v = v;
        ar = "1".equals(s("P_LNG_NO"));
        this.device = device == null || device.isBlank() ? s("P_DVC_CODE") : device.trim();
        msg = t("Success", "تمت العملية بنجاح");
    }

    String s(String k) {
        return Store.str(v, k);
    }

    String t(String en, String ar) {
        return this.ar ? ar : en;
    }

    /** A seed value that is {"en": .., "ar": ..} becomes the text of the request's language. */
    JsonElement loc(JsonElement e) {
        return e != null && e.isJsonObject() && e.getAsJsonObject().has("en") ? e.getAsJsonObject().get(ar ? "ar" : "en") : e;
    }

    String text(JsonObject rec, String k) {
        JsonElement e = loc(rec.get(k));
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** The listed fields of the record in the request's language; absent ones left out, or "" with fill. */
    JsonObject out(JsonObject rec, boolean fill, String... fields) {
        JsonObject o = new JsonObject();
        for (String f : fields) {
            JsonElement e = loc(rec.get(f));
            if (e != null)
                o.add(f, e.deepCopy());
            else if (fill)
                o.addProperty(f, "");
        }
        return o;
    }

    /** Each row as out() gives it. */
    JsonArray list(List<JsonObject> rows, boolean fill, String... fields) {
        JsonArray a = new JsonArray();
        for (JsonObject row : rows)
            a.add(out(row, fill, fields));
        return a;
    }

    Fail fail(int no, String en, String ar) {
        return new Fail(no, t(en, ar));
    }

    /** The Data of a save: a Result carrying the same number and message as _Result. */
    JsonObject result(String en, String ar) {
        msg = t(en, ar);
        JsonObject r = new JsonObject();
        r.addProperty("ErrorNumber", 0);
        r.addProperty("ErrorMessage", msg);
        return r;
    }

    /** A refusal: the _Result's error number and message. */
    static final class Fail extends RuntimeException {
        final int no;

        Fail(int no, String message) {
            super(message, null, false, false);
            this.no = no;
        }
    }
}
