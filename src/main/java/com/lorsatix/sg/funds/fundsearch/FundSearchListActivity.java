/*
 * Shows fund search results as tabbed pages in a parallax view pager with a fixed header. On
 * creation it reads a fund accounts response, a tile id and a default tab index from the intent.
 * It then sizes the header, sets the toolbar title from the tile id, binds the views, and adds one
 * FundSearchListFragment per tab entry in the response. Before the fragments are added, asset
 * classes from the wealth and retail dropdown lists are merged and stored in the ResponseUtils
 * singleton. Tab changes log analytics for the selected tab and make the second fragment reload
 * its funds, and activity results are passed on to every fragment.
 */
package com.lorsatix.sg.funds.fundsearch;

import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.lorsatix.android.solvaza.components.DBSToolBar;
import com.lorsatix.sg.funds.R;
import com.lorsatix.sg.funds.ResponseUtils;
import com.lorsatix.sg.funds.utils.FundsAnalyticsUtils;
import com.lorsatix.sg.iwapplib.base.BaseActivity;
import com.lorsatix.sg.iwapplib.base.ParallaxViewPagerBaseActivity;
import com.lorsatix.sg.solvaza.models.iwfunds.AssetClass;
import com.lorsatix.sg.solvaza.models.iwfunds.fundsearch.FundTabList;
import com.lorsatix.sg.solvaza.models.iwfunds.fundsearch.RetrieveFundAccounts;
import com.lorsatix.sg.iwuicomps.parallaxviewpager.ParallaxFragmentPagerAdapter;
import com.lorsatix.sg.iwuicomps.parallaxviewpager.ParallaxViewPagerChangeListener;
import com.lorsatix.sg.iwuicomps.parallaxviewpager.SlidingTabLayout;
import com.lorsatix.sg.iwuicomps.widgets.CustomScrollView;

import java.util.ArrayList;
import java.util.List;

import analytics.AnalyticsTracker;

import logging.Logger;

public class FundSearchListActivity extends ParallaxViewPagerBaseActivity {

    /**
     * Intent extra keys. VALSAREN is also compared against the tile id to pick the toolbar title.
     */
    public static final String BUNDLE_FUNDS_ACCOUNTS = "bundleFundsAccounts";
    public static final String TILE_SUB_TITLE = "tileSubTitle";
    public static final String TILE_ID = "tileId";
    public static final String VALSAREN = "valsaRen";
    /**
     * Set only from the intent in onCreation; later methods read it without a null check, so the
     * extra has to be present.
     */
    RetrieveFundAccounts retrieveFundAccountRespsonse;
    DBSToolBar dbsToolBar;
    private SlidingTabLayout mNavigBar;
    private ViewPagerAdapter viewPagerAdapter;
    String tileId;
    int tabIndex = 0;
    /**
     * Starts empty and holds the page name of the last tab logged, which the back and close click
     * tracking reuses.
     */
    String adobePageName = "";

    @Override
    public void onCreation(Bundle savedInstanceState, PersistableBundle persistentState) {
        // The call order below matters: tileId must be read before setUpDBSToolBar compares it,
        // initValues sets mNumFragments before the adapter is sized, and initViews binds the pager
        // and tab bar before setupAdapter uses them.
        setContentView(R.layout.activity_fund_search_list, BaseActivity.HeaderType.HEADER_COMMON_TYPE_NATIVE, DBSToolBar.NavigationType.LEFT_CARET);
        Logger.d(TAG, "onCreation:SolvaZa");
        // getExtras() has to be non-null here, and the value under BUNDLE_FUNDS_ACCOUNTS is cast
        // straight to RetrieveFundAccounts.
        retrieveFundAccountRespsonse = (RetrieveFundAccounts) getIntent().getExtras().get(BUNDLE_FUNDS_ACCOUNTS);
        tileId = getIntent().getStringExtra(TILE_ID);
        // The default tab index falls back to 0, the first page, when the intent has no
        // "userDefaultTab" extra.
        tabIndex = getIntent().getIntExtra("userDefaultTab", 0);
        initValues();
        setUpDBSToolBar();
        initViews(savedInstanceState);
        setupAdapter();
    }

    private void initViews(Bundle savedInstanceState) {
        CustomScrollView scrollView = (CustomScrollView) findViewById(R.id.funds_banner_scroll);
        // Turns off scrolling on the banner scroll view, so vertical movement is left to the
        // pager's parallax handling.
        scrollView.setEnableScrolling(false);
        mViewPager = (ViewPager) findViewById(R.id.view_pager);
        mNavigBar = (SlidingTabLayout) findViewById(R.id.navig_tab);
        mHeader = findViewById(R.id.header);
        // After recreation the header is moved back to the offset saved under
        // "header_translation_y"; on a first launch it keeps its layout position.
        if (savedInstanceState != null)
            mHeader.setTranslationY(savedInstanceState.getFloat("header_translation_y"));
        mNavigBar.setCustomTabView(R.layout.sliding_tab_view_funds, R.id.tab_textview);
        Logger.d(TAG, "INITVIEWS");
    }

    private void loadAssetClass() {

        // If the response, its dropdown record or its dropdown list is null, ResponseUtils is not
        // updated at all and keeps whatever asset classes it held before.
        if (retrieveFundAccountRespsonse != null
                && retrieveFundAccountRespsonse.getFundDropdownRec() != null
                && retrieveFundAccountRespsonse.getFundDropdownRec().getDropdownList()
                != null) {
            final List<AssetClass> assetClass = new ArrayList<>();
            final List<AssetClass> assetClassWealth =
                    retrieveFundAccountRespsonse.getFundDropdownRec().getDropdownList().getWealth() != null
                            ?
                            retrieveFundAccountRespsonse.getFundDropdownRec().getDropdownList().getWealth().getAssetClass() : null;
            final List<AssetClass> assetClassRetail =
                    retrieveFundAccountRespsonse.getFundDropdownRec().getDropdownList().getRetail() != null
                            ?
                            retrieveFundAccountRespsonse.getFundDropdownRec().getDropdownList().getRetail().getAssetClass() : null;
            // Wealth entries go in before retail ones: wealth [A, B] with retail [C] gives [A, B,
            // C]. If both are null or empty, an empty list is still stored.
            if (assetClassWealth != null && assetClassWealth.size() > 0) {
                assetClass.addAll(assetClassWealth);
            }
            if (assetClassRetail != null && assetClassRetail.size() > 0) {
                assetClass.addAll(assetClassRetail);
            }
            ResponseUtils.getInstance().setAssetClass(assetClass);
        }

    }

    @Override
    public void setupAdapter() {
        // On a repeat call the existing adapter is kept, and the loop below still adds a fragment
        // for every tab entry.
        if (mAdapter != null && viewPagerAdapter != null) {
            Logger.d(TAG, "setupAdaper Exists");
        } else {
            mAdapter = viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), mNumFragments);
            Logger.d(TAG, "setupAdaper New");
        }
        loadAssetClass();
        // Fragments are added in the response's tab order, so a pager position equals the index
        // into getFundTabList(). logAdobeAnalytics relies on that when it maps a position back to
        // a tab id.
        for (FundTabList fundTabList : retrieveFundAccountRespsonse.getFundTabList()) {
            final FundSearchListFragment fundSearchListFragment = FundSearchListFragment.newInstance(retrieveFundAccountRespsonse, fundTabList.getTabId(), tileId);
            viewPagerAdapter.addFrag(fundSearchListFragment, fundTabList.getTabTitle());
        }
        mViewPager.setAdapter(mAdapter);
        // With the limit at mNumFragments (2), both pages stay alive off-screen, so the
        // page-change listener can reach the second fragment directly.
        mViewPager.setOffscreenPageLimit(mNumFragments);
        mViewPager.setCurrentItem(tabIndex);
        // The listener is attached only after setCurrentItem, so the starting tab is logged by the
        // explicit call below rather than through onPageSelected.
        mNavigBar.setOnPageChangeListener(getViewPagerChangeListener());
        mNavigBar.setViewPager(mViewPager);
        logAdobeAnalytics(tabIndex);
    }

    @Override
    public void initValues() {
        final int navigTabHeight = getResources().getDimensionPixelSize(R.dimen.tab_height);
        mMinHeaderHeight = getResources().getDimensionPixelSize(R.dimen.min_header_height);
        mHeaderHeight = getResources().getDimensionPixelSize(R.dimen.header_height);
        // Worked example: a minimum header of 200 px and a tab height of 48 px give -152, which is
        // the translation value passed to the parallax base class.
        mMinHeaderTranslation = -mMinHeaderHeight + navigTabHeight;
        // Fixed at two, and this count sizes both the adapter and the off-screen limit, whatever
        // the number of tab entries in the response.
        mNumFragments = 2;
    }

    @Override
    public ParallaxViewPagerChangeListener getViewPagerChangeListener() {
        return new ParallaxViewPagerChangeListener(mViewPager, mAdapter, mHeader) {
            @Override
            public void onPageSelected(final int position) {
                // The base listener's page handling runs first, then analytics, then the selection
                // callback, and finally the reload below.
                super.onPageSelected(position);
                FundSearchListActivity.this.logAdobeAnalytics(position);
                FundSearchListActivity.this.selectedPagePosition(position);
                // the second tab reloads its funds on every page change
                if (FundSearchListActivity.this.viewPagerAdapter.getmFragmentList() != null && !FundSearchListActivity.this.viewPagerAdapter.getmFragmentList().isEmpty()) {
                    // Index 1 is fetched whenever the list is non-empty, so once any fragment is
                    // added there must be at least two.
                    final FundSearchListFragment fundSearchFragmentTab2 = (FundSearchListFragment) FundSearchListActivity.this.viewPagerAdapter.getmFragmentList().get(1);
                    fundSearchFragmentTab2.retrieveFunds();
                }
            }
        };
    }

    @Override
    public void scrollHeader(final int scrollPosition) {

    }

    private void logAdobeAnalytics(int position) {
        // Positions beyond the tab list are ignored, and a null entry returns early, so
        // adobePageName keeps its previous value in both cases.
        if (retrieveFundAccountRespsonse.getFundTabList().size() > position) {
            FundTabList tabList = retrieveFundAccountRespsonse.getFundTabList().get(position);
            if (tabList == null) {
                return;
            }
            adobePageName = FundsAnalyticsUtils.getPageNameForTileAndTab(this, tileId, tabList.getTabId());
            FundsAnalyticsUtils.logAdobeAnalyticsForTileAndTab(this, tileId, tabList.getTabId());
        }
    }

    @Override
    public void onToolBarLeftButtonClick() {
        super.onToolBarLeftButtonClick();
        logAdobeAnalyticsForBack(false);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        logAdobeAnalyticsForBack(true);
    }

    private void logAdobeAnalyticsForBack(boolean backPressed) {
        if (!backPressed) {
            // A toolbar caret tap is tracked as "btnClose" and the system back key as "btnBack",
            // both under the page name of the last logged tab.
            AnalyticsTracker.trackClick(adobePageName, "btnClose");
        } else {
            AnalyticsTracker.trackClick(adobePageName, "btnBack");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result goes to every pager fragment, not only the one that started the request, so
        // each fragment must ignore request codes that are not its own.
        final List<Fragment> fragmentList = viewPagerAdapter.getmFragmentList();
        for (Fragment fragment : fragmentList) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Fragments and titles sit in two parallel lists that addFrag keeps at matching indexes;
     * getItem and getPageTitle index them directly.
     */
    public static class ViewPagerAdapter extends ParallaxFragmentPagerAdapter {

        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager, int numFragments) {
            super(manager, numFragments);
        }

        @Override
        public Fragment getCurrentFragment(int position) {
            // Always returns null, whatever the position.
            return null;
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            return super.getItemPosition(object);
        }


        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }

        public void addFrag(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        public List<Fragment> getmFragmentList() {
            return mFragmentList;
        }
    }

    private void setUpDBSToolBar() {
        dbsToolBar = (DBSToolBar) findViewById(R.id.toolbar);
        // tileId must be non-null here; any value other than VALSAREN, including an empty string,
        // gets the default fund search title.
        final String title = tileId.equals(VALSAREN) ? getString(R.string.native_app_text_funds_fundSearchVALSAREN)
                : getString(R.string.native_app_text_funds_fundSearch);
        dbsToolBar.setup(title, DBSToolBar.NavigationType.LEFT_CARET, this);
    }

}
