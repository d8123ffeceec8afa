/*
 * Pages a fixed list of prebuilt views in a JazzyViewPager. Each page key is the view itself:
 * instantiateItem adds the view and hands it to the pager for its position, and isViewFromObject
 * matches by identity. A null or empty list gives zero pages.
 */
package com.zalbevia.epvu.bighead.adapter;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.analog.cn.library.JazzyViewPager;

import java.util.List;

public class MyPagerAdapter extends PagerAdapter {

	List<View> views;
	JazzyViewPager pager;

	public MyPagerAdapter(List<View> views, JazzyViewPager pager) {
		this.views = views;
		this.pager = pager;
	}

	@Override
	public void destroyItem(View container, int position, Object object) {
		((ViewPager)container).removeView(views.get(position));
	}

	@Override
	public Object instantiateItem(View container, int position) {
		((ViewPager)container).addView(views.get(position), 0);
		pager.setObjectForPosition(views.get(position), position);
		return views.get(position);
	}

	@Override
	public int getCount() {
		if (views != null) {
			return views.size();
		}
		return 0;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}
}
