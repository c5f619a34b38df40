/*
 * Binds AccountSettingsActivity's annotated view fields by looking up each id in the source view
 * with its expected type, and clears them again on unbind. Butter Knife's findRequiredViewAsType
 * names the field in its error when a view is missing or has the wrong type. The binding keeps the
 * target so unbind can null each field.
 */
package com.lorsatix.sg.syviro.ui.dashboard.accountdetails.accountsettings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorsatix.javaui.NavigationBar;

import res.ViewIds;

public class AccountSettingsActivity_ViewBinding implements Unbinder {

    public AccountSettingsActivity target;

    public AccountSettingsActivity_ViewBinding(AccountSettingsActivity target, View source) {
        this.target = target;
        target.accSettingsToolBar = Utils.findRequiredViewAsType(source, ViewIds.acc_settings_toolbar, "field 'accSettingsToolBar'", NavigationBar.class);
        target.backButton = Utils.findRequiredViewAsType(source, ViewIds.back_btn, "field 'backButton'", AppCompatImageView.class);
        target.nickNameRightText = Utils.findRequiredViewAsType(source, ViewIds.acc_name_right_side_text, "field 'nickNameRightText'", AppCompatTextView.class);
        target.nameYourAccCont = Utils.findRequiredViewAsType(source, ViewIds.name_your_acc_cont, "field 'nameYourAccCont'", LinearLayout.class);
        target.leftTitle = Utils.findRequiredViewAsType(source, ViewIds.left_title, "field 'leftTitle'", AppCompatTextView.class);
        target.arrow = Utils.findRequiredViewAsType(source, ViewIds.image_down_arrow, "field 'arrow'", AppCompatImageView.class);
        target.jointAccountHolderView = Utils.findRequiredViewAsType(source, ViewIds.card_joint_account_holder, "field 'jointAccountHolderView'", CardView.class);
        target.lvJointAccountHolders = Utils.findRequiredViewAsType(source, ViewIds.lv_joint_account_holders, "field 'lvJointAccountHolders'", ListView.class);
        target.tvEmptyMsgView = Utils.findRequiredViewAsType(source, ViewIds.empty_message, "field 'tvEmptyMsgView'", AppCompatTextView.class);

    }

    @Override
    public void unbind() {
        AccountSettingsActivity target = this.target;
        // Clearing target first makes a second unbind throw IllegalStateException instead of
        // repeating the work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Dropping each view reference stops the activity object from keeping its old views
        // reachable after unbinding.
        target.accSettingsToolBar = null;
        target.backButton = null;
        target.nickNameRightText = null;
        target.nameYourAccCont = null;
        target.leftTitle = null;
        target.arrow = null;
        target.jointAccountHolderView = null;
        target.lvJointAccountHolders = null;
        target.tvEmptyMsgView = null;
    }
}
