/*
 * Shows a bottom sheet prefilled with the current limit and the card limit, and reports the user's
 * choice to a ModifyLimitListener. Callers get a sheet from getInstance and then call show with
 * the values and listener. show stores them in fields before adding the sheet, and onCreateView
 * reads those fields, so they must be set first.
 */
package com.lorsatix.cards_seltedex.ui.fragments.modifylimitbottomsheet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.lorsatix.sg.syviro.R;

import java.util.Locale;

/**
 * The sheet where a new monthly spending limit is entered: it starts from the limit in force, shows
 * the card's limit, and hands the amount entered to its listener.
 */
public class ModifyLimitFragmentBottomSheet extends BottomSheetDialogFragment {

    /**
     * Both callbacks get the sheet's root view and are called after dismiss; onLimitChanged
     * receives the parsed amount as both limit and spendingLimit.
     */
    public interface ModifyLimitListener {
        void onLimitChanged(View dialogView, double limit, double spendingLimit);

        void onLimitCancelled(View dialogView);
    }

    /**
     * Set only by getInstance; show needs it to add the sheet, so a sheet made with the plain
     * constructor has no manager.
     */
    public FragmentManager fragmentManager;
    public double step;
    public double cardLimit;
    public double spendingLimit;
    public int cardType;
    public String title;
    public ModifyLimitListener listener;

    public static ModifyLimitFragmentBottomSheet getInstance(FragmentManager fragmentManager) {
        ModifyLimitFragmentBottomSheet sheet = new ModifyLimitFragmentBottomSheet();
        sheet.fragmentManager = fragmentManager;
        return sheet;
    }

    public void show(double step, double cardLimit, double spendingLimit, int cardType, String title,
                     String subTitle, ModifyLimitListener listener) {
        this.step = step;
        this.cardLimit = cardLimit;
        this.spendingLimit = spendingLimit;
        this.cardType = cardType;
        this.title = title;
        this.listener = listener;
        show(fragmentManager, ModifyLimitFragmentBottomSheet.class.getSimpleName());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.cpc_modify_limit_sheet, container, false);
        ((TextView) view.findViewById(R.id.sheet_title_text)).setText(title);
        ((TextView) view.findViewById(R.id.sheet_card_limit_text)).setText(
                getString(R.string.cpc_card_limit, String.format(Locale.US, "%,.2f", cardLimit)));
        EditText amount = view.findViewById(R.id.et_spending_limit);
        // The field starts with the current limit without decimals, rounded half up, e.g. 1500.5
        // becomes "1501".
        amount.setText(String.format(Locale.US, "%.0f", spendingLimit));
        view.findViewById(R.id.btn_set_limit).setOnClickListener(v -> onSetLimit(view, amount.getText().toString()));
        view.findViewById(R.id.btn_cancel_limit).setOnClickListener(v -> {
            dismiss();
            listener.onLimitCancelled(view);
        });
        return view;
    }

    private void onSetLimit(View view, String text) {
        double limit;
        try {
            // Grouping commas are stripped first, so "1,500" parses as 1500.0.
            limit = Double.parseDouble(text.replace(",", ""));
        } catch (NumberFormatException e) {
            // Empty or non-numeric text leaves the sheet open and calls neither listener method.
            return;
        }
        // The sheet is dismissed before the listener runs, the same order as the cancel path.
        dismiss();
        listener.onLimitChanged(view, limit, limit);
    }
}
