package app.mironia

import app.dashboard.home.NativeActionRegistry
import app.inject.dashboard.ReactData
import app.util.lists.SetUtils
import com.lorsatix.sg.syviro.ui.base.AppBaseFragment
import com.lorsatix.sg.syviro.ui.dashboard.paytransfer.react.PayTransferReactFragment
import com.lorsatix.sg.syviro.ui.dashboard.uplift.home.HomeReactFragment
import com.google.gson.Gson
import logging.Logger
import java.util.Locale

class PayTransferEventHandler {

    private val handlerRegistry = NativeActionRegistry()


    companion object {

        // Allowed event message types
        private val allowedEventTypes: Set<String> = SetUtils.of(
            "scanagain"
        )
    }

    /**
     * Parses the raw JSON string into a [PayloadEvent].
     *
     * @param data The raw JSON string to parse
     * @return The parsed [PayloadEvent] or null if parsing fails
     */
    fun parseEvent(data: String?): PayloadEvent? {
        return try {
            // Null input yields null, and malformed JSON is logged at debug level and also yields
            // null.
            Gson().fromJson(data, PayloadEvent::class.java)
        } catch (e: Exception) {
            Logger.debug("Error parsing ReactData: ${e.message}")
            null
        }
    }

    /**
     * Parses the raw JSON string and validates it against the allowed event types list.
     * Only events with whitelisted message types will be returned.
     *
     * @param data The raw JSON string to parse
     * @return The parsed [PayloadEvent] if the message type is allowed, null otherwise
     */
    fun parseAllowedEvent(data: String?): PayloadEvent? {
        // Null covers both unparsable and disallowed events, and callers cannot tell which.
        val event = parseEvent(data) ?: return null
        return if (isAllowedEvent(event)) event else null
    }

    /**
     * Checks if the payload's message type is in the allowed list.
     * Used to filter out disallowed event types.
     *
     * @param event The [PayloadEvent] to validate
     * @return true if the message type is allowed, false otherwise
     */
    fun isAllowedEvent(event: PayloadEvent): Boolean {
        val messageType = event.payload?.event
        // A missing, empty or whitespace-only type is rejected before lookup.
        if (messageType.isNullOrBlank()) return false
        // Locale.ROOT keeps lowercasing independent of the device locale. For example, "ScanAgain"
        // becomes "scanagain".
        val normalizedType = messageType.lowercase(Locale.ROOT)
        val isAllowed = normalizedType in allowedEventTypes
        if (!isAllowed) {
            Logger.debug("PayTransferEventHandler: Disallowed event type: $messageType")
        }
        return isAllowed
    }

    /**
     * Handles the "scanagain" event for the current fragment.
     *
     * @param payloadEvent The parsed event containing the message type
     * @param reactData    The ReactData associated with the current context
     * @param fragment     The current [AppBaseFragment] (PayTransfer or Home)
     */
    fun handleScanAgain(
        payloadEvent: PayloadEvent,
        reactData: ReactData,
        fragment: AppBaseFragment<*>
    ) {
        // The type is checked again here, so only a scanagain event acts even if the event skipped
        // parseAllowedEvent.
        val messageType = payloadEvent.payload?.event ?: return
        if (!messageType.lowercase(Locale.ROOT).equals("scanagain", ignoreCase = true)) {
            return
        }
        // The home fragment goes through the registered SCAN_AND_PAY action. If none is
        // registered, nothing happens.
        when (fragment) {
            is PayTransferReactFragment -> fragment.checkScanPayDowntime()
            is HomeReactFragment -> {
                handlerRegistry.getAction("SCAN_AND_PAY")
                    ?.handle(reactData, fragment)
            }
            else -> { /* No action for unsupported fragments */ }
        }
    }
}
