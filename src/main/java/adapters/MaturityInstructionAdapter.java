/*
 * Flattens the instructions into rows, putting the options of the selected instruction right after
 * it, and keeps the chosen instruction and option keys. Every selection change rebuilds the rows
 * and rebinds all of them, so option rows appear or disappear as the selected instruction changes.
 * A row click goes through setSelection and then tells the listener the current keys and whether
 * an option is still expected. Rows are told apart by runtime type: MaturityInstruction for
 * instruction rows and KeyValuePair for option rows.
 */
package adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.sg.solvaza.models.common.KeyValuePair;
import com.lorsatix.sg.solvaza.models.ofd.landing.model.MaturityInstruction;

import java.util.ArrayList;
import java.util.List;

/**
 * The maturity instructions of a fixed deposit, one checkable row each. The options of the
 * selected instruction, where it has any, are listed under it, indented.
 */
public class MaturityInstructionAdapter extends RecyclerView.Adapter<MaturityInstructionAdapter.RowViewHolder> {

    private final Context context;
    private final List<MaturityInstruction> instructions;
    /** The rows shown: each entry is an instruction, or an option of the selected instruction. */
    private final List<Object> rows = new ArrayList<>();
    private MaturityInstructionAdapterListener listener;
    /**
     * Key of the chosen instruction; null until one is tapped or set.
     */
    private String selectedInstruction;
    /**
     * Key of the chosen option; reset to null whenever an instruction row is tapped.
     */
    private String selectedOption;

    public MaturityInstructionAdapter(Context context, List<MaturityInstruction> instructions) {
        this.context = context;
        this.instructions = instructions;
        // Rows are first built here; with no selection yet, only instruction rows are listed.
        buildRows();
    }

    public void setListener(MaturityInstructionAdapterListener listener) {
        this.listener = listener;
    }

    /**
     * Either key may be null. The rows are rebuilt, so passing a different instruction changes the
     * item count.
     */
    public void setSelection(String instruction, String option) {
        this.selectedInstruction = instruction;
        this.selectedOption = option;
        buildRows();
        notifyDataSetChanged();
    }

    public String getSelectedInstruction() {
        return selectedInstruction;
    }

    public String getSelectedOption() {
        return selectedOption;
    }

    private void buildRows() {
        rows.clear();
        if (instructions == null) {
            return;
        }
        for (MaturityInstruction instruction : instructions) {
            rows.add(instruction);
            // Only the selected instruction is expanded. TextUtils.equals is null-safe and treats
            // two nulls as equal.
            if (TextUtils.equals(instruction.getKey(), selectedInstruction) && instruction.getOptions() != null) {
                rows.addAll(instruction.getOptions());
            }
        }
    }

    @NonNull
    @Override
    public RowViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_single_choice, parent, false);
        return new RowViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RowViewHolder holder, int position) {
        Object row = rows.get(position);
        // 32dp in pixels, e.g. 64px at a density of 2, used to indent option rows.
        int indent = (int) (32 * context.getResources().getDisplayMetrics().density);
        if (row instanceof MaturityInstruction) {
            MaturityInstruction instruction = (MaturityInstruction) row;
            holder.rowView.setText(instruction.getValue());
            holder.rowView.setChecked(TextUtils.equals(instruction.getKey(), selectedInstruction));
            // The start padding is reset to 0 for instruction rows, because a reused holder may
            // still carry the indent from an option row.
            holder.rowView.setPaddingRelative(0, holder.rowView.getPaddingTop(), holder.rowView.getPaddingEnd(), holder.rowView.getPaddingBottom());
            holder.itemView.setOnClickListener(v -> onInstructionClicked(instruction));
        } else {
            KeyValuePair option = (KeyValuePair) row;
            holder.rowView.setText(option.getValue());
            holder.rowView.setChecked(TextUtils.equals(option.getKey(), selectedOption));
            holder.rowView.setPaddingRelative(indent, holder.rowView.getPaddingTop(), holder.rowView.getPaddingEnd(), holder.rowView.getPaddingBottom());
            holder.itemView.setOnClickListener(v -> onOptionClicked(option));
        }
    }

    /**
     * An instruction without options completes the choice; one with options waits for an option.
     */
    private void onInstructionClicked(MaturityInstruction instruction) {
        // True only when the instruction has at least one option; a null or empty list counts as
        // none.
        boolean awaitingOption = instruction.getOptions() != null && !instruction.getOptions().isEmpty();
        // Clears any previous option, even when the same instruction is tapped again.
        setSelection(instruction.getKey(), null);
        if (listener != null) {
            listener.onOptionSelected(selectedInstruction, null, awaitingOption);
        }
    }

    private void onOptionClicked(KeyValuePair option) {
        // Keeps the current instruction. Option rows are shown only under the selected
        // instruction, so the option key always belongs to it.
        setSelection(selectedInstruction, option.getKey());
        if (listener != null) {
            // False, because picking an option completes the choice.
            listener.onOptionSelected(selectedInstruction, selectedOption, false);
        }
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    static class RowViewHolder extends RecyclerView.ViewHolder {

        final CheckedTextView rowView;

        RowViewHolder(View itemView) {
            super(itemView);
            rowView = itemView.findViewById(android.R.id.text1);
        }
    }

    public interface MaturityInstructionAdapterListener {
        /**
         * shouldConfirmInstant is true while the chosen instruction still waits for one of its
         * options, so the choice is not complete yet.
         */
        void onOptionSelected(String instruction, String option, boolean shouldConfirmInstant);
    }
}
