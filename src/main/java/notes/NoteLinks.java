package notes;

import com.lorsatix.android.solvaza.components.notes.Link;

/**
 * Links inside notes.
 */
public final class NoteLinks {

    /**
     * Told when the customer taps a link of a note.
     */
    public interface LinkClickListener {
        void onClickableSpanCLick(Link link);
    }

    private NoteLinks() {
    }
}
