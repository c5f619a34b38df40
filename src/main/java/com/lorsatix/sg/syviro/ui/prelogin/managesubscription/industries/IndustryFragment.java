package com.lorsatix.sg.syviro.ui.prelogin.managesubscription.industries;

import androidx.fragment.app.Fragment;

/**
 * Subscription step after the topics: the subscriber chooses the industries to follow.
 */
public class IndustryFragment extends Fragment {
}
