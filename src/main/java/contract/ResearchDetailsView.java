package contract;

import com.lorsatix.sg.syviro.models.prelogin.model.promotionresearch.research.Assets;
import com.lorsatix.sg.syviro.ui.base.AppView;

import java.util.List;

/**
 * The research article screen, as its presenter sees it.
 */
public interface ResearchDetailsView extends AppView {

    /** The articles related to the one shown. */
    void onAssetsLoaded(List<Assets> assets);
}
