/*
 * Holds the inputs for one composed picture (an image file path, an icon resource id and a tag
 * text) and carries them through a Parcel. writeToParcel and the Parcel constructor must keep the
 * same field order (string, int, string), because a Parcel is read back strictly in the order it
 * was written.
 */
package com.zalbevia.epvu.bighead.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BigHeadBean implements Parcelable {

    private String BHImgPath;//图片保存的路径
    private int BHIcon;//表情图标resId
    private String BHTagTxt;//标签文本

    public String getBHImgPath() {
        return BHImgPath;
    }

    public void setBHImgPath(String BHImgPath) {
        this.BHImgPath = BHImgPath;
    }

    public int getBHIcon() {
        return BHIcon;
    }

    public void setBHIcon(int BHIcon) {
        this.BHIcon = BHIcon;
    }

    public String getBHTagTxt() {
        return BHTagTxt;
    }

    public void setBHTagTxt(String BHTagTxt) {
        this.BHTagTxt = BHTagTxt;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.BHImgPath);
        dest.writeInt(this.BHIcon);
        dest.writeString(this.BHTagTxt);
    }

    public BigHeadBean() {
    }

    protected BigHeadBean(Parcel in) {
        this.BHImgPath = in.readString();
        this.BHIcon = in.readInt();
        this.BHTagTxt = in.readString();
    }

    public static final Parcelable.Creator<BigHeadBean> CREATOR = new Parcelable.Creator<BigHeadBean>() {
        @Override
        public BigHeadBean createFromParcel(Parcel source) {
            return new BigHeadBean(source);
        }

        @Override
        public BigHeadBean[] newArray(int size) {
            return new BigHeadBean[size];
        }
    };
}
