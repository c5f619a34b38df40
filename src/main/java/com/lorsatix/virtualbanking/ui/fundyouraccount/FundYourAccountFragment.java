package com.lorsatix.virtualbanking.ui.fundyouraccount;

import androidx.fragment.app.Fragment;

/**
 * The step that offers the ways to put the first money into the new account.
 */
public class FundYourAccountFragment extends Fragment {
}
