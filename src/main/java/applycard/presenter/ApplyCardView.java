/*
 * View for the apply-card flow that lists cards for PIN entry and shows an apply request item.
 */
package applycard.presenter;

import com.lorsatix.javaui.cul.setpin.cmodels.CardListModel;
import com.lorsatix.sg.syviro.ui.base.AppView;
import com.lorsatix.sg.syviro.ui.dashboard.more.applycard.data.ApplyModelItem;

import java.util.List;

public interface ApplyCardView extends AppView {
    void showCardList(List<CardListModel> list);
    void showApplyRequest(ApplyModelItem applyModelItem);
}
