// Stand-in for the unserved Tencent Cloud ASR SDK (a remote speech service that cannot be reached
// here): recording starts and stops as asked, and a stop reports that recognition is unavailable
// (an exception, no text).
package com.tencent.cloud.qcloudasrsdk.recognizer;

import android.content.Context;

import java.io.IOException;

public class QCloudOneSentenceRecognizer {
    private QCloudOneSentenceRecognizerListener mCallback;
    private AudioPathListener mAudioPathListener;
    private boolean mRecording;

    public QCloudOneSentenceRecognizer(Context context, String appId, String secretId, String secretKey) {
    }

    public void setCallback(QCloudOneSentenceRecognizerListener callback) {
        mCallback = callback;
    }

    public void setDefaultParams(int engSerViceType, int voiceFormat, int sourceType, int filterDirty, String hotwordId) {
    }

    public void setQCloudOneSentenceRecognizerAudioPathListener(AudioPathListener listener) {
        mAudioPathListener = listener;
    }

    /**
     * Starts no microphone recording in this stub, unlike the SDK, which records until
     * stopRecognizeWithRecorder.
     */
    public void recognizeWithRecorder() {
        mRecording = true;
        if (mCallback != null) {
            mCallback.didStartRecord();
        }
    }

    public void stopRecognizeWithRecorder() {
        if (!mRecording) {
            return;
        }
        mRecording = false;
        if (mCallback != null) {
            mCallback.didStopRecord();
            mCallback.recognizeResult(this, null, new IOException("语音识别服务不可用"));
        }
    }

    public void unBindAudioAudioService() {
        mRecording = false;
    }

    /** Told where the recorded audio was saved. */
    public interface AudioPathListener {
        void callBackAudioPath(String audioPath);
    }
}
