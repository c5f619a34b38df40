/*
 * Displays a list of DBSAccount rows through an inner adapter that reads the shared accounts list
 * and the current viewType on every bind. setAccounts and setViewType change that state and
 * refresh the whole adapter. Row taps go back through onRowTapped, which updates the checked flags
 * on the account objects themselves, redraws, and then tells the listener. Selection type is read
 * at tap time, so a change affects the next tap and leaves existing checks alone.
 */
package com.lorsatix.javaui.accountlist;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of accounts (name over number). The view type chooses the form: a plain list, a grid of
 * two columns, or a list with a check box on each row. Tapping a row checks it (single selection
 * unchecks the others; multiple selection toggles it) and reports the account and its new state.
 */
public class DBSAccountList extends RecyclerView {

    /** Receives the tapped account and whether it is now checked. */
    public interface OnItemSelectListener {
        void onItemSelected(DBSAccount account, boolean isChecked);
    }

    public static final int VIEW_TYPE_LIST = 1;
    public static final int VIEW_TYPE_GRID = 2;
    public static final int VIEW_TYPE_SELECTABLE = 3;

    public static final int SELECTION_SINGLE = 0;
    public static final int SELECTION_MULTIPLE = 1;

    /**
     * Copies the caller's list but not the accounts in it, so tapping changes checked on the
     * caller's own instances.
     */
    private final List<DBSAccount> accounts = new ArrayList<>();
    private int viewType = VIEW_TYPE_LIST;
    private int selectionType = SELECTION_SINGLE;
    private OnItemSelectListener listener;

    public DBSAccountList(@NonNull Context context) {
        this(context, null);
    }

    public DBSAccountList(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        // Starts as a single-column list to match the default VIEW_TYPE_LIST; this one adapter is
        // reused by every later refresh.
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(new AccountAdapter());
    }

    /** Shows these accounts; null shows none. */
    public void setAccounts(List<DBSAccount> list) {
        accounts.clear();
        if (list != null) {
            accounts.addAll(list);
        }
        // A full refresh, because every row may differ.
        getAdapter().notifyDataSetChanged();
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
        // Any value but VIEW_TYPE_GRID, including unknown ones, gets a single column.
        // VIEW_TYPE_SELECTABLE differs only in showing the check box at bind time.
        setLayoutManager(viewType == VIEW_TYPE_GRID
                ? new GridLayoutManager(getContext(), 2) : new LinearLayoutManager(getContext()));
        getAdapter().notifyDataSetChanged();
    }

    public void setSelectionType(int selectionType) {
        this.selectionType = selectionType;
    }

    public void setOnItemSelectListener(OnItemSelectListener listener) {
        this.listener = listener;
    }

    private void onRowTapped(int position) {
        // Taps on a holder that no longer maps to an adapter position are ignored.
        if (position == NO_POSITION) {
            return;
        }
        DBSAccount account = accounts.get(position);
        boolean checked;
        if (selectionType == SELECTION_MULTIPLE) {
            // Multiple selection flips this row alone: tapping a checked row unchecks it and the
            // listener gets false.
            checked = !account.isChecked();
        } else {
            // Single selection clears every row, then checks the tapped one. Tapping an already
            // checked row therefore keeps it checked and still reports true.
            for (DBSAccount other : accounts) {
                other.setChecked(false);
            }
            checked = true;
        }
        account.setChecked(checked);
        // Redraws all rows, since single selection may have unchecked any of them.
        getAdapter().notifyDataSetChanged();
        if (listener != null) {
            listener.onItemSelected(account, checked);
        }
    }

    private final class AccountAdapter extends Adapter<AccountHolder> {

        @NonNull
        @Override
        public AccountHolder onCreateViewHolder(@NonNull ViewGroup parent, int type) {
            return new AccountHolder(parent.getContext());
        }

        @Override
        public void onBindViewHolder(@NonNull AccountHolder holder, int position) {
            DBSAccount account = accounts.get(position);
            holder.name.setText(account.getAccountName());
            holder.number.setText(account.getAccountNumber());
            // The check box shows only in VIEW_TYPE_SELECTABLE, but checked state is kept in every
            // view type.
            holder.check.setVisibility(viewType == VIEW_TYPE_SELECTABLE ? VISIBLE : GONE);
            holder.check.setChecked(account.isChecked());
            // Reads the position at tap time rather than the bound position, so a moved row
            // reports its current index.
            holder.itemView.setOnClickListener(v -> onRowTapped(holder.getAdapterPosition()));
        }

        @Override
        public int getItemCount() {
            return accounts.size();
        }
    }

    private static final class AccountHolder extends ViewHolder {
        final TextView name;
        final TextView number;
        final CheckBox check;

        AccountHolder(Context context) {
            super(new LinearLayout(context));
            LinearLayout row = (LinearLayout) itemView;
            row.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // 16dp in pixels: at density 2.0 this gives 32 px side padding and 16 px top and
            // bottom padding.
            int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
            row.setPadding(padding, padding / 2, padding, padding / 2);
            LinearLayout texts = new LinearLayout(context);
            texts.setOrientation(LinearLayout.VERTICAL);
            name = new TextView(context);
            number = new TextView(context);
            texts.addView(name);
            texts.addView(number);
            // Width 0 with weight 1 gives the texts all the width the check box leaves.
            row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            check = new CheckBox(context);
            // The box ignores its own clicks, so a tap reaches the row's listener and onRowTapped
            // stays the one place that changes checked state.
            check.setClickable(false);
            check.setFocusable(false);
            row.addView(check);
        }
    }
}
