/*
 * Runs the guard flow. On start it asks the server whether an alarm is already open for the
 * member's phone and, if so, resumes it; otherwise the user starts one, which locates the device,
 * launches an alarm and stores the returned id. Recording starts once microphone permission is
 * granted, and the duration label toggles recording. Stopping can upload the audio file and cancel
 * the alarm. mAlarmId is the shared key: upload and cancel are skipped while it is zero, and a
 * successful cancel resets the screen to the not-helping layout.
 */
package com.welrivel.dsc_passenger.order.help.clientservice;

import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.welrivel.common.amap.LocationHelper;
import com.welrivel.common.constant.PermissionCode;
import com.welrivel.common.http.Result;
import com.welrivel.common.ui.baseviewmodel.BaseViewModel;
import com.welrivel.common.ui.callback.PerfectClickListener;
import com.welrivel.common.utils.RecordManager;
import com.welrivel.common.utils.ResUtils;
import com.welrivel.common.utils.StringUtils;
import com.welrivel.dsc_passenger.R;
import com.welrivel.dsc_passenger.app.Constant;
import com.welrivel.dsc_passenger.databinding.ActivityClientServiceBinding;
import com.welrivel.dsc_passenger.http.RetrofitRequest;
import com.welrivel.dsc_passenger.order.bean.AlarmBean;
import com.welrivel.dsc_passenger.order.params.AlarmParams;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;

import java.util.List;

public class ClientServiceViewModel extends BaseViewModel<ActivityClientServiceBinding, ClientServiceView> {

    /**
     * Set either from queryAlarm's reply or from launchAlarm's reply.
     */
    private int mAlarmId;
    /**
     * Path returned by the last startRecord. It is empty when the recorder gave none, which blocks
     * the upload.
     */
    private String mAudioSavePath;
    private AnimationDrawable mAnimationDrawable;

    ClientServiceViewModel(ActivityClientServiceBinding binding, ClientServiceView view) {
        super(binding, view);
    }

    @Override
    protected void init() {
        getmBinding().setModel(this);
        getmView().setActionTitle(ResUtils.getString(R.string.help_start));
        initView();
        queryAlarm();

        RecordManager.getInstance().setAudioSaveDir(Constant.FilePath.AUDIO);
        getmBinding().imgRecoding.setImageResource(R.drawable.anim_footer_loading);
        // The cast holds only because the drawable just set is an animation. startRecord and
        // stopRecord both use this reference.
        mAnimationDrawable = (AnimationDrawable) getmBinding().imgRecoding.getDrawable();

        getmBinding().textRecordDuration.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Tapping while recording stops and uploads the clip but keeps the alarm; tapping
                // while idle starts a new recording.
                if (RecordManager.getInstance().isRecording()) {
                    stopRecord(true, false);
                } else {
                    startRecord();
                }
            }
        });
    }

    private void initView() {
        getmBinding().layoutHelping.setVisibility(View.GONE);
        getmBinding().layoutToHelp.setVisibility(View.VISIBLE);
        getmView().setActionTitle(ResUtils.getString(R.string.help_start));
    }

    /**
     * Writes each duration update straight into the label that also serves as the record toggle.
     */
    private RecordManager.OnRecordingListener mRecordingListener = (time, duration) -> {
        getmBinding().textRecordDuration.setText(duration);
    };

    /**
     * 查询报警情况
     */
    private void queryAlarm() {
        // Without an order there is no member phone to query, so the screen stays in its
        // not-helping state.
        if (getmView().getOrderBean() == null) {
            return;
        }

        RetrofitRequest.getInstance().getAlarmInfo(this, getmView().getOrderBean().getMemberPhone(), new RetrofitRequest.ResultListener<AlarmBean>() {
            @Override
            public void onSuccess(Result<AlarmBean> result) {
                AlarmBean data = result.getData();
                if (data != null && data.getId() > 0) {
                    mAlarmId = data.getId();
                    // false skips the location and launch steps, because an alarm already exists;
                    // only permission, recording and the helping layout are set up. A reply with
                    // id 42 sets mAlarmId to 42 and resumes that alarm.
                    startHelpClick(false);
                }
            }
        });
    }

    private void cancelAlarm() {
        if (mAlarmId > 0) {
            // Only on success does initView put back the not-helping layout and title.
            RetrofitRequest.getInstance().cancelAlarm(this, mAlarmId, new RetrofitRequest.ResultListener() {
                @Override
                public void onSuccess(Result result) {
                    initView();
                }
            });
        }
    }

    private void uploadAudio() {
        if (!TextUtils.isEmpty(mAudioSavePath) && mAlarmId > 0) {
            // The whole file is read into memory and sent in one request tagged as amr; the reply
            // is ignored.
            byte[] audioBytes = FileIOUtils.readFile2BytesByStream(mAudioSavePath);

            RetrofitRequest.getInstance().uploadVoice(ClientServiceViewModel.this, mAlarmId, audioBytes, "amr", new RetrofitRequest.ResultListener() {
                @Override
                public void onSuccess(Result result) {

                }
            });
        }
    }

    /**
     * 开始守护
     */
    public void startHelpClick(boolean isQuery) {

        // Recording starts only from hasPermission, and only once the microphone check passes. The
        // location and layout steps below do not depend on the permission result.
        XXPermissions.with(getmView().getmActivity())
                .constantRequest()
                .permission(PermissionCode.MICROPHONE)
                .request(new OnPermission() {
                    @Override
                    public void hasPermission(List<String> granted, boolean all) {
                        if (XXPermissions.isHasPermission(getmView().getmActivity(), PermissionCode.MICROPHONE)) {
                            startRecord();
                        }
                    }

                    @Override
                    public void noPermission(List<String> denied, boolean never) {
                        // never means the user blocked further prompts, so the settings page opens
                        // instead of asking again.
                        if (never) {
                            ToastUtils.showShort(ResUtils.getString(R.string.tip_authorized_prohibition_forever));
                            XXPermissions.gotoPermissionSettings(getmView().getmActivity());
                        } else {
                            ToastUtils.showShort(ResUtils.getString(R.string.tip_authorized_prohibition));
                        }
                    }
                });

        if (isQuery) {
            // The progress indicator is hidden again when the alarm launches or when the location
            // fix fails.
            getmView().showProgress(true, 0);
            LocationHelper.getInstance().startSingleLocation(getmView().getmActivity(), null, location -> {
                // Error code 0 means the fix succeeded; any other code sends no alarm and says so.
                if (location.getErrorCode() == 0) {
                    Integer orderId = getmView().getOrderBean() != null ?
                            getmView().getOrderBean().getId() : null;
                    AlarmParams entity = new AlarmParams(orderId, location.getAddress(),
                            location.getLongitude(), location.getLatitude());

                    RetrofitRequest.getInstance().launchAlarm(this, entity, new RetrofitRequest.ResultListener<Double>() {
                        @Override
                        public void onSuccess(Result<Double> result) {
                            // The server returns the id as a Double, so 42.0 becomes alarm id 42.
                            mAlarmId = result.getData().intValue();
                            getmView().showProgress(false, 0);
                            getmBinding().layoutHelping.setVisibility(View.VISIBLE);
                            getmBinding().layoutToHelp.setVisibility(View.GONE);
                            getmView().setActionTitle(ResUtils.getString(R.string.helping));
                        }
                    });
                } else {
                    getmView().showProgress(false, 0);
                    getmView().showTip(StringUtils.getLocationStr(location));
                }
            });
        } else {
            // Resume path: no server call, just the helping layout and title.
            getmBinding().layoutHelping.setVisibility(View.VISIBLE);
            getmBinding().layoutToHelp.setVisibility(View.GONE);
            getmView().setActionTitle(ResUtils.getString(R.string.helping));
        }
    }

    /**
     * 取消守护
     */
    public void cacelHelpClick(boolean isStopVoice, boolean isCancel) {
        // While recording, the flags decide whether to upload and whether to cancel. When idle,
        // the alarm is cancelled regardless of isCancel.
        if (RecordManager.getInstance().isRecording()) {
            stopRecord(isStopVoice, isCancel);
        } else {
            cancelAlarm();
        }
    }

    /**
     * 开始录音
     */
    private void startRecord() {
        mAudioSavePath = RecordManager.getInstance().startRecord(mRecordingListener);
        // The animation runs only when the recorder gave a path.
        if (!TextUtils.isEmpty(mAudioSavePath)) {
            mAnimationDrawable.start();
        }
    }

    /**
     * 结束录音
     */
    void stopRecord(boolean isStopVoice, boolean isCancel) {
        RecordManager.getInstance().stopRecord();
        mAnimationDrawable.stop();
        // The upload is issued before any cancel request.
        if (isStopVoice) {
            uploadAudio();
        }
        if (isCancel) {
            cancelAlarm();
        }
    }

}
