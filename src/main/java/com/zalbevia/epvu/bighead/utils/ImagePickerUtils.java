/*
 * Configures the shared ImagePicker singleton for single crop or multi-select picking. init must
 * run first, because every other method calls through the static field it sets. Settings persist
 * on the singleton, so setOneSelected and setMoreSelected overwrite each other, and the last call
 * before the picker opens applies.
 */
package com.zalbevia.epvu.bighead.utils;

import android.content.Context;

import com.analog.lib.baseui.utils.SizeUtils;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.view.CropImageView;
import com.zalbevia.epvu.bighead.interfaces.GlideLoader;

/**
 * 图片选择，裁剪的工具类
 */
public class ImagePickerUtils {

    private   static ImagePicker imagePicker;
    /**
     * 图片选择器的初始化参数
     */

    public static void init() {
         imagePicker = ImagePicker.getInstance();
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //设置图片选择风格
        imagePicker.setImageLoader(new GlideLoader());  //设置图片加载器
    }


    public static void setOneSelected() {//启动 剪切图片
        imagePicker.setShowCamera(true);  //显示拍照按钮
        imagePicker.setCrop(true);        //允许裁剪（单选有效）
        imagePicker.setMultiMode(false);  //是否多选
        imagePicker.setSelectLimit(1);    //选中数量限制
    }

    public static void setFocusLength(Context context, float focusLength) {
        // The dp length is converted to pixels and used for both sides, giving a square crop box.
        imagePicker.setFocusWidth(SizeUtils.dp2px(focusLength));   //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(SizeUtils.dp2px(focusLength)); //裁剪框的高度。单位像素（圆形自动取宽高最小值）
    }

    public static void setOutLength(int outLength) {
        // The saved crop is outLength by outLength pixels.
        imagePicker.setOutPutX(outLength);  //保存文件的宽度。单位像素
        imagePicker.setOutPutY(outLength);  //保存文件的高度。单位像素
    }


    public static void setMoreSelected(int selectMax) {
        //启动多选图片
        imagePicker.setShowCamera(true);                        //显示拍照按钮
        // Cropping is turned off because the picker crops only in single-select mode.
        imagePicker.setCrop(false);                             //允许裁剪（单选有效）
        imagePicker.setMultiMode(true);                         //多选
        imagePicker.setSelectLimit(selectMax);                  //允许选择图片最大数


    }


}
