/*
 * RecyclerView adapter that lists environments, ticks the row at selectedPosition and reports the
 * chosen environment to a listener. The start selection is the constructor argument unless a
 * non-negative int is stored under KEY_SELECTED_ENVIRONMENT_ID in the default shared preferences.
 * Tapping a row moves the selection, asks the previously ticked row to rebind so its tick hides,
 * and notifies the listener.
 */
package com.lorsatix.sg.solvaza;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorsatix.sg.dbsmbanking.R;

import java.util.List;

public class EnvironmentSelectionAdapter extends RecyclerView.Adapter<EnvironmentSelectionAdapter.EnvironmentSelectionViewHolder> {
    /**
     * Index into items of the ticked row; -1 means no row is ticked.
     */
    public int selectedPosition;
    public List<IWEnvironment> items;
    public OnEnvironmentSelectedListener listener;
    public SharedPreferences preferences;

    public class EnvironmentSelectionViewHolder extends RecyclerView.ViewHolder {
        @BindView(com.lorsatix.sg.funds.R.id.iv_selection_tick)
        AppCompatImageView selectionTick;
        @BindView(R.id.txt_server_title)
        AppCompatTextView serverTitle;
        @BindView(com.lorsatix.sg.funds.R.id.ll_view)
        LinearLayout llView;

        public EnvironmentSelectionViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public EnvironmentSelectionAdapter(Context mContext, OnEnvironmentSelectedListener listener, List<IWEnvironment> items, int position) {
        this.items = items;
        this.listener = listener;
        this.selectedPosition = position;

        preferences = PreferenceManager.getDefaultSharedPreferences(mContext);

        // A previously stored selection overrides the position passed in
        int selectedEnvId = preferences.getInt("KEY_SELECTED_ENVIRONMENT_ID", -1);
        // Example: a stored 2 ticks row 2 whatever position was passed; a missing key reads as -1,
        // so the argument is kept.
        if (selectedEnvId >= 0) {
            selectedPosition = preferences.getInt("KEY_SELECTED_ENVIRONMENT_ID", -1);
        }

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final EnvironmentSelectionViewHolder holder, final int position) {
        // With no selection every tick is hidden and the listener is not called during binding.
        if (selectedPosition == -1) {
            holder.selectionTick.setVisibility(View.GONE);
        } else if (selectedPosition == position) {
            holder.selectionTick.setVisibility(View.VISIBLE);
            // The listener fires on every bind of the selected row, including rebinds while
            // scrolling, not only when the user taps.
            listener.onEnvironmentSelected(items.get(position));
        } else {
            holder.selectionTick.setVisibility(View.GONE);
        }

        holder.serverTitle.setText(items.get(position).getTitle());
        holder.llView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tapped row's tick is shown at once; the old row is refreshed through
                // notifyItemChanged before selectedPosition is overwritten, so its later rebind no
                // longer matches and hides its tick. Tapping the already selected row skips the
                // refresh but still notifies the listener.
                holder.selectionTick.setVisibility(View.VISIBLE);
                if (selectedPosition != position) {
                    notifyItemChanged(selectedPosition);
                    selectedPosition = position;
                }
                listener.onEnvironmentSelected(items.get(position));
            }
        });
    }

    @Override
    @NonNull
    public EnvironmentSelectionViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // attachToRoot is false so RecyclerView adds the row itself while the parent's layout
        // params still apply.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_environment_change, viewGroup, false);
        return new EnvironmentSelectionViewHolder(view);
    }

    public interface OnEnvironmentSelectedListener {
        void onEnvironmentSelected(IWEnvironment iWEnvironment);
    }
}
