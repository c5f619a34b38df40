/*
 * Shows the notes for updating the mailing address in a list, and starts the update when Next is
 * pressed. setUpFragmentUI binds the list and button, wires Next to the presenter and passes the
 * note strings to the presenter. The presenter's adapter comes back through showNotes. The
 * response arrives in onElevationSuccess, and handleUpdateResponse either shows its status message
 * as an error or moves on through navigateToInput.
 */
package com.lorsatix.sg.syviro.ui.settings.updatemailingaddress;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.throttle.ThrottledClickListener;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.sg.syviro.models.settings.mailingaddress.initiate.response.InitiateUpdateMailingAddressUpdatedResponse;
import com.lorsatix.sg.syviro.models.settings.updatemailingaddress.response.UpdateMailingAddressResponse;
import com.lorsatix.sg.syviro.ui.base.AppBaseFragment;
import com.lorsatix.sg.syviro.ui.settings.updatemailing.mailinginput.UpdateMailingAddressFragment;
import com.google.gson.Gson;

import views.ViewUtils;

import config.AppConfig;

import util.MapUtils;

import java.util.Arrays;

import res.ArrayRes;
import res.LayoutIds;
import res.ViewIds;

import logging.Logger;

import mailingnotes.MailingNotesAdapter;
import mailingnotes.UpdateMailingNotesPresenter;
import mailingnotes.UpdateMailingNotesView;

public class UpdateMailingNotesFragment extends AppBaseFragment<UpdateMailingNotesPresenter> implements UpdateMailingNotesView {
    /**
     * bindViews looks this up in the activity's view hierarchy rather than the fragment's own
     * view.
     */
    public RecyclerView notesRecyclerView;
    public Button nextButton;
    public Gson gson;

    @Override
    public int layoutId() {
        return LayoutIds.fragment_updatemailingnotes;
    }

    private void setUpNextButton(){
        // Uses nextButton, so this must run after bindViews.
        ViewUtils.setClickListener(nextButton, new ThrottledClickListener(this::onNextClicked));

    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, Bundle savedInstanceState, @NonNull View view) {
           // Order matters: bindViews fills the fields that setUpNextButton and showNotes use.
           bindViews();
            setUpNextButton();
            loadNotes();
    }

    private void bindViews() {
        // getActivity().findViewById searches the whole activity layout, so these ids must be
        // unique there.
        notesRecyclerView =((RecyclerView) getActivity().findViewById(ViewIds.updatemailing_notes));
        nextButton = ((Button) getActivity().findViewById(ViewIds.updateMain_next));
    }


    private void onNextClicked(View view) {
      presenter.onNextClick();
    }

    /**
     * The started update goes to the address input, UpdateMailingAddressFragment (the fuller version
     * of UpdateMailingInputFragment), as BancaRedirectionFragment hands it on: the countries an
     * address may be in are saved, and the response and a copy of it as the original are the
     * input's arguments.
     */
    public final void navigateToInput(UpdateMailingAddressResponse updateMailingAddressResponse) {
        // The cast requires the response to be an InitiateUpdateMailingAddressUpdatedResponse; any
        // other UpdateMailingAddressResponse throws ClassCastException.
        InitiateUpdateMailingAddressUpdatedResponse response = (InitiateUpdateMailingAddressUpdatedResponse) updateMailingAddressResponse;
        MapUtils.saveCountryList(MapUtils.toCountryList(Arrays.asList(response.getCountryList())), true, requireContext().getApplicationContext());
        Bundle bundle = new Bundle();
        bundle.putSerializable("mailing_initiate_mailing_updated_response_key", response);
        bundle.putSerializable("mailing_initiate_mailing_updated_response_fixed_original_key", AppConfig.copy(response, InitiateUpdateMailingAddressUpdatedResponse.CREATOR));
        UpdateMailingAddressFragment input = new UpdateMailingAddressFragment();
        input.setArguments(bundle);
        replaceFragment(ViewIds.launcheractivity_container, input, true);
    }

    @Override
    public void handleUpdateResponse(UpdateMailingAddressResponse responseContainer){

        // Status "0000" counts as success. Any other code shows getStatusMsg() and stays on this
        // screen. getStatusCode must not be null.
        if (!responseContainer.getStatusCode().equals("0000")) {
            showError(responseContainer.getStatusMsg());
        } else {
            navigateToInput(responseContainer);
        }
    }

    public final void loadNotes()  {
        // The note lines come from a string array resource. With no presenter, the null is only
        // logged and no notes are shown.
        String aboutus[] = getResources().getStringArray(ArrayRes.update_mailing_address_note);
        if(presenter==null){
            Logger.d("presenter == null ");

        }else{
            Logger.d("presenter != null ");
            presenter.setNotes(aboutus);
        }

    }
    @Override
    public void onUpdateMailingFailed(){
        Logger.d("UpdateMailingNotesFragment:: updateMailingFailed");
    }


    @Override
    public void showNotes(MailingNotesAdapter mailingNotesAdapter) {
        // LinearLayoutManager lays the rows out vertically by default, and it is set before the
        // adapter.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        notesRecyclerView.setLayoutManager(linearLayoutManager);
        notesRecyclerView.setItemAnimator(new DefaultItemAnimator());
        notesRecyclerView.setAdapter(mailingNotesAdapter);
    }

    @Override
    public <E extends BaseResponse> void onElevationSuccess(E responseContainer) {
        // Casts the generic response to the mailing type. The log after handling reads the
        // residential postal code, so the response must carry common address details.
        UpdateMailingAddressResponse updateMailingAddressResponse = (UpdateMailingAddressResponse)responseContainer;
        handleUpdateResponse(updateMailingAddressResponse);
        Logger.d("I am here to responde you " + updateMailingAddressResponse.getCommonAddressDetails().getResPcode());
    }
}
