/*
 * A data binding class for the payment controls page that exposes only its title text and cards
 * container, both found by id in the constructor. It declares no variables and binds nothing, so
 * the page fills both views directly.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorsatix.sg.syviro.R;

/**
 * Binding of cpc_cards_pay_control_fragment: the payment controls page's title and the list its
 * cards go into.
 */
public class CardsPayControlBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;
    @NonNull
    public final LinearLayout cardsContainer;

    public CardsPayControlBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        titleText = root.findViewById(R.id.cpc_title_text);
        cardsContainer = root.findViewById(R.id.cards_container);
        // Clears any tag on the root before setRootTag records this binding there.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Schedules a rebind, which does nothing because executeBindings is empty.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, even right after invalidateAll, because there is no variable or flag that
        // could need a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts no variable and returns false for every id.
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
