/*
 * Shows a list of selectable rows in a RecyclerView, each built from one input item, with a tick
 * on the row whose index equals selectedPosition. The adapter owns the list and the selected
 * index, and the inner holder reads both directly while binding, so a holder only works with its
 * enclosing adapter. onCreateViewHolder inflates a row and attaches the shared click listener,
 * onBindViewHolder fills it through bindItem and applyVisibility, and setItems swaps the list and
 * redraws every row.
 */
package app.cellselect;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.ui.widgets.GradientCircle;
import com.lorsatix.sg.syviro.ui.dashboard.estatement.manage.select.cellselect.DBSCellSelectInputData;

import app.ui2.ViewIds;
import app.ui2.LayoutIds;
import logging.Logger;

import java.util.List;

public class CellSelectAdapter extends RecyclerView.Adapter<CellSelectAdapter.CellViewHolder> {
    public LayoutInflater inflater;
    public List<DBSCellSelectInputData> items;
    /**
     * Index of the row that shows the tick; -1 means no row is ticked.
     */
    public int selectedPosition;
    /**
     * The same listener instance goes on every row and receives only the clicked view, so it has
     * to work out the row itself.
     */
    public View.OnClickListener clickListener;

    // data is passed into the constructor
    public CellSelectAdapter(Context context, List<DBSCellSelectInputData> data, int selectedPosition, View.OnClickListener listener) {
        this.inflater = LayoutInflater.from(context);
        this.items = data;
        this.selectedPosition = selectedPosition;
        clickListener = listener;

    }

    // inflates the row layout from xml when needed
    @Override
    @NonNull
    public CellViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(LayoutIds.fragment_dbs_cell_select, parent, false);
        view.setOnClickListener(clickListener);
        return new CellViewHolder(view);
    }

    // binds the data to the views for each row thru the viewholder
    @Override
    public void onBindViewHolder(@NonNull CellViewHolder holder, int position) {
        holder.bindItem(position);
        // position + 1 equals the size only for the last row: with three items, position 2 gives 3
        // == 3, so only that row gets the divider.
        if (position + 1 == items.size()){
            holder.showDivider();
        }
    }

    // total number of rows
    @Override
    public int getItemCount() {
        return this.items.size();
    }


    // stores and recycles views as they are scrolled off screen
    public class CellViewHolder extends RecyclerView.ViewHolder {


        public GradientCircle circle;
        public TextView label1;
        public TextView subtextLabel1;
        public TextView label2;
        public ImageView tickImage;
        public View divider1;
        public View divider2;

        public CellViewHolder(@NonNull View itemView) {
            super(itemView);
            this.circle = itemView.findViewById(ViewIds.imageId);
            this.label1 = itemView.findViewById(ViewIds.text_label1);
            this.subtextLabel1 = itemView.findViewById(ViewIds.subtext_label1);
            this.label2 = itemView.findViewById(ViewIds.text_label2);
            this.tickImage = itemView.findViewById(ViewIds.img_tick);
            this.divider1 = itemView.findViewById(ViewIds.line_divider1);
            this.divider2 = itemView.findViewById(ViewIds.line_divider2);

        }

        public void showDivider() {
            divider1.setVisibility(View.VISIBLE);
        }

        /**
         * Visibility is set first from the item's flags; text is then written only where the
         * item's flag is on and the value is non-null.
         */
        public final void bindItem(int position) {
            applyVisibility(position, circle, label1, label2, tickImage);

            if (items.get(position).isImageVisibility()) {
                // The circle gets the first space-separated word of label1: "Ann Lee" gives "Ann".
                circle.setName(items.get(position).getTextLabel1().split(" ")[0], 32, true);
            }
            if (items.get(position).isLabel1Visibility() && items.get(position).getTextLabel1() != null) {
                label1.setText(items.get(position).getTextLabel1());
            }
            // The subtext shares label1's visibility flag and is made visible here rather than in
            // applyVisibility.
            if (items.get(position).isLabel1Visibility() && items.get(position).getSubtextLabel1() != null) {
                subtextLabel1.setText(items.get(position).getSubtextLabel1());
                subtextLabel1.setVisibility(View.VISIBLE);
            }
            if (items.get(position).isLabel2Visibility() && items.get(position).getTextLabel2() != null) {
                label2.setText(items.get(position).getTextLabel2());
            }
        }

    }

    /**
     * Replaces the list reference, and notifyDataSetChanged makes the RecyclerView rebind all
     * rows; the log line prints the list through its toString.
     */
    public void setItems(List<DBSCellSelectInputData> items) {
        this.items = items;
        Logger.log(" resetList " + this.items);
        this.notifyDataSetChanged();
    }

    /**
     * Only stores the index and redraws nothing; the tick moves once the affected rows are bound
     * again.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    /**
     * The circle hides with GONE and gives up its space, while the labels use INVISIBLE, so hidden
     * labels still hold their space in the row.
     */
    public final void applyVisibility(int position, GradientCircle circle, TextView label1, TextView label2, ImageView tickImage) {
        circle.setVisibility(items.get(position).isImageVisibility() ? View.VISIBLE : View.GONE);
        label1.setVisibility(items.get(position).isLabel1Visibility() ? View.VISIBLE : View.INVISIBLE);
        label2.setVisibility(items.get(position).isLabel2Visibility() ? View.VISIBLE : View.INVISIBLE);
        // The tick shows on the selected row alone, so a recycled row loses the tick it showed.
        tickImage.setVisibility(selectedPosition != -1 && position == selectedPosition ? View.VISIBLE : View.GONE);
    }

}
