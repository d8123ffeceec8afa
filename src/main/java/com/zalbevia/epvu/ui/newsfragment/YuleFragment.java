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
 * Shows news for the key "yule": onCreateView locates the RecyclerView in the layout inflated by
 * BaseFragment and requests data from the shared RequestManager with this fragment as listener.
 * When onNewsSuccess delivers a non-null list it sets up a vertical layout manager and a
 * NewsAdapter; before that the list is empty.
 */
public class YuleFragment extends BaseFragment implements OnNewsListener {
    private RecyclerView mRecyclerView;
    private NewsAdapter newsAdapter;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        mRecyclerView=view.findViewById(R.id.recyclerView);
        RequestManager.getInstance().requestNews("yule",this);
        return  view;
    }

    @Override
    public int getContentId() {
        return  R.layout.fragment_news_child;
    }

    @Override
    public void onNewsSuccess(List<News.ResultBean.Data> data) {
        // An empty but non-null list still installs an adapter, with zero rows and a cache size of
        // 0.
        if(data != null){
            LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false);
            mRecyclerView.setLayoutManager(linearLayoutManager);
            newsAdapter = new NewsAdapter(getContext(),data);
            // Offscreen cache follows the item count: 40 items keep up to 40 rows, so
            // scrolled-back rows are reused without rebinding.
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
