package com.iflytek.cloud;

import android.content.Context;
import android.util.Log;

/**
 * Plain stand-in for the iFlytek speech synthesizer: the speech service is not reached here, so
 * it speaks nothing; it logs each text it was asked to speak and answers that nothing was spoken.
 */
public class SpeechSynthesizer {

    private static final String TAG = "SpeechSynthesizer";

    private SpeechSynthesizer() {
    }

    public static SpeechSynthesizer createSynthesizer(Context context) {
        return new SpeechSynthesizer();
    }

    /**
     * @return -1: not spoken
     */
    public int startSpeaking(String text, SynthesizerListener listener) {
        Log.i(TAG, "speech service not reached, not spoken: " + text);
        return -1;
    }
}
