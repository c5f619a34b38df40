package com.lorsatix.virtualbanking.ui.basicbanking;

import androidx.fragment.app.Fragment;

/**
 * The offer of basic banking together with the smart spender card.
 */
public class BasicBankingWithSmartSpenderFragment extends Fragment {
}
