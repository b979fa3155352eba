/*
 * Runs the weather widget editor. onCreate builds three preview pages plus the picture, colour,
 * font, frame and text-cell pickers, then hands the screen to the presenter; showTianqi then keeps
 * the Tianqi being edited in tianqi and fills every control from it. Each later edit goes to a
 * presenter setter and to every preview, so the two stay in step. Pictures come back through
 * onActivityResult from the cropper or the material screen. The city goes through a dialog and a
 * Retrofit query whose answer feeds the presenter and showWeather, and the commit button calls
 * save.
 */
package com.zenvatro.moduleotherwidget.xiaozujian.page.tianqi;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zaltabex.lib_net.observer.AndroidObservable;
import com.zaltabex.lib_pictureselect.PhotoSelectorBuilder;
import com.zaltabex.lib_pictureselect.config.PhotoConfig;
import com.zaltabex.lib_pictureselect.entity.SelectMediaEntity;
import com.zaltabex.lib_pictureselect.interfaces.OnSelectResultListener;
import com.zaltabex.libbasecoreui.adapter.BkAdapter;
import com.zaltabex.libbasecoreui.utils.MyStatusBarUtils;
import com.zenvatro.libclockwidget.adapter.FontAdapter;
import com.zenvatro.moduleotherwidget.R;
import com.zenvatro.moduleotherwidget.adapter.ColorAdapter;
import com.zenvatro.moduleotherwidget.adapter.TextLocationAdapter;
import com.zenvatro.moduleotherwidget.adapter.TupianAdapter;
import com.zenvatro.moduleotherwidget.adapter.ZhaopianAdapter;
import com.zenvatro.moduleotherwidget.custom.ZhaopianYulan;
import com.zenvatro.moduleotherwidget.databinding.ActivityTianqiBinding;
import com.zenvatro.moduleotherwidget.databinding.ActivityCitypickerWheelBinding;
import com.zenvatro.moduleotherwidget.databinding.TianqiDaBinding;
import com.zenvatro.moduleotherwidget.databinding.TianqiXiaoBinding;
import com.zenvatro.moduleotherwidget.databinding.TianqiZhongBinding;
import com.zenvatro.moduleotherwidget.utils.FileUtil;
import com.zenvatro.moduleotherwidget.utils.SizeUtil;
import com.zenvatro.moduleotherwidget.xiaozujian.data.entity.TextLocationBean;
import com.zenvatro.moduleotherwidget.xiaozujian.data.entity.Tianqi;
import com.zenvatro.moduleotherwidget.xiaozujian.page.BaseActivity;
import com.zenvatro.moduleotherwidget.xiaozujian.page.sucai.SucaiActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yalantis.ucrop.UCrop;

import io.reactivex.disposables.Disposable;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Editor screen for the weather widget: the city, whose weather the weather service answers
 * (temperature, conditions, details), the pictures the widget cycles through (album photos and
 * materials; a tap on a chosen one removes it), a text with its cell (1-9), colour and font, and a
 * frame. Every choice goes to the presenter's Tianqi and to the three size previews.
 */
public class TianqiActivity extends BaseActivity implements TianqiActivityContract.View, View.OnClickListener {

    private static final String TAG = "TianqiActivity";
    /**
     * Tab titles by page position; index 0..2 must match the order in which onCreate adds the
     * preview pages.
     */
    private static final String[] TITLES = new String[]{
            "小号",
            "中号",
            "大号",
    };

    private ActivityTianqiBinding binding;
    private TianqiActivityContract.Presenter presenter;
    private RxPermissions rxPermissions;
    /**
     * One entry per size page, in the order small, medium, large; every edit loops over all of
     * them.
     */
    private final List<ZhaopianYulan> previews = new ArrayList<>();
    private TupianAdapter tupianAdapter;
    private TextLocationAdapter textLocationAdapter;
    /**
     * Null until showTianqi runs; showImagePaths, showWeather and pickCity all read it.
     */
    private Tianqi tianqi;
    /** city, temperature and conditions of each preview */
    private final List<TextView[]> weatherViews = new ArrayList<>();
    /**
     * The running weather query, kept so that a new query or onDestroy can cancel it.
     */
    private Disposable disposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyStatusBarUtils.setStatusBar(this, "#ffffff");
        binding = ActivityTianqiBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The presenter exists before any listener below can fire, but it receives the view only
        // at the end of onCreate.
        presenter = new TianqiActivityPresenter(this);
        rxPermissions = new RxPermissions(this);

        List<View> viewList = new ArrayList<>();
        FrameLayout xiao = new FrameLayout(this);
        // Inflating with attachToRoot true puts the preview inside the frame, which is why its
        // layout params are FrameLayout.LayoutParams and can be cast to centre it.
        TianqiXiaoBinding xiaoBinding = TianqiXiaoBinding.inflate(getLayoutInflater(), xiao, true);
        previews.add(new ZhaopianYulan(ZhaopianYulan.TYPE_SMALL, R.mipmap.img_zhonghao_tpxc, xiaoBinding.ivImage, xiaoBinding.ivBk,
                xiaoBinding.tvText, xiaoBinding.tvText, xiaoBinding.TvCity, xiaoBinding.Tvwendu, xiaoBinding.Tvinfo));
        // Added at the same index as the preview above, so showWeather fills the city, temperature
        // and conditions of each size.
        weatherViews.add(new TextView[]{xiaoBinding.TvCity, xiaoBinding.Tvwendu, xiaoBinding.Tvinfo});
        ((FrameLayout.LayoutParams) xiaoBinding.getRoot().getLayoutParams()).gravity = Gravity.CENTER;
        viewList.add(xiao);
        FrameLayout zhong = new FrameLayout(this);
        TianqiZhongBinding zhongBinding = TianqiZhongBinding.inflate(getLayoutInflater(), zhong, true);
        previews.add(new ZhaopianYulan(ZhaopianYulan.TYPE_MIDDLE, R.mipmap.img_zhonghao_tpxc, zhongBinding.ivImage, zhongBinding.ivBk,
                zhongBinding.tvText, zhongBinding.tvText, zhongBinding.TvCity, zhongBinding.Tvwendu, zhongBinding.Tvinfo));
        weatherViews.add(new TextView[]{zhongBinding.TvCity, zhongBinding.Tvwendu, zhongBinding.Tvinfo});
        ((FrameLayout.LayoutParams) zhongBinding.getRoot().getLayoutParams()).gravity = Gravity.CENTER;
        viewList.add(zhong);
        FrameLayout da = new FrameLayout(this);
        TianqiDaBinding daBinding = TianqiDaBinding.inflate(getLayoutInflater(), da, true);
        previews.add(new ZhaopianYulan(ZhaopianYulan.TYPE_BIG, R.mipmap.img_zhonghao_tpxc, daBinding.ivImage, daBinding.ivBk,
                daBinding.tvText, daBinding.tvText, daBinding.TvCity, daBinding.Tvwendu, daBinding.Tvinfo));
        weatherViews.add(new TextView[]{daBinding.TvCity, daBinding.Tvwendu, daBinding.Tvinfo});
        ((FrameLayout.LayoutParams) daBinding.getRoot().getLayoutParams()).gravity = Gravity.CENTER;
        viewList.add(da);
        // The pager shows the three frames and takes its page titles from TITLES by position.
        binding.vp.setAdapter(new ZhaopianAdapter(viewList) {
            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
        });
        // The tab row takes its tabs and titles from the pager's adapter and follows the current
        // page.
        binding.tlSize.setupWithViewPager(binding.vp);

        // A tap on a chosen picture takes it out of the widget's pictures.
        tupianAdapter = new TupianAdapter(this, (position, path) -> {
            presenter.deleteImagePath(path);
            showImagePaths();
        });
        binding.rvImage.setLayoutManager(new GridLayoutManager(this, 4));
        binding.rvImage.setAdapter(tupianAdapter);

        // A colour tap goes through setTextColor, which updates the presenter and all three
        // previews.
        ColorAdapter colorAdapter = new ColorAdapter(this, (position, color) -> setTextColor(color));
        binding.rvColor.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.rvColor.addItemDecoration(spacing());
        binding.rvColor.setAdapter(colorAdapter);
        List<Integer> colorList = new ArrayList<>();
        // Twenty fixed colours are offered for the text, parsed once into ints for the adapter.
        for (String color : new String[]{"#EB5042", "#F07271", "#EC855A", "#955535", "#F2A73C", "#EFE9D6", "#FA9D72",
                "#FAB827", "#F98621", "#C24914", "#D0E8F2", "#BEDCFA", "#949CDF", "#A685E2", "#61B15A", "#ADCE74",
                "#AEE6E6", "#F7F7F7", "#757575", "#323E3E"}) {
            colorList.add(Color.parseColor(color));
        }
        colorAdapter.setData(colorList);

        // The adapter hands back the tapped font's file name, which is stored as the font assets
        // path; the default button sends null down the same path.
        FontAdapter fontAdapter = new FontAdapter(this, (position, item) -> setFontAssetsPath(item));
        binding.rvFont.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.rvFont.addItemDecoration(spacing());
        binding.rvFont.setAdapter(fontAdapter);
        fontAdapter.setData(Arrays.asList("alh.otf", "alm.otf", "oppol.ttf", "oppom.ttf", "ysbth.ttf"));

        BkAdapter bkAdapter = new BkAdapter();
        binding.rvBk.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.rvBk.addItemDecoration(spacing());
        binding.rvBk.setAdapter(bkAdapter);
        // The frame index goes straight to the presenter and to every preview; unlike the text
        // settings, it has no helper method.
        bkAdapter.setOnItemClickListener(position -> {
            presenter.setBkPosition(position);
            for (ZhaopianYulan preview : previews) {
                preview.setBk(position);
            }
        });

        // The nine cells, row by row: item i is text position i + 1.
        textLocationAdapter = new TextLocationAdapter();
        binding.locationRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        binding.locationRecyclerView.setAdapter(textLocationAdapter);
        // Cell taps give adapter positions 0..8; adding 1 turns, for example, the third cell (2)
        // into text position 3.
        textLocationAdapter.setOnItemClickListener(position -> setTextPosition(position + 1));
        // The three radio buttons are shortcuts for three of the nine positions and use the same
        // setTextPosition as the grid.
        binding.rg.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_lefttop) {
                setTextPosition(Tianqi.POSITION_TOP_LEFT);
            } else if (checkedId == R.id.rb_center) {
                setTextPosition(Tianqi.POSITION_CENTER);
            } else if (checkedId == R.id.rb_leftbottom) {
                setTextPosition(Tianqi.POSITION_BOTTOM_LEFT);
            }
        });

        // All of these buttons share onClick, which tells them apart by view id.
        binding.tvDiqu.setOnClickListener(this);
        binding.ivBack.setOnClickListener(this);
        binding.tvXiangce.setOnClickListener(this);
        binding.tvMoreImage.setOnClickListener(this);
        binding.tvInputCommit.setOnClickListener(this);
        binding.ivColorDefault.setOnClickListener(this);
        binding.ivFontDefault.setOnClickListener(this);
        binding.tvCommit.setOnClickListener(this);
        // takeView loads the saved Tianqi and shows it; the setters edit that object.
        presenter.takeView(this, getIntent().getExtras());
    }

    private RecyclerView.ItemDecoration spacing() {
        // Worked out once per decoration: 15 dp, for example 45 px at density 3.
        int spacing = SizeUtil.dp2px(this, 15);
        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Every item gets the gap on its right, and only the first item also gets it on
                // its left, so the row starts and ends with the same gap as between items.
                outRect.set(parent.getChildAdapterPosition(view) == 0 ? spacing : 0, 0, spacing, 0);
            }
        };
    }

    @Override
    public void showTianqi(Tianqi tianqi) {
        // Stored first, because showImagePaths and showWeather read the field rather than the
        // argument.
        this.tianqi = tianqi;
        showImagePaths();
        binding.etInput.setText(tianqi.text);
        for (ZhaopianYulan preview : previews) {
            preview.setText(tianqi.text);
            preview.setTextColor(tianqi.textColor);
            preview.setFontAssetsPath(tianqi.fontAssetsPath);
            preview.setBk(tianqi.bkPosition);
        }
        // Goes through setTextPosition, which also writes the same position back to the presenter
        // and marks the matching cell.
        setTextPosition(tianqi.textPosition);
        showWeather();
    }

    private void showWeather() {
        // A null city leaves the button showing the prompt to choose a city. The previews get the
        // raw value, and a TextView shows null as empty.
        binding.tvDiqu.setText(tianqi.city == null ? "选择城市" : tianqi.city);
        ((TextView) findViewById(R.id.tv_xiangqing)).setText(tianqi.xiangqing);
        for (TextView[] views : weatherViews) {
            views[0].setText(tianqi.city);
            views[1].setText(tianqi.wendu);
            views[2].setText(tianqi.qihou);
        }
    }

    /**
     * The city picker: the city's name typed into the picker panel; OK asks the weather service.
     */
    private void pickCity() {
        // The picker layout serves only as a container: a plain EditText, prefilled with the
        // current city, is added to its root.
        ActivityCitypickerWheelBinding picker = ActivityCitypickerWheelBinding.inflate(getLayoutInflater());
        EditText etCity = new EditText(this);
        etCity.setHint("城市名，如：北京");
        etCity.setText(tianqi.city);
        picker.getRoot().addView(etCity);
        // OK trims the typed name and queries it even when it is empty; Cancel only closes the
        // dialog.
        new AlertDialog.Builder(this)
                .setTitle("选择城市")
                .setView(picker.getRoot())
                .setPositiveButton("确定", (dialog, which) -> queryTianqi(etCity.getText().toString().trim()))
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * Asks the weather service for the city's weather now. The setting tianqi.server (a system
     * property) points it at another server than ToolsService.BASE_KEY_DIC, e.g. the local one.
     */
    private void queryTianqi(String city) {
        // A new Retrofit client is built for every query. The scalars converter delivers the body
        // as a plain String, which showAnswer parses itself.
        ToolsService toolsService = new Retrofit.Builder()
                .baseUrl(System.getProperty("tianqi.server", ToolsService.BASE_KEY_DIC))
                .addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(AndroidObservable.callAdapterFactory())
                .build()
                .create(ToolsService.class);
        // Cancelling the previous query first means only the latest city's answer can reach
        // showAnswer.
        if (disposable != null) {
            disposable.dispose();
        }
        // On failure only a message is shown, and the weather stays as it was.
        disposable = toolsService.getTianqiInfos(ToolsService.Tianqi_KEY_VALUE, city)
                .subscribe(this::showAnswer, throwable -> showMessage("天气获取失败，请检查网络"));
    }

    /**
     * The answer: {reason, result:{city, realtime:{temperature, humidity, info, direct, power, aqi}},
     * error_code}; an error_code other than 0 is the service's refusal, shown with its reason, and
     * the weather stays as it was.
     */
    private void showAnswer(String answer) {
        JsonObject json = JsonParser.parseString(answer).getAsJsonObject();
        if (json.get("error_code").getAsInt() != 0) {
            showMessage(json.get("reason").getAsString());
            return;
        }
        JsonObject result = json.getAsJsonObject("result");
        JsonObject realtime = result.getAsJsonObject("realtime");
        // The stored city is the one named in the answer, not the typed text. Example: temperature
        // 25, humidity 60, direct 东南风, power 3级 and aqi 40 give wendu 25℃ and xiangqing 湿度60%
        // 东南风3级  空气质量40.
        presenter.setCity(result.get("city").getAsString());
        presenter.setWendu(realtime.get("temperature").getAsString() + "℃");
        presenter.setQiHou(realtime.get("info").getAsString());
        presenter.setXiangqing("湿度" + realtime.get("humidity").getAsString() + "%  "
                + realtime.get("direct").getAsString() + realtime.get("power").getAsString()
                + "  空气质量" + realtime.get("aqi").getAsString());
        // showWeather reads this.tianqi, so the new values appear only if the presenter's setters
        // edited that same object.
        showWeather();
    }

    private void showImagePaths() {
        // The grid and every preview receive the same list from tianqi.
        tupianAdapter.setData(tianqi.imagePaths);
        for (ZhaopianYulan preview : previews) {
            preview.setImagePaths(tianqi.imagePaths);
        }
    }

    private void setTextPosition(int position) {
        presenter.setTextPosition(position);
        // The selection is rebuilt from the list that getTextLocationData returns, with only the
        // new cell's flag set before the list goes to the adapter.
        List<TextLocationBean> cells = TextLocationBean.getTextLocationData();
        // Position 5 marks index 4, the middle of the 3x3 grid. A value outside 1..9 marks no cell
        // but is still stored and sent to the previews.
        if (position >= 1 && position <= cells.size()) {
            cells.get(position - 1).isSelect = true;
        }
        textLocationAdapter.setData(cells);
        for (ZhaopianYulan preview : previews) {
            preview.setTextPosition(position);
        }
    }

    private void setTextColor(int color) {
        presenter.setTextColor(color);
        for (ZhaopianYulan preview : previews) {
            preview.setTextColor(color);
        }
    }

    private void setFontAssetsPath(String fontAssetsPath) {
        presenter.setFontAssetsPath(fontAssetsPath);
        for (ZhaopianYulan preview : previews) {
            preview.setFontAssetsPath(fontAssetsPath);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            onBackPressed();
        } else if (id == R.id.tv_diqu) {
            pickCity();
        } else if (id == R.id.tv_xiangce) {
            applyPermission();
        } else if (id == R.id.tv_more_image) {
            startActivityForResult(new Intent(this, SucaiActivity.class), TianqiRequest.SUCAI);
        } else if (id == R.id.tv_input_commit) {
            // The text is applied only when this button is pressed, not while typing; afterwards
            // the keyboard is hidden and the field loses focus.
            String text = binding.etInput.getText().toString();
            presenter.setText(text);
            for (ZhaopianYulan preview : previews) {
                preview.setText(text);
            }
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(binding.etInput.getWindowToken(), 0);
            binding.etInput.clearFocus();
        } else if (id == R.id.iv_color_default) {
            // The default button sets white through the same path as a colour tap.
            setTextColor(Color.WHITE);
        } else if (id == R.id.iv_font_default) {
            // The default button passes null as the font path to the presenter and the previews.
            setFontAssetsPath(null);
        } else if (id == R.id.tv_commit) {
            // Saving happens only here; every earlier edit only went to the presenter setters and
            // the previews.
            presenter.save();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The presenter sees every result first; this method then picks out the two kinds of
        // result that carry a picture.
        presenter.onActivityResult(requestCode, resultCode, data);
        String path = null;
        // A crop result gives the cropped file's path from UCrop's output Uri. A material result
        // gives the image_path extra, and data is checked for null only in that branch.
        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            path = UCrop.getOutput(data).getPath();
        } else if (resultCode == RESULT_OK && requestCode == TianqiRequest.SUCAI && data != null) {
            path = data.getStringExtra("image_path");
        }
        if (path != null) {
            // Each result adds one path. The grid and previews are refreshed only when a path
            // arrived, so a cancelled picker changes nothing.
            presenter.addImagePaths(Collections.singletonList(path));
            showImagePaths();
        }
    }

    private void applyPermission() {
        // From Android 6, storage access must be granted at run time; below it, installation
        // grants it, so the picker opens directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE) && rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                selectPicture();
            } else {
                // The request emits true only when both permissions are granted; after a refusal
                // the picker does not open.
                rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(isGrant -> {
                    if (isGrant) {
                        selectPicture();
                    }
                });
            }
        } else {
            selectPicture();
        }
    }

    private void selectPicture() {
        // Exactly one photo is picked and copied to private storage; its Uri then goes to the
        // cropper, not straight to the widget.
        PhotoSelectorBuilder.builder(this)
                .mode(PhotoConfig.Mode.PHOTO) // 只选择照片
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
     * Crops the photo to a 1:1 square of at most 3000x3000 px; it comes back under UCrop.REQUEST_CROP.
     */
    private void startCrop(Uri sourceUri) {
        File file = new File(FileUtil.getImageOutputPath(this));
        UCrop.Options options = new UCrop.Options();
        // The crop screen's bottom control bar is hidden, and the result is written to the file at
        // FileUtil.getImageOutputPath.
        options.setHideBottomControls(true);
        UCrop.of(sourceUri, Uri.fromFile(file))
                .withAspectRatio(1, 1)
                .withMaxResultSize(3000, 3000)
                .withOptions(options)
                .start(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.resumeView();
    }

    @Override
    protected void onPause() {
        presenter.pauseView();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Cancelling the query keeps a late answer from updating a finished screen, and happens
        // before the presenter lets go of the view.
        if (disposable != null) {
            disposable.dispose();
        }
        presenter.dropView();
        super.onDestroy();
    }
}
