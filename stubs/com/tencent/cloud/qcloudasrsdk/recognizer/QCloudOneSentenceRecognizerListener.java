// Stand-in for the unserved Tencent Cloud ASR SDK (a remote speech service): recognizer callbacks.
package com.tencent.cloud.qcloudasrsdk.recognizer;

public interface QCloudOneSentenceRecognizerListener {
    void didStartRecord();

    void didStopRecord();

    void recognizeResult(QCloudOneSentenceRecognizer recognizer, String response, Exception e);
}
