package listeners;

import com.lorsatix.sg.iwealthcore.models.notes.Link;

/**
 * Callbacks of the wealth notes list.
 */
public interface NoteListeners {

    /**
     * Told when the customer taps a link in a note.
     */
    interface OnItemSelectedListener {
        void onLinkClicked(Link link);
    }
}
