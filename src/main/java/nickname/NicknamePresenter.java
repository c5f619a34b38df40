/*
 * Drives the nickname screen: it loads nicknames from the server, turns account details into
 * NicknameAccount rows for the view, checks edited nicknames and sends saves through one or two
 * requests. displayAccounts either groups rows by account type (for the "MORE" screen) or passes
 * them to the view one at a time. validateNicknames reports success through onNicknamesSaved,
 * while saving is a separate saveNicknames call that takes ready-built payload strings and deposit
 * accounts. Every network call is registered with addDisposable, and results reach the screen
 * through getView().
 */
package nickname;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.api2.ApiDelegate;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.android.framework.data.network.rx.BaseResponseConsumer;
import com.lorsatix.android.framework.data.network.rx.ErrorConsumer;
import com.lorsatix.sg.syviro.MBApplication;
import com.lorsatix.sg.syviro.models.dashboard.vvip.request.DepositAccounts;
import com.lorsatix.sg.syviro.models.dashboard.vvip.request.GetNicknamesRequest;
import com.lorsatix.sg.syviro.models.dashboard.vvip.request.SetNicknamesCasaRequest;
import com.lorsatix.sg.syviro.models.dashboard.vvip.request.SetNicknamesCasaResponse;
import com.lorsatix.sg.syviro.models.dashboard.vvip.request.SetNicknamesRequest;
import com.lorsatix.sg.syviro.models.dashboard.vvip.response.NickNameAccountDetailsResponse;
import com.lorsatix.sg.syviro.models.dashboard.vvip.response.NicknameDetials;
import com.lorsatix.sg.syviro.models.demo.model.response.SplashResponse;
import com.lorsatix.sg.syviro.ui.base.AppBasePresenter;

import app.support.FeatureFlags2;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import timber.log.Timber;

public class NicknamePresenter extends AppBasePresenter<NicknameResultView> implements NicknameView<NicknameResultView> {

    public NicknamePresenter(ApiDelegate baseRepository) {
        // Stored on the base class field that every request below goes through.
        this.baseRepository = baseRepository;
    }

    /**
     * Sends an empty GetNicknamesRequest. On success the whole response goes to the view before
     * refreshDashboard(true, true) runs.
     */
    @Override
    public void loadNicknames() {
        Timber.d("Inside loadGetNicknamesForAccounts:: ");
        addDisposable(this.baseRepository.getNicknames(new GetNicknamesRequest())
                .subscribe(new BaseResponseConsumer<NickNameAccountDetailsResponse>(true, getView()) {
                    @Override
                    public void process(@NonNull NickNameAccountDetailsResponse nickNameAccountDetailsResponse) throws Exception {
                        Timber.d("NickNameAccountDetailsResponse:: response %s", nickNameAccountDetailsResponse.toString());
                        NicknamePresenter.this.getView().showNicknameDetails(nickNameAccountDetailsResponse);
                        NicknamePresenter.this.refreshDashboard(true, true);
                    }
                }, new ErrorConsumer(getView()) {
                    @Override
                    public void failed(Throwable th) throws Exception {
                        // ErrorConsumer's own handling runs first; the log line only follows it.
                        super.accept(th);
                        Timber.d("getAccountsAndCardsNames:: failed ");
                    }
                }));
    }

    /**
     * Keeps rows whose nickname differs from the original. It rejects them with "duplicates" if
     * two non-empty nicknames match ignoring case, or with "regex" if one fails the format check;
     * duplicates are checked first. If no row changed, both checks pass on an empty list and
     * onNicknamesSaved receives it. A null nickName or originalNickName throws.
     */
    @Override
    public void validateNicknames(List<NicknameAccount> nicknameAccounts) {
        Set<String> distinctNicknames = new HashSet<>();
        int i = 0;
        int emptyNicknameCount = 0;
        // only accounts whose nickname was changed are validated and saved
        List<NicknameAccount> nicknameAccountArrayList = new ArrayList<>();
        if (nicknameAccounts.size() == 1) {
            if (!nicknameAccounts.get(0).getOriginalNickName().equalsIgnoreCase(nicknameAccounts.get(0).getNickName())) {
                nicknameAccountArrayList.add(nicknameAccounts.get(0));
            }
        } else {
            int i1 = 0;
            while (i1 < nicknameAccounts.size()) {
                if (!nicknameAccounts.get(i1).getOriginalNickName().equalsIgnoreCase(nicknameAccounts.get(i1).getNickName())) {
                    nicknameAccountArrayList.add(nicknameAccounts.get(i1));
                }
                i1++;
            }
        }
        int listSize = nicknameAccountArrayList.size();
        while (i < nicknameAccountArrayList.size()) {
            // Empty nicknames are counted instead of added to the set, so they never collide.
            // Example: nicknames "Home", "home" and "" give the set {home} plus one empty entry.
            // That is 1 + 1 = 2 against 3 entries, so "duplicates" is reported.
            if (nicknameAccountArrayList.get(i).getNickName().isEmpty()) {
                emptyNicknameCount++;
            } else {
                distinctNicknames.add(nicknameAccountArrayList.get(i).getNickName().toLowerCase());
            }
            i++;
        }

        // empty nicknames are allowed more than once, others must be unique ignoring case
        if (listSize != distinctNicknames.size() + emptyNicknameCount) {
            getView().showError20("duplicates");
        } else if (!validateNicknameFormat(distinctNicknames)) {
            getView().showError20("regex");
        } else {
            // Written only when both checks pass, and before the view is notified.
            MBApplication.getSettings().put("shouldRefreshDashboardHome", "true");
            getView().onNicknamesSaved(nicknameAccountArrayList);
        }
    }

    /**
     * Does nothing for null or empty details; otherwise a null screenName throws. With the full
     * DPS flag on, CPF Investment and SRS rows are retyped in place before any row is built.
     */
    @Override
    public void displayAccounts(List<NicknameDetials> accDetails,String screenName) {

        if (null != accDetails && !accDetails.isEmpty()) {
            if (FeatureFlags2.isDpsFullFeatureEnabled()) {
                normalizeAccountTypes(accDetails);
            }
            if (screenName.equalsIgnoreCase("MORE")) {
                this.groupAccountsByType(accDetails);
            } else {
                for (int i = 0; i < accDetails.size(); i++) {
                    NicknameDetials nicknameDetials = accDetails.get(i);
                    NicknameAccount nicknameAccount = this.toNicknameAccountItem(nicknameDetials);
                    List<NicknameAccount> shownAccounts = new ArrayList<>();
                    nicknameAccount.setAccountGroup("");
                    // Chooses the hint from product type "CCARD", while the grouped path uses
                    // account type "CREDIT_CARD". A null prodType throws.
                    if (nicknameDetials.getProdType().equalsIgnoreCase("CCARD")) {
                        nicknameAccount.setHint("Name your card");
                    } else {
                        nicknameAccount.setHint("Name your account");

                    }

                    // Replaces the raw account number that toNicknameAccountItem put in this
                    // field, so the row shows the formatted number.
                    nicknameAccount.setFormattedAccountNumber(nicknameDetials.getFormattedAccNumber());
                    shownAccounts.add(nicknameAccount);
                    // The view is called once per account, so three accounts produce three
                    // separate showAccounts calls, each with a one-element list.
                    getView().showAccounts(shownAccounts);
                }
            }
        }

    }

    /**
     * TextUtils.isEmpty counts null as empty. Deposit accounts plus nickname text send both
     * requests, and deposit accounts alone send only the CASA request. Anything else sends only
     * the BAU request, even when nickNameArray is empty. depositAccounts must not be null.
     */
    @Override
    public void saveNicknames(String nickNameArray, String accArray, ArrayList<DepositAccounts> depositAccounts) {
        Timber.d("Inside callNickNameChangeRequest:: ");
        if (!depositAccounts.isEmpty() && !TextUtils.isEmpty(nickNameArray)) {
            this.saveNicknamesCombined(nickNameArray, accArray, depositAccounts);
        } else if (!depositAccounts.isEmpty()) {
            this.saveNicknamesCasa(depositAccounts);
        } else {
            this.saveNicknamesBau(nickNameArray, accArray);
        }
    }

    public final void saveNicknamesCombined(final String nickNameArray, final String accArray, ArrayList<DepositAccounts> depositAccounts) {
        // zip pairs the first response of each stream, so handleCombinedResponse runs only after
        // both arrive. An error from either stream, or from the handler, goes to handleError, and
        // subscribe() then sees a normal value. The zipped value itself is discarded.
        addDisposable(Flowable.zip(this.callCasaRequest(this.buildCasaRequest(depositAccounts)), this.callBauRequest(this.buildBauRequest(nickNameArray, accArray)),
                (setNicknamesCasaResponse, response) -> this.handleCombinedResponse(setNicknamesCasaResponse, response))
                .onErrorReturn(th -> this.handleError(th)).subscribe());
    }

    /**
     * Builds the CASA request from the list. Its success path matches saveNicknamesBau: refresh
     * the dashboard, then call onNicknameChanged.
     */
    public final void saveNicknamesCasa(ArrayList<DepositAccounts> list) {
        SetNicknamesCasaRequest setNicknamesCasaRequest = this.buildCasaRequest(list);
        addDisposable(this.baseRepository.setNicknamesCasa(setNicknamesCasaRequest)
                .subscribe(new BaseResponseConsumer<SetNicknamesCasaResponse>(true, getView()) {
                    @Override
                    public void process(@NonNull SetNicknamesCasaResponse setNicknamesCasaResponse) throws Exception {
                        Timber.d("callNickNameChangeResp:: response %s", setNicknamesCasaResponse.toString());
                        NicknamePresenter.this.refreshDashboard(true, true);
                        NicknamePresenter.this.getView().onNicknameChanged();
                    }
                }, new ErrorConsumer(getView()) {
                    @Override
                    public void failed(Throwable th) throws Exception {
                        super.accept(th);
                        Timber.d("callNickNameChangeRequestResp:: failed ");
                    }
                }));
    }

    /**
     * Returns false if any entry fails and keeps looping after a failure. An empty set returns
     * true.
     */
    public final boolean validateNicknameFormat(Set<String> set) {
        // Allows 0 to 30 characters taken from letters, digits, space and @!?$&-(),./, anchored at
        // both ends so a matching piece in the middle is not enough. "My Savings (SGD)" passes,
        // while "Café" fails on é.
        Pattern compile = Pattern.compile("^[a-zA-Z0-9@!?$&\\-(),./ ]{0,30}$");
        boolean allValid = true;
        for (String nickname : set) {
            Matcher matcher = compile.matcher(nickname);
            if (!matcher.find()) {
                allValid = false;
            }
        }
        return allValid;
    }

    public final void saveNicknamesBau(String nickNameArray, String accArray) {
        addDisposable(this.baseRepository.setNicknames(this.buildBauRequest(nickNameArray, accArray))
                .subscribe(new BaseResponseConsumer<BaseResponse>(true, getView()) {
                    @Override
                    public void process(@NonNull BaseResponse baseResponse) throws Exception {
                        Timber.d("callNickNameChangeResp:: response %s", baseResponse.toString());
                        NicknamePresenter.this.refreshDashboard(true, true);
                        NicknamePresenter.this.getView().onNicknameChanged();
                    }
                }, new ErrorConsumer(getView()) {
                    @Override
                    public void failed(Throwable th) throws Exception {
                        super.accept(th);
                        Timber.d("callNickNameChangeRequestResp:: failed ");
                    }
                }));
    }

    /**
     * Both strings go into the request as given; nothing here splits or checks them.
     */
    public final SetNicknamesRequest buildBauRequest(String nickNameArray, String accArray) {
        SetNicknamesRequest setNicknamesRequest = new SetNicknamesRequest();
        setNicknamesRequest.setNickNameArray(nickNameArray);
        setNicknamesRequest.setAccArray(accArray);
        return setNicknamesRequest;
    }

    public final SetNicknamesCasaRequest buildCasaRequest(ArrayList<DepositAccounts> arrayList) {
        SetNicknamesCasaRequest setNicknamesCasaRequest = new SetNicknamesCasaRequest();
        setNicknamesCasaRequest.setDepositAccounts(arrayList);
        return setNicknamesCasaRequest;
    }

    /**
     * The logging consumer is attached with doAfterNext, so it sees each response only after it
     * has been passed downstream. The returned Flowable is not subscribed here;
     * saveNicknamesCombined subscribes through zip.
     */
    public final Flowable<BaseResponse> callBauRequest(final SetNicknamesRequest setNicknamesRequest) {
        return this.baseRepository.setNicknames(setNicknamesRequest).doAfterNext(new BaseResponseConsumer<BaseResponse>(true, getView()) {
            @Override
            public void process(@NonNull BaseResponse baseResponse) {
                Timber.e("nickname response bau%s ", baseResponse.messageCode);
            }
        });
    }

    public final Flowable<SetNicknamesCasaResponse> callCasaRequest(final SetNicknamesCasaRequest setNicknamesCasaRequest) {
        return this.baseRepository.setNicknamesCasa(setNicknamesCasaRequest)
                .doAfterNext(new BaseResponseConsumer<SetNicknamesCasaResponse>(true, getView()) {
                    @Override
                    public void process(@NonNull SetNicknamesCasaResponse setNicknamesCasaResponse) {
                        Timber.e("nickname response casa%s ", setNicknamesCasaResponse.messageCode);
                    }
                });
    }

    /**
     * Sets nickName and originalNickName to the same server value, so the row starts unchanged.
     * Group and hint are left for the caller.
     */
    public final NicknameAccount toNicknameAccount(NicknameDetials nicknameDetials) {
        NicknameAccount nicknameAccount = new NicknameAccount();
        nicknameAccount.setAccountName(nicknameDetials.getAccountName());
        nicknameAccount.setFormattedAccountNumber(nicknameDetials.getFormattedAccNumber());
        nicknameAccount.setNickName(nicknameDetials.getNickName());
        nicknameAccount.setOriginalNickName(nicknameDetials.getNickName());
        nicknameAccount.setAccountNumber(nicknameDetials.getAccNumber());
        nicknameAccount.setIsMyAccount(nicknameDetials.getIsMyAccount());
        nicknameAccount.setProdCode(nicknameDetials.getProdCode());
        nicknameAccount.setAccountType(nicknameDetials.getAccountType() );
        nicknameAccount.setProdType(nicknameDetials.getProdType());
        nicknameAccount.setGlobalAccountId(nicknameDetials.getGlobalAccountID());
        return nicknameAccount;
    }

    /**
     * Copies the same fields as toNicknameAccount, except that the formatted-number field gets the
     * raw accNumber.
     */
    public final NicknameAccount toNicknameAccountItem(NicknameDetials nicknameDetials) {
        NicknameAccount nicknameAccount = new NicknameAccount();
        nicknameAccount.setAccountName(nicknameDetials.getAccountName());
        nicknameAccount.setFormattedAccountNumber(nicknameDetials.getAccNumber());

        nicknameAccount.setNickName(nicknameDetials.getNickName());
        nicknameAccount.setOriginalNickName(nicknameDetials.getNickName());
        nicknameAccount.setAccountNumber(nicknameDetials.getAccNumber());
        nicknameAccount.setIsMyAccount(nicknameDetials.getIsMyAccount());
        nicknameAccount.setProdCode(nicknameDetials.getProdCode());
        nicknameAccount.setAccountType(nicknameDetials.getAccountType() );
        nicknameAccount.setProdType(nicknameDetials.getProdType());
        nicknameAccount.setGlobalAccountId(nicknameDetials.getGlobalAccountID());
        return nicknameAccount;
    }

    /**
     * Only the CASA response's isValid decides whether the dashboard is refreshed and the view
     * told of the change. The BAU response is only logged and returned.
     */
    public final BaseResponse handleCombinedResponse(SetNicknamesCasaResponse setNicknamesCasaResponse, BaseResponse response) throws Exception {
        Timber.e("nickname response bau zip%s ", response.toString());
        Timber.e("nickname response casa zip%s ", setNicknamesCasaResponse.toString());
        if (setNicknamesCasaResponse.isValid()) {
            refreshDashboard(true, true);
            getView().onNicknameChanged();
        }
        return response;
    }

    /**
     * ErrorConsumer reports the failure to the view. Returning a SplashResponse gives
     * onErrorReturn a BaseResponse to emit.
     */
    public final BaseResponse handleError(Throwable th) throws Exception {
        new ErrorConsumer(getView()).accept(th);
        return new SplashResponse();
    }

    /**
     * Builds one list per exact account-type key, keeping server order within each type. Only the
     * first row of a type gets that type as its group. For example, types [LOANS, DEPOSITS, LOANS]
     * come out as the DEPOSITS row, then both LOANS rows, with only the first LOANS row labelled.
     * A null account type throws at the hint check.
     */
    public final void groupAccountsByType(List<NicknameDetials> nicknameDetails) {
        Map<String, List<NicknameAccount>> accountsMap;
        List<NicknameAccount> viewNicknameAccount;
        accountsMap = new HashMap();
        NicknameAccount viewNicknameAccount1 = null;
        List<NicknameAccount> viewNicknameAccounts = new ArrayList<>();
        for (int i = 0; i < nicknameDetails.size(); i++) {
            NicknameDetials nicknameDetails1 = nicknameDetails.get(i);
            viewNicknameAccount1 = this.toNicknameAccount(nicknameDetails1);

            if (accountsMap.containsKey((nicknameDetails1.getAccountType()))) {
                viewNicknameAccount = accountsMap.get(nicknameDetails1.getAccountType());
                viewNicknameAccount1.setAccountGroup("");
                if(nicknameDetails1.getAccountType().equalsIgnoreCase( "CREDIT_CARD")){
                    viewNicknameAccount1.setHint("Name your card");
                }else{
                    viewNicknameAccount1.setHint("Name your account");

                }
                viewNicknameAccount.add(viewNicknameAccount1);
                accountsMap.put(nicknameDetails1.getAccountType(), viewNicknameAccount);
            } else {
                viewNicknameAccount = new ArrayList<>();
                // the first account of each type carries the group label
                viewNicknameAccount1.setAccountGroup(nicknameDetails1.getAccountType());

                if(nicknameDetails1.getAccountType().equalsIgnoreCase( "CREDIT_CARD")){
                    viewNicknameAccount1.setHint("Name your card");
                }else{
                    viewNicknameAccount1.setHint("Name your account");

                }
                viewNicknameAccount.add(viewNicknameAccount1);
                accountsMap.put(nicknameDetails1.getAccountType(), viewNicknameAccount);
            }
        }
        // This fixed order sets the section order shown. A type not named in these checks never
        // reaches showAccounts.
        if (accountsMap.get("DEPOSITS") != null) {
            viewNicknameAccounts.addAll(accountsMap.get("DEPOSITS"));
        }
        if (accountsMap.get("CREDIT_CARD") != null) {
            viewNicknameAccounts.addAll(accountsMap.get("CREDIT_CARD"));
        }
        if (accountsMap.get("INVESTMENTS") != null) {
            viewNicknameAccounts.addAll(accountsMap.get("INVESTMENTS"));
        }

        if (accountsMap.get("CPFIA/SRS ACCOUNT") != null) {
            viewNicknameAccounts.addAll(accountsMap.get("CPFIA/SRS ACCOUNT"));
        }
        if (accountsMap.get("LOANS") != null) {
            viewNicknameAccounts.addAll(accountsMap.get("LOANS"));
        }

        this.getView().showAccounts(viewNicknameAccounts);
    }

    /**
     * Sets the account type to "CPFIA/SRS ACCOUNT" for rows named "CPF Investment" or "SRS
     * Account" (ignoring case), so grouping puts them in that section. A null name is treated as
     * empty. Any exception is logged and leaves the remaining rows untouched.
     */
    public final void normalizeAccountTypes(List<NicknameDetials> nicknameDetails) {
        try {
            // The copy only fixes the loop bound. Rows are read and written in nicknameDetails
            // itself, and set stores back the object already changed.
            List<NicknameDetials> ASORIGINAL = new ArrayList<>(nicknameDetails);
            for (int i = 0; i < ASORIGINAL.size(); i++) {

                NicknameDetials details = nicknameDetails.get(i);
                String name = details.getAccountName() != null ? details.getAccountName() : "";
                if ("CPF Investment".equalsIgnoreCase(name) || "SRS Account".equalsIgnoreCase(name)) {
                    details.setAccountType("CPFIA/SRS ACCOUNT");
                    nicknameDetails.set(i, details);
                }
            }
        } catch (Exception e) {
            Timber.e(e);
        }
    }
}
