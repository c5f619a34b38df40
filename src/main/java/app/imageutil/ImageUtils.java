/*
 * Static helpers for images and styled text. They read content-URI bytes into Base64, bold or link
 * substrings in a Spannable, and rotate a bitmap to match its EXIF orientation. readBytes supports
 * encodeUriToBase64, and rotateBitmap supports rotateByExif. Rotation recycles the source bitmap,
 * so callers must use only the returned one.
 */
package app.imageutil;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.util.Base64;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;

import color.ColorUtils;
import app.exif.ExifReader;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class ImageUtils {
	public static String encodeUriToBase64(Context context, @NonNull Uri uri) {

		// A null context or an IOException yields null, and try-with-resources closes the stream
		// either way. A null stream from the resolver makes readBytes throw a
		// NullPointerException, which is not caught here.
		if(null != context) {
			try (InputStream is = context.getContentResolver().openInputStream(uri)) {
				byte[] imageBytes = readBytes(is);
				return Base64.encodeToString(imageBytes, Base64.DEFAULT);
			} catch (IOException e) {
				return null;
			}
		}
        return null;
	}

	@NonNull
	public static Spannable boldSubstrings(@NonNull String target, @NonNull String[] substrings) {

		final Spannable spannable = new SpannableString(target);

		// Only the first occurrence of each substring is bolded; for "a-b-a" with {"a"}, only the
		// first character is styled.
		for(String substring : substrings) {

			final StyleSpan span = new StyleSpan(android.graphics.Typeface.BOLD);

			spannable.setSpan(
					span,
					target.indexOf(substring),
					target.indexOf(substring) + substring.length(),
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
			);
		}
		
		return spannable;
	}

	@NonNull
	public static Spannable createLinkSpan(@NonNull Context context, @NonNull String text,
											 @NonNull String term,
											 @ColorRes int colorRes,
											 @NonNull ClickableSpan span) {
		final SpannableString spanStr = new SpannableString(text);
	    // The click, color and underline spans all cover the first occurrence of term, from its
	    // start index to start plus its length.
	    final int termStartIndex = text.indexOf(term);
	    final int termEndIndex = termStartIndex + term.length();
	    
	    spanStr.setSpan(span, text.indexOf(term), termEndIndex, 0);
	    spanStr.setSpan(
	    	new ForegroundColorSpan(ColorUtils.getColor(context, colorRes)),
	    	termStartIndex,
	        termEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
	    );

		spanStr.setSpan(
			new UnderlineSpan(),
			termStartIndex,
			termEndIndex,
			Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
		);
	    
	    return spanStr;
	}

	public static Bitmap rotateByExif(@NonNull Context context, @NonNull Bitmap source,
									  @NonNull Uri photoUrl) throws IOException {
		InputStream input = context.getContentResolver().openInputStream(photoUrl);
		try {
			ExifReader exifInterface = new ExifReader(input);
			// A missing Orientation tag reads as 1, which falls to the default case and returns
			// the source untouched.
			int orientation = exifInterface.getAttributeInt("Orientation", 1);

			// EXIF orientation values: 6 = rotate 90, 3 = rotate 180, 8 = rotate 270
			switch (orientation) {
				case 6:
					return rotateBitmap(source, 90);

				case 3:
					return rotateBitmap(source, 180);

				case 8:
					return rotateBitmap(source, 270);

				default:
					return source;
			}
		} catch (NullPointerException ex) {
			// A NullPointerException raised while reading yields null instead of a bitmap; the
			// finally block still closes the stream.
			return null;
		} finally {
			if (input != null) {
				input.close();
			}
		}

	}
	public static Bitmap rotateBitmap(Bitmap bitmap, float degrees) {
		Matrix matrix = new Matrix();
		matrix.postRotate(degrees);
		// createBitmap sizes the output to fit the rotation, so 90 or 270 degrees swap the
		// dimensions; for example, 400x300 becomes 300x400. The filter flag smooths the result.
		Bitmap bm = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
		// The source is recycled here and must not be drawn after this call.
		bitmap.recycle();
		return bm;
	}

	public static byte[] readBytes(InputStream is) throws IOException {
		if (is == null) {
			throw new NullPointerException("null reference");
		}

		ByteArrayOutputStream output = new ByteArrayOutputStream();

		// Copies in chunks of at most 4096 bytes until read returns -1; a 10,000-byte stream may
		// arrive as 4096, 4096 and 1808 bytes. The caller keeps ownership of the stream and closes
		// it.
		byte[] buffer = new byte[4096];
		int bytesRead;
		while ((bytesRead = is.read(buffer)) != -1) {
			output.write(buffer, 0, bytesRead);
		}
		return output.toByteArray();
	}
}
