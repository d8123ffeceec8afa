/*
 * Callback delivering either news items or a failure code with message.
 */
package com.zalbevia.epvu.ui.listener;

import com.zalbevia.epvu.ui.entity.News;

import java.util.List;

public interface OnNewsListener {

    void onNewsSuccess(List<News.ResultBean.Data>  data);

    void onNewsFail(int code, String msg);
}
