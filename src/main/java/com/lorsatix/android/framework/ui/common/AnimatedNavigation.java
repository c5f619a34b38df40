/*
 * Holds the enter, exit and slide-in animation resource ids used for navigation, and lets an
 * implementer put its chosen animations on a fragment transaction.
 */
package com.lorsatix.android.framework.ui.common;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentTransaction;
import com.lorsatix.sg.syviro.R;

public interface AnimatedNavigation {
    int enterAnimation = R.anim.enteranimation;
    int exitAnimation = R.anim.exitanimation;
    int inFromLeftAnimation = R.anim.in_from_left;
    int defaultAnimation = inFromLeftAnimation;
    void setNavigationAnimation(@NonNull FragmentTransaction fragmentTransaction);
}
