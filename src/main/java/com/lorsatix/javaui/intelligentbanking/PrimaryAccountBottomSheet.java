package com.lorsatix.javaui.intelligentbanking;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.lorsatix.sg.syviro.R;

/**
 * Tells the customer which account the app now treats as primary. The primary account, the
 * account picked since then, and how many times it was picked are kept in PREFS_NAME; the picked
 * account becomes primary once it has been chosen CONFIRMATION_THRESHOLD times in a row.
 */
public class PrimaryAccountBottomSheet extends BottomSheetDialogFragment {

    public static final String PREFS_NAME = "primary_account_prefs";
    public static final String KEY_PRIMARY_ACCOUNT = "PRIMARY_ACCOUNT";
    public static final String KEY_SELECTED_ACCOUNT = "SELECTED_ACCOUNT";
    public static final String KEY_SELECTED_COUNT = "SELECTED_COUNT";
    /** The primary account's currency and its index in the account list, beside KEY_PRIMARY_ACCOUNT. */
    public static final String KEY_PRIMARY_CURRENCY = "PRIMARY_CURRENCY";
    public static final String KEY_PRIMARY_INDEX = "PRIMARY_INDEX";
    /** The same store and selected-account key under the names the transfer screens use. */
    public static final String PREF_NAME = PREFS_NAME;
    public static final String SELECTED_ACCOUNT_KEY = KEY_SELECTED_ACCOUNT;
    public static final int CONFIRMATION_THRESHOLD = 2;

    public static PrimaryAccountBottomSheet newInstance() {
        return new PrimaryAccountBottomSheet();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.sheet_primary_account, container, false);
        SharedPreferences prefs = requireContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        TextView account = view.findViewById(R.id.primary_account_name);
        account.setText(prefs.getString(KEY_PRIMARY_ACCOUNT, ""));
        view.findViewById(R.id.primary_account_ok).setOnClickListener(v -> dismiss());
        return view;
    }
}
