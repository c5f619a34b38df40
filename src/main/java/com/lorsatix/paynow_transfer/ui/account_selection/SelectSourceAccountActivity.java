/*
 * Shows a list of source accounts and returns the one the user taps to the caller. Callers build
 * the launch Intent with createBaseIntent or createSelectionIntent, which pack the list, toolbar
 * title and flags into extras. setBinding runs initUI, which reads those extras, sets up the
 * toolbar and attaches AccountAdapter. AccountAdapter reads the activity's showBalance flag when
 * binding rows. A tap puts the chosen SourceAccount under "SRC_ACCOUNT" with result code 8 and
 * finishes the activity.
 */
package com.lorsatix.paynow_transfer.ui.account_selection;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.ui.widgets.GradientCircle;
import com.lorsatix.javaui.NavigationBar;
import com.lorsatix.paynow_transfer.base.AppBaseActivity;
import com.lorsatix.sg.syviro.models.fundtransfer.base.selection.transfer.response.initiate.SourceAccount;

import app.ui.StringUtils2;
import ek.ClickListenerWrapper;

import java.util.ArrayList;
import java.util.List;

import com.lorsatix.sg.syviro.R;
import rp.ActivitySelectSourceAccountBinding;
import app.ui.decor.EdgeDividerDecoration;

public class SelectSourceAccountActivity extends AppBaseActivity<ViewModel> {

    public ActivitySelectSourceAccountBinding binding;
    private RecyclerView recyclerView;
    /**
     * Set from the "title" extra in initUI; keeps its empty default when no title was passed.
     */
    private String title = "";
    private boolean showBalance = false;
    private boolean showCloseNav = false;

    /**
     * Casts the list to ArrayList for putParcelableArrayList, so sources must be an ArrayList
     * whose items are Parcelable, otherwise a ClassCastException is thrown. The close-icon flag is
     * always set true here.
     */
    public static Intent createBaseIntent(Context context, List<Object> sources, String toolbarTitle) {
        Intent intent = new Intent(context, SelectSourceAccountActivity.class);
        Bundle bundle = new Bundle();
        if (sources != null)
            bundle.putParcelableArrayList("sourceAccountList", (ArrayList) sources);
        bundle.putString("title", toolbarTitle);
        bundle.putBoolean("show_close_nav", true);
        intent.putExtras(bundle);
        return intent;
    }

    /**
     * Builds on the base intent. The selected account number goes under "selected_title", and the
     * adapter later compares it against each row to place the tick.
     */
    public static Intent createSelectionIntent(Context context, List<Object> sources, String title, String selectedAccountNumber, boolean showBalance) {
        Intent intent = createBaseIntent(context, sources, title);
        Bundle bundle = intent.getExtras();
        bundle.putString("selected_title", selectedAccountNumber);
        bundle.putString("title", title);
        bundle.putBoolean("show_balance", showBalance);
        intent.putExtras(bundle);
        return intent;

    }

    private void initUI() {
        final Bundle bundle = getIntent().getExtras();
        // Without extras the toolbar, list and back button are left unconfigured.
        if (bundle == null) return;

        final NavigationBar toolbar = findViewById(R.id.layout_nav_toolbar_transfer);
        recyclerView = findViewById(R.id.recycler_view);

        //setup recyclerview layout mgr
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        final ArrayList<SourceAccount> sourceAccountsList = bundle.getParcelableArrayList("sourceAccountList");
        // The adapter and divider are attached only when a list was passed. With no list the
        // RecyclerView stays empty.
        if (sourceAccountsList != null) {
            final ArrayList sources = bundle.getParcelableArrayList("sourceAccountList");
            final AccountAdapter adapter = new AccountAdapter(sources);
            adapter.setSelectedAccountNumber(bundle.getString("selected_title", ""));
            recyclerView.addItemDecoration(new EdgeDividerDecoration(this, R.dimen.DP_70));
            recyclerView.setAdapter(adapter);
        }
        if (bundle.getString("title") != null) {
            ((TextView) toolbar.findViewById(R.id.text)).setText(bundle.getString("title"));
            title = bundle.getString("title");
        }
        // Must be read before the adapter binds rows, because onBindViewHolder reads this field to
        // choose the row layout.
        showBalance = bundle.getBoolean("show_balance", false);

        bundle.getBoolean("enable_aa_tagging", true);

        final ImageView mBackButton = toolbar.findViewById(R.id.back_btn);
        // The back button only finishes, so no result is set and the caller receives the default
        // cancelled result.
        mBackButton.setOnClickListener(new ClickListenerWrapper(v -> finish(), 20));

        // Show a close icon instead of the back arrow
        if (bundle.getBoolean("show_close_nav", true)) {
            showCloseNav = true;
            mBackButton.setImageResource(R.drawable.ic_close_black_24dp);
        }
    }

    @Override
    public void setBinding(ViewDataBinding viewDataBinding) {
        // Stores the binding first and then builds the UI from the intent extras.
        binding = (ActivitySelectSourceAccountBinding) viewDataBinding;
        initUI();
    }

    @Override
    public int layoutId() {
        return R.layout.activity_select_source_account;
    }

    @Override
    public ViewModel createViewModel() {
        return null;
    }

    /**
     * Binds SourceAccount items from an untyped list; every element must be a SourceAccount or
     * binding throws ClassCastException.
     */
    public class AccountAdapter extends RecyclerView.Adapter<AccountAdapter.AccountViewHolder> {

        private final List<Object> accounts;

        /**
         * An empty string means nothing is selected, and no row shows the tick.
         */
        private String selectedAccountNumber = "";

        public AccountAdapter(List<Object> accounts) {
            this.accounts = accounts;
        }

        void setSelectedAccountNumber(String selectedAccountNumber) {
            this.selectedAccountNumber = selectedAccountNumber;
        }

        @NonNull
        @Override
        public AccountAdapter.AccountViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_fd_acc_list_item, parent, false);
            return new AccountViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull AccountAdapter.AccountViewHolder holder, int position) {
            final SourceAccount account = (SourceAccount) this.accounts.get(position);
            holder.accountNameView.setText(account.displayField1);
            // Balance mode needs showBalance and a balance view in the row layout. In that mode
            // the number moves to text_src_account under the balance. Otherwise text_src_acc_no
            // shows the formatted number, falling back to the raw accountNumber when the formatted
            // one is blank.
            if (showBalance && holder.balanceView != null) {
                holder.accountNumberView.setVisibility(View.GONE);
                holder.balanceView.setVisibility(View.VISIBLE);
                final AppCompatTextView accountBalance = holder.itemView.findViewById(R.id.tv_amount);
                final AppCompatTextView accountNumberView = holder.itemView.findViewById(R.id.text_src_account);
                accountBalance.setText(account.getDisplayField3());
                accountNumberView.setVisibility(View.VISIBLE);
                accountNumberView.setText(account.getFormattedAccountNumber());
            } else {
                final AppCompatTextView accountNumberView = holder.itemView.findViewById(R.id.text_src_account);
                accountNumberView.setVisibility(View.GONE);
                holder.accountNumberView.setVisibility(View.VISIBLE);
                holder.balanceView.setVisibility(View.GONE);
                if (StringUtils2.isNotBlank(account.getFormattedAccountNumber())) {
                    holder.accountNumberView.setText(account.getFormattedAccountNumber());

                } else {
                    holder.accountNumberView.setText(account.accountNumber);
                }
            }

            // Keeps Integer.MIN_VALUE when the brand contains neither substring. "POSB" is checked
            // first, so a brand containing both gets the POSB icon.
            int srcAcResource = Integer.MIN_VALUE;
            if(account.prodBrand.contains("POSB")) {
                srcAcResource = R.drawable.ic_posb_key;
            }else if(account.prodBrand.contains("DBS")) {
                srcAcResource = R.drawable.ic_dbsroundicon;
            }
            holder.avatar.setName(srcAcResource, account.displayField1, 21.0f, false);

            // The comparison ignores case, so "abc123" ticks a row whose number is "ABC123".
            if (!this.selectedAccountNumber.isEmpty() && this.selectedAccountNumber.equalsIgnoreCase(((SourceAccount) accounts.get(position)).getAccountNumber())) {
                holder.tickIcon.setVisibility(View.VISIBLE);
            } else {
                holder.tickIcon.setVisibility(View.GONE);
            }
        }

        @Override
        public int getItemCount() {
            // A null list shows as zero rows instead of throwing.
            if (this.accounts == null) {
                return 0;
            } else {
                return this.accounts.size();
            }
        }

        public class AccountViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

            public final TextView accountNameView;
            public final TextView accountNumberView;
            public final GradientCircle
                    avatar;
            public final ImageView tickIcon;
            public final View balanceView;

            public AccountViewHolder(@NonNull View itemView) {
                super(itemView);
                this.accountNameView = itemView.findViewById(R.id.text_src_acc_name);
                this.accountNumberView = itemView.findViewById(R.id.text_src_acc_no);
                this.avatar = itemView.findViewById(R.id.image_src);
                this.tickIcon = itemView.findViewById(R.id.image_tick);
                this.balanceView = itemView.findViewById(R.id.view_acc_balance);
                // The tap goes through ClickListenerWrapper to returnSelectedAccount; onClick is
                // not the listener that is registered here.
                itemView.setOnClickListener(new ClickListenerWrapper(v -> returnSelectedAccount(v), 20));
            }

            @Override
            public void onClick(View view) {
                // Builds the same result as returnSelectedAccount: the account at the holder's
                // current position, result code 8, then finish.
                final Intent data = new Intent();
                data.putExtra("SRC_ACCOUNT", (Parcelable) accounts.get(getAdapterPosition()));
                SelectSourceAccountActivity.this.setResult(8, data);
                SelectSourceAccountActivity.this.finish();
            }

            private void returnSelectedAccount(View view) {
                final Intent data = new Intent();
                // getAdapterPosition gives the row's position at tap time, so the returned account
                // matches the row as currently displayed.
                data.putExtra("SRC_ACCOUNT", (Parcelable) accounts.get(getAdapterPosition()));
                SelectSourceAccountActivity.this.setResult(8, data);
                SelectSourceAccountActivity.this.finish();
            }
        }

    }
}
