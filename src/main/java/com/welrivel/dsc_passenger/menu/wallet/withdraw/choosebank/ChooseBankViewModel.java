/*
 * Sets up the bank choosing screen: it hides the toolbar, binds itself to the layout, and finishes
 * the screen on cancel.
 */
package com.welrivel.dsc_passenger.menu.wallet.withdraw.choosebank;

import com.welrivel.common.ui.baseviewmodel.BaseViewModel;
import com.welrivel.dsc_passenger.databinding.ActivityChooseBankBinding;

/**
 * 选择银行：搜索框与索引列表，取消关闭页面
 */
public class ChooseBankViewModel extends BaseViewModel<ActivityChooseBankBinding, ChooseBankView> {

    public ChooseBankViewModel(ActivityChooseBankBinding binding, ChooseBankView view) {
        super(binding, view);
    }

    @Override
    protected void init() {
        // 页面自带搜索栏，隐藏Toolbar
        getmView().showToolbar(false);
        // Binding the view model lets the layout call cancelClick.
        getmBinding().setViewModel(this);
    }

    /**
     * Closes the screen without returning any result.
     */
    public void cancelClick() {
        getmView().getmActivity().finish();
    }
}
