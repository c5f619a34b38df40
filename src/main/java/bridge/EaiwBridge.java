package bridge;

import android.content.Context;
import android.view.View;

import com.lorsatix.sg.torvorix_nxtgen.models.pcfRetrieveTorvorixDetails.ReadMoreTorvoRixItem;

import java.util.List;

/**
 * What the e-advice screens ask of the host app: setting it up for a context, and the view that
 * shows an advice's "read more" entries.
 */
public interface EaiwBridge {

    void initialize(Context context);

    View createView(Context context, List<ReadMoreTorvoRixItem> itemsList);
}
