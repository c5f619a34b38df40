/*
 * Supplies the shared base for onboarding screens that bind a layout through data binding and hold
 * a view model. It also provides the common helpers those screens use: fragment transactions with
 * chosen animations, a shared progress dialog, analytics tagging, and navigation from server error
 * codes to dialogs or error screens. The lifecycle runs in a fixed order. onCreate injects
 * dependencies and builds the view model, onCreateView inflates the binding, and onViewCreated
 * attaches it to this fragment's lifecycle. Error handling starts in navigateByErrorCode, which
 * either shows a dialog, hands off to listener, or places a screen built by getMyInfoErrorFragment
 * or another fragment into the activity container. Fragment tags and back stack names are both set
 * to the fragment's simple class name, and the back stack lookups depend on that.
 */
package com.lorsatix.virtualbanking.core.base;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModel;

import helpers.Preconditions;
import text.TextChecks;

import com.lorsatix.auto_tagging.AutoTaggingAnalyticsHelper;
import com.lorsatix.android.framework.ui.common.LoadingProgressbar;
import com.lorsatix.sg.syviro.ui.common.interfaces.TransitionView;
import com.lorsatix.virtualbanking.ui.missingdetailsmyinfo.MissingDetailsMyInfoFragment;
import com.lorsatix.virtualbanking.ui.missingdetailsmyinfo.mobile.MissingMobileDetailsMyInfoFragment;
import com.lorsatix.virtualbanking.ui.missingdetailsmyinfo.veifyotp.VBVerifyEmailOtpFragment;
import com.lorsatix.virtualbanking.ui.multinationality.MultiNationalityFragment;
import com.lorsatix.virtualbanking.ui.multitaxresidency.MultiTaxResidencyFragment;
import com.lorsatix.virtualbanking.ui.myinfoerror.MyInfoErrorFragment;
import com.lorsatix.virtualbanking.ui.signup.MyInfoSignUpFragment;
import com.lorsatix.virtualbanking.ui.success.VBOnboardingNonSTPCompletionFragment;

import androidx.core.content.ContextCompat;

import dagger.android.support.AndroidSupportInjection;

import textutil.StringHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import uikit.ActionListener;
import app.ui.util2.AppUtils;
import uikit.DialogHelper;

import session.AnalyticsTracker;
import manualform.ManualFormManager;

import app.address2.CurrentAddressDetails;

import logging.Logger;

import onboarding.AnimRes;
import onboarding.AppConfig;
import onboarding.ColorRes;
import onboarding.DaasCore;
import investment.InvestmentFactory;

import analytics.PageNames;

/**
 * Subclasses supply the layout through layoutId and the view model through createViewModel. T is
 * the view model type returned by createViewModel, and V is the binding type inflated from
 * layoutId.
 */
public abstract class BaseFragment<T extends ViewModel, V extends ViewDataBinding> extends
        Fragment {
    /**
     * Assigned once in onCreate from createViewModel, so it is null until onCreate has run.
     */
    public T viewModel;
    /**
     * Assigned in onCreateView and used in onViewCreated. A reused cached view keeps the binding
     * from the first inflation.
     */
    public V binding;

    /**
     * Holds the transition of the last add or replace done through these helpers, because
     * updateTransitionType overwrites it on each call. It starts as HORIZONTAL.
     */
    public TransitionView.Transition transition = TransitionView.Transition.HORIZONTAL;


    /**
     * Receives the OB4057 and OB4064 error codes in navigateByErrorCode. When it is unset, those
     * codes do nothing.
     */
    public ActionListener listener;

    public void setListener(ActionListener listener) {
        this.listener = listener;
    }

    /**
     * Supplies the navigator used by the existing-user dialogs. The negative buttons check it for
     * null and skip their action when it is null.
     */
    public InvestmentFactory onboardingState;

    /**
     * Shared progress dialog, created lazily by showBaseProgress and set back to null by
     * hideBaseProgress, so each show after a hide builds a new instance.
     */
    public DialogFragment progressDialog;

    /**
     * colorRes is a color resource id, resolved against the activity. Clearing the translucent
     * flag and adding the system-bar-background flag lets the window paint the status bar with the
     * given color. Nothing happens when the fragment has no activity or window.
     */
    public void applyStatusBarColor(int colorRes) {
        if (getActivity() != null && getActivity().getWindow() != null) {
            final Window window = getActivity().getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(getActivity(), colorRes));
        }
    }


    /**
     * Passes a blank message, so showBaseProgress skips its step that centers the message text.
     */
    public final void showProgress() {
        showBaseProgress("");

    }

    /**
     * Two-button dialog. The positive button starts registration. The negative button opens the
     * navigator's redirect URL, but only when a context, a navigator and a non-blank URL are all
     * present; otherwise the click does nothing.
     */
    public final void showEtbWithoutIbProfileDialog() {
        DialogHelper.showDialog(getString(AppConfig.vb_onboarding_myinfo_user_exist_error_title),
                getString(AppConfig.vb_onboarding_myinfo_user_exist_without_digi_profile_error_message),
                getString(AppConfig.vb_onboarding_register_with_syviro),
                getString(AppConfig.vb_onboarding_vb_open_acc_pweb_redirection),
                new DialogHelper.ButtonListener() {
                    @Override
                    public void onPositiveClick() {
                        // Static helper called with the outer instance, because this inside the
                        // anonymous listener refers to the listener, not the fragment.
                        trackButtonFor(BaseFragment.this, "BaseFragment.btnGetStarted");
                        onboardingState.getNavigator().startRegistration();

                    }

                    @Override
                    public void onNegativeClick() {
                        if (getContext() != null) {
                            if (onboardingState != null && onboardingState.getNavigator() != null) {

                                if (StringHelper.isNotBlank(onboardingState.getNavigator().getRedirectUrl())) {
                                    trackButtonFor(BaseFragment.this, "BaseFragment.etbwithoutIBProfile");
                                    AppUtils.openUrl(getContext(), onboardingState.getNavigator().getRedirectUrl());
                                }
                            }
                        }
                    }
                }, getContext(), false);
    }

    /**
     * A ManualFormManager flag chooses between two dialogs. When the flag is set, a two-button
     * dialog offers login or the redirect URL. Otherwise a single-button dialog offers login only.
     */
    public final void showUserExistingDialog() {

        if (ManualFormManager.getInstance().isPwebRedirectionEnabled()) {
            DialogHelper.showDialog(getString(AppConfig.vb_onboarding_myinfo_user_existing_error_title),
                    getString(AppConfig.vb_onboarding_myinfo_user_exist_error_message),
                    getString(AppConfig.login_button),
                    getString(AppConfig.vb_onboarding_vb_open_acc_pweb_redirection),
                    new DialogHelper.ButtonListener() {
                        @Override
                        public void onPositiveClick() {
                            trackButtonFor(BaseFragment.this, "BaseFragment.btnLoginSyviro");
                            onboardingState.getNavigator().launchLogin();

                        }

                        @Override
                        public void onNegativeClick() {
                            // Same guard as in showEtbWithoutIbProfileDialog: the URL opens only
                            // when a context, a navigator and a non-blank redirect URL all exist.
                            if (getContext() != null) {
                                if (onboardingState != null && onboardingState.getNavigator() != null) {

                                    if (StringHelper.isNotBlank(onboardingState.getNavigator().getRedirectUrl())) {
                                        trackButtonFor(BaseFragment.this, "BaseFragment.etbwithIBProfile");
                                        AppUtils.openUrl(getContext(), onboardingState.getNavigator().getRedirectUrl());
                                    }
                                }
                            }
                        }
                    }, getContext(), false);
        } else {

            // Single-button variant. Its button id is tracked without the "BaseFragment." prefix
            // used by the two-button dialog, so analytics see a different id for the same action.
            DialogHelper.showSingleButtonDialog(getContext(),
                    getString(AppConfig.vb_onboarding_myinfo_user_exist_error_title),
                    getString(AppConfig.vb_onboarding_myinfo_user_exist_error_message_bau),
                    getString(AppConfig.login_button),
                    new DialogHelper.ButtonListener() {
                        @Override
                        public void onPositiveClick() {
                            trackButtonFor(BaseFragment.this, "btnLoginSyviro");
                            onboardingState.getNavigator().launchLogin();
                        }

                        // The single-button dialog has no negative button to handle, so this
                        // handler is left empty.
                        @Override
                        public void onNegativeClick() {

                        }
                    });
        }

    }

    /**
     * Adds the progress dialog as a plain fragment tagged with its class name. commit is
     * asynchronous, so the dialog appears on a later frame. It expects progressDialog to be set
     * already, as showBaseProgress does. Any exception, such as an illegal-state error after state
     * saving, is logged instead of thrown.
     */
    public final void showProgressDialogFragment() {
        try {
            requireActivity().getSupportFragmentManager().beginTransaction().add(progressDialog,
                            progressDialog.getClass().getSimpleName())
                    .commit();
        } catch (Exception e) {
            Logger.error("Unable to show dialog " + e);
        }
    }

    /**
     * Default error path for subclasses: shows the generic system error screen with back
     * navigation turned off.
     */
    public void onError(Throwable error) {
        showErrorFragment(error, false);
    }

    /**
     * Logs the error, then replaces the activity container with a generic error screen using code
     * "OB401". The transaction is added to the back stack with the horizontal animation through
     * the four-argument replaceFragment.
     */
    public void showErrorFragment(Throwable error, boolean isBackEnabled) {
        Logger.error(error);
        replaceFragment(DaasCore.launcheractivity_container,
                MyInfoErrorFragment.newInstance("OB401",
                        getString(AppConfig.vb_onboarding_system_error_header),
                        getString(AppConfig.vb_onboarding_system_error_msg),
                        getString(AppConfig.vb_onboarding_i_understand),
                        "", isBackEnabled), requireActivity().getSupportFragmentManager(), true);
    }

    /**
     * Example: title "etbwithIBProfile" gives a page name built from "error:etbwithIBProfile" with
     * the prefix from PageNames. That name is stored under the pageName extra parameter, then the
     * page is tracked as "BaseFragment.etbwithIBProfile". The extra parameters are set before
     * trackPage is called.
     */
    public final void trackErrorPage(String title) {
        String pageName = PageNames.buildName(AppUtils.isNotNricId(), String.format("error:%s", title));
        Map<String, String> extraParams = new HashMap<>();
        extraParams.put("app.page.pageInfo.pageName", PageNames.getPrefix() + pageName);
        AutoTaggingAnalyticsHelper.getInstance().setExtraParams(extraParams);

        AutoTaggingAnalyticsHelper.getInstance().trackPage("BaseFragment." + title);
    }

    public final void trackButtonClick(String buttonId) {
        AutoTaggingAnalyticsHelper.getInstance().trackButton(buttonId);
    }

    /**
     * Static so that anonymous listeners inside this class can pass BaseFragment.this and reach
     * the instance tracker.
     */
    public static void trackButtonFor(BaseFragment baseFragment, String buttonId) {
        baseFragment.trackButtonClick(buttonId);
    }

    /**
     * Pops entries from the top of the back stack down to and including the first entry named
     * backStackyName. Example: a stack A, B, C with the name "B" pops C, then B, and leaves A. If
     * no entry matches, one pop is requested for every entry. popBackStack is asynchronous, so the
     * loop reads entries by index from the stack as it stood before any pop ran.
     */
    public void dismissBackStackUntil(String backStackyName,
                                      @NonNull FragmentManager fragmentManager) {
        Preconditions.checkNotNull(backStackyName, "screenName is null !");
        Preconditions.checkNotNull(fragmentManager, "fragmentManager is null !");

        try {

            for (int entry = fragmentManager.getBackStackEntryCount() - 1; entry >= 0; entry--) {
                FragmentManager.BackStackEntry backStaseEntry =
                        fragmentManager.getBackStackEntryAt(entry);
                if (backStaseEntry.getName() != null && backStaseEntry.getName()
                        .equals(backStackyName)) {
                    fragmentManager.popBackStack();
                    break;
                } else {
                    fragmentManager.popBackStack();
                }
            }
        } catch (Exception e) {
            Logger.error(e);
        }

    }

    /**
     * Layout resource inflated with DataBindingUtil in onCreateView. It must produce a binding of
     * type V.
     */
    public abstract int layoutId();

    /**
     * Called once from onCreate, after dependency injection.
     */
    public abstract T createViewModel();

    /**
     * Hook for subclasses to set up the new binding before the view is returned. It does not run
     * when a MultiTaxResidencyFragment reuses its cached root.
     */
    public void onBindingInflated(V binding) {
    }

    /**
     * Root view of the last inflation. Only MultiTaxResidencyFragment returns it again on a later
     * onCreateView.
     */
    public View cachedRootView;

    /**
     * The finally block clears progressDialog even when dismiss throws, so a failed dismiss never
     * blocks the next showBaseProgress from creating a new dialog.
     */
    public final void hideBaseProgress() {
        try {
            if (progressDialog != null) {
                progressDialog.dismiss();
                Logger.debug("dismissed mProgressDialog");
            }
        } catch (Exception e) {
            Logger.error("No UI to dismiss" + e.getMessage());
        } finally {
            progressDialog = null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate and before createViewModel, so the view model
        // factory can use anything injected into the fragment.
        AndroidSupportInjection.inject(this);
        super.onCreate(savedInstanceState);
        viewModel = createViewModel();
        setHasOptionsMenu(false);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // For MultiTaxResidencyFragment, a second onCreateView returns the existing root instead
        // of inflating again, which keeps the earlier view state. For every other screen, the
        // layout is inflated on each call.
        if (this instanceof MultiTaxResidencyFragment) {
            if (cachedRootView != null) {
                return cachedRootView;
            }
        }

        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater,
                layoutId(), container, false);
        onBindingInflated(binding);
        cachedRootView = binding.getRoot();

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

        Logger.debug("New Auto AA Tagging in fragment");
        // Tags a page view under the concrete subclass's simple name on each resume, including a
        // return from the back stack.
        AutoTaggingAnalyticsHelper.getInstance().trackPage(this.getClass().getSimpleName());
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Makes LiveData-backed expressions in the layout follow this fragment's lifecycle.
        // executePendingBindings applies the first values right away instead of on the next frame.
        binding.setLifecycleOwner(this);
        binding.executePendingBindings();
    }

    /**
     * Replaces a fragment to activityContainer
     *
     * @param container       frame layout container id to place the fragment.
     * @param fragment        the fragment to replace.
     * @param fragmentManager the manager used for the transaction.
     * @param addToBackStack  whether the transaction is added to the back stack.
     */
    public void replaceFragment(int container, @NonNull final Fragment fragment,
                                @NonNull final FragmentManager fragmentManager, boolean addToBackStack) {
        replaceFragment(container, fragment, fragmentManager, addToBackStack,
                TransitionView.Transition.HORIZONTAL);
    }

    /**
     * Returns null before onCreateView has run.
     */
    public V getBinding() {
        return binding;
    }

    /**
     * Creates LoadingProgressbar only when no dialog is held, so repeated calls reuse the same
     * dialog. MyInfoSignUpFragment shows it through an asynchronous add transaction. Other screens
     * use showNow, which attaches the dialog synchronously, so getDialog is available straight
     * after. Only a non-blank message triggers centering of the message text view. All failures
     * are logged and swallowed.
     */
    public final void showBaseProgress(String message) {
        try {
            if (progressDialog == null) {
                progressDialog = LoadingProgressbar.newInstance(message);
            }
            if (this instanceof MyInfoSignUpFragment) {
                showProgressDialogFragment();
            } else {
                progressDialog.setShowsDialog(true);
                progressDialog.showNow(requireActivity().getSupportFragmentManager(), "mprogressdialog");
                if (progressDialog.getDialog() != null) {
                    if (StringHelper.isNotBlank(message)) {
                        AppCompatTextView textView = progressDialog.getDialog().findViewById(DaasCore.progress_bar_message);
                        textView.setGravity(Gravity.CENTER);
                    }
                }
            }

        } catch (Exception e) {
            Logger.error(e);
        }
    }

    /**
     * Example with manual form off and the list ["NRIC", "POA"]: the MyInfo header, then "\n1. "
     * with the NRIC title and "\n2. " with the address-proof title, then "\n \n", the learn-more
     * link text and a final "\n". A code not listed keeps its number with nothing after it. An
     * empty list gives only the header and footer. A null element throws NullPointerException in
     * the switch.
     */
    public String buildDocumentsMessage(List<String> listDocsType) {
        StringBuilder strBuilder = new StringBuilder();
        // getText returns a CharSequence, and appending it to the StringBuilder copies only its
        // characters.
        strBuilder.append(ManualFormManager.getInstance().isManualForm() ? getText(AppConfig.vb_onboarding_list_of_docs_popup_message_manual) : getText(AppConfig.vb_onboarding_list_of_docs_popup_message_myinfo));
        for (int i = 0; i < listDocsType.size(); i++) {
            strBuilder.append("\n").append(i + 1).append(". ");
            switch (listDocsType.get(i)) {
                case "NRIC":
                    strBuilder.append(getString(AppConfig.vb_onboarding_identity_singapore_nric));
                    break;
                case "PASSPORT":
                    strBuilder.append(getString(AppConfig.vb_onboarding_doc_title_passport));
                    break;
                case "EMPPASS":
                    strBuilder.append(getString(AppConfig.vb_onboarding_doc_title_emp_pass));
                    break;
                case "MATRICCARD":
                    strBuilder.append(getString(AppConfig.vb_onboarding_doc_title_matriculation_card));
                    break;
                case "TAX":
                    strBuilder.append(getString(AppConfig.vb_onboarding_doc_title_tax_res_proof));
                    break;
                case "MYIC":
                    strBuilder.append(getString(AppConfig.vb_onboarding_identity_malaysia_ic));
                    break;
                case "POA":
                    strBuilder.append(getString(AppConfig.vb_onboarding_doc_title_res_addr_proof));
                    break;

                case "PROOFOFMOBILE":
                    strBuilder.append(getString(AppConfig.vb_onboarding_doc_title_mobilenumber_proof));
                    break;
            }

        }
        strBuilder.append("\n \n").append(ManualFormManager.getInstance().isManualForm() ? getText(AppConfig.vb_onboarding_find_out_more_info_link) : getText(AppConfig.vb_onboarding_learn_more_link)).append("\n");
        return strBuilder.toString();
    }

    /**
     * Builds the error screen that matches the given error code.
     */
    public final Fragment getMyInfoErrorFragment(String s) {
        // Maps an error code to the title, message, primary button text and an optional second
        // button text. An empty fourth argument gives no second value. Several codes share one set
        // of texts. "OB4087" and any unlisted code, including the "OB500" passed by
        // navigateByErrorCode, fall to the generic system error texts. A null code throws
        // NullPointerException.
        switch (s) {
            case "OB4040":
                return MyInfoErrorFragment.newInstanceWithCode(s,
                        getString(AppConfig.vb_onboarding_myinfo_invalid_data_title),
                        getString(AppConfig.vb_onboarding_download_paylah_and_register),
                        getString(AppConfig.vb_onboarding_i_understand),
                        getString(AppConfig.vb_onboarding_download_paylah));
            case "OB4039":
                // The title depends on the manual-form flag. The message and button are the same
                // in both modes.
                return MyInfoErrorFragment.newInstanceWithCode(s,
                        ManualFormManager.getInstance().isManualForm() ? getString(AppConfig.vb_onboarding_manual_form_mobile_existed_error_title) : getString(AppConfig.vb_onboarding_myinfo_mobile_existed_error_title),
                        getString(AppConfig.vb_onboarding_myinfo_mobile_existed_error_msg),
                        getString(AppConfig.vb_onboarding_i_understand), "");
            case "OB4049":
            case "OB4059":
                return MyInfoErrorFragment.newInstanceWithCode(s,
                        getString(AppConfig.vb_onboarding_myinfo_invalid_data_title),
                        getString(AppConfig.vb_onboarding_blocked_country_error_msg),
                        getString(AppConfig.vb_onboarding_see_branch_locations), "");
            case "OB4051":
                return MyInfoErrorFragment.newInstanceWithCode(s,
                        getString(AppConfig.vb_onboarding_myinfo_invalid_data_title),
                        getString(AppConfig.vb_onboarding_myinfo_high_risk_error_message),
                        getString(AppConfig.vb_onboarding_i_understand), "");
            case "OB4066":
                return MyInfoErrorFragment.newInstanceWithCode(s,
                        getString(AppConfig.vb_onboarding_error_title_invalid_au_address),
                        getString(AppConfig.vb_onboarding_error_msg_au_address),
                        getString(AppConfig.ok), "");
            case "OB4067":
                return MyInfoErrorFragment.newInstanceWithCode(s,
                        getString(AppConfig.vb_onboarding_error_title_invalid_address),
                        getString(AppConfig.vb_onboarding_error_msg_sanction_country),
                        getString(AppConfig.ok), "");
            case "OB4068":
                return MyInfoErrorFragment.newInstanceWithCode(s,
                        getString(AppConfig.vb_onboarding_error_title_invalid_address),
                        getString(AppConfig.vb_onboarding_error_msg_etb_no_live_negative_status),
                        getString(AppConfig.ok), "");
            case "OB4065":
            case "OB4001":
            // navigateByErrorCode handles "OB4054" itself with a mobile-details screen, so this
            // case is reached only when getMyInfoErrorFragment is called directly with that code.
            case "OB4054":
            case "OB4050":
            case "OB4073":
            case "OB4074":
            case "OB4075":
            case "OB4076":
                return MyInfoErrorFragment.newInstanceWithCode(s,
                        getString(AppConfig.vb_onboarding_error_title_invalid_address),
                        getString(AppConfig.vb_onboarding_error_msg_etb_no_live_negative_status),
                        getString(AppConfig.vb_onboarding_i_understand), "");

            case "OB4093":
                return MyInfoErrorFragment.newInstanceWithCode(s,
                        getString(AppConfig.find_branch_header),
                        getString(AppConfig.compromised_singpass_error_body),
                        getString(AppConfig.find_branch_button),
                        getString(AppConfig.see_what_to_bring_button));

            case "OB4087":
            default:
                return MyInfoErrorFragment.newInstanceWithCode(s,
                        getString(AppConfig.vb_onboarding_system_error_header),
                        getString(AppConfig.vb_onboarding_system_error_msg),
                        getString(AppConfig.vb_onboarding_i_understand), "");

        }
    }

    /**
     * Replaces a fragment to activityContainer with the horizontal transition.
     *
     * @param container       frame layout container id to place the fragment.
     * @param fragment        the fragment to replace.
     * @param fragmentManager the manager used for the transaction.
     * @param addToBackStack  whether the transaction is added to the back stack.
     */

    public void addFragment(int container, @NonNull final Fragment fragment,
                            @NonNull final FragmentManager fragmentManager, boolean addToBackStack) {
        // Delegates with the horizontal animation. Despite the name, addFragmentWithTransition
        // performs a replace.
        addFragmentWithTransition(container, fragment, fragmentManager, addToBackStack,
                TransitionView.Transition.HORIZONTAL);
    }

    /**
     * Called at the start of every helper transaction, so the field tracks the most recent
     * animation choice.
     */
    public void updateTransitionType(TransitionView.Transition transition) {
        this.transition = transition;
        Logger.error("AppBaseActivity==>%s", "Parent tranistion");
    }

    /**
     * Replaces a fragment with a transition, first popping a verify email OTP screen
     * that sits on top of the back stack.
     */
    public void addFragmentWithTransition(int container, @NonNull final Fragment fragment,
                                          @NonNull final FragmentManager fragmentManager, boolean addToBackStack,
                                          TransitionView.Transition transition) {
        // Before replacing, checks the top back stack entry. Its name is used as a fragment tag,
        // which works because these helpers give both the same simple class name. When that
        // fragment is a VBVerifyEmailOtpFragment, it is popped synchronously, so the new screen
        // takes its place in history and back does not return to it.
        Preconditions.checkNotNull(container, "container is null");
        Preconditions.checkNotNull(fragment, " fragment is null");

        Preconditions.checkNotNull(fragmentManager, " fragmentManager is null");
        String tag = fragment.getClass().getSimpleName();
        try {
            int countStack = fragmentManager.getBackStackEntryCount();
            String tagRemove;
            if (countStack > 0) {
                tagRemove = fragmentManager.getBackStackEntryAt(countStack - 1).getName();
                Fragment topFragment = fragmentManager.findFragmentByTag(tagRemove);
                if (topFragment instanceof VBVerifyEmailOtpFragment) {
                    fragmentManager.popBackStackImmediate();
                }

            }
            updateTransitionType(transition);
            FragmentTransaction transaction = fragmentManager.beginTransaction();


            // Sets the enter, exit, pop-enter and pop-exit animations. VERTICAL uses slide up for
            // entering and slide down for leaving. Any other value, including null, passes 0 for
            // all four, which means no animation.
            if (transition == TransitionView.Transition.HORIZONTAL) {
                transaction.
                        setCustomAnimations(AnimRes.enteranimation,
                                AnimRes.exitanimation,
                                AnimRes.mfe_popenteranimation,
                                AnimRes.popexitanimation);
            } else if (transition == TransitionView.Transition.VERTICAL) {
                transaction.setCustomAnimations(
                        AnimRes.slideup,
                        AnimRes.slidedown,
                        AnimRes.slideup,
                        AnimRes.slidedown
                );
            } else {
                transaction.setCustomAnimations(
                        0,
                        0,
                        0,
                        0
                );
            }

            // The tag doubles as the back stack name, which lets dismissBackStackUntil find the
            // entry by class name.
            transaction.replace(container, fragment, tag);
            if (addToBackStack) {
                transaction.addToBackStack(tag);
            }
            transaction.commit();

        } catch (Exception e) {
            Logger.error(e);

        }
    }

    /**
     * Replaces a fragment with a transition to activityContainer
     *
     * @param container       frame layout container id to place the fragment.
     * @param fragment        the fragment to replace.
     * @param fragmentManager the manager used for the transaction.
     * @param addToBackStack  whether the transaction is added to the back stack.
     * @param transitionType  the animation used for the transaction.
     */


    public void replaceFragment(int container, @NonNull final Fragment fragment,
                                @NonNull final FragmentManager fragmentManager, boolean addToBackStack,
                                TransitionView.Transition transitionType) {
        // The same animation rules as addFragmentWithTransition apply, but nothing is popped
        // first. Transaction errors, such as committing after state was saved, are logged rather
        // than thrown.
        Preconditions.checkNotNull(container, "container is null");
        Preconditions.checkNotNull(fragment, " fragment is null");
        Preconditions.checkNotNull(fragmentManager, " fragmentManager is null");

        String tag = fragment.getClass().getSimpleName();
        try {
            updateTransitionType(transitionType);
            FragmentTransaction transaction = fragmentManager.beginTransaction();

            if (transitionType == TransitionView.Transition.HORIZONTAL) {
                transaction.
                        setCustomAnimations(AnimRes.enteranimation,
                                AnimRes.exitanimation,
                                AnimRes.mfe_popenteranimation,
                                AnimRes.popexitanimation);
            } else if (transitionType == TransitionView.Transition.VERTICAL) {
                transaction.setCustomAnimations(
                        AnimRes.slideup,
                        AnimRes.slidedown,
                        AnimRes.slideup,
                        AnimRes.slidedown
                );
            } else {
                transaction.setCustomAnimations(
                        0,
                        0,
                        0,
                        0
                );
            }
            // MultiNationalityFragment is added on top instead of replacing, so the current
            // fragment stays in the container underneath it.
            if (fragment instanceof MultiNationalityFragment) {
                transaction.add(container, fragment, tag);
            } else {
                transaction.replace(container, fragment, tag);
            }
            if (addToBackStack) {
                transaction.addToBackStack(tag);
            }

            Logger.debug("FragmentHelper :: replaceFragment commit : ");
            transaction.commit();

        } catch (Exception e) {
            Logger.error(e);
        }
    }

    /**
     * Copies address details into the AnalyticsTracker singleton. Blank text fields are stored as
     * "".
     */
    public void populateUserDetails(CurrentAddressDetails entityData) {
        AnalyticsTracker.getInstance().setMailingAddress(StringHelper.isNotBlank(entityData.getMailingAddress()) ? entityData.getMailingAddress() : "");
        AnalyticsTracker.getInstance().setCorrespondenceAddress(StringHelper.isNotBlank(entityData.getCorrespondenceAddress()) ? entityData.getCorrespondenceAddress() : "");
        AnalyticsTracker.getInstance().setReference(StringHelper.isNotBlank(entityData.getReference()) ? entityData.getReference() : "");
        AnalyticsTracker.getInstance().setYears(StringHelper.isNotBlank(entityData.getYears()) ? entityData.getYears() : "");
        AnalyticsTracker.getInstance().setTenure(StringHelper.isNotBlank(entityData.getTenure()) ? entityData.getTenure() : "");

        // The formatted address uses the short format only for MyInfoSignUpFragment when short
        // formatting is enabled, and the full format otherwise. A null current address gives "".
        AnalyticsTracker.getInstance().setCurrentAddress(entityData.getCurrentAddress());
        if (this instanceof MyInfoSignUpFragment && ManualFormManager.getInstance().useShortAddressFormat()) {
            AnalyticsTracker.getInstance().setFormattedAddress(entityData.getCurrentAddress() != null ? AppUtils.formatShortAddress(entityData.getCurrentAddress()) : "");
        } else {
            AnalyticsTracker.getInstance().setFormattedAddress(entityData.getCurrentAddress() != null ? AppUtils.formatFullAddress(entityData.getCurrentAddress()) : "");
        }

        // A null landlord leaves any previously stored landlord unchanged rather than clearing it.
        if (entityData.getLandlord() != null) {
            AnalyticsTracker.getInstance().setLandlord(entityData.getLandlord());
        }
        // The resident flag comes from the tracker's stored country code, not from entityData. Any
        // case of "SG" counts as a match, and a null code gives false.
        AnalyticsTracker.getInstance().setSingaporeResident("SG".equalsIgnoreCase(AnalyticsTracker.getInstance().getCountryCode()));

    }

    /**
     * With a context, returns text carrying two tappable links: the first opens the terms URL and
     * the second opens the deposit insurance URL. Without a context, returns the same sentence as
     * a SpannableString with no links.
     */
    public Spannable getTermsAndConditionsText() {
        if (getContext() != null) {
            return AppUtils.makeTwoLinksText(getContext(),
                    getString(AppConfig.vb_onboarding_review_terms_and_conditions),
                    new String[]{getString(AppConfig.vb_onboarding_review_terms_and_conditions_link),
                            getString(AppConfig.vb_onboarding_review_deposits_insurance_link)
                    }, ColorRes.colorB5,
                    new AppUtils.ClickCallback() {
                        @Override
                        public void onSecondLinkClick() {
                            AppUtils.openUrl(getContext(),
                                    getString(AppConfig.vb_onboarding_deposit_insurance_scheme));
                        }

                        @Override
                        public void onFirstLinkClick() {
                            AppUtils.openUrl(getContext(), getString(AppConfig.vb_onboarding_review_terms_url));

                        }
                    });

        } else {
            return new SpannableString(getString(AppConfig.vb_onboarding_review_terms_and_conditions));
        }
    }


    @SuppressLint("WrongConstant")
    public void navigateByErrorCode(String errorCode) {

        // Routes a server error code to a dialog, a dedicated screen, the listener, or the error
        // screen built by getMyInfoErrorFragment. Every screen change replaces the activity
        // container and is added to the back stack. A null code throws NullPointerException.
        switch (errorCode) {
            case "OB4037": {
                trackErrorPage("etbwithIBProfile");
                showUserExistingDialog();
                break;
            }
            // "OB4038" falls through to share the "OB4053" handling.
            case "OB4038":

            case "OB4053": {
                // With no email in the tracker, shows the generic error screen instead of the
                // missing-details screen, because "OB500" is not a listed case in
                // getMyInfoErrorFragment. When an email exists, the missing-details screen
                // receives the original code.
                if (TextChecks.isEmpty(AnalyticsTracker.getInstance().getEmail())) {
                    replaceFragment(DaasCore.launcheractivity_container, getMyInfoErrorFragment("OB500"),
                            requireActivity().getSupportFragmentManager(), true);

                } else {
                    replaceFragment(DaasCore.launcheractivity_container, MissingDetailsMyInfoFragment.newInstance(errorCode),
                            requireActivity().getSupportFragmentManager(), true);

                }
                break;

            }
            case "OB4041": {
                trackErrorPage("etbwithoutIBProfile");
                showEtbWithoutIbProfileDialog();
                break;
            }
            case "OB4054": {
                replaceFragment(DaasCore.launcheractivity_container, MissingMobileDetailsMyInfoFragment.newInstance(),
                        requireActivity().getSupportFragmentManager(), true);
                break;

            }
            case "OB4057": {
                if (listener != null)
                    listener.handleErrorOB4057();
                break;
            }
            case "OB4060": {
                // Opens the completion screen with the multiple-applications flag set to true in
                // its arguments.
                Bundle bundle = new Bundle();
                bundle.putBoolean("bundle_is_multiple_applications_submission_error",
                        true);
                replaceFragment(DaasCore.launcheractivity_container,
                        VBOnboardingNonSTPCompletionFragment.newInstance(bundle),
                        requireActivity().getSupportFragmentManager(), true);
                break;

            }
            case "OB4064": {
                if (listener != null) {
                    listener.handleErrorOB4064();
                }
                break;
            }
            // Any other code gets the matching error screen from getMyInfoErrorFragment.
            default: {
                replaceFragment(DaasCore.launcheractivity_container, getMyInfoErrorFragment(errorCode), requireActivity().getSupportFragmentManager(), true);
                break;
            }
        }
    }
}
