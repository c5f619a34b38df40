package com.lorsatix.sg.syviro.ui.elrinix.paynow.scanpay.input;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lorsatix.sg.syviro.R;

/**
 * Amount input of a PayNow transfer to a registered payee, opened with the arguments the
 * transfer request built.
 */
public class ScanPayTransferFragment extends Fragment {

    public static ScanPayTransferFragment newRegisteredInstance(Bundle transferArguments) {
        ScanPayTransferFragment fragment = new ScanPayTransferFragment();
        fragment.setArguments(transferArguments);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_adhoc_page, container, false);
        ((TextView) view.findViewById(R.id.page_title)).setText(R.string.lc_scan_pay_transfer_title);
        return view;
    }
}
