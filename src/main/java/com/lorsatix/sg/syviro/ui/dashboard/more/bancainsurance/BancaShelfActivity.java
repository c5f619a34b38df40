package com.lorsatix.sg.syviro.ui.dashboard.more.bancainsurance;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The banca insurance shelf. It is opened with a "banca_case_type" and "banca_params" (category,
 * subcategory) or with a "banca_product_redirection_type".
 */
public class BancaShelfActivity extends AppCompatActivity {
}
