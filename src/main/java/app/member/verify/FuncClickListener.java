/*
 * Subclasses extend this abstract adapter and override only the onCollect, onShare, onReport,
 * onChat or onCall they need. The rest fall through to no-op bodies.
 */
package app.member.verify;

import cn.renravex.szjob.widget.DetailFuncView;

/**
 * 详情页底部功能按钮的监听，按钮没有用到的回调留空
 */
public abstract class FuncClickListener implements DetailFuncView.DetailFuncListener {

    @Override
    public void onCollect(boolean isCollected) {
    }

    @Override
    public void onShare() {
    }

    @Override
    public void onReport() {
    }

    @Override
    public void onChat() {
    }

    @Override
    public void onCall() {
    }
}
