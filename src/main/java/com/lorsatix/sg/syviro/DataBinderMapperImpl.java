/*
 * Maps this module's data binding layout ids and root-view tags to binding classes, and
 * binding-variable ids to their names. getDataBinder turns a layout resource id into a small
 * internal number through INTERNAL_LAYOUT_ID_LOOKUP, checks that the root view's tag equals the
 * one tag string recorded for that layout, and constructs the matching binding. getLayoutId goes
 * the other way, from a tag string to a layout id, through LayoutTagLookup, and
 * convertBrIdToString reads BrIdLookup. collectDependencies lists the base adapters mapper and the
 * other modules' mappers, which a caller can query for layout ids this class answers with null.
 * All lookup tables are static and are filled by static initializers when their class loads.
 */
package com.lorsatix.sg.syviro;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import res.LayoutIds;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.binding.AlertSingleBtnWithImageTextBinding;
import app.binding.ActivityBeBetterWebViewBindingImpl;
import app.binding.FragmentPayTransferReactBinding;
import app.binding.ActivityChatbotHolderBinding;
import app.binding.DowntimeMessageBindingImpl;
import app.binding.ScheduledContainerBindingImpl;
import app.binding.FingerprintSetupStartBindingImpl;
import app.binding.ActivityMnpMainBinding;
import app.binding.ActivityReactWebBaseViewBinding;
import app.binding.FragmentSrsErrorBinding;
import app.binding.ScanPayScannerBindingImpl;
import app.binding.ManageNotificationIntroDialogBindingImpl;
import app.binding.TopupMenuBindingImpl;
import app.binding.HomeReactBindingImpl;
import app.binding.IbBottomSheetBindingImpl;
import app.binding.SecurityCentreWebViewBindingImpl;
import app.binding.DemandDraftBinding;
import app.binding.NudgeBinding;
import app.binding.LauncherActivityBinding;
import app.binding.InsightScrollBinding;
import app.binding.ScheduledTabsBinding;
import app.binding.ForceLogoutBinding;
import app.binding.FragmentNavplannerReactBinding;
import app.binding.TripsNotificationSettingsBottomSheetBinding;
import app.binding.AlertDialogHsmPromptBinding;

/**
 * Holds no instance state: every method reads only the static tables below, so any number of
 * instances behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal layout numbers run from 1 to 40 and stay above zero, because zero is kept to mean
   * "not a layout of this module". Only the numbers put into INTERNAL_LAYOUT_ID_LOOKUP can ever
   * reach the switch in getDataBinder, and each number that is put there has its own case in that
   * switch.
   */
  private static final int LAYOUT_ACTIVITYBEBETTERINTRO = 1;

  private static final int LAYOUT_ACTIVITYBEBETTERWEBVIEW = 2;

  private static final int LAYOUT_ACTIVITYCHATBOTHOLDER = 3;

  private static final int LAYOUT_ACTIVITYDASHBOARDREACT = 4;

  private static final int LAYOUT_ACTIVITYFINGERPRINTSETUPSTART = 5;

  private static final int LAYOUT_ACTIVITYMNPMAIN = 6;

  private static final int LAYOUT_ACTIVITYREACTWEBBASEVIEW = 7;

  private static final int LAYOUT_ACTIVITYREFUNDACCOUNT = 8;

  private static final int LAYOUT_ACTIVITYSCANPAYSCANNER = 9;

  private static final int LAYOUT_ACTIVITYSECURITYCENTREWEBVIEW = 10;

  private static final int LAYOUT_ACTIVITYTRANSCATIONFILTERMAIN = 11;

  private static final int LAYOUT_ACTIVITYUPDATEPROMPT = 12;

  private static final int LAYOUT_ALERTDIALOGHSMPROMPT = 13;

  private static final int LAYOUT_ALERTSINGLEBTNWITHIMAGETEXT = 14;

  private static final int LAYOUT_BOTTOMSHEETRISKWARNING = 15;

  private static final int LAYOUT_DIALOGMALWAREDETECTEDVIRTUALTAP = 16;

  private static final int LAYOUT_DOWNTIMENOTICEPOPUP = 17;

  private static final int LAYOUT_FRAGTRANSFERSSCHEDULED = 18;

  private static final int LAYOUT_FRAGMENTAPPLICABLECARDS = 19;

  private static final int LAYOUT_FRAGMENTBEBETTERINTROPAGE = 20;

  private static final int LAYOUT_FRAGMENTFULLSCREENERROR = 21;

  private static final int LAYOUT_FRAGMENTHOMEMANAGENOTIFICATIONINTRODIALOG = 22;

  private static final int LAYOUT_FRAGMENTHOMEREACT = 23;

  private static final int LAYOUT_FRAGMENTIBCHEQUECODD = 24;

  private static final int LAYOUT_FRAGMENTINSIGHTMFE = 25;

  private static final int LAYOUT_FRAGMENTNAVPLANNERREACT = 26;

  private static final int LAYOUT_FRAGMENTONBOARDINGFACIALBIOMETRICINFO = 27;

  private static final int LAYOUT_FRAGMENTOPENSR = 28;

  private static final int LAYOUT_FRAGMENTPAYTRANSFERREACT = 29;

  private static final int LAYOUT_FRAGMENTREFSIGNATURELIST = 30;

  private static final int LAYOUT_FRAGMENTREVIEWACCOUNT = 31;

  private static final int LAYOUT_FRAGMENTSCANPAYSCANNING = 32;

  private static final int LAYOUT_FRAGMENTSRSCOMPLETION = 33;

  private static final int LAYOUT_FRAGMENTSRSERROR = 34;

  private static final int LAYOUT_FRAGMENTTOPUPMENU = 35;

  private static final int LAYOUT_IBBOTTOMSHEETINTROLAYOUT = 36;

  private static final int LAYOUT_SAILORNAVGAMENUDGELAYOUT = 37;

  private static final int LAYOUT_STANDINGACTIVITY = 38;

  private static final int LAYOUT_TRIPSNOTIFICATIONSETTINGSBOTTOMSHEET = 39;

  /**
   * Numbered 40, after the alphabetical run that ends at 39. It is also the one layout whose
   * binding class is outside app.binding.
   */
  private static final int LAYOUT_ACTIVITYESELECTIONFORMLANDING = 40;

  /**
   * Keyed by Android layout resource id, with the internal numbers above as values. The 39 is only
   * an initial capacity: the static block stores 26 pairs, and the array grows if more are added.
   * If two keys were the same resource id, the later put would replace the earlier one.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(39);

  static {
    // Adding a layout takes four matching edits: a constant, a put here, a case in getDataBinder
    // with the exact tag, and the same tag in LayoutTagLookup. Without the put, getDataBinder
    // returns null for that layout even if its case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_be_better_web_view, LAYOUT_ACTIVITYBEBETTERWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_chatbot_holder, LAYOUT_ACTIVITYCHATBOTHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_fingerprint_setup_start, LAYOUT_ACTIVITYFINGERPRINTSETUPSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_mnp_main, LAYOUT_ACTIVITYMNPMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_react_web_base_view, LAYOUT_ACTIVITYREACTWEBBASEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_scan_pay_scanner, LAYOUT_ACTIVITYSCANPAYSCANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_security_centre_web_view, LAYOUT_ACTIVITYSECURITYCENTREWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_transcation_filter_main, LAYOUT_ACTIVITYTRANSCATIONFILTERMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_update_prompt, LAYOUT_ACTIVITYUPDATEPROMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.alert_dialog_hsm_prompt, LAYOUT_ALERTDIALOGHSMPROMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.alert_single_btn_with_image_text, LAYOUT_ALERTSINGLEBTNWITHIMAGETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.downtime_notice_popup, LAYOUT_DOWNTIMENOTICEPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.frag_transfers_scheduled, LAYOUT_FRAGTRANSFERSSCHEDULED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_home_manage_notification_intro_dialog, LAYOUT_FRAGMENTHOMEMANAGENOTIFICATIONINTRODIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_home_react, LAYOUT_FRAGMENTHOMEREACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_ib_cheque_codd, LAYOUT_FRAGMENTIBCHEQUECODD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_insight_mfe, LAYOUT_FRAGMENTINSIGHTMFE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_navplanner_react, LAYOUT_FRAGMENTNAVPLANNERREACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_pay_transfer_react, LAYOUT_FRAGMENTPAYTRANSFERREACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_srs_error, LAYOUT_FRAGMENTSRSERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_topup_menu, LAYOUT_FRAGMENTTOPUPMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ib_bottom_sheet_intro_layout, LAYOUT_IBBOTTOMSHEETINTROLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.sailor_nav_game_nudge_layout, LAYOUT_SAILORNAVGAMENUDGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.standing_activity, LAYOUT_STANDINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.trips_notification_settings_bottom_sheet, LAYOUT_TRIPSNOTIFICATIONSETTINGSBOTTOMSHEET);
    // Unlike the other keys, this layout id is read from the module's own R class rather than from
    // LayoutIds. LayoutTagLookup takes the value from the same place, so the two tables agree on
    // it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsatix.sg.syviro.R.layout.activity_e_selection_form_landing, LAYOUT_ACTIVITYESELECTIONFORMLANDING);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // 48 is only a starting capacity; thirteen mappers are added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(48);
    // The shared base adapters mapper comes first. The rest follow in package order, and each is a
    // new instance on every call.
    // Only the modules whose mappers are in the app are listed: the others' layouts and bindings
    // are not in it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lorsatix.cards_seltedex.DataBinderMapperImpl());
    result.add(new com.lorsatix.daas.DataBinderMapperImpl());
    result.add(new com.lorsatix.eqtpExt.DataBinderMapperImpl());
    result.add(new com.lorsatix.estatementenrolment.DataBinderMapperImpl());
    result.add(new com.lorsatix.exchange_currency.DataBinderMapperImpl());
    result.add(new com.lorsatix.generalinsurance.DataBinderMapperImpl());
    result.add(new com.lorsatix.multiplier_bankearn.DataBinderMapperImpl());
    result.add(new com.lorsatix.paybills.DataBinderMapperImpl());
    result.add(new com.lorsatix.personeticmfe.DataBinderMapperImpl());
    result.add(new com.lorsatix.sailor.DataBinderMapperImpl());
    result.add(new com.lorsatix.update_particulars.DataBinderMapperImpl());
    result.add(new com.lorsatix.virtualbanking.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int id) {
    // SparseArray.get gives null for an id with no entry, so unknown ids map to null instead of
    // throwing. For example, 164 yields "viewModel", while 170 or -1 yields null.
    return BrIdLookup.idToName.get(id);
  }

  /**
   * Builds the binding for one inflated root view. A nonzero internal number means the layout
   * belongs to this module. The root view's tag must then equal that layout's recorded tag, or an
   * exception is thrown rather than binding a view inflated from some other layout or variant.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // For example, LayoutIds.fragment_home_react gives 23 and leads to HomeReactBindingImpl. A
    // layout id that was never put gives 0 and goes straight to the final null return.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // SparseIntArray.get returns 0 for an absent key, and no internal number is 0, so this test
    // separates this module's layouts from all others.
    if(internalId > 0) {
      // The tag is read only for this module's layouts, so views of other layouts can be untagged
      // here without error.
      Object tag = view.getTag();
      // A null tag fails before the switch, so every case below can assume the tag is non-null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares against one literal and then either returns or throws, so no case falls
      // through into the next.
      switch(internalId) {
        case  LAYOUT_ACTIVITYBEBETTERWEBVIEW: {
          // The literal sits on the left of equals, so a tag that is not a String compares false
          // and leads to the exception rather than a ClassCastException. These _0 strings are the
          // same keys that LayoutTagLookup maps back to layout ids.
          if ("layout/activity_be_better_web_view_0".equals(tag)) {
            return new ActivityBeBetterWebViewBindingImpl(component, view);
          }
          // The message includes the tag that was actually received, which shows which layout or
          // variant the view came from.
          throw new IllegalArgumentException("The tag for activity_be_better_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHATBOTHOLDER: {
          if ("layout/activity_chatbot_holder_0".equals(tag)) {
            return new ActivityChatbotHolderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chatbot_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFINGERPRINTSETUPSTART: {
          if ("layout/activity_fingerprint_setup_start_0".equals(tag)) {
            return new FingerprintSetupStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fingerprint_setup_start is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMNPMAIN: {
          if ("layout/activity_mnp_main_0".equals(tag)) {
            return new ActivityMnpMainBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mnp_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREACTWEBBASEVIEW: {
          if ("layout/activity_react_web_base_view_0".equals(tag)) {
            return new ActivityReactWebBaseViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_react_web_base_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCANPAYSCANNER: {
          if ("layout/activity_scan_pay_scanner_0".equals(tag)) {
            return new ScanPayScannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan_pay_scanner is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSECURITYCENTREWEBVIEW: {
          if ("layout/activity_security_centre_web_view_0".equals(tag)) {
            return new SecurityCentreWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_security_centre_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRANSCATIONFILTERMAIN: {
          if ("layout/activity_transcation_filter_main_0".equals(tag)) {
            // The case fixes which binding class is built, not any match of names:
            // activity_transcation_filter_main builds LauncherActivityBinding.
            return new LauncherActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_transcation_filter_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATEPROMPT: {
          // This is the only layout checked against a layout-v21 tag. A root view tagged
          // layout/activity_update_prompt_0 therefore throws, and only the layout-v21 form yields
          // ForceLogoutBinding.
          if ("layout-v21/activity_update_prompt_0".equals(tag)) {
            return new ForceLogoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_prompt is invalid. Received: " + tag);
        }
        case  LAYOUT_ALERTDIALOGHSMPROMPT: {
          if ("layout/alert_dialog_hsm_prompt_0".equals(tag)) {
            return new AlertDialogHsmPromptBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_dialog_hsm_prompt is invalid. Received: " + tag);
        }
        case  LAYOUT_ALERTSINGLEBTNWITHIMAGETEXT: {
          if ("layout/alert_single_btn_with_image_text_0".equals(tag)) {
            return new AlertSingleBtnWithImageTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_single_btn_with_image_text is invalid. Received: " + tag);
        }
        case  LAYOUT_DOWNTIMENOTICEPOPUP: {
          if ("layout/downtime_notice_popup_0".equals(tag)) {
            return new DowntimeMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for downtime_notice_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGTRANSFERSSCHEDULED: {
          if ("layout/frag_transfers_scheduled_0".equals(tag)) {
            return new ScheduledContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_transfers_scheduled is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEMANAGENOTIFICATIONINTRODIALOG: {
          if ("layout/fragment_home_manage_notification_intro_dialog_0".equals(tag)) {
            return new ManageNotificationIntroDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_manage_notification_intro_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEREACT: {
          if ("layout/fragment_home_react_0".equals(tag)) {
            return new HomeReactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_react is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIBCHEQUECODD: {
          if ("layout/fragment_ib_cheque_codd_0".equals(tag)) {
            return new DemandDraftBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ib_cheque_codd is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINSIGHTMFE: {
          if ("layout/fragment_insight_mfe_0".equals(tag)) {
            return new InsightScrollBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_insight_mfe is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNAVPLANNERREACT: {
          if ("layout/fragment_navplanner_react_0".equals(tag)) {
            return new FragmentNavplannerReactBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_navplanner_react is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYTRANSFERREACT: {
          if ("layout/fragment_pay_transfer_react_0".equals(tag)) {
            return new FragmentPayTransferReactBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pay_transfer_react is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSRSERROR: {
          if ("layout/fragment_srs_error_0".equals(tag)) {
            return new FragmentSrsErrorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_srs_error is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOPUPMENU: {
          if ("layout/fragment_topup_menu_0".equals(tag)) {
            return new TopupMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_topup_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_IBBOTTOMSHEETINTROLAYOUT: {
          if ("layout/ib_bottom_sheet_intro_layout_0".equals(tag)) {
            return new IbBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ib_bottom_sheet_intro_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SAILORNAVGAMENUDGELAYOUT: {
          if ("layout/sailor_nav_game_nudge_layout_0".equals(tag)) {
            return new NudgeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sailor_nav_game_nudge_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_STANDINGACTIVITY: {
          if ("layout/standing_activity_0".equals(tag)) {
            return new ScheduledTabsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for standing_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_TRIPSNOTIFICATIONSETTINGSBOTTOMSHEET: {
          if ("layout/trips_notification_settings_bottom_sheet_0".equals(tag)) {
            return new TripsNotificationSettingsBottomSheetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for trips_notification_settings_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYESELECTIONFORMLANDING: {
          if ("layout/activity_e_selection_form_landing_0".equals(tag)) {
            // The binding class is written with its package because it lives in databinding, not
            // in app.binding where the imported bindings come from.
            return new databinding.ActivityEselectionFormLandingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_e_selection_form_landing is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP. Null tells the caller this
    // mapper has no binding for that id, so the layout is left to other mappers, such as those
    // returned by collectDependencies.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag to a layout resource id, with 0 standing for "no such
   * tag".
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get(null) would also return null here and end in 0, so this check only returns
    // early.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagLookup.tagToLayoutId.get(tag);
    // The Integer is unboxed only after the null test, because unboxing null would throw a
    // NullPointerException. For example, "layout/fragment_topup_menu_0" gives
    // LayoutIds.fragment_topup_menu, while the same name ending in _1 gives 0, since only _0 tags
    // are stored.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Overload for a layout handed over as several root views rather than one.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // An absent or empty array returns null before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // Only the first view's tag is checked, and only for this module's layouts. A null tag there
      // throws, just as in the single-view overload.
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so this overload builds no binding for any layout
    // id and always returns null.
    return null;
  }

  /**
   * Tag-to-layout-id table used by getLayoutId. Its keys must match the tag literals in
   * getDataBinder character for character, including the layout-v21 prefix of
   * activity_update_prompt.
   */
  public static class LayoutTagLookup {
    /**
     * The 39 is a sizing hint only; 26 tags are stored, one for each layout in
     * INTERNAL_LAYOUT_ID_LOOKUP.
     */
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(39);

    static {
      tagToLayoutId.put("layout/activity_be_better_web_view_0", LayoutIds.activity_be_better_web_view);
      tagToLayoutId.put("layout/activity_chatbot_holder_0", LayoutIds.activity_chatbot_holder);
      tagToLayoutId.put("layout/activity_fingerprint_setup_start_0", LayoutIds.activity_fingerprint_setup_start);
      tagToLayoutId.put("layout/activity_mnp_main_0", LayoutIds.activity_mnp_main);
      tagToLayoutId.put("layout/activity_react_web_base_view_0", LayoutIds.activity_react_web_base_view);
      tagToLayoutId.put("layout/activity_scan_pay_scanner_0", LayoutIds.activity_scan_pay_scanner);
      tagToLayoutId.put("layout/activity_security_centre_web_view_0", LayoutIds.activity_security_centre_web_view);
      tagToLayoutId.put("layout/activity_transcation_filter_main_0", LayoutIds.activity_transcation_filter_main);
      // Stored only under the layout-v21 key, so getLayoutId returns 0 for the layout/ form of
      // this tag.
      tagToLayoutId.put("layout-v21/activity_update_prompt_0", LayoutIds.activity_update_prompt);
      tagToLayoutId.put("layout/alert_dialog_hsm_prompt_0", LayoutIds.alert_dialog_hsm_prompt);
      tagToLayoutId.put("layout/alert_single_btn_with_image_text_0", LayoutIds.alert_single_btn_with_image_text);
      tagToLayoutId.put("layout/downtime_notice_popup_0", LayoutIds.downtime_notice_popup);
      tagToLayoutId.put("layout/frag_transfers_scheduled_0", LayoutIds.frag_transfers_scheduled);
      tagToLayoutId.put("layout/fragment_home_manage_notification_intro_dialog_0", LayoutIds.fragment_home_manage_notification_intro_dialog);
      tagToLayoutId.put("layout/fragment_home_react_0", LayoutIds.fragment_home_react);
      tagToLayoutId.put("layout/fragment_ib_cheque_codd_0", LayoutIds.fragment_ib_cheque_codd);
      tagToLayoutId.put("layout/fragment_insight_mfe_0", LayoutIds.fragment_insight_mfe);
      tagToLayoutId.put("layout/fragment_navplanner_react_0", LayoutIds.fragment_navplanner_react);
      tagToLayoutId.put("layout/fragment_pay_transfer_react_0", LayoutIds.fragment_pay_transfer_react);
      tagToLayoutId.put("layout/fragment_srs_error_0", LayoutIds.fragment_srs_error);
      tagToLayoutId.put("layout/fragment_topup_menu_0", LayoutIds.fragment_topup_menu);
      tagToLayoutId.put("layout/ib_bottom_sheet_intro_layout_0", LayoutIds.ib_bottom_sheet_intro_layout);
      tagToLayoutId.put("layout/sailor_nav_game_nudge_layout_0", LayoutIds.sailor_nav_game_nudge_layout);
      tagToLayoutId.put("layout/standing_activity_0", LayoutIds.standing_activity);
      tagToLayoutId.put("layout/trips_notification_settings_bottom_sheet_0", LayoutIds.trips_notification_settings_bottom_sheet);
      // The value comes from the module's R class, matching this layout's key in
      // INTERNAL_LAYOUT_ID_LOOKUP.
      tagToLayoutId.put("layout/activity_e_selection_form_landing_0", com.lorsatix.sg.syviro.R.layout.activity_e_selection_form_landing);
    }
  }
  /**
   * Binding-variable id to name table read by convertBrIdToString. The ids run from 0 to 169 with
   * no gaps.
   */
  public static class BrIdLookup {
    /**
     * The 170 capacity is exactly the number of entries, one for each id from 0 to 169.
     */
    public static final SparseArray<String> idToName = new SparseArray<String>(170);

    static {
      // The puts are out of key order here, with 1 before 0, but SparseArray keeps its keys
      // sorted, so the order of puts does not change lookups.
      idToName.put(1, "UICardControl");
      // Id 0 is _all, which data binding uses to mean that every property of an observable
      // changed.
      idToName.put(0, "_all");
      idToName.put(2, "account");
      idToName.put(3, "accountbenefits");
      idToName.put(4, "accounts");
      idToName.put(5, "achieveByCommonError");
      idToName.put(6, "action");
      idToName.put(7, "adapterPosition");
      idToName.put(8, "addDependantViewModel");
      idToName.put(9, "ageError");
      idToName.put(10, "anticipatedAccountActivity");
      idToName.put(11, "apiMarketLoanViewModel");
      idToName.put(12, "applyingForListItem");
      idToName.put(13, "assetsviewmodel");
      idToName.put(14, "avgMonthlySavingFragment");
      idToName.put(15, "budgetInMindError");
      idToName.put(16, "byCashError");
      idToName.put(17, "byCpfError");
      idToName.put(18, "capsLockStatus");
      idToName.put(19, "carckrQuestionnaireViewModel");
      idToName.put(20, "cardControl");
      idToName.put(21, "cardFilter");
      idToName.put(22, "cardNameTextWatcher");
      idToName.put(23, "catError");
      idToName.put(24, "category");
      idToName.put(25, "categoryFragment");
      idToName.put(26, "categoryviewmodel");
      idToName.put(27, "checkedPosition");
      idToName.put(28, "compressHeight");
      idToName.put(29, "confirmPin");
      idToName.put(30, "confirmPinTextWatcher");
      idToName.put(31, "costError");
      idToName.put(32, "ctaEnabled");
      idToName.put(33, "currencyEdit");
      idToName.put(34, "currencyError");
      idToName.put(35, "custAddress");
      idToName.put(36, "daEntryPointViewModel");
      idToName.put(37, "dbsnondbsaccountmodel");
      idToName.put(38, "debitCard");
      idToName.put(39, "dependantVM");
      idToName.put(40, "descriptionError");
      idToName.put(41, "displayText");
      idToName.put(42, "downpayCashError");
      idToName.put(43, "downpayCpfError");
      idToName.put(44, "downpayError");
      idToName.put(45, "eligibleTransaction");
      idToName.put(46, "errorItemModel");
      idToName.put(47, "errorText");
      idToName.put(48, "expensesEdit");
      idToName.put(49, "expensesError");
      idToName.put(50, "externalAccountsViewModel");
      idToName.put(51, "filterandsortviewmodel");
      idToName.put(52, "goalPlannerResponse");
      idToName.put(53, "goalViewModel");
      idToName.put(54, "header");
      idToName.put(55, "hideIcon");
      idToName.put(56, "hideTag");
      idToName.put(57, "inputEnabled");
      idToName.put(58, "inputViewModel");
      idToName.put(59, "instalmentPeriodItem");
      idToName.put(60, "investmentPrefViewmodel");
      idToName.put(61, "investmentViewModel");
      idToName.put(62, "isDBSShown");
      idToName.put(63, "isDefaultValue");
      idToName.put(64, "isFPDSShown");
      idToName.put(65, "isGoalOffTrack");
      idToName.put(66, "isLastItem");
      idToName.put(67, "isNonDBSShown");
      idToName.put(68, "isShowMoreDisplayed");
      idToName.put(69, "isShownAmount");
      idToName.put(70, "item");
      idToName.put(71, "keyAction");
      idToName.put(72, "kidCurrentAgeError");
      idToName.put(73, "leftIcon");
      idToName.put(74, "length");
      idToName.put(75, "leveltwosetbudgetviewmodel");
      idToName.put(76, "listener");
      idToName.put(77, "liveTillAgeEdit");
      idToName.put(78, "liveTillAgeError");
      idToName.put(79, "loading");
      idToName.put(80, "loanEndDateVal");
      idToName.put(81, "loanStartDateError");
      idToName.put(82, "mfePolicyDetails");
      idToName.put(83, "mimoAddTransactionViewModel");
      idToName.put(84, "mimoGraphFragment");
      idToName.put(85, "mimoaddtransactionviewmodel");
      idToName.put(86, "mimocategorydetailleveltwomodel");
      idToName.put(87, "mimooverviewmodel");
      idToName.put(88, "mimorecurrinftransaction");
      idToName.put(89, "mimoviewalltransactionsviewmodel");
      idToName.put(90, "model");
      idToName.put(91, "monthlyCashError");
      idToName.put(92, "monthlyCpfError");
      idToName.put(93, "monthlyIncomeError");
      idToName.put(94, "monthlyInstalmentError");
      idToName.put(95, "monthlyTotalError");
      idToName.put(96, "nameError");
      idToName.put(97, "onBoardingViewModel");
      idToName.put(98, "outStandingError");
      idToName.put(99, "partnerAgeError");
      idToName.put(100, "partnerCitizenshipError");
      idToName.put(101, "partnerIncomeError");
      idToName.put(102, "partnerLoanError");
      idToName.put(103, "payBillsCompletionViewModel");
      idToName.put(104, "payBillsReviewModel");
      idToName.put(105, "payment");
      idToName.put(106, "pbViewModel");
      idToName.put(107, "personalDetails");
      idToName.put(108, "pin");
      idToName.put(109, "pinTextWatcher");
      idToName.put(110, "placementModel");
      idToName.put(111, "planSettingItem");
      idToName.put(112, "planSettingsHLIData");
      idToName.put(113, "planSettingsIncomeExpenseViewModel");
      idToName.put(114, "planSettingsLEData");
      idToName.put(115, "planSettingsProjectionRatesViewModel");
      idToName.put(116, "planSettingsViewModel");
      idToName.put(117, "planViewModel");
      idToName.put(118, "planningTypeError");
      idToName.put(119, "pnViewModel");
      idToName.put(120, "projectionRatesAssetCashFLowViewModel");
      idToName.put(121, "lorviLinTransferViewModel");
      idToName.put(122, "propertyPriceError");
      idToName.put(123, "propertyTypeError");
      idToName.put(124, "rePin");
      idToName.put(125, "reasonListItem");
      idToName.put(126, "relationshipError");
      idToName.put(127, "repayLoanError");
      idToName.put(128, "retireAgeEdit");
      idToName.put(129, "retireAgeError");
      idToName.put(130, "retireAllGoalsViewModel");
      idToName.put(131, "retireDahboardViewModel");
      idToName.put(132, "retireProjectionSummary");
      idToName.put(133, "retireassetsview");
      idToName.put(134, "reviewItemModel");
      idToName.put(135, "reviewModel");
      idToName.put(136, "ridersModel");
      idToName.put(137, "rightIcon");
      idToName.put(138, "sailorIpqProfileResultViewModel");
      idToName.put(139, "sailorYIRViewModel");
      idToName.put(140, "sailorfpdsreviewviewmodel");
      idToName.put(141, "selectCard");
      idToName.put(142, "selected");
      idToName.put(143, "setbudgetmimoviewmodel");
      idToName.put(144, "showAllBtn");
      idToName.put(145, "showAllListAdapter");
      idToName.put(146, "showAllListItem");
      idToName.put(147, "showEditAge");
      idToName.put(148, "showLayout");
      idToName.put(149, "showMore");
      idToName.put(150, "showTitle");
      idToName.put(151, "subCatError");
      idToName.put(152, "suitabilityoverviewmodel");
      idToName.put(153, "tenureEdit");
      idToName.put(154, "tenureError");
      idToName.put(155, "tenureMonthError");
      idToName.put(156, "tenureYearError");
      idToName.put(157, "title");
      idToName.put(158, "tour");
      idToName.put(159, "transferModel");
      idToName.put(160, "txnDate");
      idToName.put(161, "uiModel");
      idToName.put(162, "varIsLastItem");
      idToName.put(163, "varNotShowCheckbox");
      idToName.put(164, "viewModel");
      idToName.put(165, "viewmodel");
      idToName.put(166, "webViewResponse");
      idToName.put(167, "yearEdit");
      idToName.put(168, "yearError");
      // Highest id, 169. convertBrIdToString returns null for any id above it.
      idToName.put(169, "yourCurrentFinanceViewModel");
    }
  }
}
