package com.lorsatix.exchange_currency.ui.completion;

import androidx.fragment.app.Fragment;

/**
 * The result step of a currency exchange.
 */
public class ExchangeCompletionFragment extends Fragment {
}
