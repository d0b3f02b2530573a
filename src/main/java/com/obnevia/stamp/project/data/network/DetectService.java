/*
 * Declares Retrofit calls for stamp lookup by image, each finished through a Kotlin Continuation.
 * An image part is posted as multipart form data for detection, and a stamp id is placed into the
 * detail path. Price and search requests take complete URLs built by the caller and return the raw
 * response body unparsed.
 */
package com.obnevia.stamp.project.data.network;

import com.obnevia.stamp.project.data.model.response.DetectionResponse;

import java.util.List;

import kotlin.coroutines.Continuation;
import okhttp3.MultipartBody;
import okhttp3.ResponseBody;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Url;

public interface DetectService {
    @Multipart
    @POST("search_by_image/cat/stamps")
    Object detectStamp(@Part MultipartBody.Part image, Continuation<? super DetectionResponse> continuation);

    @GET("item/cat/stamps/id/{stampId}")
    Object getStampDetail(@Path("stampId") String stampId, Continuation<? super List<String>> continuation);

    @GET
    Object getStampPrice(@Url String url, Continuation<? super ResponseBody> continuation);

    @GET
    Object searchStamp(@Url String url, Continuation<? super ResponseBody> continuation);
}
