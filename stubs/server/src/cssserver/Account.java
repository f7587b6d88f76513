// Stand-in for the company's customer self-service server (stubs/server): sign-in, passwords, profile, branches, balance confirmation, messages.
package cssserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.time.LocalDateTime;
import java.util.List;
import java.util.Map;

import static cssserver.Store.str;
import static cssserver.Store.wrap;

final class Account {
    private static final String[] CUSTOMER = {"C_CODE", "C_A_NAME", "C_E_NAME", "CONN_BRN_NO", "COL_NM", "DRIVER_NM",
            "CONF_LAST_DATE", "C_ADDRESS", "C_PHONE", "C_MOBILE", "C_BOX_CODE", "C_FAX", "C_BOX", "C_PERSON", "C_E_MAIL",
            "C_WEB_SITE", "CNTRY_NM", "PROV_NM", "CITY_NM", "REGION_NM", "REPRS_NM", "GPS", "C_TAX_CODE", "G_NAME",
            "G_ADDRESS", "G_START_DATE", "G_EXPIRE_DATE", "G_TYPE_NM", "G_AMT", "G_STATUS_NM", "G_FIN_CENTER", "G_WORK",
            "G_DOC_DATE", "G_REG_COURT", "G_REG_TRADA", "G_FILE_TRADA", "G_TEL", "G_FAX"};
    private static final String[] CONFIRM = {"DOC_NO", "DOC_DATE", "A_CODE", "CC_CODE", "PJ_NO", "ACTV_NO", "A_CY",
            "BLNC_AMT", "BLNC_AMT_MANUAL", "CNFRM_DESC", "CNFRM_DATE", "BLNC_TYPE", "DOC_SER", "CNFRM_CLS_FLG",
            "CST_CNFRM_FLG", "CST_CNFRM_DESC", "CST_CNFRM_DATE", "RCRD_NO"};
    /** UpdateCustomer's request fields and the customer fields they set. */
    private static final String[][] CONTACT = {{"P_C_PHONE", "C_PHONE"}, {"P_C_MOBILE", "C_MOBILE"}, {"P_C_FAX", "C_FAX"},
            {"P_C_BOX", "C_BOX"}, {"P_C_E_MAIL", "C_E_MAIL"}, {"P_C_WEB_SITE", "C_WEB_SITE"}, {"P_C_ADDRESS", "C_ADDRESS"},
            {"P_GPS", "GPS"}};

    private final Store s;

    Account(Store s, Map<String, CssServer.Method> m) {
        this.s = s;
        m.put("GetSystemActivities", this::systemActivities);
        m.put("GetCssUserLogin", this::login);
        m.put("ChangeCssUserPassword", this::changePassword);
        m.put("SendForgotPasswordMail", this::forgotPassword);
        m.put("GetCustomerDetails", q -> wrap("Customer", q.out(s.customer(q, q.s("P_C_CODE")), false, CUSTOMER)));
        m.put("UpdateCustomer", this::updateCustomer);
        m.put("GetBranches", this::branches);
        m.put("GetAccountConfirmBalances", this::confirmBalances);
        m.put("SaveConfirmCustomerBalance", this::saveConfirmBalance);
        m.put("GetCustomerMessages", this::messages);
        m.put("SaveCustomerMessage", this::saveMessage);
        m.put("UpdateCustomerMessageStatus", this::readMessage);
    }

    private JsonElement systemActivities(Req q) {
        return wrap("SystemActivities", q.list(List.of(s.system), false, "BRN_USR", "BRN_USR_NM", "BRN_YEAR", "ImageURL"));
    }

    /** Customer code and password must match (57); the device serial must be one the customer authorized (165). */
    private JsonElement login(Req q) {
        String code = q.s("P_USR_NO");
        JsonObject c = Store.first(s.customers, x -> str(x, "C_CODE").equals(code));
        if (c == null || !str(c, "password").equals(q.s("P_USR_PWD")))
            throw q.fail(57, "Invalid customer code or password", "رمز العميل أو كلمة المرور غير صحيحة");
        if (!c.getAsJsonArray("devices").contains(new JsonPrimitive(q.device)))
            throw q.fail(165, "This device (" + q.device + ") is not authorized for customer " + code,
                    "هذا الجهاز (" + q.device + ") غير مصرح له للعميل " + code);
        JsonObject u = q.out(c, false, "C_CODE", "A_CY", "MIN_AMT", "MAX_AMT", "MIN_TRNS_AMT", "MAX_TRNS_AMT");
        u.addProperty("C_NAME", str(c, q.ar ? "C_A_NAME" : "C_E_NAME"));
        q.msg = q.t("Welcome ", "مرحباً ") + str(u, "C_NAME");
        return wrap("LoggedUser", u);
    }

    private JsonElement changePassword(Req q) {
        JsonObject c = s.customer(q, q.s("P_USR_NO"));
        if (!str(c, "password").equals(q.s("P_OLD_PWD")))
            throw q.fail(57, "The current password is wrong", "كلمة المرور الحالية غير صحيحة");
        c.addProperty("password", q.s("P_NEW_PWD"));
        q.msg = q.t("The password was changed", "تم تغيير كلمة المرور");
        return new JsonObject();
    }

    /** The e-mail must be the customer's; the mail that would be sent is appended to the mail log. */
    private JsonElement forgotPassword(Req q) {
        JsonObject c = s.customer(q, q.s("P_C_CODE"));
        String to = q.s("P_RCPT_MAIL");
        if (to.isEmpty() || !to.equalsIgnoreCase(str(c, "C_E_MAIL")))
            throw q.fail(57, "The e-mail does not match the customer's", "البريد الإلكتروني لا يطابق بريد العميل");
        String subject = q.s("P_SBJCT").isEmpty() ? q.t("Your password", "كلمة المرور") : q.s("P_SBJCT");
        String body = q.s("P_BDY").isEmpty() ? q.t("Customer ", "العميل ") + str(c, "C_CODE") + q.t(", your password is: ", "، كلمة المرور: ") + str(c, "password") : q.s("P_BDY");
        String mail = "Date: " + LocalDateTime.now().withNano(0) + "\nTo: " + str(c, "C_E_MAIL") + "\nSubject: " + subject + "\n\n" + body + "\n\n";
        try {
            if (s.mailLog.toAbsolutePath().getParent() != null)
                Files.createDirectories(s.mailLog.toAbsolutePath().getParent());
            Files.writeString(s.mailLog, mail, StandardCharsets.UTF_8, StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        q.msg = q.t("The password was sent to ", "تم إرسال كلمة المرور إلى ") + str(c, "C_E_MAIL");
        return new JsonObject();
    }

    /** Stores each contact field the request carries. */
    private JsonElement updateCustomer(Req q) {
        JsonObject c = s.customer(q, q.s("P_C_CODE"));
        for (String[] f : CONTACT)
            if (q.v.has(f[0]) && !q.v.get(f[0]).isJsonNull())
                c.addProperty(f[1], q.s(f[0]));
        return q.result("The customer's details were saved", "تم حفظ بيانات العميل");
    }

    private JsonElement branches(Req q) {
        s.customer(q, q.s("P_U_ID"));
        return wrap("Branches", q.list(Store.all(s.branches, x -> true), false, "BRN_NO", "BRN_NAME", "TELE", "LATITUDE", "LONGITUDE"));
    }

    private JsonElement confirmBalances(Req q) {
        String code = q.s("P_C_CODE");
        s.customer(q, code);
        return wrap("AccountConfirmBalances", q.list(Store.all(s.confirmBalances, x -> str(x, "C_CODE").equals(code)), false, CONFIRM));
    }

    /** Each row sent, found by customer (CODE), DOC_SER and RCRD_NO, takes the manual balance, status and statement. */
    private JsonElement saveConfirmBalance(Req q) {
        for (JsonObject r : Store.all(q.v.getAsJsonArray("AccountConfirmBalances"), x -> true)) {
            String code = str(r, "CODE");
            s.customer(q, code);
            JsonObject row = Store.first(s.confirmBalances, x -> str(x, "C_CODE").equals(code)
                    && str(x, "DOC_SER").equals(str(r, "DOC_SER")) && str(x, "RCRD_NO").equals(str(r, "RCRD_NO")));
            if (row == null)
                throw q.fail(1, "No such balance confirmation", "لا توجد مطابقة رصيد بهذه البيانات");
            row.addProperty("BLNC_AMT_MANUAL", str(r, "BLNC_AMT_MANUAL"));
            row.addProperty("CST_CNFRM_FLG", str(r, "CST_CNFRM_FLG"));
            row.addProperty("CST_CNFRM_DESC", str(r, "CST_CNFRM_DESC"));
            row.addProperty("CST_CNFRM_DATE", Store.today());
        }
        return q.result("The balance confirmation was saved", "تم حفظ مطابقة الرصيد");
    }

    private List<JsonObject> messagesOf(String code) {
        List<JsonObject> l = Store.all(s.messages, x -> str(x, "C_CODE").equals(code));
        l.sort((a, b) -> Long.compare(Long.parseLong(str(b, "MSG_NO")), Long.parseLong(str(a, "MSG_NO"))));
        return l;
    }

    /** Newest first. */
    private JsonElement messages(Req q) {
        String code = q.s("P_C_CODE");
        s.customer(q, code);
        return wrap("CustomerMessages", q.list(messagesOf(code), false, "MSG_SRC", "MSG_NO", "MSG_SUBJCT", "MSG_TXT", "MSG_READ_FLG", "MSG_DATE"));
    }

    private JsonElement saveMessage(Req q) {
        String code = q.s("P_C_CODE");
        s.customer(q, code);
        JsonObject msg = new JsonObject();
        msg.addProperty("C_CODE", code);
        msg.addProperty("MSG_NO", Store.next(Store.all(s.messages, x -> true), "MSG_NO"));
        msg.addProperty("MSG_SRC", "1");
        msg.addProperty("MSG_SUBJCT", q.s("P_MSG_SUBJCT"));
        msg.addProperty("MSG_TXT", q.s("P_MSG_TXT"));
        msg.addProperty("MSG_READ_FLG", 0);
        msg.addProperty("MSG_DATE", Store.today());
        s.messages.add(msg);
        return q.result("The message was sent", "تم إرسال الرسالة");
    }

    private JsonElement readMessage(Req q) {
        String code = q.s("P_C_CODE");
        s.customer(q, code);
        JsonObject msg = Store.first(s.messages, x -> str(x, "C_CODE").equals(code) && str(x, "MSG_NO").equals(q.s("P_MSG_NO")));
        if (msg == null)
            throw q.fail(1, "No such message", "لا توجد رسالة بهذا الرقم");
        msg.addProperty("MSG_READ_FLG", 1);
        return q.result("The message was marked read", "تم تعليم الرسالة كمقروءة");
    }
}
