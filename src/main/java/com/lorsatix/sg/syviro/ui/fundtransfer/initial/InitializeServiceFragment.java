/*
 * Shows a transparent, untitled, full-screen dialog that, once started, builds an
 * InitiateAdhocPayTransferRequest from the category passed to newInstance and hands it to the
 * presenter. The presenter's answer comes back through onAdhocTransferInitiated or one of the
 * showError overloads. Both paths report to the optional Listener and then dismiss the dialog. Any
 * exception on these paths is logged and the host activity is finished. Create the fragment
 * through newInstance so the category argument exists, and set the listener before the reply can
 * arrive.
 */
package com.lorsatix.sg.syviro.ui.fundtransfer.initial;

import android.app.Dialog;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.sg.syviro.models.fundtransfer.adhoc.initial.InitiateAdhocApcPayTransferResponse;
import com.lorsatix.sg.syviro.models.elrinix.paynow.paynowtransfer.pojo.request.adhocpay.InitiateAdhocPayTransferRequest;
import com.lorsatix.sg.syviro.ui.base.AppDialogFragment;

import initservice.ApplyPLWithoutCCCLInputForm1Contract;
import initservice.DaasMessage;

import mp1.Logger;

import resources.LayoutIds;
import resources.StyleRes;

import app.support.AutoTaggingTracker;

public class InitializeServiceFragment extends AppDialogFragment<ApplyPLWithoutCCCLInputForm1Contract>
        implements DaasMessage {

    /**
     * Outcome callbacks: onSuccess is reached only while the fragment is still attached, whereas
     * onError is called without that check.
     */
    public interface Listener {

        void onSuccess(InitiateAdhocApcPayTransferResponse initiateAdhocApcPayTransferResponse);

        void onError(String error);
    }

    /**
     * May stay null, in which case outcomes only dismiss the dialog and nothing is reported.
     */
    public Listener listener;

    /**
     * Stores the category under "category_type", which onFragmentStart reads back; a fragment
     * built with the plain constructor has null arguments, so that read throws and the catch block
     * finishes the activity.
     */
    public static InitializeServiceFragment newInstance(String apcCategory) {
        InitializeServiceFragment initializeServiceFragment = new InitializeServiceFragment();
        Bundle args = new Bundle();
        args.putString("category_type", apcCategory);
        initializeServiceFragment.setArguments(args);
        return initializeServiceFragment;
    }


    /**
     * DialogFragment overridden methods
     **/
    @Override
    public int layoutId() {
        return LayoutIds.fragment_transparent_view;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Window.requestFeature must run before content is added, so the title bar is removed here
        // while the dialog is being created.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onFragmentPreCreated(Bundle savedInstanceState) {
        super.onFragmentPreCreated(savedInstanceState);
        // setStyle only affects a DialogFragment if called before its dialog is created, which is
        // why the transparent theme is set in this pre-create hook.
        setStyle(STYLE_NORMAL, StyleRes.transparent_dialog_style);
    }

    @Override
    public void onFragmentStart() {
        super.onFragmentStart();

        // call initiateAdhocPayTransfer()
        try{
            InitiateAdhocPayTransferRequest request = new InitiateAdhocPayTransferRequest();
            request.setPayeeCategory(getArguments().getString("category_type"));
            request.setInteractionPoint("BILL_PAYMENT_ADDON");
            request.countryCode = "SG";
            request.numberOfOffers = "1";
            request.actionId = "Retrieve_Cross_sell_Offers";
            // The request is sent before the window is styled, so an exception in the styling
            // below still finishes the activity even though the call is already in flight.
            presenter.initiateAdhocPayTransfer(request);

            Dialog dialog = getDialog();
            // getDialog() can be null when the fragment is not shown as a dialog; the transparent
            // background and match-parent layout are then skipped.
            if(dialog != null) {
                getDialog().getWindow().
                        setBackgroundDrawableResource(android.R.color.transparent);
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
            }
        }catch (Exception ex){
            Logger.logThrowable(ex);
            if(getActivity() != null) {
                getActivity().finish();
            }
        }

    }

    /**
     * Dialog Fragment Helper Methods
     **/
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onAdhocTransferInitiated(InitiateAdhocApcPayTransferResponse response) {
        try {
            // isAdded keeps success from reaching the listener after the fragment is detached;
            // dismissal happens either way.
            if (listener != null && isAdded()) {
                listener.onSuccess(response);
            }
            // dismissAllowingStateLoss lets the dismiss go through even when the reply arrives
            // after the host has saved its state.
            dismissAllowingStateLoss();
        } catch (Exception e) {
            Logger.logThrowable(e);
            if (getActivity() != null) {
                getActivity().finish();
            }
        }
    }

    public void dismissWithError(String error) {
        try {
            if (listener != null) {
                listener.onError(error);
            }
            dismissAllowingStateLoss();
        } catch (Exception e) {
            Logger.logThrowable(e);
            if(getActivity() != null) {
                getActivity().finish();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AutoTaggingTracker.logPageLoad(getClass().getSimpleName());
    }

    @Override
    public void showError(@NonNull BaseResponse response) {
        // All three showError overloads funnel into dismissWithError; this one passes the
        // response's statusMsg as it is, which may be null.
        dismissWithError(response.statusMsg);
    }

    @Override
    public void showError(int errorMsgId) {
        // The resource id is resolved to text here, so the listener only ever receives a string.
        dismissWithError(getString(errorMsgId));
    }

    @Override
    public void showError(@NonNull String message) {
        dismissWithError(message);
    }
}
