/*
 * Displays one news list: when its view is created it finds the RecyclerView and asks the shared
 * RequestManager for news under the key "caijing", registering itself as the listener. Results
 * arrive in onNewsSuccess, which builds the layout manager and adapter, so the list shows nothing
 * until then.
 */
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

public class CaijingFragment extends BaseFragment implements OnNewsListener {
    private RecyclerView mRecyclerView;
    private NewsAdapter newsAdapter;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        mRecyclerView=view.findViewById(R.id.recyclerView);
        // The request is sent after the lookup above, so mRecyclerView is set before any callback
        // can use it.
        RequestManager.getInstance().requestNews("caijing",this);
        return  view;
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public int getContentId() {
        return R.layout.fragment_news_child;
    }

    @Override
    public void onNewsSuccess(List<News.ResultBean.Data> data) {
        if(data != null){
            LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false);
            mRecyclerView.setLayoutManager(linearLayoutManager);
            newsAdapter = new NewsAdapter(getContext(),data);
            // Keeps up to data.size() offscreen rows cached; with 20 items, scrolling back to any
            // row reuses its view without rebinding.
            mRecyclerView.setItemViewCacheSize(data.size());
            mRecyclerView.setAdapter(newsAdapter);

        }
    }

    @Override
    public void onNewsFail(int code, String msg) {

    }
}
