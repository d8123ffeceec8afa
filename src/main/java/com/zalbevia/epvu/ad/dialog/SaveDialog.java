/*
 * Dialog that shows an information-flow ad above a single button; tapping that button closes the
 * dialog and opens RewardVideoActivity. The window is transparent, full width and only as tall as
 * its content, and the ad is requested as soon as the views are found.
 */
package com.zalbevia.epvu.ad.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.zalbevia.epvu.R;
import com.zalbevia.epvu.ad.activity.RewardVideoActivity;
import com.zalbevia.epvu.ad.helper.InformationFlowHelper;
import com.zalbevia.epvu.ad.util.Tool;

public class SaveDialog extends Dialog implements View.OnClickListener {

    private final Context context;
    private FrameLayout mADLayout;
    private Activity mainActivity;

    /**
     * The context is used for resources and to start the activity, while the separately passed
     * activity goes only to the ad helper and need not be the same object.
     */
    public SaveDialog(@NonNull Context context,Activity activity) {
        super(context);
        this.context = context;
        this.mainActivity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_ad);
        setCanceledOnTouchOutside(true);
        setCancelable(false);
        getWindow().setBackgroundDrawable(new ColorDrawable(getContext().getResources().getColor(R.color.transparent)));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        initView();

        // A margin of 60 is taken off the px2dip screen width; a 360 result gives an ad width of
        // 300.
        InformationFlowHelper.create(context).showInfoAd(mADLayout, Tool.px2dip(context, Tool.getScreenWidth(context)) - 60, 0, mainActivity);
    }


    private void initView() {
        mADLayout = findViewById(R.id.ll_ad_layout);
        findViewById(R.id.tv_dialog_know).setOnClickListener(this);
    }

    /**
     * Only the know button has this listener, so any click here means the user went on.
     * FLAG_ACTIVITY_NEW_TASK lets startActivity succeed even when context is not an Activity.
     */
    @Override
    public void onClick(View v) {
        dismiss();
        Intent intent = new Intent(context, RewardVideoActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
