/*
 * Shows a fixed array of note strings in a RecyclerView, one inflated row per entry, with each
 * row's number taken from its position.
 */
package mailingnotes;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.sg.syviro.R;

/**
 * The notes of the mailing address update, one numbered row each.
 */
public class MailingNotesAdapter extends RecyclerView.Adapter<MailingNotesAdapter.NoteHolder> {

    private final String[] notes;

    public MailingNotesAdapter(String[] notes) {
        this.notes = notes;
    }

    @NonNull
    @Override
    public NoteHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; the parent is
        // passed only for its layout parameters.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mailing_note, parent, false);
        return new NoteHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull NoteHolder holder, int position) {
        // Numbering starts at one: position 0 shows "1.", position 4 shows "5.".
        holder.number.setText((position + 1) + ".");
        holder.note.setText(notes[position]);
    }

    @Override
    public int getItemCount() {
        // The row count is the array length, so an empty array shows no rows.
        return notes.length;
    }

    /**
     * A row: the note's number and its text.
     */
    public static class NoteHolder extends RecyclerView.ViewHolder {
        final TextView number;
        final TextView note;

        NoteHolder(View itemView) {
            super(itemView);
            // Both views are looked up once per holder and reused on every bind.
            number = itemView.findViewById(R.id.tv_note_number);
            note = itemView.findViewById(R.id.tv_note_text);
        }
    }
}
