package components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.lorsatix.sg.syviro.R;

/**
 * A preview card: its content is always shown, with a "more"/"less" toggler under it. The card
 * starts collapsed; each tap flips the state and tells the toggle listener, which puts the content
 * for that state into the card (setContainer).
 */
public class DBSExpandableCardV2 extends CardView {

    private final LinearLayout body;
    private final FrameLayout container;
    private final TextView toggler;
    private View header;
    private boolean expanded;
    private ToggleListener toggleListener;

    public DBSExpandableCardV2(Context context) {
        this(context, null);
    }

    public DBSExpandableCardV2(Context context, AttributeSet attrs) {
        super(context, attrs);
        body = new LinearLayout(context);
        body.setOrientation(LinearLayout.VERTICAL);
        addView(body, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        container = new FrameLayout(context);
        body.addView(container, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        toggler = new TextView(context);
        toggler.setGravity(Gravity.CENTER);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        toggler.setPadding(padding, padding, padding, padding);
        toggler.setOnClickListener(v -> toggle());
        body.addView(toggler, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        updateToggler();
    }

    /**
     * Shows the view as the card's content, in place of the earlier one.
     */
    public void setContainer(View content) {
        container.removeAllViews();
        if (content != null) {
            ViewGroup parent = (ViewGroup) content.getParent();
            if (parent != null) {
                parent.removeView(content);
            }
            container.addView(content);
        }
    }

    /**
     * Shows the view at the top of the card, always visible, in place of an earlier header.
     */
    public void setHeader(View header) {
        body.removeView(this.header);
        this.header = header;
        if (header != null) {
            body.addView(header, 0, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    public void setToggleListener(ToggleListener toggleListener) {
        this.toggleListener = toggleListener;
    }

    private void toggle() {
        expanded = !expanded;
        updateToggler();
        if (toggleListener != null) {
            toggleListener.onToggle(expanded);
        }
    }

    private void updateToggler() {
        toggler.setText(expanded ? R.string.lc_expandable_card_less : R.string.lc_expandable_card_more);
    }

    /**
     * Told of the card's new state after each tap on the toggler.
     */
    public interface ToggleListener {
        void onToggle(boolean isExpanded);
    }
}
