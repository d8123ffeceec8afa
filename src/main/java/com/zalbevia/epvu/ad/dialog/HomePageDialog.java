/*
 * Full-screen home-page dialog that shows an information-flow ad between two buttons. onCreate
 * sets a transparent full-size window, wires the buttons and asks InformationFlowHelper to load
 * the ad into the frame. The no button dismisses and then notifies the caller through
 * onRemoteSuccess, while the yes button only dismisses without notifying anyone.
 */
package com.zalbevia.epvu.ad.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.zalbevia.epvu.R;
import com.zalbevia.epvu.ad.helper.InformationFlowHelper;
import com.zalbevia.epvu.ad.util.Tool;

public class HomePageDialog extends Dialog implements View.OnClickListener {

    private final OnRemoteListener listener;
    private final Context context;
    private FrameLayout mADLayout;
    private Activity mainActivity;

    public interface OnRemoteListener {
        void onRemoteSuccess();
    }

    public HomePageDialog(@NonNull Context context, OnRemoteListener listener) {
        super(context);
        this.listener = listener;
        this.context = context;
        // Null when built from a non-Activity context; the value goes straight to the ad helper as
        // its activity argument.
        this.mainActivity = context instanceof Activity ? (Activity) context : null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_home_page);
        setCanceledOnTouchOutside(true);
        // Called after setCanceledOnTouchOutside, so cancelling ends up switched off and the back
        // key cannot close the dialog.
        setCancelable(false);
        getWindow().setBackgroundDrawable(new ColorDrawable(getContext().getResources().getColor(R.color.transparent)));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        initView();

        // A margin of 90 is taken off the px2dip screen width, so a 360 result gives an ad width
        // of 270, narrower than the exit dialog's width minus 40.
        InformationFlowHelper.create(context).showInfoAd(mADLayout, Tool.px2dip(context, Tool.getScreenWidth(context)) - 90, 0, mainActivity);
    }

    private void initView() {
        mADLayout = findViewById(R.id.ll_ad_layout);
        findViewById(R.id.tv_yes).setOnClickListener(this);
        findViewById(R.id.tv_no).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_no:
                //取消
                dismiss();
                // The dialog is dismissed first and only then is the caller told; a null listener
                // means the dialog simply closes.
                if (listener != null) {
                    listener.onRemoteSuccess();
                }
                break;
            case R.id.tv_yes:
                dismiss();
                break;
            default:
                break;
        }
    }

    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (listener != null) {
                listener.onRemoteSuccess();
            }
            mHandler.removeCallbacksAndMessages(null);
        }
    };
}
