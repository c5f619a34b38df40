package com.lorsatix.cards_seltedex.ui.fragments.spendlimitcompletion;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * The sheet that confirms a set limit: only referenced in the first commit, so minimal.
 */
public class CompletionBottomSheetFragment extends BottomSheetDialogFragment {

    public FragmentManager fragmentManager;
    public int iconId;
    public String title;
    public String description;
    public String buttonText;
    public View.OnClickListener buttonListener;

    public static CompletionBottomSheetFragment getInstance(FragmentManager fragmentManager) {
        CompletionBottomSheetFragment sheet = new CompletionBottomSheetFragment();
        sheet.fragmentManager = fragmentManager;
        return sheet;
    }

    public void show(int iconId, String title, String description, String buttonText, String secondButtonText,
                     View.OnClickListener buttonListener, View.OnClickListener secondButtonListener) {
        this.iconId = iconId;
        this.title = title;
        this.description = description;
        this.buttonText = buttonText;
        this.buttonListener = buttonListener;
        show(fragmentManager, CompletionBottomSheetFragment.class.getSimpleName());
    }
}
