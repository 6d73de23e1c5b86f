/*
 * Declares the binding type for the login screen layout and exposes its views as public final
 * fields. It holds a bindable LoginViewModel that subclasses store through setLoginViewModel.
 * Static factories inflate app_activity_login or attach to an existing view of it. The constructor
 * is the only place view references are captured, so its parameter order decides which view lands
 * in which field.
 */
package cn.com.zenvoto.xingfushequ.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.zenvoto.xingfushequ.R;
import cn.com.zenvoto.xingfushequ.ui.login.LoginViewModel;

public abstract class LoginBinding extends ViewDataBinding {

    /**
     * Read by getLoginViewModel; code in this class never assigns it, so it holds whatever a
     * subclass last stored.
     */
    @Bindable
    protected LoginViewModel mLoginViewModel;
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView ivClose;
    public final LinearLayout llAccount;
    public final LinearLayout llCode;
    public final LinearLayout llPassword;
    public final LinearLayout llThirdParty;
    public final ConstraintLayout clInput;
    public final View viewCode;
    public final View viewPassword;
    public final View viewPhone;
    @NonNull
    public final EditText etPhone;
    public final EditText etPassword;
    @NonNull
    public final Group groupPhone;
    @NonNull
    public final Group groupPassword;
    @NonNull
    public final ImageView ivPasswordToggle;
    @NonNull
    public final ImageView ivWechat;
    @NonNull
    public final ImageView ivQq;
    @NonNull
    public final ImageView ivWeibo;
    @NonNull
    public final ImageView ivClearPhone;
    @NonNull
    public final TextView tvLogin;
    @NonNull
    public final TextView tvSendCode;
    @NonNull
    public final TextView tvForgotPassword;
    @NonNull
    public final TextView tvRegister;
    @NonNull
    public final TextView tvAgreement;
    public final TextView tvCodeLogin;
    public final TextView tvPasswordLogin;
    public final TextView tvTitle;
    public final TextView tvPrivacy;
    public final TextView tvTerms;
    public final TextView tvOtherLogin;
    public final TextView tvTip;

    /**
     * Several parameter names differ from the fields they fill: ivCancelLogin becomes ivClose,
     * groupLoginGetCodes becomes groupPhone, groupLoginPasswords becomes groupPassword,
     * ivUnPassword becomes ivPasswordToggle, ivLoginMicroBlog becomes ivWeibo, tvGetCode becomes
     * tvSendCode and tvLookLoginProtocol becomes tvAgreement. Callers must pass views in this
     * exact order. Swapping two neighbouring parameters of the same type still compiles but puts
     * views in the wrong fields.
     */
    protected LoginBinding(Object _bindingComponent, View _root, int _localFieldCount, View view, ImageView ivCancelLogin,
            LinearLayout llAccount, LinearLayout llCode, LinearLayout llPassword, LinearLayout llThirdParty,
            ConstraintLayout clInput, View viewLoginCode, View viewLoginPassword, View viewLoginPhone,
            EditText etLoginPhone, EditText etLoginPassword, Group groupLoginGetCodes, Group groupLoginPasswords,
            ImageView ivUnPassword, ImageView ivLoginWechat, ImageView ivLoginQq, ImageView ivLoginMicroBlog,
            ImageView ivCloseInputPhone, TextView tvLogin, TextView tvGetCode, TextView tvForgetPassword,
            TextView tvRegistered, TextView tvLookLoginProtocol, TextView tvCodeLogin, TextView tvPasswordLogin,
            TextView tvTitle, TextView tvPrivacy, TextView tvTerms, TextView tvOtherLogin, TextView tvTip) {
        // _localFieldCount sizes the base class's table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = view;
        this.ivClose = ivCancelLogin;
        this.llAccount = llAccount;
        this.llCode = llCode;
        this.llPassword = llPassword;
        this.llThirdParty = llThirdParty;
        this.clInput = clInput;
        this.viewCode = viewLoginCode;
        this.viewPassword = viewLoginPassword;
        this.viewPhone = viewLoginPhone;
        this.etPhone = etLoginPhone;
        this.etPassword = etLoginPassword;
        this.groupPhone = groupLoginGetCodes;
        this.groupPassword = groupLoginPasswords;
        this.ivPasswordToggle = ivUnPassword;
        this.ivWechat = ivLoginWechat;
        this.ivQq = ivLoginQq;
        this.ivWeibo = ivLoginMicroBlog;
        this.ivClearPhone = ivCloseInputPhone;
        this.tvLogin = tvLogin;
        this.tvSendCode = tvGetCode;
        this.tvForgotPassword = tvForgetPassword;
        this.tvRegister = tvRegistered;
        this.tvAgreement = tvLookLoginProtocol;
        this.tvCodeLogin = tvCodeLogin;
        this.tvPasswordLogin = tvPasswordLogin;
        this.tvTitle = tvTitle;
        this.tvPrivacy = tvPrivacy;
        this.tvTerms = tvTerms;
        this.tvOtherLogin = tvOtherLogin;
        this.tvTip = tvTip;
    }

    /**
     * Abstract, so each subclass decides how storing the model leads to a rebind.
     */
    public abstract void setLoginViewModel(@Nullable LoginViewModel loginViewModel);

    @Nullable
    public LoginViewModel getLoginViewModel() {
        return mLoginViewModel;
    }

    @NonNull
    public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup group, boolean attachToParent) {
        // Uses the default DataBindingComponent. attachToParent decides whether the root is added
        // to group.
        return inflate(inflater, group, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup group, boolean attachToParent, @Nullable Object bindingComponent) {
        // inflateInternal inflates app_activity_login and returns the binding for it.
        return androidx.databinding.ViewDataBinding.<LoginBinding>inflateInternal(inflater, R.layout.app_activity_login, group, attachToParent, bindingComponent);
    }

    @NonNull
    public static LoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the root is not attached and gets no layout params from a container.
        return androidx.databinding.ViewDataBinding.<LoginBinding>inflateInternal(inflater, R.layout.app_activity_login, null, false, bindingComponent);
    }

    public static LoginBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoginBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from app_activity_login.
        return (LoginBinding)bind(bindingComponent, view, R.layout.app_activity_login);
    }
}
