package com.lorsatix.sg.syviro.ui.dashboard.more.srsaccount.open;

import androidx.fragment.app.Fragment;

/**
 * The first step of opening an SRS account; its error page ({@code SrsErrorFragment}) closes
 * back to it by its back stack name (the simple class name).
 */
public class OpenSRSFragment extends Fragment {
}
