/*
 * Shows ATMs and branches as map markers, with two tabs, a search list and a details screen.
 * setUpActivityUI binds views, wires the search bar and tabs, builds the list adapter and asks for
 * location permission. Once the map arrives in onMapReady it is styled and the presenter is asked
 * for data. Results come back through onAtmsLoaded, which sorts each entry by type into ATM or
 * branch marker maps and lists, rebuilds the adapter and redraws markers. isAtmTab picks which set
 * is drawn, listed and tracked. A marker tap or a search result opens BranchDetailsFragment, and
 * onBackPressed peels back one visible layer per press.
 */
package com.lorsatix.sg.syviro.ui.prelogin.atmsbranches.base;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorsatix.javaui.Search;
import com.lorsatix.javaui.prelogin.KeyboardEditText;
import com.lorsatix.sg.syviro.MBApplication;
import com.lorsatix.sg.syviro.models.prelogin.model.atm_branch.Atm;
import com.lorsatix.sg.syviro.ui.base.AppBaseActivity;
import com.lorsatix.sg.syviro.ui.common.interfaces.TransitionView;
import com.lorsatix.sg.syviro.ui.prelogin.atmsbranches.branch.branch_details.BranchDetailsFragment;
import com.lorsatix.sg.syviro.ui.prelogin.atmsbranches.search.BranchAdapter;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.tabs.TabLayout;

import analytics.AnalyticsTracker;
import atmbranch.AtmAndBranchPresenter;
import atmbranch.AtmAndBranchView;
import atmbranch.MapCallbacks;
import atmbranch.MarkerInfoWindowAdapter;
import logging.Logger;
import resources.DrawableIds;
import resources.LayoutIds;
import resources.RawIds;
import resources.StringRes;
import resources.ViewIds;
import app.support.FeatureFlags2;
import app.throttle.ThrottledClickListener;
import app.syviro.util.SyviroUtils;
import app.syviro.util.FusedLocationProvider;
import app.syviro.util.LocationProvider;
import app.syviro.util.MapUtils;
import app.syviro.util.Permissions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AtmAndBranchActivity extends AppBaseActivity<AtmAndBranchPresenter> implements AtmAndBranchView, TabLayout.OnTabSelectedListener,
    OnMapReadyCallback, GoogleMap.OnMarkerClickListener, MapCallbacks, FusedLocationProvider.LocationListener, KeyboardEditText.KeyboardListener,
    BranchDetailsFragment.DetailsListener {
  /**
   * Null until onMapReady. Most callers check it, but moveCameraTo and addMarkersToMap do not, so
   * they run only through paths that have checked it, such as refreshMarkers.
   */
  public GoogleMap googleMap;
  
  @BindView(ViewIds.ll_layout)
  LinearLayout mLinearLayout;
  
  @BindView(ViewIds.recylerview)
  RecyclerView mRecyclerView;
  
  @BindView(ViewIds.root_layout)
  RelativeLayout mRootLayoutRl;
  
  @BindView(ViewIds.search_bar)
  Search mSearch;
  
  @BindView(ViewIds.tabs)
  TabLayout mTabLayout;
  
  /**
   * Rebuilt by setupBranchAdapter over the current tab's list. The search TextWatcher filters it
   * as the user types.
   */
  public BranchAdapter branchAdapter;
  
  // Set when the branch details were opened from the search results list
  public boolean openedFromSearch;
  
  /**
   * True while the details fragment is on screen. onSearchFiltered then leaves the tabs alone, and
   * onBackPressed resets it when it pops the fragment.
   */
  public boolean isDetailsShown;
  
  /**
   * setUpActivityUI calls setListener on it without a null check, so it must be set before then.
   * Every other use checks it for null first.
   */
  public LocationProvider locationProvider;
  
  /**
   * Keys are marker options, values the entries for the ATM and CDM types. addMarkersToMap tags
   * each Marker with the value so onMarkerClick can read the entry back.
   */
  public Map<MarkerOptions, Atm> atmMarkers = new HashMap<>();
  
  /**
   * Holds the POSB, TR, DBS and RE entries that addMarkerForType accepts, keyed the same way as
   * atmMarkers.
   */
  public Map<MarkerOptions, Atm> branchMarkers = new HashMap<>();
  
  /**
   * Holds the same entries as atmMarkers in load order. Its first element is the camera target,
   * and it is the adapter data on the ATM tab.
   */
  public List<Atm> atmList = new ArrayList<>();
  
  public List<Atm> branchList = new ArrayList<>();
  
  /**
   * setupTabs sets this to true, and onTabSelected recomputes it as "selected position is 0".
   */
  public boolean isAtmTab = false;
  
  /**
   * True while the search result list is visible. onBackPressed uses it to choose what a back
   * press undoes.
   */
  public boolean isSearchResultsShown = false;
  
  /**
   * Only onActivityResume reads it, to suppress the overview event. Other tracking calls ignore
   * it.
   */
  public boolean skipOverviewTracking = false;
  
  /**
   * elapsedRealtime value of the last openBranchDetails call that went through. Starting at 0 lets
   * the first tap pass.
   */
  public long lastClickTime = 0L;
  
  /**
   * Sends one page event whose name and subcategories follow isAtmTab. For example, on the ATM tab
   * the page name is "pre:atm:overview" and both subcategories are "atm".
   */
  private void trackOverviewPage() {
    (new AnalyticsTracker.TrackerBuilder()).put("app.page.category.pageType", "section home")
      .put("app.page.pageInfo.pageName", this.isAtmTab ? "pre:atm:overview" : "pre:branch:overview")
      .put("app.page.category.pageTitle", "overview")
      .put("app.page.category.subCategory1", this.isAtmTab ? "atm" : "branch")
      .put("app.page.category.subCategory2", this.isAtmTab ? "atm" : "branch")
      .build()
      .trackWithFlag(true);
  }
  
  /**
   * Static accessor that the anonymous TextWatcher below uses to reach the adapter.
   */
  public static BranchAdapter getBranchAdapter(AtmAndBranchActivity activity) {
    return activity.branchAdapter;
  }
  
  public static void setTabsVisibleFor(AtmAndBranchActivity activity, boolean visible) {
    activity.setTabsVisible(visible);
  }
  
  public final void startLocationUpdates() {
    this.locationProvider.startUpdates();
  }
  
  /**
   * Must run after ButterKnife.bind, because every line dereferences mSearch. The close and cancel
   * clicks and the IME action go through ThrottledClickListener.
   */
  public final void setupSearchBar() {
    this.mSearch.getKeyboardEditText().setHint(getString(StringRes.searc_atm));
    this.mSearch.getCloseIv().setOnClickListener(new ThrottledClickListener(view -> onCloseClicked(view)));
    this.mSearch.getKeyboardEditText().setOnFocusChangeListener((view, hasFocus) -> onSearchFocusChanged(view, hasFocus));
    this.mSearch.getKeyboardEditText().setOnTouchListener((view, event) -> onSearchTouched(view, event));
    this.mSearch.getCancelTv().setOnClickListener(new ThrottledClickListener(view -> onCancelClicked(view)));
    this.mSearch.getKeyboardEditText().setOnKeyboardListener(this);
    this.mSearch.getKeyboardEditText().addTextChangedListener(new TextWatcher() {
          @Override
          public void afterTextChanged(Editable editable) {
            Logger.debug("afterTextChnaged" + editable);
          }
          
          @Override
          public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            Logger.debug("beforeTextChanged" + text);
          }
          
          @Override
          public void onTextChanged(CharSequence text, int start, int before, int count) {
            // Reads the field's whole text rather than the callback arguments. The cancel control
            // shows only for non-empty text (8 is GONE, 0 is VISIBLE). Empty text brings the tabs
            // back and hides the result list instead of filtering.
            String searchText = AtmAndBranchActivity.this.mSearch.getKeyboardEditText().getText().toString();
            AtmAndBranchActivity.this.mSearch.getCancelTv().setVisibility(searchText.isEmpty() ? 8 : 0);
            if (searchText.length() > 0) {
              if (AtmAndBranchActivity.getBranchAdapter(AtmAndBranchActivity.this) != null)
                AtmAndBranchActivity.getBranchAdapter(AtmAndBranchActivity.this).getFilter().filter(searchText); 
            } else {
              AtmAndBranchActivity.setTabsVisibleFor(AtmAndBranchActivity.this, true);
              AtmAndBranchActivity.this.mLinearLayout.setVisibility(View.GONE);
            } 
          }
        });
    // 6 is EditorInfo.IME_ACTION_DONE, the action that onSearchEditorAction handles.
    this.mSearch.getKeyboardEditText().setImeActionLabel("Done", 6);
    this.mSearch.getKeyboardEditText().setOnEditorActionListener(new ThrottledClickListener((view, actionId, event) -> onSearchEditorAction(view, actionId, event)));
  }
  
  public final void onCloseClicked(View view) {
    onBackPressed();
  }
  
  /**
   * Gaining focus on an empty field clears any old results through clearBranchSearch. It also
   * swaps the close icon to the back arrow, and losing focus is left to onKeyboardFocusChanged.
   */
  public final void onSearchFocusChanged(View view, boolean hasFocus) {
    if (hasFocus) {
      if (this.mSearch.getKeyboardEditText().getText().toString().length() == 0)
        clearBranchSearch(); 
      setCloseIcon(false);
    } 
  }
  
  /**
   * Returns false so the touch is not consumed and the field still handles it normally.
   */
  public final boolean onSearchTouched(View view, MotionEvent event) {
    setCloseIcon(false);
    setSearchFocus(true);
    return false;
  }
  
  public final void onCancelClicked(View view) {
    this.mSearch.getKeyboardEditText().setText("");
    clearBranchSearch();
  }
  
  /**
   * Done drops focus and returns true to consume the action. Any other action returns false, so
   * default handling runs.
   */
  public final boolean onSearchEditorAction(TextView view, int actionId, KeyEvent event) {
    if (actionId == EditorInfo.IME_ACTION_DONE) {
      clearSearchFocus();
      return true;
    } 
    return false;
  }
  
  public final void hideTabs() {
    setTabsVisible(false);
  }
  
  public final void hideSearchBar() {
    this.mSearch.setVisibility(View.GONE);
  }
  
  public final void clearSearchFocus() {
    setSearchFocus(false);
  }
  
  /**
   * Turns on the my-location layer, then zooms to 16 on the provider's last fix. Without a fix the
   * camera stays where it is.
   */
  public final void moveCameraToMyLocation() {
    if (this.googleMap != null)
      this.googleMap.setMyLocationEnabled(true); 
    if (this.locationProvider != null && this.locationProvider.getLocation() != null) {
      LatLng latLng = new LatLng(this.locationProvider.getLocation().latitude, this.locationProvider.getLocation().longitude);
      if (this.googleMap != null)
        this.googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16.0F)); 
    } 
  }
  
  public final void showLocationDisabledDialog() {
    SyviroUtils.showLocationPermissionDialog(this, getString(StringRes.unable_to_find_the_nearest_n_atm_and_branches),
        getString(StringRes.please_allow_syviro_to_access_your_n_location),
        getString(StringRes.setting),
        getString(StringRes.close_small), new AppBaseActivity.OkCancelListener() {
          @Override
          public void onCancel() {
            Logger.debug("onNegBtnClickListener");
          }
          
          @Override
          public void onOk() {
            MapUtils.openLocationSettings(AtmAndBranchActivity.this);
          }
        });
  }
  
  /**
   * Detaches any old adapter first. The new one takes atmList or branchList depending on isAtmTab,
   * and the view may still be null here, so it is checked.
   */
  public final void setupBranchAdapter() {
    if (this.branchAdapter != null) {
      this.mRecyclerView.setAdapter(null);
    }
    this.branchAdapter = new BranchAdapter(this, this.isAtmTab ? this.atmList : this.branchList);
    if (this.mRecyclerView != null) {
      this.mRecyclerView.setAdapter(this.branchAdapter);
    }
  }
  
  /**
   * Tab 0 is ATM and tab 1 is Branches. The listener is registered after the tabs are added, so
   * isAtmTab is set by hand to match the first tab.
   */
  public final void setupTabs() {
    this.isAtmTab = true;
    this.mTabLayout.setTabRippleColor(null);
    this.mTabLayout.addTab(this.mTabLayout.newTab().setText("ATM"));
    this.mTabLayout.addTab(this.mTabLayout.newTab().setText("Branches"));
    this.mTabLayout.setOnTabSelectedListener(this);
  }
  
  /**
   * Animates to the first entry of the current tab's list. Nothing happens when that list is null
   * or empty.
   */
  public final void moveCameraToFirstMarker() {
    if (this.isAtmTab) {
      if (this.atmList != null && !this.atmList.isEmpty()) {
        moveCameraTo(this.atmList.get(0));
      }
    } else if (this.branchList != null && !this.branchList.isEmpty()) {
      moveCameraTo(this.branchList.get(0));
    } 
  }
  
  /**
   * Does nothing until an adapter exists. Otherwise it restores the tabs, hides the result list
   * and empties the adapter's filtered entries.
   */
  private void clearBranchSearch() {
    if (this.branchAdapter != null) {
      setTabsVisible(true);
      this.mLinearLayout.setVisibility(View.GONE); 
      this.branchAdapter.clearBranches();
    } 
  }
  
  private void exitToLogin() {
    FeatureFlags2.redirectToLogin(this, this.preferenceInterface);
    finish();
  }
  
  /**
   * clear() removes every marker, so only the current tab's set is re-added. The camera then moves
   * to that tab's first entry.
   */
  public final void refreshMarkers() {
    Logger.debug("updateMarkers");
    if (this.googleMap != null) {
      this.googleMap.clear();
      if (this.isAtmTab) {
        if (this.atmMarkers != null)
          addMarkersToMap(this.atmMarkers);
      }
      else if (this.branchMarkers != null) {
        addMarkersToMap(this.branchMarkers);
      } 
      moveCameraToFirstMarker();
    } 
  }
  
  /**
   * Shared by marker taps and search results. A second call within 1000 ms is dropped: with the
   * last call at 5000 ms, a call at 5600 ms gives 600 < 1000 and returns. onBackPressed undoes
   * this by popping the fragment back stack. The search bar is hidden 100 ms after the fragment is
   * placed.
   */
  public final void openBranchDetails(Atm atm, boolean fromSearch) {
    // Ignore a second tap within one second
    if (SystemClock.elapsedRealtime() - this.lastClickTime < 1000L) {
      Logger.info("same button double tap happened::");
      return;
    } 
    this.lastClickTime = SystemClock.elapsedRealtime();
    SyviroUtils.setEditTextFocusable(this, this.mSearch.getKeyboardEditText(), false);
    this.isDetailsShown = true;
    // The fragment receives the marker map of the current tab, not both.
    BranchDetailsFragment branchDetailsFragment = BranchDetailsFragment.newInstance(atm, fromSearch, this.isAtmTab, this.isAtmTab ? this.atmMarkers : this.branchMarkers);
    replaceFragment(ViewIds.conatiner, branchDetailsFragment, getSupportFragmentManager(), true);
    new Handler().postDelayed(() -> hideSearchBar(), 100L);
  }
  
  /**
   * Only asks when permission is missing. The answer arrives in onRequestPermissionsResult.
   */
  public final void checkLocationPermission() {
    // 102 is the location permission request code
    if (!Permissions.hasPermissions(this, Permissions.getLocationPermissions())) {
      Permissions.requestPermissions(this, Permissions.getLocationPermissions(), 102);
    }
  }
  
  public final void animateCamera(LatLng latLng) {
    if (this.googleMap != null) {
      this.googleMap
        .animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16.0F));
    }
  }
  
  /**
   * Called when a search result is picked. openedFromSearch makes the next back press return to
   * the result list. The tabs are hidden after 100 ms.
   */
  @Override
  public void onBranchSelected(Atm atm) {
    this.isDetailsShown = true;
    this.openedFromSearch = true;
    openBranchDetails(atm, true);
    this.isSearchResultsShown = false;
    this.mLinearLayout.setVisibility(View.GONE);
    SyviroUtils.setEditTextFocusable(this, this.mSearch.getKeyboardEditText(), false);
    setCloseIcon(false);
    
    (new Handler()).postDelayed(() -> hideTabs(), 100L);
  }
  
  /**
   * Sets only the position. Callers add the icon before storing the options.
   */
  public final MarkerOptions createMarkerOptions(Atm atm) {
    LatLng latLng = new LatLng(atm.getLatitude(), atm.getLongitude());
    MarkerOptions markerOptions = new MarkerOptions();
    markerOptions.position(latLng);
    return markerOptions;
  }
  
  /**
   * Uses the same zoom level, 16, as the other camera moves.
   */
  public final void moveCameraTo(Atm atm) {
    LatLng latLng = new LatLng(atm.getLatitude(), atm.getLongitude());
    this.googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16.0F));
  }
  
  public final void setTabsVisible(boolean visible) {
    if (visible) {
      this.mTabLayout.setVisibility(View.VISIBLE);
    } else {
      this.mTabLayout.setVisibility(View.GONE);
    } 
  }
  
  /**
   * Iterates the map's keys, so markers are added in no fixed order. Each Marker's tag is the
   * entry that onMarkerClick casts back to Atm.
   */
  public final void addMarkersToMap(Map<MarkerOptions, Atm> markers) {
    for (MarkerOptions markerOptions : markers.keySet()) {
      Marker marker = this.googleMap.addMarker(markerOptions);
      marker.setTag(markers.get(markerOptions));
      if (!this.isAtmTab) {
        marker.hideInfoWindow();
      }
    } 
  }
  
  /**
   * Splits loaded entries by type. "ATM" and "CDM" match case-insensitively and go to the ATM set;
   * null entries or types are skipped, and other types go to addMarkerForType. For example, the
   * types atm, CDM, POSB and null give two ATM entries, one branch entry and one skip. An
   * exception is logged and stops the loop.
   */
  public final void addMarkers(List<Atm> atms) {
    try {
      // When both lists already hold entries the call adds nothing, so later loads from tab
      // switches leave the maps and lists as they are.
      if (this.atmList != null && this.branchList != null && !this.atmList.isEmpty() && !this.branchList.isEmpty())
        return; 
      for (int index = 0; index < atms.size(); index++) {
        Atm atm = atms.get(index);
        if (atm == null || atm.getType() == null)
          continue;
        if (atm.getType().equalsIgnoreCase("ATM") || atm.getType().equalsIgnoreCase("CDM")) {
          int icon = atm.getType().equalsIgnoreCase("ATM") ? DrawableIds.ic_marker_atm : DrawableIds.ic_marker_cdm;
          MarkerOptions markerOptions = createMarkerOptions(atm);
          markerOptions.icon(BitmapDescriptorFactory.fromResource(icon));
          
          this.atmMarkers.put(markerOptions, atm);
          this.atmList.add(atm);
        } else {
          addMarkerForType(atm);
        } 
      }
    } catch (Exception exception) {
      Logger.debug(exception.getMessage());
    }
  }
  
  /**
   * Unlike addMarkers, the switch matches the exact, case-sensitive type string. "DBS" and "RE"
   * share one icon, unknown types are only logged, and exceptions are dropped silently.
   */
  public final void addMarkerForType(Atm atm) {
    int icon;
    MarkerOptions markerOptions;
    try {
      switch (atm.getType()) {
        case "POSB":
          icon = DrawableIds.ic_marker_posb;
          markerOptions = createMarkerOptions(atm);
          markerOptions.icon(BitmapDescriptorFactory.fromResource(icon));
          
          this.branchMarkers.put(markerOptions, atm);
          this.branchList.add(atm);
          break;
        case "TR":
          icon = DrawableIds.ic_marker_tr;
          markerOptions = createMarkerOptions(atm);
          markerOptions.icon(BitmapDescriptorFactory.fromResource(icon));
          
          this.branchMarkers.put(markerOptions, atm);
          this.branchList.add(atm);
          break;
        case "DBS":
        case "RE":
          icon = DrawableIds.ic_marker_dbs;
          markerOptions = createMarkerOptions(atm);
          markerOptions.icon(BitmapDescriptorFactory.fromResource(icon));
          
          this.branchMarkers.put(markerOptions, atm);
          this.branchList.add(atm);
          break;
        default:
          Logger.debug("default");
      }
    } catch (Exception exception) {}
  }
  
  /**
   * Checks run in order: permission, then that location is enabled, then the launch. Each failing
   * check returns after asking for permission or showing the settings dialog.
   */
  @Override
  public void openDirections(double latitude, double longitude) {
    if (!Permissions.hasPermissions(this, Permissions.getLocationPermissions())) {
      Permissions.requestPermissions(this, Permissions.getLocationPermissions(), 102);
      return;
    } 
    if (this.locationProvider == null || !this.locationProvider.isLocationEnabled()) {
      showLocationDisabledDialog();
      return;
    } 
    
    try {
      LatLng latLng = this.locationProvider.getLocation();
      String startLatitude = null, startLongitude = null;
      if (latLng != null) {
        startLatitude = String.valueOf(latLng.latitude);
        startLongitude = String.valueOf(latLng.longitude);
      } 
      // The start point is the provider's last fix and the destination is the given coordinates.
      // setClassName sends the intent straight to the maps app's activity, so a missing app ends
      // in the catch block.
      Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://maps.google.com/maps?   saddr=" + startLatitude + "," + startLongitude + "&daddr=" + latitude + "," + longitude));
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      intent.addCategory("android.intent.category.LAUNCHER");
      intent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
      startActivity(intent);
    } catch (Exception exception) {
      Logger.debug("Exception e");
    } 
  }
  
  /**
   * The order matters: entries are sorted into lists first, the adapter is then built over them,
   * and markers are drawn last. refreshMarkers failures are only logged.
   */
  @Override
  public void onAtmsLoaded(List<Atm> atms) {
    addMarkers(atms);
    setupBranchAdapter();
    try {
      refreshMarkers();
    } catch (Exception exception) {
      Logger.debug(exception.getMessage());
    } 
  }
  
  /**
   * An empty filter result hides the list and, unless details are shown, brings the tabs back.
   * Results showing hide the tabs.
   */
  @Override
  public void onSearchFiltered(boolean isEmpty) {
    this.mLinearLayout.setVisibility(isEmpty ? 8 : 0);
    this.isSearchResultsShown = !isEmpty;
    if (!this.isDetailsShown) {
      setTabsVisible(isEmpty);
    }
  }
  
  @Override
  public void setSkipOverviewTracking(boolean skipOverviewTracking) {
    this.skipOverviewTracking = skipOverviewTracking;
  }
  
  @Override
  public TransitionView.Transition getViewTransition() {
    return TransitionView.Transition.VERTICAL;
  }
  
  @Override
  public int layoutId() {
    return LayoutIds.activity_atm_and_branch;
  }
  
  /**
   * The cursor follows focus. On losing focus, an empty field shows the cross, while text keeps
   * the back arrow.
   */
  @Override
  public void onKeyboardFocusChanged(KeyboardEditText editText, boolean hasFocus) {
    editText.setCursorVisible(hasFocus);
    String searchText = editText.getText().toString();
    if (!hasFocus) {
      setCloseIcon(searchText.isEmpty());
    }
  }
  
  /**
   * Stops location updates while paused. onActivityResume starts them again.
   */
  @Override
  public void onActivityPaused() {
    super.onActivityPaused();
    if (this.locationProvider != null)
      this.locationProvider.stopUpdates(); 
  }
  
  /**
   * When checkForHuaweiDevice() returns true, a stored "shouldCallBranchesTab" of "true" switches
   * to tab 1 once and is reset to "false". The overview event is then sent unless suppressed.
   */
  @Override
  public void onActivityResume() {
    super.onActivityResume();
    startLocationUpdates();
    if (checkForHuaweiDevice()) {
      if (MBApplication.getSettings().get("shouldCallBranchesTab").equals("true")) {
        this.mTabLayout.getTabAt(1).select();
        MBApplication.getSettings().put("shouldCallBranchesTab", "false");
      } 
      if (!this.skipOverviewTracking)
        trackOverviewPage(); 
    } 
  }
  
  /**
   * Each press undoes one layer and returns. The order is: pop the details, close the search
   * results, drop search focus, reveal hidden tabs, and only then leave. Leaving uses normal back
   * when started with isFrmPreLoginMore, and goes to login otherwise.
   */
  @Override
  public void onBackPressed() {
    try {
      if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
        getSupportFragmentManager().popBackStack();
        
        this.isDetailsShown = false;
        this.mSearch.setVisibility(View.VISIBLE);
        if (this.openedFromSearch) {
          setTabsVisible(false);
          this.mLinearLayout.setVisibility(View.VISIBLE);
          this.isSearchResultsShown = true;
          this.openedFromSearch = false;
        } else {
          trackOverviewPage();
          setTabsVisible(true);
        } 
        return;
      } 
      // 0 is View.VISIBLE, so the result list is showing.
      if (this.mLinearLayout.getVisibility() == 0) {
        this.mLinearLayout.setVisibility(View.GONE);
        setTabsVisible(true);
        this.mSearch.setVisibility(View.VISIBLE);
        setSearchFocus(false);
        this.mSearch.getKeyboardEditText().setText("");
        setCloseIcon(true);
        trackOverviewPage();
        return;
      } 
      if (this.mSearch.getKeyboardEditText().isFocused() && !this.isSearchResultsShown) {
        onKeyboardFocusChanged(this.mSearch.getKeyboardEditText(), false);
        setCloseIcon(true);
        setSearchFocus(false);
        return;
      } 
      // 8 is View.GONE.
      if (this.mTabLayout.getVisibility() == 8) {
        setTabsVisible(true);
        return;
      } 
      // 0 is MODE_PRIVATE, so this writes to the activity's own preferences.
      SharedPreferences.Editor editor = getPreferences(0).edit();
      editor.putString("btnParam", "btnClose");
      editor.apply();
      Intent intent = getIntent();
      if (intent != null) {
        if (intent.getBooleanExtra("isFrmPreLoginMore", false)) {
          super.onBackPressed();
        } else {
          exitToLogin();
        } 
      } else {
        exitToLogin();
      } 
    } catch (Exception exception) {
      Logger.debug(exception.getMessage());
    }
  }
  
  /**
   * For request code 1000 it restarts location updates and reruns the map setup, which also
   * fetches the data again.
   */
  @Override
  public void onDBSActivityResult(int requestCode, int resultCode, Intent data) {
    if (requestCode == 1000) {
      startLocationUpdates();
      onMapReady(this.googleMap);
    } 
  }
  
  /**
   * Each location update re-centres the camera at zoom 16.
   */
  @Override
  public void onLocationChanged(LatLng latLng) {
    animateCamera(latLng);
  }
  
  /**
   * The my-location layer is enabled only with permission, because the maps library throws without
   * it. Permission results and onDBSActivityResult rerun this method, and each run calls
   * fetchAtmsAndBranches again.
   */
  @Override
  public void onMapReady(GoogleMap map) {
    this.googleMap = map;
    if (Permissions.hasPermissions(this, Permissions.getLocationPermissions())) {
      this.googleMap.setMyLocationEnabled(true);
    }
    this.googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, RawIds.map_style));
    this.googleMap.setInfoWindowAdapter(new MarkerInfoWindowAdapter(this));
    this.googleMap.setOnMarkerClickListener(this);
    this.googleMap.getUiSettings().setMyLocationButtonEnabled(true);
    this.googleMap.getUiSettings().setZoomControlsEnabled(true);
    this.googleMap.getUiSettings().setCompassEnabled(false);
    this.googleMap.getUiSettings().setMapToolbarEnabled(false);
    this.googleMap.getUiSettings().setAllGesturesEnabled(true);
    this.googleMap.getUiSettings().setAllGesturesEnabled(true);
    this.googleMap.getUiSettings().setZoomGesturesEnabled(true);
    this.googleMap.getUiSettings().setScrollGesturesEnabled(true);
    
    this.presenter.fetchAtmsAndBranches();
  }
  
  /**
   * Returning true consumes the tap, so the map's default centring and info window do not run. The
   * ATM tab shows the info window built by MarkerInfoWindowAdapter, and the branch tab opens the
   * details.
   */
  @Override
  public boolean onMarkerClick(Marker marker) {
    this.openedFromSearch = false;
    
    Atm atm = (Atm)marker.getTag();
    
    if (!this.isAtmTab) {
      setTabsVisible(false);
      openBranchDetails(atm, false);
    } else {
      marker.showInfoWindow();
    } 
    return true;
  }
  
  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    if (102 == requestCode)
      try {
        // Both location permissions must be granted; an empty result array throws
        // and is only logged.
        if (grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
          if (this.locationProvider != null)
            this.locationProvider.startUpdates(); 
          if (this.googleMap != null) {
            onMapReady(this.googleMap);
          } 
        } else {
          showLocationDisabledDialog();
        }
      } catch (Exception exception) {
        Logger.debug(exception.getMessage());
      }
  }
  
  @Override
  public void onTabReselected(TabLayout.Tab tab) {
    Logger.debug("onTabReselected");
  }
  
  /**
   * Resets the search, recomputes isAtmTab and refetches data, which leads back to onAtmsLoaded
   * for the new tab. The my-location layer is turned off here, and moveCameraToMyLocation turns it
   * back on 300 ms later when permission is held.
   */
  @Override
  public void onTabSelected(TabLayout.Tab tab) {
    try {
      this.mSearch.getKeyboardEditText().setText("");
      SyviroUtils.setEditTextFocusable(this, this.mSearch.getKeyboardEditText(), false);
      SyviroUtils.setEditTextFocusNoKeyboard(this.mSearch.getKeyboardEditText(), false);
      setCloseIcon(true);
      this.isAtmTab = (this.mTabLayout.getSelectedTabPosition() == 0);
      
      trackOverviewPage();
      
      String hint = getString(this.isAtmTab ? StringRes.searc_atm : StringRes.search_branch);
      this.mSearch.getKeyboardEditText().setHint(hint);
      
      this.mLinearLayout.setBackgroundResource(android.R.color.transparent);
      if (Permissions.hasPermissions(this, Permissions.getLocationPermissions()) && 
        this.googleMap != null)
        this.googleMap.setMyLocationEnabled(false); 
      this.presenter.fetchAtmsAndBranches();
      
      if (Permissions.hasPermissions(this, Permissions.getLocationPermissions())) {
        (new Handler()).postDelayed(() -> moveCameraToMyLocation(), 300L);
      }
    } catch (Exception exception) {
      Logger.debug(exception.getMessage());
    }
  }
  
  @Override
  public void onTabUnselected(TabLayout.Tab tab) {
    Logger.debug("onTabUnselected");
  }
  
  /**
   * ButterKnife.bind must come first, because the following steps use the bound views.
   */
  @Override
  public void setUpActivityUI(@NonNull Intent intent, Bundle savedInstanceState) {
    Logger.debug("setUpActivityUI called");
    ButterKnife.bind(this);
    setupSearchBar();
    this.locationProvider.setListener(this);
    MapUtils.initMap(getSupportFragmentManager(), this);
    setupTabs();
    setupBranchAdapter();
    checkLocationPermission();
  }
  
  /**
   * Only the icon changes. onCloseClicked runs onBackPressed whichever icon is showing.
   */
  public final void setCloseIcon(boolean showCross) {
    this.mSearch.getCloseIv().setImageResource(showCross ? DrawableIds.ic_cross : DrawableIds.ic_icon_back);
  }
  
  /**
   * Guards against an unbound view. Focusing requests focus directly, while unfocusing goes
   * through SyviroUtils.
   */
  public final void setSearchFocus(boolean focused) {
    if (this.mSearch != null && this.mSearch.getKeyboardEditText() != null) {
      this.mSearch.getKeyboardEditText().setFocusableInTouchMode(focused);
      this.mSearch.getKeyboardEditText().setFocusable(focused);
      this.mSearch.getKeyboardEditText().setCursorVisible(focused);
      if (focused) {
        this.mSearch.getKeyboardEditText().requestFocus();
      } else {
        SyviroUtils.setEditTextFocusable(this, this.mSearch.getKeyboardEditText(), false);
      } 
    } 
  }
}
