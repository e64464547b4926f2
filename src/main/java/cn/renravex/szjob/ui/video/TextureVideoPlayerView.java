/*
 * Plays one video URL inside a RelativeLayout that stacks a TextureView, a cover image, a centred
 * play button and a loading indicator. An AliListPlayer is created at construction. It draws into
 * a Surface made once the TextureView's texture becomes available, and it reports state,
 * preparation and first-frame events back to this view, which switches the overlays. playVideo
 * loads the URL under a single key together with its cover, and taps then prepare, start or pause
 * depending on the last reported state. Detaching from the window releases the player; attaching
 * again builds a new one and reloads the last URL and auto-play setting.
 */
package cn.renravex.szjob.ui.video;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import cn.renravex.lib_common.util.ScreenUtils;
import cn.renravex.szjob.R;

import com.aliyun.player.AliListPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.bumptech.glide.Glide;

import app.widget.LoadingView;

/**
 * 单个视频运行的播放器
 */
public class TextureVideoPlayerView extends RelativeLayout implements IPlayer.OnRenderingStartListener,
        IPlayer.OnStateChangedListener, IPlayer.OnPreparedListener {

    /**
     * Every URL is added under this one key, so the list player holds a single source at a time.
     */
    public static final String ONLY_KEY = "only";
    public Context context;

    /**
     * 阿里播放器
     */
    public AliListPlayer player;

    /**
     * TextureView 视图
     */
    public TextureView textureView = null;

    /**
     * Kept so that releasePlayer can free them. Both are set only when the TextureView reports an
     * available texture.
     */
    public SurfaceTexture surfaceTexture = null;
    public Surface surface = null;

    /**
     * 封面显示
     */
    public ImageView coverView;
    /**
     * 播放按钮
     */
    public ImageView playButton;
    /**
     * 加载动画
     */
    public LoadingView loadingView;
    /**
     * 播放器的状态
     */
    public int playerState = 0;

    /**
     * Set on detach once the player is freed; onAttachedToWindow checks it to decide whether to
     * rebuild.
     */
    private boolean playerReleased = false;
    /**
     * Auto-play flag read from the old player on detach and applied to its replacement.
     */
    private boolean autoPlayOnRecreate = false;
    /**
     * Last URL passed to playVideo, loaded again into a rebuilt player.
     */
    private String videoUrl;

    public TextureVideoPlayerView(Context context) {
        this(context, null);
    }

    public TextureVideoPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextureVideoPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayout(context);
    }


    /**
     * 初始化布局
     *
     * @param context 上下文
     */
    public final void initLayout(Context context) {
        this.context = context;
        // The TextureView is added first, so the cover and overlays added later draw above it.
        initTextureView(context);
        initPlayer(context);
        initOverlays(context);

        setOnClickListener(this::onPlayerClick);
    }

    /**
     * 初始化播放器
     *
     * @param context 上下文
     */
    public final void initPlayer(Context context) {
        player = AliPlayerFactory.createAliListPlayer(context);
        player.setOnRenderingStartListener(this);
        player.setOnStateChangedListener(this);
        player.setOnPreparedListener(this);
        player.enableHardwareDecoder(true);
        PlayerConfig config = player.getConfig();
        config.mClearFrameWhenStop = true;
        player.setConfig(config);
        player.setLoop(false);
        // With auto-play off, prepare alone does not start playback, so onPlayerClick calls start
        // itself.
        player.setAutoPlay(false);
        player.setPreloadCount(1);
    }

    /**
     * 初始化 TextureView 视图，并添加到当前控件中
     *
     * @param context 上下文
     */
    public final void initTextureView(Context context) {
        textureView = new TextureView(context);
        addFullscreenView(textureView);

        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                surfaceTexture = surface;
                // Each texture handed in is wrapped in a new Surface for the player to draw into,
                // and redraw repaints the current frame.
                TextureVideoPlayerView.this.surface = new Surface(surface);
                player.setSurface(TextureVideoPlayerView.this.surface);
                player.redraw();
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                player.redraw();
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                // Returning false means the TextureView does not release the SurfaceTexture
                // itself; releasePlayer does that.
                return false;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {

            }
        });
    }

    /**
     * 初始化其他控件
     *
     * @param context 上下文
     */
    public final void initOverlays(Context context) {
        coverView = new ImageView(context);
        addFullscreenView(coverView);

        playButton = new ImageView(context);
        playButton.setImageResource(R.drawable.ic_video_play);
        playButton.setVisibility(GONE);
        int size = ScreenUtils.dp2px(context, 36f);
        addCenteredView(playButton, size, size);

        loadingView = new LoadingView(getContext());
        loadingView.setVisibility(GONE);
        addCenteredView(loadingView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * 添加居中的子view
     */
    public final void addCenteredView(View childView, int width, int height) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        addView(childView, params);
    }

    public final void addFullscreenView(View childView) {
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        addView(childView, params);
    }

    /**
     * 点击播放页面触发
     *
     * @param view 播放页面
     */
    private void onPlayerClick(View view) {
        // 按播放器状态处理点击
        switch (playerState) {
            // States 5 and 6 prepare again and show the cover and loading indicator until
            // onPrepared and onRenderingStart hide them. States 2 and 4 resume with start, state 3
            // pauses, and any other state ignores the tap.
            case 5:
            case 6:
                coverView.setVisibility(View.VISIBLE);
                loadingView.setVisibility(View.VISIBLE);
                playButton.setVisibility(View.GONE);
                player.prepare();
                // With auto-play on, prepare starts playback by itself, so start is called only
                // when auto-play is off.
                if (!player.isAutoPlay()) {
                    player.start();
                }
                break;
            case 4:
            case 2:
                player.start();
                break;
            case 3:
                player.pause();
                break;
        }
    }

    /**
     * 资源销毁
     */
    public void releasePlayer() {
        // The surface is detached from the player before the Surface and its texture are released.
        player.setSurface(null);
        if (surface != null) {
            surface.release();
        }

        if (surfaceTexture != null) {
            surfaceTexture.release();
        }

        player.release();
    }

    /**
     * 重新启动 surface
     */
    public void refreshSurface() {
        // Re-attaches the existing Surface. It does nothing before a texture has been available,
        // or after a detach has nulled it.
        if (player != null && surface != null) {
            player.setSurface(surface);
            player.redraw();
        }
    }

    public void pausePlayback() {
        if (player != null) {
            player.pause();
        }
    }


    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (playerReleased) {
            // The new player starts at state 0 and has no surface until the texture becomes
            // available again. A previously played URL is loaded, but it starts by itself only if
            // the saved auto-play flag was true.
            initPlayer(context);
            player.setAutoPlay(autoPlayOnRecreate);
            playerState = 0;
            playerReleased = false;
            if (videoUrl != null) {
                player.addUrl(videoUrl, ONLY_KEY);
                player.moveTo(ONLY_KEY);
            }
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Leaving the window frees the player; onAttachedToWindow() creates a new one when the
        // view is re-attached.
        autoPlayOnRecreate = player.isAutoPlay();
        releasePlayer();
        surface = null;
        surfaceTexture = null;
        playerReleased = true;
    }

    @Override
    public void onPrepared() {
        // Only the loading indicator is hidden here; the cover stays until the first frame
        // renders.
        loadingView.setVisibility(View.GONE);
    }

    @Override
    public void onRenderingStart() {
        if (coverView != null) {
            coverView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStateChanged(int newState) {
        // The stored state drives onPlayerClick. States 5, 6, 2 and 4 show the play button, state
        // 3 hides both the cover and the button, and other states leave the overlays as they are.
        playerState = newState;
        // 按播放器状态切换封面和播放按钮
        switch (newState) {
            case 6:
            case 5:
                playButton.setVisibility(View.VISIBLE);
                break;
            case 2:
            case 4:
                playButton.setVisibility(View.VISIBLE);
                break;
            case 3:
                coverView.setVisibility(View.GONE);
                playButton.setVisibility(View.GONE);
                break;
        }
    }

    public int getPlayerState() {
        return playerState;
    }

    /**
     * 播放视频
     *
     * @param url      视频网址
     * @param imageUrl 封面网址
     */
    public void playVideo(String url, @NonNull String imageUrl) {
        // Stays visible until onPrepared hides it.
        loadingView.setVisibility(View.VISIBLE);
        videoUrl = url;
        // Clearing first drops any earlier source, so the new URL is the only one under the key.
        player.clear();
        player.addUrl(url, ONLY_KEY);
        player.moveTo(ONLY_KEY);

        // 封面加载
        if (coverView != null && !TextUtils.isEmpty(imageUrl)) {
            Glide.with(context)
                    .load(imageUrl)
                    .placeholder(R.drawable.sz_img_placeholder_448_448)
                    .error(R.drawable.sz_img_placeholder_448_448)
                    .into(coverView);
        }

    }

    /**
     * Applies to the current player, and onDetachedFromWindow carries it over to the rebuilt
     * player through autoPlayOnRecreate.
     */
    public void setAutoPlay(boolean autoPlay) {
        player.setAutoPlay(autoPlay);
    }
}
