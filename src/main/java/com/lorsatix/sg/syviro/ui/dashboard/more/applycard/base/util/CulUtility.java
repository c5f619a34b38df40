package com.lorsatix.sg.syviro.ui.dashboard.more.applycard.base.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.lorsatix.javaui.cul.utils.CulPreviewChildModel;
import com.lorsatix.javaui.cul.utils.CulPreviewParentModel;
import com.lorsatix.sg.syviro.models.dashboard.more.applycreditcard.CardDetails;
import com.lorsatix.sg.syviro.models.dashboard.more.response.comparecards.CompareCreditCardsResponse;
import com.lorsatix.sg.syviro.ui.dashboard.more.applycard.data.ApplyModelItem;
import com.lorsatix.ui.components.forms.DBSTextInputLayout;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.support.AlertDialogs;
import app.ui2.CellType;
import flags.FeatureFlagProvider;

import res.LayoutIds;
import res.StringRes;
import res.ViewIds;

/**
 * Helpers of the card application (CUL) screens: their feature flags, the stored application
 * item, button styles, dialogs and the formats of MyInfo dates.
 */
public final class CulUtility {

    private static final String PREFS_NAME = "CUL_APPLY";
    private static final String MODEL_ITEM_KEY = "applyModelItem";

    private CulUtility() {
    }

    private static boolean flag(String name) {
        return new FeatureFlagProvider().isFeatureEnabled(name);
    }

    public static boolean isCulEnabled() {
        return flag("isCulEnabled");
    }

    public static boolean isValsaRenEnabled() {
        return flag("isValsaRenEnabled");
    }

    public static boolean isCardDetailRetrofitEnabled() {
        return flag("isCardDetailRetrofitEnabled");
    }

    public static boolean useUnformattedAccountId() {
        return flag("useUnformattedAccountId");
    }

    public static boolean isPelvetiaRefundEnabled() {
        return flag("isPelvetiaRefundEnabled");
    }

    public static boolean isEvraVioEnabled() {
        return flag("isEvraVioEnabled");
    }

    /**
     * The proof-of-income option the server names (any case); null for none or an unknown name.
     */
    public static CulConstants.PoiOption toPoiOption(String poiOption) {
        if (poiOption == null) {
            return null;
        }
        for (CulConstants.PoiOption option : CulConstants.PoiOption.values()) {
            if (option.name().equalsIgnoreCase(poiOption.trim())) {
                return option;
            }
        }
        return null;
    }

    /**
     * A MyInfo contribution month "yyyy-MM" as "MMM yyyy"; text in another form is returned as it
     * is, null as "".
     */
    public static String formatContributionMonth(String month) {
        return reformat(month, "yyyy-MM", "MMM yyyy");
    }

    /**
     * A MyInfo date "yyyy-MM-dd" as "dd MMM yyyy"; text in another form is returned as it is, null
     * as "".
     */
    public static String formatMyInfoDate(String date) {
        return reformat(date, "yyyy-MM-dd", "dd MMM yyyy");
    }

    private static String reformat(String value, String from, String to) {
        if (value == null) {
            return "";
        }
        SimpleDateFormat in = new SimpleDateFormat(from, Locale.ENGLISH);
        in.setLenient(false);
        try {
            return new SimpleDateFormat(to, Locale.ENGLISH).format(in.parse(value.trim()));
        } catch (ParseException e) {
            return value;
        }
    }

    public static void setPrimaryButtonStyle(Activity activity, AppCompatButton button) {
        AlertDialogs.stylePrimaryButton(button);
    }

    public static void setSecondaryButtonStyle(Activity activity, AppCompatButton button) {
        AlertDialogs.styleBorderButton(button);
    }

    /**
     * The next button takes the primary style and can be tapped.
     */
    public static void enableNextButton(Activity activity, AppCompatButton button) {
        button.setEnabled(true);
        setPrimaryButtonStyle(activity, button);
    }

    /**
     * The next button takes the secondary style and can't be tapped.
     */
    public static void disableNextButton(Activity activity, AppCompatButton button) {
        button.setEnabled(false);
        setSecondaryButtonStyle(activity, button);
    }

    /**
     * Shows the description under the title, with an OK button that closes it.
     */
    public static void showInfoDialog(Context context, String description, String title) {
        AlertDialogs.showInfoAlert(description, title, null, (dialog, which) -> dialog.dismiss(), context);
    }

    /**
     * Opens the card's information page; without an address or a browser, nothing happens.
     */
    public static void showCardInfo(Context context, String url, String title) {
        if (url == null || url.trim().isEmpty()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url.trim()));
        try {
            context.startActivity(Intent.createChooser(intent, title));
        } catch (ActivityNotFoundException e) {
            // no app can show the page
        }
    }

    /**
     * Amounts are typed as whole numbers; the watcher, when given, follows each change.
     */
    public static void setupAmountInput(EditText editText, TextWatcher watcher) {
        if (editText == null) {
            return;
        }
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        if (watcher != null) {
            editText.addTextChangedListener(watcher);
        }
    }

    /**
     * The sections of the application's review card: the chosen cards (by name), then
     * the customer's name on the card and e-mail address where the application holds them.
     */
    public static List<CulPreviewParentModel> buildPreviewModels(Activity activity, ApplyModelItem item) {
        List<CulPreviewParentModel> sections = new ArrayList<>();
        if (item == null) {
            return sections;
        }
        List<CulPreviewChildModel> cardRows = new ArrayList<>();
        if (item.getSelCard() != null) {
            // Each chosen card is a row with its name.
            for (CardDetails card : item.getSelCard()) {
                CulPreviewChildModel row = new CulPreviewChildModel(card.getCardName(), "", "");
                row.setTypeOfCell(CellType.CELL_TYPE_TXT);
                cardRows.add(row);
            }
        }
        if (!cardRows.isEmpty()) {
            CulPreviewParentModel cards = new CulPreviewParentModel();
            cards.setSectionTitle(activity.getString(StringRes.cul_preview_selected_cards_title));
            cards.setListOfChildModels(cardRows);
            sections.add(cards);
        }
        List<CulPreviewChildModel> detailRows = new ArrayList<>();
        addTextRow(detailRows, activity.getString(StringRes.cul_preview_name_on_card_label), item.getNameAppCard());
        addTextRow(detailRows, activity.getString(StringRes.cul_preview_email_label), item.getEmail());
        if (!detailRows.isEmpty()) {
            CulPreviewParentModel details = new CulPreviewParentModel();
            details.setSectionTitle(activity.getString(StringRes.cul_preview_personal_details_title));
            details.setListOfChildModels(detailRows);
            sections.add(details);
        }
        return sections;
    }

    /**
     * Fills the compare screen's rows: each feature with the first and the second card's value.
     */
    public static void setUpCompareDetails(View root, CompareCreditCardsResponse compareResponse) {
        LinearLayout rows = root.findViewById(ViewIds.ll_compare_details);
        rows.removeAllViews();
        if (compareResponse == null) {
            return;
        }
        for (CompareCreditCardsResponse.CompareRow row : compareResponse.getCompareDetails()) {
            View rowView = View.inflate(root.getContext(), LayoutIds.item_compare_card_row, null);
            ((TextView) rowView.findViewById(ViewIds.tv_compare_feature)).setText(row.getFeature());
            ((TextView) rowView.findViewById(ViewIds.tv_compare_card_one)).setText(row.getCardOneValue());
            ((TextView) rowView.findViewById(ViewIds.tv_compare_card_two)).setText(row.getCardTwoValue());
            rows.addView(rowView);
        }
    }

    /**
     * The text field of a form row; the row's id is made unique, so that rows of the same layout
     * keep their own text.
     */
    public static TextInputEditText getTextInputEditText(View root, DBSTextInputLayout layout) {
        TextInputEditText editText = layout.getTextInputEditTextView();
        editText.setId(View.generateViewId());
        return editText;
    }

    private static void addTextRow(List<CulPreviewChildModel> rows, String label, String value) {
        if (value != null && !value.trim().isEmpty()) {
            CulPreviewChildModel row = new CulPreviewChildModel(label, value, "");
            row.setTypeOfCell(CellType.CELL_TYPE_TXT);
            rows.add(row);
        }
    }

    /**
     * The stored application item, or a new empty one when none is stored.
     */
    public static ApplyModelItem loadModelItem(Context context) {
        String json = prefs(context).getString(MODEL_ITEM_KEY, null);
        ApplyModelItem item = json == null ? null : new Gson().fromJson(json, ApplyModelItem.class);
        return item == null ? new ApplyModelItem() : item;
    }

    public static void saveModelItem(ApplyModelItem item, Context context) {
        prefs(context).edit().putString(MODEL_ITEM_KEY, new Gson().toJson(item)).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
