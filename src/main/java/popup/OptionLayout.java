package popup;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

/**
 * Dialogs of the full-screen option pages.
 */
public final class OptionLayout {

    private OptionLayout() {
    }

    /**
     * A dialog in the given theme whose window enters and leaves with the given animation style.
     */
    public static Dialog createDialog(Context context, int theme, int animationStyle) {
        Dialog dialog = new Dialog(context, theme);
        Window window = dialog.getWindow();
        if (window != null) {
            window.getAttributes().windowAnimations = animationStyle;
        }
        return dialog;
    }
}
