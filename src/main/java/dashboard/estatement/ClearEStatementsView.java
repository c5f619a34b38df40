/*
 * Contract that adds the single clearEStatements action on top of AppBaseView.
 */
package dashboard.estatement;

import com.lorsatix.sg.syviro.ui.base.AppBaseView;

public interface ClearEStatementsView<V> extends AppBaseView<V> {

    void clearEStatements();
}
