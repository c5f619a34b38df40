package alerthelpers;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import java.util.Locale;

/**
 * Shows a security's category (equity, bond, fund, FX) in the small tag beside its name.
 */
public final class CategoryTagHelper {

    private CategoryTagHelper() {
    }

    /**
     * The tag is hidden when there is no category; upperCase shows the category in capitals.
     */
    public static void setCategoryTag(TextView tagView, String category, Context context, boolean upperCase) {
        if (TextUtils.isEmpty(category)) {
            tagView.setVisibility(View.GONE);
            return;
        }
        Locale locale = context.getResources().getConfiguration().getLocales().get(0);
        tagView.setText(upperCase ? category.toUpperCase(locale) : category);
        tagView.setVisibility(View.VISIBLE);
    }
}
