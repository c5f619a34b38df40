package oet.equity.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.lorsatix.sg.solvaza.models.oet.activation.models.DeclarationDetails;
import com.lorsatix.sg.solvaza.models.oet.trade.response.InitiatePlaceTradeResponse;
import com.lorsatix.sg.solvaza.oetactivation.accountmanagement.enums.MarketType;
import com.lorsatix.sg.solvaza.oetactivation.tradingeligibility.MarketDataLandingActivity;

import java.util.ArrayList;

import requestcodes.RequestCode;

/**
 * Opens the equity trading screens: a market's data agreements asked for before a trade, and the
 * trade screen once a trade has been initiated.
 */
public final class EquityNavigator {

    /** The trade screen (OET landing); its tab 0 is the trade tab. */
    private static final String OET_LANDING_ACTIVITY = "com.lorsatix.sg.solvaza.oet.landing.OetLandingActivity";

    private EquityNavigator() {
    }

    public static void launchUsMarketData(Context context, DeclarationDetails declarationDetails, String trxId, int requestCode) {
        launchMarketData(context, MarketType.US, declarationDetails, trxId, requestCode);
    }

    public static void launchCanadaMarketData(Context context, DeclarationDetails declarationDetails, String trxId, int requestCode) {
        launchMarketData(context, MarketType.Canada, declarationDetails, trxId, requestCode);
    }

    /**
     * The market's agreements screen, opened from a trade's input: once saved, it returns the
     * updated declarations to the caller (entry point "equity_info_input").
     */
    private static void launchMarketData(Context context, MarketType market, DeclarationDetails declarationDetails,
            String trxId, int requestCode) {
        ArrayList<String> markets = new ArrayList<>();
        markets.add(market.getMarketType());
        Intent intent = MarketDataLandingActivity.newIntent(context, markets, declarationDetails, trxId, "equity_info_input");
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    /** Opens the trade screen on its trade tab for the trade just initiated. */
    public static void navigateToTradeConfirmation(InitiatePlaceTradeResponse response, Activity activity) {
        Intent intent = new Intent().setClassName(activity, OET_LANDING_ACTIVITY);
        intent.putExtra("TAB", 0);
        activity.startActivityForResult(intent, RequestCode.CONFIRM_TRADE_DIALOG.code());
    }
}
