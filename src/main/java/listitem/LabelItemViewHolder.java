package listitem;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import lable.DBSThreeLableArrowLayout;

/**
 * Holds a list row whose view is a label layout.
 */
public class LabelItemViewHolder extends RecyclerView.ViewHolder {

    public final DBSThreeLableArrowLayout labelView;

    public LabelItemViewHolder(View itemView) {
        super(itemView);
        labelView = (DBSThreeLableArrowLayout) itemView;
    }
}
