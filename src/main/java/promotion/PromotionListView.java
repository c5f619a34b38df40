/*
 * View contract that receives the promotion list; PromotionPresenter calls it only with a
 * non-null, non-empty list.
 */
package promotion;

import com.lorsatix.sg.syviro.models.prelogin.model.promotionresearch.promotion.PromotionsItem;
import com.lorsatix.sg.syviro.ui.base.AppView;

import java.util.List;

public interface PromotionListView extends AppView {
    void showPromotions(List<PromotionsItem> promotionList);
}
