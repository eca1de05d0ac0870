/*
 * Wraps one iFlytek SpeechSynthesizer in a lazily created singleton built from the application
 * context; startSpeaking hands text and an optional listener straight to it.
 */
package com.welrivel.dsc_passenger.iflytek;

import com.blankj.utilcode.util.Utils;
import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SynthesizerListener;

/**
 * 语音播报：订单提示由讯飞语音合成播出；第一次使用时创建合成器
 */
public class TTSController {

    private static TTSController instance;
    private final SpeechSynthesizer mTts;

    private TTSController() {
        mTts = SpeechSynthesizer.createSynthesizer(Utils.getApp());
    }

    /**
     * Synchronized so that two threads calling it first at the same time cannot build two
     * synthesizers.
     */
    public static synchronized TTSController getInstance() {
        if (instance == null) {
            instance = new TTSController();
        }
        return instance;
    }

    /**
     * @param listener 合成、播放进度，可为null
     */
    public void startSpeaking(String text, SynthesizerListener listener) {
        mTts.startSpeaking(text, listener);
    }
}
