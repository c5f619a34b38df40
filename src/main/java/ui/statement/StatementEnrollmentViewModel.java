/*
 * Holds the state of a statement-enrolment screen as ObservableInt visibility flags and LiveData
 * values, loads an account's address through StatementRepository, and totals statement charges
 * from a tiered charge table. Address loads subscribe with a BaseObserver that reports to this
 * view model; success posts the address text and selects the account, while a missing address or a
 * failure posts to addressErrorLiveData. Most visibility setters flip a pair of flags so one view
 * shows while its partner hides. Most updates use postValue, but setAddressErrorMessage uses
 * setValue.
 */
package ui.statement;

import androidx.databinding.ObservableInt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lorsatix.estatementenrolment.base.BaseObserver;
import com.lorsatix.estatementenrolment.models.Charge;
import com.lorsatix.estatementenrolment.models.DepositAccountAddressDetailsResponse;
import com.lorsatix.estatementenrolment.models.EnrollmentResponse;
import com.lorsatix.estatementenrolment.models.PrintStatementAccounts;
import com.lorsatix.estatementenrolment.models.StatementChargesResponse;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import logging.Logger;

import repository.StatementRepository;

import util.StatementUtils;

import viewmodel.BaseViewModel;

public class StatementEnrollmentViewModel extends BaseViewModel {
    /**
     * Each Event field is assigned the same object as its LiveData partner, giving observers a
     * read-only type; replacing one without the other would split them.
     */
    public LiveData<Boolean> closeEvent;
    public MutableLiveData<Boolean> closeLiveData;
    public LiveData<Boolean> confirmEvent;
    public MutableLiveData<Boolean> confirmLiveData;
    public LiveData<Boolean> showDialogEvent;
    public MutableLiveData<Boolean> showDialogLiveData;
    public LiveData<Boolean> successEvent;
    public MutableLiveData<Boolean> successLiveData;
    public MutableLiveData<String> addressLiveData = new MutableLiveData<>();
    public MutableLiveData<String> errorMessageLiveData = new MutableLiveData<>();
    public MutableLiveData<String> statementLiveData = new MutableLiveData<>();
    public ObservableInt loadingVisible = new ObservableInt();
    public MutableLiveData<String> chargesLiveData = new MutableLiveData<>();
    public MutableLiveData<String> currencyLiveData = new MutableLiveData<>();

    public ObservableInt detailsVisible = new ObservableInt();
    public ObservableInt chargesVisible = new ObservableInt();

    public ObservableInt emptyVisible = new ObservableInt();
    public ObservableInt errorVisible = new ObservableInt();

    private StatementRepository repository;

    public MutableLiveData<EnrollmentResponse> enrollmentLiveData = new MutableLiveData<>();
    public LiveData<EnrollmentResponse> enrollmentEvent = this.enrollmentLiveData;

    public ObservableInt headerVisible = new ObservableInt();
    public ObservableInt footerVisible = new ObservableInt();

    public ObservableInt enrollVisible = new ObservableInt();
    public ObservableInt unenrollVisible = new ObservableInt();

    public ObservableInt printVisible = new ObservableInt();
    public ObservableInt cancelVisible = new ObservableInt();

    public ObservableInt addressVisible = new ObservableInt();
    public ObservableInt addressErrorVisible = new ObservableInt();

    public MutableLiveData<Boolean> cancelLiveData = new MutableLiveData<>();
    public LiveData<Boolean> cancelEvent = this.cancelLiveData;
    public MutableLiveData<Boolean> retryLiveData = new MutableLiveData<>();
    public LiveData<Boolean> retryEvent = this.retryLiveData;

    /**
     * accountSelectedLiveData is posted by the address loaders after a successful lookup;
     * accountPrintLiveData only by selectPrintAccount.
     */
    public MutableLiveData<PrintStatementAccounts> accountSelectedLiveData = new MutableLiveData<>();
    public MutableLiveData<PrintStatementAccounts> accountPrintLiveData = new MutableLiveData<>();
    /**
     * Carries TRUE when a lookup returns no usable address and null when the call fails, so
     * observers must treat null as a real value.
     */
    public MutableLiveData<Boolean> addressErrorLiveData = new MutableLiveData<>();

    public StatementEnrollmentViewModel(StatementRepository repository) {
        this.closeLiveData = new MutableLiveData<>();
        this.closeEvent = this.closeLiveData;
        this.successLiveData = new MutableLiveData<>();
        this.successEvent = this.successLiveData;
        this.showDialogLiveData = new MutableLiveData<>();
        this.showDialogEvent = this.showDialogLiveData;
        this.confirmLiveData = new MutableLiveData<>();
        this.confirmEvent = this.confirmLiveData;
        this.repository = repository;
        setDetailsVisible(true);
        setHeaderVisible(true);
        // Start with details, header, enroll and print showing, which hides empty, error, footer,
        // unenroll and cancel.
        setEnrollmentButtons(true);
        setPrintButtons(true);
        setVisibility(this.loadingVisible, false);
        setAddressVisible(false);
        setChargesVisible(false);
        // setAddressErrorMessage uses setValue, which throws IllegalStateException off the main
        // thread, so this constructor must run on the main thread.
        setAddressErrorMessage(false, "");
    }

    public StatementRepository getRepository() {
        return repository;
    }

    /** The view model the calls report their outcome to (its screen's progress). */
    public BaseViewModel getCallback() {
        return this;
    }

    public void setAddressVisible(boolean visible) {
        setVisibility(this.addressVisible, visible);
    }

    /**
     * true shows enroll and hides unenroll, false the reverse; the two are never visible together.
     */
    public void setEnrollmentButtons(boolean visible) {
        setVisibility(this.enrollVisible, visible);
        setVisibility(this.unenrollVisible, !visible);
    }

    /**
     * Details excludes the empty and error views, but empty and error move together: false shows
     * both at once.
     */
    public void setDetailsVisible(boolean visible) {
        setVisibility(this.detailsVisible, visible);
        setVisibility(this.emptyVisible, !visible);
        setVisibility(this.errorVisible, !visible);
    }

    public void setPrintButtons(boolean visible) {
        setVisibility(this.printVisible, visible);
        setVisibility(this.cancelVisible, !visible);
    }

    /**
     * Looks up by account ID and product code. The subscription is kept in the inherited
     * disposables container, and the outcome arrives in the two overrides below.
     */
    public void loadAddress(final PrintStatementAccounts printStatementAccounts) {
        disposables.add(getRepository().getAddressDetails(printStatementAccounts.getAccountID(), printStatementAccounts.getProductCode()).subscribe(new BaseObserver<DepositAccountAddressDetailsResponse>(getCallback()) {
            @Override
            public void onError(Throwable throwable) {
                StatementEnrollmentViewModel.this.addressErrorLiveData.postValue(null);
            }

            @Override
            public void onSuccess(DepositAccountAddressDetailsResponse depositAccountAddressDetailsResponse) {
                // Passes only when the address and its address type are both non-null; an address
                // whose type is null falls through to the error post.
                if (depositAccountAddressDetailsResponse.getAddress() != null && (depositAccountAddressDetailsResponse.getAddress() == null || depositAccountAddressDetailsResponse.getAddress().getAddressType() != null)) {
                    StatementEnrollmentViewModel.this.addressLiveData.postValue(depositAccountAddressDetailsResponse.getAddress().toString());
                    // setDetailsVisible(false) hides the details and shows the empty and error
                    // views; then the account is selected and the address view is hidden.
                    StatementEnrollmentViewModel.this.setDetailsVisible(false);
                    StatementEnrollmentViewModel.this.selectAccount(printStatementAccounts);
                    StatementEnrollmentViewModel.this.setAddressVisible(false);
                    return;
                }
                StatementEnrollmentViewModel.this.addressErrorLiveData.postValue(Boolean.TRUE);
            }
        }));
    }

    /**
     * Same handling as loadAddress, but keyed by the account's unformatted account number instead
     * of its account ID.
     */
    public void loadAddressByAccountNumber(final PrintStatementAccounts printStatementAccounts) {
        disposables.add(getRepository().getAddressDetailsByAccountNumber(printStatementAccounts.getUnFormatAccountNumber(), printStatementAccounts.getProductCode()).subscribe(new BaseObserver<DepositAccountAddressDetailsResponse>(getCallback()) {
            @Override
            public void onError(Throwable throwable) {
                StatementEnrollmentViewModel.this.addressErrorLiveData.postValue(null);
            }

            @Override
            public void onSuccess(DepositAccountAddressDetailsResponse depositAccountAddressDetailsResponse) {
                if (depositAccountAddressDetailsResponse.getAddress() != null && (depositAccountAddressDetailsResponse.getAddress() == null || depositAccountAddressDetailsResponse.getAddress().getAddressType() != null)) {
                    StatementEnrollmentViewModel.this.addressLiveData.postValue(depositAccountAddressDetailsResponse.getAddress().toString());
                    StatementEnrollmentViewModel.this.setDetailsVisible(false);
                    StatementEnrollmentViewModel.this.selectAccount(printStatementAccounts);
                    StatementEnrollmentViewModel.this.setAddressVisible(false);
                    return;
                }
                StatementEnrollmentViewModel.this.addressErrorLiveData.postValue(Boolean.TRUE);
            }
        }));
    }

    /**
     * Walks the tiers in list order and returns the first whose uptoMonth is at least month, so
     * the tiers must be sorted ascending. E.g. with tiers upto 12 at 5 and upto 36 at 10, month 20
     * gives 10 and month 40 gives -1. A null charge list throws NullPointerException, and a
     * non-integer uptoMonth or value string throws NumberFormatException.
     */
    public final int chargeForMonth(int month, StatementChargesResponse statementChargesResponse) {
        for (Charge charge : statementChargesResponse.getCharges()) {
            if (month <= Integer.parseInt(charge.getUptoMonth())) {
                // Each match posts its tier's currency, so after a calculation currencyLiveData
                // holds the currency of the last charged month.
                this.currencyLiveData.postValue(charge.getAmount().getCurrency());
                return Integer.parseInt(charge.getAmount().getValue());
            }
        }
        return -1;
    }

    /**
     * Months are English "MMM yy" strings such as "Mar 24". Returns the formatted total and posts
     * it to chargesLiveData; a null startMonth, or any exception, returns null and posts nothing.
     */
    public String calculateCharges(String startMonth, String endMonth, StatementChargesResponse statementChargesResponse, Calendar calendar) {
        DateFormat simpleDateFormat = new SimpleDateFormat("MMM yy", Locale.ENGLISH);
        if (statementChargesResponse.getCharges() != null && statementChargesResponse.getCharges().size() > 2) {
            // With more than two tiers, the second tier's uptoMonth is overwritten with 36 in the
            // caller's response object, and the change stays after this call.
            statementChargesResponse.getCharges().get(1).setUptoMonth("36");
        }
        if (startMonth != null) {
            try {
                Date startDate = simpleDateFormat.parse(startMonth);
                Objects.requireNonNull(startDate);
                int months = StatementUtils.monthsBetween(startDate, simpleDateFormat.parse(endMonth));
                // Field 5 is Calendar.DAY_OF_MONTH; moving the caller's calendar to day 1, then
                // formatting and reparsing, leaves currentMonth at midnight on the first of its
                // month. The caller's calendar stays changed.
                calendar.set(5, 1);
                Date currentMonth = simpleDateFormat.parse(simpleDateFormat.format(calendar.getTime()));
                float total = 0.0f;
                // A month's tier index is its distance from the current month minus one. A month
                // with no matching tier adds nothing to the total.
                for (int i = 0; i < months; i++) {
                    // A fresh Calendar is reset to startMonth on each pass and advanced by i
                    // months (field 2 is Calendar.MONTH), so from Mar 24, i = 2 gives May 24 and
                    // the steps do not pile up.
                    Calendar monthCalendar = Calendar.getInstance();
                    Date monthStart = simpleDateFormat.parse(startMonth);
                    Objects.requireNonNull(monthStart);
                    monthCalendar.setTime(monthStart);
                    monthCalendar.add(2, i);
                    Date time = monthCalendar.getTime();
                    if (currentMonth != null) {
                        int monthCharge = chargeForMonth((StatementUtils.monthsBetween(currentMonth, simpleDateFormat.parse(simpleDateFormat.format(time))) - 1) + 0, statementChargesResponse);
                        if (monthCharge != -1) {
                            total += monthCharge;
                        }
                    }
                }
                this.chargesLiveData.postValue(StatementUtils.formatAmount(total));
                Logger.d(StatementUtils.formatAmount(total));
                return StatementUtils.formatAmount(total);
            } catch (Exception e) {
                // Exceptions are only printed; the method then falls through to return null.
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Each show method posts TRUE with postValue, so it may be called off the main thread;
     * observers get it later, and two posts before delivery arrive as one.
     */
    public void showCancel() {
        this.cancelLiveData.postValue(Boolean.TRUE);
    }

    public void showClose() {
        this.closeLiveData.postValue(Boolean.TRUE);
    }

    public void showConfirm() {
        this.confirmLiveData.postValue(Boolean.TRUE);
    }

    public void showDialog() {
        this.showDialogLiveData.postValue(Boolean.TRUE);
    }

    public void showRetry() {
        this.retryLiveData.postValue(Boolean.TRUE);
    }

    public void showSuccessDialog() {
        this.successLiveData.postValue(Boolean.TRUE);
    }

    public void setVisibility(ObservableInt observableInt, boolean visible) {
        if (observableInt != null) {
            // 0 and 8 are Android's View.VISIBLE and View.GONE, so hidden views also give up their
            // layout space; a null flag is ignored.
            observableInt.set(visible ? 0 : 8);
        }
    }

    public void selectAccount(PrintStatementAccounts printStatementAccounts) {
        this.accountSelectedLiveData.postValue(printStatementAccounts);
    }

    /**
     * loading true shows the loading flag; the statement text is posted either way.
     */
    public void showStatement(String statement, boolean loading) {
        setVisibility(this.loadingVisible, loading);
        this.statementLiveData.postValue(statement);
    }

    public void selectPrintAccount(PrintStatementAccounts printStatementAccounts) {
        this.accountPrintLiveData.postValue(printStatementAccounts);
    }

    /**
     * Unlike most updates here, the message uses setValue, so this must run on the main thread;
     * the message is stored even when the error view is hidden.
     */
    public void setAddressErrorMessage(boolean visible, String message) {
        this.errorMessageLiveData.setValue(message);
        setVisibility(this.addressErrorVisible, visible);
    }

    /**
     * Header and footer are exclusive: true shows the header and hides the footer.
     */
    public void setHeaderVisible(boolean visible) {
        setVisibility(this.headerVisible, visible);
        setVisibility(this.footerVisible, !visible);
    }

    public void setChargesVisible(boolean visible) {
        setVisibility(this.chargesVisible, visible);
    }
}
