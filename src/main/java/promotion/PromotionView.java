/*
 * Presenter contract; loadPromotions takes no input and reports through the bound view.
 */
package promotion;

import com.lorsatix.sg.syviro.ui.base.AppBaseView;

public interface PromotionView<V extends PromotionListView> extends AppBaseView<V> {
  void loadPromotions();
}
