package com.iflytek.cloud;

/**
 * Plain stand-in for the iFlytek speech SDK's synthesis listener: the synthesizer stand-in never
 * speaks, so it has no events to report and the callers pass none.
 */
public interface SynthesizerListener {
}
