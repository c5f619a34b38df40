/*
 * Returns a fresh UISelteDex for each call, built with its no-argument constructor.
 */
package helpers;

import android.content.Context;

import com.lorsatix.cards_seltedex.models.cardspaycontrol.UISelteDex;

public final class UiPaymentControlFactory {
    private UiPaymentControlFactory() { }

    public static UISelteDex create(Context context) {
        return new UISelteDex();
    }
}
