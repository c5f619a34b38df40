/*
 * Provides a base fragment that inflates a data-bound layout, creates its view model and reacts to
 * the view model's live data. onCreate creates the view model and onCreateView inflates the
 * binding and calls initUI. onViewCreated then sets the lifecycle owner and observes messages and
 * screen events, so initUI runs before any observer is attached. Loading messages show a progress
 * dialog held in progressDialog, and an "EXIT" screen event finishes the host activity. Helpers
 * turn HTML into text with clickable links whose action depends on the TextView's id.
 */
package com.lorsatix.estatementenrolment.base;

import android.graphics.Color;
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.lorsatix.estatementenrolment.models.BaseDataModel;
import com.lorsatix.javaui.WebViewActivity;
import com.lorsatix.android.framework.ui.common.LoadingProgressbar;
import com.lorsatix.javaui.test.ActivityHelper;

import dagger.android.support.DaggerFragment;

import androidx.core.content.ContextCompat;

import resources.ColorIds;
import resources.SessionManager;
import resources.StringIds;
import resources.ViewIds;

import viewmodel.BaseViewModel;

import java.util.Map;
import java.util.Objects;

import logging.Logger;

import org.jetbrains.annotations.NotNull;

public abstract class AppBaseFragment<T extends BaseViewModel, V extends ViewDataBinding> extends DaggerFragment {

    public V binding;

    public abstract int layoutId();

    public abstract T createViewModel();

    public ViewModelProvider.Factory viewModelFactory;

    public T viewModel;

    /**
     * This is non-null only while a loading dialog should be showing: showProgress reuses it, and
     * hideProgress dismisses it and resets it to null.
     */
    public DialogFragment progressDialog;

    public void openHyperlink(String url, String title) {
        startActivity(WebViewActivity.createIntent(getContext(), url, title));
    }

    // Shows the progress dialog while loading and hides it for any other message
    public final void handleProgressState(DaasMessage message) {
        if (message instanceof DaasMessage.Loading) {
            showProgress();
        } else if (message instanceof DaasMessage.Success) {
            hideProgress();
        } else if (message instanceof DaasMessage.Failure) {
            hideProgress();
        } else {
            hideProgress();
        }
    }

    private void hideProgress() {
        try {
            if (progressDialog != null) {
                // If dismiss throws, the catch logs the error and the field keeps the old dialog,
                // so the next hide tries again.
                progressDialog.dismiss();
                progressDialog = null;
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    private void showProgress() {
        try {
            if (progressDialog == null) {
                progressDialog = LoadingProgressbar.newInstance("");
            }
            progressDialog.setShowsDialog(true);
            // showNow adds the dialog immediately under the tag "mProgressDialog"; any exception
            // it raises is logged rather than thrown.
            progressDialog.showNow(getParentFragmentManager(), "mProgressDialog");
        } catch (Exception e) {
            Logger.logException(e);
        }
    }


    private void finishOnExit(String screenName) {
        // Null and empty names are ignored, and the match ignores case, so "exit" also finishes
        // the activity.
        if (!TextUtils.isEmpty(screenName)) {
            if ("EXIT".equalsIgnoreCase(screenName)) {
                Objects.requireNonNull(getActivity()).finish();
            }
        }
    }

    public V getBinding() {
        return binding;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = createViewModel();
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Logger.d("onCreateView- AppBaseFragment");
        try {
            // attachToRoot is false because the fragment manager attaches the returned root to the
            // container itself.
            binding = DataBindingUtil.inflate(inflater, layoutId(), container, false);
            View root = binding.getRoot();
            initUI();
            return root;
        } catch (Exception e) {
            // If inflation or initUI throws, the error is logged and the superclass view is
            // returned in place of the binding root.
            Logger.logException(e);
            return super.onCreateView(inflater, container, savedInstanceState);
        }
    }

    @Override
    public void onDestroy() {
        // Hiding the dialog here stops it from outliving the fragment.
        hideProgress();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.d("onResume " + this);
        resetSessionTimer();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The lifecycle owner lets LiveData used in the layout update the views, and
        // executePendingBindings applies the current values now rather than on the next frame.
        binding.setLifecycleOwner(this);
        binding.executePendingBindings();

        // The observers are tied to the view lifecycle, so they stop when the view is destroyed
        // and are registered again on the next onViewCreated.
        viewModel.getMessages().observe(getViewLifecycleOwner(), daasMessage -> handleProgressState(daasMessage));
        viewModel.getScreenEvents().observe(getViewLifecycleOwner(), screenName -> finishOnExit(screenName));

    }

    public String getScreenName() {
        return ActivityHelper.getActivityName();
    }

    public void sendEvent(String eventName, Object eventDataModel) {
        viewModel.sendEvent(eventName, eventDataModel);
    }

    public abstract void initUI();

    public void resetSessionTimer() {
        if (SessionManager.getInstance().getListener() != null) {
            SessionManager.getInstance().getListener().onEvent(6, null);
        }
    }

    public void setTextViewHTML(TextView text, String html) {
        CharSequence sequence = Html.fromHtml(html);
        SpannableStringBuilder strBuilder = new SpannableStringBuilder(sequence);
        // Links in the HTML arrive as URLSpans, and each one is replaced below with a
        // ClickableSpan.
        URLSpan[] urls = strBuilder.getSpans(0, sequence.length(), URLSpan.class);
        for (URLSpan span : urls) {
            makeLinkClickable(strBuilder, span);
        }
        text.setText(strBuilder);
        // Link and highlight colors depend on the TextView id: the two known ids get their own
        // link color with a transparent highlight, and any other view uses colorBlack3 for both.
        if (text.getId() == ViewIds.enrol_terms) {
            text.setLinkTextColor(ContextCompat.getColor(Objects.requireNonNull(getContext()), ColorIds.colorB5));
            text.setHighlightColor(Color.TRANSPARENT);
        } else if (text.getId() == ViewIds.go_paperless_est) {
            text.setLinkTextColor(ContextCompat.getColor(Objects.requireNonNull(getContext()), ColorIds.paper_less_color));
            text.setHighlightColor(Color.TRANSPARENT);
        }else {
            text.setLinkTextColor(ContextCompat.getColor(Objects.requireNonNull(getContext()), ColorIds.colorBlack3));
            text.setHighlightColor(ContextCompat.getColor(Objects.requireNonNull(getContext()), ColorIds.colorBlack3));
        }

        // Without LinkMovementMethod, taps would not reach the spans.
        text.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void makeLinkClickable(SpannableStringBuilder strBuilder, final URLSpan span) {
        int start = strBuilder.getSpanStart(span);
        int end = strBuilder.getSpanEnd(span);
        int flags = strBuilder.getSpanFlags(span);
        ClickableSpan clickable = new ClickableSpan() {
            public void onClick(View view) {
                // The action is chosen by the clicked TextView's id, not by the link. enrol_terms
                // opens the span's URL titled with learn_more, and snip_message or
                // go_paperless_est send "event_estatement_from_try_again". Any other id does
                // nothing.
                if (view.getId() == ViewIds.enrol_terms) {
                    String linkTitle = getString(StringIds.learn_more);
                    openHyperlink(span.getURL(), linkTitle);
                }else if(view.getId() == ViewIds.snip_message || view.getId() == ViewIds.go_paperless_est){
                    sendEvent("event_estatement_from_try_again", new BaseDataModel());
                }
            }
        };
        // The new span takes the URLSpan's start, end and flags before the URLSpan is removed, so
        // it covers the same characters.
        strBuilder.setSpan(clickable, start, end, flags);
        strBuilder.removeSpan(span);
    }


    public void setViewModelData(Map<String, Object> data) {
        // This needs onCreate to have run first, since viewModel is assigned there.
        viewModel.setData(data);
    }


}
