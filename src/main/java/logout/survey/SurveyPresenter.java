/*
 * Drives a logout survey screen: showSurvey stores the survey and shows its first question, and
 * the view's rating then decides what submitSurvey sends. Ratings of 4 or more submit the main
 * question with the comments; lower ratings submit the sub-question of the first answer evaluator
 * together with the checked options. A successful submit shows the server message and re-enables
 * submitting after the server's timeout, while either failure path shows the feedback-submitted
 * toast and disables submitting three seconds later. shouldPromptPlayStore separately combines a
 * server-set feedback count threshold with stored yes/no dates and day delays.
 */
package logout.survey;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.api2.ApiDelegate;
import app.res.StringRes;
import app.support.FeatureFlags2;

import com.lorsatix.android.framework.data.network.rx.BaseResponseConsumer;
import com.lorsatix.android.framework.data.network.rx.ErrorConsumer;
import com.lorsatix.sg.syviro.MBApplication;
import com.lorsatix.sg.syviro.models.common.SimpleCheckbox;
import com.lorsatix.sg.syviro.models.logout.model.AnswerEvaluator;
import com.lorsatix.sg.syviro.models.logout.model.AnswerList;
import com.lorsatix.sg.syviro.models.logout.model.Question;
import com.lorsatix.sg.syviro.models.logout.model.SurveyDetails;
import com.lorsatix.sg.syviro.models.logout.submitsurvey.request.LogoutSurveySubmitRequest;
import com.lorsatix.sg.syviro.models.logout.submitsurvey.response.LogoutSurveySubmitResponse;
import com.lorsatix.sg.syviro.ui.base.AppBasePresenter;

import common.StringUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class SurveyPresenter extends AppBasePresenter<SurveyQuestionView> implements SurveyView<SurveyQuestionView> {

    /**
     * Set by showSurvey; submitSurvey reads its sequence number, so showSurvey has to run before
     * any submit.
     */
    public SurveyDetails surveyDetails;
    /**
     * currentQuestion and subQuestion are set together by setQuestion and stay null until
     * showSurvey finds a non-empty question list, in which case submitSurvey sends empty question
     * text and id.
     */
    public Question currentQuestion;
    public Question subQuestion;

    /**
     * Stores the repository in the field inherited from the base presenter; every submit goes
     * through it.
     */
    public SurveyPresenter(final ApiDelegate baseRepository) {
        this.baseRepository = baseRepository;
    }

    @Override
    public void showSurvey(SurveyDetails surveyDetails) {
        this.surveyDetails = surveyDetails;
        Timber.d("Survey Details ===>" + this.surveyDetails);
        // A null or empty question list leaves both questions unset and only logs an error.
        if (this.surveyDetails.getSurveyQuestion() != null && !this.surveyDetails.getSurveyQuestion().isEmpty()) {
            setQuestion(this.surveyDetails.getSurveyQuestion().get(0));
        } else {
            Timber.e(new Throwable("Question cannot be empty"));
        }
    }

    @Override
    public void submitSurvey() {
        String comments = getView().getComments();
        LogoutSurveySubmitRequest logoutSurveySubmitRequest;
        String question = "";
        String questionId = "";
        // Ratings at or above getMinRating, which is 4, take this branch; a rating of 3 takes the
        // else branch and also sends the selected options.
        if (getView().getRating() >= getMinRating()) {

            if (currentQuestion != null) {
                question = currentQuestion.getQuestion();
                questionId = currentQuestion.getQuestionId();
            }
            logoutSurveySubmitRequest = new LogoutSurveySubmitRequest(question, questionId, comments,
                    String.valueOf(getView().getRating()), surveyDetails.getSequenceNo());
        } else {
            if (currentQuestion != null && subQuestion != null) {
                question = subQuestion.getQuestion();
                // The id combines both levels, so question ids Q1 and Q7 give "Q1,Q7"; if either
                // question is null, text and id stay empty.
                questionId = String.format("%s,%s", currentQuestion.getQuestionId(), subQuestion.getQuestionId());
            }
            logoutSurveySubmitRequest = new LogoutSurveySubmitRequest(question, questionId, comments,
                    String.valueOf(getView().getRating()), surveyDetails.getSequenceNo());
            logoutSurveySubmitRequest.setSelectionType(joinSelectedAnswers());
        }
        // The disposable is tracked by the base presenter; success goes to showSubmitResult, and
        // both error callbacks below show the feedback-submitted toast and then disable the submit
        // control.
        addDisposable(baseRepository.submitLogoutSurvey(logoutSurveySubmitRequest).subscribe(
                new BaseResponseConsumer<LogoutSurveySubmitResponse>(true, getView()) {
                    @Override
                    public void process(@NonNull LogoutSurveySubmitResponse logoutSurveySubmitResponse) {
                        showSubmitResult(logoutSurveySubmitResponse);
                    }
                },
                new ErrorConsumer(getView()) {
                    @Override
                    public void failed(Throwable throwable) throws Exception {
                        getView().showToast(baseContext.getString(StringRes.feedback_submitted_toast_msg));
                        // The handler uses the looper of the thread running this callback, so the
                        // disable runs on that same thread after 3000 ms.
                        new Handler(Looper.myLooper()).postDelayed(this::onFailureDelayElapsed, 3000);
                    }

                    public final void onFailureDelayElapsed() {
                        getView().setSubmitEnabled(false);
                    }

                    @Override
                    public void handleException(Throwable throwable) {
                        // Same behaviour as failed: toast now, disable submit after 3000 ms.
                        getView().showToast(baseContext.getString(StringRes.feedback_submitted_toast_msg));
                        new Handler(Looper.myLooper()).postDelayed(this::onExceptionDelayElapsed, 3000);
                    }

                    public final void onExceptionDelayElapsed() {
                        getView().setSubmitEnabled(false);
                    }
                }));
    }

    @Override
    public boolean shouldPromptPlayStore() {
        String playStoreRatingIndicator = (String) MBApplication.getSettings().get("playStoreRatingIndicator");
        int indicatorValue;
        try {
            // When StringUtils.isNotEmpty rejects the setting, or it is not an integer, there is no prompt.
            if (StringUtils.isNotEmpty(playStoreRatingIndicator)) {
                indicatorValue = Integer.parseInt(playStoreRatingIndicator);
            } else {
                return false;
            }
        } catch (NumberFormatException e) {
            Timber.e(e, "Error while parsing PlayStore rating indicator from server");
            return false;
        }
        // With an indicator of 3, a stored count of 3 or more passes here, and the stored dates
        // and delays in shouldAskForPlayStoreRating then decide.
        return preferenceInterface.getInt("user_submitted_feedback_count") >= indicatorValue && shouldAskForPlayStoreRating();
    }

    /**
     * Keeps only checked options, in view order, and joins their display texts with " ,", so Slow
     * and Crash give "Slow ,Crash" and no checked option gives an empty string.
     */
    public final String joinSelectedAnswers() {
        List<String> answerList = new ArrayList<>();
        for (SimpleCheckbox.Data data : getView().getSelectedOptions()) {
            if (data.getChecked()) {
                answerList.add(data.getDisplayText());
            }
        }
        return TextUtils.join(" ,", answerList);
    }

    @Override
    public int getMinRating() {
        return 4;
    }

    public final void showSubmitResult(LogoutSurveySubmitResponse surveySubmitResponse) {
        getView().showToast(surveySubmitResponse.getNotifyMsg());

        // The server timeout is parsed as whole seconds, so "5" re-enables submit after five
        // seconds; the timer runs on the io scheduler and the view is touched on the main thread.
        addDisposable(Observable.timer(Long.parseLong(surveySubmitResponse.getSurveyTimeout()), TimeUnit.SECONDS).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(
                        new Consumer<Long>() {
                            @Override
                            public void accept(Long aLong) throws Exception {
                                getView().setSubmitEnabled(true);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                Timber.e(throwable);
                            }
                        }
                ));
    }

    /**
     * Records the question as current and shows it, then takes the sub-question from its first
     * answer evaluator only, so the question needs at least one evaluator.
     */
    public final void setQuestion(final Question question) {
        this.currentQuestion = question;
        getView().showQuestion(question);
        subQuestion = question.getAnswerEvaluator().get(0).getSubQuestion();
    }

    public final boolean shouldAskForPlayStoreRating() {

        String dateStoredForPlayStoreYesClicked = preferenceInterface.getString("play_store_yes_clicked_date");
        String dateStoredForPlayStoreNoOrCrossClicked = preferenceInterface.getString("play_store_no_clicked_date");
        // When both stored dates pass StringUtils.isEmpty, the user is prompted straight away.
        if (StringUtils.isEmpty(dateStoredForPlayStoreYesClicked) && StringUtils.isEmpty(dateStoredForPlayStoreNoOrCrossClicked)) {
            return true;
        }

        // Reached only when at least one date is stored; both delay settings must be present,
        // otherwise no prompt is shown.
        String playStoreTimeDelayForYes = (String) MBApplication.getSettings().get("playStoreTimeDelayForYes");
        String playStoreTimeDelayForNo = (String) MBApplication.getSettings().get("playStoreTimeDelayForNo");
        if (StringUtils.isEmpty(playStoreTimeDelayForYes) || StringUtils.isEmpty(playStoreTimeDelayForNo))
            return false;
        try {
            // A non-integer delay lands in the catch below and the method returns false.
            final int appStoreTimeDelay = Integer.parseInt(playStoreTimeDelayForYes);
            final int appStoreTimeCancelDelay = Integer.parseInt(playStoreTimeDelayForNo);
            final String appStoreDateFormat = "ddMMyyyy";
            // A stored yes-date takes precedence; the no-date is checked only when StringUtils.isNotEmpty rejects
            // the yes-date. With a delay of 30, the prompt returns once 30 or more whole days have
            // passed.
            if (StringUtils.isNotEmpty(dateStoredForPlayStoreYesClicked)) {
                if (daysSince(dateStoredForPlayStoreYesClicked, appStoreDateFormat) >= appStoreTimeDelay) {
                    return true;
                }
            } else if (StringUtils.isNotEmpty(dateStoredForPlayStoreNoOrCrossClicked)) {
                if (daysSince(dateStoredForPlayStoreNoOrCrossClicked, appStoreDateFormat) >= appStoreTimeCancelDelay) {
                    return true;
                }
            }
        } catch (NumberFormatException e) {
            Timber.e("Error formatting appStoreTimeDelay, appStoreTimeCancelDelay: %s", e.getMessage());

        }
        return false;
    }

    @Override
    public List<SimpleCheckbox.Data> getAnswerOptions() {

        // Answers with an empty list when there is no survey or no questions.
        if (surveyDetails == null || surveyDetails.getSurveyQuestion() == null || surveyDetails.getSurveyQuestion().isEmpty()) return new ArrayList<>();
        // Reads the first question of surveyDetails rather than currentQuestion, and offers each
        // answer of its first evaluator's sub-question as an unchecked option keyed by answer id.
        Question question = surveyDetails.getSurveyQuestion().get(0);
        List<SimpleCheckbox.Data> dataList = new ArrayList<>();
        for (AnswerList answerList : question.getAnswerEvaluator().get(0).getSubQuestion().getAnswerList()) {
            dataList.add(new SimpleCheckbox.Data(answerList.getAnswerId(), answerList.getAnswerValue(), false));
        }
        return dataList;
    }

    /**
     * Counts whole days from pastDateString to now, truncated, so 47 hours gives 1. It returns 0
     * when the date does not parse or StringUtils.isNotEmpty rejects it, and a negative value for a future date.
     */
    private int daysSince(String pastDateString, String dateFormat) {
        final SimpleDateFormat sdf = new SimpleDateFormat(dateFormat, Locale.US);
        long diffInDays = 0;
        try {
            long diff = 0;
            if (StringUtils.isNotEmpty(pastDateString)) {
                Date pastDate = sdf.parse(pastDateString);
                Date currentDate = Calendar.getInstance().getTime();
                diff = currentDate.getTime() - pastDate.getTime();
            }
            // An empty date leaves diff at 0, and a parse failure skips this line, so both give 0;
            // truncation is toward zero, so a date 36 hours ahead gives -1.
            diffInDays = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);
        } catch (Exception e) {
            Timber.e("Error getting days difference: %s", e.getMessage());
        }
        return (int) diffInDays;
    }

    @Override
    public boolean shouldShowFeedback() {
        // Feedback shows for any rating when the all-ratings flag is on, otherwise only for a
        // rating of 4 or more when the high-ratings flag is on, and never when both flags are off.
        return FeatureFlags2.isFeedbackEnabledForAllRatings()||(FeatureFlags2.isFeedbackEnabledForHighRatings() && getView().getRating() >= 4);
    }
}
