/*
 * Binds a list of news items to RecyclerView rows inflated from item_news. Title, author name and
 * date go into text views, and Glide loads the thumbnail URL into the image view. The adapter
 * keeps the caller's list reference and reads it on every bind and count, so later changes show
 * once the adapter is notified.
 */
package com.zalbevia.epvu.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zalbevia.epvu.R;
import com.zalbevia.epvu.ui.entity.News;

import java.util.List;

/**
 * One row a news item: title, source, date and the picture.
 */
public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.ViewHolder> {

    private final Context context;
    /**
     * Must not be null, since getItemCount calls size() on it.
     */
    private final List<News.ResultBean.Data> list;

    public NewsAdapter(Context context, List<News.ResultBean.Data> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is passed only so
        // the row's layout params resolve.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_news, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        News.ResultBean.Data data = list.get(position);
        holder.tvTitle.setText(data.getTitle());
        holder.tvSource.setText(data.getAuthor_name());
        holder.tvDate.setText(data.getDate());
        // Glide.with(context) ties the request to that context's lifecycle, and into() replaces
        // any earlier load on a reused row's image view.
        Glide.with(context).load(data.getThumbnail_pic_s()).into(holder.ivPic);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Caches the four child views once per row, so binding does no view lookups.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvTitle;
        final TextView tvSource;
        final TextView tvDate;
        final ImageView ivPic;

        ViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvSource = itemView.findViewById(R.id.tv_source);
            tvDate = itemView.findViewById(R.id.tv_date);
            ivPic = itemView.findViewById(R.id.iv_pic);
        }
    }
}
