package com.lorsatix.virtualbanking.ui.starterpack;

import androidx.fragment.app.Fragment;

/**
 * The success screen once the smart spender account is opened.
 */
public class SmartSpenderSuccessFragment extends Fragment {
}
