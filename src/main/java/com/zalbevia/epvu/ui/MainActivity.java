/*
 * Sets up a ViewPager whose adapter serves ten fixed news fragments, with page titles from the
 * news_titles array. It then checks the IS_FIRST_START preference and shows UserPolicyDialog when
 * that preference is not true; the dialog's displayAd callback shows the Tencent screen ad through
 * ScreenHelper. Resume and pause are forwarded to the UiCoreHelper proxy, and back opens
 * ExitDialog.
 */
package com.zalbevia.epvu.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.analog.lib.baseui.helper.UiCoreHelper;
import com.zalbevia.epvu.R;
import com.zalbevia.epvu.ad.dialog.ExitDialog;
import com.zalbevia.epvu.ad.dialog.UserPolicyDialog;
import com.zalbevia.epvu.ad.helper.ScreenHelper;
import com.zalbevia.epvu.ad.util.Constants;
import com.zalbevia.epvu.ad.util.SharedPreUtils;
import com.zalbevia.epvu.ui.newsfragment.CaijingFragment;
import com.zalbevia.epvu.ui.newsfragment.GuojiFragment;
import com.zalbevia.epvu.ui.newsfragment.GuoneiFragment;
import com.zalbevia.epvu.ui.newsfragment.JunshiFragment;
import com.zalbevia.epvu.ui.newsfragment.KejiFragment;
import com.zalbevia.epvu.ui.newsfragment.ShehuiFragment;
import com.zalbevia.epvu.ui.newsfragment.TiyuFragment;
import com.zalbevia.epvu.ui.newsfragment.ToutiaoFragment;
import com.zalbevia.epvu.ui.newsfragment.YuleFragment;
import com.zalbevia.epvu.ui.newsfragment.shishangFragment;

/**
 * The launcher: a tab of news for each category. Until the user agrees, each start asks for
 * consent first; back asks before leaving.
 */
public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The array order is the tab order. titles[position] must line up with it, so news_titles
        // needs at least ten entries in the same order, or getPageTitle throws.
        final Fragment[] fragments = {new ToutiaoFragment(), new ShehuiFragment(), new GuoneiFragment(),
                new GuojiFragment(), new YuleFragment(), new TiyuFragment(), new JunshiFragment(),
                new KejiFragment(), new CaijingFragment(), new shishangFragment()};
        final String[] titles = getResources().getStringArray(R.array.news_titles);
        ViewPager viewPager = findViewById(R.id.view_pager);
        // getItem returns the instances created above instead of making new ones, so each position
        // always maps to the same fragment object.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }

            @Override
            public int getCount() {
                return fragments.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });

        // With no saved value the default false shows the dialog. This class never writes the key,
        // so the dialog returns on every create until something else stores true.
        if (!SharedPreUtils.getInstance().getBoolean(Constants.IS_FIRST_START, false)) {
            new UserPolicyDialog(this, new UserPolicyDialog.OnDialogDismissListener() {
                @Override
                public void displayAd() {
                    ScreenHelper.create(MainActivity.this).showTencentScreen(MainActivity.this);
                }
            }).show();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        UiCoreHelper.getProxy().onActivityResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        UiCoreHelper.getProxy().onActivityPause(this);
    }

    @Override
    public void onBackPressed() {
        // Back never finishes directly. finish runs only when ExitDialog calls onClick, so leaving
        // the dialog any other way keeps the activity open.
        new ExitDialog(this, new ExitDialog.OnClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        }).show();
    }
}
