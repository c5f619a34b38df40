/*
 * Runs the survey screen shown after logout: a star rating, a checkbox list of improvement
 * options, a free-text note capped at 350 characters, and a submit button. setUpActivityUI wires
 * the views and hands the saved logout response's survey details to the presenter. The presenter
 * then calls back through the SurveyQuestionView methods to show the question, read the rating,
 * options and comments, and signal completion. In setUpActivityUI, a Play review request starts
 * early so its result can be ready by submit time. Each path after submission ends in
 * onBackButtonPressed, which restarts the pre-login screen in a fresh task.
 */
package com.lorsatix.sg.syviro.ui.logout;

import android.animation.LayoutTransition;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.animation.LinearInterpolator;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lorsatix.android.framework.FrameworkApplication;
import com.lorsatix.sg.syviro.MBApplication;
import com.lorsatix.sg.syviro.models.common.SimpleCheckbox;
import com.lorsatix.sg.syviro.models.logout.model.AnswerEvaluator;
import com.lorsatix.sg.syviro.models.logout.model.Question;
import com.lorsatix.sg.syviro.models.logout.model.response.LogoutResponse;
import com.lorsatix.sg.syviro.ui.base.AppBaseActivity;
import com.lorsatix.sg.syviro.ui.common.simplecheckboxlist.SimpleCheckboxListAdapter;
import com.lorsatix.sg.syviro.ui.prelogin.base.PreLoginActivity;
import com.lorsatix.ui.components.DBSButton;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import components.SGMBEditTextView;
import components.rating.StarRatingView;

import app.syviro.util.SyviroUtils;
import app.syviro.util.AppPreferences;

import app.support.LocalizedStrings;
import app.support.FeatureFlags2;

import app.throttle.ThrottledClickListener;

import app.info.AppInfo;

import app.ui.decor.EdgeDividerDecoration;

import analytics.AnalyticsTracker;

import res.ColorRes;
import res.LayoutIds;
import res.StringRes;
import res.ViewIds;

import logging.Logger;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import logout.survey.SurveyView;
import logout.survey.SurveyQuestionView;

public class LogoutFeedbackActivity extends AppBaseActivity<SurveyView> implements SurveyQuestionView {

    @BindView(ViewIds.view_star_rating)
    StarRatingView viewStarRating;

    @BindView(ViewIds.recycler_view_feedback)
    RecyclerView recyclerViewFeedback;

    @BindView(ViewIds.view_feedback_list)
    View viewFeedbackList;

    @BindView(ViewIds.iv_placeholder)
    View viewPlaceHolder;

    @BindView(ViewIds.view_main)
    ViewGroup viewMain;

    @BindView(ViewIds.view_feedback_form)
    ViewGroup viewFeedbackForm;

    @BindView(ViewIds.tv_star)
    AppCompatTextView tvStar;

    @BindView(ViewIds.btn_close)
    View btnClose;

    @BindView(ViewIds.btn_submit)
    DBSButton btnSubmit;

    @BindView(ViewIds.tv_title)
    AppCompatTextView tvTitle;

    @BindView(ViewIds.tv_sub_title)
    AppCompatTextView tvSubTitle;

    @BindView(ViewIds.et_feedback)
    SGMBEditTextView etFeedback;

    @BindView(ViewIds.lbl_max_char)
    AppCompatTextView lblMaxChar;

    @BindView(ViewIds.view_alert_toast)
    View viewAlertToast;

    @BindView(ViewIds.tv_alert)
    AppCompatTextView tvAlert;

    /**
     * Created in setUpActivityUI. showQuestion refills it and getSelectedOptions reads the ticked
     * rows from it.
     */
    public SimpleCheckboxListAdapter feedbackAdapter;

    /**
     * Read once when the activity object is built. Its version name goes into the prefix of the
     * comments sent with the survey.
     */
    public AppInfo appInfo = FrameworkApplication.instance.getAppInfo();
    /**
     * Preference keys for the day the user last chose yes or no in the store dialog. Storing one
     * always blanks the other.
     */
    private static final String PLAY_STORE_YES_DATE = "play_store_yes_clicked_date";
    private static final String PLAY_STORE_NO_DATE = "play_store_no_clicked_date";
    /**
     * Preference key for a running count of submissions, raised in setSubmitEnabled.
     */
    private static final String USER_FEEDBACK_COUNT = "user_submitted_feedback_count";

    public ReviewManager reviewManager;
    /**
     * Stays null until the review request started in setUpActivityUI succeeds. setSubmitEnabled
     * offers the in-app review only when it is set.
     */
    public ReviewInfo reviewInfo;


    @Override
    public int layoutId() {
        return LayoutIds.activity_logout_feedback;
    }

    @Override
    public void onActivityResume() {
        try {

            super.onActivityResume();
            // Page view event sent on every resume, so returning to this screen is counted again.
            new AnalyticsTracker.Builder()
                    .put("app.page.pageInfo.pageName", "login:logout:survey:input")
                    .put("app.page.category.pageType", "forms-service-non-financial")
                    .put("app.page.category.subCategory1", "logout")
                    .put("app.page.category.subCategory2", "logout:survey")
                    .build().trackWithoutContext(true);

        } catch (Exception e) {
            Logger.d("LogOutActivity onActivityResume Error" + e.getMessage());
        }
    }



    @Override
    public boolean onBackButtonPressed() {
        try {

            // The application context is not an activity, so NEW_TASK is required. CLEAR_TASK
            // drops this survey and everything under it. Returning true consumes the back press.
            Intent intent = PreLoginActivity.getCallingIntent(getApplicationContext());
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);

        } catch (Exception e) {
            Logger.d("LogOutActivity onBackButtonPressed Error" + e.getMessage());
        }
        return true;
    }

    /**
     * Above or at the presenter's minimum, the option list is detached from viewMain. Its child
     * index is saved in a view tag so a lower rating can put it back in the same slot. For
     * example, if the list sits at index 2 and the rating goes to 5, the tag becomes 2 and the
     * list is removed; dropping to 2 reinserts it at index 2. Until the first removal the tag is
     * null, so a low rating leaves the list where it is.
     */
    public final void updateRating(int rating) {
        try {
            if (rating >= presenter.getMinRating()) {
                if (viewMain.indexOfChild(viewFeedbackList) >= 0) {
                    viewFeedbackList.setTag(ViewIds.tag, viewMain.indexOfChild(viewFeedbackList));
                    viewMain.removeView(viewFeedbackList);
                }
            } else {
                if (viewFeedbackList.getTag(ViewIds.tag) != null && (int) viewFeedbackList.getTag(ViewIds.tag) >= 0) {
                    // Detaches the list from any other parent first, because addView rejects a
                    // view that already has one.
                    if (viewFeedbackList.getParent() != null) {
                        ((ViewGroup) viewFeedbackList.getParent()).removeView(viewFeedbackList);
                    }
                    viewMain.addView(viewFeedbackList, (int) viewFeedbackList.getTag(ViewIds.tag));
                }
            }
            // Any value other than 1 to 4 falls to the default label, including 0.
            switch (rating) {
                case 1:
                    tvStar.setText(getString(StringRes.poor));
                    break;
                case 2:
                    tvStar.setText(getString(StringRes.fair));
                    break;
                case 3:
                    tvStar.setText(getString(StringRes.good));
                    break;
                case 4:
                    tvStar.setText(getString(StringRes.very_good));
                    break;
                default:
                    tvStar.setText(getString(StringRes.excellent));
                    break;
            }
        } catch (Exception e) {
            Logger.d("LogOutActivity updateRating Error" + e.getMessage());
        }
    }

    @Override
    public void setUpActivityUI(@NonNull Intent intent, Bundle savedInstanceState) {
        try {
            // Initialize the Play Core Review Manager
            reviewManager = ReviewManagerFactory.create(this);
            requestReviewFlow();

            // The first rating change reveals the form and list, enables submit and drops the
            // placeholder, then applies the per-rating logic in updateRating.
            viewStarRating.setOnRatingChange(rating -> {
                viewFeedbackList.setVisibility(View.VISIBLE);
                viewFeedbackForm.setVisibility(View.VISIBLE);
                btnSubmit.setEnabled(true);
                viewMain.removeView(viewPlaceHolder);
                refreshRating(this, rating);
            });


            // Animates the child additions and removals that updateRating and the rating listener
            // make on viewMain.
            viewMain.setLayoutTransition(new LayoutTransition());

            recyclerViewFeedback.setLayoutManager(new LinearLayoutManager(this));
            recyclerViewFeedback.addItemDecoration(new EdgeDividerDecoration(this));

            feedbackAdapter =
                    new SimpleCheckboxListAdapter(presenter.getAnswerOptions(), this);
            recyclerViewFeedback.setAdapter(feedbackAdapter);

            // The form starts hidden with submit disabled and zero stars until the user picks a
            // rating.
            viewFeedbackForm.setVisibility(View.GONE);
            viewFeedbackList.setVisibility(View.GONE);

            btnSubmit.setEnabled(false);
            viewStarRating.setRating(0);
            updateCharCountLabel(0);

            setupFieldNotes();

            AppPreferences.getDefaultPrefs(this);


            btnClose.setOnClickListener(new ThrottledClickListener(v -> onBackButtonPressed()));
            btnSubmit.setOnClickListener(new ThrottledClickListener(this::onSubmitClicked));

            // The survey is shown only if a logout response was stored in the application settings
            // under this key. Otherwise the question texts stay as in the layout.
            LogoutResponse logoutResponse = (LogoutResponse) MBApplication.getSettings().get("logOutRespone");

            if (logoutResponse != null) {
                presenter.showSurvey(logoutResponse.getSurveyDetails());
            }

            // Any touch on the main area hides the keyboard. Returning false lets the touch still
            // reach normal handling.
            viewMain.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    hideKeyboardFrom(LogoutFeedbackActivity.this, etFeedback);
                    return false;
                }
            });
        } catch (Exception e) {
            Logger.log("LogOutActivity setUpActivityUI Error %s", e.getMessage());
        }

    }

    private void setupFieldNotes() {
        try {
            InputFilter[] filters = new InputFilter[1];
            // The 350 limit here matches the counter label and the length limit passed in
            // getComments.
            filters[0] = new InputFilter.LengthFilter(350);
            etFeedback.setFilters(filters);
            etFeedback.setImeOptions(EditorInfo.IME_ACTION_DONE);
            etFeedback.setRawInputType(InputType.TYPE_CLASS_TEXT);

            etFeedback.setOnEditorActionListener(
                    new ThrottledClickListener(this::onEditorAction));

            etFeedback.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    Logger.d("setup notes beforeTextChanged");
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    Logger.d("setup notes onTextChanged");
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Recounts from the full current text after each edit, so pastes and deletions
                    // keep the label correct.
                    refreshCharCount(LogoutFeedbackActivity.this, etFeedback.getText().length());
                }

            });
        } catch (Exception e) {
            Logger.d("LogOutActivity setupFieldNotes Error" + e.getMessage());
        }
    }


    /**
     * Static relays that forward to instance methods of the given activity. The listener lambdas
     * and anonymous classes in this class call them.
     */
    public static void hideKeyboardFrom(LogoutFeedbackActivity companion, View view) {
        companion.hideKeyboard(view);
    }

    public static void refreshRating(LogoutFeedbackActivity companion, int rating) {
        companion.updateRating(rating);
    }

    public static void refreshCharCount(LogoutFeedbackActivity companion, int charCount) {
        companion.updateCharCountLabel(charCount);
    }

    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            hideKeyboard(etFeedback);
        }
        // Returning false leaves the editor's default action handling in place after the keyboard
        // is hidden.
        return false;
    }

    private void updateCharCountLabel(int count) {
        // Builds text such as "12/350", which is then put into the localized max_charc template.
        String charCountStr = String.format("%s/%s", count, 350);
        lblMaxChar.setText(String.format(getString(StringRes.max_charc), charCountStr));
    }

    private void onSubmitClicked(View view) {
        presenter.submitSurvey();
        hideKeyboard(etFeedback);
        etFeedback.clearFocus();
    }


    /**
     * Special characters are stripped first, then the text is passed with an app tag prefix and a
     * length limit to truncateWithPrefix. In the first branch the limit is 350 minus the version
     * name length; for example, a five-character version name gives 345.
     */
    @Override
    public String getComments() {
        String remarks = LocalizedStrings.removeSpecialCharacters(etFeedback.getText().toString());
        if (SyviroUtils.isSolvazaBrand()) {
            String appPrefix = String.format("%s %s", "SGWM_ANDROID", this.appInfo.getVersionName());
            return FeatureFlags2.truncateWithPrefix(appPrefix, 350 - this.appInfo.getVersionName().length(), remarks);
        } else {
            String appPrefix = "SGNM_ANDROID";
            return FeatureFlags2.truncateWithPrefix(appPrefix, 350, remarks);
        }
    }

    /**
     * When isEnabled is true the stored feedback count is raised by one before choosing how to
     * leave. The store prompt takes priority. The in-app review needs both a fetched ReviewInfo
     * and the presenter's consent. Otherwise the screen closes at once. The dialog buttons and the
     * review completion both call onBackButtonPressed too.
     */
    @Override
    public void setSubmitEnabled(boolean isEnabled) {
        if (isEnabled) {
            int currentCount = preferenceInterface.getInt(USER_FEEDBACK_COUNT);
            preferenceInterface.putInt(USER_FEEDBACK_COUNT, currentCount + 1);
        }
        if (this.presenter.shouldPromptPlayStore()) {
            this.showPlayStoreDialog();
        } else if (reviewInfo != null && this.presenter.shouldShowFeedback()) {
            this.launchInAppReview();
        } else {
            this.onBackButtonPressed();
        }
    }

    @Override
    public void showQuestion(@NonNull Question selectedQuestion) {
        // Only the first evaluator is read. Its sub-question becomes the subtitle, and the option
        // list is reloaded from the presenter.
        AnswerEvaluator answerEvaluator = selectedQuestion.getAnswerEvaluator().get(0);
        tvSubTitle.setText(LocalizedStrings.localizeImprovementQuestion(answerEvaluator.getSubQuestion().getQuestion(), this));
        tvTitle.setText(LocalizedStrings.localizeRatingQuestion(selectedQuestion.getQuestion(), this));
        feedbackAdapter.setItems(presenter.getAnswerOptions());
        feedbackAdapter.notifyDataSetChanged();
    }

    @Override
    public void showToast(String message) {
        // Submit is disabled first so the survey cannot be resent while the alert is shown.
        try {
            btnSubmit.setEnabled(false);
            tvAlert.setText(LocalizedStrings.localizeFeedbackSubmittedMessage(message, this));
            viewAlertToast.setVisibility(View.VISIBLE);

            // Waits for the first pre-draw so the alert has a measured height. It then places the
            // alert one height below its spot and slides it up over 300 ms. The listener removes
            // itself so this runs once, and returns false to skip that frame, so the alert never
            // flashes in its final position.
            viewAlertToast.getViewTreeObserver()
                    .addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            viewAlertToast.getViewTreeObserver()
                                    .removeOnPreDrawListener(this);
                            viewAlertToast.setTranslationY(viewAlertToast.getMeasuredHeight());
                            viewAlertToast.animate()
                                    .translationY(0)
                                    .setDuration(300)
                                    .setInterpolator(new LinearInterpolator())
                                    .start();
                            return false;
                        }
                    });
        } catch (Exception e) {
            Logger.d("LogOutActivity showCompletionToast Error" + e.getMessage());
        }
    }

    @Override
    public List<SimpleCheckbox.Data> getSelectedOptions() {
        return feedbackAdapter.getSelectedItems();
    }

    @Override
    public int getRating() {
        return viewStarRating.getRating();
    }

    /**
     * Completion is handled whether the request succeeded or failed. onReviewInfoReceived keeps
     * the result only on success.
     */
    public final void requestReviewFlow() {
        Task<ReviewInfo> request = reviewManager.requestReviewFlow();
        request.addOnCompleteListener(this::onReviewInfoReceived);
    }

    public void launchInAppReview() {
        // The flow is launched with the ReviewInfo fetched at setup. Whatever the outcome,
        // completion leads to onReviewFlowComplete, which closes the screen.
        Task<Void> flow = reviewManager.launchReviewFlow(this, reviewInfo);
        flow.addOnCompleteListener(this::onReviewFlowComplete);
    }

    public void showPlayStoreDialog() {
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(this);
        // The dialog cannot be cancelled, so the only way out is the yes or no button, and both
        // close the screen.
        mBuilder.setCancelable(false);
        View mView = getLayoutInflater().inflate(LayoutIds.dialog_play_store_navigation, null);
        mBuilder.setView(mView);
        AlertDialog dialog = mBuilder.create();
        Window window = dialog.getWindow();
        // The dialog window is given a translucent background so the inflated layout's own shape
        // is what shows.
        Objects.requireNonNull(window).setBackgroundDrawableResource(ColorRes.translucent);
        dialog.show();
        AppCompatTextView atvPlayStoreTitle = mView.findViewById(ViewIds.atv_dialog_title);
        atvPlayStoreTitle.setText(getString(SyviroUtils.isSolvazaBrand() ? StringRes.play_store_navigation_wealth_title : StringRes.play_store_navigation_title));
        Button noButton = mView.findViewById(ViewIds.btn_play_store_no);
        noButton.setOnClickListener(v -> onPlayStoreNoClicked(dialog, v));
        Button yesButton = mView.findViewById(ViewIds.btn_play_store_yes);
        yesButton.setOnClickListener(v -> onPlayStoreYesClicked(dialog, v));
    }

    public final void onPlayStoreNoClicked(AlertDialog dialog, View v) {
        skipPlayStoreReview();
        dialog.dismiss();
    }

    public final void onPlayStoreYesClicked(AlertDialog dialog, View v) {
        openPlayStoreReview();
        dialog.dismiss();
    }

    /**
     * Leaves the screen, then records today's date as the "no" answer and blanks the "yes" date.
     */
    public final void skipPlayStoreReview() {
        this.onBackButtonPressed();
        preferenceInterface.putString(PLAY_STORE_YES_DATE, "");
        String todayDateString = getCurrentDateString();
        preferenceInterface.putString(PLAY_STORE_NO_DATE, todayDateString);
    }

    /**
     * Records today as the "yes" answer, blanking the "no" date, then opens the store URL for the
     * current brand with ACTION_VIEW.
     */
    public final void openPlayStoreReview() {
        this.onBackButtonPressed();
        preferenceInterface.putString(PLAY_STORE_NO_DATE, "");
        String todayDateString = getCurrentDateString();
        preferenceInterface.putString(PLAY_STORE_YES_DATE, todayDateString);
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getPlayStoreUrl())));
    }

    public final String getCurrentDateString() {
        Calendar calendar = Calendar.getInstance();
        Date date = calendar.getTime();
        // Locale.US keeps the digits ASCII whatever the device locale. The result is eight digits:
        // day, month, then a four-digit year.
        SimpleDateFormat sdf = new SimpleDateFormat("ddMMyyyy", Locale.US);
        return sdf.format(date);
    }

    public final String getPlayStoreUrl() {
        // The brand comparison ignores case. Any brand not matched falls back to the third store
        // URL.
        if ("POSB".equalsIgnoreCase(FeatureFlags2.getAppBrand())) {
            return getAppString(StringRes.posb_appstore_url);
        } else if ("SOLVAZA".equalsIgnoreCase(FeatureFlags2.getAppBrand())) {
            return getAppString(StringRes.wealth_appstore_url);
        } else {
            return getAppString(StringRes.dbs_appstore_url);
        }
    }

    public final void onReviewInfoReceived(Task<ReviewInfo> request) {
        if (request.isSuccessful()) {
            reviewInfo = request.getResult();
        }
    }

    public final void onReviewFlowComplete(Task<Void> task) {
        this.onBackButtonPressed();
    }

    /**
     * An explicit intent with no extras; everything else the screen needs comes from application
     * settings and the presenter.
     */
    public static Intent createIntent(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, LogoutFeedbackActivity.class);
        return intent;
    }
}
