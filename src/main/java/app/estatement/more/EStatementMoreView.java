/*
 * Declares the callback through which the view receives loaded statements and whether the response
 * counts as successful.
 */
package app.estatement.more;

import com.lorsatix.sg.syviro.models.dashboard.estatement.viewestatment.ViewEStatementsResponse;
import com.lorsatix.sg.syviro.ui.base.AppView;

public interface EStatementMoreView extends AppView {
    void showStatements(ViewEStatementsResponse viewEStatementsResponse, boolean hasData);
}
