/*
 * Singleton preference holder with three boolean settings and one string setting. The static
 * initializer binds each setting to a property reference so the base class can tie it to a named
 * property. The language setting defaults to the R.string.en resource, read through the context of
 * INSTANCE.
 */
package com.obnevia.stamp.project.utils;

import android.content.Context;

import com.vision.stampsnap.identifier.R;

import unnamed.BasePreference;
import unnamed.BooleanPreference;
import unnamed.Intrinsics;
import unnamed.KProperty;
import unnamed.MutablePropertyReference1Impl;
import unnamed.StringPreference;

public final class Pref extends BasePreference {
   /**
    * Indexes 0 to 3 match, in order, the rating, tips, onboarding and language preferences below.
    */
   public static final KProperty<Object>[] properties;
   public static final Pref INSTANCE;

   public static final BooleanPreference showRatingPref;

   public static final BooleanPreference showTipsPref;

   public static final BooleanPreference showOnboardingPref;

   public static final StringPreference languagePref;

   private Pref() {
      super(0);
   }

   static {
      // These references must exist before the delegates, because each provideDelegate call takes
      // its entry from this array.
      KProperty[] propertyRefs = new KProperty[4];
      propertyRefs[0] = new MutablePropertyReference1Impl(Pref.class, "isShowRating", "isShowRating()Z", 0);
      propertyRefs[1] = new MutablePropertyReference1Impl(Pref.class, "isShowTips", "isShowTips()Z", 0);
      propertyRefs[2] = new MutablePropertyReference1Impl(Pref.class, "isShowOnboarding", "isShowOnboarding()Z", 0);
      propertyRefs[3] = new MutablePropertyReference1Impl(Pref.class, "prefSettingLanguage", "getPrefSettingLanguage()Ljava/lang/String;", 0);
      properties = propertyRefs;
      // INSTANCE is assigned before any preference is created, because each factory call and each
      // provideDelegate call takes it as the owner.
      INSTANCE = new Pref();
      BooleanPreference showRating = BasePreference.booleanPreference(INSTANCE);
      showRating.provideDelegate(INSTANCE, properties[0]);
      showRatingPref = showRating;
      BooleanPreference showTips = BasePreference.booleanPreference(INSTANCE);
      showTips.provideDelegate(INSTANCE, properties[1]);
      showTipsPref = showTips;
      BooleanPreference showOnboarding = BasePreference.booleanPreference(INSTANCE);
      showOnboarding.provideDelegate(INSTANCE, properties[2]);
      showOnboardingPref = showOnboarding;
      // The default is read only once, during class initialisation, from the context of INSTANCE.
      Context context = Pref.INSTANCE.getContext();
      String defaultLanguage = context.getString(R.string.en);
      Intrinsics.checkNotNullExpressionValue(defaultLanguage, "context.getString(R.string.en)");
      StringPreference language = new StringPreference(defaultLanguage, null, false);
      language.provideDelegate(INSTANCE, properties[3]);
      languagePref = language;
   }
}
