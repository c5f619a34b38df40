package com.lorsatix.sg.syviro.ui.dashboard.more.applycard.base.applycardinput;

import com.lorsatix.sg.syviro.ui.base.AppBaseFragment;
import com.lorsatix.sg.syviro.ui.base.AppBaseView;
import com.lorsatix.sg.syviro.ui.base.AppView;
import com.lorsatix.sg.syviro.ui.dashboard.more.applycard.base.util.CulUtility;
import com.lorsatix.sg.syviro.ui.dashboard.more.applycard.data.ApplyModelItem;

import applyhost.ApplyCardHost;

import res.LayoutIds;

/**
 * Base input step of a card application: the applicant's details form. Subclasses lay out their
 * form and lead on to the review step.
 */
public class ApplyCardInputFragment<P extends AppBaseView> extends AppBaseFragment<P> implements AppView {

    /** The step's title; none by default. */
    public String getTitle() {
        return "";
    }

    /** Whether the form may go on without its fields being checked; never by default. */
    public boolean shouldSkipValidation() {
        return false;
    }

    /** Goes back to the step before. */
    public void onBackNavigation() {
        getActivity().onBackPressed();
    }

    public void handleBackButton() {
        onBackNavigation();
    }

    /** The same model as getApplyModelItem. */
    public ApplyModelItem getModelItem() {
        return getApplyModelItem();
    }

    /** Keeps the changed model with the host (and in the stored application). */
    public void saveModelItem(ApplyModelItem model) {
        if (getActivity() instanceof ApplyCardHost) {
            ((ApplyCardHost) getActivity()).updateApplyModelItem(model);
        }
        CulUtility.saveModelItem(model, getActivity());
    }

    /** The name of the card applied for (the first chosen card's); "" when none is chosen. */
    public String getCardTypeName() {
        ApplyModelItem item = getApplyModelItem();
        if (item == null || item.getSelCard() == null || item.getSelCard().isEmpty()
                || item.getSelCard().get(0).getCardName() == null) {
            return "";
        }
        return item.getSelCard().get(0).getCardName();
    }

    /** The application's shared model, from the host; null when the host keeps none. */
    public ApplyModelItem getApplyModelItem() {
        if (getActivity() instanceof ApplyCardHost) {
            return ((ApplyCardHost) getActivity()).getApplyModelItem();
        }
        return null;
    }

    @Override
    public int layoutId() {
        return LayoutIds.fragment_alralix_input;
    }
}
