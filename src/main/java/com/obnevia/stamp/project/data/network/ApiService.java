package com.obnevia.stamp.project.data.network;

import com.obnevia.stamp.project.data.model.response.ArticleResponse;
import com.obnevia.stamp.project.data.model.response.StampResponse;

import unnamed.jh;
import unnamed.wx;
import unnamed.x31;

public interface ApiService {
    /**
     * getArticles takes its url on each call, while getValuableStamps always uses the fixed
     * "mostValuableStamps" value.
     */
    @wx
    Object getArticles(@x31 String url, jh<? super ArticleResponse> continuation);

    @wx("mostValuableStamps")
    Object getValuableStamps(jh<? super StampResponse> continuation);

}
