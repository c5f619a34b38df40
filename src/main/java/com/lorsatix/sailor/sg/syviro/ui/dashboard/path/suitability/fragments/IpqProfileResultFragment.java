/*
 * Shows the result of a user's investment risk-profile questionnaire and lets them close the
 * screen, retake the questionnaire or move on. onActivityCreated styles and wires the views,
 * starts the load on the fragment-scoped IpqProfileResultViewModel and observes its state, and
 * handleProfileState turns each state into progress, an error dialog or a call to
 * bindProfileResult. bindProfileResult maps the tag C0 to C5 to a risk-indicator level and to
 * which sections and buttons are visible. The isSubmitted flag comes from the "is_submitted"
 * argument or from an "IPQ_result_refresh" local broadcast. It picks the toolbar icon and button
 * styles, and whether closing notifies SuitabilityInvestmentFragment.
 */
package com.lorsatix.sailor.sg.syviro.ui.dashboard.path.suitability.fragments;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import viewmodels.IpqProfileResultViewModel;
import viewmodels.SuitabilityViewModel;

import com.lorsatix.sailor.sg.syviro.ui.dashboard.path.investtab.mymwh.RiskRatingFragment;
import com.lorsatix.sailor.sg.syviro.ui.dashboard.path.sailorcommon.SailorBaseFragment;
import com.lorsatix.sailor.sg.syviro.ui.dashboard.path.sailorcommon.SailorDateUtils;

import androidx.core.content.ContextCompat;

import java.util.Objects;

import callbacks.StatusBarStyleable;

import org.jetbrains.annotations.NotNull;

import resources.BindingIds;
import resources.ColorResources;
import resources.DrawableResources;
import resources.LayoutResources;
import resources.UiStrings;

import core.PresenterComponent;
import core.ThemeUtils;

import androidx.core.text.HtmlCompat;

import databinding.SailorFragmentIpqriskProfileResultBinding;

import screen.ScreenUtils;

import suitability.RiskIndicatorRenderer;
import suitability.RiskProfileTag;
import suitability.SuitabilityConfig;

import tagging.AnalyticsHelper;

import results.DaasMessage;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import risk.RiskIndicatorLevels;

import com.lorsatix.sailor.sg.syviro.ui.dashboard.path.suitability.model.SuitabilityUpdateQuestionnaireResponse;

public class IpqProfileResultFragment extends SailorBaseFragment<SailorFragmentIpqriskProfileResultBinding, IpqProfileResultViewModel>
        implements View.OnClickListener, StatusBarStyleable {

    /**
     * Passed as the factory to both ViewModelProviders lookups, so both view models are built
     * through it.
     */
    public PresenterComponent viewModelFactory;
    /**
     * Assigned only in createViewModel; the receiver, the observer and the click handlers all use
     * this field directly.
     */
    public IpqProfileResultViewModel f0Vm;
    /**
     * Activity-scoped, so the retake button's writes are seen by anything else in the same
     * activity that reads this view model.
     */
    public SuitabilityViewModel resultViewModel;

    /**
     * Starts false. It is overwritten from the arguments in onActivityCreated and set to true by
     * the refresh broadcast, and read by updateNavIcon, updateActionButtons and closeScreen.
     */
    public boolean isSubmitted = false;

    /**
     * Created lazily by registerRefreshReceiver; non-null afterwards, which is what stops a second
     * registration.
     */
    public BroadcastReceiver refreshReceiver;

    @Override
    public int getBindingVariable() {
        return BindingIds.viewModel;
    }

    @Override
    public int getLayoutId() {
        return LayoutResources.sailor_fragment_ipqrisk_profile_result;
    }

    @Override
    public void applyStatusBarStyle() {
        FragmentActivity activity = getActivity();
        // Throws if the fragment is no longer attached, before any status-bar styling touches the
        // root view.
        Objects.requireNonNull(activity);
        ScreenUtils.applyStatusBarStyle((Activity) activity, binding.getRoot());
    }

    @Override
    public IpqProfileResultViewModel createViewModel() {
        // Scoped to this fragment, so later lookups from the same fragment return this same
        // instance.
        f0Vm = ViewModelProviders.of(this, viewModelFactory).get(IpqProfileResultViewModel.class);
        return f0Vm;
    }

    /**
     * Registers a receiver for IPQ result refresh events. When one arrives,
     * it marks the screen as submitted, updates UI state, and reloads
     * the profile result.
     */
    private void registerRefreshReceiver() {
        // onStart can run many times over the fragment's life; this check keeps the receiver
        // registered only once.
        if (refreshReceiver == null) {
            refreshReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // The filter already limits the action to "IPQ_result_refresh"; this only
                    // guards against a null or empty action.
                    if (intent.getAction() != null && !intent.getAction().isEmpty()) {
                        // User has already completed IPQ, so enable submitted-mode UI.
                        isSubmitted = true;
                        // Update navigation icon for screen's top bar.
                        updateNavIcon();
                        // Toggle visibility of action buttons and theme-matched states.
                        updateActionButtons();
                        // Reload the profile result to refresh the UI.
                        f0Vm.loadProfileResult();
                    }
                }
            };
            // Register receiver using LocalBroadcastManager to listen for IPQ result refresh events.
            LocalBroadcastManager.getInstance(requireContext())
                    .registerReceiver(refreshReceiver, new IntentFilter("IPQ_result_refresh"));
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHeaderText();
        applyButtonStyles();
        // f0Vm is only assigned in createViewModel, so that call must already have run for the
        // binding to get a real view model.
        binding.setViewModel(f0Vm);
        setupRiskProfileLink();
        bindClickListeners();
        // Must run before any retake tap, because onClick dereferences resultViewModel without a
        // null check.
        initResultViewModel();
        // Kick off profile-result download so we can populate the view.
        f0Vm.loadProfileResult();
        // Observe profile-result download response and update UI accordingly.
        observeProfileResult();
        // A missing "is_submitted" key reads as false. Only the icon is refreshed here; the action
        // buttons are set later, when bindProfileResult handles a C1 to C5 tag.
        if (getArguments() != null) {
            isSubmitted = getArguments().getBoolean("is_submitted");
            updateNavIcon();
        }
        // Recorded on every onActivityCreated, including re-creations of the view.
        AnalyticsHelper.getInstance().trackPage(
                "login:your_financial_gps:inv_profile:risk_profile:results",
                "content - info",
                "fp_da_riskprofileresults"
        );
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with the unregister in onDestroy, not onStop, so refresh broadcasts are still
        // handled while the fragment is stopped.
        registerRefreshReceiver();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(refreshReceiver);
    }

    /**
     * Handles details-download response and updates UI based on state.
     */
    private void observeProfileResult() {
        // The fragment is the lifecycle owner, so states are delivered only while it is at least
        // started and the observer is dropped on destroy.
        f0Vm.getProfileResultState().observe(this, this::handleProfileState);
    }

    /**
     * State machine for profile-result details-download lifecycle.
     * -1 -> Failure / Error   : Hide progress, show error popup that closes the screen.
     *  0 -> Loading           : Show baseActivity progress.
     *  1 -> Success           : Hide progress, bind result to UI.
     */
    private void handleProfileState(DaasMessage state) {
        // Each handled branch below sets the state back to null, which re-dispatches to this
        // observer; this early return absorbs that echo. Clearing also stops an already-handled
        // state from being replayed, for example a second error dialog.
        if (state == null) return;
        // Any status other than -1, 0 or 1 matches no case, so nothing is done and the state is
        // not cleared.
        switch (state.getStatus()) {
            case -1:
                SailorDateUtils.handleError(state);
                hideBaseProgress();
                // Show the error popup; closing it navigates to the previous screen.
                SailorDateUtils.showErrorDialog(requireContext(), this::closeScreen);
                // Reset the state once it has been handled.
                f0Vm.getProfileResultState().setValue(null);
                break;
            case 1:
                // Hide progress when loading completes.
                hideBaseProgress();
                // A success without data only clears the state; progress is already hidden and the
                // result views keep whatever they showed before.
                if(state.getData() == null) {
                    f0Vm.getProfileResultState().setValue(null);
                    break;
                }
                // Bind the loaded ProfileResult to UI.
                bindProfileResult(state);
                f0Vm.getProfileResultState().setValue(null);
                break;
            case 0:
                // Show default baseActivity progress indicator.
                showBaseProgress("");
                f0Vm.getProfileResultState().setValue(null);
                break;
        }
    }

    /**
     * Every view shares this fragment as its listener; onClick tells them apart by object
     * identity.
     */
    public final void bindClickListeners() {
        binding.toolbar.backButton.setOnClickListener(this);
        binding.expandArrow.setOnClickListener(this);
        binding.doneButton.setOnClickListener(this);
        binding.exploreProtectionButton.setOnClickListener(this);
        binding.retakeQuestionnaireButton.setOnClickListener(this);
        binding.riskProfileLink.setOnClickListener(this);
    }

    /**
     * Apply theme backgrounds/text colors for buttons and state indicators.
     */
    private void applyButtonStyles() {
        // Initial look only. updateActionButtons and the C0 branch of bindProfileResult restyle
        // the retake button later, depending on isSubmitted and the tag.
        ThemeUtils.applySecondaryButtonStyle(requireContext(), binding.retakeQuestionnaireButton);
        binding.exploreProtectionButton.setBackgroundResource(ThemeUtils.getThemedDrawable(DrawableResources.button_bg_dbs));
        binding.doneButton.setBackgroundResource(ThemeUtils.getThemedDrawable(DrawableResources.button_bg_dbs));
        binding.expandArrow.setImageResource(ThemeUtils.getThemedDrawable(DrawableResources.ic_arrow_down_acc_det_dbs));
    }

    private void setHeaderText() {
        binding.toolbar.title.setText(getString(UiStrings.sailor_your_risk_profile_header));
        // INVISIBLE rather than GONE keeps the end action's space, so the title keeps its
        // position.
        binding.toolbar.endAction.setVisibility(View.INVISIBLE);
    }

    private void initResultViewModel() {
        // Uses requireActivity() as the scope, unlike f0Vm, so the instance is shared across the
        // host activity's fragments.
        resultViewModel = ViewModelProviders
                .of(requireActivity(), viewModelFactory)
                .get(SuitabilityViewModel.class);
    }

    /**
     * Makes "risk profile." in the description text a link that opens
     * RiskRatingFragment.
     */
    public final void setupRiskProfileLink() {
        // The learn-more string is trimmed and inserted as the format argument, and the result is
        // parsed as HTML with flag 0 into styled text.
        String titleText = getString(UiStrings.sailor_risk_profile_tag, getString(UiStrings.sailor_learn_more).trim());
        Spanned htmlText = HtmlCompat.fromHtml(titleText, 0);
        SpannableStringBuilder ssb = new SpannableStringBuilder(htmlText);
        // The link is added only if the formatted source contains the exact, case-sensitive phrase
        // "risk profile." including the period; otherwise the text is shown with nothing
        // clickable.
        if (titleText.contains("risk profile.")) {
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(@NotNull View widget) {
                    // When the fragment is detached, getFragmentManager() is null and the tap does
                    // nothing, not even the analytics event.
                    if (getFragmentManager() != null) {
                        AnalyticsHelper.getInstance().trackButtonClick(
                                "login:your_financial_gps:inv_profile:risk_profile:results",
                                "fp_learnmore_riskprofile"
                        );
                        // Navigate to RiskRatingFragment when user taps the risk profile link.
                        ScreenUtils.addFragment(
                                getFragmentManager(),
                                "RiskRatingFragment",
                                new RiskRatingFragment(),
                                null
                        );
                    }
                }
            };
            // Bounds come from titleText, the string before HTML parsing. For example, if the
            // phrase starts at index 20, the span covers 20 to 33, since the phrase is 13
            // characters long.
            ssb.setSpan(
                    clickableSpan,
                    titleText.indexOf("risk profile."),
                    titleText.indexOf("risk profile.") + "risk profile.".length(),
                    0
            );
        }
        binding.riskProfileLink.setText(ssb);
        // Without LinkMovementMethod the TextView does not route touches to the ClickableSpan, so
        // the link would not react.
        binding.riskProfileLink.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Updates the navigation icon depending on whether the questionnaire
     * was submitted:
     *  - If submitted -> show close (X) icon
     *  - If not submitted -> show left-arrow icon
     */
    private void updateNavIcon() {
        // Called both after reading the arguments and from the refresh receiver, so the icon
        // follows the latest value of isSubmitted.
        if (isSubmitted) {
            binding.toolbar.backButton.setImageResource(DrawableResources.ic_close_gray);
        } else {
            binding.toolbar.backButton.setImageResource(DrawableResources.ic_arrow_left_grey);
        }
    }

    /**
     * Handles toolbar close/back trigger for the IPQ result screen.
     * If launched after submission, it first notifies
     * SuitabilityInvestmentFragment before going back.
     */
    private void closeScreen() {
        // Only the submitted flow notifies the investment fragment. The lookup is by the
        // class-name tag, so a fragment added under another tag, or not present, is skipped.
        if (isSubmitted) {
            SuitabilityInvestmentFragment suitabilityInvestmentFragment =
                    (SuitabilityInvestmentFragment) requireActivity().getSupportFragmentManager()
                            .findFragmentByTag(SuitabilityInvestmentFragment.class.getName());
            if (suitabilityInvestmentFragment != null)
                suitabilityInvestmentFragment.onProfileResultClosed();
        }
        // What going back does, popping this fragment or finishing the activity, is left to the
        // activity's back handling.
        requireActivity().onBackPressed();
    }

    public final void resetContentHeight() {
        // The cast requires descriptionContainer's parent to be a ConstraintLayout; any other
        // parent type throws ClassCastException.
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) binding.descriptionContainer.getLayoutParams();
        // WRAP_CONTENT replaces whatever height the layout gave the container, so the full text
        // can take the space it needs.
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        binding.descriptionContainer.setLayoutParams(lp);
    }

    /**
     * Expands the risk-description text.
     */
    public final void updateView() {
        // Used by both the expand arrow and the C1 to C5 branches; nothing in this class collapses
        // the description again.
        resetContentHeight();
        binding.expandArrow.setVisibility(View.GONE);
        binding.fadedDescription.setVisibility(View.GONE);
        // The completed-on text is shown only in the expanded state; its content is set by
        // bindProfileResult when a date is present.
        binding.completedOnText.setVisibility(View.VISIBLE);
        binding.fullDescription.setVisibility(View.VISIBLE);
    }

    private void updateActionButtons() {
        // When submitted, Done is shown and Retake gets the secondary style. When not, Done is
        // hidden and Retake becomes the primary themed button with white text.
        if (isSubmitted) {
            binding.doneButton.setVisibility(View.VISIBLE);
            ThemeUtils.applySecondaryButtonStyle(requireContext(), binding.retakeQuestionnaireButton);
        } else {
            binding.doneButton.setVisibility(View.GONE);
            binding.retakeQuestionnaireButton.setBackgroundResource(ThemeUtils.getThemedDrawable(DrawableResources.button_bg_dbs));
            binding.retakeQuestionnaireButton.setTextColor(ContextCompat.getColor(requireContext(), ColorResources.white));
        }
    }

    /**
     * Maps profile-tag response to correct UI layout and styling.
     * Tags determine risk-banding such as C0 to C5.
     */
    private void bindProfileResult(DaasMessage state) {
        // The container is shown before the null check below; the cast throws if the data is not a
        // SuitabilityUpdateQuestionnaireResponse.
        binding.resultContainer.setVisibility(View.VISIBLE);
        // Extract completion profile tag data.
        SuitabilityUpdateQuestionnaireResponse completionView = (SuitabilityUpdateQuestionnaireResponse) state.getData();
        if(completionView == null) return;
        // The tag is compared exactly with the enum names. A null or unknown tag skips indicator
        // and visibility changes but still fills the tag, title, description and date below.
        if (completionView.getInvestmentProfileTag() != null) {
            // For C0, Explore Protection and the user-info texts are shown and Done is hidden. The
            // description stays collapsed behind the expand arrow.
            if (Objects.equals(completionView.getInvestmentProfileTag(), RiskProfileTag.C0.name())) {
                RiskIndicatorRenderer.render(binding.riskIndicator, RiskIndicatorLevels.level0, 3.0f);
                setSectionVisibility(View.VISIBLE, View.GONE);
                binding.userInfoTitle.setText(completionView.getUserInfoTitle());
                binding.userInfoDescription.setText(completionView.getUserInfoDesc());
                // Apply theme styling for action button.
                ThemeUtils.applySecondaryButtonStyle(requireContext(), binding.retakeQuestionnaireButton);
            } else if (Objects.equals(completionView.getInvestmentProfileTag(), RiskProfileTag.C1.name())) {
                // Order matters. setSectionVisibility shows Done, and updateActionButtons hides it
                // again when isSubmitted is false. For example, tag C1 before submission leaves
                // Done hidden and Retake primary.
                RiskIndicatorRenderer.render(binding.riskIndicator, RiskIndicatorLevels.level1, 3.0f);
                setSectionVisibility(View.GONE, View.VISIBLE);
                // Render description.
                updateView();
                updateActionButtons();
            } else if (Objects.equals(completionView.getInvestmentProfileTag(), RiskProfileTag.C2.name())) {
                RiskIndicatorRenderer.render(binding.riskIndicator, RiskIndicatorLevels.level2, 3.0f);
                setSectionVisibility(View.GONE, View.VISIBLE);
                // Render description.
                updateView();
                updateActionButtons();
            } else if (Objects.equals(completionView.getInvestmentProfileTag(), RiskProfileTag.C3.name())) {
                RiskIndicatorRenderer.render(binding.riskIndicator, RiskIndicatorLevels.level3, 3.0f);
                setSectionVisibility(View.GONE, View.VISIBLE);
                // Render description.
                updateView();
                updateActionButtons();
            } else if (Objects.equals(completionView.getInvestmentProfileTag(), RiskProfileTag.C4.name())) {
                RiskIndicatorRenderer.render(binding.riskIndicator, RiskIndicatorLevels.level4, 3.0f);
                setSectionVisibility(View.GONE, View.VISIBLE);
                // Render description.
                updateView();
                updateActionButtons();
            } else if (Objects.equals(completionView.getInvestmentProfileTag(), RiskProfileTag.C5.name())) {
                RiskIndicatorRenderer.render(binding.riskIndicator, RiskIndicatorLevels.level5, 3.0f);
                setSectionVisibility(View.GONE, View.VISIBLE);
                // Render description.
                updateView();
                updateActionButtons();
            }
        }
        // A null tag or title shows as empty text instead of leaving the previous value.
        binding.profileTag.setText(completionView.getInvestmentProfileTag() == null ? "" : completionView.getInvestmentProfileTag());
        binding.profileResultTitle.setText(completionView.getProfileResultTitle() != null ? completionView.getProfileResultTitle() : "");
        bindDescription(completionView);
        // Without a date, completedOnText keeps its earlier text even though updateView makes it
        // visible.
        if (completionView.getDateAndTime() != null)
            binding.completedOnText.setText(
                    getString(UiStrings.sailor_completed_on) + " " + completionView.getDateAndTime()
            );
    }

    /**
     * Populates the description in order and applies a fade to the
     * collapsed copy.
     */
    public final void bindDescription(SuitabilityUpdateQuestionnaireResponse completionView) {
        // A null list leaves both description views with their previous text and shader.
        if (completionView.getProfileResultDescription() == null) return;
        StringBuilder msg = new StringBuilder();
        // For tags other than C0, paragraphs are joined with a blank line; for C0 they are joined
        // directly. For example, ["A","B","C"] gives "A\n\nB\n\nC" for C2 but "ABC" for C0, and an
        // empty list gives empty text.
        for (int index = 0; index < completionView.getProfileResultDescription().size(); index++) {
            msg.append(completionView.getProfileResultDescription().get(index));
            if (!Objects.equals(completionView.getInvestmentProfileTag(), RiskProfileTag.C0.name())
                    && index < completionView.getProfileResultDescription().size() - 1)
                msg.append("\n\n");
        }
        // Both views get the same text; only the faded copy receives the shader, and updateView
        // swaps one for the other.
        binding.fullDescription.setText(msg);
        binding.fadedDescription.setText(msg);
        // Apply a vertical fade effect.
        Shader shader = new LinearGradient(
                0, 0, 0, 100,
                new int[]{Color.parseColor("#455057"), Color.TRANSPARENT},
                new float[]{0, 1}, Shader.TileMode.CLAMP);
        binding.fadedDescription.getPaint().setShader(shader);
    }

    /**
     * Toggle visibility for description and action buttons.
     */
    public final void setSectionVisibility(int descriptionVisibility, int actionButtonVisibility) {
        // The first argument controls Explore Protection and the two user-info views; the second
        // controls only the Done button.
        binding.exploreProtectionButton.setVisibility(descriptionVisibility);
        binding.doneButton.setVisibility(actionButtonVisibility);
        binding.userInfoTitle.setVisibility(descriptionVisibility);
        binding.userInfoDescription.setVisibility(descriptionVisibility);
    }

    @Override
    public void onClick(View v) {
        // Views are matched by identity against the binding. A registered view with no branch
        // here, such as riskProfileLink, does nothing on a plain click.
        if (v == binding.toolbar.backButton) {
            AnalyticsHelper.getInstance().trackButtonClick("login:your_financial_gps:inv_profile:risk_profile:results", "fp_close");
            closeScreen();
        } else if (v == binding.doneButton) {
            // The done event is tracked after closeScreen returns, so it is still sent in the same
            // call after the back press.
            closeScreen();
            AnalyticsHelper.getInstance().trackButtonClick("login:your_financial_gps:inv_profile:risk_profile:results", "fp_done");
        } else if (v == binding.exploreProtectionButton) {
            navigateToInsure();
            AnalyticsHelper.getInstance().trackButtonClick("login:your_financial_gps:inv_profile:risk_profile:results", "fp_exploreprotectionneeds");
        } else if (v == binding.retakeQuestionnaireButton) {
            AnalyticsHelper.getInstance().trackButtonClick("login:your_financial_gps:inv_profile:risk_profile:results", "fp_retakequestionnaire");
            // With inline retake on, the retake flag and step 4 are written to the activity-scoped
            // view model; otherwise the questionnaire opens as a bottom sheet.
            if(SuitabilityConfig.getInstance().isInlineRetakeEnabled()){
                resultViewModel.getRetakeQuestionnaire().setValue(Boolean.TRUE);
                resultViewModel.getCurrentStep().setValue(4);
            } else showQuestionnaire();
        } else if (v == binding.expandArrow) {
            // Expands the description; it does not toggle it back.
            updateView();
        }
    }

    public final void navigateToInsure() {
        // Sends a dashboard tab refresh event for the Insure tab, then closes this screen.
        SailorDateUtils.sendTabRefreshEvent(requireActivity(), "dashboard_tab_refresh_event",
                "Insure");
        // Finishes the whole host activity, not just this fragment, right after the Insure tab
        // refresh event is sent.
        requireActivity().finish();
    }

    private void showQuestionnaire() {
        SuitabilityQuestionnaireBottomSheetFragment questionnaire =
                new SuitabilityQuestionnaireBottomSheetFragment(true);
        // Shown with the tag "DigitalAdvisoryIpqQuestionnaire" through this fragment's fragment
        // manager.
        questionnaire.show(getFragmentManager(), "DigitalAdvisoryIpqQuestionnaire");
    }

}
