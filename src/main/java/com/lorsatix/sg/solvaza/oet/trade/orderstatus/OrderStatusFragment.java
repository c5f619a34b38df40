/*
 * Lists the selected portfolio's equity orders in pages, switching between a Today view, a 30-day
 * History view and a custom filter picked in another screen. One shared GetOrderStatusRequest is
 * edited by the tab handlers, the filter result and portfolio selection, then sent through the
 * presenter. Replies arrive in showOrderStatus, which builds a fresh adapter when adapter is null
 * and otherwise appends a page. The first fetch waits until the fragment is both resumed and
 * visible. Tapping an order fetches its security details, and the details screen opens only on a
 * 0000 reply.
 */
package com.lorsatix.sg.solvaza.oet.trade.orderstatus;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.android.solvaza.components.DBSAccountView;
import com.lorsatix.sg.solvaza.base.EndlessScrollListener;
import com.lorsatix.sg.solvaza.filter.selection.FilterSelectionActivity;
import com.lorsatix.sg.solvaza.filter.selection.models.FilterModel;
import com.lorsatix.sg.solvaza.models.common.SecurityDetails;
import com.lorsatix.sg.solvaza.models.oet.securitydetails.request.GetSecurityDetailsRequest;
import com.lorsatix.sg.solvaza.models.oet.securitydetails.response.GetSecurityDetailsResponse;
import com.lorsatix.sg.solvaza.models.oet.trade.model.OrderDetails;
import com.lorsatix.sg.solvaza.models.oet.trade.model.OrderStatusItemModel;
import com.lorsatix.sg.solvaza.models.oet.trade.model.TradeOrder;
import com.lorsatix.sg.solvaza.models.oet.trade.request.GetOrderStatusRequest;
import com.lorsatix.sg.solvaza.models.oet.trade.response.InitiatePlaceTradeResponse;
import com.lorsatix.sg.solvaza.models.oet.trade.response.OrderStatusResponse;
import com.lorsatix.sg.solvaza.models.portfolio.PortfolioList;
import com.lorsatix.sg.solvaza.oet.base.OetTradeBaseFragment;
import com.lorsatix.sg.solvaza.oet.trade.orderstatus.details.OrderStatusDetailsActivity;
import com.lorsatix.sg.solvaza.portfolio.selection.PortfolioSelectionActivity;
import com.lorsatix.sg.solvaza.portfolio.selection.PortfolioType;
import com.lorsatix.sg.solvaza.portfolio.selection.models.PortfolioModel;
import com.lorsatix.ui.components.DBSTextView;

import app.util.AnalyticsTracker;
import app.util.PortfolioUtils;
import ui.consumers.AnalyticsEvents;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import logging.Logger;
import adapters.OrderStatusAdapter;

import oet.equity.navigation.array;
import oet.equity.navigation.drawable;
import oet.equity.navigation.id;
import oet.equity.navigation.layout;
import oet.equity.navigation.string;

public class OrderStatusFragment extends OetTradeBaseFragment<OrderStatusPresenter> implements
        OrderStatusView {

    /**
     * newInstance stores the trade response under this key in the fragment arguments, and
     * setUpFragmentUI reads the intent extra with the same key.
     */
    public static final String KEY_PORTFOLIO_DETAILS = "OET_PORTFOLIO_DETAILS";

    @BindView(id.rvOrderStatusDetails)
    RecyclerView rvOrderStatusDetails;

    @BindView(id.mNoAccountsLayout)
    View mNoAccountsLayout;

    @BindView(id.mNoAccountsAvailableTextView)
    TextView mNoAccountsAvailableTextView;

    @BindView(id.mNoAccountsAvailableDescTextView)
    TextView mNoAccountsAvailableDescTextView;

    @BindView(id.accountView)
    DBSAccountView accountView;

    @BindView(id.todayBtn)
    Button todayBtn;

    @BindView(id.historyBtn)
    Button historyBtn;

    @BindView(id.filteredTV)
    DBSTextView filteredLabelTV;

    @BindView(id.filteredValuesTV)
    DBSTextView filteredValuesTV;

    @BindView(id.filterValueTV)
    DBSTextView filterValueTV;

    @BindView(id.filterLayout)
    RelativeLayout filterLayout;

    @BindView(id.dbsFooterLayout)
    RelativeLayout dbsFooterLayout;

    @BindView(id.view)
    View borderView;

    @BindView(id.inlineIconImageView)
    AppCompatImageView inlineIconImageView;

    /**
     * Names the active view: the today or history key string resource, or the literal "filter".
     * showOrders and a cancelled filter screen both read it.
     */
    public String selectedFilterKey = "";



    /**
     * Paging cursor copied from each reply's page info into request, so the next
     * requestOrderStatus sends it back; tab and filter changes reset the request's cursor to an
     * empty string.
     */
    public String cursor;

    /**
     * Raw count string from page info; loadMore subtracts the parsed cursor from it to decide
     * whether another page is requested.
     */
    public String remainingRecordCount;

    /**
     * Running total of orders received across replies; showOrderStatus adds each page's size, and
     * only setUpFragmentUI sets it to 0.
     */
    public int offset;

    /**
     * Category values sent in the request; todayCategory is also compared with the date id
     * returned by the filter screen.
     */
    public final String historyCategory = "History";

    public final String todayCategory = "Today";

    /* current page response gets updated after pagination call. */
    public OrderStatusResponse orderStatusResponse;

    /**
     * The one request object used for every fetch. setUpFragmentUI initialises it for Today, All
     * statuses and Equity, and later handlers change it in place.
     */
    public GetOrderStatusRequest request;

    /**
     * Null tells showOrderStatus that the next reply is a first page; tab, filter and account
     * changes null it before fetching again.
     */
    public OrderStatusAdapter adapter;

    /**
     * Every order shown, in adapter row order, so a clicked row position indexes straight into it;
     * showOrders restarts it and paged replies append to it.
     */
    public List<TradeOrder> tradeOrderCompleteList;
    public List<TradeOrder> currentTradeOrders = new ArrayList<>();

    public LinearLayoutManager layoutManager;

    private EndlessScrollListener pagingScrollListener;

    public SecurityDetails securityDetails;

    /**
     * Option lists filled by loadFilterOptions and handed to the filter screen.
     */
    public List<FilterModel> placedFilterOptions = new ArrayList<>();
    public List<FilterModel> statusFilterOptions = new ArrayList<>();
    public String statusFilterId = "";
    public String dateFilterId = "";
    public String dateFilterName = "";
    public String statusFilterName = "";

    /**
     * Last models picked in the filter screen, passed back to it as the current selection; null
     * until a filter is first applied.
     */
    public FilterModel dateFilter = null;
    public FilterModel statusFilter = null;
    /**
     * True while a paging request is pending; isLoading reports it to the scroll listener, and
     * showOrderStatus clears it and removes the loading row.
     */
    public boolean loadingMore = false;
    /**
     * Makes the first fetch run once, from whichever of onResume and setUserVisibleHint first sees
     * the fragment both resumed and visible.
     */
    public boolean initialLoadPending = true;
    /**
     * Order tapped last, kept so onSecurityDetailsLoaded can hand it to the details screen when
     * the reply arrives.
     */
    public TradeOrder selectedOrder;

    public enum FilterIndex {
        TODAY,
        HISTORY,
        FILTER,
        FILTER_RESULTS
    }

    /**
     * static method to create fragment object
     */
    public static OrderStatusFragment newInstance(InitiatePlaceTradeResponse portfolioDetails) {
        Bundle args = new Bundle();
        OrderStatusFragment fragment = new OrderStatusFragment();
        args.putParcelable(KEY_PORTFOLIO_DETAILS, portfolioDetails);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int layoutId() {
        return layout.fragment_oet_order_status;
    }


    @Override
    public void setUpFragmentUI(@NonNull Intent intent, Bundle savedInstanceState, @NonNull View view) {
        Logger.debug("OrderStatusFragment : OrderStatusFragment");
        selectedFilterKey = getActivity().getString(string.json_key_today);
        presenter.setTradeResponse((InitiatePlaceTradeResponse) intent.getParcelableExtra(KEY_PORTFOLIO_DETAILS));
        setupAccountView();
        todayBtn.setSelected(true);
        request = new GetOrderStatusRequest();
        request.setDateFilter("");
        request.setOrderStatus("All");
        // Reads the portfolio that setupAccountView just stored; when it found none, the account
        // id is sent as null.
        String portfolioId = presenter.getPortfolio() != null ? presenter.getPortfolio().getAccountSysgenId() : null;
        request.setFromAccountSysgenId(portfolioId);
        request.setOrderCategory(todayCategory);
        request.setSecurityCategory("Equity");
        selectedFilterKey = getActivity().getString(string.json_key_today);
        tradeOrderCompleteList = new ArrayList<>();
        offset = 0;
        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rvOrderStatusDetails.setLayoutManager(layoutManager);
        // The request is only prepared here; the first send happens in onResume or
        // setUserVisibleHint.
        loadFilterOptions();
    }



    /**
     * Builds the two option lists for the filter screen by pairing each id with the label at the
     * same index. The ten status values are fixed in code and matched by position to the status
     * text array, which must hold at least ten entries; the placed text array must be at least as
     * long as the placed id array. Each call appends to the lists.
     */
    public final void loadFilterOptions() {
        Resources r = getActivity().getResources();

        String[] placedFilterOptionIds = r.getStringArray(array.order_placed_filter_id_array);
        String[] placedFilterOptionText = r.getStringArray(array.order_placed_filter_text_array);

        String[] statusFilterOptionText;
        statusFilterOptionText = r.getStringArray(array.order_status_filter_value_array);

        String[] statusFilterOptionValues = TextUtils.split("All,Filled,PartialFilled,Pending,Queuing,CancelPending," +
                "AmendPending,Cancelled,Rejected,Expired", ",");
        for (int i = 0; i < placedFilterOptionIds.length; i++) {
            placedFilterOptions.add(new FilterModel(placedFilterOptionIds[i], placedFilterOptionText[i]));
        }

        for (int i = 0; i < statusFilterOptionValues.length; i++) {
            statusFilterOptions.add(new FilterModel(statusFilterOptionValues[i], statusFilterOptionText[i]));
        }
    }



    /**
     * Packs the order's market, symbol, ISIN and trade currency into a JSON string as the security
     * key, and asks the presenter for details using the list request's account. A JSON failure is
     * only logged, so no screen opens.
     */
    public final void fetchSecurityDetails(TradeOrder orderDetailsItem) throws JSONException {
        final GetSecurityDetailsRequest request = new GetSecurityDetailsRequest();
        JSONObject securityKey;
        try {
            securityKey = new JSONObject();
            securityKey.put("securityMarket", orderDetailsItem.getSecurityDetails().getSecurityMarket());
            securityKey.put("securitySymbol", orderDetailsItem.getSecurityDetails().getSecuritySymbol());
            securityKey.put("securityISIN", orderDetailsItem.getSecurityDetails().getSecurityISIN());
            securityKey.put("ccyCode", orderDetailsItem.getSecurityDetails().getTradeCcyCode());

            request.setSecurityKey(securityKey.toString());
            request.setSecurityCategory("Equity");
            request.setTxnType("PlaceTrade");
            request.setFromAccountSysgenId(this.request.getFromAccountSysgenId());
            Logger.debug("EquityInfoActivity GetSecurityDetailsRequest : GetSecurityDetailsRequest : " + request);

            presenter.fetchSecurityDetails(request);
        } catch (JSONException e) {
            Logger.error("OrderStatusDetailsActivity : doGetSecurityDetailsServiceCall : " + e);
        }

    }


    /**
     * Maps orders one-to-one into row models in the same order, so row i describes order i.
     * Example: security name Alpha with symbol ALP gives the row name Alpha (ALP).
     */
    public final List<OrderStatusItemModel> toOrderStatusItems(List<TradeOrder> orderDetailsList) {
        List<OrderStatusItemModel> orderStatusItemModels = new ArrayList<>();

        for (int i = 0; i < orderDetailsList.size(); i++) {
            SecurityDetails securityDetails = orderDetailsList.get(i).getSecurityDetails();
            OrderDetails orderDetails = orderDetailsList.get(i).getOrderDetails();

            OrderStatusItemModel orderStatusItemModel = new OrderStatusItemModel();

            String orderName = securityDetails.getSecurityName() + " (" + securityDetails.getSecuritySymbol() + ")";
            orderStatusItemModel.setOrderName(orderName);

            orderStatusItemModel.setOrderStatus(orderDetails.getOrderStatus());
            orderStatusItemModel.setOrderStatusId(orderDetails.getOrderStatusId());
            orderStatusItemModel.setOrderDate(orderDetails.getOrderTimestamp());
            orderStatusItemModel.setActionTakenValue(orderDetails.getOrderActionValue());
            orderStatusItemModel.setOrderTypeValue(orderDetails.getOrderTypeValue());
            orderStatusItemModel.setOrderTypeLabel(orderDetails.getOrderTypeLabel());


            // Fills the out-of pattern's two slots with the filled quantity first and the ordered
            // quantity second, e.g. 200 and 500.
            String quantityFilledValue = String.format(getString(string.native_app_text_trade_outOf),
                    orderDetails.getFilledQuantity(), orderDetails.getOrderQuantity());


            orderStatusItemModel.setQuantityFilledValue(quantityFilledValue);
            orderStatusItemModel.setOrderPriceCurrValue(orderDetails.getTradeCcyCode());
            orderStatusItemModel.setOrderPriceValue(orderDetails.getOrderPrice());

            orderStatusItemModel.setActionTakenLabel(orderDetails.getOrderActionLabel());
            orderStatusItemModel.setOrderPriceLabel(orderDetails.getOrderPriceLabel());
            orderStatusItemModel.setQuantityFilledLabel(orderDetails.getFilledQuantityLabel());
            orderStatusItemModel.setAvgFilledPrice(orderDetails.getAvgFilledPrice());
            orderStatusItemModel.setFilledPriceLabel(orderDetails.getFilledPriceLabel());


            orderStatusItemModels.add(i, orderStatusItemModel);
        }

        return orderStatusItemModels;
    }


    @Override
    public void onSecurityDetailsLoaded(GetSecurityDetailsResponse securityDetailsResponse) {
        // Only status code 0000 counts as success; any other code shows the status message instead
        // of opening the details screen.
        if (securityDetailsResponse.getStatusCode().equalsIgnoreCase("0000")) {
            securityDetails = securityDetailsResponse.getSecurityDetails();
            Intent securityOrderTypeIntent = new Intent(getActivity(), OrderStatusDetailsActivity.class);
            securityOrderTypeIntent.putExtra("ORDER_DETAILS_ITEM", selectedOrder);
            securityOrderTypeIntent.putParcelableArrayListExtra("PORTFOLIOS", (ArrayList) presenter.getPortfolios());
            securityOrderTypeIntent.putExtra("fromAccountSysgenId",request.getFromAccountSysgenId());
            //Setting SecurityDetails
            securityOrderTypeIntent.putExtra("SECUIRTY_DETAILS", securityDetails);
            startActivity(securityOrderTypeIntent);
        } else {
            showError(securityDetailsResponse.getStatusMsg());
        }
    }

    private void requestOrderStatus(GetOrderStatusRequest request) {
       presenter.fetchOrderStatus(request);
    }

    @Override
    public void showOrderStatus(OrderStatusResponse response) {
        this.orderStatusResponse = response;
        // Without page info, the previous cursor and remaining count stay and request keeps its
        // old cursor.
        if(this.orderStatusResponse.getPageInfo()!=null) {
            this.cursor = this.orderStatusResponse.getPageInfo().getCursor();

        this.remainingRecordCount = this.orderStatusResponse.getPageInfo()
                .getRemainingRecordCount();
        this.request.setCursor(cursor);
        }
        // A null adapter means a first page after a fresh load or a tab, filter or account change.
        // The list is rebuilt, or the reply's inline message is shown when it carries no orders
        // list.
        if (adapter == null) {
            currentTradeOrders = response.getTradeOrders();
            if ( currentTradeOrders != null) {
                showOrders(currentTradeOrders);
            } else {
                 showInlineResponse(response);
            }
        } else {
            // Otherwise this is a paging reply: the loading row added by loadMore is dropped, then
            // the orders are appended to both the backing list and the adapter so positions stay
            // aligned.
            if (loadingMore) {
                loadingMore = false;
                adapter.removeLoadingItem();
            }
            currentTradeOrders = response.getTradeOrders();
            if (currentTradeOrders != null) {
                List<OrderStatusItemModel> orderStatusList = toOrderStatusItems(currentTradeOrders);
                tradeOrderCompleteList.addAll(currentTradeOrders);
                adapter.addItems(orderStatusList);
            }
        }
        // Example: pages of 20 and then 15 orders leave offset at 35.
        if (currentTradeOrders != null) {
            offset = offset + currentTradeOrders.size();
            Logger.debug("mOffset frag ", offset);
        }

    }

    /**
     * Hides the empty-list, footer and border views, then shows the server's inline title and
     * message with the error icon.
     */
    public final void showInlineResponse(OrderStatusResponse response) {
        mNoAccountsLayout.setVisibility(View.GONE);
        dbsFooterLayout.setVisibility(View.GONE);
        borderView.setVisibility(View.GONE);
        showInlineMessage(response.getInlineDetails().getInlineTitle(), response.getInlineDetails().getInlineMsg());
    }

    @Override
    public void onTradePlaced(InitiatePlaceTradeResponse tradeResponse, boolean isSuccess) {
    }

    /**
     * Builds a new adapter from the given orders and installs it. The click listener resolves a
     * row through tradeOrderCompleteList, which showOrders fills before calling this.
     */
    public final void setupOrderAdapter(List<TradeOrder> currentTradeOrders) {

        List<OrderStatusItemModel> orderStatusList = toOrderStatusItems(currentTradeOrders);

        hideProgress();
        adapter = new OrderStatusAdapter(getContext(), orderStatusList);
        adapter.addLoadingItem();
        rvOrderStatusDetails.setAdapter(adapter);
        adapter.removeLoadingItem();
        Logger.debug("Adapter tradeOrderCompleteList.size() " + tradeOrderCompleteList.size());

        Logger.debug("Adapter orderStatusAdapter.size() " + adapter.getItemCount());
        adapter.setOnItemClickListener((v, orderStatusItemModel, position) -> onOrderItemClick(v, orderStatusItemModel, position));
    }

    /**
     * The position is used as an index into tradeOrderCompleteList; the details screen opens later
     * from onSecurityDetailsLoaded, not here.
     */
    public final void onOrderItemClick(View view, OrderStatusItemModel orderStatusItemModel, int position) throws JSONException {
        selectedOrder = tradeOrderCompleteList.get(position);
        fetchSecurityDetails(selectedOrder);
    }

    /**
     * Clears the shown list and filter labels, sets a 30D date filter, All statuses and the
     * History category, and resets the cursor before fetching, so the reply counts as a first
     * page.
     */
    @OnClick(id.historyBtn)
    public void onHistoryButtonClick() {

        todayBtn.setSelected(false);
        historyBtn.setSelected(true);
        filterLayout.setSelected(false);
        rvOrderStatusDetails.setAdapter(null);
        adapter = null;
        filteredLabelTV.setVisibility(View.GONE);
        filteredValuesTV.setVisibility(View.GONE);
        filterValueTV.setVisibility(View.GONE);
        request.setDateFilter("30D");
        request.setOrderStatus("All");
        request.setOrderCategory(historyCategory);
        request.setSecurityCategory("Equity");
        request.setCursor("");
        requestOrderStatus(request);
        selectedFilterKey = getActivity().getString(string.json_key_history);
        trackFilterView(FilterIndex.HISTORY);
    }

    @OnClick(id.todayBtn)
    public void onTodayButtonClick() {
        selectTodayFilter();
        trackFilterView(FilterIndex.TODAY);
    }

    /**
     * Used by both the Today button and onPortfolioSelected. It resets the request to an empty
     * date filter, All statuses, the Today category and an empty cursor, and drops the adapter so
     * the reply counts as a first page. No analytics event is sent here.
     */
    public final void selectTodayFilter() {
        todayBtn.setSelected(true);
        historyBtn.setSelected(false);
        filterLayout.setSelected(false);
        rvOrderStatusDetails.setAdapter(null);
        adapter = null;

        filteredLabelTV.setVisibility(View.GONE);
        filteredValuesTV.setVisibility(View.GONE);
        filterValueTV.setVisibility(View.GONE);
        request.setDateFilter("");
        request.setOrderStatus("All");
        request.setOrderCategory(todayCategory);
        request.setSecurityCategory("Equity");
        request.setCursor("");
        requestOrderStatus(request);
        selectedFilterKey = getActivity().getString(string.json_key_today);
    }

    /**
     * Report click events to analytics
     */
    public final void trackFilterView(FilterIndex filterIndex) {

        if (filterIndex == FilterIndex.TODAY) {
            AnalyticsTracker.trackEvent(true, "login:trade:view_order:today", "forms - service - non-financial", "today", "trade", "trade:view_order");
        } else if (filterIndex == FilterIndex.HISTORY) {
            AnalyticsTracker.trackEvent(true, "login:trade:view_order:history:account", "forms - service - non-financial", "account", "trade", "trade:view_order");
        } else if (filterIndex == FilterIndex.FILTER_RESULTS) {
            AnalyticsTracker.trackEvent(true, "login:trade:view_order:filter:results", "forms - service - non-financial", "results", "trade", "trade:view_order");
        }
    }

    @OnClick(id.filterLayout)
    public void onFilterButtonClick() {
        todayBtn.setSelected(false);
        historyBtn.setSelected(false);
        filterLayout.setSelected(true);
        startActivityForResult(FilterSelectionActivity.newIntent(getActivity(), getString(string.filter_orders), "",
                statusFilterOptions, statusFilter, "", placedFilterOptions, dateFilter), 111);
    }


    /******************
     * ADD THE PAGING
     *************************/
   private void addPagingListener(final int currentItemsCount) {
        if (pagingScrollListener != null) {
            rvOrderStatusDetails.removeOnScrollListener(pagingScrollListener);
        }
        pagingScrollListener =
                new EndlessScrollListener(layoutManager, currentItemsCount) {
                    @Override
                    public void loadMore() {
                        // Calculate remaining number of items to be loaded
                        boolean bHasNext = orderStatusResponse.getPageInfo() != null
                                && orderStatusResponse.getPageInfo().getHasNext()
                                .equalsIgnoreCase("true");

                        int remainingItemsCount =
                                bHasNext ? parseOffset(remainingRecordCount) - parseOffset(cursor) : 0;
                        if (remainingItemsCount > 0) {
                            loadingMore = true;
                            // Request paging
                            requestOrderStatus(request);

                            adapter.addLoadingItem();
                        }
                    }

                    @Override
                    public boolean isLoading() {
                        return loadingMore;
                    }
                };
        rvOrderStatusDetails.addOnScrollListener(pagingScrollListener);
    }

    /**
     * A string with any non-digit character counts as 0; for example, "20A" gives 0.
     */
    public final int parseOffset(String offset) {
        return TextUtils.isDigitsOnly(offset) ? Integer.parseInt(offset) : 0;
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.debug("alex frag resume : resume");
        // Only the first resume while visible fetches; later resumes keep the current list.
        if (getUserVisibleHint()) {
            if (initialLoadPending) {
                initialLoadPending = false;
                requestOrderStatus(request);
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Logger.debug("isVisibleToUser" + isVisibleToUser + "isre" + isResumed() + "isFTL" + initialLoadPending);
        // Handles the fragment becoming visible after it was already resumed; clearing the flag
        // stops a second initial fetch.
        if (isVisibleToUser && isResumed()) {
            if (initialLoadPending == true) {
                initialLoadPending = false;
                requestOrderStatus(request);
            }
        }
    }

    public final void onAccountViewClick(final View v) {
        openPortfolioSelection();
    }

    /**
     * Open portfolio selection
     */
    public final void openPortfolioSelection() {
        List<PortfolioModel> portfolioModelList = PortfolioUtils
                .toPortfolioModels(presenter.getPortfolios(), PortfolioType.WEALTH);
        List<PortfolioModel> portfolioModelRelatedList = PortfolioUtils
                .toPortfolioModels(presenter.getPortfolios(), PortfolioType.RELATED);

        startActivityForResult(
                PortfolioSelectionActivity.newIntent(getActivity(), portfolioModelList,
                        portfolioModelRelatedList, presenter.getPortfolio().getPortfolioId(), "landing"), 10001);
    }

    /**
     * Picks the portfolio at the trade response's selected index, or else the default one, and
     * stores it in the presenter. With none, the account view is hidden and the presenter
     * portfolio is left unset. The view is filled and made clickable only when more than one
     * portfolio exists.
     */
    public final void setupAccountView() {

        PortfolioList selectedPortfolio = PortfolioUtils.getPortfolioAtIndex(
                presenter.getTradeResponse().getSelectedPortfolioIndex(), presenter.getPortfolios());

        if (selectedPortfolio == null) {
            selectedPortfolio = PortfolioUtils
                    .getDefaultPortfolio(presenter.getPortfolios());
        }

        if (selectedPortfolio == null) {
            accountView.setVisibility(View.GONE);
            return;
        }

        presenter.setPortfolio(selectedPortfolio);

        boolean isMultipleAccountPresent = PortfolioUtils
                .getPortfolioCount(presenter.getPortfolios()) > 1;

        if (isMultipleAccountPresent) {
            accountView.setVisibility(View.VISIBLE);
            accountView.showSelectionIndicator();

            accountView.setAccountName(selectedPortfolio.getPortfolioNickName());
            accountView.setAccountNumber(selectedPortfolio.getPortfolioId());
            accountView.setOnClickListener(v -> onAccountViewClick(v));
            accountView.refresh();
        }
    }

    @Override
    public String getAgreementType() {
        return null;
    }


    /**
     * An id that matches no portfolio is ignored. Otherwise the account header and the request's
     * account change, and the list reloads in the Today view.
     */
    public void onPortfolioSelected(String selectedAnId) {
        final PortfolioList selectedPortfolio = PortfolioUtils
                .findPortfolioById(presenter.getPortfolios(), selectedAnId);
        if (selectedPortfolio != null) {
            presenter.setPortfolio(selectedPortfolio);
            accountView.setAccountName(selectedPortfolio.getPortfolioNickName());
            accountView.setAccountNumber(selectedPortfolio.getPortfolioId());
            this.request.setFromAccountSysgenId(selectedPortfolio.getAccountSysgenId());
            selectTodayFilter();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent returnIntent) {
        super.onActivityResult(requestCode, resultCode, returnIntent);

        // Request code 111 comes from the filter screen and 10001 from the portfolio picker.
        switch (requestCode) {
            case 111:
                Logger.debug("onActivityResult : ");
                if (resultCode == Activity.RESULT_OK) {
                    rvOrderStatusDetails.setAdapter(null);
                    //Setting the adapter to null
                    adapter = null;
                    statusFilter = returnIntent.getParcelableExtra("SELECTED_FILTER1");
                    dateFilter = returnIntent.getParcelableExtra("SELECTED_FILTER2");
                    dateFilterId = dateFilter.getFilterId();
                    statusFilterId = statusFilter.getFilterId();
                    dateFilterName = dateFilter.getFilterName();
                    statusFilterName = statusFilter.getFilterName();
                    request.setDateFilter(dateFilterId);
                    request.setOrderStatus(statusFilterId);
                    // A date filter id equal to "Today", in any case, queries the Today category;
                    // every other id queries History.
                    if(dateFilterId.equalsIgnoreCase(todayCategory)){
                        request.setOrderCategory(todayCategory);
                    } else {
                        request.setOrderCategory(historyCategory);
                    }
                    //Show the 'filtered:...' texts
                    filteredLabelTV.setVisibility(View.VISIBLE);
                    filteredValuesTV.setVisibility(View.VISIBLE);
                    filterValueTV.setVisibility(View.VISIBLE);
                    // Example: date name Last 7 days and status name Filled display " Last 7 days,
                    // Filled".
                    filteredValuesTV.setText(" " + dateFilterName + ", " + statusFilterName);
                    selectedFilterKey = "filter";
                    //Fetch the filtered results
                    // Clearing the cursor makes any filtered query start at its first page.
                    request.setCursor("");
                    requestOrderStatus(request);
                    trackFilterView(FilterIndex.FILTER_RESULTS);
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    if(selectedFilterKey.equalsIgnoreCase(getActivity().getString(string.json_key_today))) {
                        todayBtn.setSelected(true);
                        historyBtn.setSelected(false);
                        filterLayout.setSelected(false);
                    }
                    else if(selectedFilterKey.equalsIgnoreCase(getActivity().getString(string.json_key_history))) {
                        todayBtn.setSelected(false);
                        historyBtn.setSelected(true);
                        filterLayout.setSelected(false);
                    }
                }
                break;

            case 10001:
                Logger.debug("onActivityResult : ");
                if (resultCode == Activity.RESULT_OK) {
                    String selectedPortfolioId = returnIntent
                            .getStringExtra("SELECTED_PORTFOLIO");
                    this.onPortfolioSelected(selectedPortfolioId);
                }
                break;
        }
    }

    /**
     * show no order history string in mNoAccountsAvailableTextView &
     * mNoAccountsAvailableDescTextView
     */
    public void showNoOrdersInline(int msgResourceID, int msg) {
        mNoAccountsAvailableTextView.setText(getString(msgResourceID));
        mNoAccountsAvailableDescTextView.setText(getString(msg));
        mNoAccountsLayout.setVisibility(View.VISIBLE);
        borderView.setVisibility(View.GONE);
        inlineIconImageView.setImageResource(drawable.ic_no_transactions);
    }

    /**
     * shows the error inline if there are no records returned
     */
    public void showInlineMessage(String strTitle, String strMessage) {
        mNoAccountsAvailableTextView.setText(strTitle);
        mNoAccountsAvailableDescTextView.setText(strMessage);
        mNoAccountsLayout.setVisibility(View.VISIBLE);
        inlineIconImageView.setImageResource(drawable.ic_error_airplane_broken);
    }

    @Override
    public void showError(BaseResponse response) {
        super.showError(response);
        AnalyticsEvents.trackServiceUnavailable(response.getStatusMsg());
    }


    /**
     * A non-empty first page restarts the backing list, builds the adapter, attaches paging sized
     * to the row count, and shows the footer and border. An empty page hides those and shows the
     * no-orders message, worded for filters when selectedFilterKey is "filter".
     */
    public final void showOrders(List<TradeOrder> currentTradeOrders) {
        if (currentTradeOrders.size() > 0) {
            mNoAccountsLayout.setVisibility(View.GONE);
            tradeOrderCompleteList = new ArrayList<>();
            tradeOrderCompleteList.addAll(currentTradeOrders);
            setupOrderAdapter(currentTradeOrders);
            adapter.notifyDataSetChanged();
            addPagingListener(adapter.getItemCount());
            dbsFooterLayout.setVisibility(View.VISIBLE);
            borderView.setVisibility(View.VISIBLE);
        } else {
            mNoAccountsLayout.setVisibility(View.GONE);
            dbsFooterLayout.setVisibility(View.GONE);
            borderView.setVisibility(View.GONE);
            //Setting Inline error, Displaying different messages if filter is applied
            if (selectedFilterKey.equalsIgnoreCase("filter")) {
                showNoOrdersInline(string.equity_inline_error_no_order_title_filter, string.equity_inline_error_no_order_filter_desc);
            } else {
                showNoOrdersInline(string.equity_inline_error_no_order_title, string.equity_inline_error_no_order_desc);
            }
        }
    }
}
