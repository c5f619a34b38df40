/*
 * Fragment that shows an int and a title passed in its arguments as "n -- title" in a single
 * label, and reports each start, pause, resume and stop to ViewUtils before the default handling.
 * newInstance is the way to build it, because onCreate reads the arguments without a null check
 * and a fragment made with no arguments would throw there.
 */
package com.lorsatix.javaui.test;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import res.ViewIds;
import res.LayoutIds;

import views.ViewUtils;

public class DummyFragment extends Fragment
{
    public int intArg;
    public String titleArg="";

    public static DummyFragment newInstance(int intArg, String strArg)
    {

        DummyFragment fragment = new DummyFragment();
        Bundle args = new Bundle();
        args.putInt("someInt", intArg);
        args.putString("someTitle", strArg);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // A missing int falls back to 0, while a missing title leaves null, which the label then
        // prints as "null"; newInstance(3, "Home") shows "3 -- Home".
        intArg = getArguments().getInt("someInt", 0);
        titleArg = getArguments().getString("someTitle");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(LayoutIds.fragment_dummy, container, false);
        TextView tvLabel = view.findViewById(ViewIds.tvLabel);

        tvLabel.setText(intArg + " -- " + titleArg);
        return view;
    }

    @Override
    public void onStart()
    {
        // Each lifecycle callback reports to ViewUtils before calling the superclass.
        ViewUtils.onStarted(this);
        super.onStart();
    }

    @Override
    public void onPause()
    {
        ViewUtils.onPaused(this);
        super.onPause();
    }

    @Override
    public void onResume()
    {
        ViewUtils.onResumed(this);
        super.onResume();
    }

    @Override
    public void onStop()
    {
        ViewUtils.onStopped(this);
        super.onStop();
    }
}
