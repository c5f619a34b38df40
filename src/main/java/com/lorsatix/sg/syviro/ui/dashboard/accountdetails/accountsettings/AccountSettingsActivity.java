/*
 * Shows the settings screen for one account: a toolbar with the name or nickname and the last four
 * digits of the account number, a nickname row that launches a separate flow, and a
 * joint-account-holder card. setUpActivityUI copies the launching Intent's extras into fields,
 * which later methods reuse. trackPageView runs on every onResume and reads accDetailsType from
 * those extras. The nickname click hands the same Bundle and list to SetNickNameAction.
 * AccountSettingsActivity_ViewBinding fills the annotated view fields.
 */
package com.lorsatix.sg.syviro.ui.dashboard.accountdetails.accountsettings;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.BindView;

import com.lorsatix.sg.syviro.ui.base.BasePresenter;
import app.throttle.ThrottledClickListener;
import app.throttle.ViewClickContract;
import app.ui.StringUtils2;
import analytics.AnalyticsTracker;
import daas2.DaasLauncher;
import logging.Logger;

import com.lorsatix.javaui.NavigationBar;
import com.lorsatix.sg.syviro.MBApplication;
import com.lorsatix.sg.syviro.models.dashboard.vvip.response.NicknameDetials;
import com.lorsatix.sg.syviro.ui.base.AppBaseActivity;
import com.lorsatix.sg.syviro.ui.base.AppView;

import res.StyleRes;
import res.ViewIds;
import res.LayoutIds;
import res.StringRes;

import java.util.List;

public class AccountSettingsActivity extends AppBaseActivity<BasePresenter> implements AppView {

    @BindView(ViewIds.acc_settings_toolbar)
    protected NavigationBar accSettingsToolBar;
    @BindView(ViewIds.back_btn)
    protected AppCompatImageView backButton;
    @BindView(ViewIds.acc_name_right_side_text)
    AppCompatTextView nickNameRightText;
    @BindView(ViewIds.name_your_acc_cont)
    LinearLayout nameYourAccCont;
    @BindView(ViewIds.left_title)
    AppCompatTextView leftTitle;
    @BindView(ViewIds.image_down_arrow)
    protected AppCompatImageView arrow;
    @BindView(ViewIds.card_joint_account_holder)
    protected CardView jointAccountHolderView;
    @BindView(ViewIds.lv_joint_account_holders)
    protected ListView lvJointAccountHolders;

    @BindView(ViewIds.empty_message)
    protected AppCompatTextView tvEmptyMsgView;

    /**
     * These are looked up inside the toolbar in setUpActivityUI rather than bound, so they stay
     * null until that method runs.
     */
    public AppCompatTextView bottomText;
    public AppCompatTextView topTitle;
    public AppCompatTextView cardText;
    /**
     * Holds a string flag from the nickname entry; setUpActivityUI compares it case-insensitively
     * with "true", together with enableMyAccount and nightModeFlag.
     */
    public String isMyAccount;

    public String accDetailsType;
    public String enableMyAccount;
    public String nightModeFlag;
    public JointAccountHolderResponse jointAccountResponse;
    public boolean hasJointAccount;
    /**
     * hasException chooses between the empty message and the holder list. hasJointAccount gates
     * whether the list is filled at all.
     */
    public boolean hasException;

    /**
     * Not assigned in this class; launchNicknameMfe calls through it.
     */
    public DaasLauncher mfeLauncher;

    @Override
    public int layoutId() {
        return LayoutIds.activity_account_settings;
    }

    @Override
    public void onResume() {
        super.onResume();
        trackPageView();
    }

    @Override
    public void setUpActivityUI(@NonNull Intent intent, Bundle savedInstanceState) {
        // Any exception during setup is logged and the rest of the setup is skipped, leaving the
        // screen partly filled. Examples are null extras, a null account name or a short account
        // number.
        try {

            topTitle = accSettingsToolBar.findViewById(ViewIds.tv_top_title);
            bottomText = accSettingsToolBar.findViewById(ViewIds.tv_bottom_text);
            cardText = accSettingsToolBar.findViewById(ViewIds.tv_card_text);
            topTitle.setText(StringRes.account_settings_title);
            topTitle.setTextAppearance(this, StyleRes.Medium_B1_18sp);


            Bundle bundle = getIntent().getExtras();
            List<NicknameDetials> list = bundle.getParcelableArrayList("vvipResponse");
            accDetailsType = bundle.getString("accDetailsType");
            enableMyAccount = bundle.getString("enableMyAccount");
            nightModeFlag = bundle.getString("nightModeFlag");
            hasException = bundle.getBoolean("hasException");
            jointAccountResponse = bundle.getParcelable("jointAccountResp");
            hasJointAccount = bundle.getBoolean("hasJointAccount");
            // Only a non-empty list fills the name rows and attaches the back and nickname click
            // listeners; otherwise neither button gets a listener here.
            if (list != null && !list.isEmpty()) {
                NicknameDetials nicknameDetials = list.get(0);

                String  accName = nicknameDetials.getAccountName().trim();
                nickNameRightText.setText(nicknameDetials.getNickName().trim());
                String accountNumber = bundle.getString("selectedAccNumber");
                // The empty check uses the untrimmed nickname. A nickname of " " is therefore not
                // empty; it is trimmed to "" and shown instead of the account name.
                if (nicknameDetials.getNickName().isEmpty()) {
                    bottomText.setText(accName.trim());
                } else {
                    bottomText.setText(nicknameDetials.getNickName().trim());
                }

                isMyAccount= nicknameDetials.getIsMyAccount();
                // Shows the last four characters of the account number: "123456789" becomes "
                // (...6789)". A number shorter than four characters makes substring throw, which
                // the catch logs.
                cardText.setText(String.format(" (...%s)",
                        accountNumber.substring(accountNumber.length() - 4)));

                backButton.setOnClickListener(new ThrottledClickListener((ViewClickContract) v -> closeScreen()));
                nameYourAccCont.setOnClickListener(new ThrottledClickListener(v -> launchNicknameMfe(bundle, list, v)));

                // All three flags must equal "true" in any case to switch the row to the
                // night-mode my-account label and disable nickname editing. Each flag goes to
                // isNotBlank before equalsIgnoreCase is called on it.
                if(StringUtils2.isNotBlank(enableMyAccount) && enableMyAccount.equalsIgnoreCase("true") &&
                        StringUtils2.isNotBlank(nightModeFlag) && nightModeFlag.equalsIgnoreCase("true") &&
                        StringUtils2.isNotBlank(isMyAccount) && isMyAccount.equalsIgnoreCase("true")) {
                    leftTitle.setText(getString(StringRes.myaccount_nightmode));
                    nickNameRightText.setVisibility(View.GONE);
                    arrow.setVisibility(View.GONE);
                    nameYourAccCont.setEnabled(false);
                    nameYourAccCont.setFocusable(false);
                }

                if(hasException) {
                    showNoJointAccountHolders();
                } else {
                    populateJointAccountHolders();
                }
            }
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    /**
     * Copies each holder's full name, in list order, into an array for a single-line ArrayAdapter.
     * With no joint account, a null response, a null holder list or an empty holder list, nothing
     * changes and the card keeps its layout visibility.
     */
    public final void populateJointAccountHolders() {
        if(!hasJointAccount) return;
        if (jointAccountResponse != null && jointAccountResponse.getJointAccountHolders() != null && jointAccountResponse.getJointAccountHolders().size() > 0) {
            String[] names = new String[jointAccountResponse.getJointAccountHolders().size()];

            for(int i = 0; i < jointAccountResponse.getJointAccountHolders().size() ; i++) {
                names[i] = jointAccountResponse.getJointAccountHolders().get(i).getFullName();
            }
            jointAccountHolderView.setVisibility(View.VISIBLE);
            ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, android.R.id.text1, names);
            lvJointAccountHolders.setAdapter(adapter);
        }
    }

    /**
     * Makes the card visible but replaces the list with the empty message.
     */
    public final void showNoJointAccountHolders() {
        jointAccountHolderView.setVisibility(View.VISIBLE);
        tvEmptyMsgView.setVisibility(View.VISIBLE);
        lvJointAccountHolders.setVisibility(View.GONE);
    }

    /**
     * The back-click analytics event is sent after finish(). finish only schedules the close, so
     * the tracking call still runs, using the page name stored in the application settings.
     */
    public final void closeScreen() {
        finish();
        new AnalyticsTracker().trackButtonClick("myapp.genericButtonClickthrough", String.valueOf(MBApplication.getSettings().get("pagename")), "btnBack");
    }

    public final void trackPageView() {
        try {
            String category = "";
            String categoryType = "";
            String pageName = "";

            String pageTitle = "acct_settings";
            String productCategory = "acct_details";
            // Case labels group product codes into three analytics categories; for example
            // "POSB_SA" gives pageName "login:acct_details:casa:acct_settings". Any other code
            // clears pageTitle and leaves category and pageName empty. A null accDetailsType makes
            // the switch throw NullPointerException, which the catch logs, so no page view is
            // sent.
            switch(accDetailsType) {
                case "CA":
                case "SA":
                case "POSB_CA":
                case "POSB_SA":
                case "MCA":
                    category = "casa";
                    pageName = "login:acct_details:" + category + ":"
                            + "acct_settings";
                    break;
                case "FD":
                    category = "sgd_fixed_deposit";
                    pageName = "login:acct_details:" + category + ":"
                            + "acct_settings";
                    break;
                case "FCFD":
                    category = "fcy_fixed_deposit";
                    pageName = "login:acct_details:" + category + ":"
                            + "acct_settings";
                    break;
                default:
                    Logger.debug("default aa executed");
                    pageTitle = "";
            }

            // subCategory2 joins the product category and the category, for example
            // "acct_details:casa". For an unknown code it becomes "acct_details:".
            AnalyticsTracker.TrackerBuilder trackerBuilder = new AnalyticsTracker.TrackerBuilder()
                    .put("app.page.category.pageType", "forms - service - non-financial")
                    .put("app.page.category.pageTitle", pageTitle)
                    .put("app.page.category.subSection1", category)
                    .put("app.page.category.subSection2", categoryType)
                    .put("app.page.pageInfo.pageName", pageName)
                    .put("app.page.category.subCategory1", productCategory)
                    .put("app.page.category.subCategory2", productCategory + ":" + category);

            trackerBuilder.build().trackWithoutContext(true);
        } catch (Exception e) {
            Logger.error(e);
        }

    }

    /**
     * Passes the Bundle and the nickname list to SetNickNameAction, which later reads the selected
     * account number from that Bundle; the view argument is not used here.
     */
    public final void launchNicknameMfe(Bundle bundle, List list, View view) {
        mfeLauncher.launchMFE(this, new SetNickNameAction(this, bundle, list));
    }
}
