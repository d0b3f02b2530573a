package com.google.android.gms.ads;

/** Stand-in for AdMob's AdError (com.google.android.gms:play-services-ads, not served here). */
public class AdError {
    private final int code;
    private final String message;

    /**
     * The domain is ignored, whereas AdMob's AdError returns it from getDomain().
     */
    public AdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
