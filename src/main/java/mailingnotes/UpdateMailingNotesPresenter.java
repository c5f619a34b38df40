package mailingnotes;

import com.lorsatix.sg.syviro.ui.base.AppBaseView;

/**
 * Presenter of the notes shown before a mailing address update: it lists the notes and, on Next,
 * starts the update.
 */
public interface UpdateMailingNotesPresenter extends AppBaseView<UpdateMailingNotesView> {

    void setNotes(String[] notes);

    void onNextClick();
}
