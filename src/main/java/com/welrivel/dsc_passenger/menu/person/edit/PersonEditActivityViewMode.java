/*
 * Backs the profile edit form. It loads the stored person for the saved user name, binds it to the
 * layout, and holds the head image URL and the sex code as pending edits. Action sheets let the
 * user start the camera or the photo picker and choose a sex. uploadHeadImg saves a local copy of
 * the new image and uploads it to get a new URL. updateMemberInfo sends the form with those
 * pending values; once the server accepts it, the local record is updated, UPDATE_PERSON is
 * broadcast so the profile screen re-renders, and the screen closes.
 */
package com.welrivel.dsc_passenger.menu.person.edit;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.welrivel.common.Preference.PreferenceImpl;
import com.welrivel.common.http.Result;
import com.welrivel.common.ui.baseviewmodel.BaseViewModel;
import com.welrivel.common.utils.ResUtils;
import com.welrivel.common.utils.imageload.ShowImageUtils;
import com.welrivel.dsc_passenger.R;
import com.welrivel.dsc_passenger.app.Constant;
import com.welrivel.dsc_passenger.database.DBHelper;
import com.welrivel.dsc_passenger.databinding.ActivityPersonEditBinding;
import com.welrivel.dsc_passenger.http.RetrofitRequest;
import com.welrivel.dsc_passenger.menu.person.bean.PersonBean;
import com.welrivel.dsc_passenger.menu.person.params.PersonParams;
import com.welrivel.dsc_passenger.utils.PhotoPickerUtils;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.kelin.mvvmlight.messenger.Messenger;

import java.io.File;

public class PersonEditActivityViewMode extends BaseViewModel<ActivityPersonEditBinding, PersonEditActivityView> {

    /**
     * Pending head image URL. It starts as the stored one and is replaced only in the upload
     * success callback.
     */
    private String headportrait;
    /**
     * Sex code: selectSex sets "1" for man and "2" for female. It stays null when nothing is
     * stored and nothing is picked.
     */
    private String sex;
    private PersonBean mPersonBean;

    public PersonEditActivityViewMode(ActivityPersonEditBinding mBinding, PersonEditActivityView mView) {
        super(mBinding, mView);
    }

    @Override
    protected void init() {
        String userName = PreferenceImpl.getClientPreference().getUserName();
        mPersonBean = DBHelper.getInstance().getLoginPerson(userName);

        getmBinding().setViewmode(this);
        getmBinding().setPersonBean(mPersonBean);

        // With no stored person, headportrait and sex stay null and the binding receives a null
        // bean.
        if (mPersonBean != null) {
            headportrait = mPersonBean.getHeadPortrait();
            sex = mPersonBean.getSex();
            setSex(sex);
            setHeadImg(headportrait);
        }
    }

    public void selectPhoto() {
        String[] stringItems = {ResUtils.getString(R.string.tip_take_photo),
                ResUtils.getString(R.string.tip_select_photo)};
        final ActionSheetDialog dialog = new ActionSheetDialog(getmView().getmActivity(), stringItems, null);
        // The sheet can't be cancelled, so it closes only through an item click, which dismisses
        // it after acting.
        dialog.setCancelable(false);
        dialog.title(ResUtils.getString(R.string.tip_select)).show();

        dialog.setOnOperItemClickL((parent, view, position, id) -> {
            // Position 0 (the first item) takes a photo and position 1 opens the picker. Their
            // results come back through PersonEditActivity.onActivityResult.
            switch (position) {
                case 0:
                    PhotoPickerUtils.takePhoto(getmView().getmActivity());
                    break;
                case 1:
                    PhotoPickerUtils.queryPhoto(getmView().getmActivity());
                    break;
            }
            dialog.dismiss();
        });
    }

    public void selectSex() {
        String[] stringItems = {ResUtils.getString(R.string.tip_sex_man),
                ResUtils.getString(R.string.tip_sex_female)};
        final ActionSheetDialog dialog = new ActionSheetDialog(getmView().getmActivity(), stringItems, null);
        dialog.setCancelable(false);
        dialog.title(ResUtils.getString(R.string.tip_select)).show();

        dialog.setOnOperItemClickL((parent, view, position, id) -> {
            switch (position) {
                case 0:
                    sex = "1";
                    break;
                case 1:
                    sex = "2";
                    break;
            }
            // This only refreshes the label; the chosen code is already held in the field for the
            // save request.
            setSex(sex);
            dialog.dismiss();
        });
    }

    /**
     * Turns a code into a label: "1" gives the man label and any other non-empty value, such as
     * "2", gives the female label. A null or empty code leaves the label untouched.
     */
    public void setSex(String sex) {
        if (StringUtils.isEmpty(sex)) {
            return;
        }
        String sexStr = sex.equals("1") ? ResUtils.getString(R.string.tip_sex_man) : ResUtils.getString(R.string.tip_sex_female);
        getmBinding().tvSex.setText(sexStr);
    }

    public void setHeadImg(String url) {
        ShowImageUtils.showImageViewToCircle(getmView().getmActivity(), url, R.mipmap.ic_person_defaulthead, getmBinding().imgHead);
    }

    public void uploadHeadImg(Bitmap bitmap) {
        // The local file is always head.jpg under IMAGE_HEAD, so each new head image overwrites
        // the previous one.
        String imgpath = Constant.FilePath.IMAGE_HEAD + File.separator + "head.jpg";
        File file = new File(imgpath);
        if (FileUtils.createOrExistsFile(file)) {
            ImageUtils.save(bitmap, FileUtils.getFileByPath(imgpath), Bitmap.CompressFormat.JPEG);
        }

        // The upload does its own JPEG encoding at quality 100, separate from the local save, and
        // it goes out even when the local file could not be created.
        byte[] bytes = ImageUtils.bitmap2Bytes(bitmap, Bitmap.CompressFormat.JPEG, 100);
        RetrofitRequest.getInstance().upload(this, bytes, "jpg", new RetrofitRequest.ResultListener<Result>() {
            @Override
            public void onSuccess(Result<Result> result) {
                // The response data is turned into a string and used as the new head image URL,
                // both for display and for the next save.
                headportrait = String.valueOf(result.getData());
                setHeadImg(headportrait);
            }
        });
    }

    public void updateMemberInfo() {
        String nickName = getmBinding().edtNickName.getText().toString();
        String profession = getmBinding().edtProfession.getText().toString();
        String signature = getmBinding().edtSignature.getText().toString();

        // The nickname is the only required field; profession and signature may be empty.
        if (StringUtils.isEmpty(nickName)) {
            getmView().showTip(ResUtils.getString(R.string.tip_nick_name_warn));
            return;
        }

        PersonParams params = new PersonParams(nickName, headportrait, sex, profession, signature);
        // headportrait and sex may still be null here when nothing was stored or chosen.
        RetrofitRequest.getInstance().updateMemberOtherInfo(this, params, new RetrofitRequest.ResultListener<Result>() {
            @Override
            public void onSuccess(Result<Result> result) {
                // The local copy changes only after the server accepts the update, so the database
                // follows what was saved remotely. With no stored person there is none to change.
                if (mPersonBean != null) {
                    mPersonBean.setHeadPortrait(headportrait);
                    mPersonBean.setNickName(nickName);
                    mPersonBean.setSex(sex);
                    mPersonBean.setProfession(profession);
                    mPersonBean.setPersonalSignature(signature);

                    DBHelper.getInstance().insertOrUpdatePersonal(mPersonBean);
                }

                // Sent even when no local person exists, so the profile screen still re-reads the
                // database.
                Messenger.getDefault().sendNoMsg(Constant.MessengerConstants.UPDATE_PERSON);
                getmView().getmActivity().finish();
            }
        });
    }

}
