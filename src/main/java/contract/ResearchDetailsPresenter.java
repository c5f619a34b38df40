package contract;

import com.lorsatix.sg.syviro.ui.base.AppBaseView;

/**
 * Presenter of the research article screen.
 */
public interface ResearchDetailsPresenter extends AppBaseView<ResearchDetailsView> {

    /** Loads up to size articles related to the document, from the given offset. */
    void loadRelatedInsights(String documentId, int from, int size);
}
