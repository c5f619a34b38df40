/*
 * Holds the four views of fragment_upp_mfe_my_info_personal_details, found once by id: the bar
 * container, an error view, the rows' RecyclerView and the update button. It binds nothing itself,
 * because no variable is accepted and executeBindings is empty, so all content and state are set
 * by the caller.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.sg.syviro.R;

/**
 * Binding of fragment_upp_mfe_my_info_personal_details: the MyInfo details screen's bar, error
 * marker, rows and save button.
 */
public class FragmentUppMfeMyInfoPersonalDetailsBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout nbUppMfeMyInfoPd;
    @NonNull
    public final View errorView;
    @NonNull
    public final RecyclerView rvPersonalDetails;
    @NonNull
    public final Button btnUpdate;

    public FragmentUppMfeMyInfoPersonalDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        nbUppMfeMyInfoPd = root.findViewById(R.id.nb_upp_mfe_my_info_pd);
        // Typed as a plain View, so without a cast the caller can use only View's own methods on
        // it.
        errorView = root.findViewById(R.id.error_view);
        rvPersonalDetails = root.findViewById(R.id.rv_personal_details);
        btnUpdate = root.findViewById(R.id.btn_update);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Schedules executeBindings, which is empty, so this has no visible effect.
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
