/*
 * Base for Dagger-injected fragments that bind a layout and observe a BaseViewModel. onCreate
 * builds the view model, onCreateView inflates the binding and calls initUI, and onViewCreated
 * subscribes to the view model's state and navigation LiveData. Each state value drives a progress
 * dialog and, for errors, an alert whose type decides what dismissing it does: finish the
 * activity, send a logout event, or open a sunset dialog whose button sends a go-home event. HTML
 * in that dialog has its links rerouted to an in-app web view.
 */
package com.lorsatix.accountonboarding.base;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.lorsatix.javaui.WebViewActivity;
import com.lorsatix.android.framework.ui.common.LoadingProgressbar;

import androidx.core.content.ContextCompat;

import dagger.android.support.DaggerFragment;

import java.util.Objects;

import app.ui.DebouncedClickListener;

import logging.Logger;

import res.color;
import res.id;
import res.layout;
import res.string;

import viewmodel.BaseViewModel;

public abstract class AppBaseFragment<T extends BaseViewModel, V extends ViewDataBinding> extends DaggerFragment {

    public V binding;
    public ViewModelProvider.Factory viewModelFactory;
    public T viewModel;
    /**
     * Holds the dialog currently shown; null means none is showing, which lets showProgress reuse
     * it and hideProgress clear it.
     */
    public DialogFragment progressDialog;
    public View rootView;

    public interface Callback {
        void onConfirm();
    }

    public final void handleNavigation(String action) {
        // Only the action EXIT_MFE, matched case-insensitively, does anything; empty, null and
        // other actions are ignored.
        if (!TextUtils.isEmpty(action) && "EXIT_MFE".equalsIgnoreCase(action)) {
            // Throws NullPointerException when the fragment is detached, instead of skipping
            // finish.
            Objects.requireNonNull(getActivity());
            getActivity().finish();
        }
    }

    public final void onAlertAction(int alertType, DialogInterface dialogInterface, int which) {
        if (dialogInterface != null) {
            dialogInterface.dismiss();
        }
        // Type 1 finishes the host activity when attached, and type 2 sends a logout event; types
        // 0 and 4 only dismiss. Type 1 with no activity falls through to the type 2 check and does
        // nothing.
        if (getActivity() != null && alertType == 1) {
            getActivity().finish();
        } else if (alertType == 2) {
            this.viewModel.sendEvent("logout", null);
        }
    }

    public final void renderState(Resource resource) {
        if (resource instanceof Resource.Loading) {
            showProgress();
        } else if (resource instanceof Resource.Success) {
            hideProgress();
        } else if (resource instanceof Resource.ApiError) {
            hideProgress();
            Resource.ApiError apiError = (Resource.ApiError) resource;
            // Example: an ApiError with an empty message and code
            // dbs.error.mb.common.session.expired shows the common error text with type 2, so its
            // button sends logout.
            showAlert(getString(string.aob_syviro_alert_title), TextUtils.isEmpty(apiError.getMessage()) ? getString(string.aob_common_error_newmsg) : apiError.getMessage(), toAlertType(apiError.getCode()));
        } else if (resource instanceof Resource.ErrorCode) {
            hideProgress();
            Resource.ErrorCode errorCode = (Resource.ErrorCode) resource;
            // An ErrorCode with any other code only hides the progress dialog and shows no alert.
            if (errorCode.getCode().equals("fd_error_03")) {
                showAlert(getString(string.aob_syviro_alert_title), getString(string.aob_zero_account_msg), 1);
            } else if (errorCode.getCode().equals("fd_error_02")) {
                showAlert(getString(string.aob_syviro_alert_title), getString(string.aob_limit_exceed_msg), 1);
            } else if (errorCode.getCode().equals("dbs.error.common.99909")) {
                showAlert(getString(string.aob_syviro_alert_title), getString(string.aob_au_account_error), 4);
            }
        } else {
            // Every value not matched above is cast to Failure; a null resource passes the cast
            // and still shows the generic alert with type 1.
            hideProgress();
            Resource.Failure failure = (Resource.Failure) resource;
            showAlert(getString(string.aob_syviro_alert_title), getString(string.aob_common_error_newmsg), 1);
        }
    }

    // Maps a server error code to the alert type: 2 logs out, 4 shows the sunset dialog
    public final int toAlertType(String errorCode) {
        int alertType = 0;
        if (TextUtils.isEmpty(errorCode)) {
            return 0;
        }
        // The hash comparison only picks a candidate and equals confirms it, so a different string
        // with the same hash still gets -1.
        int hashCode = errorCode.hashCode();
        int match;
        if (hashCode != -880562586) {
            if (hashCode != 515492772) {
                if (hashCode == 1486625145 && errorCode.equals("dbs.error.mb.common.99909")) {
                    match = 1;
                } else {
                    match = -1;
                }
            } else if (errorCode.equals("dbs.error.mb.common.session.expired")) {
                match = 0;
            } else {
                match = -1;
            }
        } else if (errorCode.equals("com.lorsatix.xxxx")) {
            match = 2;
        } else {
            match = -1;
        }
        // Match 1 gives 4 and match 0 gives 2; match 2 and -1 keep 0, so com.lorsatix.xxxx gets
        // the same alert type as an unknown code.
        if (match != 0) {
            if (match == 1) {
                alertType = 4;
            }
        } else {
            alertType = 2;
        }
        return alertType;
    }

    public final void goHome() {
        this.viewModel.sendEvent("go_home_au", null);
    }

    /**
     * The clicked view is ignored, and a null callback only dismisses the dialog.
     */
    public static void dismissAndCallback(AlertDialog alertDialog, Callback callback, View view) {
        alertDialog.dismiss();
        if (callback != null) {
            callback.onConfirm();
        }
    }

    private void hideProgress() {
        try {
            if (this.progressDialog != null) {
                this.progressDialog.dismiss();
                // Cleared after dismiss so the next Loading state builds a new dialog.
                this.progressDialog = null;
            }
        } catch (Exception e) {
            Logger.e(e);
        }
    }

    private void showProgress() {
        try {
            // Repeated Loading states reuse the existing dialog; showNow commits synchronously, so
            // a later hideProgress finds it added.
            if (this.progressDialog == null) {
                this.progressDialog = LoadingProgressbar.newInstance("");
            }
            this.progressDialog.setShowsDialog(true);
            this.progressDialog.showNow(getFragmentManager(), "mProgressDialog");
        } catch (Exception e) {
            Logger.e(e);
        }
    }

    public abstract T createViewModel();

    public V getBinding() {
        return this.binding;
    }

    public abstract void initUI();

    public abstract int layoutId();

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Created in onCreate, so viewModel is ready before onCreateView calls initUI.
        this.viewModel = createViewModel();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Logger.d("onCreateView- AppBaseFragment");
        try {
            // Unchecked cast: V must match the binding class generated for layoutId.
            this.binding = (V) DataBindingUtil.inflate(layoutInflater, layoutId(), viewGroup, false);
            this.rootView = this.binding.getRoot();
            initUI();
            return this.rootView;
        } catch (Exception e) {
            Logger.e(e);
            // On failure the superclass view is returned and initUI may not have run.
            return super.onCreateView(layoutInflater, viewGroup, bundle);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Setting the lifecycle owner lets LiveData used in the layout's binding expressions
        // update the views.
        this.binding.setLifecycleOwner(this);
        this.binding.executePendingBindings();
        // Both observers are tied to the view lifecycle, so they are removed when the view is
        // destroyed and added again on the next onViewCreated without duplicates.
        this.viewModel.getState().observe(getViewLifecycleOwner(), resource -> renderState(resource));
        this.viewModel.getNavigationEvent().observe(getViewLifecycleOwner(), action -> handleNavigation(action));
    }

    public void makeLinkClickable(SpannableStringBuilder spannableStringBuilder, final URLSpan urlSpan) {
        int spanStart = spannableStringBuilder.getSpanStart(urlSpan);
        int spanEnd = spannableStringBuilder.getSpanEnd(urlSpan);
        int spanFlags = spannableStringBuilder.getSpanFlags(urlSpan);
        // The ClickableSpan takes the URLSpan's exact range and flags. The URLSpan is then
        // removed, so only the in-app web view, titled with the terms-and-conditions string,
        // handles the tap.
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                AppBaseFragment.launchWebView(AppBaseFragment.this, urlSpan.getURL(), AppBaseFragment.this.getString(string.termsandcond_title));
            }
        }, spanStart, spanEnd, spanFlags);
        spannableStringBuilder.removeSpan(urlSpan);
    }

    public void setTextViewHTML(TextView textView, String html) {
        CharSequence fromHtml = Html.fromHtml(html);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(fromHtml);
        // getSpans returns an array, so replacing spans inside the loop does not disturb the
        // iteration.
        for (URLSpan urlSpan : spannableStringBuilder.getSpans(0, fromHtml.length(), URLSpan.class)) {
            makeLinkClickable(spannableStringBuilder, urlSpan);
        }
        textView.setText(spannableStringBuilder);
        textView.setLinkTextColor(ContextCompat.getColor(getContext(), color.colorB5));
        // Highlight colour 0 is transparent, so a tapped link leaves no highlight;
        // LinkMovementMethod is what routes taps to the ClickableSpans.
        textView.setHighlightColor(0);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void openWebView(String url, String title) {
        startActivity(WebViewActivity.createIntent(getContext(), url, title));
    }

    public static void launchWebView(AppBaseFragment fragment, String url, String title) {
        fragment.openWebView(url, title);
    }

    public void showAlert(String title, String message, final int alertType) {
        // showErrorMessage is called for every alert type before any dialog is built.
        showErrorMessage(message);
        // The sunset dialog appears only when attached and with type 4; every other case gets a
        // standard dialog whose button goes through onAlertAction.
        if (getActivity() == null || alertType != 4) {
            new AlertDialog.Builder(getActivity()).setTitle(title).setMessage(message).setPositiveButton(android.R.string.yes,
                    (dialogInterface, which) -> onAlertAction(alertType, dialogInterface, which)).show();
            return;
        }
        // The message gets the extra error text appended and is rendered as HTML, so links in it
        // open the web view.
        showSunsetDialog(getActivity(), getString(string.aob_error_title), message + getString(string.aob_error_message), getString(string.aob_button_ok), new Callback() {
            @Override
            public final void onConfirm() {
                AppBaseFragment.this.goHome();
            }
        });
    }

    public abstract void showErrorMessage(String message);

    public void showSunsetDialog(Context context, String title, String message, String buttonText, Callback callback) {
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        View dialogView = View.inflate(context, layout.dialog_au_sunset_prompt, null);
        AppCompatTextView appCompatTextView = (AppCompatTextView) dialogView.findViewById(id.tv_alert_server_title);
        setTextViewHTML((TextView) dialogView.findViewById(id.tv_alert_body), message);
        AppCompatButton appCompatButton = (AppCompatButton) dialogView.findViewById(id.btn_alert_okay);
        // A transparent window background leaves only the inflated layout's own drawing visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        appCompatTextView.setText(title);
        appCompatButton.setText(buttonText);
        appCompatButton.setOnClickListener(new DebouncedClickListener((View.OnClickListener) view -> dismissAndCallback(dialog, callback, view)));
        // Not cancelable, so back presses and outside taps do nothing; only the button dismisses
        // it and runs the callback.
        dialog.setCancelable(false);
        dialog.setView(dialogView);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Attributes are applied before show so the dialog opens centred.
        attributes.gravity = Gravity.CENTER;
        // Clears FLAG_DIM_BEHIND so the screen behind is not dimmed.
        attributes.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setAttributes(attributes);
        dialog.show();
    }
}
