package com.lorsatix.sg.syviro.ui.dashboard.more.managelimits;

import androidx.fragment.app.Fragment;

/**
 * The More tab's user ID and PIN screen. The settings flows it opens add themselves to the back
 * stack above it, and their completion screens pop the back stack back to it by its simple class
 * name.
 */
public class ChangeUserIdPinFragment extends Fragment {
}
