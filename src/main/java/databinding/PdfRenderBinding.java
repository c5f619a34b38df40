/*
 * Holds the PDF viewer, title and close button, found under the root at construction. The layout
 * has no variables, so every rebind does nothing and the binding never reports pending work.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jidogoon.pdfrendererview.PdfRendererView;
import com.lorsatix.sg.syviro.R;

/**
 * Binding of activity_pdf_render: the PDF viewer, the title and the close button. The layout has
 * no variables.
 */
public class PdfRenderBinding extends ViewDataBinding {

    @NonNull
    public final PdfRendererView pdfView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final View closeButton;

    /**
     * Passes zero local observable fields up; setRootTag stores this binding on the root before
     * the first, empty, rebind is requested.
     */
    public PdfRenderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.pdfView = root.findViewById(R.id.pdf_view);
        this.titleText = root.findViewById(R.id.pdf_title_text);
        this.closeButton = root.findViewById(R.id.pdf_close_button);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    /**
     * Always false, since there is no dirty state to track.
     */
    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    /**
     * Every variable id is refused, since the layout declares none.
     */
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
