package pelnotra;

import android.content.Context;
import android.view.View;

import com.lorsatix.cards_seltedex.models.cardspaycontrol.CarouselCardsMfeModel;
import com.lorsatix.cards_seltedex_extn.models.PelnoTraRequestItem;

import dialog.DialogHelper;

import format.FormatUtils;

import listener.PayControlListener;

import logging.Logger;

import app.security.rsa.CardControlMapper;

import mode.FlowMode;

import paycontrol.PayControlController;
import paycontrol.PayControlStrings;

/**
 * Process-wide holder of the flow's context, mode, flags, listener and controller. Obtain it
 * through getInstance() so all callers share one set of fields.
 */
public class PelnoTra {


    public static PelnoTra instance;

    public CardControlMapper helper = new CardControlMapper();

    /**
     * Context passed in the init() method
     */
    public Context context;

    /**
     * Mode of Cards Pay Control Flow
     */
    public FlowMode mode;

    /**
     * Source of action trigger
     */
    public String source;

    /**
     * Input items for flow and events form CardsPayControl
     */
    public PelnoTraRequestItem request;

    /**
     * Listener passed in setListener() method to hook into the callbacks
     */
    public PayControlListener listener;

    /**
     * Controller which will provide interaction and orchestration between Views, Data
     */
    public PayControlController controller;

    /**
     * Flag to check if header is needed everytime Cards Pay Control Flow is started
     */
    public boolean showHeader;

    /**
     * Flag to check if Back button is needed everytime Cards Pay Control Flow is started
     */
    public boolean showBack;

    /**
     * Flag to check if intro screen to be skipped during starting of Carousel Screen
     */
    public boolean skipIntro;

    /**
     * Flag to check if dark theme to be applied across PelnoTra
     */
    public boolean darkTheme;

    /**
     * Flag to check if Cards Pay Control flow is auto closed
     */
    public boolean autoClose;

    /**
     * Flag to check if the card details the services send are encrypted for the app's key
     */
    public boolean encryptionEnabled;

    /**
     * Synchronized so two threads calling at once cannot each create an instance. The first call
     * creates it and later calls return that same one.
     */
    public static synchronized PelnoTra getInstance() {


        if (instance == null) {
            Logger.log("CPC_EXT >> getInstance created");

            instance = new PelnoTra();
        }

        return instance;
    }

    /**
     * Method to provide access to the Context passed in init()
     * @return Context passed in init()
     */
    public Context getContext() {
        return context;
    }

    /**
     * Method to provide access to Cards Pay Control SDK Context
     * @return Cards Pay Control SDK Context
     */
    public Context getSdkContext() {
        // Null until init() has set the controller.
        return controller != null ? controller.getContext() : null;
    }

    /**
     * Method to provide access to Cards Pay Control Listener
     * @return Cards Pay Control Listener
     */
    public PayControlListener getListener() {
        return listener;
    }

    /**
     * Method to provide access to Cards Pay Control Mode
     * @return Cards Pay Control Mode
     */
    public FlowMode getMode() {
        return mode;
    }

    /**
     * Method to initiate Cards Pay Control Extension
     * @param context Context
     * @param type type of mode for flow
     * @param source source of the flow trigger
     * @param params optional arguments; entries 2 to 5, if Boolean, are showHeader, showBack, skipIntro and darkTheme
     */
    public void init(Context context, FlowMode type, String source, Object... params) {
        // Every init() overwrites context, mode and source. A flag whose argument is missing or
        // not a Boolean keeps its earlier value, which is false on first use.
        this.context = context;
        this.mode = type;
        this.source = source;
        if (params != null) {
            // Entries 0 and 1 are not read here. For example, params (a, b, true, false) sets
            // showHeader to true and showBack to false.
            if (params.length >= 3 && params[2] instanceof Boolean) {
                showHeader = (boolean) params[2];
            }

            if (params.length >= 4 && params[3] instanceof Boolean) {
                showBack = (boolean) params[3];
            }

            if (params.length >= 5 && params[4] instanceof Boolean) {
                skipIntro = (boolean) params[4];
            }

            if (params.length >= 6 && params[5] instanceof Boolean) {
                darkTheme = (boolean) params[5];
            }
        }

        // The shared controller receives the same context, mode and full params array after the
        // flags above are set.
        controller = PayControlController.getInstance();
        controller.init(context, type, params);

        Logger.log("CPC_EXT >> init called");
    }

    /**
     * Method to get the flag from the client to show the header
     * @return boolean value which determines if header to be shown
     */
    public boolean getShowHeader() {
        return showHeader;
    }

    /**
     * Method to get the flag from the client to apply dark theme
     * @return boolean value which determines if dark theme or not
     */
    public boolean getDarkTheme() {
        return darkTheme;
    }

    /**
     * Method to get the flag to auto close flow
     * @return boolean value which determines if flow to be auto closed or not
     */
    public boolean getAutoClose() {
        return autoClose;
    }

    /**
     * Method to get the flag from the client to skip intro page
     * @return boolean value which determines if intro can be skipped or not
     */
    public boolean getSkipIntro() {
        return skipIntro;
    }

    /**
     * Method to get the flag from the client to show back button
     * @return boolean value which determines if back button to be shown
     */
    public boolean getShowBack() {
        return showBack;
    }

    /**
     * Launch Cards Pay Control carousel, or the no cards error if there are no cards
     */
    public void launchCarousel(PelnoTraRequestItem request) {
        Logger.log("CPC_EXT >> launchPelnoTraCarousel called");

        // The request is stored before mapping, so it stays recorded even when no cards are found.
        this.request = request;

        CarouselCardsMfeModel data = helper.toEnquiryModel(request);

        // When FormatUtils reports the card list as null or empty, the no-cards dialog is shown
        // instead of the carousel.
        if (!FormatUtils.isNullOrEmpty(data.getCardsList())) {
            // controller must have been set by init() before this call.
            controller.launchCarousel(data);
        }
        else {
            launchNoCardsError();
        }
    }

    /**
     * Method to show error when no eligible cards exist
     */
    public void launchNoCardsError() {
        Logger.log("CPC_EXT >> launchPelnoTraSnaError called");

        // Uses the context from init(); before init() it is null and the getString calls throw.
        Context context = getContext();

        DialogHelper.showDialog(getContext(), context.getString(PayControlStrings.cpc_alert_head_session),
                context.getString(PayControlStrings.cpc_error_no_eligible_card),
                context.getString(PayControlStrings.ok), v -> ignoreClick(v), false);
    }

    /**
     * Method to stop the Cards Pay Control flow, can be used by the clients from their implementation
     */
    public void stop() {
        Logger.log("CPC_EXT >> launchPelnoTraSnaError called");

        // Calling this before init() does nothing, because controller is still null.
        if (controller != null) {
            controller.stop();
        }
    }

    /**
     * Method to save Callback Listener instance
     * @param listener Instance of PayControlListener
     */
    public void setListener(PayControlListener listener) {
        this.listener = listener;
    }

    /**
     * Method to provide access to the listener that receives the flow's events
     * @return Instance of PayControlListener passed in setListener()
     */
    public PayControlListener getEventListener() {
        return listener;
    }

    /**
     * Method to get the flag that the card details are encrypted
     * @return boolean value which determines if card details are to be decrypted
     */
    public boolean isEncryptionEnabled() {
        return encryptionEnabled;
    }

    /**
     * Click handler that does nothing
     * @param v linked View
     */
    public static void ignoreClick(View v) {

    }
}
