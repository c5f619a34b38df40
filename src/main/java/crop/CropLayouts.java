package crop;

import com.lorsatix.sg.syviro.R;

/**
 * Layout ids of the image cropper's screens, each taken from the generated R.
 */
public final class CropLayouts {
    public static final int crop_image_activity = R.layout.crop_image_activity;

    private CropLayouts() {
    }
}
