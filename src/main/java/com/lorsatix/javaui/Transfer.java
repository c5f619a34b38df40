package com.lorsatix.javaui;

import android.content.Context;
import android.util.AttributeSet;

import com.lorsatix.sg.syviro.R;

/**
 * The component library's from/to card: the payment card whose source and destination names
 * carry their ids (text_src_name, text_dest_account), so a screen can find them to style them.
 */
public class Transfer extends com.lorsatix.ui.components.payment.Transfer {

    /**
     * Receives the part of the card that was tapped.
     */
    public interface ActionListener extends OnActionListener {
    }

    public Transfer(Context context) {
        this(context, null);
    }

    public Transfer(Context context, AttributeSet attrs) {
        super(context, attrs);
        sourceName.setId(R.id.text_src_name);
        destinationName.setId(R.id.text_dest_account);
    }
}
