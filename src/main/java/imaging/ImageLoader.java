package imaging;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads the images of the Pay &amp; Transfer page (its tiles' icons, from their addresses) into
 * their views.
 */
public class ImageLoader {

    public void load(ImageView view, String url) {
        Glide.with(view).load(url).into(view);
    }
}
