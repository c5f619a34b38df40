package com.lorsatix.sg.syviro.ui.login.additionalverification;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.ButterKnife;

import com.lorsatix.javaui.NavigationBar;
import com.lorsatix.sg.syviro.R;

/**
 * Additional verification of the customer after login.
 */
public class AdditionalVerificationActivity extends AppCompatActivity {

    NavigationBar navigationBar;
    EditText mLoginPin;
    AppCompatImageView ivAppLogo;
    TextView header;
    AppCompatTextView subHeader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_additional_verification);
        ButterKnife.bind(this);
        navigationBar.setTitleText(getString(R.string.lc_title_additional_verification));
        navigationBar.addBackButtonListener(v -> finish());
    }
}
