package com.lorsatix.exchange_currency.ui.preview;

import androidx.fragment.app.Fragment;

/**
 * The review step of a currency exchange, before it is submitted.
 */
public class PreviewFragment extends Fragment {
}
