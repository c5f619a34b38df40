package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import com.lorsatix.sg.syviro.R;

/**
 * The views of sailor_toolbar, the planner screens' toolbar included in their layouts: back,
 * title and end action.
 */
public class SailorToolbarBinding {
  @NonNull
  public final View root;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView endAction;

  private SailorToolbarBinding(View root) {
    this.root = root;
    this.backButton = root.findViewById(R.id.back_button);
    this.title = root.findViewById(R.id.title);
    this.endAction = root.findViewById(R.id.end_action);
  }

  @NonNull
  public static SailorToolbarBinding bind(@NonNull View root) {
    return new SailorToolbarBinding(root);
  }
}
