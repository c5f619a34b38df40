package com.lorsatix.sg.syviro.ui.dashboard.paytransfer.topup.topuphome;

import androidx.fragment.app.Fragment;

/**
 * The top-up home, listing what can be topped up; a finished top-up goes back to it by its
 * back-stack name (its simple class name).
 */
public class TopupOptionsFragment extends Fragment {
}
