package page;

import android.widget.TextView;

/**
 * A dashboard tab's page that may supply the view its title is shown in; null when it has none.
 */
public interface PageFragment {

    TextView getPageTitleView();
}
