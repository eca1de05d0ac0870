/*
 * Hosts the profile edit form. It shows a save action that calls
 * PersonEditActivityViewMode.updateMemberInfo, and it routes photo results back to the view model.
 * A photo from the picker or the camera is loaded from its file path, reduced by sample size
 * toward 300 by 300, and passed to uploadHeadImg. A cancelled result for some request codes closes
 * the whole screen.
 */
package com.welrivel.dsc_passenger.menu.person.edit;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ImageUtils;
import com.welrivel.common.ui.baseactivity.BaseActivity;
import com.welrivel.common.utils.ResUtils;
import com.welrivel.dsc_passenger.R;
import com.welrivel.dsc_passenger.databinding.ActivityPersonEditBinding;

import java.io.File;
import java.util.List;

public class PersonEditActivity extends BaseActivity<ActivityPersonEditBinding, PersonEditActivityViewMode>
        implements PersonEditActivityView {

    @Override
    protected int setContentResId() {
        return R.layout.activity_person_edit;
    }

    @Override
    protected PersonEditActivityViewMode setViewModel() {
        return new PersonEditActivityViewMode(mContentBinding, this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        mActionBarBean.setTitle(ResUtils.getString(R.string.tip_people_modify));
        mActionBarBean.setRightTv(ResUtils.getString(R.string.tip_save));
        mActionbarBaseBinding.rightTv.setTextColor(ResUtils.getColor(R.color.color_title));

        mActionbarBaseBinding.rightLayout.setVisibility(View.GONE);

        getmViewModel().init();

    }

    @Override
    protected void onRightTvActionClick(View view) {
        super.onRightTvActionClick(view);
        getmViewModel().updateMemberInfo();

    }

    /**
     * Plain launch with no extras; the view model loads the person from the local database.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, PersonEditActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result for request code 1 or 69 finishes this screen rather than leaving it
        // open.
        if (requestCode == 1 && resultCode == Activity.RESULT_CANCELED) {
            getmActivity().finish();
        }

        if (requestCode == 69 && resultCode == Activity.RESULT_CANCELED) {
            getmActivity().finish();
        }

        // photos picked from the gallery picker
        if (resultCode == Activity.RESULT_OK
                && (requestCode == 233 || requestCode == 666)) {
            // Only the first selected path is used: picking three photos uploads just the first
            // one.
            if (data != null) {
                List<String> selectedPhotos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                if (selectedPhotos.size() > 0) {
                    // Passing true recycles the full-size source bitmap after sampling, so only
                    // the reduced copy is kept and uploaded.
                    Bitmap bitmap = ImageUtils.compressBySampleSize(ImageUtils.getBitmap(selectedPhotos.get(0)), 300, 300, true);
                    getmViewModel().uploadHeadImg(bitmap);
                }
            }
        }

        // photo taken with the camera
        if (resultCode == Activity.RESULT_OK
                && requestCode == 101) {
            // The path is read from the CAMEAR_PATH extra, so this key must match the spelling
            // used where the result is set.
            Bitmap bitmap = ImageUtils.compressBySampleSize(ImageUtils.getBitmap(new File(data.getStringExtra("CAMEAR_PATH"))), 300, 300, true);
            getmViewModel().uploadHeadImg(bitmap);
        }
    }
}
