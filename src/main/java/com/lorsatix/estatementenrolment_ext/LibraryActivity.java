/*
 * Shows the activity_library layout and forwards each lifecycle, touch and configuration callback
 * it overrides to a matching ViewUtils hook. Every hook runs before the superclass method, so
 * ViewUtils sees each event first.
 */
package com.lorsatix.estatementenrolment_ext;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MotionEvent;

import androidx.appcompat.app.AppCompatActivity;

import views.ViewUtils;

import estatementres.EstatementLayoutIds;

public class LibraryActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This is called ahead of super.onCreate, so the hook runs before the framework's own
        // creation work, and the content view is set only after both.
        ViewUtils.onActivityCreate(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(EstatementLayoutIds.activity_library);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Each touch is reported before normal dispatch. The returned value comes only from the
        // superclass.
        ViewUtils.onDispatchTouch(this, ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onRestart() {
        ViewUtils.onActivityRestart(this);
        super.onRestart();
    }

    @Override
    public void onStart() {
        ViewUtils.onActivityStart(this);
        super.onStart();
    }

    @Override
    public void onResume() {
        ViewUtils.onActivityResume(this);
        super.onResume();
    }

    @Override
    public void onPause() {
        ViewUtils.onActivityPause(this);
        super.onPause();
    }

    @Override
    public void onStop() {
        ViewUtils.onActivityStop(this);
        super.onStop();
    }

    @Override
    public void onDestroy() {
        ViewUtils.onActivityDestroy(this);
        super.onDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        ViewUtils.onConfigurationChange(this, newConfig);
        super.onConfigurationChanged(newConfig);
    }
}
