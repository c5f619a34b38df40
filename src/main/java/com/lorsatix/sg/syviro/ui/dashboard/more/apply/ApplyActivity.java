/*
 * Hosts the account-opening apply flow in one container and, at setup, uses intent extras to
 * choose the first fragment shown. The static factories build intents that carry the response and,
 * optionally, a product. setUpActivityUI then adds an AccountBenefitFragment or falls back to an
 * ApplyAccountFragment. The benefit fragment's product and select-product response come from the
 * IBUtils singleton or from the intent. Every benefit branch also writes "showRegulationPopUp" to
 * the global cache. While the back stack is empty, back presses go to the benefit fragment held in
 * currentFragment; they reach the base class only when the cached
 * "is_deposit_accounts_af_deeplink" flag is true.
 */
package com.lorsatix.sg.syviro.ui.dashboard.more.apply;

import static java.util.Objects.nonNull;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.lorsatix.sg.syviro.MBApplication;
import com.lorsatix.sg.syviro.models.dashboard.apply.account.response.AccountOpeningResponse;
import com.lorsatix.sg.syviro.models.dashboard.apply.account.response.SelectProductAccountOpeningResponse;
import com.lorsatix.sg.syviro.ui.base.ActivityPresenter;
import com.lorsatix.sg.syviro.ui.base.AppBaseActivity;
import com.lorsatix.sg.syviro.ui.base.AppView;
import com.lorsatix.sg.syviro.ui.dashboard.apply.account.ApplyAccountFragment;
import com.lorsatix.sg.syviro.ui.dashboard.apply.benefit.AccountBenefitFragment;

import resources.LayoutIds;
import resources.ViewIds;

import ibutils.IBUtils;

public class ApplyActivity extends AppBaseActivity<ActivityPresenter> implements AppView {
    /**
     * Only the DalviRen, "showFixedDepositScreen" and deposit-details branches assign this.
     * onBackButtonPressed hands the press to it only when it is an AccountBenefitFragment.
     */
    public Fragment currentFragment = null;
    /**
     * Read from the "accountOpeningResponse" extra in setUpActivityUI and null when that extra is
     * missing; every fragment created here receives it, and showBenefitFragment does nothing while
     * it is null.
     */
    public AccountOpeningResponse accountOpeningResponse;
    /**
     * Set only in the "cta_my_account_flow" branch, from the "cta_my_account_flow_opening_product"
     * extra; showBenefitFragment needs this and the next field to be non-null.
     */
    public AccountOpeningResponse.Product selectedProduct;
    public SelectProductAccountOpeningResponse selectProductResponse;
    /**
     * Set only in the "cta_my_account_flow" branch, where it is always true because that branch
     * runs only when the extra is true.
     */
    public boolean fromMyAccountFlow;

    public ApplyActivity() {
    }

    /**
     * Copies every entry of the bundle into the intent, so of the three factories only this one
     * can carry keys such as "isDalviRen", "cta_my_account_flow", "isFromDepositDetailsMFE" or
     * "isFromFx".
     */
    public static Intent createIntentFromBundle(Context context, Bundle bundle) {
        Intent intent = new Intent(context, ApplyActivity.class);
        intent.putExtras(bundle);

        return intent;
    }

    /**
     * With only "accountOpeningResponse" set, no branch key matches in setUpActivityUI and the
     * ApplyAccountFragment fallback is shown.
     */
    public static Intent createIntent(Context context, AccountOpeningResponse accountOpeningResponse) {
        Intent intent = new Intent(context, ApplyActivity.class);
        intent.putExtra("accountOpeningResponse", accountOpeningResponse);
        return intent;
    }

    /**
     * The product goes under the "showFixedDepositScreen" key; its presence selects the second
     * setup branch, and its value becomes the benefit fragment's product.
     */
    public static Intent createIntentWithProduct(Context context, AccountOpeningResponse accountOpeningResponse, AccountOpeningResponse.Product product) {
        Intent intent = new Intent(context, ApplyActivity.class);
        intent.putExtra("accountOpeningResponse", accountOpeningResponse);
        intent.putExtra("showFixedDepositScreen", product);
        return intent;
    }

    public int layoutId() {
        return LayoutIds.activity_apply_container;
    }

    public boolean onBackButtonPressed() {
        // The press goes to the benefit fragment only when the fragment back stack is empty; with
        // entries it skips straight to the deeplink check below.
        if (getSupportFragmentManager().getBackStackEntryCount() < 1) {
            if (this.currentFragment != null && this.currentFragment instanceof AccountBenefitFragment) {
                AccountBenefitFragment benefitFragment = (AccountBenefitFragment) this.currentFragment;
                benefitFragment.onBackButtonPressed();
                return true;
            }
        }
        // The cached value must be a Boolean or the cast throws; the null check below is needed
        // because unboxing a missing entry would throw NullPointerException.
        Boolean isFromAfDeeplink = (Boolean) MBApplication.getGlobalCache().get("is_deposit_accounts_af_deeplink");
        if (isFromAfDeeplink != null &&
                isFromAfDeeplink) {
            return super.onBackButtonPressed();
        }

        // Outside the deeplink case the press is reported as unhandled and the base class is not
        // called.
        return false;
    }

    public void setUpActivityUI(@NonNull Intent intent, Bundle bundle) {
        // All extras are read from getIntent() rather than the intent parameter; a missing extras
        // bundle or key leaves the response null.
        accountOpeningResponse = getIntent().getExtras() != null && getIntent().getExtras().containsKey("accountOpeningResponse") ? getIntent().getExtras().getParcelable("accountOpeningResponse") : null;
        // Each flag is true only when its key is present with value true; getBooleanExtra's false
        // default covers every other case.
        boolean isFromDepositDetailsMfe = getIntent().getExtras() != null && getIntent().getExtras().containsKey("isFromDepositDetailsMFE") && getIntent().getBooleanExtra("isFromDepositDetailsMFE", false);
        boolean isDalviRenProduct = getIntent().getExtras() != null && getIntent().getExtras().containsKey("isDalviRen") && getIntent().getBooleanExtra("isDalviRen", false);

        // Branches are checked in this order: DalviRen, "showFixedDepositScreen",
        // "cta_my_account_flow", deposit details, then the product list. An intent carrying
        // several of these keys takes the first match.
        if (getIntent().getExtras() != null && isDalviRenProduct) {
            // The product comes from the IBUtils singleton, not the intent, so it must already be
            // stored there; a null product fails at the next line.
            AccountOpeningResponse.Product product = IBUtils.getInstance().getProduct();
            MBApplication.getGlobalCache().put("showRegulationPopUp", product.getShowRegulationPopUp());
            SelectProductAccountOpeningResponse selectProductAccountOpeningResponse = IBUtils.getInstance().getSelectProductAccountOpeningResponse();
            currentFragment = AccountBenefitFragment.newInstance(product, accountOpeningResponse, selectProductAccountOpeningResponse);
            this.addFragment(ViewIds.launcheractivity_container,
                    currentFragment,
                    getSupportFragmentManager(), false);
        } else if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("showFixedDepositScreen")) {
            SelectProductAccountOpeningResponse selectProductAccountOpeningResponse = IBUtils.getInstance().getSelectProductAccountOpeningResponse();
            // Here the product comes from the intent; a key present with a null value fails at
            // getShowRegulationPopUp below.
            AccountOpeningResponse.Product product = getIntent().getExtras().getParcelable("showFixedDepositScreen");
            // Defaults to false when "isFromFx" is absent.
            boolean isFromFx = getIntent().getBooleanExtra("isFromFx", false);
            currentFragment = AccountBenefitFragment.newInstance(product, accountOpeningResponse, selectProductAccountOpeningResponse);
            // The flag is written into the arguments bundle that newInstance created; if it
            // created none, the flag is dropped.
            if(nonNull(currentFragment.getArguments())) {
                currentFragment.getArguments().putBoolean("isFromFx", isFromFx);
            }
            MBApplication.getGlobalCache().put("showRegulationPopUp", product.getShowRegulationPopUp());
            this.addFragment(ViewIds.launcheractivity_container,currentFragment, getSupportFragmentManager(), false);
        } else if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("cta_my_account_flow") && getIntent().getExtras().getBoolean("cta_my_account_flow")) {
            this.fromMyAccountFlow = getIntent().getExtras().getBoolean("cta_my_account_flow");
            // A missing product extra leaves selectedProduct null, so showBenefitFragment adds
            // nothing and this path puts no fragment in the container.
            this.selectedProduct = getIntent().getParcelableExtra("cta_my_account_flow_opening_product");
            this.selectProductResponse = IBUtils.getInstance().getSelectProductAccountOpeningResponse();
            // Unlike the other branches, the cache gets the string "true" rather than a product's
            // value.
            MBApplication.getGlobalCache().put("showRegulationPopUp", "true");
            // currentFragment is not assigned on this path, so onBackButtonPressed never forwards
            // to this benefit fragment.
            this.showBenefitFragment();
        } else if (isFromDepositDetailsMfe) {
            SelectProductAccountOpeningResponse selectProductAccountOpeningResponse = IBUtils.getInstance().getSelectProductAccountOpeningResponse();
            AccountOpeningResponse.Product product = IBUtils.getInstance().getProduct();
            // Same precondition as the DalviRen branch: IBUtils must already hold a product.
            MBApplication.getGlobalCache().put("showRegulationPopUp", product.getShowRegulationPopUp());
            currentFragment = AccountBenefitFragment.newInstance(product, accountOpeningResponse, selectProductAccountOpeningResponse);
            if(nonNull(currentFragment.getArguments())) {
                // Always true here, since this branch runs only when the flag is set.
                currentFragment.getArguments().putBoolean("isFromDepositDetailsMFE", isFromDepositDetailsMfe);
            }
            this.addFragment(ViewIds.launcheractivity_container,currentFragment, getSupportFragmentManager(), false);
        } else {
            // Fallback for intents that match no key, such as one from createIntent; the response
            // may be null here.
            ApplyAccountFragment fragment = ApplyAccountFragment.newInstance(accountOpeningResponse);
            this.addFragment(ViewIds.launcheractivity_container, fragment, getSupportFragmentManager(), false);
        }

    }

    /**
     * Acts only when accountOpeningResponse, selectProductResponse and selectedProduct are all
     * non-null, and otherwise does nothing. It replaces the container's fragment and passes true
     * as the last argument, whereas every branch of setUpActivityUI adds its fragment with false.
     */
    public final void showBenefitFragment() {
        if (this.accountOpeningResponse != null && this.selectProductResponse != null && this.selectedProduct != null) {
            this.replaceFragment(ViewIds.launcheractivity_container,
                    AccountBenefitFragment.newInstance(this.selectedProduct, this.accountOpeningResponse, this.selectProductResponse),
                    getSupportFragmentManager(), true);
        }

    }
}
