// Stand-in for the unserved CircleDialog library: lets the caller change the content text settings.
package com.mylhyl.circledialog.callback;

import com.mylhyl.circledialog.params.TextParams;

public interface ConfigText {
    void onConfig(TextParams params);
}
