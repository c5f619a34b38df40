/*
 * Declares the views of the personalise settings screen as fields for ButterKnife to fill: peek
 * balance, fingerprint, face id, wearable, nickname, avatar and currency controls. It also names
 * the screen's layout resource through layoutId.
 */
package com.lorsatix.sg.syviro.ui.settings.personalise;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.lorsatix.javaui.TextFields;
import com.lorsatix.sg.syviro.ui.base.AppBaseFragment;
import com.lorsatix.sg.syviro.ui.base.AppView;
import com.lorsatix.sg.syviro.ui.base.BasePresenter;

import de.hdodenhof.circleimageview.CircleImageView;

import res.LayoutIds;
import res.ViewIds;

/**
 * Personalise app settings: nickname and avatar, peek balance account and currency, and the
 * fingerprint, face id and wearable sections. Its views are bound by
 * PersonaliseAppSettingFragment_ViewBinding.
 */
public class PersonaliseAppSettingFragment extends AppBaseFragment<BasePresenter> implements AppView {

    /**
     * The fields are package-private because the binding class in this package assigns them
     * directly; a private field would break binding.
     */
    @BindView(ViewIds.peek_balance_layout)
    View peekBalanceLayout;
    @BindView(ViewIds.fingerprint_layout)
    View fingerPrintLayout;
    @BindView(ViewIds.root_layout_id)
    LinearLayout rootLayoutIdRef;
    @BindView(ViewIds.dropdown_pb_acc)
    TextView dropDownPbAcc;
    /**
     * Each declared type must accept the view class found at its id. A RelativeLayout field such
     * as this one fails the cast if the layout element changes to another kind of container.
     */
    @BindView(ViewIds.credit_card_acc)
    RelativeLayout creditCardAcc;
    @BindView(ViewIds.android_wear)
    View androidWear;
    @BindView(ViewIds.face_id_layout)
    View faceIdLayout;
    @BindView(ViewIds.pb_control_layout)
    LinearLayout pbControlLayout;
    @BindView(ViewIds.android_wear_control)
    LinearLayout androidWearControl;
    @BindView(ViewIds.fingerprint_container)
    LinearLayout fingerPrintContainer;
    @BindView(ViewIds.divider_pb)
    View dividerPb;
    @BindView(ViewIds.divider_cc)
    View dividerCc;
    @BindView(ViewIds.divider_wear)
    View dividerWear;
    @BindView(ViewIds.credit_card_acc_option)
    TextView peekOption;
    @BindView(ViewIds.selection_acc_view)
    RelativeLayout selectionAccView;
    @BindView(ViewIds.selected_acc_view)
    RelativeLayout selectedAccView;
    @BindView(ViewIds.face_id_divider)
    View faceDivider;
    /**
     * The back and save controls are declared as AppCompat types, so the views at these ids must
     * be those classes or subclasses of them.
     */
    @BindView(ViewIds.back_btn)
    AppCompatImageView backBtn;
    @BindView(ViewIds.btn_saveP)
    AppCompatTextView btnSave;
    @BindView(ViewIds.personalise_layout)
    LinearLayout personaliseLayout;
    @BindView(ViewIds.textField_nickname)
    TextFields nicknameEditText;
    @BindView(ViewIds.img_avtar)
    CircleImageView imgAvtar;
    @BindView(ViewIds.selected_currency_view)
    RelativeLayout selectedCurrencyView;
    @BindView(ViewIds.dropdown_pb_currency)
    TextView dropDownPbCurrency;

    @Override
    public int layoutId() {
        return LayoutIds.fragment_personalise_app_setting;
    }
}
