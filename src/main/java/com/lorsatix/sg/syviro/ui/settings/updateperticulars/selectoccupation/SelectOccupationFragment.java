/*
 * Lets the user pick one occupation from a list and hands the choice back to whoever opened this
 * screen. The list comes from the fragment arguments. It is either the customer occupation groups,
 * converted by MapUtils, or the employment status list in the initiate response, depending on
 * useCustomerOccupations. setUpFragmentUI schedules the population 20 ms later. Both adapters get
 * the previously selected occupation string and a callback, and a tap passes the Employementstatus
 * to the listener and pops the back stack. setOccupationListener must be called before the user
 * can pick, because both select methods call the listener directly.
 */
package com.lorsatix.sg.syviro.ui.settings.updateperticulars.selectoccupation;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.sg.syviro.models.settings.personalparticulars.occupation.CustomerOccupationsGroupResponse;
import com.lorsatix.sg.syviro.models.settings.personalparticulars.particulars.response.Employementstatus;
import com.lorsatix.sg.syviro.models.settings.personalparticulars.particulars.response.InitiatePersonalParticularsUpdatedResponse;
import com.lorsatix.sg.syviro.ui.base.AppBaseFragment;
import com.lorsatix.sg.syviro.ui.base.AppView;
import com.lorsatix.sg.syviro.ui.base.BasePresenter;

import hw.DrawableIds;
import hw.LayoutIds;
import hw.StringRes;
import hw.ViewIds;

import java.util.ArrayList;
import java.util.List;

import mp1.Logger;

import wu0.OccupationAdapter;

import util.MapUtils;

/**
 * For the users to pick the provided occupation and go ahead to next screens.
 */
public class SelectOccupationFragment extends AppBaseFragment<BasePresenter> implements AppView {

    /**
     * If user selects any occupation, this listener will be used for communications
     * in between parent and child fragment
     */
    public interface OccupationSelectionListener {
        /**
         * Called with the item the adapter reported as tapped, just before this fragment is popped
         * off the back stack.
         */
        void onOccupationSelected(Employementstatus empStatus);
    }

    /**
     * Filled in by SelectOccupationFragment_ViewBinding; populateOccupationList swaps this icon's
     * image for a cross.
     */
    @BindView(ViewIds.image_top_nav_left)
    AppCompatImageView mBackButtonId;

    @BindView(ViewIds.text_toolbar_title)
    AppCompatTextView mTitleOfThePage;

    @BindView(ViewIds.rv_select_occupation_id)
    RecyclerView mRecyclerView;

    /**
     * Shown in place of mRecyclerView; every code path that sets one of these two views'
     * visibility also sets the other's.
     */
    @BindView(ViewIds.tv_no_occupation_list)
    AppCompatTextView mNoOccupationsMsg;

    /**
     * Refreshed from getArguments() on each population; holds both serialized responses and the
     * previously selected occupation string.
     */
    public Bundle arguments;

    public OccupationSelectionListener listener;
    /**
     * Read from the arguments on both paths, though only the old path uses its employment status
     * list.
     */
    public InitiatePersonalParticularsUpdatedResponse initiateResponse;

    /**
     * Read once when the fragment object is built, so a later change to the flag does not switch
     * this instance's data source.
     */
    public boolean useCustomerOccupations = MapUtils.isCustomerOccupationsEnabled();

    @Override
    public int layoutId() {
        return LayoutIds.fragment_particulars_select_occupation;
    }

    /**
     * Populates the occupation list after a short delay.
     */
    @Override
    public void setUpFragmentUI(@NonNull Intent intent, Bundle savedInstanceState, @NonNull View viewRoot) {
        super.setUpFragmentUI(intent, savedInstanceState, viewRoot);

        // The Handler is bound to the calling thread's looper, so population runs on that thread
        // after setup has returned.
        new Handler().postDelayed(() -> {
            populateOccupationList();
        }, 20);

    }

    /**
     * Populate the occupation list from the arguments, or show the
     * empty message when there is nothing to pick from.
     */
    private void populateOccupationList() {
        // A missing argument bundle, an absent key or a wrong cast throws, and the exception is
        // logged with the remaining steps skipped.
        try {
            arguments = getArguments();
            initiateResponse = (InitiatePersonalParticularsUpdatedResponse) arguments.getSerializable("particulars_initiatepersonalparticularsupdatedresponse_key");

            mTitleOfThePage.setText(StringRes.ppd_label_pagetitle_id);
            mBackButtonId.setImageResource(DrawableIds.ic_cross);

            List<Employementstatus> occupations = new ArrayList<>();

            // New feature: occupations from the customer occupation groups
            if(useCustomerOccupations) {
                // getSerializable returns null when the key is absent, so
                // getCustomerOccupationsGroup then throws into the catch below.
                occupations = MapUtils.toEmployementstatusList(((CustomerOccupationsGroupResponse)arguments
                        .getSerializable("ppu_particulars_occupations_key"))
                        .getCustomerOccupationsGroup());

                if (occupations.size() > 0) {
                    mNoOccupationsMsg.setVisibility(View.GONE);
                    mRecyclerView.setVisibility(View.VISIBLE);


                    // The argument key is itself a string resource; when nothing is stored under
                    // it the adapter receives an empty string.
                    OccupationAdapter occupationAdapter = new OccupationAdapter(
                            arguments.getString(getString(StringRes.ppd_key_previously_selected_occupation), ""),
                            occupations, empStatus -> selectCustomerOccupation(empStatus));

                    LinearLayoutManager llm = new LinearLayoutManager(getContext());
                    mRecyclerView.setLayoutManager(llm);
                    mRecyclerView.setAdapter(occupationAdapter);
                }else{
                    showNoOccupations();
                }

            }else { // Old Feature
                // A null list and an empty list both lead to the empty message.
                if (initiateResponse.getEmployementStatus() != null && !initiateResponse.getEmployementStatus().isEmpty()) {
                    mNoOccupationsMsg.setVisibility(View.GONE);
                    mRecyclerView.setVisibility(View.VISIBLE);

                    final List<Employementstatus> employementstatusList = initiateResponse.getEmployementStatus();
                    OccupationAdapter occupationAdapter = new OccupationAdapter(
                            arguments.getString(getString(StringRes.ppd_key_previously_selected_occupation), "")
                            , employementstatusList, empStatus -> selectEmploymentStatus(empStatus));

                    LinearLayoutManager llm = new LinearLayoutManager(getContext());
                    mRecyclerView.setLayoutManager(llm);
                    mRecyclerView.setAdapter(occupationAdapter);

                }else{
                    showNoOccupations();
                }
            }


        } catch (Exception e) {
            Logger.error(e);
        }
    }

    /**
     * Used by both data paths when there is nothing to pick.
     */
    public final void showNoOccupations(){
        mNoOccupationsMsg.setVisibility(View.VISIBLE);
        mNoOccupationsMsg.setText(getString(StringRes.ppd_label_no_occupations_list));
        mRecyclerView.setVisibility(View.GONE);
    }


    /**
     * Once selected, send the occupation to the listener and go back
     * to the previous screen.
     */
    public final void selectCustomerOccupation(Employementstatus employementstatus) {
        // The listener sees the value before the pop, so the previous screen can already show it
        // when it returns.
        listener.onOccupationSelected(employementstatus);
        getFragmentManager().popBackStack();
    }
    /**
     * Once selected, send the occupation to the listener and go back
     * to the previous screen.
     */
    public final void selectEmploymentStatus(Employementstatus employementstatus) {
        // Same steps as selectCustomerOccupation; the two differ only in which path's adapter
        // calls them.
        listener.onOccupationSelected(employementstatus);
        getFragmentManager().popBackStack();
    }

    public void setOccupationListener(OccupationSelectionListener listener) {
        this.listener = listener;
    }

    /**
     * Defers to the activity's back handling instead of popping the fragment itself.
     */
    @OnClick(ViewIds.image_top_nav_left)
    public void navigateBack() {
        getActivity().onBackPressed();
    }

}
