package addmoney;

import com.lorsatix.sg.syviro.models.zenvimex.addmoney.UpdateNonDbsExpsResponse;
import com.lorsatix.sg.syviro.ui.base.AppView;

/**
 * The form adding or editing a money in or out entry the customer keeps themselves.
 */
public interface AddEditMoneyView extends AppView {

    boolean isMoneyIn();

    /**
     * The entry recurs every month.
     */
    boolean isMonthlyRecurringSelected();

    /**
     * A recurring entry recurs with no end date (else until the chosen end month).
     */
    boolean isEndRecurringSelected();

    String getNotesText();

    /**
     * The amount typed, without currency or thousands separators ("" when none).
     */
    String getAmount();

    void showErrorAlert(String errorMessage);

    void onSaveSuccess(UpdateNonDbsExpsResponse response);

    void onDeleteSuccess(UpdateNonDbsExpsResponse response);
}
