/*
 * Declares the one presenter call that asks for more e-statements to be loaded.
 */
package app.estatement.more;

import com.lorsatix.sg.syviro.ui.base.AppBaseView;

public interface EStatementMorePresenter<V extends EStatementMoreView> extends AppBaseView<V> {
    void loadMoreStatements();
}
