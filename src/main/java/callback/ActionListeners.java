package callback;

import com.lorsatix.sg.torvorix_nxtgen.models.pcfRetrieveCorporateTorvoRix.Option;

import listeners.NoteListeners;

/**
 * What a corporate-action form hears from its notes and its option list.
 */
public interface ActionListeners {

    interface NavigationActionCallback extends NoteListeners.OnItemSelectedListener {

        /** The customer picked the option at position. */
        void onOptionSelected(Option selectedOption, int position);

        void onPositionChanged(int position);
    }
}
