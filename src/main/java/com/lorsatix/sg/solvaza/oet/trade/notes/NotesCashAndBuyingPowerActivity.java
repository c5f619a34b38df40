/*
 * Shows a static note about cash and buying power. setUpActivityUI sets a toolbar title with a
 * close button and renders an HTML string resource into the bound body view. layoutId supplies the
 * screen's layout, and a failed service response is also reported to analytics as a
 * service-unavailable event.
 */
package com.lorsatix.sg.solvaza.oet.trade.notes;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.sg.syviro.ui.base.AppView;
import com.lorsatix.sg.syviro.ui.common.interfaces.TransitionView;
import com.lorsatix.sg.solvaza.base.WealthAppBaseActivity;
import com.lorsatix.ui.components.DBSTextView;

import notes.NotesPresenter;
import oet.equity.navigation.id;
import oet.equity.navigation.layout;
import oet.equity.navigation.string;
import ui.consumers.AnalyticsEvents;

public final class NotesCashAndBuyingPowerActivity extends WealthAppBaseActivity<NotesPresenter> implements AppView {

	@BindView(id.tv_body)
	DBSTextView tvBody;

	@Override
	public TransitionView.Transition getViewTransition() {
		return TransitionView.Transition.VERTICAL;
	}

	@Override
	public void showError(BaseResponse response) {
		super.showError(response);
		AnalyticsEvents.trackServiceUnavailable(response.getStatusMsg());
	}

	@Override
	public void setUpActivityUI(@NonNull Intent intent, Bundle bundle) {
		this.setupToolBar(this.getString(string.oet_notes_cash_and_buying_power_title), WealthAppBaseActivity.LeftButtonType.CLOSE);
		// API 24 and later use the two-argument fromHtml with flag 0, which is legacy mode; older
		// platforms only offer the one-argument form.
		if(Build.VERSION.SDK_INT >= 24) {
			this.tvBody.setText(Html.fromHtml(this.getString(string.oet_notes_cash_and_buying_power_content), 0));
		} else {
			this.tvBody.setText(Html.fromHtml(this.getString(string.oet_notes_cash_and_buying_power_content)));
		}

	}

	@Override
	public int layoutId() {
		return layout.activity_notes_cash_and_buying_power;
	}
}
