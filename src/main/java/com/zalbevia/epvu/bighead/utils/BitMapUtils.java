/*
 * Composes a 1000 by 1000 white image from a bean. The chosen photo, or a default logo when no
 * path is set, is scaled to 900 square at (50,50). The icon is scaled to 250 square at (750,750),
 * overlapping the lower right corner. The tag text is drawn in black along the bottom. Returns
 * null when either picture fails to decode.
 */
package com.zalbevia.epvu.bighead.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.zalbevia.epvu.R;
import com.zalbevia.epvu.bighead.bean.BigHeadBean;

/**
 * 大头--图片合成工具
 */
public class BitMapUtils {

    /**
     * 合成图片
     */
    public static Bitmap syntheticImg(Context context, BigHeadBean bhData) {
        String bhImgPath = bhData.getBHImgPath();//图片
        int bhIcon = bhData.getBHIcon();//图标
        String bhTagTxt = bhData.getBHTagTxt();//标签文本

        // A null tag becomes empty text, so drawText always receives a string.
        if (bhTagTxt == null) {
            bhTagTxt = "";
        }

        Bitmap bitmapImg = null;
        Bitmap bitmapIcon = null;
        if (bhImgPath == null) {//没有图片则选图Log图片
            bitmapImg = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_default_logo);
        } else {
            bitmapImg = BitmapFactory.decodeFile(bhImgPath);
        }
        bitmapIcon = BitmapFactory.decodeResource(context.getResources(), bhIcon);

        if (bitmapImg == null || bitmapIcon == null) {
            return null;
        }

        Bitmap resultBitmap = Bitmap.createBitmap(1000, 1000, Bitmap.Config.ARGB_8888); //创建模板

        Canvas cv = new Canvas(resultBitmap);
        cv.drawColor(context.getResources().getColor(R.color.white));

        Bitmap bImgOne = getScaledBitmap(bitmapImg, 900);
        // The original is recycled only when scaling made a new copy; when its size already
        // matched, the original is the bitmap drawn next.
        if (bImgOne != bitmapImg) {
            bitmapImg.recycle();
        }
        cv.drawBitmap(bImgOne, 50, 50, null);

        Bitmap bIconOne = getScaledBitmap(bitmapIcon, 250);
        if (bIconOne != bitmapIcon) {
            bitmapIcon.recycle();
        }
        cv.drawBitmap(bIconOne, 750, 750, null);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(context.getResources().getColor(R.color.black));
        paint.setTextSize(45);
        // The baseline at y 990 sits 10 pixels above the bottom edge.
        cv.drawText(bhTagTxt, 50, 990, paint);

        cv.save(Canvas.ALL_SAVE_FLAG);
        cv.restore();

        return resultBitmap;
    }

    /**
     * 按照尺寸缩放图片
     *
     * @param unscaledBitmap
     * @param size           目标size
     * @return
     */
    public static Bitmap getScaledBitmap(Bitmap unscaledBitmap, int size) {
        // Scales to an exact square whatever the aspect ratio, so a 1200 by 800 photo becomes 900
        // by 900 and is stretched.
        if (unscaledBitmap.getWidth() == size && unscaledBitmap.getHeight() == size) {
            return unscaledBitmap;
        }
        return Bitmap.createScaledBitmap(unscaledBitmap, size, size, true);
    }

}
