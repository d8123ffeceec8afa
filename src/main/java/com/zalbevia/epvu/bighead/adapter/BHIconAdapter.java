/*
 * Feeds an adapter view with icons from an array of drawable resource ids, one per position.
 * getView reuses recycled rows through a ViewHolder kept as the plain view tag. It also tags each
 * row with its current id under a separate key, so code handling a row can read which icon it
 * shows.
 */
package com.zalbevia.epvu.bighead.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.zalbevia.epvu.R;

/**
 * 大头--图标适配器
 */
public class BHIconAdapter extends BaseAdapter {

    LayoutInflater inflater;//布局填充对象
    int[] resIdArr;//图标id数组
    Context mContext;//上下文

    public BHIconAdapter(Context mContext, int[] resIdArr) {
        inflater = LayoutInflater.from(mContext);
        this.resIdArr = resIdArr;
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        // The array must not be null, because the count is read straight from it.
        return resIdArr.length;
    }

    @Override
    public Object getItem(int position) {
        return resIdArr[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_custom_bh_icon, null);
            viewHolder.imgView = convertView.findViewById(R.id.wx_attach_img);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.imgView.setImageResource(resIdArr[position]);
        // This is set on every bind, not only on inflation, so that a recycled row carries the id
        // of its new position.
        convertView.setTag(R.id.bh_icon_tag_txt, resIdArr[position]);

        return convertView;
    }

    private class ViewHolder {
        ImageView imgView;
    }
}
