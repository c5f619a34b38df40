package com.lorsatix.sg.syviro.ui.settings.changelimit.local.inputlimit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.lorsatix.sg.syviro.R;

/**
 * Entry of a new local transfer limit, opened over a transfer screen ("changelimitflow" in its
 * arguments names the flow that opened it).
 */
public class LocalInputLimitFragment extends Fragment {

    public static LocalInputLimitFragment newInstance(Bundle bundle) {
        LocalInputLimitFragment fragment = new LocalInputLimitFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView title = new TextView(inflater.getContext());
        title.setText(R.string.quicklink_local_transfer_limit);
        title.setClickable(true);
        return title;
    }
}
