package ibutils;

import android.content.Context;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import logging.Logger;

/**
 * Reads the JSON files bundled in the app's assets.
 */
public final class SnackbarFactory {

    private static final SnackbarFactory INSTANCE = new SnackbarFactory();

    private SnackbarFactory() {
    }

    public static SnackbarFactory getInstance() {
        return INSTANCE;
    }

    /**
     * The asset's text decoded as UTF-8, or null when it cannot be read (for example a missing file).
     */
    public String readAssetFile(Context context, String fileName) {
        return loadJSONFromAsset(context, fileName);
    }

    /**
     * A snackbar with the message over the view, shown for duration (a Snackbar length) or, when
     * dismissTime is positive, for that many milliseconds; a tap on it runs ctaListener, if any.
     */
    public Snackbar createSnackbar(View view, String message, int duration, int dismissTime, View.OnClickListener ctaListener) {
        Snackbar snackbar = Snackbar.make(view, message, duration);
        if (dismissTime > 0) {
            snackbar.setDuration(dismissTime);
        }
        if (ctaListener != null) {
            snackbar.getView().setOnClickListener(ctaListener);
        }
        return snackbar;
    }

    public String loadJSONFromAsset(Context context, String fileName) {
        try (InputStream inputStream = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = inputStream.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            Logger.error(e, "Cannot read asset " + fileName);
            return null;
        }
    }
}
