package com.zalbevia.epvu.ui.newsfragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalbevia.epvu.R;
import com.zalbevia.epvu.ui.adapter.NewsAdapter;
import com.zalbevia.epvu.ui.entity.News;
import com.zalbevia.epvu.ui.https.RequestManager;
import com.zalbevia.epvu.ui.listener.OnNewsListener;

import java.util.List;

/**
 * Displays news for the key "tiyu" in a vertical RecyclerView. After BaseFragment inflates the
 * list layout, onCreateView finds the RecyclerView and asks the shared RequestManager for data
 * with itself as listener; the list stays blank until onNewsSuccess builds a layout manager and
 * adapter.
 */
public class TiyuFragment extends BaseFragment implements OnNewsListener {
    private RecyclerView mRecyclerView;
    private NewsAdapter newsAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=super.onCreateView(inflater, container, savedInstanceState);
        // Lookup comes before the request, so the field is ready whenever the result arrives.
        mRecyclerView=view.findViewById(R.id.recyclerView);
        RequestManager.getInstance().requestNews("tiyu",this);

        return  view;

    }

    @Override
    public int getContentId() {
        return  R.layout.fragment_news_child;
    }

    @Override
    public void onNewsSuccess(List<News.ResultBean.Data> data) {
        // Null data leaves the list untouched.
        if(data != null){
            LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false);
            mRecyclerView.setLayoutManager(linearLayoutManager);
            newsAdapter = new NewsAdapter(getContext(),data);
            // Every row stays cacheable offscreen: with 30 items up to 30 views are held, so rows
            // scrolled back are not rebound.
            mRecyclerView.setItemViewCacheSize(data.size());
            mRecyclerView.setAdapter(newsAdapter);

        }
    }

    @Override
    public void onNewsFail(int code, String msg) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
