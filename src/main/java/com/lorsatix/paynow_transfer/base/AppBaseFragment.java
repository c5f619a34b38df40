/*
 * Base fragment for screens backed by a PaynowViewModel and a data-binding layout. onCreate
 * creates the view model, and onCreateView inflates the subclass layout and calls initUI.
 * onViewCreated attaches the binding to the lifecycle and observes the view model's dialog state
 * and exit event. Those observations drive handleState and handleExitEvent. handleState shows or
 * hides progress and picks an error dialog whose confirm action is a numeric code: 1 finishes the
 * activity, 2 logs out and 0 only dismisses. Helpers also turn HTML links into taps that open an
 * in-app web view.
 */
package com.lorsatix.paynow_transfer.base;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import com.lorsatix.auto_tagging.AutoTaggingAnalyticsHelper;
import com.lorsatix.javaui.WebViewActivity;
import com.lorsatix.android.framework.ui.common.LoadingProgressbar;
import com.lorsatix.sg.syviro.ui.dialog.PlaneProgressbar;

import dagger.android.support.DaggerFragment;

import androidx.core.content.ContextCompat;

import dialogs.DialogUtils;

import java.util.Map;

import logging.Logger;

import paynow.PaynowViewModel;

import com.lorsatix.sg.syviro.R;

public abstract class AppBaseFragment<T extends PaynowViewModel, V extends ViewDataBinding> extends DaggerFragment {


    /**
     * Assigned in onCreateView; stays null if inflation throws.
     */
    public V binding;
    public T viewModel;
    public View rootView;

    /**
     * Lazily created by showProgress and reused; it is shown through the parent fragment manager,
     * while planeProgressDialog uses the child manager.
     */
    public DialogFragment progressDialog;
    public DialogFragment planeProgressDialog;


    @Override
    public void onAttach(@NonNull Context context) {

        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before any view exists, so the observers registered in onViewCreated find a view
        // model.
        viewModel = createViewModel();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Logger.d("onCreateView- AppBaseFragment");
        try {
            binding = DataBindingUtil.inflate(inflater, layoutId(), container, false);
            rootView = binding.getRoot();
            // initUI runs before onViewCreated, so the binding has no lifecycle owner yet while it
            // executes.
            initUI();
            return rootView;
        } catch (Exception e) {
            Logger.error(e);
        }
        // Reached only when inflation or initUI throws; the superclass view is returned instead of
        // the binding root.
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    public abstract int layoutId();

    @Override
    public void onResume() {
        super.onResume();
        AutoTaggingAnalyticsHelper.getInstance().trackPage(this.getClass().getSimpleName());
    }

    public V getBinding() {
        return binding;
    }

    public abstract void initUI();

    public abstract T createViewModel();


    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setLifecycleOwner(this);
        binding.executePendingBindings();
        // Observing with the view lifecycle owner drops these observers when the view is
        // destroyed, so a recreated view does not register duplicates.
        viewModel.getDialogState().observe(getViewLifecycleOwner(), this::handleState);
        viewModel.exitEvent.observe(getViewLifecycleOwner(), this::handleExitEvent);
    }

    public void setClickableHtml(final TextView tv, final String desc, final String lable) {
        // Example: desc "<b>Note</b>" renders as "Note" (length 4) and lable "<a
        // href='t.pdf'>Terms</a>" gives "NoteTerms", so spans are searched from 4 to 9 and only
        // the "Terms" link is converted.
        CharSequence text = Html.fromHtml(desc.concat(lable));
        SpannableStringBuilder ssb = new SpannableStringBuilder(text);

        // Only links from desc's rendered length onward in the parsed text are converted, so the
        // search starts where the label's rendered text begins.
        URLSpan[] spans = ssb.getSpans(Html.fromHtml(desc).length(), text.length(), URLSpan.class);

        for (URLSpan span : spans) {
            makeLinkClickable(ssb, span);
        }
        tv.setText(ssb);
        tv.setContentDescription(ssb);
        tv.setLinkTextColor(ContextCompat.getColor(getContext(), R.color.colorB5));
        tv.setHighlightColor(Color.TRANSPARENT);
        // LinkMovementMethod routes taps to the ClickableSpan; without it the converted links
        // would not respond.
        tv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void makeLinkClickable(SpannableStringBuilder strBuilder, final URLSpan span) {
        int start = strBuilder.getSpanStart(span);
        int end = strBuilder.getSpanEnd(span);
        int flags = strBuilder.getSpanFlags(span);
        // Every converted link opens with the same terms-and-conditions title, whatever its URL.
        ClickableSpan clickable = new ClickableSpan() {
            @Override
            public void onClick(View v) {
                String title = getString(R.string.paynow_transfers_register_label_termsandcondns_subtext_title_mfe);
                openHyperlink(span.getURL(), title);
            }
        };
        // The new span reuses the URLSpan's range and flags, and removing the URLSpan leaves only
        // the in-app handler on that text.
        strBuilder.setSpan(clickable, start, end, flags);
        strBuilder.removeSpan(span);
    }


    public void openHyperlink(String url, String title) {
        // A URL containing ".pdf" anywhere, matched case-sensitively, is encoded and passed as a
        // parameter to an online document viewer so the web view can render it.
        if (url.contains(".pdf"))
            url = "https://docs.google.com/gview?embedded=true&url=" + Uri.encode(url);
        startActivity(WebViewActivity.createIntent(getContext(), url, title));
    }


    public void showAlertDialog(String title, String msg) {
        // Does nothing when the host is not an AppBaseActivity.
        if (getActivity() instanceof AppBaseActivity) {
            ((AppBaseActivity<?>) getActivity()).showAlert(title, msg);
        }
    }

    public void showError(@NonNull final String msg) {
        DialogUtils.showAlert(getResources().getString(R.string.syviro_alert), msg, getResources().getString(R.string.ok), null, getActivity());
    }

    public void showError(int msgId) {
        String msg = "";
        try {
            // A failed resource lookup is caught and logged, so no alert appears for an unknown
            // id.
            msg = getResources().getString(msgId);
            if (getActivity() != null && getActivity() instanceof AppBaseActivity) {
                ((AppBaseActivity<?>) getActivity()).showAlert(getResources().getString(R.string.syviro_alert), msg);
            }
        } catch (Exception e) {

            Logger.error(e);
        }
    }

    public void showProgress() {

        try {
            if (progressDialog == null) {
                progressDialog = LoadingProgressbar.newInstance("");
            }
            progressDialog.setShowsDialog(true);
            // Exceptions from showNow are logged, not rethrown.
            progressDialog.showNow(getFragmentManager(), "mProgressDialog");
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    public void showPlaneProgress(String tag) {

        try {
            if (planeProgressDialog == null) {
                // The tag is used only when the dialog is first created; later calls with another
                // tag reuse the first instance.
                planeProgressDialog = PlaneProgressbar.newInstance("", tag, "true");
            }

            planeProgressDialog.setShowsDialog(true);
            planeProgressDialog.showNow(getChildFragmentManager(), "mProgressDialog");
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    public void hidePlaneProgress() {
        if (planeProgressDialog != null) {
            planeProgressDialog.dismiss();
        }
    }

    public void hideProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    public void logEvent(Map<String, Object> eventParams) {
        viewModel.sendData(eventParams);
    }

    /**
     * Loading shows progress and Hidden hides it. Every other state hides progress first, then
     * chooses a dialog and the action its confirm button takes.
     */
    public final void handleState(UiState state) {
        if (state instanceof UiState.Loading) {
            showProgress();
        } else if (state instanceof UiState.Hidden) {
            hideProgress();
        } else if (state instanceof UiState.Error) {
            hideProgress();
            UiState.Error error = (UiState.Error) state;
            // A reference of "SIGN1", in any case, ends handling with progress hidden and no
            // dialog.
            if (error.getReference() != null && "SIGN1".equalsIgnoreCase(error.getReference())) {
                return;
            } else {
                // A message of exactly "RJCT" shows a registration prompt with the error's
                // reference formatted into the text.
                if (error.getMessage() != null && error.getMessage().equals("RJCT")) {
                    DialogUtils.showMessageDialog(String.format(getResources().getString(R.string.vpa_not_registered_message), error.getReference()), getString(R.string.vpa_register_to_transfer_money), getString(R.string.ok), getContext());
                } else if ("dbs.error.mb.common.session.expired".equalsIgnoreCase(error.getErrorCode())) {
                    // Session expiry maps to action 2, so confirming logs out; an empty message
                    // falls back to the default error text.
                    showErrorDialog(getString(R.string.syviro_alert), TextUtils.isEmpty(error.getMessage()) ? getString(R.string.pn_default_error_msg) : error.getMessage(), mapErrorCode(error.getErrorCode()));
                } else if (error.isNoAccess()) {
                    // Action 0: the no-access dialog only dismisses.
                    showErrorDialog(getString(R.string.syviro_alert_sna_header), getString(R.string.syviro_alert_sna_messager), 0);
                } else {
                    // mapErrorCode yields 0 for any other code, so these dialogs only dismiss.
                    showErrorDialog(getString(R.string.syviro_alert), (TextUtils.isEmpty(error.getMessage()) ? getString(R.string.pn_default_error_msg) : error.getMessage()), mapErrorCode(error.getErrorCode()));
                }
            }
        } else if (state instanceof UiState.Failed) {
            hideProgress();
            showErrorDialog(getString(R.string.syviro_alert), getString(R.string.pn_default_error_msg), 1);
        } else {
            // Any other state, including null, is handled like Failed, and confirming finishes the
            // activity.
            hideProgress();
            showErrorDialog(getString(R.string.syviro_alert), getString(R.string.pn_default_error_msg), 1);
        }
    }

    // Maps a server error code to the action taken when the error dialog is confirmed.
    private int mapErrorCode(String errCode) {
        // Example: null or "" gives 0, the session-expired code gives 2, and every other code
        // gives 0.
        if (TextUtils.isEmpty(errCode)) {
            return 0;
        } else {
            switch (errCode) {
                case "com.lorsatix.xxxx":

                    return 0;
                case "dbs.error.mb.common.session.expired":

                    return 2;
                default:
                    return 0;
            }
        }
    }

    public void showErrorDialog(String title, String msg, final int errCode) {
        // Not cancelable, so the positive button is the only way to close it and its action runs
        // through onErrorDialogClick.
        new AlertDialog.Builder(getActivity()).setTitle(title).setMessage(msg).setCancelable(false)
                .setPositiveButton(android.R.string.yes, (dialog, which) -> onErrorDialogClick(errCode, dialog, which)).show();

    }

    private void onErrorDialogClick(int errCode, DialogInterface dialog, int which) {
        if (dialog != null) {
            dialog.dismiss();
        }
        // Code 1 returns after finishing the activity; if the fragment is detached, only the
        // dismiss happens.
        if (getActivity() != null && errCode == 1) {
            getActivity().finish();
            return;
        }
        if (errCode == 2) {
            viewModel.logout();
            return;
        }

    }

    private void handleExitEvent(String errorCode) {
        if (!TextUtils.isEmpty(errorCode)) {
            // Only "EXIT", in any case, finishes the host; other non-empty codes are ignored, and
            // requireActivity throws if the fragment is detached.
            if ("EXIT".equalsIgnoreCase(errorCode)) {
                requireActivity().finish();
            }
        }
    }

    public interface Callback {}
}
