/*
 * Static helpers shared across screens. They save and restore a user record in the app's
 * preferences file, round numbers and format them with English symbols, and map the chosen
 * language to a numeric id. They also turn Arabic-Indic digits into ASCII, build image URLs from
 * the stored server URL, show Material dialogs and map server error codes to localized text.
 * Overloads without a Context read preferences through App.getAppContext(), so they need the
 * application to be running.
 */
package css.ultimate.com.css.utilities;

import static css.ultimate.com.css.utilities.SharedPreferenceHelper.Keys.SERVER_URL;
import static css.ultimate.com.css.utilities.SharedPreferenceHelper.getSharedPreferenceString;
import static css.ultimate.com.css.utilities.SharedPreferenceHelper.setSharedPreferenceString;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;

import androidx.annotation.NonNull;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import css.ultimate.com.css.R;
import css.ultimate.com.css.app.App;
import css.ultimate.com.css.repository.server.responsebody.SystemActivity.SystemActivitiesData;
import css.ultimate.com.css.utilities.SharedPreferenceHelper.Keys;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class CommonMethods {

    public static String getDeviceName() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    /**
     * Writes the four fields to the shared preferences file. apply() updates the in-memory copy at
     * once, so getSystemActivity sees the values before the disk write finishes.
     */
    public static void saveSystemActivity(SystemActivitiesData systemActivity) {
        setSharedPreferenceString(App.getAppContext(), Keys.BRN_USR.getValue(), systemActivity.getBRN_USR());
        setSharedPreferenceString(App.getAppContext(), Keys.BRN_USR_NM.getValue(), systemActivity.getBRN_USR_NM());
        setSharedPreferenceString(App.getAppContext(), Keys.BRN_YEAR.getValue(), systemActivity.getBRN_YEAR());
        setSharedPreferenceString(App.getAppContext(), Keys.ImageURL.getValue(), systemActivity.getImageURL());
    }

    /**
     * Returns null when no BRN_USR value is stored or it is empty, so that field marks whether a
     * record exists. The other fields default to empty strings when missing.
     */
    public static SystemActivitiesData getSystemActivity() {

        SystemActivitiesData systemActivitiesData = new SystemActivitiesData();
        if(SharedPreferenceHelper.getSharedPreferenceString(App.getAppContext(), Keys.BRN_USR.getValue(), "").isEmpty()) {
            return null;
        } else {
            systemActivitiesData.setBRN_USR(SharedPreferenceHelper.getSharedPreferenceString(App.getAppContext(), Keys.BRN_USR.getValue(), ""));
            systemActivitiesData.setBRN_USR_NM(SharedPreferenceHelper.getSharedPreferenceString(App.getAppContext(), Keys.BRN_USR_NM.getValue(), ""));
            systemActivitiesData.setBRN_YEAR(SharedPreferenceHelper.getSharedPreferenceString(App.getAppContext(), Keys.BRN_YEAR.getValue(), ""));
            systemActivitiesData.setImageURL(SharedPreferenceHelper.getSharedPreferenceString(App.getAppContext(), Keys.ImageURL.getValue(), ""));
            return systemActivitiesData;
        }
    }

    /**
     * Lowers every character code by the length of the input, so a 4-character input turns 'E'
     * into 'A'. The output has the same length as the input, an empty input gives an empty string,
     * and a null input throws.
     */
    public static String DecodePass(String strPass) {
        StringBuilder EncodePass = new StringBuilder();
        for (int i = 0; i < strPass.length(); i++) {
            EncodePass.append((char) (String.valueOf(strPass.charAt(i)).codePointAt(0) - strPass.length()));
        }
        return EncodePass.toString();
    }

    /**
     * Rounds half up by scaling with 10^places, which defaults to 3 when decimalNumber is null.
     * For example, 2.34567 with "2" becomes 234.567, then 235, then 2.35, then "2.35". Negative
     * places throw, and a null value fails on unboxing.
     */
    public static String round(Double value, String decimalNumber) {
        int places = decimalNumber != null ? Integer.parseInt(decimalNumber) : 3;
        if (places < 0) throw new IllegalArgumentException();
        long factor = (long) Math.pow(10, places);
        value = value * factor;
        long tmp = Math.round(value);
        return formatNumber(places, (double) tmp / factor);
    }

    /**
     * Same rounding as the Double overload, after parsing num. A null or non-numeric string throws
     * from Double.parseDouble.
     */
    public static String round(String num, String decimalNumber) {
        Double value = Double.parseDouble(num);
        int places = decimalNumber != null ? Integer.parseInt(decimalNumber) : 3;
        if (places < 0) throw new IllegalArgumentException();
        long factor = (long) Math.pow(10, places);
        value = value * factor;
        long tmp = Math.round(value);
        return formatNumber(places, (double) tmp / factor);
    }

    /**
     * Builds the pattern "#0." plus one zero per place, so 2 places gives "#0.00": at least one
     * integer digit and exactly that many decimals. English symbols keep the dot separator
     * whatever the device locale.
     */
    public static String formatNumber(int decimalPlaces, double doubleValue) {
        StringBuilder formatString = new StringBuilder(decimalPlaces + 2);
        formatString.append("#0.");
        for (int i = 0; i < decimalPlaces; i++)
            formatString.append("0");
        DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.ENGLISH);
        DecimalFormat decimalFormat = new DecimalFormat(formatString.toString(), otherSymbols);
        return decimalFormat.format(doubleValue);
    }


    /**
     * Reads the stored language and falls back to the device language when none is stored. The
     * match ignores case: "ar" gives "1", "en" gives "2", and any other value also gives "1".
     */
    public static String getLanguageId(Context context) {
        String selectedLanguage = getSharedPreferenceString(context, Keys.LANGUAGE_KEY.getValue(), Locale.getDefault().getLanguage());
        if (selectedLanguage.equalsIgnoreCase(Keys.AR.getValue())) {
            return "1";
        } else if (selectedLanguage.equalsIgnoreCase(Keys.EN.getValue())) {
            return "2";
        }
        return "1";
    }

    /**
     * Same mapping as the Context overload, but it reads through the application context.
     */
    public static String getLanguageId() {
        String selectedLanguage = getSharedPreferenceString(App.getAppContext(), Keys.LANGUAGE_KEY.getValue(), Locale.getDefault().getLanguage());
        if (selectedLanguage.equalsIgnoreCase(Keys.AR.getValue())) {
            return "1";
        } else if (selectedLanguage.equalsIgnoreCase(Keys.EN.getValue())) {
            return "2";
        }
        return "1";
    }

    /**
     * Swaps each Arabic-Indic digit for its ASCII digit and leaves all other characters as they
     * are. A null input throws.
     */
    public static String replaceArabicNumbers(String str) {
        str = str.replace("٠", "0");
        str = str.replace("١", "1");
        str = str.replace("٢", "2");
        str = str.replace("٣", "3");
        str = str.replace("٤", "4");
        str = str.replace("٥", "5");
        str = str.replace("٦", "6");
        str = str.replace("٧", "7");
        str = str.replace("٨", "8");
        str = str.replace("٩", "9");
        return str;
    }

    public static String getCurrentDate() {
        // The English locale keeps the digits Latin on devices set to other languages.
        SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
        Date date = new Date();
        String outputDate = df.format(date);
        return outputDate;
    }

    /**
     * Lower-cases the whole URL, server part included, so code "AB1" gives
     * "<server>/grp_pic/ab1.jpg". With no stored server URL the result starts at "/grp_pic/".
     */
    public static String getGrpImageUrl(@NonNull Context context, @NonNull String grpCod) {
        return (getSharedPreferenceString(context, SERVER_URL.getValue(), "") +
                "/GRP_PIC/" + grpCod + ".jpg").toLowerCase();
    }

    /**
     * Builds the URL the same way as getGrpImageUrl, but under "/itms_pic/".
     */
    public static String getItemsImageUrl(@NonNull Context context, @NonNull String itemCode) {
        return (getSharedPreferenceString(context, SERVER_URL.getValue(), "") +
                "/ITMS_PIC/" + itemCode + ".jpg").toLowerCase();
    }

    public static void showRetryDialog(Context context, String title, String msg, DialogInterface.OnClickListener handler) {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context, R.style.AlertDialogStyle);

        builder.setTitle(title);

        // Not cancelable, so the back key and outside taps are ignored: the user must choose
        // retry, which runs handler, or dismiss.
        builder.setCancelable(false);

        builder.setMessage(msg);
        builder.setPositiveButton(R.string.retry, handler);

        builder.setNegativeButton(context.getString(R.string.dismiss), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        builder.show();
    }


    public static void showOneActionDialog(Context context, String title, String msg,
                                           String actionBtnText, DialogInterface.OnClickListener handler) {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context, R.style.AlertDialogStyle);

        builder.setTitle(title);

        // Not cancelable, so the single button that runs handler is the only way to act on the
        // dialog.
        builder.setCancelable(false);

        builder.setMessage(msg);
        builder.setPositiveButton(actionBtnText, handler);

        builder.show();
    }

    /**
     * Known server codes map to localized strings. Any other code returns the server's message
     * unchanged, which may be null.
     */
    public static String getErrorMessage(Context context, String message, int code) {
        switch (code) {
            case 57:
                return context.getString(R.string.invalid_user);

            case 100:
                return context.getString(R.string.database_error);

            case 1:
                return context.getString(R.string.no_data_found);

            case 165:
                return context.getString(R.string.authorize_device);

            default:
                return message;
        }
    }


}
