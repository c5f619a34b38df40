/*
 * Holds the views of fragment_upp_mfe_select_account_updated_signature, found once by id in the
 * constructor. The navigation bar is looked up first and handed to NavBar, which keeps it and
 * finds the back button inside it. No variables or binding expressions exist, so the caller drives
 * the selector, the list and the save button.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.sg.syviro.R;

import accountsignature.AccountSelectorView;

/**
 * Binding of fragment_upp_mfe_select_account_updated_signature: the bar with its back button, the
 * account selector, the account groups and the save button.
 */
public class FragmentUppMfeSelectAccountUpdatedSignatureBinding extends ViewDataBinding {

    /** The screen's navigation bar. */
    public static class NavBar {
        @NonNull
        public final LinearLayout root;
        @NonNull
        public final ImageView backNavBtn;

        NavBar(@NonNull LinearLayout root) {
            this.root = root;
            // Searches only inside the bar, so the back button must be the bar itself or one of
            // its descendants.
            backNavBtn = root.findViewById(R.id.back_nav_btn);
        }
    }

    @NonNull
    public final NavBar navBar;
    @NonNull
    public final AccountSelectorView accountSelector;
    @NonNull
    public final RecyclerView accountRecyclerView;
    @NonNull
    public final Button saveButton;

    public FragmentUppMfeSelectAccountUpdatedSignatureBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // nav_bar must be a LinearLayout, since the generic lookup is cast to NavBar's parameter
        // type; another view type throws ClassCastException, and a missing id makes NavBar fail on
        // a null root.
        navBar = new NavBar(root.findViewById(R.id.nav_bar));
        accountSelector = root.findViewById(R.id.account_selector);
        accountRecyclerView = root.findViewById(R.id.account_recycler_view);
        saveButton = root.findViewById(R.id.save_button);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Refuses every variable by returning false, since the layout defines none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
