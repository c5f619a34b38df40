package com.lorsatix.sg.syviro.ui.cardservice.cardlinkage.cardlinkinput;

import com.lorsatix.javaui.accountlist.DBSAccount;
import com.lorsatix.sg.syviro.models.cardservice.cardlinkage.AccountList;
import com.lorsatix.sg.syviro.models.cardservice.cardlinkage.LinkCardToAccountSubmitRequest;
import com.lorsatix.sg.syviro.models.cardservice.responce.CardList;
import com.lorsatix.sg.syviro.ui.base.AppView;
import com.lorsatix.sg.syviro.ui.cardservice.base.models.ReviewModel;

import java.util.List;

import app.item.ItemInfo;

/**
 * The card linkage input screen as its presenter sees it: the chosen primary, secondary and other
 * accounts, the pickers of each, and the review of the change.
 */
public interface CardLinkageInputView extends AppView {

    void showMessageDialog(String message, String title);

    void showPrimaryAccount(AccountList account);

    /**
     * The second argument tells whether a secondary account may be chosen at all.
     */
    void showSecondaryAccount(AccountList account, boolean hasCandidates);

    /**
     * Each item's tag is its position in the other accounts.
     */
    void updateOtherAccounts(List<ItemInfo> items, boolean canAddOther);

    void showAddOtherBelowPrimary(boolean show);

    void showAddOtherBelowSecondary(boolean show);

    void showPrimaryAccounts(List<DBSAccount> accounts);

    void showSecondaryAccounts(List<DBSAccount> accounts);

    void showOtherAccounts(List<DBSAccount> accounts);

    void openReview(List<ReviewModel> reviewItems, String notes, CardList card, LinkCardToAccountSubmitRequest request);
}
