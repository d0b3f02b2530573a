package com.obnevia.stamp.project.data.network;

import com.obnevia.stamp.project.data.model.response.DetectionResponse;

import java.util.List;

import unnamed.af0;
import unnamed.bf0;
import unnamed.ej0;
import unnamed.jh;
import unnamed.tj0;
import unnamed.vj0;
import unnamed.wx;
import unnamed.x31;
import unnamed.xp0;

public interface DetectService {
    @af0
    @ej0("search_by_image/cat/stamps")
    Object detectStamp(@tj0 bf0.c image, jh<? super DetectionResponse> continuation);

    /**
     * The {stampId} placeholder is filled from the argument named "stampId"; the path text and
     * that name must stay identical.
     */
    @wx("item/cat/stamps/id/{stampId}")
    Object getStampDetail(@vj0("stampId") String stampId, jh<? super List<String>> continuation);

    /**
     * Like searchStamp, this takes its whole url per call rather than a fixed path.
     */
    @wx
    Object getStampPrice(@x31 String url, jh<? super xp0> continuation);

    @wx
    Object searchStamp(@x31 String url, jh<? super xp0> continuation);
}
