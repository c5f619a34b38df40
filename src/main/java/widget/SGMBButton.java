package widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * The app's standard button, used in layouts by its class name.
 */
public class SGMBButton extends AppCompatButton {

    public SGMBButton(Context context) {
        super(context);
    }

    public SGMBButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SGMBButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
