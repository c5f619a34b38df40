/*
 * Full-screen dialog with two tabs, TOKEN and SMS, each backed by a child fragment. newInstance
 * stores a tab index in the arguments, which onCreate reads back. onCreateDialog and onStart strip
 * the title and stretch the window to fill the screen, and onViewCreated builds the tabs.
 * Selecting the TOKEN tab calls setDefault(1) again and shows an alert.
 */
package com.lorsatix.javaui.test;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.lorsatix.javaui.PageTabs;
import res.ViewIds;
import res.LayoutIds;

import java.util.ArrayList;

public class TwoFAFragment extends DialogFragment {

    public int tabIndex;
    public String title = "";

    /**
     * The index travels in arguments because the framework re-creates fragments through the
     * no-argument constructor and restores only their arguments.
     */
    public static TwoFAFragment newInstance(int tabIndex) {
        TwoFAFragment f = new TwoFAFragment();
        Bundle args = new Bundle();
        args.putInt("someInt", tabIndex);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // setStyle has to come before onCreateDialog builds the dialog, pairing STYLE_NO_TITLE
        // with a full-screen theme without an action bar.
        setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Material_Light_NoActionBar_Fullscreen);
        super.onCreate(savedInstanceState);
        // Arguments must exist, as newInstance ensures; otherwise getArguments() is null here.
        // newInstance sets no "someTitle", so title becomes null for such instances.
        tabIndex = getArguments().getInt("someInt", 0);
        title = getArguments().getString("someTitle");
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // request a window without the title
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(LayoutIds.fragment_twofa, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();

        // safety check
        Dialog dialog = getDialog();
        // getDialog() is null when the fragment is embedded rather than shown as a dialog. The
        // layout is set after super.onStart, when the window is in place.
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setLayout(width, height);
        }


    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);
        // Titles pair with fragmentList by index: 0 is TOKEN with TwoFATokenFragment, and 1 is SMS
        // with TwoFASmsFragment.
        String[] tabs = {"TOKEN", "SMS"};
        final PageTabs pageTabs = (PageTabs) view.findViewById(ViewIds.twofaPageview);

        ArrayList<Fragment> fragmentList = new ArrayList<Fragment>();

        fragmentList.add(TwoFATokenFragment.newInstance());
        fragmentList.add(TwoFASmsFragment.newInstance());

        // The child fragment manager ties the tab fragments to this dialog's lifecycle rather than
        // to the activity's.
        pageTabs.setupTabs(getChildFragmentManager(), tabs, fragmentList);
        pageTabs.showTabs();
        pageTabs.setDefault(1);

        pageTabs.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Position 0 is the TOKEN tab. Landing there repeats the setDefault(1) call from
                // setup and opens an alert whose two buttons have empty listeners, so either one
                // just dismisses it.
                if(position==0) {
                    pageTabs.setDefault(1);
                    new AlertDialog.Builder(view.getContext(), android.R.style.Theme_Material_Dialog_Alert)
                            .setTitle("Delete entry")
                            .setMessage("token not registed ....")
                            .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            })
                            .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    // do nothing
                                }
                            })
                            .setIcon(android.R.drawable.ic_dialog_alert)
                            .show();
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

}
