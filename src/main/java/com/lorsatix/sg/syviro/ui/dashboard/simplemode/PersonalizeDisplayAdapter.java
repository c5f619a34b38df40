/*
 * RecyclerView adapter that shows each ListItem2's title in a row inflated from
 * layout_instalment_list_item_new. The list is kept by reference as passed in, and a null list
 * gives zero rows. Each holder binds its views through ButterKnife and hides the row's tick image,
 * because the adapter only displays titles.
 */
package com.lorsatix.sg.syviro.ui.dashboard.simplemode;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import res.LayoutIds;
import res.ViewIds;

import logging.Logger;

import java.util.List;

public class PersonalizeDisplayAdapter extends RecyclerView.Adapter<PersonalizeDisplayAdapter.CountryViewHolder>
{
	public final List<ListItem2> items;

	public PersonalizeDisplayAdapter(List<ListItem2> items)
	{
		this.items = items;
	}

	@Override
	public int getItemCount()
	{
		// A null list counts as zero rows, so the adapter can be built before items are known.
		return items != null ? items.size() : 0;
	}

	@Override
	public void onBindViewHolder(CountryViewHolder holder, int position)
	{
		Logger.d("onBindViewHolder");
		// Only the title is shown; id and value go unused here.
		holder.mTitle.setText(items.get(position).getTitle());
	}

	@Override
	public CountryViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		View itemView = LayoutInflater.from(parent.getContext())
				.inflate(LayoutIds.layout_instalment_list_item_new, parent, false);
		return new CountryViewHolder(itemView);
	}

	/**
	 * One quick-link entry. The activity joins the ids when saving and serializes whole items with
	 * Gson for the fragment; the uplift flow builds entries with empty ids and values.
	 */
	public static class ListItem2
	{
		public String title;
		public String id;
		public String value;

		public ListItem2(String title, String id, String value)
		{
			this.title = title;
			this.id = id;
			this.value = value;
		}

		public String getId()
		{
			return id;
		}

		public String getValue()
		{
			return value;
		}

		public String getTitle()
		{
			return title;
		}
	}

	public class CountryViewHolder extends RecyclerView.ViewHolder
	{

		@BindView(ViewIds.title)
		AppCompatTextView mTitle;

		@BindView(ViewIds.tick)
		AppCompatImageView mTick;

		public CountryViewHolder(View view)
		{
			super(view);
			ButterKnife.bind(this, view);
			// Hidden when the holder is created, and onBindViewHolder never shows it, so no row
			// displays a tick.
			mTick.setVisibility(View.GONE);
		}
	}

}
