package com.lorsatix.exchange_currency.ui.excurrency;

import androidx.fragment.app.Fragment;

/**
 * The exchange input step: source account, payee and amount, from the arguments ExCurrencyActivity passes.
 */
public class ExCurrencyFragment extends Fragment {
}
