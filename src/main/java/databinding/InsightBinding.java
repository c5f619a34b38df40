/*
 * Holds the views of fragment_insight: two RecyclerViews, the empty-state view and the scroll
 * view, all set once in the constructor. The root is itself the scroll view, so no lookup is
 * needed for it. Nothing is bound from data, because executeBindings is empty and no variable is
 * accepted.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.personeticmfe.ui.insight.EmptyStateView;
import com.lorsatix.sg.syviro.R;

/**
 * Binding of fragment_insight: the offers and insights lists, the empty state, and the scroll view
 * that holds them. It binds no variables.
 */
public class InsightBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView insightRecyclerView;

    @NonNull
    public final RecyclerView offerRecyclerView;

    @NonNull
    public final EmptyStateView emptyStateView;

    @NonNull
    public final NestedScrollView scrollView;

    public InsightBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.insightRecyclerView = root.findViewById(R.id.insight_recycler_view);
        this.offerRecyclerView = root.findViewById(R.id.offer_recycler_view);
        this.emptyStateView = root.findViewById(R.id.empty_state_view);
        // Casts the root rather than searching for it, so the layout's outermost view must be a
        // NestedScrollView or construction throws ClassCastException.
        this.scrollView = (NestedScrollView) root;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only schedules a call to the empty executeBindings, so the views keep whatever the
        // caller set.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
