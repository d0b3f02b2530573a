/*
 * Callback for a language picked in the language dialog. If the picked code differs from the one
 * in the language preference, it saves the new code. It then applies the language to the
 * fragment's context through LocaleHelper, starts a fresh MainActivity and finishes the current
 * activity. Picking the language already stored does nothing.
 */
package com.obnevia.stamp.project.ui.main.setting;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.obnevia.stamp.project.data.model.Language;
import com.obnevia.stamp.project.ui.main.MainActivity;
import com.obnevia.stamp.project.utils.Pref;

import unnamed.Function1;
import unnamed.Intrinsics;
import unnamed.KProperty;
import unnamed.Lambda;
import unnamed.LocaleHelper;
import unnamed.StringPreference;
import unnamed.Unit;

public final class LanguageSelectAction extends Lambda implements Function1 {
    final SettingFragment settingFragment;
    final FragmentActivity activity;

    @Override
    public Object invoke(Object o) {
        invoke((Language) o);
        return Unit.INSTANCE;
    }

    public final void invoke(Language it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Pref pref = Pref.INSTANCE;
        pref.getClass();
        KProperty<Object>[] properties = Pref.properties;
        // Index 3 of Pref.properties is the property descriptor handed to the language
        // preference's delegate; the same entry is used for both the read and the write below.
        KProperty<Object> property = properties[3];
        StringPreference languagePref = Pref.languagePref;
        // Only a change of code triggers the save and restart; selecting the stored language
        // leaves the screen as it is.
        if (!Intrinsics.areEqual((String) languagePref.getValue(pref, property), it.getCode())) {
            String code = it.getCode();
            Intrinsics.checkNotNullParameter(code, "<set-?>");
            // The code is saved before the context check, so it is stored even when the fragment
            // is detached and no new MainActivity is started.
            languagePref.setValue(pref, properties[3], code);
            Fragment fragment = settingFragment;
            int requestCode = SettingFragment.requestCode;
            Context context = fragment.getContext();
            if (context != null) {
                LocaleHelper.INSTANCE.getClass();
                LocaleHelper.applyLanguage(context);
                fragment.startActivity(new Intent(fragment.getContext(), MainActivity.class));
            }
            // finish() runs whether or not MainActivity was started, so with a null context the
            // activity closes without a replacement.
            activity.finish();
        }
    }

    public LanguageSelectAction(SettingFragment settingFragment, FragmentActivity activity) {
        super(1);
        this.settingFragment = settingFragment;
        this.activity = activity;
    }
}
