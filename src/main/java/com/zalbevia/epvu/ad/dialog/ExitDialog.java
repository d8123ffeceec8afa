/*
 * Full-screen exit confirmation dialog that also shows an information-flow ad. onCreate inflates
 * the layout, makes the window transparent and full-size, wires the yes and no buttons, and asks
 * InformationFlowHelper to fill the ad frame. Yes calls the caller's listener and then dismisses;
 * no only dismisses. onStop asks the helper to destroy its ad once the dialog stops.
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

public class ExitDialog extends Dialog implements View.OnClickListener {

    private String TAG = "AddCityDialog";

    private final OnClickListener listener;
    private Activity activity;


    private FrameLayout mADLayout;

    public interface OnClickListener {
        void onClick();
    }

    private final Context context;

    public ExitDialog(@NonNull Context context, OnClickListener listener) {
        super(context);
        this.listener = listener;
        this.context = context;
        // Null when the dialog is built from a non-Activity context, and that null is passed on to
        // the ad helper unchanged.
        this.activity = context instanceof Activity ? (Activity) context : null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_exit);
        setCanceledOnTouchOutside(true);
        // Runs after setCanceledOnTouchOutside(true), which on its own would turn cancelling on;
        // this call turns it off again, so the back key does not close the dialog and it is meant
        // to close through its buttons.
        setCancelable(false);
        getWindow().setBackgroundDrawable(new ColorDrawable(getContext().getResources().getColor(R.color.transparent)));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        initView();

        // The ad width is the value Tool.px2dip returns for the screen width minus 40; if that
        // value is 360, the ad gets 320. Height 0 is passed through as given.
        InformationFlowHelper.create(context).showInfoAd(mADLayout, Tool.px2dip(context, Tool.getScreenWidth(context)) - 40,0,activity);
    }

    private void initView() {
        mADLayout = findViewById(R.id.fl_ad);
        findViewById(R.id.btn_yes).setOnClickListener(this);
        findViewById(R.id.btn_no).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_no:
                //取消
                dismiss();
                break;
            case R.id.btn_yes:
                //确认
                if (listener != null) {
                    listener.onClick();
                }
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Because onStop follows dismiss, both buttons end with the helper releasing the ad it
        // loaded for this dialog.
        InformationFlowHelper.create(getContext()).destroy();
    }

    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (listener != null) {
                listener.onClick();
            }
            mHandler.removeCallbacksAndMessages(null);
        }
    };
}
