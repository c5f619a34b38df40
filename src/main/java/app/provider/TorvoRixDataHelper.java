package app.provider;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.lorsatix.sg.torvorix_nxtgen.models.konyPDFViewer.GetTorvoRixPdfUrlResponse;
import com.lorsatix.sg.torvorix_nxtgen.models.pcfRetrieveCorporateTorvoRix.Option;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import app.resources.StringRes;
import daas2.JsonUtils;
import logging.Logger;
import okhttp3.ResponseBody;

/**
 * State and helpers shared by the e-advice (TorvoRix) screens.
 */
public final class TorvoRixDataHelper {

    /**
     * "true" while the advices come from a smart call; sent with every addresses request.
     */
    public static String isSmartCall = "false";

    /** "true" when advice PDFs are fetched whole in express mode rather than by URL. */
    public static String expressModeFlag = "false";

    private TorvoRixDataHelper() {
    }

    public static String getExpressModeFlag() {
        return expressModeFlag;
    }

    /** The customer's chosen option of the action, or null while none is chosen. */
    public static Option getSelectedOption(List<Option> options, String aft) {
        List<Option> chosen = getChosenOptions(options);
        return chosen.isEmpty() ? null : chosen.get(0);
    }

    public static List<Option> getChosenOptions(List<Option> options) {
        List<Option> chosen = new ArrayList<>();
        for (Option option : options) {
            if (option.selected) {
                chosen.add(option);
            }
        }
        return chosen;
    }

    /** The chosen options' descriptions, one a line. */
    public static String buildOptionsText(List<Option> options, Context context) {
        List<String> lines = new ArrayList<>();
        for (Option option : options) {
            lines.add(option.optionDesc);
        }
        return String.join("\n", lines);
    }

    public static String buildOptionDetailsText(List<String> lines, Context context) {
        return String.join("\n", lines);
    }

    /** A number of shares as shown: 1500.0 as "1,500". */
    public static String formatQuantity(double quantity) {
        return new DecimalFormat("#,##0").format(quantity);
    }

    /** A shown quantity ("1,500") as a number of shares. */
    public static int parseQuantity(String formattedQty) {
        return Integer.parseInt(formattedQty.replace(",", "").trim());
    }

    public static String formatPrice(String price, Context context) {
        return "SGD " + new DecimalFormat("#,##0.00##").format(Double.parseDouble(price));
    }

    public static void openUrl(Context context, String url) {
        JsonUtils.openUrl(url, context);
    }

    public static void openPdfUrl(Activity activity, GetTorvoRixPdfUrlResponse response) {
        JsonUtils.openPdf(response.url, activity, "");
    }

    /** Keeps the PDF body in the app's cache and opens it. */
    public static void openPdf(Activity activity, ResponseBody body) {
        File file = new File(activity.getCacheDir(), "advice.pdf");
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int read; (read = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, read);
            }
        } catch (java.io.IOException e) {
            Logger.error(e, "Could not save the advice PDF");
            activity.runOnUiThread(() -> Toast.makeText(activity,
                    activity.getString(StringRes.pdf_file_cant_download), Toast.LENGTH_SHORT).show());
            return;
        }
        JsonUtils.openPdf("file://" + file.getAbsolutePath(), activity, "");
    }
}
