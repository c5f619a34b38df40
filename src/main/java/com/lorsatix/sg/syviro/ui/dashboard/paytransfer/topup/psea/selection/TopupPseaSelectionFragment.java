package com.lorsatix.sg.syviro.ui.dashboard.paytransfer.topup.psea.selection;

import androidx.fragment.app.Fragment;

/**
 * The PSEA top-up's first step, where the top-up is chosen; the later steps go back to it by its
 * back-stack name (its simple class name).
 */
public class TopupPseaSelectionFragment extends Fragment {
}
