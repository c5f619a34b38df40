package com.lorsatix.sg.syviro.ui.elrinix.paynow.base.paynowdashboard;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.lorsatix.sg.syviro.MBApplication;
import com.lorsatix.sg.syviro.models.elrinix.paynow.torbelia.pojo.response.enquire.GetCASAccountsResponse;
import com.lorsatix.sg.syviro.ui.base.AppBaseActivity;
import com.lorsatix.sg.syviro.ui.base.AppBaseView;
import com.lorsatix.sg.syviro.ui.elrinix.paynow.pndisplayprofile.PayNowDisplayProfileFragment;
import com.lorsatix.sg.syviro.ui.elrinix.paynow.torbelia.TorbeLiaFragment;
import com.lorsatix.ui.DBSViewPager;

import java.util.HashMap;
import java.util.Map;

import navigation.ActivityCallback;
import res.LayoutIds;
import res.ViewIds;

/**
 * The PayNow dashboard. It shows the customer's PayNow profiles (TorbeLiaFragment), or, while the
 * PayNow service is restricted, the service-down message that the profiles tab shows in their
 * place. The tab asked for arrives as "pn_selected_tab".
 */
public class PayNowDashBoardActivity extends AppBaseActivity<AppBaseView> implements ActivityCallback {

    @Override
    public int layoutId() {
        return LayoutIds.activity_paynow_dashboard;
    }

    @Override
    public void setUpActivityUI(@NonNull Intent intent, Bundle savedInstanceState) {
        MBApplication.getSettings().put("pn_selected_tab", intent.getIntExtra("pn_selected_tab", 0));
        // The profiles have not been loaded in this dashboard yet.
        MBApplication.getSettings().put("PN_SHOULD_REFRESH_PROFILES_TAB", "true");
        DBSViewPager pager = findViewById(ViewIds.paynow_dashboard_pager);
        // The legacy behaviour tells the shown tab it is visible, which makes it load its profiles.
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return new TorbeLiaFragment();
            }

            @Override
            public int getCount() {
                return 1;
            }

            /**
             * The pager names its first tab before the tab is added; the tab is told once it is.
             */
            @Override
            public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                if (((Fragment) object).isAdded()) {
                    super.setPrimaryItem(container, position, object);
                } else {
                    container.post(() -> super.setPrimaryItem(container, position, object));
                }
            }
        });
        // The profiles tab shows again when its registered profile is closed, and reads the
        // profiles again when the profile changed them.
        getSupportFragmentManager().addOnBackStackChangedListener(() -> {
            if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
                pager.setVisibility(android.view.View.VISIBLE);
                for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                    if (fragment instanceof TorbeLiaFragment && "true".equals(
                            String.valueOf(MBApplication.getSettings().get("PN_SHOULD_REFRESH_PROFILES_TAB")))) {
                        ((TorbeLiaFragment) fragment).loadProfiles();
                    }
                }
            }
        });
    }

    /**
     * Whether the PayNow service is restricted for the customer ("PN_SERVICE_RESTRICTED").
     */
    public boolean isServiceRestricted() {
        return "true".equalsIgnoreCase(String.valueOf(MBApplication.getSettings().get("PN_SERVICE_RESTRICTED")));
    }

    public String getServiceDownTitle() {
        Object title = MBApplication.getSettings().get("PN_SERVICE_DOWN_TITLE");
        return title == null ? "" : String.valueOf(title);
    }

    public String getServiceDownBody() {
        Object body = MBApplication.getSettings().get("PN_SERVICE_DOWN_BODY");
        return body == null ? "" : String.valueOf(body);
    }

    /**
     * Keeps the chosen registration for the PayNow registration flow, in the session under
     * "PN_REGISTRATION_REQUEST" (with the profiles under "PN_CAS_ACCOUNTS"); a registered profile
     * ("IS_REGISTERED" "1") opens in place of the profiles tab.
     */
    @Override
    public void handleTransferResponse(GetCASAccountsResponse response, Map<String, Object> transferData) {
        MBApplication.getSessionMap().put("PN_REGISTRATION_REQUEST", new HashMap<>(transferData));
        MBApplication.getSessionMap().put("PN_CAS_ACCOUNTS", response);
        if ("1".equals(transferData.get("IS_REGISTERED"))) {
            MBApplication.getSettings().put("PN_SHOULD_REFRESH_PROFILES_TAB", "false");
            findViewById(ViewIds.paynow_dashboard_pager).setVisibility(android.view.View.GONE);
            getSupportFragmentManager().beginTransaction()
                    .add(com.lorsatix.sg.syviro.R.id.paynow_dashboard_container, new PayNowDisplayProfileFragment(),
                            PayNowDisplayProfileFragment.TAG)
                    .addToBackStack(PayNowDisplayProfileFragment.TAG)
                    .commit();
        }
    }
}
