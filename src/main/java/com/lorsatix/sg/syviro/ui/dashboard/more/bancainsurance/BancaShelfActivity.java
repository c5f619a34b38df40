package com.lorsatix.sg.syviro.ui.dashboard.more.bancainsurance;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.lorsatix.generalinsurance.premierprotector.PremierProtectorPurchaseActivity;

import java.util.Locale;

import insurance.api.InsuranceRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The banca insurance shelf. It is opened with a "banca_case_type" and "banca_params" (category,
 * subcategory) or with a "banca_product_redirection_type" (a product key, or a page's
 * "BANCAINS_WEBVIEW_PRODUCT_" key). The shelf's own product list is not in the app: it
 * goes on only to the product a redirection names that the app sells itself, the Premier Protector
 * plan, whose purchase it opens with the plan from the insurance repository; for anything else it
 * closes.
 */
public class BancaShelfActivity extends AppCompatActivity {

    public static final String PREMIER_PROTECTOR = "premierprotector";

    /** Set by its injector before onCreate reads it. */
    public InsuranceRepository insuranceRepository;

    private final CompositeDisposable disposables = new CompositeDisposable();

    /** The product a redirection names, without the page key's prefix, lower case; "" for none. */
    public static String productKey(Intent intent) {
        String type = intent.getStringExtra("banca_product_redirection_type");
        if (type == null) {
            return "";
        }
        type = type.toLowerCase(Locale.ENGLISH);
        return type.startsWith("bancains_webview_product_") ? type.substring(25) : type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!PREMIER_PROTECTOR.equals(productKey(getIntent()))) {
            finish();
            return;
        }
        disposables.add(insuranceRepository.getPremiumProtector()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.isSuccess()) {
                        startActivity(new Intent(this, PremierProtectorPurchaseActivity.class)
                                .putExtra("PREMIER_PURCHASE_MODEL", result.data));
                    } else {
                        Toast.makeText(this, result.errorMessage, Toast.LENGTH_LONG).show();
                    }
                    finish();
                }));
    }

    @Override
    protected void onDestroy() {
        disposables.clear();
        super.onDestroy();
    }
}
