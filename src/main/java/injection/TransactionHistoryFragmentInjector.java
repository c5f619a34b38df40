package injection;

import com.lorsatix.sg.solvaza.txnhistory.TransactionHistoryFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * This is used to perform dependency binding at compile time.
 */
@Subcomponent
public interface TransactionHistoryFragmentInjector extends AndroidInjector<TransactionHistoryFragment> {

    /**
     * Factory Dagger uses to create this subcomponent for a TransactionHistoryFragment.
     */
    @Subcomponent.Factory
    interface TransactionHistoryFragmentBuilder extends AndroidInjector.Factory<TransactionHistoryFragment> {
    }
}
