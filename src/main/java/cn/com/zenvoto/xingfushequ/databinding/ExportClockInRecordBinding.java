/*
 * Typed binding for the clock-in record export layout. The static methods inflate that layout or
 * bind an existing view of it. Callers pass an ExportViewModel through setAdminViewModel, and the
 * subclass then shows that model's year and month in tvQueryDate. The remaining fields give direct
 * access to the toolbar, the titles, the list and the submit text.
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
import androidx.recyclerview.widget.RecyclerView;

import cn.com.zenvoto.xingfushequ.R;
import cn.com.zenvoto.xingfushequ.ui.main.admin.ExportViewModel;
import cn.com.zenvoto.xingfushequ.ui.widget.ColorToolbar;

public abstract class ExportClockInRecordBinding extends ViewDataBinding {
  @NonNull
  public final ColorToolbar appToolbar;

  @NonNull
  public final TextView tvQueryDate;

  @NonNull
  public final FrameLayout etQueryDateWrapper;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitleQueryDate;

  @NonNull
  public final TextView tvTitleQueryStaff;

  /**
   * Holds the view model last given to setAdminViewModel; it is null until one is set, and the
   * subclass reads it on each rebind.
   */
  @Bindable
  protected ExportViewModel mAdminViewModel;

  /**
   * The subclass supplies the views in this exact order after the framework arguments; tvQueryDate
   * comes second even though its slot in the bindings array is 1 while the toolbar's is 2.
   */
  protected ExportClockInRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ColorToolbar appToolbar, TextView tvQueryDate, FrameLayout etQueryDateWrapper,
      RecyclerView rvList, TextView tvSubmit, TextView tvTitleQueryDate,
      TextView tvTitleQueryStaff) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appToolbar = appToolbar;
    this.tvQueryDate = tvQueryDate;
    this.etQueryDateWrapper = etQueryDateWrapper;
    this.rvList = rvList;
    this.tvSubmit = tvSubmit;
    this.tvTitleQueryDate = tvTitleQueryDate;
    this.tvTitleQueryStaff = tvTitleQueryStaff;
  }

  /**
   * Implemented by the subclass, which stores the model, marks it dirty and schedules a rebind.
   */
  public abstract void setAdminViewModel(@Nullable ExportViewModel adminViewModel);

  @Nullable
  public ExportViewModel getAdminViewModel() {
    return mAdminViewModel;
  }

  @NonNull
  public static ExportClockInRecordBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateBinding(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExportClockInRecordBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload resolves to R.layout.app_activity_export_clock_in_record, so this
    // type always matches that one layout.
    return ViewDataBinding.<ExportClockInRecordBinding>inflateInternal(inflater, R.layout.app_activity_export_clock_in_record, root, attachToRoot, component);
  }

  @NonNull
  public static ExportClockInRecordBinding inflateBinding(@NonNull LayoutInflater inflater) {
    return inflateBinding(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExportClockInRecordBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving placement of the root view to the
    // caller.
    return ViewDataBinding.<ExportClockInRecordBinding>inflateInternal(inflater, R.layout.app_activity_export_clock_in_record, null, false, component);
  }

  /**
   * Binds an existing view through the View-taking overload, which is named inflateBinding but
   * does not inflate.
   */
  public static ExportClockInRecordBinding bindView(@NonNull View view) {
    return inflateBinding(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExportClockInRecordBinding inflateBinding(@NonNull View view,
      @Nullable Object component) {
    // The cast requires that the view was built from the export layout.
    return (ExportClockInRecordBinding)bind(component, view, R.layout.app_activity_export_clock_in_record);
  }
}
