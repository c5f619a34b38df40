/*
 * newInstance stores the shelf details in the arguments. onCreateView reads them back and adds one
 * text row for each non-empty disclaimer of each product, then routes Confirm to the listener set
 * through setOnConfirmClickListener.
 */
package com.lorsatix.sg.syviro.ui.dashboard.more.bancainsurance.customview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import res.LayoutIds;
import res.ViewIds;

/**
 * Shows the disclaimers of the shelf's products before an insurance is bought; Confirm goes to the
 * listener the host set.
 */
public class BancaDisclaimerBottomSheet extends BottomSheetDialogFragment {

    private static final String ARG_SHELF_PAGE_DETAILS = "shelf_page_details";

    /**
     * Not kept in the arguments, so after the system recreates the sheet this is null until the
     * host sets it again, and Confirm does nothing.
     */
    private View.OnClickListener onConfirmClickListener;

    public static BancaDisclaimerBottomSheet newInstance(ShelfPageDetails shelfPageDetails) {
        Bundle args = new Bundle();
        args.putSerializable(ARG_SHELF_PAGE_DETAILS, shelfPageDetails);
        BancaDisclaimerBottomSheet sheet = new BancaDisclaimerBottomSheet();
        sheet.setArguments(args);
        return sheet;
    }

    public void setOnConfirmClickListener(View.OnClickListener onConfirmClickListener) {
        this.onConfirmClickListener = onConfirmClickListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutIds.bottom_sheet_banca_shelf_disclaimer, container, false);
        LinearLayout disclaimers = view.findViewById(ViewIds.banca_disclaimer_list);
        // Missing arguments, missing details or a null product list all leave the disclaimer list
        // empty rather than failing.
        ShelfPageDetails details = getArguments() == null ? null
                : (ShelfPageDetails) getArguments().getSerializable(ARG_SHELF_PAGE_DETAILS);
        if (details != null && details.getProducts() != null) {
            // Rows follow product order and, within a product, disclaimer one, two, three; a
            // product with only its second disclaimer adds one row.
            for (InsuranceProduct product : details.getProducts()) {
                addDisclaimer(disclaimers, product.getDisclaimerOne());
                addDisclaimer(disclaimers, product.getDisclaimerTwo());
                addDisclaimer(disclaimers, product.getDisclaimerThree());
            }
        }
        // Confirm only forwards the click; the sheet does not dismiss itself here.
        view.findViewById(ViewIds.banca_disclaimer_confirm).setOnClickListener(v -> {
            if (onConfirmClickListener != null) {
                onConfirmClickListener.onClick(v);
            }
        });
        return view;
    }

    private void addDisclaimer(LinearLayout disclaimers, String text) {
        if (text == null || text.isEmpty()) {
            return;
        }
        TextView disclaimer = new TextView(disclaimers.getContext());
        disclaimer.setText(text);
        // The bottom padding of 16 is in pixels, so the gap between rows varies with screen
        // density.
        disclaimer.setPadding(0, 0, 0, 16);
        disclaimers.addView(disclaimer);
    }
}
