/*
 * Keeps the account-linkage selection for one card: a primary account, an optional secondary
 * account and up to six "other" accounts, all chosen from the card's account list. setCardDetails
 * records the server's existing linkages as the baseline. onAccountDetailsLoaded seeds the current
 * selection and splits accounts into SA and non-SA pools; those pools decide the secondary
 * candidates. The picker and selection methods change these fields and push refreshed state to the
 * view. onSubmit checks whether anything changed, validates the selection, and then builds both
 * the review rows and a JSON request of ADD, REPLACE and DELETE entries.
 */
package com.lorsatix.sg.syviro.ui.cardservice.cardlinkage.cardlinkinput;

import com.lorsatix.javaui.accountlist.DBSAccount;
import com.lorsatix.sg.syviro.models.cardservice.cardlinkage.AccountList;
import com.lorsatix.sg.syviro.models.cardservice.cardlinkage.GetCardAccountDetailsResponse;
import com.lorsatix.sg.syviro.models.cardservice.cardlinkage.LinkCardToAccountSubmitRequest;
import com.lorsatix.sg.syviro.models.cardservice.responce.CardList;
import com.lorsatix.sg.syviro.ui.base.AppBasePresenter;
import com.lorsatix.sg.syviro.ui.cardservice.base.models.ReviewModel;
import com.lorsatix.sg.syviro.ui.dashboard.more.applycard.base.util.CulUtility;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import app.syviro.util.SyviroUtils;

import app.api2.ApiDelegate;

import app.ui.StringUtils2;

import app.support.FeatureFlags2;

import res.StringRes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import ibutils.IBUtils;

import app.item.ItemInfo;

public class CardLinkageInputPresenter extends AppBasePresenter<CardLinkageInputView> implements CardLinkageInputContract<CardLinkageInputView> {
    /**
     * These are the slot keys used in the loaded accounts' linkage type. "others" takes a suffix
     * from 1 to 6 for the other slots. otherLinkageValue is the linkageType written into the
     * request for those slots.
     */
    public String primaryLinkageType = "primary";
    public String secondaryLinkageType = "secondary";
    public String otherLinkageType = "others";
    public String otherLinkageValue = "OTHER";

    /**
     * Maps each loaded linkage type to its unformatted account number. Only indexLinkageAccounts
     * fills it, and isUnchanged compares the current selection against it.
     */
    public HashMap<String, String> linkageTypeToAccountNumber = new HashMap<>();
    public GetCardAccountDetailsResponse cardAccountDetails;
    public CardList cardList;
    /**
     * The two pools split by whether accountCategory is "SA". The secondary account is always
     * taken from the pool opposite the primary's category.
     */
    public List<AccountList> nonSaAccounts = new ArrayList<>();
    public List<AccountList> saAccounts = new ArrayList<>();
    /**
     * The chosen other accounts, in display order. A list position is the id that the pickers,
     * removeOtherAccount and setOtherAccount pass around. canAddOtherAccount stops the list at
     * six.
     */
    public List<AccountList> otherAccounts = new ArrayList<>();
    public AccountList primaryAccount;
    public AccountList secondaryAccount;
    /**
     * Lists all eight slot keys in a fixed order. submitLinkage walks them after the ADD and
     * REPLACE entries to emit DELETE entries for slots that are no longer used.
     */
    public final String[] linkageTypeSlots =
            {primaryLinkageType, secondaryLinkageType,
                    otherLinkageType + "1", otherLinkageType + "2", otherLinkageType + "3",
                    otherLinkageType + "4", otherLinkageType + "5", otherLinkageType + "6"
            };
    /**
     * Holds the loaded accounts keyed by linkage type, that is, the linkage as the server last
     * reported it.
     */
    public HashMap<String, AccountList> linkedAccountsByType = new HashMap<>();
    /**
     * Holds the accounts already written into the request during the current submitLinkage, keyed
     * by linkage type. findLinkedAccount uses it to skip slots the request already covers.
     */
    public HashMap<String, AccountList> submittedAccountsByType = new HashMap<>();

    public CardLinkageInputPresenter(ApiDelegate baseRepository) {
        super();
        this.baseRepository = baseRepository;

    }


    /**
     * Produces the review rows in this order: the card, the primary account (N/A and an empty
     * number when none is chosen), the secondary account only when one is set, then one row per
     * other account. The other rows are labelled with the other-account string plus a number from
     * 1, so two others get suffixes 1 and 2.
     */
    private List<ReviewModel> buildReviewModels(CardList cardList) {
        List<ReviewModel> cardDetailsList = new ArrayList<>();
        ReviewModel reviewModel = new ReviewModel(baseContext.getString(StringRes.cs_preview_cardtype),
                cardList.getProdDescription(), cardList.getFormattedCardNumber(),
                "");

        cardDetailsList.add(reviewModel);
        cardDetailsList.add(new ReviewModel(baseContext.getString(StringRes.cs_preview_Primary),
                primaryAccount != null ? primaryAccount.getAccountDisplayName() : baseContext.getString(StringRes.N_A),
                primaryAccount != null ? primaryAccount.getAccountNumber() : "",
                ""));
        if (secondaryAccount != null) {
            cardDetailsList.add(new ReviewModel(baseContext.getString(StringRes.cs_preview_secondary),
                    secondaryAccount.getAccountDisplayName(), secondaryAccount.getAccountNumber(),
                    ""));
        }
        if (otherAccounts != null) {
            int i = 1;
            for (AccountList acList : otherAccounts) {
                cardDetailsList.add(new ReviewModel(baseContext.getString(StringRes.cs_preview_other) + String.valueOf(i),
                        acList.getAccountDisplayName(), acList.getAccountNumber(),
                        ""));
                i++;
            }
        }
        return cardDetailsList;
    }


    /**
     * Character.toChars returns two chars (a surrogate pair) for a code point above the basic
     * plane, so the result can be longer than one char.
     */
    private String codePointToString(int codePoint) {
        char[] chars = Character.toChars(codePoint);
        return new String(chars);
    }


    // Method to check if nothing to save
    public final boolean handleNothingToSave() {
        // Returns true and shows a dialog when the selection equals the loaded linkage; onSubmit
        // stops at that point.
        boolean isUnchangedSave = false;
        if (isUnchanged()) {
            isUnchangedSave = true;
            getView().showMessageDialog(
                    baseContext.getString(StringRes.cs_reset_enter_nothing_to_save_msg) + " " + codePointToString(0x1F914),
                    baseContext.getString(StringRes.cs_reset_enter_nothing_to_save_title));
        }
        return isUnchangedSave;
    }

    /**
     * All three parts compare by unformatted account number against the loaded baseline. The
     * others compare in order, so loaded others1=A, others2=B against a chosen [B, A] counts as
     * changed.
     */
    public final boolean isUnchanged() {
        return (accountMatches(linkageTypeToAccountNumber.get(primaryLinkageType), primaryAccount) &&
                accountMatches(linkageTypeToAccountNumber.get(secondaryLinkageType), secondaryAccount) &&
                areOtherAccountsUnchanged()
        );
    }

    public final boolean areOtherAccountsUnchanged() {
        boolean isUnchanged = true;
        // Slots past the end of the list are compared with null. A loaded others2 with only one
        // chosen other therefore counts as changed, because a number against null does not match.
        // The loop stops at the first mismatch.
        for (int i = 0; i < 6 && isUnchanged; i++) {
            String key = otherLinkageType + Integer.toString(i + 1);
            AccountList value = (i < otherAccounts.size()) ? otherAccounts.get(i) : null;
            isUnchanged = accountMatches(linkageTypeToAccountNumber.get(key), value);
        }

        return isUnchanged;
    }

    @Override
    public void removeOtherAccount(String accountNo) {
        // The argument is a list position in string form, not an account number. A non-numeric
        // value throws NumberFormatException, and an out-of-range position throws
        // IndexOutOfBoundsException. Because position is an int, remove(int) removes by index.
        int position = Integer.parseInt(accountNo);

        otherAccounts.remove(position);
        // Removing an item shifts the later positions down by one, so the items are rebuilt to
        // keep each item's position tag in step with the list.
        getView().updateOtherAccounts(buildOtherAccountItems(otherAccounts), canAddOtherAccount());
    }

    public final void addOtherLinkageProperties(String linkageType, JsonObject jsonObject,
                                                int otherIndex) {
        // Only keys that contain "others" get these fields. When otherIndex is -1 it is taken from
        // the key's suffix, so "others3" gives 3.
        if (StringUtils2.isNotBlank(linkageType) && linkageType.contains(otherLinkageType)) {
            otherIndex = otherIndex == -1 ? parseOtherIndex(linkageType) : otherIndex;
            jsonObject.addProperty("otherIndex", Integer.valueOf(otherIndex));
            jsonObject.addProperty("linkageType", otherLinkageValue);
        }
    }

    public void setPrimaryAccount(AccountList value) {
        primaryAccount = value;
    }

    @Override
    public void onPrimaryAccountSelected(int index) {
        // Index -1 clears the primary. Any other index points into the full account list, in the
        // same order as the ids from showPrimaryAccountPicker.
        AccountList selectedAccount = null;

        if (index != -1) {
            selectedAccount = cardAccountDetails.getAccountsList().get(index);
        }

        setPrimaryAccount(selectedAccount);
        updateCardDetailsView(selectedAccount);

        // The condition holds only when both the secondary and the new primary exist and their
        // categories differ. In that case the secondary is kept and only the others are refreshed.
        // In every other case the secondary is cleared through selectSecondaryAccount(-1), which
        // also refreshes the view. For example, a SA primary with a non-SA secondary, replaced by
        // another non-SA primary, loses its secondary.
        if ((secondaryAccount == null || selectedAccount == null ||
                !selectedAccount.getAccountCategory()
                        .equals(secondaryAccount.getAccountCategory())) && secondaryAccount != null && selectedAccount != null) {
            getView().updateOtherAccounts(buildOtherAccountItems(otherAccounts), canAddOtherAccount());
        } else {
            selectSecondaryAccount(-1);
        }
    }

    public final void updateCardDetailsView(AccountList account) {
        // The "add other below primary" button appears only when an account is selected and the
        // card type is exactly "CC". cardList is read only when account is non-null.
        boolean isCreditType = account != null && cardList.getCardType().equals("CC");
        getView().showPrimaryAccount(account);
        getView().showAddOtherBelowPrimary(isCreditType);
    }

    public void setSecondaryAccount(AccountList secondaryAccount) {
        this.secondaryAccount = secondaryAccount;
    }

    /**
     * Re-sends all three sections from the current fields, so the view matches the state after a
     * bulk change such as loading.
     */
    public final void refreshView() {
        updateCardDetailsView(primaryAccount);
        getView().showSecondaryAccount(secondaryAccount, hasSecondaryCandidates());
        getView().updateOtherAccounts(buildOtherAccountItems(otherAccounts), canAddOtherAccount());
    }

    /**
     * Builds a string of entries, each "|| " followed by a number, covering primary, secondary and
     * every other account. buildAccountPickerList uses it to hide numbers that are already taken.
     * For example, primary 111, secondary 222 and others [333] give "|| 111|| 222|| 333".
     */
    public final String getExcludedAccountNumbers(int otherIndex) {
        StringBuilder accountNumbers = new StringBuilder();
        AccountList selectedOtherAccount = null;
        String excludedAccountNumber;
        if (primaryAccount != null) {
            accountNumbers.append("||" + " " + primaryAccount.getUnFormattedAccountNumber());
        }
        if (secondaryAccount != null) {
            accountNumbers.append("||" + " " + secondaryAccount.getUnFormattedAccountNumber());
        }

        if (otherAccounts != null) {

            for (AccountList acct : otherAccounts) {
                accountNumbers.append("||" + " " + acct.getUnFormattedAccountNumber());
            }
        }
        excludedAccountNumber = accountNumbers.toString();
        // otherIndex must be -1 or a valid position in otherAccounts, otherwise get throws.
        selectedOtherAccount = otherAccounts != null && otherIndex != -1 ? otherAccounts.get(
                otherIndex) : null;
        if (selectedOtherAccount != null) {
            // Drops the edited slot's own number so its picker can offer it again. The lookahead
            // requires the match to end at the next "||" or at the end of the string, so with
            // otherIndex 0 the example becomes "|| 111|| 222", while a number 33 would not remove
            // "|| 333". Pattern.quote makes the number match literally.
            return excludedAccountNumber.replaceAll("\\|\\| "
                    + Pattern.quote(selectedOtherAccount.getUnFormattedAccountNumber())
                    + "(?=\\|\\||$)", "");
        }
        return excludedAccountNumber;
    }

    //return no. of linked accounts to card.
    public final int countLinkedAccounts() {
        // Counts the current selection, not the loaded linkage. canAddOtherAccount compares this
        // count with the total number of accounts.
        int linkedAccountsCount = otherAccounts.size();
        if (primaryAccount != null) {
            linkedAccountsCount = linkedAccountsCount + 1;
        }
        if (secondaryAccount != null) {
            linkedAccountsCount = linkedAccountsCount + 1;
        }
        return linkedAccountsCount;
    }

    public final void submitLinkage(CardList cardList) {

        List<ReviewModel> cardDetailsList = new ArrayList<>();
        // Reset on every submit so that findLinkedAccount sees only the entries of this request.
        submittedAccountsByType = new HashMap<>();
        ReviewModel reviewModel = new ReviewModel(baseContext.getString(StringRes.cs_preview_cardtype),
                cardList.getProdDescription(), cardList.getFormattedCardNumber(),
                "");
        cardDetailsList.add(reviewModel);
        cardDetailsList.add(new ReviewModel(baseContext.getString(StringRes.cs_preview_Primary),
                primaryAccount != null ? primaryAccount.getAccountDisplayName() : baseContext.getString(StringRes.N_A),
                primaryAccount != null ? primaryAccount.getAccountNumber() : "",
                ""));

        if (secondaryAccount != null) {
            cardDetailsList.add(new ReviewModel(baseContext.getString(StringRes.cs_preview_secondary),
                    secondaryAccount.getAccountDisplayName(), secondaryAccount.getAccountNumber(),
                    ""));
        }
        if (otherAccounts != null) {
            int i = 1;
            for (AccountList acList : otherAccounts) {
                cardDetailsList.add(new ReviewModel(baseContext.getString(StringRes.cs_preview_other) + String.valueOf(i),
                        acList.getAccountDisplayName(), acList.getAccountNumber(),
                        ""));
                i++;
            }
        }

        // Starts at 1 so the first other account is sent with otherIndex 1, matching the "others1"
        // key.
        int otherIndex = 1;

        LinkCardToAccountSubmitRequest request = new LinkCardToAccountSubmitRequest();
        // The card type check ignores case and picks the service path for credit cards or debit
        // cards.
        request.serviceID = "CC".equalsIgnoreCase(
                cardList.getCardType()) ? "lending/cards"
                : "banking/debit-cards";
        request.setCardId(cardList.getCadFinInp());
        request.setCardStatus(cardList.getCardStatusDesc());
        request.setRequestType("CASA_LINKAGE");
        JsonObject cardJsonObject = new JsonObject();
        JsonArray accountsArray = new JsonArray();

        if (primaryAccount != null) {

            // The lookup uses the fixed "primary" type, as the secondary lookup below does.
            AccountList previouslyLinkedAccount = linkedAccountsByType.get(
                    primaryLinkageType);
            // The type must be set before addLinkageEntry, because that call records the account
            // in submittedAccountsByType under its linkage type. Setting it here changes the
            // AccountList object itself.
            primaryAccount.setLinckageType(primaryLinkageType);
            // If the loaded primary has a different global account ID, a REPLACE entry carries the
            // old number. If it has the same ID, the account is sent again as ADD. If nothing was
            // loaded for the slot, it is a plain ADD.
            if (previouslyLinkedAccount != null) {
                if (!previouslyLinkedAccount.getGlobalAccountID()
                        .equalsIgnoreCase(primaryAccount.getGlobalAccountID())) {
                    addLinkageEntry(previouslyLinkedAccount, primaryAccount, accountsArray,
                            LINKED_CARD_ACCOUNTS.REPLACE, -1, cardList.getCardType());
                } else {
                    addLinkageEntry(previouslyLinkedAccount, primaryAccount, accountsArray,
                            LINKED_CARD_ACCOUNTS.ADD, -1, cardList.getCardType());
                }
            } else {
                addLinkageEntry(null, primaryAccount, accountsArray, LINKED_CARD_ACCOUNTS.ADD, -1,
                        cardList.getCardType());
            }
        }

        if (secondaryAccount != null) {
            // Like the primary, the secondary is looked up by its fixed "secondary" type.
            AccountList previouslyLinkedAccount = linkedAccountsByType.get(secondaryLinkageType);
            secondaryAccount.setLinckageType(secondaryLinkageType);
            if (previouslyLinkedAccount != null) {
                if (!previouslyLinkedAccount.getGlobalAccountID()
                        .equalsIgnoreCase(secondaryAccount.getGlobalAccountID())) {
                    addLinkageEntry(previouslyLinkedAccount, secondaryAccount, accountsArray,
                            LINKED_CARD_ACCOUNTS.REPLACE, -1, cardList.getCardType());
                } else {
                    addLinkageEntry(previouslyLinkedAccount, secondaryAccount, accountsArray,
                            LINKED_CARD_ACCOUNTS.ADD, -1, cardList.getCardType());
                }
            } else {
                addLinkageEntry(null, secondaryAccount, accountsArray, LINKED_CARD_ACCOUNTS.ADD, -1,
                        cardList.getCardType());
            }
        }

        if (otherAccounts != null) {
            for (AccountList acct : otherAccounts) {
                // Looked up by the account's linkage type before it is overwritten below. An
                // account that arrived as "others2" therefore finds itself and is sent as ADD.
                AccountList previouslyLinkedAccount = linkedAccountsByType.get(acct.getLinckageType());
                // After this, every other account is recorded under the same key "others".
                // submittedAccountsByType then keeps only the last one, which is why
                // findLinkedAccount also checks numbers against otherAccounts.
                acct.setLinckageType(otherLinkageType);
                if (previouslyLinkedAccount != null) {
                    if (!previouslyLinkedAccount.getGlobalAccountID()
                            .equalsIgnoreCase(acct.getGlobalAccountID())) {
                        addLinkageEntry(previouslyLinkedAccount, acct, accountsArray,
                                LINKED_CARD_ACCOUNTS.REPLACE, otherIndex, cardList.getCardType());
                    } else {
                        addLinkageEntry(previouslyLinkedAccount, acct, accountsArray,
                                LINKED_CARD_ACCOUNTS.ADD, otherIndex, cardList.getCardType());
                    }
                } else {
                    addLinkageEntry(null, acct, accountsArray, LINKED_CARD_ACCOUNTS.ADD, otherIndex,
                            cardList.getCardType());
                }
                otherIndex++;
            }
        }

        // Previously linked accounts that are no longer submitted get unlinked
        for (int i = 0; i < linkageTypeSlots.length; i++) {
            // Must run after every ADD and REPLACE entry so that submittedAccountsByType is
            // complete. A null result writes nothing. The slot position i is passed, but the
            // DELETE branch takes the other index from the slot key, so "others3" is sent with 3.
            AccountList accountToUnlink = findLinkedAccount(linkageTypeSlots[i]);
            addLinkageEntry(null, accountToUnlink, accountsArray, LINKED_CARD_ACCOUNTS.DELETE, i,
                    cardList.getCardType());
        }

        cardJsonObject.add("linkedAccounts", accountsArray);
        // For a credit card the JSON goes into the credit-card field together with cardNumber and
        // terms acceptance. Any other card type goes into the debit-card field.
        if ("CC".equalsIgnoreCase(cardList.getCardType())) {
            cardJsonObject.addProperty("cardNumber", cardList.getCadFinInp());
            request.setCreditCardJsonObject(cardJsonObject);
            request.setTncAccepted(true);
        } else {
            request.setDebitCardJsonObject(cardJsonObject);
        }

        // The view receives both the review rows and the ready request, and shows the rows before
        // sending the request.
        getView().openReview(buildReviewModels(cardList), "",
                cardList, request);
    }


    public String validateSubmission() {
        String errorMessage;
        // && binds tighter than ||, so this reads as: a non-CC card with no primary, or any card
        // with a secondary but no primary. A CC card with nothing selected passes this check.
        if (!cardList.getCardType().equals("CC") && primaryAccount == null
                || (primaryAccount == null && secondaryAccount != null)) {
            errorMessage = baseContext.getString(StringRes.cs_error_noprimary);
        } else if (!(secondaryAccount != null) && otherAccounts != null && !otherAccounts.isEmpty()
                && hasSecondaryCandidates()) {
            errorMessage = baseContext.getString(StringRes.cs_error_noSecondary);
        } else {
            // This check applies only when both primary and secondary are set, which also ensures
            // hasDuplicateAccounts sees a non-null primary. The same error is used for a shared
            // category and for a repeated account number. An empty string means the selection is
            // valid.
            errorMessage =
                    (primaryAccount != null && secondaryAccount != null)
                            && (primaryAccount.getAccountCategory()
                            .equals(secondaryAccount.getAccountCategory()) || hasDuplicateAccounts())
                            ? baseContext.getString(StringRes.cs_error_sameaccount) : "";
        }
        return errorMessage;
    }


    /**
     * Each item's last argument is its list position as a string. removeOtherAccount and
     * showOtherAccountPicker parse that position back.
     */
    public final List<ItemInfo> buildOtherAccountItems(List<AccountList> otherAccounts) {
        List<ItemInfo> displayItems = new ArrayList<>();

        if (otherAccounts != null) {
            int count = 0;

            for (AccountList account : otherAccounts) {
                ItemInfo info = new ItemInfo(0, baseContext.getString(StringRes.cs_error_addotheraccount),
                        account.getAccountDisplayName() + " " + account.getAccountNumber(),
                        Integer.toString(count));
                displayItems.add(info);
                count++;
            }
        }

        return displayItems;
    }

    /**
     * Stricter than validateSubmission: a primary is required for every card type. It is checked
     * before the other-account picker opens.
     */
    public final String getSelectionError() {
        String errorMessage;

        if (primaryAccount == null) {
            errorMessage = baseContext.getString(StringRes.cs_error_noprimary);
        } else if ((secondaryAccount == null && hasSecondaryCandidates())) {
            errorMessage = baseContext.getString(StringRes.cs_error_noSecondary);
        } else {
            errorMessage = "";
        }

        return errorMessage;
    }

    @Override
    public void showPrimaryAccountPicker() {
        // Ids are positions in the full account list, matching what onPrimaryAccountSelected
        // indexes. Nothing is shown when the list is empty.
        List<DBSAccount> itemsToDisplay = new ArrayList<>();
        int i = 0;
        for (AccountList acct : cardAccountDetails.getAccountsList()) {
            itemsToDisplay.add(markChecked(primaryAccount, toDbsAccount(acct, i)));
            i++;
        }
        if (!itemsToDisplay.isEmpty()) {
            getView().showPrimaryAccounts(itemsToDisplay);
        }
    }

    @Override
    public void setOtherAccount(String accountNo, int otherIndex) {
        // Matches on the formatted account number. Index -1 appends and any other index replaces
        // that position. When no account matches, the list is unchanged but the view is still
        // refreshed. A null number does nothing.
        if (accountNo != null) {
            for (AccountList acct : cardAccountDetails.getAccountsList()) {
                if (acct.getAccountNumber().equals(accountNo)) {

                    if (otherIndex == -1) {
                        otherAccounts.add(acct);
                    } else {
                        otherAccounts.set(otherIndex, acct);
                    }
                    break;
                }
            }

            getView().updateOtherAccounts(buildOtherAccountItems(otherAccounts), canAddOtherAccount());

        }
    }

    /**
     * Accounts with a null or empty linkage type are skipped. A later account with the same type
     * overwrites an earlier one. Neither map is cleared first, so repeated calls add on top of
     * earlier entries.
     */
    public final void indexLinkageAccounts(List<AccountList> accounts) {
        for (AccountList account : accounts) {
            if (account.getLinckageType() != null && !account.getLinckageType().isEmpty()) {
                linkageTypeToAccountNumber.put(account.getLinckageType(),
                        account.getUnFormattedAccountNumber());
                linkedAccountsByType.put(account.getLinckageType(), account);
            }
        }
    }

    @Override
    public void setCardDetails(CardList card, GetCardAccountDetailsResponse cardDetails) {
        // A null details object still replaces the field, but leaves both linkage maps as they
        // were.
        cardList = card;
        cardAccountDetails = cardDetails;
        if (cardAccountDetails != null) {
            indexLinkageAccounts(cardAccountDetails.getAccountsList());
        }
    }

    /**
     * Returns the loaded account for a slot only if that slot has not been submitted. For
     * "others..." slots the account is returned only if its number matches no submitted entry and
     * no chosen other account.
     */
    public final AccountList findLinkedAccount(String linkageType) {
        AccountList account = null;
        if (linkedAccountsByType.containsKey(linkageType) && !submittedAccountsByType.containsKey(
                linkageType)) {
            account = linkedAccountsByType.get(linkageType);
            // Numbers are compared ignoring case, and a blank number never matches. A loaded other
            // slot with a blank number is therefore returned for deletion unless its own key was
            // submitted.
            if (linkageType.contains(otherLinkageType)) {
                // Every submitted account and every chosen other account is compared
                for (Map.Entry<String, AccountList> entry : submittedAccountsByType.entrySet()) {
                    if (StringUtils2.isNotBlank(account.getUnFormattedAccountNumber())
                            && account.getUnFormattedAccountNumber()
                            .equalsIgnoreCase(entry.getValue().getUnFormattedAccountNumber())) {
                        return null;
                    }
                }
                for (AccountList other : otherAccounts) {
                    if (StringUtils2.isNotBlank(account.getUnFormattedAccountNumber())
                            && account.getUnFormattedAccountNumber()
                            .equalsIgnoreCase(other.getUnFormattedAccountNumber())) {
                        return null;
                    }
                }
                return account;
            }
            account = linkedAccountsByType.get(linkageType);
        }
        return account;
    }

    @Override
    public void onAccountDetailsLoaded(GetCardAccountDetailsResponse accountDetailsResponse) {
        // Every account must have a non-null linkage type and category, because equals and matches
        // are called on them. Any type that starts with "others" joins otherAccounts in the order
        // of the response. Every account also goes into exactly one of the SA and non-SA pools.
        List<AccountList> accounts = accountDetailsResponse.getAccountsList();
        for (AccountList account : accounts) {
            if (account.getLinckageType().equals(primaryLinkageType)) {
                primaryAccount = account;
            }

            if (account.getLinckageType().equals(secondaryLinkageType)) {
                secondaryAccount = account;
            }

            if (account.getLinckageType().matches(otherLinkageType + "(.*)")) {
                otherAccounts.add(account);
            }

            if (account.getAccountCategory().equals("SA")) {
                saAccounts.add(account);
            } else {
                nonSaAccounts.add(account);
            }
        }
        // In this flow a default primary is chosen. If findDefaultAccountIndex finds none it
        // returns -1, which clears the primary.
        if (SyviroUtils.isFromCheckExchangeRates()) {
            int defaultAccountIndex = findDefaultAccountIndex(accounts);
            onPrimaryAccountSelected(defaultAccountIndex);
        }
        refreshView();
    }

    /**
     * The parameter is whichever account should appear ticked, so the secondary picker also uses
     * this method. The match is by formatted number, ignoring case. The same DBSAccount is
     * returned, changed in place.
     */
    public final DBSAccount markChecked(AccountList primaryAccount, DBSAccount dbsAccount) {
        if (primaryAccount != null && primaryAccount.getAccountNumber()
                .equalsIgnoreCase(dbsAccount.getAccountNumber())) {
            dbsAccount.setChecked(true);
        }

        return dbsAccount;
    }

    public final boolean canAddOtherAccount() {
        // Every condition must hold. For example, with two SA accounts and one non-SA account, a
        // SA primary and a non-SA secondary, and no others: a pool holds more than one, the count
        // 2 is below 6 and below 3, so the result is true. After one other is added the count
        // reaches 3 of 3 and the result becomes false.
        return ((saAccounts.size() > 1 || nonSaAccounts.size() > 1) &&
                primaryAccount != null &&
                (!hasSecondaryCandidates() || secondaryAccount != null) &&
                otherAccounts.size() < 6 &&
                countLinkedAccounts() < cardAccountDetails.getAccountsList().size());
    }

    @Override
    public void selectSecondaryAccount(int index) {
        AccountList accountList = null;
        // The index refers to the pool opposite the primary's category, the same list
        // showSecondaryAccountPicker numbered. Index -1 or a missing primary clears the secondary.
        if (index != -1 && primaryAccount != null) {
            if (primaryAccount.getAccountCategory().equals("SA")) {
                accountList = nonSaAccounts.get(index);
            } else {
                accountList = saAccounts.get(index);
            }
        }
        setSecondaryAccount(accountList);
        getView().showSecondaryAccount(accountList, hasSecondaryCandidates());
        getView().updateOtherAccounts(buildOtherAccountItems(otherAccounts), canAddOtherAccount());
    }

    public final boolean hasSecondaryCandidates() {
        // The pools hold every loaded account, so both being non-empty means an account of the
        // opposite category exists. A secondary that is already chosen keeps this true.
        return (!saAccounts.isEmpty() && !nonSaAccounts.isEmpty() &&
                primaryAccount != null) || secondaryAccount != null;
    }

    @Override
    public void updateActionButtons() {
        // At most one "add other" button is shown, and none once any other account exists. The
        // button sits below the secondary when a secondary is chosen, otherwise below the primary
        // for a CC card that has a primary.
        boolean isShowOtherButton = otherAccounts != null && !otherAccounts.isEmpty();
        boolean handleShowBtn = hasSecondaryCandidates();

        if (isShowOtherButton) {
            getView().showAddOtherBelowPrimary(false);
            getView().showAddOtherBelowSecondary(false);
        } else {
            if (handleShowBtn && secondaryAccount != null) {
                getView().showAddOtherBelowSecondary(true);
                getView().showAddOtherBelowPrimary(false);
            } else {
                boolean isShowCC = cardList.getCardType().equals("CC")
                        && primaryAccount != null;
                getView().showAddOtherBelowPrimary(isShowCC);
                getView().showAddOtherBelowSecondary(false);
            }
        }
    }

    /**
     * The id is supplied by the caller. It is a list position in the primary and secondary
     * pickers, and otherIndex in the other-account picker.
     */
    public final DBSAccount toDbsAccount(AccountList account, int id) {
        DBSAccount dbsAccount = new DBSAccount();

        dbsAccount.setId(id);
        dbsAccount.setAccountName(account.getAccountDisplayName());
        dbsAccount.setAccountNumber(account.getAccountNumber());

        return dbsAccount;
    }

    /**
     * Method to get default account index
     */
    public final int findDefaultAccountIndex(List<AccountList> accounts) {
        // Returns -1 for a null or empty list. With the precedence setting on, the first
        // "universal account" wins, and findMultiCurrencyIndex is the fallback.
        int primaryAccountIndex = -1;
        if (accounts != null && accounts.size() > 0) {
            if (IBUtils.getInstance().isMyAccountsPrecedenceEnabled()) {
                int defaultPrecedenceIndex = -1;
                for (int i = 0; i < accounts.size(); i++) {
                    AccountList accountList = accounts.get(i);
                    if (accountList.getAccountType() != null && accountList.getAccountType()
                            .equalsIgnoreCase("universal account")) {
                        defaultPrecedenceIndex = i;
                        break;
                    }
                }
                if (defaultPrecedenceIndex > -1) {
                    primaryAccountIndex = defaultPrecedenceIndex;
                } else {
                    primaryAccountIndex = findMultiCurrencyIndex(accounts);
                }
            } else {
                primaryAccountIndex = findMultiCurrencyIndex(accounts);
            }
        }
        return primaryAccountIndex;
    }

    /**
     * Method to show picker for other account.
     *
     * @param accountType index of the other account, or "NEWONE" for a new one
     */
    @Override
    public void showOtherAccountPicker(String accountType) {
        String errorMessage = getSelectionError();
        int accountIndex;
        List<DBSAccount> itemsToDisplay;

        // The selection error is checked first, so the picker never opens without a primary. Any
        // value other than "NEWONE" must be a position string, because parseInt throws on anything
        // else.
        if (errorMessage.length() < 1) {
            accountIndex = !accountType.equals(
                    "NEWONE") ? Integer.parseInt(accountType)
                    : -1; /*-1 passed for adding new other account*/
            itemsToDisplay = buildAccountPickerList(accountIndex);

            if (!itemsToDisplay.isEmpty()) {
                getView().showOtherAccounts(itemsToDisplay);
            }
        } else {
            getView().showAlertDialog(errorMessage);
        }
    }

    /**
     * The first "multi currency account" returns at once. Otherwise the last "multiplier" wins,
     * because its loop keeps going. [multiplier, X, multiplier] gives 2, and [multiplier, multi
     * currency account] gives 1.
     */
    public final int findMultiCurrencyIndex(List<AccountList> accounts) {
        int multiCurrencyAccountIndex = -1;
        for (int i = 0; i < accounts.size(); i++) {
            AccountList accountList = accounts.get(i);
            if (accountList.getAccountType() != null && accountList.getAccountType()
                    .equalsIgnoreCase("multi currency account")) {
                multiCurrencyAccountIndex = i;
                break;
            } else if (accountList.getAccountType() != null && accountList.getAccountType()
                    .equalsIgnoreCase("multiplier")) {
                multiCurrencyAccountIndex = i;
            }
        }
        return multiCurrencyAccountIndex;
    }

    public final String normalizeLinkageType(String linkageType) {
        // "primary" becomes "PRIMARY". A null or blank value is returned unchanged.
        return StringUtils2.isNotBlank(linkageType) ? linkageType.toUpperCase()
                : linkageType;
    }

    public final int parseOtherIndex(String linkageType) {
        int index = 0;
        // Reads the digits after "others", so "others4" gives 4. A blank value gives 0.
        if (StringUtils2.isNotBlank(linkageType)) {
            index = Integer.parseInt(
                    linkageType.substring(otherLinkageType.length()));
        }
        return index;
    }

    @Override
    public void showSecondaryAccountPicker() {
        if (primaryAccount != null) {
            int i = 0;
            // Uses the pool opposite the primary's category, and numbers items by their position
            // in that pool so that selectSecondaryAccount can index it.
            List<AccountList> accounts = primaryAccount.getAccountCategory()
                    .equals("SA") ? nonSaAccounts : saAccounts;
            List<DBSAccount> itemsToDisplay = new ArrayList<>();

            for (AccountList acct : accounts) {
                itemsToDisplay.add(markChecked(secondaryAccount, toDbsAccount(acct, i)));
                i++;
            }

            if (!itemsToDisplay.isEmpty()) {
                getView().showSecondaryAccounts(itemsToDisplay);
            }
        } else {
            getView().showAlertDialog(StringRes.cs_error_secondary_noprimary);
        }
    }

    /**
     * Accounts whose unformatted number is a whole entry of the exclusion string are dropped. Every
     * item gets otherIndex as its id, not its position.
     */
    public final List<DBSAccount> buildAccountPickerList(int otherIndex) {
        String excludeAccountsSet = getExcludedAccountNumbers(otherIndex);
        List<DBSAccount> itemsToDisplay = new ArrayList<>();


        for (AccountList acct : cardAccountDetails.getAccountsList()) {
            // Appending "||" closes the last entry so every entry can be matched whole. For
            // exclusions "|| 111|| 222", a search for 22 fails, while 222 is found and dropped.
            if ((excludeAccountsSet + "||").indexOf(
                    "||" + " " + acct.getUnFormattedAccountNumber() + "||") == -1) {
                itemsToDisplay.add(toDbsAccount(acct, otherIndex));
            }
        }
        return itemsToDisplay;
    }

    public void addLinkageEntry(AccountList previouslyLinkedAccount, AccountList accountToLink,
                                JsonArray accountsArray, LINKED_CARD_ACCOUNTS action, int otherIndex,
                                String cardType) {
        // A null account adds nothing and is not recorded. Otherwise it is recorded in
        // submittedAccountsByType before its JSON is built. CC cards send accountId and
        // subProductcode, other cards send accountNumber and accountName, and the setting checks
        // pick the unformatted number or the global ID.
        if (accountToLink != null) {
            JsonObject accountJsonObject;

            submittedAccountsByType.put(accountToLink.getLinckageType(), accountToLink);
            accountJsonObject = new JsonObject();
            accountJsonObject.addProperty("productCode",
                    accountToLink.getProductCode());
            accountJsonObject.addProperty("accountBrand",
                    accountToLink.getProdBrand());
            accountJsonObject.addProperty("accountCategory",
                    accountToLink.getAccountCategory());

            if ("CC".equalsIgnoreCase(cardType)) {
                accountJsonObject.addProperty("accountId", CulUtility.useUnformattedAccountId()
                        ? accountToLink.getUnFormattedAccountNumber()
                        : accountToLink.getGlobalAccountID());
                accountJsonObject.addProperty("subProductcode",
                        accountToLink.getSubProductCode());
            } else {
                accountJsonObject.addProperty("accountNumber",
                        FeatureFlags2.useUnformattedAccountNumber() ?
                                accountToLink.getUnFormattedAccountNumber() :
                                accountToLink.getGlobalAccountID());
                accountJsonObject.addProperty("accountName",
                        accountToLink.getAccountDisplayName());
            }

            switch (action) {
                case ADD:
                    // An ADD entry gets the other-slot fields only for "others" types. Primary and
                    // secondary entries get their linkage type after the switch.
                    if (StringUtils2.isNotBlank(accountToLink.getLinckageType()) &&
                            accountToLink.getLinckageType().contains(otherLinkageType)) {
                        accountJsonObject.addProperty("otherIndex",
                                Integer.valueOf(otherIndex));
                        accountJsonObject.addProperty("linkageType",
                                otherLinkageValue);
                    }
                    break;

                case REPLACE:
                    String previousAccountId = "";
                    // The previous number follows the same choice as the account id, but the
                    // unformatted branch for debit requires the card type to be "DC". Any other
                    // type falls through to the global ID.
                    if (CulUtility.useUnformattedAccountId() && "CC".equalsIgnoreCase(cardType)) {
                        accountJsonObject.addProperty("previouslyLinkedAccountNumber",
                                previouslyLinkedAccount != null ?
                                        previouslyLinkedAccount.getUnFormattedAccountNumber() :
                                        previousAccountId);
                    }else if (FeatureFlags2.useUnformattedAccountNumber() && "DC".equalsIgnoreCase(cardType)) {
                        accountJsonObject.addProperty("previouslyLinkedAccountNumber",
                                previouslyLinkedAccount != null ?
                                        previouslyLinkedAccount.getUnFormattedAccountNumber() :
                                        previousAccountId);
                    }else {
                        accountJsonObject.addProperty("previouslyLinkedAccountNumber",
                                previouslyLinkedAccount != null ?
                                        previouslyLinkedAccount.getGlobalAccountID() :
                                        previousAccountId);
                    }
                    addOtherLinkageProperties(accountToLink.getLinckageType(), accountJsonObject,
                            -1);
                    break;

                case DELETE:
                    if (CulUtility.useUnformattedAccountId() && "CC".equalsIgnoreCase(cardType)) {
                        accountJsonObject.addProperty("previouslyLinkedAccountNumber",
                                accountToLink.getUnFormattedAccountNumber());
                    }else if (FeatureFlags2.useUnformattedAccountNumber() && "DC".equalsIgnoreCase(cardType)) {
                        accountJsonObject.addProperty("previouslyLinkedAccountNumber",
                                accountToLink.getUnFormattedAccountNumber());
                    }
                    else {
                        accountJsonObject.addProperty("previouslyLinkedAccountNumber",
                                accountToLink.getGlobalAccountID());
                    }
                    // A DELETE sends the removed account as the previous number and blanks the
                    // current id field.
                    if ("CC".equalsIgnoreCase(cardType)) {
                        accountJsonObject.addProperty("accountId", "");
                    } else {
                        accountJsonObject.addProperty("accountNumber", "");
                    }
                    addOtherLinkageProperties(accountToLink.getLinckageType(), accountJsonObject,
                            -1);
                    break;
            }

            // Only types without "others" are written here, uppercased to "PRIMARY" or
            // "SECONDARY". Other slots already carry "OTHER".
            if (StringUtils2.isNotBlank(accountToLink.getLinckageType()) &&
                    !accountToLink.getLinckageType().contains(otherLinkageType)) {
                accountJsonObject.addProperty("linkageType",
                        normalizeLinkageType(accountToLink.getLinckageType()));
            }

            accountsArray.add(accountJsonObject);
        }
    }

    @Override
    public void onSubmit() {
        // The order is: stop when nothing changed, then validate, then build the request and the
        // review.
        if (!handleNothingToSave()) {
            String validationError = validateSubmission();
            if (validationError.length() < 1) {
                submitLinkage(cardList);
            } else {
                getView().showAlertDialog(validationError);
            }
        }
    }

    // check duplicate account number
    public final boolean hasDuplicateAccounts() {
        Set<String> accountNumberSet = new HashSet<>();
        boolean isDuplicate = false;
        // The primary must be non-null. validateSubmission calls this only when it is. With
        // primary 111, secondary 222 and others [333, 111], the second 111 is already in the set,
        // so the result is true and the loop stops there.
        accountNumberSet.add(primaryAccount.getUnFormattedAccountNumber());
        if (secondaryAccount != null) {
            if (accountNumberSet.contains(secondaryAccount.getUnFormattedAccountNumber())) {
                isDuplicate = true;
            } else {
                accountNumberSet.add(secondaryAccount.getUnFormattedAccountNumber());
            }
        }

        if (otherAccounts != null && !otherAccounts.isEmpty() && !isDuplicate) {
            for (AccountList acctList : otherAccounts) {
                if (accountNumberSet.contains(acctList.getUnFormattedAccountNumber())) {
                    isDuplicate = true;
                    break;
                } else {
                    accountNumberSet.add(acctList.getUnFormattedAccountNumber());
                }
            }
        }
        return isDuplicate;
    }

    /**
     * Method to select default account
     */
    @Override
    public void selectDefaultAccount() {
        // Follows the same default rule as the check-exchange-rates flow. A -1 result clears both
        // the primary and the secondary.
        int defaultAccountIndex = findDefaultAccountIndex(cardAccountDetails.getAccountsList());
        onPrimaryAccountSelected(defaultAccountIndex);
    }


    /**
     * Decides which extra fields addLinkageEntry writes for each entry: other-slot fields for ADD,
     * a previous number for REPLACE, and a previous number with a blanked id for DELETE.
     */
    public enum LINKED_CARD_ACCOUNTS {ADD, REPLACE, DELETE}


    public final boolean accountMatches(String accountNumber, AccountList account) {
        // Two nulls count as a match. Otherwise the number is compared with the account's
        // unformatted number exactly, including case.
        return (accountNumber == null && account == null) || (
                accountNumber != null && account != null &&
                        accountNumber.equals(account.getUnFormattedAccountNumber()));
    }
}
