/*
 * Declares the presenter operations a card-linkage input view calls: opening pickers for primary,
 * secondary and other accounts, applying picks by index or account number, removing another
 * account by list position, loading card and account details, refreshing action buttons, and
 * submitting.
 */
package com.lorsatix.sg.syviro.ui.cardservice.cardlinkage.cardlinkinput;

import com.lorsatix.sg.syviro.models.cardservice.cardlinkage.GetCardAccountDetailsResponse;
import com.lorsatix.sg.syviro.models.cardservice.responce.CardList;
import com.lorsatix.sg.syviro.ui.base.AppBaseView;

public interface CardLinkageInputContract<V extends CardLinkageInputView> extends AppBaseView<V> {
    void removeOtherAccount(String pos);

    void onPrimaryAccountSelected(int index);

    void showPrimaryAccountPicker();

    void setOtherAccount(String accountNo, int otherIndex);

    void setCardDetails(CardList cards, GetCardAccountDetailsResponse CardAccountDetails);

    void onAccountDetailsLoaded(GetCardAccountDetailsResponse accountDetailsResponse);

    void selectSecondaryAccount(int index);

    void updateActionButtons();

    void showOtherAccountPicker(String accountType);

    void showSecondaryAccountPicker();

    void onSubmit();

    void selectDefaultAccount();
}
