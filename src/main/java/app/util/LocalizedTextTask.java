package app.util;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.lang.ref.WeakReference;

import com.lorsatix.sg.solvaza.framework.StringIds;

import androidx.emoji2.text.EmojiCompat;

/**
 * Custom Localised TextView refresh task
 * This task refresh the text for the given TextView
 */
public class LocalizedTextTask extends EmojiCompat.InitCallback {

    /**
     * The weak reference means a pending refresh does not keep the view alive. Once the view is
     * collected, refresh does nothing.
     */
    public final WeakReference<TextView> viewRef;
    public String textKey;

    /**
     * Default constructor
     *
     * @param view view on which to perofm operation
     * @param text currency code whose flag is displayed.
     */
    public LocalizedTextTask(TextView view, String text) {
        viewRef = new WeakReference<>(view);
        textKey = text;
    }


    @Override
    public void onInitialized() {
        TextView textView = viewRef.get();
        if (textView != null) {
            Context context = textView.getContext();
            // textKey is treated as a currency code, and its flag is placed into the
            // custom_text_view format before localizing. The view becomes visible only after the
            // text is set.
            CharSequence textToShow = EmojiCompat.get().process(context.getString(StringIds.custom_text_view, CommonUtils.getCurrencyFlag(textKey)));
            textView.setText(textToShow);
            textView.setVisibility(View.VISIBLE);
        }
    }
}
