/*
 * Connects the feedback activity's annotated view fields to views in its inflated layout and
 * disconnects them again. The constructor looks up each id under the given root view and stores
 * it, so the activity can use its fields only after this binding is built. unbind drops the
 * reference to the activity and nulls the same fields; a second call throws.
 */
package com.lorsatix.sg.syviro.ui.logout;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorsatix.ui.components.DBSButton;

import components.SGMBEditTextView;
import components.rating.StarRatingView;

import res.ViewIds;

/**
 * Holds the activity only between construction and unbind, so clearing it marks the binding as
 * spent.
 */
public class LogoutFeedbackActivity_ViewBinding implements Unbinder {
    public LogoutFeedbackActivity activity;

    public LogoutFeedbackActivity_ViewBinding(LogoutFeedbackActivity logoutFeedbackActivity, View view) {
        this.activity = logoutFeedbackActivity;
        logoutFeedbackActivity.viewStarRating = Utils.findRequiredViewAsType(view, ViewIds.view_star_rating, "field 'viewStarRating'", StarRatingView.class);
        logoutFeedbackActivity.recyclerViewFeedback = Utils.findRequiredViewAsType(view, ViewIds.recycler_view_feedback, "field 'recyclerViewFeedback'", RecyclerView.class);
        logoutFeedbackActivity.viewFeedbackList = Utils.findRequiredView(view, ViewIds.view_feedback_list, "field 'viewFeedbackList'");
        logoutFeedbackActivity.viewMain = Utils.findRequiredViewAsType(view, ViewIds.view_main, "field 'viewMain'", ViewGroup.class);
        logoutFeedbackActivity.viewFeedbackForm = Utils.findRequiredViewAsType(view, ViewIds.view_feedback_form, "field 'viewFeedbackForm'", ViewGroup.class);
        logoutFeedbackActivity.tvStar = Utils.findRequiredViewAsType(view, ViewIds.tv_star, "field 'tvStar'", AppCompatTextView.class);
        logoutFeedbackActivity.btnClose = Utils.findRequiredView(view, ViewIds.btn_close, "field 'btnClose'");
        logoutFeedbackActivity.btnSubmit = Utils.findRequiredViewAsType(view, ViewIds.btn_submit, "field 'btnSubmit'", DBSButton.class);
        logoutFeedbackActivity.tvTitle = Utils.findRequiredViewAsType(view, ViewIds.tv_title, "field 'tvTitle'", AppCompatTextView.class);
        logoutFeedbackActivity.tvSubTitle = Utils.findRequiredViewAsType(view, ViewIds.tv_sub_title, "field 'tvSubTitle'", AppCompatTextView.class);
        logoutFeedbackActivity.etFeedback = Utils.findRequiredViewAsType(view, ViewIds.et_feedback, "field 'etFeedback'", SGMBEditTextView.class);
        logoutFeedbackActivity.lblMaxChar = Utils.findRequiredViewAsType(view, ViewIds.lbl_max_char, "field 'lblMaxChar'", AppCompatTextView.class);
        logoutFeedbackActivity.viewAlertToast = Utils.findRequiredView(view, ViewIds.view_alert_toast, "field 'viewAlertToast'");
        logoutFeedbackActivity.tvAlert = Utils.findRequiredViewAsType(view, ViewIds.tv_alert, "field 'tvAlert'", AppCompatTextView.class);
        logoutFeedbackActivity.viewPlaceHolder = Utils.findRequiredView(view, ViewIds.iv_placeholder, "field 'viewPlaceHolder'");
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        // Reads the activity into a local and clears the binding's reference before nulling the
        // fields, so a repeat call sees null and reaches the exception below.
        LogoutFeedbackActivity logoutFeedbackActivity = this.activity;
        if (logoutFeedbackActivity != null) {
            this.activity = null;
            logoutFeedbackActivity.viewStarRating = null;
            logoutFeedbackActivity.recyclerViewFeedback = null;
            logoutFeedbackActivity.viewFeedbackList = null;
            logoutFeedbackActivity.viewMain = null;
            logoutFeedbackActivity.viewFeedbackForm = null;
            logoutFeedbackActivity.tvStar = null;
            logoutFeedbackActivity.btnClose = null;
            logoutFeedbackActivity.btnSubmit = null;
            logoutFeedbackActivity.tvTitle = null;
            logoutFeedbackActivity.tvSubTitle = null;
            logoutFeedbackActivity.etFeedback = null;
            logoutFeedbackActivity.lblMaxChar = null;
            logoutFeedbackActivity.viewAlertToast = null;
            logoutFeedbackActivity.tvAlert = null;
            logoutFeedbackActivity.viewPlaceHolder = null;
            return;
        }
        // Reached only when unbind has already run, since the constructor always sets the
        // activity.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
