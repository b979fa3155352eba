/*
 * Edits a commemoration-day widget. The user sets a name, a date, a background, a text colour and
 * a frame. The background can be a built-in drawable, an image from SucaiActivity or a cropped
 * gallery photo. Each change goes both to the presenter and to three CommemDayView previews, shown
 * as tabbed ViewPager pages. A date comes either from a pop-up DatePicker (delivered to
 * onDatePicked) or from an inline panel of three wheels that keep mYear, mMonth and mDay in step
 * until its confirm button commits them, and both paths end in updateTextView. The presenter
 * follows the lifecycle: takeView ends onCreate, resume and pause run alongside the previews, and
 * dropView runs on destroy.
 */
package com.zenvatro.moduleotherwidget.xiaozujian.page.commemoration;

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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ConvertUtils;
import com.zaltabex.lib_pictureselect.PhotoSelectorBuilder;
import com.zaltabex.lib_pictureselect.config.PhotoConfig;
import com.zaltabex.lib_pictureselect.entity.SelectMediaEntity;
import com.zaltabex.lib_pictureselect.interfaces.OnSelectResultListener;
import com.zaltabex.libbasecoreui.utils.MyStatusBarUtils;
import com.github.gzuliyujiang.colorpicker.ColorPicker;
import com.github.gzuliyujiang.colorpicker.OnColorPickedListener;
import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelpicker.impl.UnitDateFormatter;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.google.android.material.tabs.TabLayout;
import com.zenvatro.moduleotherwidget.R;
import com.zenvatro.libclockwidget.adapter.BgAdapter;
import com.zaltabex.libbasecoreui.adapter.BkAdapter;
import com.zenvatro.moduleotherwidget.adapter.ColorAdapter;
import com.zenvatro.moduleotherwidget.adapter.ZhaopianAdapter;
import com.zenvatro.moduleotherwidget.custom.CommemDayView;
import com.zenvatro.moduleotherwidget.utils.FileUtil;
import com.zenvatro.moduleotherwidget.utils.SizeUtil;
import com.zenvatro.moduleotherwidget.utils.TimeUtil;
import com.zenvatro.moduleotherwidget.xiaozujian.data.entity.Commenday;
import com.zenvatro.moduleotherwidget.xiaozujian.page.BaseActivity;
import com.zenvatro.moduleotherwidget.xiaozujian.page.commemoration.wheelviewhzd.OnWheelChangedListener;
import com.zenvatro.moduleotherwidget.xiaozujian.page.commemoration.wheelviewhzd.WheelView;
import com.zenvatro.moduleotherwidget.xiaozujian.page.sucai.SucaiActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Serves as the contract's view, as the single click listener for every button wired in
 * setOnClick, and as the listener for the pop-up date picker.
 */
public class CommemorationActivity extends BaseActivity implements CommemorationContract.View, View.OnClickListener, OnDatePickedListener {

    private static final String TAG = "CommemorationActivity";

    EditText etName;
    TabLayout tlSize;
    TextView tvTime;
    ViewPager vp;
    RecyclerView rvImage;
    RecyclerView rvColor;

    private RecyclerView rvBk;
    private RxPermissions rxPermissions;
    private CommemorationContract.Presenter presenter;
    /**
     * Tab titles small, medium and large, read by ViewPager position; their order has to match the
     * order in which onCreate adds the previews to the page list.
     */
    private static final String[] TITLES = {"小号", "中号", "大号"};

    private CommemDayView viewXiao;
    private CommemDayView viewZhong;
    private CommemDayView viewDa;
    private WheelView wvYear;
    private WheelView wvMonth;
    private WheelView wvDay;
    private ImageView bg_quxiao;
    private ImageView bg_queding;
    private LinearLayout ll_time_kj;
    private ImageView iv_la;
    private TextView mTvMoreColor;

    /**
     * Year chosen on the inline wheels, held as a full year such as 1985.
     */
    int mYear;

    /**
     * Month held as 1 to 12, not Calendar's 0 to 11; it is reduced by one only when passed on in
     * updateTextView.
     */
    int mMonth;

    /**
     * Day of month starting at 1, matching the labels on the day wheel.
     */
    int mDay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyStatusBarUtils.setStatusBar(this, "#ffffff");
        setContentView(R.layout.activity_jinianri);
        // initView has to run first, because setOnClick and intData use the wheel and button
        // fields it fills.
        initView();
        setOnClick();
        intData();
        rxPermissions = new RxPermissions(this);
        presenter = new CommemorationPresenter(this);
        // The previews are initialised with 1, 2 and 3 and added to the page list in that same
        // order, so page 0 pairs with the first title and page 2 with the last.
        viewXiao = new CommemDayView(this);
        viewXiao.init(1);
        viewZhong = new CommemDayView(this);
        viewZhong.init(2);
        viewDa = new CommemDayView(this);
        viewDa.init(3);

        List<View> mViews = new ArrayList<>();
        mViews.add(viewXiao);
        mViews.add(viewZhong);
        mViews.add(viewDa);

        // Page titles come from TITLES by position, and setupWithViewPager copies them into the
        // tabs.
        final ZhaopianAdapter adapter = new ZhaopianAdapter(mViews) {
            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
        };
        vp.setAdapter(adapter);
        tlSize.setupWithViewPager(vp);


        final BgAdapter bgAdapter = new BgAdapter(this, new BgAdapter.Callback() {
            @Override
            public void onSelect(int pos, Integer data) {
                presenter.setImageResource(data);
                viewXiao.setImageResource(data);
                viewZhong.setImageResource(data);
                viewDa.setImageResource(data);

            }
        });
        rvImage.setAdapter(bgAdapter);
        rvImage.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));


        // Converted to pixels once and shared by the decorations of both the image list and the
        // colour list.
        int dp15 = SizeUtil.dp2px(this, 15);
        rvImage.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // The first item gets 15dp on both sides and every later item 15dp on its right
                // only, so each gap and both ends of the row are 15dp wide.
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.set(dp15, 0, dp15, 0);
                } else {
                    outRect.set(0, 0, dp15, 0);
                }
            }
        });

        // Fourteen built-in backgrounds; the adapter reports the chosen resource id back through
        // onSelect.
        List<Integer> bgLists = new ArrayList<>();
        bgLists.add(R.drawable.bg1);
        bgLists.add(R.drawable.bg2);
        bgLists.add(R.drawable.bg3);
        bgLists.add(R.drawable.bg4);
        bgLists.add(R.drawable.bg5);
        bgLists.add(R.drawable.bg6);
        bgLists.add(R.drawable.bg7);
        bgLists.add(R.drawable.bg8);
        bgLists.add(R.drawable.bg9);
        bgLists.add(R.drawable.bg10);
        bgLists.add(R.drawable.bg11);
        bgLists.add(R.drawable.bg12);
        bgLists.add(R.drawable.bg13);
        bgLists.add(R.drawable.bg14);
        bgAdapter.setData(bgLists);


        final ColorAdapter colorAdapter = new ColorAdapter(this, new ColorAdapter.Callback() {
            @Override
            public void onSelect(int pos, Integer data) {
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
                    outRect.set(dp15, 0, dp15, 0);
                } else {
                    outRect.set(0, 0, dp15, 0);
                }
            }
        });
        // Each six-digit hex string carries no alpha part, so parseColor yields a fully opaque
        // ARGB int.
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

        // The frame list's click handler uses presenter, which is created above this call.
        initBk();

        // Runs last so every preview, list and wheel already exists when the presenter receives
        // this view and the launch extras; showData writes into those views.
        presenter.takeView(this, getIntent().getExtras());
    }

    /**
     * Fills the inline wheels with 42 years (1980 to 2021, each with a year suffix) and twelve
     * months, then sizes the day list for the starting month.
     */
    private void intData() {
        String[] years = new String[42];
        // Index i holds 1980 + i, so index 0 is 1980 and index 41 is 2021.
        for (int i = 0; i < 42; i++) {
            years[i] = (1980 + i) + "年";
        }
        wvYear.setEntries(years);
        String[] months = new String[]{"1月", "2月", "3月", "4月", "5月", "6月", "7月", "8月", "9月", "10月", "11月", "12月"};
        wvMonth.setEntries(months);
        // The start values have to be set before updateDayEntries, which reads mYear and mMonth;
        // January 1980 yields 31 day entries.
        mYear = 1980;
        mMonth = 1;
        mDay = 1;
        updateDayEntries();
    }

    private void initBk() {
        rvBk.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        rvBk.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // In the frame list the first item sits flush and each later item gets 15dp on its
                // left, giving 15dp gaps with no padding at either end.
                int position = parent.getChildAdapterPosition(view);
                int margin = ConvertUtils.dp2px(15);
                if (position == 0) {
                    outRect.set(0, 0, 0, 0);
                } else {
                    outRect.set(margin, 0, 0, 0);
                }
            }
        });
        BkAdapter bkAdapter = new BkAdapter();
        rvBk.setAdapter(bkAdapter);
        bkAdapter.setOnItemClickListener(new BkAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                viewXiao.setBk(pos, 0);
                viewZhong.setBk(pos, 1);
                viewDa.setBk(pos, 2);
                presenter.setBkPosition(pos);
            }
        });
    }

    /**
     * Binds every view field from the layout; all later setup steps read these fields.
     */
    private void initView() {
        vp = findViewById(R.id.vp);
        tlSize = findViewById(R.id.tl_size);
        etName = findViewById(R.id.et_name);
        tvTime = findViewById(R.id.tv_time);
        rvImage = findViewById(R.id.rv_image);
        rvColor = findViewById(R.id.rv_color);
        rvBk = findViewById(R.id.rv_bk);
        wvYear = findViewById(R.id.wv_year);
        wvMonth = findViewById(R.id.wv_month);
        wvDay = findViewById(R.id.wv_day);
        bg_quxiao = findViewById(R.id.bg_quxiao);
        bg_queding = findViewById(R.id.bg_queding);
        ll_time_kj = findViewById(R.id.ll_time_kj);
        iv_la = findViewById(R.id.iv_la);
        mTvMoreColor = findViewById(R.id.tv_more_color);
    }


    private void setOnClick() {
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_name_commit).setOnClickListener(this);
        findViewById(R.id.tv_time).setOnClickListener(this);
        findViewById(R.id.tv_more_image).setOnClickListener(this);
        findViewById(R.id.tv_xiangce).setOnClickListener(this);
        findViewById(R.id.iv_color_default).setOnClickListener(this);
        findViewById(R.id.tv_commit).setOnClickListener(this);
        mTvMoreColor.setOnClickListener(this);
        bg_queding.setOnClickListener(this);
        bg_quxiao.setOnClickListener(this);
        iv_la.setOnClickListener(this);
        wvYear.setOnWheelChangedListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheelView, int oldindex, int newindex) {
                // Wheel items end in a one-character unit suffix, so dropping the last character
                // before parsing turns 1985年 into 1985.
                String str = (String) CommemorationActivity.this.wvYear.getItem(newindex);
                CommemorationActivity.this.mYear = Integer.parseInt(str.substring(0, str.length() - 1));
                // The year matters for February, e.g. moving from 2020 to 2021 with month 2
                // shrinks the day list from 29 to 28 entries.
                updateDayEntries();
            }
        });
        wvMonth.setOnWheelChangedListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheelView, int oldindex, int newindex) {
                String str = (String) CommemorationActivity.this.wvMonth.getItem(newindex);
                // Same parsing for months, so 10月 becomes 10; a month change also rebuilds the day
                // list, since month length depends on both year and month.
                CommemorationActivity.this.mMonth = Integer.parseInt(str.substring(0, str.length() - 1));
                updateDayEntries();
            }
        });
        wvDay.setOnWheelChangedListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheelView, int oldindex, int newindex) {
                String str = (String) CommemorationActivity.this.wvDay.getItem(newindex);
                // The day wheel only records mDay and never rebuilds another wheel.
                CommemorationActivity.this.mDay = Integer.parseInt(str.substring(0, str.length() - 1));
            }
        });
    }

    /**
     * Receives the pop-up picker's date with a 1-based month, mirrors it into the wheel panel and
     * the fields, and commits it at once, unlike the wheel panel, which waits for its confirm
     * button.
     */
    @Override
    public void onDatePicked(int year, int month, int day) {
        // The wheel panel is turned to the picked date first (its listeners set mYear, mMonth and
        // mDay from the wheels); a year outside the wheel's 1980-2021 stops at its end.
        wvYear.setCurrentIndex(year - 1980);
        // Wheel indexes are zero-based, so month 3 and day 15 become indexes 2 and 14.
        wvMonth.setCurrentIndex(month - 1);
        wvDay.setCurrentIndex(day - 1);
        // The fields are also set directly, so updateTextView sends exactly the picked values.
        mYear = year;
        mMonth = month;
        mDay = day;
        updateTextView();
    }

    /**
     * Builds and shows the pop-up date picker; its result arrives in onDatePicked because this
     * activity is registered as the listener.
     */
    public void onYearMonthDay(View view) {
        DatePicker picker = new DatePicker(this);
        DateWheelLayout wheelLayout = picker.getWheelLayout();


        wheelLayout.setDateMode(0);
        wheelLayout.setDateFormatter(new UnitDateFormatter());
        // Selectable from the start of 1960 to the end of 3000, with today preselected; this is
        // much wider than the inline year wheel.
        wheelLayout.setRange(DateEntity.target(1960, 1, 1), DateEntity.target(3000, 12, 31), DateEntity.today());
        wheelLayout.setCurtainEnabled(true);
        wheelLayout.setIndicatorEnabled(true);
        wheelLayout.setIndicatorColor(0xFFFF0000);
        // Sizes are converted to pixels: 2dp by density for the indicator and 14sp by
        // scaledDensity for text, so at a factor of 3 these become 6px and 42px.
        wheelLayout.setIndicatorSize(2 * view.getResources().getDisplayMetrics().density);
        wheelLayout.setTextColor(0xCCCC0000);
        wheelLayout.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
        wheelLayout.setSelectedTextColor(0xFFFF0000);
        picker.setOnDatePickedListener(this);
        picker.getWheelLayout().setResetWhenLinkage(false);
        picker.show();
    }

    @Override
    protected void onDestroy() {
        presenter.dropView();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Previews resume after the presenter and, in onPause, pause before it, so the presenter
        // is active whenever the previews are.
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
        // The presenter sees every result first, before the activity handles the crop and
        // image-library cases itself.
        presenter.onActivityResult(requestCode, resultCode, data);
        // Result of the UCrop screen opened in startCrop; the cropped file's path is applied to
        // the presenter and all previews.
        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            final Uri resultUri = UCrop.getOutput(data);
            presenter.setImagePath(resultUri.getPath());
            viewXiao.setImagePath(resultUri.getPath());
            viewZhong.setImagePath(resultUri.getPath());
            viewDa.setImagePath(resultUri.getPath());
        }


        // Request code 2 is the one used to open SucaiActivity, whose result carries the chosen
        // image under image_path; a cancelled or data-less result changes nothing.
        if (requestCode == 2) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    String imgUrl = data.getStringExtra("image_path");
                    presenter.setImagePath(imgUrl);
                    viewXiao.setImagePath(imgUrl);
                    viewZhong.setImagePath(imgUrl);
                    viewDa.setImagePath(imgUrl);
                }
            }
        }
    }

    /**
     * Dispatches by view id for the buttons registered in setOnClick; onClick forwards every click
     * here.
     */
    public void onViewClicked(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            onBackPressed();
        } else if (id == R.id.tv_more_image) {
            Intent intent = new Intent(this, SucaiActivity.class);
            startActivityForResult(intent, 2);
        } else if (id == R.id.tv_xiangce) {
            applyPermission();
        } else if (id == R.id.iv_color_default) {
            // The default text colour is opaque white, 0xFFFFFFFF in ARGB.
            presenter.setTextColor(0xFFFFFFFF);
            viewXiao.setTextColor(0xFFFFFFFF);
            viewZhong.setTextColor(0xFFFFFFFF);
            viewDa.setTextColor(0xFFFFFFFF);
        } else if (id == R.id.tv_commit) {
            presenter.save();
        } else if (id == R.id.rbNoTransparent) {
            presenter.setTransparent(false);
        } else if (id == R.id.bg_queding) {
            // Confirm hides the wheel panel and commits the wheel values. Cancel only hides it:
            // the presenter and previews keep their date, while mYear, mMonth and mDay keep
            // whatever the wheels last set.
            ll_time_kj.setVisibility(View.GONE);
            updateTextView();
        } else if (id == R.id.bg_quxiao) {
            ll_time_kj.setVisibility(View.GONE);
        } else if (id == R.id.iv_la) {
            // Opens the inline wheel panel.
            ll_time_kj.setVisibility(View.VISIBLE);
        } else if (id == R.id.tv_more_color) {
            ColorPicker picker = new ColorPicker(this);
            // The picker starts at 0xFF7FF7FF; the picked ARGB int goes to the presenter and all
            // previews, just like a swatch.
            picker.setInitColor(0xFF7FF7FF);
            picker.setOnColorPickListener(new OnColorPickedListener() {
                @Override
                public void onColorPicked(int pickedColor) {
                    presenter.setTextColor(pickedColor);
                    viewXiao.setTextColor(pickedColor);
                    viewZhong.setTextColor(pickedColor);
                    viewDa.setTextColor(pickedColor);
                }
            });
            picker.show();
        } else if (id == R.id.tv_time) {
            onYearMonthDay(v);
        } else if (id == R.id.tv_name_commit) {
            // The name is applied only when its commit button is pressed, not while typing; the
            // keyboard is then hidden and focus cleared to end editing.
            String mingcheng = etName.getText().toString();
            presenter.setText(mingcheng);
            viewXiao.setText(mingcheng);
            viewZhong.setText(mingcheng);
            viewDa.setText(mingcheng);
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(etName.getWindowToken(), 0);
            etName.clearFocus();
        }
    }


    @Override
    public void showDateDialog(int year, int month, int day) {

    }

    /**
     * Loads a stored record into the screen: all three previews get the same bean, the name field
     * gets its text, and the time label shows its date as yyyy-MM-dd.
     */
    @Override
    public void showData(Commenday commenday) {

        viewXiao.setBean(commenday);
        viewZhong.setBean(commenday);
        viewDa.setBean(commenday);

        etName.setText(commenday.text);
        tvTime.setText(TimeUtil.getFormatTime(commenday.getDate(), "yyyy-MM-dd"));
    }

    private void applyPermission() {
        // Runtime permission checks exist only from Android 6.0 (API 23); below that, storage
        // permissions are granted at install, so the selector is opened directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)
                    && rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                selectPicture();
            } else {
                // The request emits true only when both permissions are granted; on false nothing
                // happens and no selector opens.
                rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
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

    /**
     * Configures the photo selector for exactly one photo copied into app-private storage; the
     * first result's URI is handed to startCrop.
     */
    private void selectPicture() {
        PhotoSelectorBuilder.builder(this)
                .mode(PhotoConfig.Mode.PHOTO)
                .isCopyToPrivate(true)
                .minCount(1)
                .maxCount(1)
                .listener(new OnSelectResultListener<List<SelectMediaEntity>>() {
                    @Override
                    public void onResult(List<SelectMediaEntity> data) {
                        startCrop(Uri.parse(data.get(0).getUri()));
                    }
                });
    }

    /**
     * Crops to a square of at most 3000 by 3000 pixels, written to a new file at FileUtil's output
     * path, with UCrop's bottom controls hidden; the result returns to onActivityResult under
     * UCrop.REQUEST_CROP.
     */
    private void startCrop(Uri sourceUri) {
        String destinationFileName = FileUtil.getImageOutputPath(CommemorationActivity.this);
        File f = new File(destinationFileName);

        UCrop.Options options = new UCrop.Options();
        options.setHideBottomControls(true);

        UCrop.of(sourceUri, Uri.fromFile(f))
                .withAspectRatio(1, 1)
                .withMaxResultSize(3000, 3000)
                .withOptions(options)
                .start(CommemorationActivity.this);
    }

    @Override
    public void onClick(View v) {
        onViewClicked(v);
    }

    /**
     * Rebuilds the day wheel to match the length of month mMonth in year mYear, e.g. 29 entries
     * for February 2020 and 30 for April.
     */
    private void updateDayEntries() {
        Calendar calendar = Calendar.getInstance();
        // Day 1 is set before year and month so a current day such as the 31st cannot roll a
        // shorter target month into the next one; otherwise February could be measured as March.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.YEAR, this.mYear);
        calendar.set(Calendar.MONTH, this.mMonth - 1); // 实际取值 0-11 实际对应 1-12 月
        // Any length other than 28, 29 or 30 falls to the default 31-day list.
        switch (calendar.getActualMaximum(Calendar.DATE)) {
            case 28:
                wvDay.setEntries(new String[]{"1日", "2日", "3日", "4日", "5日", "6日", "7日", "8日", "9日", "10日", "11日", "12日", "13日", "14日", "15日", "16日", "17日", "18日", "19日", "20日", "21日", "22日", "23日", "24日", "25日", "26日", "27日", "28日"});
                break;
            case 29:
                wvDay.setEntries(new String[]{"1日", "2日", "3日", "4日", "5日", "6日", "7日", "8日", "9日", "10日", "11日", "12日", "13日", "14日", "15日", "16日", "17日", "18日", "19日", "20日", "21日", "22日", "23日", "24日", "25日", "26日", "27日", "28日", "29日"});
                break;
            case 30:
                wvDay.setEntries(new String[]{"1日", "2日", "3日", "4日", "5日", "6日", "7日", "8日", "9日", "10日", "11日", "12日", "13日", "14日", "15日", "16日", "17日", "18日", "19日", "20日", "21日", "22日", "23日", "24日", "25日", "26日", "27日", "28日", "29日", "30日"});
                break;
            default:
                wvDay.setEntries(new String[]{"1日", "2日", "3日", "4日", "5日", "6日", "7日", "8日", "9日", "10日", "11日", "12日", "13日", "14日", "15日", "16日", "17日", "18日", "19日", "20日", "21日", "22日", "23日", "24日", "25日", "26日", "27日", "28日", "29日", "30日", "31日"});
                break;
        }
    }

    /**
     * Commits mYear, mMonth and mDay to the presenter and previews, converting the month to
     * Calendar's zero-based form, so mMonth 1 is sent as 0 and 12 as 11.
     */
    private void updateTextView() {
        String.format("%04d年%d月%d日", mYear, mMonth, mDay);
        presenter.setDate(mYear, mMonth - 1, mDay);
        viewXiao.setDate(mYear, mMonth - 1, mDay);
        viewZhong.setDate(mYear, mMonth - 1, mDay);
        viewDa.setDate(mYear, mMonth - 1, mDay);
    }


}
