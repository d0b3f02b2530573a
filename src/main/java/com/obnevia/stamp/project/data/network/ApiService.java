/*
 * Declares Retrofit calls that finish through a Kotlin Continuation: getArticles fetches from a
 * complete URL the caller supplies, while getValuableStamps uses a path relative to the base URL.
 */
package com.obnevia.stamp.project.data.network;

import com.obnevia.stamp.project.data.model.response.ArticleResponse;
import com.obnevia.stamp.project.data.model.response.StampResponse;

import kotlin.coroutines.Continuation;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface ApiService {
    @GET
    Object getArticles(@Url String url, Continuation<? super ArticleResponse> continuation);

    @GET("mostValuableStamps")
    Object getValuableStamps(Continuation<? super StampResponse> continuation);

}
