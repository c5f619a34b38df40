package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.lorsatix.sg.syviro.R;

/**
 * View binding of layout fragment_srs_error: the SRS account error page and its close button.
 */
public final class SrsErrorBinding implements ViewBinding {

    private final View rootView;
    public final ImageView imageClose;

    private SrsErrorBinding(View rootView) {
        this.rootView = rootView;
        this.imageClose = rootView.findViewById(R.id.image_close);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static SrsErrorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new SrsErrorBinding(inflater.inflate(R.layout.fragment_srs_error, parent, attachToParent));
    }
}
