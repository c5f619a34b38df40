package fundbase;

import com.lorsatix.sg.syviro.ui.base.AppView;

/**
 * A screen that shows the customer's funds and opens the fund flows.
 */
public interface BaseFundView extends AppView {
}
