package popup;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

/**
 * An information pop-up: a title and the numbered notes of a string array, with one button.
 */
public final class EsbParams {

    /** Told when the pop-up's button is tapped. */
    public interface OnPositiveClick {
        void onClickPositive();
    }

    private EsbParams() {
    }

    /**
     * titleStyle and colors style the title and the notes' links; this pop-up shows them as plain
     * text.
     */
    public static void showInfoDialog(Activity activity, int titleRes, int titleStyle, String[] colors, int notesRes,
                                      String buttonText, OnPositiveClick onPositive) {
        String[] notes = activity.getResources().getStringArray(notesRes);
        StringBuilder message = new StringBuilder();
        for (int i = 0; i < notes.length; i++) {
            if (i > 0) {
                message.append("\n\n");
            }
            message.append(i + 1).append(". ").append(notes[i]);
        }
        new AlertDialog.Builder(activity)
                .setTitle(titleRes)
                .setMessage(message.toString())
                .setPositiveButton(buttonText, (dialog, which) -> onPositive.onClickPositive())
                .show();
    }
}
