package payeetype;

import com.lorsatix.sg.syviro.models.elrinix.addpayee.sgpayee.response.InitiateSGPayeeResponse;
import com.lorsatix.sg.syviro.ui.base.AppView;

/**
 * Screen that lists the local payee types.
 */
public interface SGPayeeTypeView extends AppView {

    /**
     * The SG payee initiation for the given type key succeeded.
     */
    void onInitiateSgPayeeSuccess(InitiateSGPayeeResponse response, String type);
}
