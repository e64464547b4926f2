/*
 * Edits the member's basic profile in one form backed by PersonInfoPresenter. On create it loads
 * the current data into the form through showPersonInfo. The avatar and nationality are chosen
 * separately and kept in the avatar and nationalityId fields, which onSubmitClick adds to the
 * request only when they are set. A picked image is copied into the cache before upload, and a
 * successful save posts an event and closes the screen.
 */
package cn.renravex.szjob.ui.me.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import app.base.AutoDisposeActivity;
import app.remote.ApiRepository;
import app.status.PersonBaseInfoContract;
import app.status.PersonInfoPresenter;
import app.ui.binding.ProfileBinding;

import cn.renravex.lib_common.network.ApiParams;
import cn.renravex.lib_common.network.NetSubscriber;
import cn.renravex.lib_common.network.RxScheduler;
import cn.renravex.lib_common.network.exception.HttpException;
import cn.renravex.lib_common.util.ClickFilter;
import cn.renravex.lib_common.util.StringUtils;
import cn.renravex.lib_common.util.ToastUtil;
import cn.renravex.szjob.R;
import cn.renravex.szjob.ui.common.bean.NationalityBean;
import cn.renravex.szjob.ui.findjob.bean.PersonBaseInfoBean;

import com.bumptech.glide.Glide;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

/**
 * 个人资料：头像、昵称、性别、民族、微信号，保存后通知“我的”页重新加载会员信息。
 */
public class ProfileActivity extends AutoDisposeActivity implements PersonBaseInfoContract.View2 {

    /**
     * Marks the image-picker result, so onActivityResult can tell it apart from other results.
     */
    public static final int REQUEST_PICK_AVATAR = 201;

    /**
     * Server gender codes, used both when sending the form and when checking the radio buttons
     * from loaded data.
     */
    public static final int GENDER_MALE = 1;
    public static final int GENDER_FEMALE = 2;

    public ProfileBinding binding;
    public PersonInfoPresenter presenter;

    /**
     * 已上传头像的地址
     */
    public String avatar;
    /**
     * 0 means no nationality has been chosen or loaded; only positive ids are sent.
     */
    public int nationalityId;

    public static void start(Context context) {
        context.startActivity(new Intent(context, ProfileActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ProfileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.titleView.setTitle(R.string.profile_title);
        binding.titleView.setOnBackBtnClickListener(v -> onBackPressed());
        binding.rlAvatar.setOnClickListener(this::onAvatarClick);
        binding.tvRegion.setOnClickListener(this::onNationalityClick);
        binding.btnSubmit.setOnClickListener(this::onSubmitClick);
        presenter = new PersonInfoPresenter(this);
        // The load starts right after the presenter exists; its result arrives in showPersonInfo
        // or showPersonInfoError.
        presenter.loadPersonInfo();
    }

    private void onAvatarClick(View view) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_PICK_AVATAR);
    }

    private void onNationalityClick(View view) {
        if (ClickFilter.isRapidClick(view)) {
            return;
        }
        // The nationality list is fetched on every tap that passes the click filter, and the
        // chooser opens only after the list arrives.
        ApiRepository.getInstance().queryNationalityList(new ApiParams())
                .compose(RxScheduler.flo_io_main())
                .to(autoDisposer())
                .subscribe(new NetSubscriber<List<NationalityBean>>() {
                    @Override
                    public void onSuccess(List<NationalityBean> data) {
                        showNationalityChooser(data);
                    }

                    @Override
                    public void onFailure(HttpException e) {
                        ToastUtil.makeFromText(e.getDisplayMessage()).show();
                    }
                });
    }

    private void showNationalityChooser(List<NationalityBean> nationalities) {
        if (nationalities == null || nationalities.isEmpty()) {
            return;
        }
        // names is built index for index from the list, so the tapped position which maps straight
        // back to its NationalityBean.
        String[] names = new String[nationalities.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = nationalities.get(i).getNationalityName();
        }
        new AlertDialog.Builder(this)
                .setTitle(R.string.profile_nationality)
                .setItems(names, (dialog, which) -> {
                    nationalityId = nationalities.get(which).getId();
                    binding.tvRegion.setText(names[which]);
                })
                .show();
    }

    private void onSubmitClick(View view) {
        if (ClickFilter.isRapidClick(view)) {
            return;
        }
        String name = binding.etName.getText().toString().trim();
        // A blank or all-space name stops here with a toast, and no request is sent.
        if (StringUtils.isEmpty(name)) {
            ToastUtil.makeFromRes(R.string.profile_name_empty).show();
            return;
        }
        ApiParams params = new ApiParams()
                .fluentPut("nickName", name)
                .fluentPut("gender", binding.rbFemale.isChecked() ? GENDER_FEMALE : GENDER_MALE)
                .fluentPut("wechatNum", binding.etWxNumber.getText().toString().trim());
        // An empty avatar leaves the avatar key out of the request.
        if (StringUtils.isNotEmpty(avatar)) {
            params.fluentPut("avatar", avatar);
        }
        if (nationalityId > 0) {
            params.fluentPut("nationalityId", nationalityId);
        }
        presenter.submitPersonInfo(params);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and results without a Uri are ignored.
        if (requestCode == REQUEST_PICK_AVATAR && resultCode == RESULT_OK && data != null && data.getData() != null) {
            // The picked content is copied to a local file first, because uploadAvatar takes a
            // file path.
            String path = copyToCache(data.getData());
            if (path == null) {
                ToastUtil.makeFromRes(R.string.profile_avatar_read_failed).show();
                return;
            }
            presenter.uploadAvatar(path);
        }
    }

    /**
     * 选中的图片可能来自其他应用的 content://，先复制到本应用缓存目录再上传
     */
    private String copyToCache(Uri uri) {
        // The timestamp keeps each copy's name unique within the cache directory; the .jpg suffix
        // is fixed whatever type was picked.
        File file = new File(getCacheDir(), "avatar_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            // openInputStream can return null, and that case is reported to the caller like a read
            // failure.
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            // read returns -1 at the end of the stream, which ends the copy.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return file.getAbsolutePath();
        } catch (IOException e) {
            // Any I/O error gives null, and onActivityResult then shows the read-failed toast
            // without uploading.
            return null;
        }
    }

    @Override
    public void showPersonInfo(PersonBaseInfoBean info) {
        if (info == null) {
            return;
        }
        binding.etName.setText(info.getNickName());
        binding.etWxNumber.setText(info.getWechatNum());
        // A gender other than 1 or 2 leaves the radio buttons untouched.
        if (info.getGender() == GENDER_FEMALE) {
            binding.rbFemale.setChecked(true);
        } else if (info.getGender() == GENDER_MALE) {
            binding.rbMale.setChecked(true);
        }
        // The loaded nationality becomes the default, so saving without choosing again keeps it.
        nationalityId = info.getNationalityId();
        binding.tvRegion.setText(info.getNationalityName());
        showAvatar(info.getAvatar());
    }

    @Override
    public void showPersonInfoError(HttpException e) {
        ToastUtil.makeFromText(e.getDisplayMessage()).show();
    }

    @Override
    public void showAvatar(String path) {
        // The path is stored even when it is empty, which keeps onSubmitClick from sending an
        // avatar; Glide is skipped in that case.
        avatar = path;
        if (StringUtils.isNotEmpty(path)) {
            Glide.with(this).load(path).into(binding.ivAvatar);
        }
    }

    @Override
    public void showUploadAvatarError(HttpException e) {
        ToastUtil.makeFromText(e.getDisplayMessage()).show();
    }

    @Override
    public void onSubmitSuccess() {
        ToastUtil.makeFromRes(R.string.profile_saved).show();
        // The event is posted with a null payload before finish, so listeners learn of the save as
        // this screen closes.
        LiveEventBus.get("update_member_basic_info_success").post(null);
        finish();
    }

    @Override
    public void showSubmitError(HttpException e) {
        ToastUtil.makeFromText(e.getDisplayMessage()).show();
    }
}
