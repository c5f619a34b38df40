/*
 * Shows the mc100 component layout in a plain AppCompatActivity. It forwards each lifecycle
 * callback, touch dispatch and configuration change to ViewUtils. Every override calls the
 * ViewUtils hook before the superclass method, so the hook runs ahead of the framework's own
 * handling.
 */
package com.lorsatix.javaui.test;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MotionEvent;

import androidx.appcompat.app.AppCompatActivity;

import res.LayoutIds;

import lifecycle.ViewUtils;

public class MC100ComponentActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate and before the content view is set.
        ViewUtils.onCreate(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_mc100_component);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        ViewUtils.onDispatchTouch(this, event);
        // The result comes from the superclass alone, so ViewUtils does not decide whether the
        // event counts as handled.
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        ViewUtils.onConfigurationChanged(this, newConfig);
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onDestroy() {
        ViewUtils.onDestroy(this);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        ViewUtils.onPause(this);
        super.onPause();
    }

    @Override
    public void onRestart() {
        ViewUtils.onRestart(this);
        super.onRestart();
    }

    @Override
    public void onResume() {
        ViewUtils.onResume(this);
        super.onResume();
    }

    @Override
    public void onStart() {
        ViewUtils.onStart(this);
        super.onStart();
    }

    @Override
    public void onStop() {
        ViewUtils.onStop(this);
        super.onStop();
    }
}
