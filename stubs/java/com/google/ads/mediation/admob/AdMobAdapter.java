package com.google.ads.mediation.admob;

/** Stand-in for AdMob's AdMobAdapter (not served here): the key of AdMob's own network extras. */
public final class AdMobAdapter {
}
