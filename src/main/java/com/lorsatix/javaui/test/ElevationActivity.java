/*
 * Test screen showing the elevation component layout with an action bar; onCreate, after the base
 * setup, wires the "twofa" view so that a click opens the elevation container activity.
 */
package com.lorsatix.javaui.test;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import res.ViewIds;
import res.LayoutIds;

import views.ViewUtils;

public class ElevationActivity extends TestBaseActivity {
    @Override
    public int getLayoutResId() {
        return LayoutIds.elevation_component;
    }

    @Override
    public boolean isActionBarEnabled() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewUtils.setOnClickListener(findViewById(ViewIds.twofa), this::onTwofaClicked);
    }

    private void onTwofaClicked(View view) {
        startActivity(new Intent(this, ElevationContainerActivity.class));
    }
}
