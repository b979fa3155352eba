/*
 * Edits one saved Daoshu record (text, date and time, background image, text colour and
 * transparency) and shows it on three DaoshuView previews. The previews sit on ViewPager pages
 * with size tabs. Each user edit goes to two places: the presenter, which holds the record and
 * writes it on commit, and every preview, so the pages stay in step. A background can be a bundled
 * drawable, an image path returned by SucaiActivity, or a gallery photo cropped square by UCrop.
 * The path and crop results both come back through onActivityResult. The presenter is attached
 * last in onCreate because it immediately calls showData, which needs the previews and input views
 * to exist.
 */
package com.zenvatro.moduleotherwidget.xiaozujian.page.daoshu;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.LogUtils;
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
import com.zenvatro.moduleotherwidget.custom.DaoshuView;
import com.zenvatro.moduleotherwidget.utils.FileUtil;
import com.zenvatro.moduleotherwidget.utils.SizeUtil;
import com.zenvatro.moduleotherwidget.utils.TimeUtil;
import com.zenvatro.moduleotherwidget.xiaozujian.data.entity.Daoshu;
import com.zenvatro.moduleotherwidget.xiaozujian.page.BaseActivity;
import com.zenvatro.moduleotherwidget.xiaozujian.page.sucai.SucaiActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DaoshuActivity extends BaseActivity
        implements DaoshuActivityContract.View,
        View.OnClickListener {

    /**
     * Tab labels read by getPageTitle, indexed by page position; their order must match the order
     * the previews are added to the views list.
     */
    private static final String[] TITLES = {"小号", "中号", "大号"};
    private static final String TAG = "DaoshuActivity";
    ViewPager vp;
    TabLayout tlSize;
    EditText etName;
    TextView tvTime;
    /**
     * Created in onCreate; every edit below is sent here as well as to the three previews.
     */
    private DaoshuActivityContract.Presenter presenter;
    RecyclerView rvImage;
    RecyclerView rvColor;
    /**
     * The three preview pages; every setter call must be repeated on all of them, or the tabs will
     * show different states.
     */
    private DaoshuView viewXiao;
    private DaoshuView viewZhong;
    private DaoshuView viewDa;
    private RxPermissions rxPermissions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyStatusBarUtils.setStatusBar(this, "#ffffff");
        setContentView(R.layout.activity_daoshu);
        initView();
        setOnClick();
        // Kept as a field for applyPermission's isGranted and request calls.
        rxPermissions = new RxPermissions(this);

        presenter = new DaoshuActivityPresenter(this);
        viewXiao = new DaoshuView(this);
        // Each preview gets a distinct init value, 1 to 3, equal to its page position plus one.
        viewXiao.init(1);
        viewZhong = new DaoshuView(this);
        viewZhong.init(2);
        viewDa = new DaoshuView(this);
        viewDa.init(3);
        List<View> views = new ArrayList<>();
        views.add(viewXiao);
        views.add(viewZhong);
        views.add(viewDa);
        // Pages come from the fixed views list; a page added there without a matching TITLES entry
        // would throw ArrayIndexOutOfBoundsException in getPageTitle.
        ZhaopianAdapter adapter = new ZhaopianAdapter(views) {
            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
        };
        vp.setAdapter(adapter);
        // Builds one tab per adapter page, using getPageTitle for the labels.
        tlSize.setupWithViewPager(vp);

        // 背景
        BgAdapter bgAdapter = new BgAdapter(this, new BgAdapter.Callback() {

            @Override
            public void onSelect(int position, Integer data) {
                // Choosing a bundled background makes the presenter clear any stored image path,
                // so the resource takes over.
                presenter.setImageResource(data);
                viewXiao.setImageResource(data);
                viewZhong.setImageResource(data);
                viewDa.setImageResource(data);
            }
        });
        rvImage.setAdapter(bgAdapter);
        rvImage.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        // A 15dp gap shared by both horizontal lists' decorations.
        int spacing = SizeUtil.dp2px(this, 15);
        rvImage.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // The first item gets the gap on both sides and every later item only on its
                // right, so gaps are even: with three items it is 15|a|15|b|15|c|15.
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.set(spacing, 0, spacing, 0);
                } else {
                    outRect.set(0, 0, spacing, 0);
                }
            }
        });
        // List order defines the adapter positions passed to onSelect.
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
        bgAdapter.setData(images);


        // 颜色
        ColorAdapter colorAdapter = new ColorAdapter(this, new ColorAdapter.Callback() {

            @Override
            public void onSelect(int position, Integer data) {
                // The colour is an ARGB int, as produced by Color.parseColor below.
                presenter.setTextColor(data);
                viewXiao.setTextColor(data);
                viewZhong.setTextColor(data);
                viewDa.setTextColor(data);
            }
        });
        rvColor.setAdapter(colorAdapter);
        rvColor.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        rvColor.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.set(spacing, 0, spacing, 0);
                } else {
                    outRect.set(0, 0, spacing, 0);
                }
            }
        });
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

        colorAdapter.setData(colors);

        // Must run last: the presenter loads the stored record and calls showData, which touches
        // the previews and etName. The intent extras fill the bundle parameter, which the
        // presenter's takeView does not read.
        presenter.takeView(this, getIntent().getExtras());
    }

    /**
     * Runs right after setContentView; every field used later in onCreate is bound here.
     */
    private void initView() {
        vp = (ViewPager) findViewById(R.id.vp);
        tlSize = (TabLayout) findViewById(R.id.tl_size);
        etName = (EditText) findViewById(R.id.et_name);
        tvTime = (TextView) findViewById(R.id.tv_time);
        rvImage = (RecyclerView) findViewById(R.id.rv_image);
        rvColor = (RecyclerView) findViewById(R.id.rv_color);
    }

    /**
     * All these ids route through onClick to onViewClicked.
     */
    private void setOnClick() {
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_name_commit).setOnClickListener(this);
        findViewById(R.id.tv_time).setOnClickListener(this);
        findViewById(R.id.tv_more_image).setOnClickListener(this);
        findViewById(R.id.tv_xiangce).setOnClickListener(this);
        findViewById(R.id.iv_color_default).setOnClickListener(this);
        findViewById(R.id.tv_commit).setOnClickListener(this);
        findViewById(R.id.rbTransparent).setOnClickListener(this);
        findViewById(R.id.rbNoTransparent).setOnClickListener(this);
    }


    @Override
    protected void onDestroy() {
        // Detaches the presenter before the activity is torn down; it sets its view reference to
        // null.
        presenter.dropView();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.resumeView();
        // Forwards the lifecycle to each preview; onPause below stops them before the presenter.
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
        // Forwarded first; the presenter's override has an empty body.
        presenter.onActivityResult(requestCode, resultCode, data);
        // Crop result from startCrop; UCrop.getOutput returns the file Uri that was set as the
        // crop destination.
        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            Uri resultUri = UCrop.getOutput(data);
            String path = resultUri.getPath();
            presenter.setImagePath(path);
            viewXiao.setImagePath(path);
            viewZhong.setImagePath(path);
            viewDa.setImagePath(path);
        }
        // Request code 2 matches the SucaiActivity launch in onViewClicked; the chosen path comes
        // in the "image_path" extra.
        if (requestCode == 2) {
            if (resultCode == RESULT_OK && data != null) {
                String path = data.getStringExtra("image_path");
                presenter.setImagePath(path);
                viewXiao.setImagePath(path);
                viewZhong.setImagePath(path);
                viewDa.setImagePath(path);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Every click registered in setOnClick is handled by onViewClicked.
        onViewClicked(v);
    }

    /**
     * view的点击
     */
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            // 关闭
            onBackPressed();
        } else if (id == R.id.tv_name_commit) {
            // 文字提交
            String text = etName.getText().toString();
            // Text is applied only when the commit button is tapped; typing alone changes neither
            // the presenter nor the previews.
            presenter.setText(text);
            viewXiao.setText(text);
            viewZhong.setText(text);
            viewDa.setText(text);
            // Hides the keyboard and clears focus after the text is applied.
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // 隐藏软键盘
            imm.hideSoftInputFromWindow(etName.getWindowToken(), 0);
            etName.clearFocus();
        } else if (id == R.id.tv_time) {
            // 时间
            presenter.showDateDialog();
        } else if (id == R.id.tv_more_image) {
            // 素材
            Intent intent = new Intent(this, SucaiActivity.class);
            // Code 2 is checked in onActivityResult.
            startActivityForResult(intent, 2);
        } else if (id == R.id.tv_xiangce) {
            // 相册
            applyPermission();
        } else if (id == R.id.iv_color_default) {
            // 恢复默认颜色
            presenter.setTextColor(Color.WHITE);
            // Restoring the default colour means white for the presenter and all previews.
            viewXiao.setTextColor(Color.WHITE);
            viewZhong.setTextColor(Color.WHITE);
            viewDa.setTextColor(Color.WHITE);
        } else if (id == R.id.tv_commit) {
            // 提交
            presenter.save();
        } else if (id == R.id.rbTransparent) {
            // Transparency is stored only in the presenter; the previews are not updated here.
            presenter.setTransparent(true);
        } else if (id == R.id.rbNoTransparent) {
            presenter.setTransparent(false);
        }
    }

    @Override
    public void showData(Daoshu daoshu) {
        viewXiao.setBean(daoshu);
        viewZhong.setBean(daoshu);
        viewDa.setBean(daoshu);

        // 名字
        etName.setText(daoshu.text);
        // 时间
        tvTime.setText(TimeUtil.getFormatTime(daoshu.getDate(), "yyyy-MM-dd HH:mm"));
    }

    /**
     * A two-step picker. The date dialog opens first, and its callback opens a 24-hour time dialog
     * (the last argument is true). Both are seeded with the presenter's stored values. The month
     * follows DatePickerDialog's zero-based convention and is passed through unchanged.
     */
    @Override
    public void showDateDialog(int year,
                               int month,
                               int dayOfMonth,
                               int hour,
                               int minute) {
        // 日期选择
        DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // 时间选择
                TimePickerDialog dialog = new TimePickerDialog(DaoshuActivity.this,
                        new TimePickerDialog.OnTimeSetListener() {
                            @Override
                            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                                // LogUtils.d takes varargs, so all five values are logged.
                                LogUtils.d("选择的年月日：" + year,
                                        month,
                                        dayOfMonth,
                                        hourOfDay,
                                        minute);
                                // The presenter updates the record and calls showData, which
                                // resets the previews' beans; the setDate calls that follow then
                                // apply the same values directly.
                                presenter.setDate(year, month, dayOfMonth, hourOfDay, minute);
                                viewXiao.setDate(year, month, dayOfMonth, hourOfDay, minute);
                                viewZhong.setDate(year, month, dayOfMonth, hourOfDay, minute);
                                viewDa.setDate(year, month, dayOfMonth, hourOfDay, minute);

                            }
                        }, hour, minute, true);
                dialog.show();
            }
        }, year, month, dayOfMonth);
        dialog.show();
    }

    /**
     * 申请权限
     */
    private void applyPermission() {
        // Runtime storage permissions apply from API 23 (M); below that, the picker is opened
        // directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE) &&
                    rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                // 选择图片
                selectPicture();
            } else {
                // The request emits a single boolean that is true only if both permissions are
                // granted; on denial nothing happens.
                rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(aBoolean -> {
                    if (aBoolean) {
                        // 选择图片
                        selectPicture();
                    }
                });
            }
        } else {
            // 选择图片
            selectPicture();
        }
    }

    /**
     * 选择图片
     */
    private void selectPicture() {
        // 选择图片
        PhotoSelectorBuilder.builder(this).mode(PhotoConfig.Mode.PHOTO)
                .isCopyToPrivate(true).minCount(1).maxCount(1)
                .listener(new OnSelectResultListener<List<SelectMediaEntity>>() {
                    @Override
                    public void onResult(List<SelectMediaEntity> data) {
                        // With minCount and maxCount both 1, the result list holds the one chosen
                        // photo, so get(0) takes it and its Uri goes to cropping.
                        Uri uri = Uri.parse(data.get(0).getUri());
                        startCrop(uri);
                    }
                });

    }

    /**
     * Crops to a 1:1 image of at most 3000x3000 into FileUtil's output path, with the bottom
     * controls hidden. The result returns to onActivityResult under UCrop.REQUEST_CROP.
     */
    private void startCrop(Uri uri) {
        String filePath = FileUtil.getImageOutputPath(this);
        File file = new File(filePath);
        UCrop.Options options = new UCrop.Options();
        options.setHideBottomControls(true);
        UCrop.of(uri, Uri.fromFile(file))
                .withAspectRatio(1, 1)
                .withMaxResultSize(3000, 3000)
                .withOptions(options)
                .start(this);
    }
}
