/*
 * First-launch consent dialog for the user agreement and the privacy statement. Disagree ends the
 * process with System.exit(0); agree dismisses, stores true under Constants.IS_FIRST_START and
 * calls displayAd on the listener. The two link texts open WebActivity with a title and a flg
 * extra and leave the dialog open, so the user can read and then still choose.
 */
package com.zalbevia.epvu.ad.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

import com.zalbevia.epvu.R;
import com.zalbevia.epvu.ad.activity.WebActivity;
import com.zalbevia.epvu.ad.util.Constants;
import com.zalbevia.epvu.ad.util.SharedPreUtils;

public class UserPolicyDialog extends Dialog implements View.OnClickListener {

    private String TAG = "UserPolicyDialog";

    private final Context context;
    private OnDialogDismissListener listener;

    public interface OnDialogDismissListener{
        void displayAd();
    }

    public UserPolicyDialog(@NonNull Context context,OnDialogDismissListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_user_policy);
        setCanceledOnTouchOutside(true);
        // Coming after setCanceledOnTouchOutside, this leaves the dialog non-cancelable, so the
        // back key cannot skip the choice between agree and disagree.
        setCancelable(false);
        getWindow().setBackgroundDrawable(new ColorDrawable(getContext().getResources().getColor(R.color.transparent)));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        initView();
    }


    private void initView() {
        findViewById(R.id.tv_dialog_disagree).setOnClickListener(this);
        findViewById(R.id.tv_dialog_agree).setOnClickListener(this);
        findViewById(R.id.tv_yonghu).setOnClickListener(this);
        findViewById(R.id.tv_yinsi).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_dialog_disagree:
                // Ends the whole process at once; the IS_FIRST_START flag is never written on this
                // path and no listener is called.
                System.exit(0);
                break;
            case R.id.tv_dialog_agree:
                dismiss();
                // The flag is written before displayAd so it is already stored when the listener
                // carries on.
                SharedPreUtils.getInstance().putBoolean(Constants.IS_FIRST_START, true);
                if (listener != null) {
                    listener.displayAd();
                }
                break;
            case R.id.tv_yonghu:
                Intent intent = new Intent(context, WebActivity.class);
                intent.putExtra("title", "用户协议");
                // The two links differ in flg, 2 here and 1 for the privacy statement, each paired
                // with its own title text.
                intent.putExtra("flg", 2);
                context.startActivity(intent);
                break;
            case R.id.tv_yinsi:
                Intent intent1 = new Intent(context, WebActivity.class);
                intent1.putExtra("title", "隐私声明");
                intent1.putExtra("flg", 1);
                context.startActivity(intent1);
                break;
            default:
                break;
        }
    }

}
