package com.lorsatix.dorvavia;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.lorsatix.javaui.NavigationBar;
import com.lorsatix.sg.syviro.R;

import app.dorvavia.conversion.FxCalcViewModel;
import app.dorvavia.conversion.ViewModelDelegate;
import dagger.android.AndroidInjection;
import dorvavia.DorvaViaCallback;

/**
 * The foreign exchange calculator.
 */
public class FxCalcActivity2 extends AppCompatActivity {

    /**
     * How long the calculator's amounts may be.
     */
    public static final AmountLimits amountLimits = new AmountLimits(9, 2, 11, 0);

    /**
     * The flow the calculator runs in (the app's graph gives it).
     */
    public ViewModelDelegate viewModelDelegate;

    /**
     * The screen that opens the calculator, told of the country its Transfer now goes on to.
     * Without one, Transfer now is not offered.
     */
    public static DorvaViaCallback host;

    FxCalcViewModel viewModel;

    /**
     * The calculator's view model over the flow; each amount typed in the field that has focus is
     * converted into the other field's currency, and leaving a field shows the amounts held.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fx_calc);
        NavigationBar navigationBar = findViewById(R.id.navigation_bar);
        navigationBar.setTitleText(getString(R.string.lc_title_fx_calc));
        navigationBar.addBackButtonListener(v -> finish());

        viewModel = new ViewModelProvider(this, new ViewModelProvider.Factory() {
            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                return modelClass.cast(new FxCalcViewModel(viewModelDelegate));
            }
        }).get(FxCalcViewModel.class);

        TextView countryName = findViewById(R.id.fx_country_name);
        TextView sourceCcy = findViewById(R.id.fx_source_ccy);
        TextView destinationCcy = findViewById(R.id.fx_destination_ccy);
        TextView exchangeRate = findViewById(R.id.fx_exchange_rate);
        EditText sourceAmount = findViewById(R.id.fx_source_amount);
        EditText destinationAmount = findViewById(R.id.fx_destination_amount);
        sourceAmount.requestFocus();

        viewModel.getCountryName().observe(this, countryName::setText);
        viewModel.getSourceCcy().observe(this, sourceCcy::setText);
        viewModel.getDestinationCcy().observe(this, destinationCcy::setText);
        viewModel.getExchangeRate().observe(this, rate -> exchangeRate.setText(String.valueOf(rate)));
        viewModel.getSourceAmount().observe(this, amount -> showAmount(sourceAmount, amount));
        viewModel.getDestinationAmount().observe(this, amount -> showAmount(destinationAmount, amount));

        sourceAmount.addTextChangedListener(new AmountWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                viewModel.onSourceAmountChanged(s.toString(), sourceAmount.hasFocus());
            }
        });
        sourceAmount.setOnFocusChangeListener((v, hasFocus) -> viewModel.onSourceAmountFocusChanged(hasFocus));
        destinationAmount.addTextChangedListener(new AmountWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                viewModel.onDestinationAmountChanged(s.toString(), destinationAmount.hasFocus());
            }
        });
        destinationAmount.setOnFocusChangeListener((v, hasFocus) -> viewModel.onDestinationAmountFocusChanged(hasFocus));
        exchangeRate.setOnClickListener(v -> viewModel.toggleExchangeRate());
        View transferNow = findViewById(R.id.fx_transfer_now);
        transferNow.setVisibility(host == null ? View.GONE : View.VISIBLE);
        transferNow.setOnClickListener(v -> host.onCountrySelected(viewModel.awaitTransferNowClicked().getFirst().getCountryName(), null));

        viewModel.initializeWithExtras(getIntent().getExtras());
    }

    @Override
    protected void onPause() {
        viewModel.onScreenPaused();
        super.onPause();
    }

    private static void showAmount(EditText field, String amount) {
        String text = amount == null ? "" : amount;
        if (!text.equals(field.getText().toString())) {
            field.setText(text);
        }
    }

    private abstract static class AmountWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    }

    /**
     * The most digits before and after the decimal point of an amount, for a currency with
     * decimals and for a special one (without decimals). An amount is cut to its whole digits
     * before it is formatted for another currency.
     */
    public static final class AmountLimits {
        private final int intDigits;
        private final int decimals;
        private final int intDigitsSpecial;
        private final int decimalsSpecial;

        AmountLimits(int intDigits, int decimals, int intDigitsSpecial, int decimalsSpecial) {
            this.intDigits = intDigits;
            this.decimals = decimals;
            this.intDigitsSpecial = intDigitsSpecial;
            this.decimalsSpecial = decimalsSpecial;
        }

        public int intDigits() {
            return intDigits;
        }

        public int decimals() {
            return decimals;
        }

        public int intDigitsSpecial() {
            return intDigitsSpecial;
        }

        public int decimalsSpecial() {
            return decimalsSpecial;
        }

        public int trimDecimals() {
            return intDigits;
        }

        public int trimDecimalsSpecial() {
            return intDigitsSpecial;
        }
    }
}
