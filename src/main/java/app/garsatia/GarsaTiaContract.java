/*
 * Declares the operations GarsaTiaPresenter implements: logout, banner impression tracking, banner
 * actions and clicks, and buying insurance; V is the view type it works with.
 */
package app.garsatia;

import android.content.Context;

import com.lorsatix.sg.syviro.ui.base.AppBaseView;
import com.lorsatix.sg.syviro.ui.base.AppView;

import java.util.List;

public interface GarsaTiaContract<V extends AppView> extends AppBaseView<V> {

	void logout();

	void trackBannerEvent(List<String> bannerList, String action);

	void handleBannerAction(Context context, String bannerAction);
	
	void buyBancaInsurance();
    
	void updateBannerClick(String banneData);
}
