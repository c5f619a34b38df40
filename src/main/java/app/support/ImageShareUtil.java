/*
 * Shares a bitmap through the system chooser. The image is JPEG-compressed in memory, written to
 * images/fileName under the cache directory, exposed as a FileProvider URI and sent with the given
 * text in an ACTION_SEND intent.
 */
package app.support;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import androidx.core.content.FileProvider;

import com.lorsatix.sg.syviro.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import timber.log.Timber;

public class ImageShareUtil {
    public static void shareImage(Context context, Bitmap bitmap, String fileName, String text) {
        Intent intent = new Intent("android.intent.action.SEND");
        // Grants read access to the shared content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setType("image/jpeg");
        ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
        // Quality 100 is the highest JPEG quality; all the bytes stay in memory until they are
        // written.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteStream);
        File file = new File(context.getCacheDir(), "images/" + fileName);
        FileOutputStream outputStream = null;
        try {
            File directory = new File(context.getCacheDir(), "images");
            // A failed mkdirs is only logged; createNewFile then throws an IOException, which ends
            // the method without sharing.
            if (!directory.exists() && !directory.mkdirs()) {
                Timber.d("failed to create directory:%s", directory.getAbsolutePath());
            }
            // An existing file is deleted first because createNewFile returns false for a file
            // that already exists, and that would abort the share.
            if (file.exists() && !file.delete()) {
                Timber.w("%s not deleted.", fileName);
            }
            if (file.createNewFile()) {
                outputStream = new FileOutputStream(file);
                outputStream.write(byteStream.toByteArray());
            } else {
                Timber.w("%s not created.", fileName);
                return;
            }
        } catch (IOException e) {
            Timber.e(e);
            return;
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    Timber.e(e);
                }
            }
        }
        // The authority is the package name followed by the provider_authorities string, and it
        // must match a FileProvider declared for the app, or getUriForFile throws.
        intent.putExtra("android.intent.extra.STREAM",
                FileProvider.getUriForFile(context,
                context.getPackageName() + context.getString(R.string.provider_authorities), file));
        intent.putExtra("android.intent.extra.TEXT", text);
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.share_heading)));
    }
}
