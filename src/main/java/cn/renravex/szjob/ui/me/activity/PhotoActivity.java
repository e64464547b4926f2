/*
 * Shows one static image with a title, both taken from the launching intent.
 */
package cn.renravex.szjob.ui.me.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import app.base.BaseActivity;
import app.ui.binding.PhotoActivityBinding;

/**
 * 显示一张图片（营业执照等），标题和图片由 extra "title"、"photo" 给出
 */
public class PhotoActivity extends BaseActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PhotoActivityBinding binding = PhotoActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.titleView.setTitle(getIntent().getStringExtra("title"));
        binding.titleView.setOnBackBtnClickListener(v -> onBackPressed());
        // photo is a drawable resource id rather than a URL; without the extra, the id is 0.
        binding.photo.setImageResource(getIntent().getIntExtra("photo", 0));
    }
}
