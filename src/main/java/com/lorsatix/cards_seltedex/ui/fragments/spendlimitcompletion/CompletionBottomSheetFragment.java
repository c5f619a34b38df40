/*
 * Shows a one-button confirmation bottom sheet with an icon, title and description. getInstance
 * keeps the FragmentManager. show copies the values into fields before adding the sheet, and
 * onCreateView then reads those fields. A tap closes the sheet and then runs the button listener,
 * if one was given.
 */
package com.lorsatix.cards_seltedex.ui.fragments.spendlimitcompletion;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.lorsatix.sg.syviro.R;

/**
 * The sheet that confirms a set limit: its icon, title, description and a button that closes it
 * and tells its listener.
 */
public class CompletionBottomSheetFragment extends BottomSheetDialogFragment {

    /**
     * Set only through getInstance; show uses it to add the sheet, so a sheet made with the plain
     * constructor has no manager.
     */
    public FragmentManager fragmentManager;
    public int iconId;
    public String title;
    public String description;
    public String buttonText;
    /**
     * May be null, in which case the button only closes the sheet.
     */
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
        // The tag is the class's simple name, so the shown sheet can be found with
        // findFragmentByTag.
        show(fragmentManager, CompletionBottomSheetFragment.class.getSimpleName());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // The contents and listener are held only in memory, so a recreated sheet closes.
            dismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.cpc_completion_sheet, container, false);
        ((ImageView) view.findViewById(R.id.completion_icon)).setImageResource(iconId);
        ((TextView) view.findViewById(R.id.completion_title)).setText(title);
        ((TextView) view.findViewById(R.id.completion_description)).setText(description);
        Button button = view.findViewById(R.id.btn_completion);
        button.setText(buttonText);
        // Dismisses before calling the listener and hands the listener the clicked button view.
        button.setOnClickListener(v -> {
            dismiss();
            if (buttonListener != null) {
                buttonListener.onClick(v);
            }
        });
        return view;
    }
}
