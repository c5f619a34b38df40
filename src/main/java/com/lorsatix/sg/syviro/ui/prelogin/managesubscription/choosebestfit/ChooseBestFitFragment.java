package com.lorsatix.sg.syviro.ui.prelogin.managesubscription.choosebestfit;

import androidx.fragment.app.Fragment;

/**
 * Subscription step after the email check: the subscriber chooses the profile that fits best.
 */
public class ChooseBestFitFragment extends Fragment {
}
