package components.graphs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The horizontal bar of a spending screen, showing how much of the month's money went to a
 * category.
 */
public class SGMBLinearBarGraph extends View {

    public SGMBLinearBarGraph(Context context) {
        this(context, null);
    }

    public SGMBLinearBarGraph(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
