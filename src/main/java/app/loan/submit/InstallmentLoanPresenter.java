/*
 * Declares the presenter operations the installment loan submission screen calls: restoring
 * submitted state, logging out and recording completion.
 */
package app.loan.submit;

import android.os.Bundle;

import com.lorsatix.sg.syviro.ui.base.AppBaseView;

public interface InstallmentLoanPresenter<V extends InstallmentLoanSubmitView> extends AppBaseView<V> {
    void restoreState(Bundle bundle);

    void logout();

    void trackCompletion();

}
