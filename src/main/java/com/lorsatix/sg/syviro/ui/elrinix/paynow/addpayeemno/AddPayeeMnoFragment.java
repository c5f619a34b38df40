/*
 * Inflates the shared ad hoc page layout, sets the fixed add-payee title and shows the text form
 * of the serializable "addpayeeactiontype" argument as the page message.
 */
package com.lorsatix.sg.syviro.ui.elrinix.paynow.addpayeemno;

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
 * PayNow add-payee form for the proxy named by the "addpayeeactiontype" argument (mobile number,
 * NRIC or UEN).
 */
public class AddPayeeMnoFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated unattached (false), because the fragment manager adds the returned
        // view to the container itself.
        View view = inflater.inflate(R.layout.fragment_adhoc_page, container, false);
        ((TextView) view.findViewById(R.id.page_title)).setText(R.string.lc_add_payee_title);
        // With no arguments or no such entry the action is null, and the message becomes the empty
        // string rather than "null".
        Object action = getArguments() != null ? getArguments().getSerializable("addpayeeactiontype") : null;
        ((TextView) view.findViewById(R.id.page_message)).setText(action != null ? action.toString() : "");
        return view;
    }
}
