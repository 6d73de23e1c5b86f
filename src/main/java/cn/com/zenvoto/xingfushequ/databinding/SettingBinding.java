/*
 * Abstract binding for the settings layout. It exposes a toolbar, nine FrameLayout items, a label,
 * and three divider views as final fields, plus a bindable user variable of type MineViewModel.
 * The static inflate and bind methods pass the settings layout resource to ViewDataBinding to
 * obtain the concrete binding, with the simple overloads using DataBindingUtil's default
 * component. Storing the user and refreshing views is left to the subclass through the abstract
 * setUser, and getUser reads the stored field.
 */
package cn.com.zenvoto.xingfushequ.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.zenvoto.xingfushequ.R;
import cn.com.zenvoto.xingfushequ.ui.main.mine.MineViewModel;
import cn.com.zenvoto.xingfushequ.ui.widget.ColorToolbar;

public abstract class SettingBinding extends ViewDataBinding {
    @NonNull
    public final ColorToolbar appToolbar;
    @NonNull
    public final FrameLayout flItemOne;
    @NonNull
    public final FrameLayout flItemTwo;
    @NonNull
    public final FrameLayout flItemThree;
    @NonNull
    public final FrameLayout flItemFour;
    @NonNull
    public final FrameLayout flItemFive;
    @NonNull
    public final TextView tvLabel;
    @NonNull
    public final FrameLayout flItemSix;
    @NonNull
    public final FrameLayout flItemSeven;
    @NonNull
    public final FrameLayout flItemEight;
    @NonNull
    public final View dividerOne;
    @NonNull
    public final View dividerTwo;
    @NonNull
    public final View dividerThree;
    @NonNull
    public final FrameLayout flItemNine;
    /**
     * Marked bindable, so the generated code can notify observers of this binding when it changes.
     * It is null until a subclass assigns it.
     */
    @Bindable
    protected MineViewModel user;

    /**
     * Only stores the passed views. The parameter order, which places tvLabel between flItemFive
     * and flItemSix and the dividers before flItemNine, is what the subclass must follow when
     * mapping its bindings slots.
     */
    protected SettingBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ColorToolbar appToolbar, FrameLayout flItemOne, FrameLayout flItemTwo, FrameLayout flItemThree, FrameLayout flItemFour, FrameLayout flItemFive, TextView tvLabel, FrameLayout flItemSix, FrameLayout flItemSeven, FrameLayout flItemEight, View dividerOne, View dividerTwo, View dividerThree, FrameLayout flItemNine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appToolbar = appToolbar;
        this.flItemOne = flItemOne;
        this.flItemTwo = flItemTwo;
        this.flItemThree = flItemThree;
        this.flItemFour = flItemFour;
        this.flItemFive = flItemFive;
        this.tvLabel = tvLabel;
        this.flItemSix = flItemSix;
        this.flItemSeven = flItemSeven;
        this.flItemEight = flItemEight;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
        this.dividerThree = dividerThree;
        this.flItemNine = flItemNine;
    }

    /**
     * Implemented by the concrete binding, which is expected to store the value in user and
     * schedule a rebind.
     */
    public abstract void setUser(@Nullable MineViewModel user);

    /**
     * Returns the current field value, which stays null when no user has been set.
     */
    @Nullable
    public MineViewModel getUser() {
        return user;
    }


    /**
     * Adds the inflated layout to root only when attachToRoot is true; uses DataBindingUtil's
     * default component.
     */
    @NonNull
    public static SettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (SettingBinding) ViewDataBinding.<SettingBinding>inflateInternal(inflater, R.layout.app_activity_setting, root, attachToRoot, bindingComponent);
    }

    /**
     * Binds a view already inflated from the settings layout rather than inflating a new one.
     */
    @Nullable
    public static SettingBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static SettingBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        return (SettingBinding) bind(bindingComponent, root, R.layout.app_activity_setting);
    }

    /**
     * Inflates detached, since the overload below passes a null parent and false for attaching.
     */
    @NonNull
    public static SettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (SettingBinding) ViewDataBinding.<SettingBinding>inflateInternal(inflater, R.layout.app_activity_setting, null, false, bindingComponent);
    }
}
