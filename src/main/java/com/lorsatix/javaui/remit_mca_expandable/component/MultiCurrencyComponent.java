/*
 * Shows a flat list of accounts and, for multi-currency lists, each account's currency wallets as
 * indented rows beneath it. Each setter except the listener setters stores its value and calls
 * rebuild, which flattens data into rows and tells the adapter to redraw. RowAdapter then reads
 * rows by position, fills a plain TextView, wires the tap to the parent or child listener and
 * bolds the row that matches the selected account and wallet. The listeners are read when a row is
 * tapped, so they can be set before or after the data.
 */
package com.lorsatix.javaui.remit_mca_expandable.component;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.javaui.remit_mca_expandable.multicurrency.model.AccountChildModel;
import com.lorsatix.javaui.remit_mca_expandable.multicurrency.model.ResultParentAccount;

import java.util.ArrayList;
import java.util.List;

import account.feature.AccountFeature;
import accountmodel.AccountItem;

/**
 * A list of accounts in which a multi-currency account is followed by its currency wallets.
 * Tapping an account reports it to the parent listener; tapping a wallet reports the wallet and
 * its account to the child listener. The selected account and wallet are shown bold.
 */
public class MultiCurrencyComponent extends RecyclerView {

    /**
     * Receives a tapped account and its position in the list (-1 when it has none).
     */
    public interface ComponentListener {
        void onItemClick(AccountItem item, int position);
    }

    /**
     * Receives a tapped wallet, its account and both positions.
     */
    public interface ChildClickListener {
        void onChildClick(Object child, AccountItem parent, int parentIndex, int childIndex);
    }

    /**
     * This is the flattened list, one entry per shown row: {account, wallet or null, account
     * index, wallet index or -1}. rebuild is its only writer, and onBindViewHolder casts the four
     * slots by these positions, so the two must keep the same order.
     */
    private final List<Object[]> rows = new ArrayList<>();
    /**
     * This is never null, because setData replaces a null argument with an empty list.
     */
    private List<ResultParentAccount> data = new ArrayList<>();
    /**
     * Because the default is MULTI_CURRENCY, wallet rows show until another feature is set.
     */
    private AccountFeature adapterType = AccountFeature.MULTI_CURRENCY;
    private ComponentListener parentClickListener;
    private ChildClickListener childClickListener;
    private boolean isMCSAGroupingEnabled;
    /**
     * This is matched by account number, not by identity, so a newly loaded copy of the same
     * account still counts as selected.
     */
    private ResultParentAccount mSrcSelectedAccount;
    /**
     * null means the account row itself is selected; otherwise the wallet row with the same
     * currency is selected.
     */
    private AccountChildModel mSrcSelectedChildAccount;

    public MultiCurrencyComponent(@NonNull Context context) {
        this(context, null);
    }

    /**
     * The adapter is set once here and reads rows directly, so the setters only need rebuild to
     * refresh it.
     */
    public MultiCurrencyComponent(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(new RowAdapter());
    }

    public void setAdapterType(AccountFeature adapterType) {
        this.adapterType = adapterType;
        rebuild();
    }

    public void setOnParentClickListener(ComponentListener listener) {
        this.parentClickListener = listener;
    }

    public void setOnChildClickListener(ChildClickListener listener) {
        this.childClickListener = listener;
    }

    public void setIsMCSAGroupingEnabled(boolean enabled) {
        this.isMCSAGroupingEnabled = enabled;
        rebuild();
    }

    public void setmSrcSelectedAccount(ResultParentAccount account) {
        this.mSrcSelectedAccount = account;
        rebuild();
    }

    public void setmSrcSelectedChildAccount(AccountChildModel child) {
        this.mSrcSelectedChildAccount = child;
        rebuild();
    }

    public void setData(List<ResultParentAccount> accounts) {
        this.data = accounts == null ? new ArrayList<>() : accounts;
        rebuild();
    }

    /**
     * Wallet rows follow their account in the multi-currency list only; SRS lists show accounts
     * alone.
     */
    private void rebuild() {
        // Clearing first stops the rows from doubling each time a setter calls rebuild.
        rows.clear();
        for (int i = 0; i < data.size(); i++) {
            ResultParentAccount parent = data.get(i);
            rows.add(new Object[]{parent, null, i, -1});
            // For example, an account at index 2 with SGD and USD wallets gives the rows {p, null,
            // 2, -1}, {p, SGD, 2, 0} and {p, USD, 2, 1}; an account with no wallets gives only its
            // own row.
            if (adapterType == AccountFeature.MULTI_CURRENCY && parent.isExpandable()) {
                List<AccountChildModel> children = parent.getListChild();
                for (int j = 0; j < children.size(); j++) {
                    rows.add(new Object[]{parent, children.get(j), i, j});
                }
            }
        }
        // notifyDataSetChanged redraws every row, because a change can move any row. The check
        // skips the call when no adapter is attached.
        if (getAdapter() != null) {
            getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * An account row is selected when its number equals the selected account's number and no
     * wallet is selected. A wallet row is selected when, in addition, its currency equals the
     * selected wallet's currency. An account with a null number never matches.
     */
    private boolean isSelected(ResultParentAccount parent, AccountChildModel child) {
        if (mSrcSelectedAccount == null || parent.getAccountNumber() == null
                || !parent.getAccountNumber().equals(mSrcSelectedAccount.getAccountNumber())) {
            return false;
        }
        if (child == null) {
            return mSrcSelectedChildAccount == null;
        }
        return mSrcSelectedChildAccount != null && child.getWalletCcy() != null
                && child.getWalletCcy().equals(mSrcSelectedChildAccount.getWalletCcy());
    }

    private final class RowAdapter extends Adapter<ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView row = new TextView(parent.getContext());
            // This converts 16dp to pixels for the screen's density, for example 42 px at density
            // 2.625. Wallet rows (view type 1) get three times that on the left so they show
            // indented.
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                    parent.getResources().getDisplayMetrics());
            row.setPadding(viewType == 1 ? padding * 3 : padding, padding, padding, padding);
            row.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            // ViewHolder is abstract, so an empty anonymous subclass is created.
            return new ViewHolder(row) {
            };
        }

        @Override
        public int getItemViewType(int position) {
            // Type 1 marks wallet rows, so they get their own indented holders and are never
            // recycled as account rows.
            return rows.get(position)[1] == null ? 0 : 1;
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            Object[] row = rows.get(position);
            ResultParentAccount parent = (ResultParentAccount) row[0];
            AccountChildModel child = (AccountChildModel) row[1];
            // The indices are read once per bind, and the click lambdas report these values.
            int parentIndex = (Integer) row[2];
            int childIndex = (Integer) row[3];
            TextView view = (TextView) holder.itemView;
            if (child == null) {
                // The name appears above the formatted number; the raw number is shown when no
                // formatted number is set.
                view.setText(parent.getAccountName() + "\n" + (parent.getFormattedAccountNumber() != null
                        ? parent.getFormattedAccountNumber() : parent.getAccountNumber()));
                view.setOnClickListener(v -> {
                    if (parentClickListener != null) {
                        parentClickListener.onItemClick(parent, parentIndex);
                    }
                });
            } else {
                // A missing balance shows as blank rather than as the text null.
                String balance = child.getForeignCcyBalance() != null ? child.getForeignCcyBalance() : "";
                view.setText(child.getWalletCcy() + "  " + balance);
                view.setOnClickListener(v -> {
                    if (childClickListener != null) {
                        childClickListener.onChildClick(child, parent, parentIndex, childIndex);
                    }
                });
            }
            // The typeface is set on every bind, for both row kinds, so a recycled view that was
            // bold does not stay bold.
            view.setTypeface(null, isSelected(parent, child) ? Typeface.BOLD : Typeface.NORMAL);
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }
    }
}
