// Stand-in for the JVerification SDK, which cannot run here: a click on a custom view of the
// auth page.
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.view.View;

public interface JVerifyUIClickCallback {
    void onClicked(Context context, View view);
}
