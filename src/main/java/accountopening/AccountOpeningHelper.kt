package accountopening

import android.content.Context
import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import api.model.CFOResponse
import api.model.CasaAccount
import app.api2.ApiDelegate
import app.notice.HeaderUtils
import app.support.AlertDialogs
import com.lorsatix.android.framework.FrameworkApplication
import com.lorsatix.sg.syviro.models.dashboard.apply.account.response.AccountOpeningResponse
import com.lorsatix.sg.syviro.ui.dashboard.more.apply.ApplyActivity
import com.lorsatix.sg.syviro.ui.dashboard.uplift.dashboard.DashboardReactActivity
import res.StringRes
import ibutils.IBUtils
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.util.NoSuchElementException

/**
 * Fetches account opening products, picks one by name and launches ApplyActivity with it.
 */
class AccountOpeningHelper {

    /**
     * Fetches a list of account opening products using the BaseRepository, maps the result to AccountOpeningResponse, and subscribes to the result.
     *
     * @param baseRepository The repository to fetch account opening products from.
     * @param onSuccess Consumer to handle the successful result of the fetch operation.
     * @param onError Consumer to handle any errors that occur during the fetch operation.
     * @return A Disposable object that can be used to cancel the subscription.
     */
    public fun fetchAccounts(baseRepository: ApiDelegate, onSuccess: Consumer<in AccountOpeningResponse>, onError: Consumer<in Throwable>): Disposable {
        // Headers are rebuilt on each call, so the channel id reflects the current app config.
        var requestHeaders = buildRequestHeaders()

        // No scheduler is set here, so onSuccess and onError run on whichever thread
        // getAccountOpeningProducts emits on.
        return baseRepository.getAccountOpeningProducts(requestHeaders)
            .map(ProductsToResponseMapper) //here we convert List<Product> into AccountOpeningResponse
            .subscribe(onSuccess, onError)
    }

    /**
     * Finds and returns the "Fixed Deposit Account" product from the provided AccountOpeningResponse.
     * Throws a NoSuchElementException if the product is not found.
     *
     * @param accountOpeningResponse The AccountOpeningResponse object containing the list of products.
     * @return The "Fixed Deposit Account" product if found.
     * @throws NoSuchElementException if no product matches the name "Fixed Deposit Account".
     */
    public fun findFixedDepositProduct(accountOpeningResponse: AccountOpeningResponse): AccountOpeningResponse.Product {
        // The name match ignores case. When several products share the name, the first in list
        // order wins.
        return accountOpeningResponse.products.first { product ->
            product.productName.equals("Fixed Deposit Account", true)
        }
    }

    /**
     * Finds and returns the "DBS Multiplier Account" product from the provided AccountOpeningResponse.
     * Throws a NoSuchElementException if the product is not found.
     *
     * @param accountOpeningResponse The AccountOpeningResponse object containing the list of products.
     * @return The "DBS Multiplier Account" product if found.
     * @throws NoSuchElementException if no product matches the name "DBS Multiplier Account".
     */
    public fun findMultiplierProduct(accountOpeningResponse: AccountOpeningResponse): AccountOpeningResponse.Product? {
        // Throws rather than returning null when nothing matches. openMultiplierApply depends on
        // catching that exception.
        return accountOpeningResponse.products.first { product ->
            product.productName.equals("DBS Multiplier Account", true)
        }
    }

    fun buildRequestHeaders(): HashMap<String, String> {

        val requestHeaders = HashMap<String, String>()
        requestHeaders.put("X-Version", "1.1.0")
        requestHeaders.put("accountType", "all")
        // The channel id header is added only when the config returns a non-null value; otherwise
        // it is left out, not sent empty.
        FrameworkApplication.baseAppContext.getAppConfig().getChannelId()?.let {
            requestHeaders.put(HeaderUtils.CHANNEL_ID, it)
        }
        return requestHeaders
    }

    /**
     * Opens the ApplyActivity with the provided product and account opening response details.
     * This method stores the selected product in `IBUtils`, calls into `DashboardReactActivity` when launched from it,
     * and starts an intent for `ApplyActivity`.
     *
     * @param context The context from which the activity is launched.
     * @param selectedProduct The product that was selected.
     * @param accountOpeningResponse The response object containing account opening details.
     */
    fun openApplyActivity(
        context: Context,
        selectedProduct: AccountOpeningResponse.Product,
        accountOpeningResponse: AccountOpeningResponse
    ) {

        // Set before the intent is sent.
        IBUtils.getInstance().setProduct(selectedProduct)

        // Only a DashboardReactActivity caller gets these two steps. Any other context goes
        // straight to the intent.
        if (context is DashboardReactActivity) {
            context.scheduleDelayedAction()
            context.prepareForNavigation()
        }

        val intent = Intent(context, ApplyActivity::class.java).apply {
            putExtra("accountOpeningResponse", accountOpeningResponse)
            putExtra("isFromDepositDetailsMFE", true)
        }

        // Needs an Activity context: starting an activity from any other context without
        // FLAG_ACTIVITY_NEW_TASK fails.
        context.startActivity(intent)
    }


    /**
     * Handles the response from CFO.
     * If customer assets are available, it filters valid accounts and invokes the success callback with the filtered accounts.
     * If customer assets are not available, it invokes the error callback.
     *
     * @param cfoResponse The response object received from CFO.
     * @param onSuccess The callback invoked with the list of valid CASA accounts if customer assets are present.
     * @param onError The callback invoked if customer assets are not available.
     */
    fun handleCfoResponse(
        cfoResponse: CFOResponse?,
        onSuccess: (List<CasaAccount>) -> Unit,
        onError: () -> Unit
    ) {

        // A null at any level of the chain calls onError. An empty account list still goes to
        // onSuccess, as an empty list.
        cfoResponse?.customerAssets?.allCasaAccounts?.let { allCasaAccounts ->
            val validCasaAccounts = filterValidAccounts(allCasaAccounts)
            onSuccess(validCasaAccounts)
        } ?: onError()
    }


    /**
     * Filters the list of CASA accounts to include only those that are valid.
     * A valid account is one where the `masterAccountId` is either null or blank.
     *
     * @param allCasaAccounts The list of all CASA accounts to be filtered.
     * @return A list of valid CASA accounts.
     */
    fun filterValidAccounts(allCasaAccounts: List<CasaAccount>): List<CasaAccount> {

        // Keeps accounts whose masterAccountId is null, empty or whitespace only.
        return allCasaAccounts.filter { casaAccount ->
            casaAccount.masterAccountId.isNullOrBlank()
        }
    }

    /**
     * Fetches account opening products and opens the corresponding activities based on the available products.
     * It filters the available products based on the provided CASA accounts and invokes the method to open
     * the Multiplier account.
     *
     * @param baseRepository The repository used to fetch account opening products.
     * @param allCasaAccounts The list of all CASA accounts used for filtering available products.
     * @param context The context used to display alerts in case of errors.
     */
    fun fetchAndOpenProducts(
        baseRepository: ApiDelegate,
        allCasaAccounts: List<CasaAccount>?,
        context: Context
    ) {

        // Products already held up to their limit are dropped before the name lookup, so a
        // maxed-out product is never opened.
        var consumerAccountOpening = Consumer<AccountOpeningResponse> {
            var availableProducts = filterAvailableProducts(allCasaAccounts, it)
            openMultiplierApply(context, availableProducts)
        }

        var onError = Consumer<Throwable> {
            AlertDialogs.showTitledAlert(context, context.getString(StringRes.solvaza_alert), it.message)
        }

        val disposable = fetchAccounts(baseRepository, consumerAccountOpening, onError)
        // Released when the screen is destroyed, so a late answer opens or shows nothing on it.
        (context as? LifecycleOwner)?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) disposable.dispose()
        })
    }

    /**
     * Filters available products based on the provided CASA accounts and returns an updated AccountOpeningResponse.
     *
     * - A product is considered available if the total count of accounts (from `allCasaAccounts`) with the matching
     *   `productCode` and `schemeCode` is less than the product's `maxAccountCount`.
     * - The method returns the input `accountOpeningResponse` object (or a new one when it is null), updated with the
     *   filtered list of products.
     *
     * @param allCasaAccounts The list of CASA accounts used to check product availability.
     * @param accountOpeningResponse The original response containing the list of products.
     * @return The `AccountOpeningResponse` object with the filtered products.
     */
    fun filterAvailableProducts(
        allCasaAccounts: List<CasaAccount>?,
        accountOpeningResponse: AccountOpeningResponse?
    ): AccountOpeningResponse {

        // A null input is replaced with a fresh response, so the result is never null. A non-null
        // input is changed in place and returned, not copied.
        val response = accountOpeningResponse ?: AccountOpeningResponse()

        // Key example: productCode "P1" with schemeCode "S2" gives "P1_S2". Both sides build the
        // key the same way, so a null code becomes the text "null" on both and they still match.
        val productCountMap = allCasaAccounts.orEmpty()
            .groupingBy { it.productCode + "_" + it.schemeCode }
            .eachCount()

        val filteredProducts = response.products.orEmpty().filter { product ->
            val key = "${product.productCode}_${product.schemeCode}"
            val count = productCountMap[key] ?: 0
            // Example: two held accounts with the key and maxAccountCount "3" gives 2 < 3, so the
            // product is kept. With "2" it is dropped. A missing or non-numeric max counts as 0,
            // so that product is always dropped.
            count < (product.maxAccountCount?.toIntOrNull() ?: 0)
        }

        response.products = filteredProducts

        return response
    }

    /**
     * Opens the Multiplier Apply activity if a valid product is found in the provided AccountOpeningResponse.
     * If the product is found, it calls `openApplyActivity` to launch the Apply screen.
     *
     * @param context The context used to open the activity.
     * @param accountOpeningResponse The response containing account opening products, or null if not available.
     */
    private fun openMultiplierApply(context: Context, accountOpeningResponse: AccountOpeningResponse?) {

        if (accountOpeningResponse != null) {

            // When no product matches, nothing is opened.
            var product = try {
                findMultiplierProduct(accountOpeningResponse)
            }catch (e : NoSuchElementException){
                null
            } ?: return

            openApplyActivity(context, product, accountOpeningResponse)
        }
    }


    /**
     * Maps a list of account opening products to an AccountOpeningResponse object.
     */
    private val ProductsToResponseMapper =
        { productList: MutableList<AccountOpeningResponse.Product> ->
            val accountOpeningResponse = AccountOpeningResponse()
            accountOpeningResponse.products = productList
            accountOpeningResponse.statusCode = "0000"
            accountOpeningResponse
        }
}
