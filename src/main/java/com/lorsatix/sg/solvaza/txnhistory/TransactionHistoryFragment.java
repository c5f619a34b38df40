package com.lorsatix.sg.solvaza.txnhistory;

import androidx.fragment.app.Fragment;

/**
 * A portfolio's transaction history.
 */
public class TransactionHistoryFragment extends Fragment {
}
