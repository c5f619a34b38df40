package com.lorsatix.virtualbanking.ui.starterpack;

import androidx.fragment.app.Fragment;

/**
 * The success screen once the basic banking account is opened.
 */
public class BasicBankingSuccessFragment extends Fragment {
}
