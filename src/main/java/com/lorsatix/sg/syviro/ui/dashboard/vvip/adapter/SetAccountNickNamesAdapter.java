/*
 * Shows one editable nickname row per account in the given list. Each row has an optional category
 * heading, an optional note row, the account name and number, and a single-line nickname field.
 * onCreateViewHolder inflates a row, and the holder's constructor binds its views through
 * ButterKnife. onBindViewHolder fills the row and attaches a fresh text watcher. On every
 * keystroke that watcher writes the field's whole text back into that row's account object. The
 * adapter keeps the caller's list reference rather than a copy, so whoever owns the list sees the
 * edited nicknames directly.
 */
package com.lorsatix.sg.syviro.ui.dashboard.vvip.adapter;

import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorsatix.javaui.TextFields;
import com.lorsatix.sg.syviro.MBApplication;
import com.lorsatix.ui.components.forms.DBSTextInputLayout;

import app.support.FeatureFlags2;

import java.util.ArrayList;
import java.util.List;

import logging.AppLogger;

import nickname.NicknameAccount;

import res.LayoutIds;
import res.StringIds;
import res.ViewIds;

import text.TextChecks;

public class SetAccountNickNamesAdapter extends RecyclerView.Adapter<SetAccountNickNamesAdapter.AccountNickNamesViewHolder> {

    /**
     * This is the caller's list object itself, and bound rows write nicknames into its elements as
     * the user types.
     */
    public List<NicknameAccount> accounts;

    public SetAccountNickNamesAdapter(List<NicknameAccount> accounts) {
        new ArrayList<>();
        this.accounts = accounts;
    }

    @Override
    @NonNull
    public AccountNickNamesViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.set_account_nick_list_item, parent, false);
        return new AccountNickNamesViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final AccountNickNamesViewHolder holder, int position) {
        final NicknameAccount account = accounts.get(position);
        // getCategory() is dereferenced without a null check, so every account needs a non-null
        // category; an empty one hides the heading.
        if (account.getCategory().isEmpty()) {
            holder.accountCategoryHeading.setVisibility(View.GONE);
        } else {
            holder.accountCategoryHeading.setVisibility(View.VISIBLE);
            // Credit cards get a fixed string resource. Investments get an upper-cased resource
            // string, but only while the feature flag is on. Any other category, including
            // investments with the flag off, is shown as its raw text.
            if (account.getCategory().equalsIgnoreCase("CREDIT_CARD")) {
                holder.accountCategoryHeading.setText(StringIds.credit_cards_caps);
            } else if (FeatureFlags2.isDpsFullFeatureEnabled() && "INVESTMENTS".equalsIgnoreCase(account.getCategory())) {
                holder.accountCategoryHeading.setText(MBApplication.getInstance().appContext.getString(StringIds.dps_banking_investments).toUpperCase());
            } else {
                holder.accountCategoryHeading.setText(account.getCategory());
            }
        }
        // The flags are strings compared case-insensitively to "true", so "TRUE" also counts. The
        // note row is made visible only when both the display flag and the eligibility flag pass.
        // The locked flag then decides whether the nickname field accepts input.
        if (TextChecks.hasValue(account.getDisplayNoteFlag()) && "true".equalsIgnoreCase(account.getDisplayNoteFlag())) {
            if (TextChecks.hasValue(account.getNoteEligibleFlag()) && "true".equalsIgnoreCase(account.getNoteEligibleFlag())) {
                holder.myaccountNightMode.setVisibility(View.VISIBLE);

                if (TextChecks.hasValue(account.getNicknameLockedFlag()) && "true".equalsIgnoreCase(account.getNicknameLockedFlag())) {
                    holder.accountInputLayoutTf.getView().setEnabled(false);
                    holder.accountInputLayoutTf.getView().setClickable(false);
                } else {
                    holder.nightModeTxt.setText("Displayed on statements and to your joint account holder (if any)");
                    holder.accountInputLayoutTf.getView().setEnabled(true);
                    holder.accountInputLayoutTf.getView().setClickable(true);
                }
            }
        }
        holder.accountName.setText(account.getAccountName());
        holder.accountNumber.setText(account.getAccountNumber());

        holder.accountInputLayoutTf.setEmptyTextVisible(false);

        /*
         * Setting max length and disabling "\n" which is input type of multiline
         */
        holder.accountInputLayoutTf.getView().setSingleLine(true);
        // Together with setSingleLine and IME_ACTION_DONE, this makes the keyboard's enter key
        // finish editing instead of inserting a newline.
        holder.accountInputLayoutTf.getView().setMaxLines(1); //setting height to single line input type
        holder.accountInputLayoutTf.getView().setImeOptions(EditorInfo.IME_ACTION_DONE);
        holder.accountInputLayoutTf.getView().setRawInputType(InputType.TYPE_CLASS_TEXT);
        // LengthFilter truncates input that does not fit. For example, pasting 40 characters into
        // an empty field keeps only the first 30.
        holder.accountInputLayoutTf.getView().setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
        // The old watcher must come off before setText. Otherwise, on a recycled holder, setting
        // this row's nickname would fire the previous row's watcher and overwrite that other
        // account's nickname with this one.
        if (holder.nicknameWatcher != null) {
            holder.accountInputLayoutTf.getView().removeTextChangedListener(holder.nicknameWatcher);
        }
        holder.accountInputLayoutTf.getView().setText(account.getNickname());
        holder.accountInputLayoutTf.setSelectionHint(account.getNicknameHint());
        holder.accountInputLayoutTf.getView().setTextIsSelectable(false);

        /*
         *  Text Watcher for ACCOUNT_NICKNAME
         */
        holder.nicknameWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                AppLogger.debug("before text change");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                account.setNickname(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
                AppLogger.debug("after text change");
            }
        };
        // The watcher is added only after setText, so filling the field with the stored nickname
        // does not echo back into the model.
        holder.accountInputLayoutTf.getView().addTextChangedListener(holder.nicknameWatcher);


    }

    @Override
    public int getItemCount() {
        return accounts.size();
    }

    @Override
    public int getItemViewType(final int position) {
        // Returning the position makes each row its own view type. RecyclerView only reuses
        // holders between rows of the same type, so a scrolled-out row's holder can be reused only
        // for that same position.
        return position;
    }

    public static class AccountNickNamesViewHolder extends RecyclerView.ViewHolder {
        @BindView(ViewIds.account_category_heading)
        AppCompatTextView accountCategoryHeading;
        @BindView(ViewIds.account_name)
        AppCompatTextView accountName;
        @BindView(ViewIds.account_number)
        AppCompatTextView accountNumber;
        @BindView(ViewIds.accountNameInputLayout)
        DBSTextInputLayout accountInputLayout;
        @BindView(ViewIds.accountNameInputLayoutTf)
        TextFields accountInputLayoutTf;
        @BindView(ViewIds.list_myaccount_nightmode)
        LinearLayout myaccountNightMode;
        @BindView(ViewIds.list_myaccount_nightmode_txt)
        AppCompatTextView nightModeTxt;
        /**
         * Remembers the watcher currently attached to this row's field, so the next bind can
         * detach exactly that instance.
         */
        TextWatcher nicknameWatcher;

        public AccountNickNamesViewHolder(final View itemView) {
            super(itemView);
            // Fills the @BindView fields through the generated binding class; the returned
            // unbinder is not kept.
            ButterKnife.bind(this, itemView);
        }
    }
}
