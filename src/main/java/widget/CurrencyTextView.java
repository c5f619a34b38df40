package widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view that shows an amount of money as given (sign and grouping included, e.g.
 * "-1,200.00").
 */
public class CurrencyTextView extends AppCompatTextView {

    public CurrencyTextView(Context context) {
        super(context);
    }

    public CurrencyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAmount(String amount) {
        setText(amount);
    }
}
