/*
 * Base for the test screens. Subclasses supply a layout id and say whether the up button is
 * wanted; onCreate inflates that layout and enables home-as-up when asked and an action bar
 * exists. The create, start, restart, resume, pause, stop, destroy, configuration-change and touch
 * overrides each first call a static method on i with the activity, then the superclass.
 * Subclasses that override onCreate must call super.onCreate before looking up views. Pressing the
 * home item goes back.
 */
package com.lorsatix.javaui.test;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.MotionEvent;

import androidx.appcompat.app.AppCompatActivity;

import g7.i;

public abstract class TestBaseActivity extends AppCompatActivity {

    public ActivityHelper.Brand activityHelper;

    public abstract boolean isActionBarEnabled();


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    public abstract int getLayoutResId();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        i.g(this, savedInstanceState);
        // Created before super.onCreate, so the helper already exists while the superclass runs
        // its own creation steps.
        activityHelper = ActivityHelper.create(this);
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResId());

        // Themes without an action bar make getSupportActionBar return null; the check skips the
        // call then.
        if (isActionBarEnabled() && getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                // The home press both goes back and still reaches super.onOptionsItemSelected,
                // whose result is returned.
                super.onBackPressed();
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        i.a(this, ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        i.f(this, newConfig);
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onDestroy() {
        i.h(this);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        i.j(this);
        super.onPause();
    }

    @Override
    public void onRestart() {
        i.l(this);
        super.onRestart();
    }

    @Override
    public void onResume() {
        i.m(this);
        super.onResume();
    }

    @Override
    public void onStart() {
        i.o(this);
        super.onStart();
    }

    @Override
    public void onStop() {
        i.r(this);
        super.onStop();
    }
}
