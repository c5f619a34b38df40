package com.lorsatix.estatementenrolment;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import resources.LayoutIds;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import bindings.AccountSelectionItemBinding;
import bindings.ActivityEstatementBinding;
import bindings.BottomSheetEstatementConfirmationBinding;
import bindings.BottomSheetSelectAccountsBinding;
import bindings.FragmentConfirmationBinding;
import bindings.FragmentEstatementRequestLayoutBinding;
import bindings.LayoutPrintStatementAccountBinding;
import bindings.LayoutSelectDebitAccountBinding;
import bindings.LayoutSelectedAccountBinding;
import bindings.LayoutSelectedDebitAccountBinding;
import bindings.PrintstatementFragmentSuccessBinding;
import bindings.SuccessCardHolderLayoutBinding;

/**
 * Maps this module's layout resource ids to their generated binding classes. Layouts from other
 * modules are left to the mappers listed in collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Codes start at 1 because SparseIntArray.get returns 0 for an absent key, and getDataBinder
   * reads 0 as "not this module's layout". A new layout needs a unique positive code.
   */
  private static final int LAYOUT_ACCOUNTSELECTIONITEM = 1;

  private static final int LAYOUT_ACTIVITYESTATEMENT = 2;

  private static final int LAYOUT_BOTTOMSHEETESTATEMENTCONFIRMATION = 3;

  private static final int LAYOUT_BOTTOMSHEETSELECTACCOUNTS = 4;

  private static final int LAYOUT_FRAGMENTCONFIRMATION = 5;

  private static final int LAYOUT_FRAGMENTESTATEMENTREQUESTLAYOUT = 6;

  private static final int LAYOUT_LAYOUTPRINTSTATEMENTACCOUNT = 7;

  private static final int LAYOUT_LAYOUTSELECTDEBITACCOUNT = 8;

  private static final int LAYOUT_LAYOUTSELECTEDACCOUNT = 9;

  private static final int LAYOUT_LAYOUTSELECTEDDEBITACCOUNT = 10;

  private static final int LAYOUT_PRINTSTATEMENTFRAGMENTSUCCESS = 11;

  private static final int LAYOUT_SUCCESSCARDHOLDERLAYOUT = 12;

  /**
   * Capacity 12 matches the twelve layouts registered below. The array grows on its own if more
   * are added.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    // Each layout added here also needs a case in getDataBinder and a tag in LayoutTagLookup.
    // Without the case, inflation returns null; without the tag, getLayoutId returns 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.account_selection_item, LAYOUT_ACCOUNTSELECTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_estatement, LAYOUT_ACTIVITYESTATEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.bottom_sheet_estatement_confirmation, LAYOUT_BOTTOMSHEETESTATEMENTCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.bottom_sheet_select_accounts, LAYOUT_BOTTOMSHEETSELECTACCOUNTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_confirmation, LAYOUT_FRAGMENTCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_estatement_request_layout, LAYOUT_FRAGMENTESTATEMENTREQUESTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_print_statement_account, LAYOUT_LAYOUTPRINTSTATEMENTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_select_debit_account, LAYOUT_LAYOUTSELECTDEBITACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_selected_account, LAYOUT_LAYOUTSELECTEDACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_selected_debit_account, LAYOUT_LAYOUTSELECTEDDEBITACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.printstatement_fragment_success, LAYOUT_PRINTSTATEMENTFRAGMENTSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.success_card_holder_layout, LAYOUT_SUCCESSCARDHOLDERLAYOUT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lorsatix.multiadapter.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unregistered layout id yields 0 here, so the whole method returns null for it.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only registered layouts reach this check. A view without a tag throws rather than
      // returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACCOUNTSELECTIONITEM: {
          // The tag must equal this exact string. Any other value throws instead of building the
          // wrong binding, including a tag for another registered layout.
          if ("layout/account_selection_item_0".equals(tag)) {
            return new AccountSelectionItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for account_selection_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYESTATEMENT: {
          if ("layout/activity_estatement_0".equals(tag)) {
            return new ActivityEstatementBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_estatement is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETESTATEMENTCONFIRMATION: {
          if ("layout/bottom_sheet_estatement_confirmation_0".equals(tag)) {
            return new BottomSheetEstatementConfirmationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_estatement_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETSELECTACCOUNTS: {
          if ("layout/bottom_sheet_select_accounts_0".equals(tag)) {
            return new BottomSheetSelectAccountsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_select_accounts is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONFIRMATION: {
          if ("layout/fragment_confirmation_0".equals(tag)) {
            return new FragmentConfirmationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTESTATEMENTREQUESTLAYOUT: {
          if ("layout/fragment_estatement_request_layout_0".equals(tag)) {
            return new FragmentEstatementRequestLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_estatement_request_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPRINTSTATEMENTACCOUNT: {
          if ("layout/layout_print_statement_account_0".equals(tag)) {
            return new LayoutPrintStatementAccountBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_print_statement_account is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSELECTDEBITACCOUNT: {
          if ("layout/layout_select_debit_account_0".equals(tag)) {
            return new LayoutSelectDebitAccountBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_select_debit_account is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSELECTEDACCOUNT: {
          if ("layout/layout_selected_account_0".equals(tag)) {
            return new LayoutSelectedAccountBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_selected_account is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSELECTEDDEBITACCOUNT: {
          if ("layout/layout_selected_debit_account_0".equals(tag)) {
            return new LayoutSelectedDebitAccountBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_selected_debit_account is invalid. Received: " + tag);
        }
        case  LAYOUT_PRINTSTATEMENTFRAGMENTSUCCESS: {
          if ("layout/printstatement_fragment_success_0".equals(tag)) {
            return new PrintstatementFragmentSuccessBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for printstatement_fragment_success is invalid. Received: " + tag);
        }
        case  LAYOUT_SUCCESSCARDHOLDERLAYOUT: {
          if ("layout/success_card_holder_layout_0".equals(tag)) {
            return new SuccessCardHolderLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for success_card_holder_layout is invalid. Received: " + tag);
        }
        default:
          break;
      }
    }
    // Null tells the caller this mapper does not own the layout.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null or unregistered tag gives 0, the same value the lookup uses for "no layout".
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagLookup.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty view arrays give null without touching any view, and so do layouts not in the
    // lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0) {
      return null;
    }
    // Only the first view's tag is checked. A missing tag throws, while a tagged view falls
    // through to null.
    if(views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for an id that is not in brIdToName.
    return BrIdStrings.brIdToName.get(localId);
  }

  /**
   * Sparse lookup from binding-variable id to name, so the ids need not be contiguous.
   */
  public static class BrIdStrings {
    public static final SparseArray<String> brIdToName = new SparseArray<String>(3);

    static {
      brIdToName.put(0, "_all");
      brIdToName.put(1, "accounts");
      brIdToName.put(2, "viewModel");
    }
  }

  /**
   * Reverse of the tags checked in getDataBinder. Keys must match those strings exactly, because
   * the HashMap lookup is case-sensitive.
   */
  public static class LayoutTagLookup {
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(12);

    static {
      tagToLayoutId.put("layout/account_selection_item_0", LayoutIds.account_selection_item);
      tagToLayoutId.put("layout/activity_estatement_0", LayoutIds.activity_estatement);
      tagToLayoutId.put("layout/bottom_sheet_estatement_confirmation_0", LayoutIds.bottom_sheet_estatement_confirmation);
      tagToLayoutId.put("layout/bottom_sheet_select_accounts_0", LayoutIds.bottom_sheet_select_accounts);
      tagToLayoutId.put("layout/fragment_confirmation_0", LayoutIds.fragment_confirmation);
      tagToLayoutId.put("layout/fragment_estatement_request_layout_0", LayoutIds.fragment_estatement_request_layout);
      tagToLayoutId.put("layout/layout_print_statement_account_0", LayoutIds.layout_print_statement_account);
      tagToLayoutId.put("layout/layout_select_debit_account_0", LayoutIds.layout_select_debit_account);
      tagToLayoutId.put("layout/layout_selected_account_0", LayoutIds.layout_selected_account);
      tagToLayoutId.put("layout/layout_selected_debit_account_0", LayoutIds.layout_selected_debit_account);
      tagToLayoutId.put("layout/printstatement_fragment_success_0", LayoutIds.printstatement_fragment_success);
      tagToLayoutId.put("layout/success_card_holder_layout_0", LayoutIds.success_card_holder_layout);
    }
  }
}
