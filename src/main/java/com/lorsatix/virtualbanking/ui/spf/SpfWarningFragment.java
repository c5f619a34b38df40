package com.lorsatix.virtualbanking.ui.spf;

import androidx.fragment.app.Fragment;

/**
 * The police (SPF) warning about scams, shown before the account is opened.
 */
public class SpfWarningFragment extends Fragment {
}
