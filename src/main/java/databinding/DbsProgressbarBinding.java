/*
 * An abstract parent that holds the progress animation and message views for the loading layout's
 * binding. A subclass finds the views and passes them to the constructor, which only stores them.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Base binding of dbs_loading_progressbar: the progress animation and the message under it.
 */
public abstract class DbsProgressbarBinding extends ViewDataBinding {
    @NonNull
    public final LottieAnimationView progressBarAnimation;

    @NonNull
    public final TextView progressBarMessage;

    /**
     * Passes _localFieldCount to ViewDataBinding unchanged; the subclass shown passes zero.
     */
    public DbsProgressbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 LottieAnimationView progressBarAnimation, TextView progressBarMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBarAnimation = progressBarAnimation;
        this.progressBarMessage = progressBarMessage;
    }
}
