/*
 * Image tile that shows a picture with an overlay for progress, a success or failure mark and an
 * optional delete icon. setImage loads a path through ImageLoader or sets a resource. setProgress
 * and showStatus drive the overlay tint, the percentage text and the status icon. Once
 * setOnDeleteListener wires it, the delete icon clears the image directly or after a confirmation
 * dialog. Several changes are posted to a child view's queue, so they land after the current call
 * returns. Delete visibility is recomputed from canDelete whenever an image or status is applied.
 */
package cn.renravex.szjob.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.renravex.szjob.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.image.ImageLoader;
import com.mylhyl.circledialog.CircleDialog;
import androidx.fragment.app.FragmentActivity;

/**
 * 带状态的 ImageView
 */
public class StatusImageView extends RelativeLayout {

    @BindView(R.id.rl_content)
    public RelativeLayout mRlContent;
    @BindView(R.id.iv_target)
    public ImageView mIvTarget;
    @BindView(R.id.ll_corver)
    public LinearLayout mLlCorver;
    @BindView(R.id.tv_progress)
    public TextView mTvProgress;
    @BindView(R.id.iv_status)
    public ImageView mIvStatus;
    @BindView(R.id.iv_delete)
    public ImageView mIvDelete;

    /**
     * Constructor context; colours and strings are resolved through it, and the confirmation
     * dialog needs it to be a FragmentActivity.
     */
    public Context context;
    public String imagePath;

    /**
     * Both stay 0 until set; defaultHolder is also the image shown after clearImage.
     */
    public int defaultHolder = 0;
    public int failedHolder = 0;

    public boolean pendingFlag = false;

    /**
     * Read only when an image or status is applied; changing it does not update the delete icon by
     * itself.
     */
    public boolean canDelete = true;
    public OnClickListener deleteListener;
    public boolean confirmDelete = false;

    // 初始化
    public void initView(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.layout_status_imageview, this);
        ButterKnife.bind(this, this);
    }

    public StatusImageView(@NonNull Context context) {
        this(context, null);
    }

    public StatusImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StatusImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * 设置删除事件
     *
     * @param l 回调
     */
    public void setOnDeleteListener(OnClickListener l) {
        deleteListener = l;
        // The delete icon has no click handler until this runs.
        mIvDelete.setOnClickListener(this::onDeleteClick);
    }

    public StatusImageView setDeletable(boolean deletable) {
        canDelete = deletable;
        return this;
    }

    public void setDeleteConfirm(boolean delete) {
        confirmDelete = delete;
    }

    // 删除被点击
    private void onDeleteClick(View v) {
        // The dialog needs a FragmentActivity's fragment manager; any other context, including a
        // wrapped one, clears at once without asking.
        if (confirmDelete && context instanceof FragmentActivity) {
            new CircleDialog.Builder()
                    .setText(context.getString(R.string.remove_image_notice))
                    .setNegative(context.getString(R.string.act_cancle), this::onCancelClick)
                    .setPositive(context.getString(R.string.act_ok), this::onConfirmDelete)
                    .show(((FragmentActivity) context).getSupportFragmentManager());
        } else {
            clearImage();
        }
    }

    /**
     * Cancel only closes the dialog; the image stays.
     */
    private boolean onCancelClick(View btn) {
        return true;
    }

    private boolean onConfirmDelete(View btn) {
        clearImage();

        return true;
    }

    public String getImagePath() {
        return imagePath;
    }

    @Override
    public View getRootView() {
        // Returns the inner content layout, not the window's root view, to every caller of
        // getRootView.
        return mRlContent;
    }

    /**
     * 设置状态
     *
     * @param isSuccess 对勾或感叹号状态
     */
    public void setStatus(boolean isSuccess) {
        // A delay of 0 still posts, so the change applies on the next pass of the UI queue.
        showStatus(isSuccess, 0);
    }

    /**
     * 设置图片
     *
     * @param imagePath 图片路径
     */
    public void setImage(String imagePath) {
        this.imagePath = imagePath;
        // The current placeholders are passed in, so setFailedHolder and setDefaultHolder must run
        // before this to affect the load.
        ImageLoader.getInstance().loadSized(context, this.imagePath, failedHolder, defaultHolder, mIvTarget);
        if (canDelete) {
            mIvDelete.setVisibility(View.VISIBLE);
        } else {
            mIvDelete.setVisibility(View.GONE);
        }
    }

    public void setImage(int imageRid) {
        mIvTarget.setImageResource(imageRid);
        if (canDelete) {
            mIvDelete.setVisibility(View.VISIBLE);
        } else {
            mIvDelete.setVisibility(View.GONE);
        }
    }

    /**
     * 设置默认占位图
     *
     * @param defaultHolder 图片资源 id
     */
    public StatusImageView setDefaultHolder(int defaultHolder) {
        // Cancels any load into the image view before changing the placeholder. With no path set,
        // the new placeholder is shown from a posted task that reads the field when it runs.
        ImageLoader.getInstance().clear(getContext(), mIvTarget);
        this.defaultHolder = defaultHolder;
        if (TextUtils.isEmpty(imagePath)) {
            mIvTarget.post(new Runnable() {
                @Override
                public void run() {
                    mIvTarget.setImageResource(StatusImageView.this.defaultHolder);
                }
            });
        }
        return this;
    }

    /**
     * 设置失败图
     *
     * @param failedHolder 图片资源 id
     */
    public StatusImageView setFailedHolder(int failedHolder) {
        this.failedHolder = failedHolder;
        return this;
    }

    /**
     * 清空图片
     */
    public void clearImage() {
        // Everything is posted, so imagePath keeps its old value until the task runs; the listener
        // is told last, with the delete icon as its view.
        mIvDelete.post(new Runnable() {
            @Override
            public void run() {
                imagePath = "";
                mIvTarget.setImageResource(defaultHolder);
                mIvDelete.setVisibility(View.GONE);
                if (deleteListener != null) {
                    deleteListener.onClick(mIvDelete);
                }
            }
        });
    }

    /**
     * 设置进度
     *
     * @param percentage 进度属于：[0, 100]
     */
    public void setProgress(int percentage) {
        // Zero or less only clears the tint, leaving any percentage text and status icon as they
        // were.
        if (percentage <= 0) {
            mLlCorver.setBackgroundColor(context.getResources().getColor(R.color.sz_transparent));
            return;
        }

        // Values over 100 are capped, e.g. 130 shows "100%" and takes the completion path.
        if (percentage > 100) {
            percentage = 100;
        }
        mTvProgress.setText(String.valueOf(percentage) + "%");
        mTvProgress.setVisibility(View.VISIBLE);
        mIvStatus.setVisibility(GONE);

        if (percentage == 100) {
            // At 100 the percentage stays visible for 300 ms before showStatus(true) clears the
            // tint and text.
            showStatus(true, 300);
        } else {
            mLlCorver.setBackgroundColor(context.getResources().getColor(R.color.sz_transparent_half_dark));
        }
    }

    public void showStatus(boolean isSuccess, long delay) {
        // Both branches clear the percentage text. Success leaves only the image; failure adds the
        // half-dark tint and the status icon.
        mLlCorver.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isSuccess) {
                    mLlCorver.setBackgroundColor(context.getResources().getColor(R.color.sz_transparent));
                    mTvProgress.setText("");
                    mTvProgress.setVisibility(View.GONE);
                    mIvStatus.setVisibility(GONE);
                } else {
                    mLlCorver.setBackgroundColor(context.getResources().getColor(R.color.sz_transparent_half_dark));
                    mTvProgress.setText("");
                    mTvProgress.setVisibility(View.GONE);
                    mIvStatus.setVisibility(View.VISIBLE);
                }

                if (canDelete) {
                    mIvDelete.setVisibility(View.VISIBLE);
                } else {
                    mIvDelete.setVisibility(View.GONE);
                }
            }
        }, delay);
    }
}
