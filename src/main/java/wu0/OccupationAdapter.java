/*
 * Shows Employementstatus entries in a RecyclerView, with one inflated item_occupation row per
 * entry. Binding compares each row's description with the previously chosen text, ignoring case,
 * to show or hide a tick. It also wires a tap on the row to pass that entry to the listener. The
 * list reference and the chosen text are fixed at construction.
 */
package wu0;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.sg.syviro.R;
import com.lorsatix.sg.syviro.models.settings.personalparticulars.particulars.response.Employementstatus;
import com.lorsatix.sg.syviro.ui.settings.updateperticulars.selectoccupation.SelectOccupationFragment;

import java.util.List;

/**
 * The occupations of the occupation picker, one row each. The occupation the customer chose
 * before (matched by its text) shows its tick; tapping a row hands its occupation to the listener.
 */
public class OccupationAdapter extends RecyclerView.Adapter<OccupationAdapter.OccupationHolder> {

    /**
     * Null means there was no earlier choice, so no row shows its tick.
     */
    private final String previouslySelected;
    private final List<Employementstatus> occupations;
    private final SelectOccupationFragment.OccupationSelectionListener listener;

    public OccupationAdapter(String previouslySelected, List<Employementstatus> occupations,
                             SelectOccupationFragment.OccupationSelectionListener listener) {
        this.previouslySelected = previouslySelected;
        this.occupations = occupations;
        this.listener = listener;
    }

    @NonNull
    @Override
    public OccupationHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_occupation, parent, false);
        return new OccupationHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull OccupationHolder holder, int position) {
        Employementstatus occupation = occupations.get(position);
        holder.name.setText(occupation.getDescription());
        // The match ignores case, so a previous "engineer" ticks the row "Engineer", and a null
        // description never matches.
        boolean selected = previouslySelected != null && previouslySelected.equalsIgnoreCase(occupation.getDescription());
        // INVISIBLE rather than GONE keeps the tick's space, so ticked and unticked rows keep the
        // same layout.
        holder.tick.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        // The click listener is set on every bind because a recycled holder would otherwise keep
        // an earlier row's occupation.
        holder.itemView.setOnClickListener(v -> listener.onOccupationSelected(occupation));
    }

    @Override
    public int getItemCount() {
        return occupations.size();
    }

    /**
     * A row: the occupation's text and the tick of the current choice.
     */
    public static class OccupationHolder extends RecyclerView.ViewHolder {
        /**
         * Both views are looked up once per holder, so binding avoids repeated findViewById calls.
         */
        final TextView name;
        final View tick;

        OccupationHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_occupation_name);
            tick = itemView.findViewById(R.id.iv_occupation_tick);
        }
    }
}
