package com.lorsatix.cards_seltedex.ui.fragments.modifylimitbottomsheet;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * The sheet where a new limit is entered: only referenced in the first commit, so minimal; it keeps
 * what it is shown with and tells its listener.
 */
public class ModifyLimitFragmentBottomSheet extends BottomSheetDialogFragment {

    public interface ModifyLimitListener {
        void onLimitChanged(View dialogView, double limit, double spendingLimit);

        void onLimitCancelled(View dialogView);
    }

    public FragmentManager fragmentManager;
    public double step;
    public double cardLimit;
    public double spendingLimit;
    public String cardType;
    public String title;
    public ModifyLimitListener listener;

    public static ModifyLimitFragmentBottomSheet getInstance(FragmentManager fragmentManager) {
        ModifyLimitFragmentBottomSheet sheet = new ModifyLimitFragmentBottomSheet();
        sheet.fragmentManager = fragmentManager;
        return sheet;
    }

    public void show(double step, double cardLimit, double spendingLimit, String cardType, String title,
                     String subTitle, ModifyLimitListener listener) {
        this.step = step;
        this.cardLimit = cardLimit;
        this.spendingLimit = spendingLimit;
        this.cardType = cardType;
        this.title = title;
        this.listener = listener;
        show(fragmentManager, ModifyLimitFragmentBottomSheet.class.getSimpleName());
    }
}
