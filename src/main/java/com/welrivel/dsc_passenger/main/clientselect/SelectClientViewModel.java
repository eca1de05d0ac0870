/*
 * Backs the passenger picker. init fills the list from the history table, and two paths end in
 * selectClient, which records the passenger and returns it: tapping a history row, or pressing OK
 * once the phone passes its check. Picking a contact only fills the inputs, so OK must still be
 * pressed. The contact picker is started here, but its result arrives through
 * SelectClientActivity.onActivityResult, which calls setContact. mAdapter exists only after init,
 * so the click handlers depend on init having run first.
 */
package com.welrivel.dsc_passenger.main.clientselect;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.welrivel.common.ui.baseviewmodel.BaseViewModel;
import com.welrivel.common.utils.ResUtils;
import com.welrivel.common.utils.StringUtils;
import com.welrivel.dsc_passenger.R;
import com.welrivel.dsc_passenger.database.DBHelper;
import com.welrivel.dsc_passenger.database.entity.HistoryClientEntity;
import com.welrivel.dsc_passenger.databinding.ActivitySelectClientBinding;
import com.welrivel.dsc_passenger.main.adapter.HistoryClientAdapter;

import java.util.List;

/**
 * Shows the latest history clients; a picked or confirmed client is saved to the history (newest
 * first) and returned to the caller.
 */
public class SelectClientViewModel extends BaseViewModel<ActivitySelectClientBinding, SelectClientView> {

    /**
     * Package-private so that SelectClientActivity can match this request code in
     * onActivityResult.
     */
    static final int CODE_PICK_CONTACT = 1;
    // 最多显示的历史乘车人
    private static final int HISTORY_LIMIT = 10;

    /**
     * Created in init; historyClearClick empties it.
     */
    private HistoryClientAdapter mAdapter;

    public SelectClientViewModel(ActivitySelectClientBinding binding, SelectClientView view) {
        super(binding, view);
    }

    @Override
    protected void init() {
        getmBinding().setViewModel(this);
        // The list is fixed, with no pull-to-refresh and no load-more footer.
        getmBinding().clientXrv.setPullRefreshEnabled(false);
        getmBinding().clientXrv.setLoadMoreGone();
        getmBinding().clientXrv.setLayoutManager(new LinearLayoutManager(getmView().getmActivity()));
        mAdapter = new HistoryClientAdapter();
        // Tapping a history row returns it directly, without the phone check that sureClick
        // applies.
        mAdapter.setOnItemClickListener((position, item) -> selectClient(item.getClientName(), item.getClientPhone()));
        getmBinding().clientXrv.setAdapter(mAdapter);

        List<HistoryClientEntity> history = DBHelper.getInstance().getHistoryClientLimit(HISTORY_LIMIT);
        mAdapter.setData(history);
        // The history section is hidden whenever the query returns an empty list.
        getmBinding().layoutHistory.setVisibility(history.isEmpty() ? View.GONE : View.VISIBLE);
    }

    // 从通讯录选择
    public void contactClick() {
        // Picking from the phone-number URI returns a data row, whose URI setContact then queries
        // for both the name and the number.
        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
        getmView().getmActivity().startActivityForResult(intent, CODE_PICK_CONTACT);
    }

    // 清空历史乘车人
    public void historyClearClick() {
        // Clears the table and the list together, so the screen matches storage.
        DBHelper.getInstance().clearHistoryClient();
        mAdapter.setData(null);
        getmBinding().layoutHistory.setVisibility(View.GONE);
    }

    // 确定输入的乘车人，姓名可不填
    void sureClick() {
        String name = getmBinding().edtClientName.getText().toString().trim();
        String phone = getmBinding().edtClientTel.getText().toString().trim();
        // The phone must pass isMobileNumber. A failing number shows a toast, and nothing is saved
        // or returned.
        if (!StringUtils.isMobileNumber(phone)) {
            getmView().showToast(ResUtils.getString(R.string.frags_tel_warn));
            return;
        }
        selectClient(name, phone);
    }

    // 通讯录选中的联系人填入输入框，号码只留数字
    void setContact(Uri uri) {
        // The projection order fixes the column indexes used below: 0 is the display name and 1 is
        // the number.
        Cursor cursor = getmView().getmActivity().getContentResolver().query(uri, new String[]{
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER}, null, null, null);
        // A null cursor leaves the inputs untouched.
        if (cursor == null) {
            return;
        }
        if (cursor.moveToFirst()) {
            String number = cursor.getString(1);
            getmBinding().edtClientName.setText(cursor.getString(0));
            // Non-digits are stripped, so "(010) 555-12" becomes "01055512"; a null number gives
            // an empty field.
            getmBinding().edtClientTel.setText(number == null ? "" : number.replaceAll("\\D", ""));
        }
        // Closed whether or not a row was found.
        cursor.close();
    }

    private void selectClient(String name, String phone) {
        // Saved with the current time as its timestamp before the result is returned.
        DBHelper.getInstance().insertOrUpdateHistoryClient(name, phone, System.currentTimeMillis());
        Intent data = new Intent();
        // The caller reads the keys "name" and "phone"; the name may be an empty string.
        data.putExtra("name", name);
        data.putExtra("phone", phone);
        getmView().getmActivity().setResult(Activity.RESULT_OK, data);
        // Finishing right after setResult delivers the data to the caller's onActivityResult.
        getmView().getmActivity().finish();
    }
}
