/*
 * Shows the activity_progress_test layout as a plain AppCompatActivity, repeating by hand the
 * lifecycle hooks that TestBaseActivity provides. Each override first hands the activity, plus any
 * event, bundle or configuration, to a static method on i, then calls the superclass.
 */
package com.lorsatix.javaui.test;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;

import androidx.appcompat.app.AppCompatActivity;

import res.LayoutIds;

import g7.i;

public class ProgressTest extends AppCompatActivity {
	
	/**
	 * The no-argument constructor binds this handler to the looper of the thread that builds the
	 * activity.
	 */
	public Handler h = new Handler();
	public int counter = 0;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		i.g(this, savedInstanceState);
		
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.activity_progress_test);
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
