package lable;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.lorsatix.sg.syviro.R;

/**
 * A list row of one label (text_field1) with an arrow at its end; the whole row is the tap target.
 */
public class DBSSingleLableArrowLayout extends LinearLayout {

    public DBSSingleLableArrowLayout(Context context) {
        this(context, null);
    }

    public DBSSingleLableArrowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        LayoutInflater.from(context).inflate(R.layout.view_single_lable_arrow, this, true);
    }
}
