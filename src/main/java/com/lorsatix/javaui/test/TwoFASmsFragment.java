/*
 * SMS tab of the two-factor dialog. It inflates fragment_smselevation and, once the view exists,
 * sets type 18 on the com.lorsatix.javaui.List found there. Its start, resume, pause and stop
 * overrides each call a static method on i with the fragment before the superclass.
 */
package com.lorsatix.javaui.test;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;

import com.lorsatix.javaui.List;
import res.ViewIds;
import res.LayoutIds;

import g7.i;

public class TwoFASmsFragment extends Fragment {
    public String label = "";

    /**
     * A plain factory with no arguments; the framework re-creates the fragment through the public
     * no-argument constructor.
     */
    public static TwoFASmsFragment newInstance() {
        return new TwoFASmsFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(LayoutIds.fragment_smselevation, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // List is the project's component class, not java.util.List. The lookup works here because
        // the view passed in is the layout that onCreateView just returned.
        List list = (List) view.findViewById(ViewIds.twofa_preferance);
        AppCompatButton getOtp = (AppCompatButton) view.findViewById(ViewIds.getsmsotp);
        list.setType(18);

    }


    @Override
    public void onStart() {
        i.q(this);
        super.onStart();


    }

    @Override
    public void onStop() {
        i.t(this);
        super.onStop();
    }

    @Override
    public void onPause() {
        i.k(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        i.n(this);
        super.onResume();
    }
}
