/*
 * Builds every screen from a shared frame. activity_base supplies the toolbar and a content
 * container, the subclass layout is inflated into that container, and the load overlay from
 * include_load sits over it. onCreate runs setBaseContentView, setStatusBar, setViewModel and
 * onActivityStart in that order, so the view model and the start code can use mContentBinding, the
 * action bar and the load views. mActionBarBean drives the title bar, while showContent and
 * showProgress switch the content and the overlays. onDestroy unbinds the view model and closes
 * the progress dialog.
 */
package com.welrivel.common.ui.baseactivity;

import android.app.ProgressDialog;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.welrivel.common.R;
import com.welrivel.common.databinding.ActivityBaseBinding;
import com.welrivel.common.databinding.BaseToolbarBinding;
import com.welrivel.common.databinding.IncludeLoadBinding;
import com.welrivel.common.databinding.LayoutActionbarBaseBinding;
import com.welrivel.common.ui.baseview.BaseActivityView;
import com.welrivel.common.ui.baseviewmodel.BaseViewModel;
import com.welrivel.common.ui.bean.ActionBarBean;

/**
 * @description : Activity基类：标题栏 + 内容区 + 加载状态。
 * onCreate依次加载布局(内容布局为mContentBinding)、setViewModel、onActivityStart；销毁时unBind
 */
public abstract class BaseActivity<B extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity
        implements BaseActivityView {

    protected B mContentBinding;
    /**
     * 标题栏数据，修改即显示
     */
    protected ActionBarBean mActionBarBean;
    protected LayoutActionbarBaseBinding mActionbarBaseBinding;
    private VM mViewModel;
    private BaseToolbarBinding mToolbarBinding;
    private IncludeLoadBinding mLoadBinding;
    private View mContentView;
    private ProgressDialog mProgressDialog;

    protected abstract int setContentResId();

    /**
     * 内容布局已加载，可用mContentBinding创建ViewModel
     */
    protected abstract VM setViewModel();

    public abstract void onActivityStart(Bundle savedInstanceState);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseContentView();
        setStatusBar();
        // The view model is created after the layouts exist. onDestroy unbinds it only when it is
        // non-null.
        mViewModel = setViewModel();
        onActivityStart(savedInstanceState);
    }

    /**
     * 加载activity_base，内容布局放入其内容区；列表页换成自己的布局
     */
    void setBaseContentView() {
        ActivityBaseBinding baseBinding = DataBindingUtil.setContentView(this, R.layout.activity_base);
        // With attachToRoot true the content goes straight into baseContainer, and it is the
        // container, not the subclass root, that becomes mContentView.
        mContentBinding = DataBindingUtil.inflate(getLayoutInflater(), setContentResId(), baseBinding.includeContent.baseContainer, true);
        initBase(baseBinding.includeToolbar, baseBinding.includeContent.includeLoad, baseBinding.includeContent.baseContainer);
    }

    /**
     * 标题栏、加载状态和内容区
     */
    void initBase(BaseToolbarBinding toolbarBinding, IncludeLoadBinding loadBinding, View contentView) {
        mToolbarBinding = toolbarBinding;
        mLoadBinding = loadBinding;
        mContentView = contentView;
        mActionbarBaseBinding = toolbarBinding.includeActionbar;
        // The defaults are set on the bean before setActionbar, so the first binding pass already
        // shows the back icon and the bar colour.
        mActionBarBean = new ActionBarBean();
        mActionBarBean.setLeft(ContextCompat.getDrawable(this, R.drawable.common_ic_back));
        mActionBarBean.setBgColor(ContextCompat.getColor(this, R.color.common_color_bar));
        mActionbarBaseBinding.setActionbar(mActionBarBean);
        mActionbarBaseBinding.leftIv.setOnClickListener(this::onLeftActionClick);
        mActionbarBaseBinding.rightLayout.setOnClickListener(this::onRightTvActionClick);
        // Only the error text gets a listener; the empty text is not clickable.
        mLoadBinding.loadError.setOnClickListener(this::errorRefresh);
    }

    /**
     * 状态栏与标题栏同色；布局加载后调用
     */
    protected void setStatusBar() {
        // Window.setStatusBarColor exists from API 21; on earlier versions the theme's status bar
        // stays as it is.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.common_color_status_bar));
        }
    }

    /**
     * 设置View的外边距(px)
     */
    protected void setMargins(View view, int left, int top, int right, int bottom) {
        // With any other LayoutParams type nothing changes. requestLayout makes the new margins
        // take effect.
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).setMargins(left, top, right, bottom);
            view.requestLayout();
        }
    }

    /**
     * 标题栏左侧，默认关闭页面
     */
    protected void onLeftActionClick(View view) {
        finish();
    }

    /**
     * 标题栏右侧文字
     */
    protected void onRightTvActionClick(View view) {
    }

    /**
     * 点击错误页，默认回到内容
     */
    public void errorRefresh(View view) {
        // This only shows the content again; subclasses override it to reload.
        showContent(1);
    }

    public VM getmViewModel() {
        return mViewModel;
    }

    @Override
    public AppCompatActivity getmActivity() {
        return this;
    }

    @Override
    public void showTip(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showToolbar(boolean show) {
        mToolbarBinding.getRoot().setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * 0 加载中(隐藏内容) 1 内容 2 错误 3 空数据；错误和空数据提示盖在内容上
     */
    @Override
    public void showContent(int state) {
        // INVISIBLE keeps the content's space during loading. For example, state 2 leaves the
        // content visible, shows the error text and hides the progress bar and the empty text. An
        // unknown state such as 5 behaves like 1.
        mContentView.setVisibility(state == 0 ? View.INVISIBLE : View.VISIBLE);
        mLoadBinding.loadProgress.setVisibility(state == 0 ? View.VISIBLE : View.GONE);
        mLoadBinding.loadError.setVisibility(state == 2 ? View.VISIBLE : View.GONE);
        mLoadBinding.loadEmpty.setVisibility(state == 3 ? View.VISIBLE : View.GONE);
    }

    /**
     * show为true时type 0显示进度框，type 1显示加载中，其他type不处理；show为false时关闭进度框并显示内容
     */
    @Override
    public void showProgress(boolean show, int type) {
        if (show) {
            if (type == 0) {
                // One dialog is created lazily and then reused on later calls.
                showProgress(true);
            } else if (type == 1) {
                showContent(0);
            }
        } else {
            showProgress(false);
            // Hiding clears both kinds of loading indicator, whichever type was shown.
            showContent(1);
        }
    }

    /**
     * 进度框
     */
    public void showProgress(boolean show) {
        if (show) {
            if (mProgressDialog == null) {
                mProgressDialog = new ProgressDialog(this);
                mProgressDialog.setMessage(getString(R.string.common_loading));
            }
            mProgressDialog.show();
        } else if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void setActionBarTitle(String title) {
        // The title goes through the bean, so the bound title view follows.
        mActionBarBean.setTitle(title);
    }

    @Override
    protected void onDestroy() {
        if (mViewModel != null) {
            mViewModel.unBind();
        }
        // The dialog is dismissed before super.onDestroy, so it does not outlive the activity's
        // window.
        showProgress(false);
        super.onDestroy();
    }
}
