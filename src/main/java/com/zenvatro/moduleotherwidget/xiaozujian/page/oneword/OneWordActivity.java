/*
 * Edits a OneWord record's text, text color, background picture and date, and previews each change
 * live in three OneWordView pages. Each edit goes both to the presenter, which holds the one
 * record, and to all three previews, so they stay in step. A background comes from a fixed
 * drawable list, from SucaiActivity, or from the gallery. The gallery path runs a
 * storage-permission check, a photo selector and a square UCrop step, and its result arrives in
 * onActivityResult. Nothing is stored until the commit button calls presenter.save().
 */
package com.zenvatro.moduleotherwidget.xiaozujian.page.oneword;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zaltabex.lib_pictureselect.PhotoSelectorBuilder;
import com.zaltabex.lib_pictureselect.config.PhotoConfig;
import com.zaltabex.lib_pictureselect.entity.SelectMediaEntity;
import com.zaltabex.lib_pictureselect.interfaces.OnSelectResultListener;
import com.zaltabex.libbasecoreui.utils.MyStatusBarUtils;
import com.google.android.material.tabs.TabLayout;
import com.zenvatro.moduleotherwidget.R;
import com.zenvatro.libclockwidget.adapter.BgAdapter;
import com.zenvatro.moduleotherwidget.adapter.ColorAdapter;
import com.zenvatro.moduleotherwidget.adapter.ZhaopianAdapter;
import com.zenvatro.moduleotherwidget.custom.OneWordView;
import com.zenvatro.moduleotherwidget.utils.FileUtil;
import com.zenvatro.moduleotherwidget.utils.SizeUtil;
import com.zenvatro.moduleotherwidget.xiaozujian.data.entity.OneWord;
import com.zenvatro.moduleotherwidget.xiaozujian.page.BaseActivity;
import com.zenvatro.moduleotherwidget.xiaozujian.page.sucai.SucaiActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class OneWordActivity  extends BaseActivity implements OneWordActivityContract.View, View.OnClickListener{

    /**
     * Tab titles by page position; getPageTitle indexes this array, so it needs one entry for each
     * of the three preview pages.
     */
    private static final String[] TITLES = { "小号", "中号", "大号" };

    /**
     * Created in onCreate and used by applyPermission to check and request storage access.
     */
    private RxPermissions rxPermissions;

    /**
     * Holds the OneWord being edited; every editing path writes to it alongside the previews.
     */
    private OneWordActivityContract.Presenter presenter;

    /**
     * Bound by initView, which must run right after setContentView and before anything touches
     * these views.
     */
    RecyclerView rvImage;
    RecyclerView rvColor;
    ViewPager vp;
    EditText etName;
    TabLayout tlSize;
    TextView tvTime;
    private static final String TAG = "OneWordActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyStatusBarUtils.setStatusBar(this,"#ffffff");
        setContentView(R.layout.activity_oneword);
        // initView has to follow setContentView, because findViewById finds nothing before the
        // layout is set.
        initView();
        setOnClick();
        rxPermissions = new RxPermissions(this);
        // The presenter has no record until takeView near the end of onCreate; the adapter
        // callbacks below only reach its setters after a tap, by which time the record is loaded.
        presenter = new OneWordActivityPresenter(this);

        // The three previews are built with 1, 2 and 3, and their order in the list below matches
        // TITLES, so page 0 gets the first title.
        viewXiao = new OneWordView(this);
        viewXiao.init(1);
        viewZhong = new OneWordView(this);
        viewZhong.init(2);
        viewDa = new OneWordView(this);
        viewDa.init(3);
        List<View> views = new ArrayList<>();
        views.add(viewXiao);
        views.add(viewZhong);
        views.add(viewDa);
        ZhaopianAdapter zhaopianAdapter = new ZhaopianAdapter(views) {
            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
        };
        vp.setAdapter(zhaopianAdapter);
        // Binds the tabs to the pager, so tab text comes from getPageTitle and tapping a tab
        // switches pages.
        tlSize.setupWithViewPager(vp);

        // A chosen built-in background goes to the presenter, which drops any photo path, and to
        // all three previews.
        BgAdapter adapter = new BgAdapter(this, new BgAdapter.Callback() {
            @Override
            public void onSelect(int position, Integer data) {
                presenter.setImageResource(data);
                viewXiao.setImageResource(data);
                viewZhong.setImageResource(data);
                viewDa.setImageResource(data);
            }
        });
        rvImage.setAdapter(adapter);
        rvImage.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // One 15dp gap, converted to pixels once and shared by both item decorations.
        int dp15 = SizeUtil.dp2px(this, 15);
        rvImage.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildAdapterPosition(view);
                // The first item gets the gap on both sides and every later item only on its
                // right, so items A, B, C lay out as gap A gap B gap C gap, with equal 15dp
                // spacing.
                if (position == 0){
                    outRect.set(dp15,0,dp15,0);
                }else {
                    outRect.set(0,0,dp15,0);
                }
            }
        });
        List<Integer> images = new ArrayList<>();
        images.add(R.drawable.bg1);
        images.add(R.drawable.bg2);
        images.add(R.drawable.bg3);
        images.add(R.drawable.bg4);
        images.add(R.drawable.bg5);
        images.add(R.drawable.bg6);
        images.add(R.drawable.bg7);
        images.add(R.drawable.bg8);
        images.add(R.drawable.bg9);
        images.add(R.drawable.bg10);
        images.add(R.drawable.bg11);
        images.add(R.drawable.bg12);
        images.add(R.drawable.bg13);
        images.add(R.drawable.bg14);
        adapter.setData(images);


        // Same pattern as the backgrounds: a chosen color goes to the presenter and to all three
        // previews.
        ColorAdapter cAdapter = new ColorAdapter(this, new ColorAdapter.Callback() {
            @Override
            public void onSelect(int position, Integer data) {
                presenter.setTextColor(data);
                viewXiao.setTextColor(data);
                viewZhong.setTextColor(data);
                viewDa.setTextColor(data);
            }
        });
        rvColor.setAdapter(cAdapter);
        rvColor.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvColor.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildAdapterPosition(view);
                if (position == 0){
                    outRect.set(dp15,0,dp15,0);
                }else {
                    outRect.set(0,0,dp15,0);
                }
            }
        });
        // Preset text colors, parsed from hex to color ints here; parseColor throws on a malformed
        // string, so each entry must stay a valid #RRGGBB value.
        List<Integer> colors = new ArrayList<>();
        colors.add(Color.parseColor("#EB5042"));
        colors.add(Color.parseColor("#F07271"));
        colors.add(Color.parseColor("#EC855A"));
        colors.add(Color.parseColor("#955535"));
        colors.add(Color.parseColor("#F2A73C"));
        colors.add(Color.parseColor("#EFE9D6"));
        colors.add(Color.parseColor("#FA9D72"));
        colors.add(Color.parseColor("#FAB827"));
        colors.add(Color.parseColor("#F98621"));
        colors.add(Color.parseColor("#C24914"));
        colors.add(Color.parseColor("#D0E8F2"));
        colors.add(Color.parseColor("#BEDCFA"));
        colors.add(Color.parseColor("#949CDF"));
        colors.add(Color.parseColor("#A685E2"));
        colors.add(Color.parseColor("#61B15A"));
        colors.add(Color.parseColor("#ADCE74"));
        colors.add(Color.parseColor("#AEE6E6"));
        colors.add(Color.parseColor("#F7F7F7"));
        colors.add(Color.parseColor("#757575"));
        colors.add(Color.parseColor("#323E3E"));
        cAdapter.setData(colors);
        // Loads the stored record, or a fresh OneWord when none is saved, and pushes it to
        // showData; it must run before setNowTime, whose setter writes into that record.
        presenter.takeView(this,getIntent().getExtras());
        // Two-digit day, a slash, two-digit month and a trailing space; because it is set after
        // takeView, each visit replaces the date held in the stored record.
        SimpleDateFormat df = new SimpleDateFormat("dd/MM ");
        String dateString = df.format(new Date(System.currentTimeMillis()));
        presenter.setNowTime(dateString);
        viewXiao.setDate(dateString);
        viewZhong.setDate(dateString);
        viewDa.setDate(dateString);
    }

    /**
     * Preview pages created in onCreate and updated on every edit alongside the presenter.
     */
    private OneWordView viewXiao;

    private OneWordView viewZhong;

    private OneWordView viewDa;


    private void initView() {
        vp = (ViewPager)findViewById(R.id.vp);
        tlSize = (TabLayout)findViewById(R.id.tl_size);
        etName = (EditText)findViewById(R.id.et_name);
        rvImage = (RecyclerView)findViewById(R.id.rv_image);
        rvColor = (RecyclerView)findViewById(R.id.rv_color);
    }

    /**
     * Every clickable control goes through onClick to onViewClicked, which branches on the view
     * id.
     */
    private void setOnClick() {
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_name_commit).setOnClickListener(this);
        findViewById(R.id.tv_more_image).setOnClickListener(this);
        findViewById(R.id.tv_xiangce).setOnClickListener(this);
        findViewById(R.id.iv_color_default).setOnClickListener(this);
        findViewById(R.id.tv_commit).setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        // Detaching first makes later presenter calls such as save skip the view rather than
        // message a destroyed screen.
        presenter.dropView();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.resumeView();
        viewXiao.resume();
        viewZhong.resume();
        viewDa.resume();
    }

    @Override
    protected void onPause() {
        viewXiao.pause();
        viewZhong.pause();
        viewDa.pause();
        presenter.pauseView();
        super.onPause();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        presenter.onActivityResult(requestCode, resultCode, data);

        // A finished UCrop step returns the cropped file; its path replaces the background in the
        // presenter, which zeroes imageResource, and in each preview.
        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            Uri resultUri = UCrop.getOutput(data);
            presenter.setImagePath(resultUri.getPath());
            viewXiao.setImagePath(resultUri.getPath());
            viewZhong.setImagePath(resultUri.getPath());
            viewDa.setImagePath(resultUri.getPath());
        }
        // SucaiActivity replies with an image_path extra; a null Intent leaves the current
        // background unchanged.
        if (requestCode == OneWordRequest.SUCAI && resultCode == RESULT_OK){
            if (data != null){
                String image_path = data.getStringExtra("image_path");
                presenter.setImagePath(image_path);
                viewXiao.setImagePath(image_path);
                viewZhong.setImagePath(image_path);
                viewDa.setImagePath(image_path);
            }
        }
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            onBackPressed();
        } else if (id == R.id.tv_name_commit) {
            // Text is applied only when this button is pressed, not while typing; the keyboard is
            // then hidden and focus cleared so the field no longer shows as active.
            String s = etName.getText().toString();
            presenter.setText(s);
            viewXiao.setText(s);
            viewZhong.setText(s);
            viewDa.setText(s);
            InputMethodManager im = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(etName.getWindowToken(), 0);
            etName.clearFocus();
        } else if (id == R.id.tv_more_image) {
            // The chosen picture comes back in onActivityResult under OneWordRequest.SUCAI.
            Intent intent = new Intent(this, SucaiActivity.class);
            startActivityForResult(intent,OneWordRequest.SUCAI);
        } else if (id == R.id.tv_xiangce) {
            // Gallery path: permission check, single-photo selection, then a square crop.
            applyPermission();
        } else if (id == R.id.iv_color_default) {
            // Resets the text color to white in the record and in all three previews.
            presenter.setTextColor(Color.WHITE);
            viewXiao.setTextColor(Color.WHITE);
            viewZhong.setTextColor(Color.WHITE);
            viewDa.setTextColor(Color.WHITE);
        } else if (id == R.id.tv_commit) {
            // Only this button writes the record to storage; every earlier edit stays in memory
            // until then.
            presenter.save();
        }
    }

    @Override
    public void showData(OneWord oneWord) {
        // etName is filled with the stored text so it can be edited and committed again.
        viewXiao.setBean(oneWord);
        viewZhong.setBean(oneWord);
        viewDa.setBean(oneWord);
        etName.setText(oneWord.text);
    }

    private void applyPermission() {
        // Runtime permissions start at API 23; below that the install-time grant is enough, so
        // selection starts at once. When both permissions are already held no dialog appears;
        // otherwise RxPermissions emits one Boolean for the pair, and a refusal does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE) && rxPermissions
                    .isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                selectPicture();
            } else {
                rxPermissions
                        .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(aBoolean -> {
                            if (aBoolean) {
                                selectPicture();
                            }
                        });
            }
        } else {
            selectPicture();
        }
    }

    private void selectPicture() {
        // Allows exactly one photo, copied into app storage; the first result's URI goes to the
        // cropper.
        PhotoSelectorBuilder
                .builder(this)
                .mode(PhotoConfig.Mode.PHOTO)
                .isCopyToPrivate(true)
                .minCount(1)
                .maxCount(1)
                .listener(new OnSelectResultListener<List<SelectMediaEntity>>() {
                    @Override
                    public void onResult(List<SelectMediaEntity> imgData) {
                        SelectMediaEntity entity = imgData.get(0);
                        startCrop(Uri.parse(entity.getUri()));
                    }
                });
    }

    private void startCrop(Uri uri) {
        // Output goes to a file path from FileUtil; the 1:1 ratio and 3000px cap keep the result
        // square and bounded, and the bottom controls are hidden.
        String destinationFileName = FileUtil.getImageOutputPath(this);
        File mImageFile = new File(destinationFileName);
        UCrop.Options options = new UCrop.Options();
        options.setHideBottomControls(true);
        UCrop.of(uri, Uri.fromFile(mImageFile))
                .withAspectRatio(1, 1)
                .withMaxResultSize(3000, 3000)
                .withOptions(options)
                .start(this);
    }

    @Override
    public void onClick(View v) {
        onViewClicked(v);
    }
}
