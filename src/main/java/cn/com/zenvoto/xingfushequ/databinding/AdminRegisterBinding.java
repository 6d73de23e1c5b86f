/*
 * Declares the typed view holder for the app_activity_admin_register layout. It holds public final
 * references to a toolbar, four edit texts, three frames, a content layout and six text views,
 * plus a bindable RegisterViewModel slot. Every static inflate and bind overload passes that
 * layout id to ViewDataBinding and casts the result to this type. The cast relies on the binding
 * created for that layout being a subclass of this class that supplies the views and implements
 * setViewModel.
 */
package cn.com.zenvoto.xingfushequ.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AdminRegisterBinding extends ViewDataBinding {
    @NonNull
    public final cn.com.zenvoto.xingfushequ.ui.widget.ColorToolbar toolbar;
    @NonNull
    public final EditText firstEditText;
    @NonNull
    public final FrameLayout firstFrame;
    @NonNull
    public final EditText secondEditText;
    @NonNull
    public final FrameLayout secondFrame;
    @NonNull
    public final EditText thirdEditText;
    @NonNull
    public final EditText fourthEditText;
    @NonNull
    public final FrameLayout thirdFrame;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView textOne;
    @NonNull
    public final TextView textTwo;
    @NonNull
    public final TextView textThree;
    @NonNull
    public final TextView textFour;
    @NonNull
    public final TextView textFive;
    @NonNull
    public final TextView textSix;
    /**
     * This class never assigns the field, so getViewModel returns null until an implementation of
     * setViewModel stores a model.
     */
    @Bindable
    protected cn.com.zenvoto.xingfushequ.ui.main.mine.setting.RegisterViewModel mSettingViewModel;
    /**
     * _localFieldCount tells the base class how many observable slots the subclass may register.
     * The view arguments arrive already located in the inflated layout and are stored without
     * checks.
     */
    protected AdminRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cn.com.zenvoto.xingfushequ.ui.widget.ColorToolbar toolbar
        , EditText firstEditText
        , FrameLayout firstFrame
        , EditText secondEditText
        , FrameLayout secondFrame
        , EditText thirdEditText
        , EditText fourthEditText
        , FrameLayout thirdFrame
        , LinearLayout contentLayout
        , TextView textOne
        , TextView textTwo
        , TextView textThree
        , TextView textFour
        , TextView textFive
        , TextView textSix
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.firstEditText = firstEditText;
        this.firstFrame = firstFrame;
        this.secondEditText = secondEditText;
        this.secondFrame = secondFrame;
        this.thirdEditText = thirdEditText;
        this.fourthEditText = fourthEditText;
        this.thirdFrame = thirdFrame;
        this.contentLayout = contentLayout;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.textSix = textSix;
    }
    /**
     * Implementations decide how the model is stored and whether any views are rebound after the
     * assignment.
     */
    public abstract void setViewModel(@Nullable cn.com.zenvoto.xingfushequ.ui.main.mine.setting.RegisterViewModel viewModel);
    @Nullable
    public cn.com.zenvoto.xingfushequ.ui.main.mine.setting.RegisterViewModel getViewModel() {
        return mSettingViewModel;
    }

    @NonNull
    public static AdminRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent, which is null unless one has been
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdminRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot follows LayoutInflater: when true the new views are added to root, and when
        // false root only supplies layout parameters.
        return (AdminRegisterBinding)inflateInternal(inflater, cn.com.zenvoto.xingfushequ.R.layout.app_activity_admin_register, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdminRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdminRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the root view gets no container layout parameters and the
        // caller must attach it.
        return (AdminRegisterBinding)inflateInternal(inflater, cn.com.zenvoto.xingfushequ.R.layout.app_activity_admin_register, null, false, bindingComponent);
    }
    public static AdminRegisterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdminRegisterBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes that view was inflated from app_activity_admin_register.
        return (AdminRegisterBinding)bind(bindingComponent, view, cn.com.zenvoto.xingfushequ.R.layout.app_activity_admin_register);
    }
}
