/*
 * Base fragment that creates its view model in onCreate, inflates layoutId() with data binding in
 * onCreateView and calls initUI, then in onViewCreated sets the binding's lifecycle owner and
 * observes the view model's status and message streams. Status updates go to handleState, which
 * toggles a reused progress dialog and shows error dialogs for selected server error codes.
 * Because hostContext is only set in onViewCreated, it is still null while initUI runs. Helpers
 * cover delayed back navigation, passing parameters to the view model and hiding the keyboard.
 */
package com.lorsatix.paybills.base;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.lorsatix.android.framework.ui.common.LoadingProgressbar;
import com.lorsatix.javaui.prelogin.KeyboardEditText;

import core.AppStrings;

import dagger.android.support.DaggerFragment;

import java.util.Map;

import logging.Logger;

import dialogs.DialogUtils;

import viewmodel.BaseViewModel;

public abstract class AppBaseFragment<T extends BaseViewModel,  V extends ViewDataBinding> extends DaggerFragment {

    public ViewModelProvider.Factory viewModelFactory;

    public T viewModel;

    public View rootView;

    public V binding;

    public Context hostContext;

    public abstract int layoutId();

    public abstract T createViewModel();


    public DialogFragment progressDialog;

    public V getBinding() { return binding; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here so it exists before onViewCreated subscribes to its streams.
        viewModel = createViewModel();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Logger.debug("onCreateView- AppBaseFragment");
        try {
            binding = DataBindingUtil.inflate(inflater, layoutId(), container, false);
            rootView = binding.getRoot();
            initUI();
            return rootView;
        }catch(Exception e){
            // If inflation or initUI throws, the error is logged and the superclass's view is
            // returned instead.
            Logger.error(e);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Ties binding updates to the view lifecycle and applies pending bindings at once so the
        // first frame shows bound data.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.executePendingBindings();
        hostContext = getActivity();

        // Both observers follow the view lifecycle, so they stop when the view is destroyed and
        // are added again if it is recreated.
        viewModel.getStatus().observe(getViewLifecycleOwner(), result -> handleState(result));
        viewModel.message.observe(getViewLifecycleOwner(), s -> consumeMessage(s));

    }

    // Messages are currently ignored
    private static void consumeMessage(String msg) {

    }

    public void showProgress() {
        try {
            if (progressDialog == null) {
                progressDialog = LoadingProgressbar.newInstance("");
            }
            progressDialog.setShowsDialog(true);
            // Shows the single reused dialog right away through getFragmentManager, the manager
            // this fragment belongs to.
            progressDialog.showNow(getFragmentManager(), "mProgressDialog");
        } catch(Exception e) {
            Logger.error(e);
        }
    }

    public void hideProgress() {
        if(progressDialog!= null) {
            progressDialog.dismiss();
        }
    }


    public void popBackDelayed() {
        try {
            Handler handler = new Handler();
            // Posts goBack 100 ms later on the current thread's looper, so back navigation starts
            // after the current message has finished.
            handler.postDelayed(() -> goBack(), 100);
        } catch(Exception e) {
            Logger.error(e);
        }
    }

    // Shows or hides progress for the request state and shows a dialog for known server error codes
    public final void handleState(DaasMessage status) {
        // Loading shows progress; every other status hides it. Error dialogs appear only when the
        // status code is "500", and then the error code picks one of four dialogs.
        if (status instanceof DaasMessage.Loading) {
            showProgress();
        } else if (status instanceof DaasMessage.Success) {
            hideProgress();
        } else if (status instanceof DaasMessage.Error) {
            hideProgress();
            DaasMessage.Error error = (DaasMessage.Error) status;
            if("500".equalsIgnoreCase(error.getStatusCode())) {
                String errorCode = error.getErrorCode();
                // Codes are grouped by the dialog strings they show: edit biller error, technical
                // error, no records, or inactive account; any other code shows nothing.
                // hostContext must already be set, which onViewCreated does.
                switch (errorCode) {
                    case "2248":
                    case "2249":
                    case "2043":
                        DialogUtils.showMessageDialog(hostContext.getString(AppStrings.paybills_error_edit_error_biller),
                                hostContext.getString(AppStrings.paybills_error_edit_error_biller_message), hostContext.getString(AppStrings.ok), hostContext, 0);
                        break;

                    case "2041":
                    case "0005":
                    case "9999":
                    case "2094":
                        DialogUtils.showMessageDialog(hostContext.getString(AppStrings.paybills_error_list_something_wrong),
                                hostContext.getString(AppStrings.paybills_error_list_technical_error), hostContext.getString(AppStrings.ok), hostContext, 0);
                        break;

                    case "2045":
                    case "2031":
                        DialogUtils.showMessageDialog(hostContext.getString(AppStrings.paybills_error_list_something_wrong),
                                hostContext.getString(AppStrings.paybills_error_no_records_error_message), hostContext.getString(AppStrings.ok), hostContext, 0);
                        break;

                    case "1002":
                    case "7003":
                        DialogUtils.showMessageDialog(hostContext.getString(AppStrings.paybills_error_edit_inactive_account),
                                hostContext.getString(AppStrings.paybills_error_list_another_account), hostContext.getString(AppStrings.ok),hostContext,0);
                        break;

                    default:
                        break;
                }
            }
        } else if (status instanceof DaasMessage.Complete) {
            hideProgress();
        } else {
            hideProgress();
        }
    }

    public final void goBack(){
        // Hands off to the activity's back handling; in PayBillOneGoActivity that closes the
        // activity when the biller sheet is on top. Does nothing when detached.
        if(getActivity()!=null){
            getActivity().onBackPressed();
        }
    }

    public void sendParams(Map<String, Object> params) {
        // Passes the map straight to the view model.
        viewModel.setParams(params);
    }

    public void hideKeyboard(KeyboardEditText inputTv) {
        try {
            // Without an activity, getActivity returns null and the resulting NullPointerException
            // is swallowed, so the call does nothing.
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(inputTv.getWindowToken(), 0);
        } catch(NullPointerException e) {
            // Ignored when the fragment has no activity
        }
    }

    public abstract void initUI();

    public interface Marker2 {

    }
}
