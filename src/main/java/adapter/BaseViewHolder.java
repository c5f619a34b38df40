package adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list row that shows one item of type T; VM is the view model of the list the row belongs to.
 */
public abstract class BaseViewHolder<T, VM> extends RecyclerView.ViewHolder {

    public BaseViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    /**
     * Shows data in the row.
     */
    public abstract void bind(T data);
}
