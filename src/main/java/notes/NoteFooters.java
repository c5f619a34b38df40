package notes;

import android.content.Context;
import android.text.TextUtils;

import com.lorsatix.android.solvaza.components.notes.Link;
import com.lorsatix.android.solvaza.components.notes.NoteItem;
import com.lorsatix.sg.solvaza.models.common.FooterNote;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the footer notes of a response into the notes a NoteView shows.
 */
public final class NoteFooters {

    private NoteFooters() {
    }

    /**
     * A note with link text and address carries that link; a null list gives no notes.
     */
    public static List<NoteItem> map(Context context, List<FooterNote> footerNotes) {
        List<NoteItem> notes = new ArrayList<>();
        if (footerNotes == null) {
            return notes;
        }
        for (FooterNote footerNote : footerNotes) {
            if (footerNote == null) {
                continue;
            }
            List<Link> links = new ArrayList<>();
            if (!TextUtils.isEmpty(footerNote.getLinkText()) && !TextUtils.isEmpty(footerNote.getLinkUrl())) {
                links.add(new Link(footerNote.getLinkText(), footerNote.getLinkUrl()));
            }
            notes.add(new NoteItem(footerNote.getKey(), footerNote.getValue(), NoteItem.Level.PARENT, links));
        }
        return notes;
    }
}
