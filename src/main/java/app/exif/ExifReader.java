package app.exif;

import android.media.ExifInterface;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads the EXIF tags (orientation, ...) of an image from its stream.
 */
public class ExifReader extends ExifInterface {

    public ExifReader(InputStream inputStream) throws IOException {
        super(inputStream);
    }
}
