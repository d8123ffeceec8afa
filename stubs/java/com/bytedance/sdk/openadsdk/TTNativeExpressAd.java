/*
 * Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk), which is not served: a plain
 * local replacement with only the members this app calls. Its ad is a plain grey view of the size
 * the slot asked for; a long press on it stands for the SDK's dislike button.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.Collections;
import java.util.List;

public class TTNativeExpressAd {

    /**
     * The stand-in's ads open a landing page; 4 would be an app download.
     */
    private static final int INTERACTION_TYPE_LANDING_PAGE = 3;
    private static final FilterWord DISLIKE_REASON = new FilterWord("不感兴趣");

    private final Context context;
    private final AdSlot adSlot;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private ExpressAdInteractionListener listener;
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;
    private TTDislikeDialogAbstract dislikeDialog;
    private View adView;
    private Dialog interactionDialog;

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    public interface AdInteractionListener extends ExpressAdInteractionListener {
        void onAdDismiss();
    }

    TTNativeExpressAd(Context context, AdSlot adSlot) {
        this.context = context;
        this.adSlot = adSlot;
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        this.dislikeCallback = callback;
    }

    public void setDislikeDialog(TTDislikeDialogAbstract dialog) {
        this.dislikeDialog = dialog;
    }

    public List<FilterWord> getFilterWords() {
        return Collections.singletonList(DISLIKE_REASON);
    }

    public int getInteractionType() {
        return INTERACTION_TYPE_LANDING_PAGE;
    }

    /**
     * A landing-page ad downloads nothing, so the listener is never called.
     */
    public void setDownloadListener(TTAppDownloadListener downloadListener) {
    }

    /**
     * Hands a plain view of the asked size (dp) to onRenderSuccess; for a height of 0 the view
     * takes the shape of the slot's accepted picture size.
     */
    public void render() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                float density = context.getResources().getDisplayMetrics().density;
                float width = adSlot.getExpressViewAcceptedWidth();
                float height = adSlot.getExpressViewAcceptedHeight();
                if (height <= 0 && adSlot.getImgAcceptedWidth() > 0) {
                    height = width * adSlot.getImgAcceptedHeight() / adSlot.getImgAcceptedWidth();
                }
                adView = new View(context);
                adView.setBackgroundColor(Color.LTGRAY);
                adView.setLayoutParams(new ViewGroup.LayoutParams(Math.round(width * density), Math.round(height * density)));
                adView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onAdClicked(v, INTERACTION_TYPE_LANDING_PAGE);
                        }
                    }
                });
                adView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (dislikeDialog != null) {
                            dislikeDialog.show();
                        } else if (dislikeCallback != null) {
                            dislikeCallback.onSelected(0, DISLIKE_REASON.getName());
                        }
                        return true;
                    }
                });
                if (listener != null) {
                    listener.onRenderSuccess(adView, width, height);
                }
            }
        });
    }

    /**
     * Shows the rendered view as a dialog over the activity; closing it reports onAdDismiss.
     */
    public void showInteractionExpressAd(Activity activity) {
        if (adView == null) {
            return;
        }
        interactionDialog = new Dialog(activity);
        interactionDialog.setContentView(adView);
        interactionDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (listener instanceof AdInteractionListener) {
                    ((AdInteractionListener) listener).onAdDismiss();
                }
            }
        });
        interactionDialog.show();
        if (listener != null) {
            listener.onAdShow(adView, INTERACTION_TYPE_LANDING_PAGE);
        }
    }

    public void destroy() {
        if (interactionDialog != null && interactionDialog.isShowing()) {
            interactionDialog.dismiss();
        }
        listener = null;
        dislikeCallback = null;
        dislikeDialog = null;
    }
}
