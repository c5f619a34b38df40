package com.lorsatix.sg.syviro.ui.elrinix.paynow.completionprofile;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.lorsatix.sg.syviro.ui.base.AppBaseFragment;
import com.lorsatix.sg.syviro.ui.base.AppBaseView;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.ui.components.DBSExpandableCard;

import dl0.ActivityCallback;
import hw.LayoutIds;
import mp1.Logger;
import widget.SGMBButton;

/**
 * The last step of registering a PayNow profile: the result, with the way back to the PayNow tab,
 * to the app's home, or out of the app. CompleteProfileFragment_ViewBinding fills the views and
 * wires the four buttons.
 */
public class CompleteProfileFragment extends AppBaseFragment<AppBaseView> {
    public DBSExpandableCard mExpandableCard;
    public DBSButton mBackToHome;
    public SGMBButton mGoToProfile;
    public AppCompatImageView mPrimaryLeftBtnId;
    public AppCompatTextView mSecondaryRightTvId;
    public AppCompatTextView mCompletionScreenStatusMessgae;
    public AppCompatImageView mStatusCompletion;
    public ImageView mSeeMoreImage;
    public LinearLayout layoutNickNameInfoLayout;

    @Override
    public int layoutId() {
        return LayoutIds.fragment_complete_profile;
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, Bundle bundle, @NonNull View view) {
        mPrimaryLeftBtnId.setVisibility(View.VISIBLE);
        mSecondaryRightTvId.setVisibility(View.VISIBLE);
    }

    /**
     * The PayNow screens were opened from the app's home, so closing them returns there.
     */
    public void navigatateToHome() {
        try {
            getActivity().finish();
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    public void navigatateToPayNowDashBoard() {
        try {
            navigateBackToPayNowTab();
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    public void closeTheFragment() {
        try {
            navigateBackToPayNowTab();
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    public void logOutPaynow() {
        try {
            invokeLogoutCall();
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Shows the PayNow tab the customer came from, as the host activity's intent names it.
     */
    public final void navigateBackToPayNowTab() {
        ((ActivityCallback) getActivity())
                .showDashboardTab(getActivity().getIntent()
                        .getIntExtra("pn_mglobal_selected_tab_position_paynow_key", 0));
    }
}
