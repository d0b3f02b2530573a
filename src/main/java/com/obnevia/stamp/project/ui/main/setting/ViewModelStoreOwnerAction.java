/*
 * Producer that invokes the wrapped producer, expects a Koin ViewModelOwner and returns its store
 * owner. In SettingFragment it sits between ViewModelOwnerAction and ViewModelStoreAction.
 */
package com.obnevia.stamp.project.ui.main.setting;

import androidx.lifecycle.ViewModelStoreOwner;

import org.koin.androidx.viewmodel.ViewModelOwner;

import unnamed.Function0;
import unnamed.Lambda;

public final class ViewModelStoreOwnerAction extends Lambda<ViewModelStoreOwner> implements Function0<ViewModelStoreOwner> {
    final Function0 owner;

    @Override
    public final ViewModelStoreOwner invoke() {
        return ((ViewModelOwner) owner.invoke()).getStoreOwner();
    }

    public ViewModelStoreOwnerAction(Function0 function0) {
        super(0);
        this.owner = function0;
    }
}
