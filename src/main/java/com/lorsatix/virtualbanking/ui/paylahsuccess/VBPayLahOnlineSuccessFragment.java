package com.lorsatix.virtualbanking.ui.paylahsuccess;

import androidx.fragment.app.Fragment;

/**
 * The success screen once PayLah! is set up online.
 */
public class VBPayLahOnlineSuccessFragment extends Fragment {
}
