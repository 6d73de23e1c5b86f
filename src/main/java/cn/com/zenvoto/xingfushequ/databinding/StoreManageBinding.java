package cn.com.zenvoto.xingfushequ.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.zenvoto.xingfushequ.R;
import cn.com.zenvoto.xingfushequ.ui.main.store.StoreEditViewModel;
import cn.com.zenvoto.xingfushequ.ui.widget.ColorToolbar;
import cn.com.zenvoto.xingfushequ.ui.widget.XDraweeView;

/**
 * Gives typed access to the views of app_activity_store_manage and holds the StoreEditViewModel
 * variable. Each view field is final and assigned once, in the constructor.
 */
public abstract class StoreManageBinding extends ViewDataBinding {

    @NonNull
    public final ColorToolbar appToolbar;

    @NonNull
    public final AppCompatCheckBox checkBox1;

    @NonNull
    public final AppCompatCheckBox checkBox2;

    @NonNull
    public final CheckBox checkBox3;

    @NonNull
    public final AppCompatCheckBox checkBox4;

    @NonNull
    public final CheckBox checkBox5;

    @NonNull
    public final View separator;

    @NonNull
    public final TextView textView1;

    @NonNull
    public final FrameLayout frameLayout1;

    @NonNull
    public final EditText editText1;

    @NonNull
    public final FrameLayout frameLayout2;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final FrameLayout frameLayout3;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final FrameLayout frameLayout4;

    @NonNull
    public final EditText editText2;

    @NonNull
    public final FrameLayout frameLayout5;

    @NonNull
    public final EditText editText3;

    @NonNull
    public final FrameLayout frameLayout6;

    @NonNull
    public final EditText editText4;

    @NonNull
    public final FrameLayout frameLayout7;

    @NonNull
    public final EditText editText5;

    @NonNull
    public final EditText editText6;

    @NonNull
    public final FrameLayout frameLayout8;

    @NonNull
    public final EditText editText7;

    @NonNull
    public final LinearLayout linearLayout1;

    @NonNull
    public final XDraweeView draweeView;

    @NonNull
    public final LinearLayout linearLayout2;

    @NonNull
    public final RecyclerView recyclerView1;

    @NonNull
    public final RecyclerView recyclerView2;

    @NonNull
    public final RecyclerView recyclerView3;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView textView10;

    @NonNull
    public final TextView textView11;

    @NonNull
    public final TextView textView12;

    @NonNull
    public final TextView textView13;

    @NonNull
    public final TextView textView14;

    @NonNull
    public final TextView textView15;

    @NonNull
    public final TextView textView16;

    @NonNull
    public final TextView textView17;

    @NonNull
    public final TextView textView18;

    @NonNull
    public final TextView textView19;

    @NonNull
    public final TextView textView20;

    @NonNull
    public final TextView textView21;

    @NonNull
    public final TextView textView22;

    @NonNull
    public final LinearLayout linearLayout3;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final TextView textView5;

    @NonNull
    public final TextView textView6;

    @NonNull
    public final TextView textView7;

    @NonNull
    public final TextView textView8;

    @NonNull
    public final TextView textView9;

    @Bindable
    protected StoreEditViewModel mViewModel;

    /**
     * Subclasses pass views by position, and this order differs from the field order. textView4 to
     * textView9 follow scrollView, and linearLayout3 sits between textView19 and textView20. Two
     * same-typed views swapped in a call still compile but bind the wrong widgets.
     */
    protected StoreManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ColorToolbar appToolbar, AppCompatCheckBox checkBox1, AppCompatCheckBox checkBox2,
        CheckBox checkBox3, AppCompatCheckBox checkBox4, CheckBox checkBox5, View separator,
        TextView textView1, FrameLayout frameLayout1, EditText editText1, FrameLayout frameLayout2,
        TextView textView2, FrameLayout frameLayout3, TextView textView3, FrameLayout frameLayout4,
        EditText editText2, FrameLayout frameLayout5, EditText editText3, FrameLayout frameLayout6,
        EditText editText4, FrameLayout frameLayout7, EditText editText5, EditText editText6,
        FrameLayout frameLayout8, EditText editText7, LinearLayout linearLayout1,
        XDraweeView draweeView, LinearLayout linearLayout2, RecyclerView recyclerView1,
        RecyclerView recyclerView2, RecyclerView recyclerView3, NestedScrollView scrollView,
        TextView textView4, TextView textView5, TextView textView6, TextView textView7,
        TextView textView8, TextView textView9, TextView textView10, TextView textView11,
        TextView textView12, TextView textView13, TextView textView14, TextView textView15,
        TextView textView16, TextView textView17, TextView textView18, TextView textView19,
        LinearLayout linearLayout3, TextView textView20, TextView textView21, TextView textView22) {
        // The count is forwarded unchanged. It must cover every registration slot the
        // implementation uses.
        super(_bindingComponent, _root, _localFieldCount);
        this.appToolbar = appToolbar;
        this.checkBox1 = checkBox1;
        this.checkBox2 = checkBox2;
        this.checkBox3 = checkBox3;
        this.checkBox4 = checkBox4;
        this.checkBox5 = checkBox5;
        this.separator = separator;
        this.textView1 = textView1;
        this.frameLayout1 = frameLayout1;
        this.editText1 = editText1;
        this.frameLayout2 = frameLayout2;
        this.textView2 = textView2;
        this.frameLayout3 = frameLayout3;
        this.textView3 = textView3;
        this.frameLayout4 = frameLayout4;
        this.editText2 = editText2;
        this.frameLayout5 = frameLayout5;
        this.editText3 = editText3;
        this.frameLayout6 = frameLayout6;
        this.editText4 = editText4;
        this.frameLayout7 = frameLayout7;
        this.editText5 = editText5;
        this.editText6 = editText6;
        this.frameLayout8 = frameLayout8;
        this.editText7 = editText7;
        this.linearLayout1 = linearLayout1;
        this.draweeView = draweeView;
        this.linearLayout2 = linearLayout2;
        this.recyclerView1 = recyclerView1;
        this.recyclerView2 = recyclerView2;
        this.recyclerView3 = recyclerView3;
        this.scrollView = scrollView;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.textView14 = textView14;
        this.textView15 = textView15;
        this.textView16 = textView16;
        this.textView17 = textView17;
        this.textView18 = textView18;
        this.textView19 = textView19;
        this.textView20 = textView20;
        this.textView21 = textView21;
        this.textView22 = textView22;
        this.linearLayout3 = linearLayout3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
    }

    /**
     * Abstract so the layout-specific subclass can mark its own dirty bits when the model changes.
     */
    public abstract void setViewModel(@Nullable StoreEditViewModel viewModel);

    @Nullable
    public StoreEditViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static StoreManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StoreManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<StoreManageBinding>inflateInternal(inflater, R.layout.app_activity_store_manage, root, attachToRoot, component);
    }

    @NonNull
    public static StoreManageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StoreManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent, so the root comes back detached and its XML layout_ attributes are
        // not applied.
        return ViewDataBinding.<StoreManageBinding>inflateInternal(inflater, R.layout.app_activity_store_manage, null, false, component);
    }

    /**
     * The view must be the root of app_activity_store_manage; the result is cast to this type.
     */
    public static StoreManageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StoreManageBinding bind(@NonNull View view, @Nullable Object component) {
        return (StoreManageBinding)bind(component, view, R.layout.app_activity_store_manage);
    }
}
