/*
 * Shows a live preview of a clock widget in three sizes and lets the user style it: a size tab, a
 * text color, a font, a background (bundled drawable or picked photo) and a frame overlay. Every
 * picker callback writes its choice into one shared JishiqiConfigEntity and updates the preview
 * views at once. The commit button serializes that entity with Gson into MMKV under
 * "key_jsq_config". A one-second RxJava ticker keeps the medium preview's date, weekday and time
 * current and is disposed in onDestroy. currentPosition links the size tab to the frame list,
 * since frame images are read for whichever size is selected.
 */
package com.zenvatro.libclockwidget.activity;

import android.Manifest;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.zaltabex.lib_pictureselect.PhotoSelectorBuilder;
import com.zaltabex.lib_pictureselect.config.PhotoConfig;
import com.zaltabex.lib_pictureselect.entity.SelectMediaEntity;
import com.zaltabex.lib_pictureselect.interfaces.OnSelectResultListener;
import com.zaltabex.lib_pictureselect.utils.GlideLoadUtils;
import com.zaltabex.libbasecoreui.adapter.BkAdapter;
import com.zaltabex.libbasecoreui.entity.BkEntity;
import com.zaltabex.libbasecoreui.listener.OnListClickListener;
import com.zaltabex.libbasecoreui.mvp.BaseActivity;
import com.zaltabex.libbasecoreui.utils.MmkvUtils;
import com.zaltabex.libbasecoreui.utils.MyStatusBarUtils;
import com.zenvatro.libclockwidget.R;
import com.zenvatro.libclockwidget.adapter.BgAdapter;
import com.zenvatro.libclockwidget.adapter.ColorAdapter;
import com.zenvatro.libclockwidget.adapter.FontAdapter;
import com.zenvatro.libclockwidget.adapter.StyleTabAdapter;
import com.zenvatro.libclockwidget.databinding.ActivityJishiqiBinding;
import com.zenvatro.libclockwidget.entity.ColorBean;
import com.zenvatro.libclockwidget.entity.JishiqiConfigEntity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class JishiqiActivity extends BaseActivity {
    /**
     * View binding for the screen; onDestroy sets it to null only after the ticker is disposed.
     */
    private ActivityJishiqiBinding binding;

    /**
     * Tab index 0, 1 or 2 (small, medium, large). It picks the visible preview card and which
     * BkEntity list a frame click reads from. It starts at the intent's current_position, else 0.
     */
    int currentPosition; // 大小标题样式

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        MyStatusBarUtils.setStatusBar(this, "#FFFFFF");
        binding = ActivityJishiqiBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Must exist before the image view can be clicked, because applyPermission reads it.
        rxPermissions = new RxPermissions(this);

        binding.ivPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applyPermission();
            }
        });

        binding.tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saves only the choices the pickers have written into entity so far, as JSON;
                // nothing is pushed to a widget here, which is why the toast tells the user to add
                // the widget by hand.
                MmkvUtils.save("key_jsq_config", GsonUtils.toJson(entity));
                showToast("保存成功！请手动添加小组件");
            }
        });

        // Created before any picker adapter is built, because every picker callback and the commit
        // click write into or read this one instance.
        entity = new JishiqiConfigEntity();
        // The size tab to start on; the Mine tab's clock setting sends 0.
        currentPosition = getIntent().getIntExtra("current_position", 0);
        // The ticker starts before initTab, which hides its text views again unless the medium
        // size is selected.
        getDate();
        initTab();
        initColor();
        initFont();
        initBg();
        initBk();
    }

    // 初始化背景
    private void initBk() {
        // Frame list: the first item gets no offset and every later item a 15dp left gap, so items
        // sit 15dp apart with no margin at the row ends.
        binding.rvBk.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.rvBk.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int postion = parent.getChildAdapterPosition(view);
                int width = ConvertUtils.dp2px(15);
                if (postion == 0) {
                    outRect.set(0, 0, 0, 0);
                } else {
                    outRect.set(width, 0, 0, 0);
                }
            }
        });
        BkAdapter bkAdapter = new BkAdapter();
        binding.rvBk.setAdapter(bkAdapter);
        bkAdapter.setOnItemClickListener(new BkAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Adapter position 0 is the "no frame" entry, so bkPosition becomes -1 and all
                // three overlays are hidden. Other positions shift down by one, e.g. tapping
                // position 3 stores bkPosition 2 and shows element 2 of the frame list for the
                // current size.
                if (position == 0) {
                    entity.bkPosition = -1;
                    binding.ivFirstBk.setVisibility(View.GONE);
                    binding.ivSecondBk.setVisibility(View.GONE);
                    binding.ivThreeBk.setVisibility(View.GONE);
                } else {
                    entity.bkPosition = position - 1;
                    binding.ivFirstBk.setVisibility(View.VISIBLE);
                    binding.ivSecondBk.setVisibility(View.VISIBLE);
                    binding.ivThreeBk.setVisibility(View.VISIBLE);
                    // The frame list depends on currentPosition, so the same tap shows a different
                    // image on the small, medium or large tab; all three overlays get it though
                    // only one card is visible.
                    List<BkEntity> bkEntityList = BkEntity.getBkData(currentPosition);
                    binding.ivFirstBk.setImageResource(bkEntityList.get(position - 1).bkRes);
                    binding.ivSecondBk.setImageResource(bkEntityList.get(position - 1).bkRes);
                    binding.ivThreeBk.setImageResource(bkEntityList.get(position - 1).bkRes);
                }
            }
        });
    }

    private String imagePath;
    private RxPermissions rxPermissions;

    /**
     * From API 23 on, runtime checks are needed: if both storage permissions are already held the
     * picker opens at once, otherwise they are requested and the picker opens only when the
     * request reports them granted, so a denial simply does nothing. Below API 23 the permissions
     * come with the install and the picker opens directly.
     */
    private void applyPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)
                    && rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                //已经申请通过了所需权限，执行具体操作
                selectPicture();
            } else {
                // RxPermissions emits a single Boolean for the whole request, true only when every
                // listed permission was granted.
                rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(granted -> {
                            if (granted) {//权限申请成功
                                selectPicture();
                            }
                        });
            }
        } else {
            selectPicture();
        }
    }

    private void selectPicture() {
        // Opens the photo picker in photo mode for exactly one image, copied into app-private
        // storage so the saved path stays readable.
        PhotoSelectorBuilder.builder(this)
                .mode(PhotoConfig.Mode.PHOTO)
                .isCopyToPrivate(true)// 是否将拍摄的照片保存到应用
                .minCount(1).maxCount(1)
                .listener(new OnSelectResultListener<List<SelectMediaEntity>>() {
                    @Override
                    public void onResult(List<SelectMediaEntity> list) {
                        // Taking element 0 relies on minCount(1) guaranteeing a non-empty result.
                        imagePath = list.get(0).getTargetPath();
                        // Only path is set here; entity.res keeps any earlier drawable choice,
                        // while choosing a drawable in initBg does clear path.
                        entity.path = imagePath;
                        GlideLoadUtils.load(JishiqiActivity.this, imagePath, binding.ivFirst);
                        GlideLoadUtils.load(JishiqiActivity.this, imagePath, binding.ivSecond);
                        GlideLoadUtils.load(JishiqiActivity.this, imagePath, binding.ivThree);
                    }
                });
    }

    // 初始化背景图片
    private void initBg() {
        // Picking a bundled background clears the photo path both here and in entity, so the
        // drawable resource becomes the stored background.
        BgAdapter bgAdapter = new BgAdapter(JishiqiActivity.this, new BgAdapter.Callback() {
            @Override
            public void onSelect(int position, Integer bg) {
                imagePath = "";
                entity.path = "";
                entity.res = bg;
                binding.ivFirst.setImageResource(bg);
                binding.ivSecond.setImageResource(bg);
                binding.ivThree.setImageResource(bg);
            }
        });
        binding.rvBg.setAdapter(bgAdapter);
        binding.rvBg.setLayoutManager(new LinearLayoutManager(JishiqiActivity.this, LinearLayoutManager.HORIZONTAL, false));
        // Computed once and captured by the decoration instead of being converted on every layout
        // pass.
        int dp15 = ConvertUtils.dp2px(15);
        binding.rvBg.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildAdapterPosition(view);
                // The first item gets 15dp on both sides and the rest 15dp on the right only,
                // giving 15dp margins at both row ends and 15dp between items.
                if (position == 0) {
                    outRect.set(dp15, 0, dp15, 0);
                } else {
                    outRect.set(0, 0, dp15, 0);
                }
            }
        });
        // Eleven bundled backgrounds; their order here is their adapter position.
        List<Integer> integers = new ArrayList<>();
        integers.add(R.drawable.bg1);
        integers.add(R.drawable.bg2);
        integers.add(R.drawable.bg3);
        integers.add(R.drawable.bg4);
        integers.add(R.drawable.bg5);
        integers.add(R.drawable.bg6);
        integers.add(R.drawable.bg7);
        integers.add(R.drawable.bg8);
        integers.add(R.drawable.bg9);
        integers.add(R.drawable.bg10);
        integers.add(R.drawable.bg11);
        bgAdapter.setData(integers);
    }

    private void getDate() {
        // The interval fires its first tick at once (initial delay 0), then every second. Ticks
        // are generated on a new thread and observed on the main thread because onNext writes to
        // views.
        Observable.interval(0, 1, TimeUnit.SECONDS).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so onDestroy can stop the ticker; without it the interval would
                        // keep running after the screen closes.
                        disposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        Calendar cal = Calendar.getInstance();// 获得当前时间
                        int year = cal.get(Calendar.YEAR);
                        // MONTH is zero-based, which is why one is added when the date is built
                        // below.
                        int month = cal.get(Calendar.MONTH);  //月
                        int day = cal.get(Calendar.DAY_OF_MONTH); //日
                        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday).
                        int dayOfWeek = cal.get(Calendar.DAY_OF_WEEK);
                        // HOUR_OF_DAY is the 24-hour value from 0 to 23.
                        int hour = cal.get(Calendar.HOUR_OF_DAY);
                        int minute = cal.get(Calendar.MINUTE);
                        // DAY_OF_WEEK starts at 1 for Sunday
                        binding.tvSecondWeek.setText(getWeek(dayOfWeek - 1));
                        // Year, month and day are not zero-padded, e.g. MONTH 2 and day 5 give
                        // ".../3/5".
                        binding.tvSecondMonth.setText(year + "/" + (month + 1) + "/" + day);
                        // Hour and minute are padded to two digits, e.g. hour 9 and minute 5 give
                        // "09 : 05". Seconds are not shown, so the text changes once a minute even
                        // though it is rewritten every second.
                        binding.tvSecondTime.setText((hour < 10 ? "0" + hour : hour) + " : " + (minute < 10 ? "0" + minute : "" + minute));
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    Disposable disposable;

    @Override
    protected void onDestroy() {
        // The ticker is disposed before binding is cleared, so no later tick reaches a null
        // binding.
        super.onDestroy();
        if (disposable != null) {
            if (!disposable.isDisposed()) {
                disposable.dispose();
            }
        }
        disposable = null;
        binding = null;
    }

    /**
     * 字体列表
     */
    private void initFont() {
        // Fonts apply only to the medium card's three text views. An empty asset name means the
        // system default typeface; any other name is loaded from the app's assets.
        FontAdapter fontAdapter = new FontAdapter(JishiqiActivity.this, new FontAdapter.Callback() {
            @Override
            public void onSelect(int position, String asset) {
                entity.typefacePath = asset;
                if (TextUtils.isEmpty(asset)) {
                    binding.tvSecondMonth.setTypeface(Typeface.DEFAULT);
                    binding.tvSecondWeek.setTypeface(Typeface.DEFAULT);
                    binding.tvSecondTime.setTypeface(Typeface.DEFAULT);
                } else {
                    Typeface typeface = Typeface.createFromAsset(getAssets(), asset);
                    binding.tvSecondMonth.setTypeface(typeface);
                    binding.tvSecondWeek.setTypeface(typeface);
                    binding.tvSecondTime.setTypeface(typeface);
                }
            }
        });
        binding.rvFont.setAdapter(fontAdapter);
        binding.rvFont.setLayoutManager(new LinearLayoutManager(JishiqiActivity.this, LinearLayoutManager.HORIZONTAL, false));
        binding.rvFont.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Same spacing rule as the color row: 15dp row margins at both ends and 15dp
                // between items.
                int start = ConvertUtils.dp2px(15);
                int end = ConvertUtils.dp2px(15);
                int postion = parent.getChildAdapterPosition(view);
                if (postion == 0) {
                    outRect.set(start, 0, end, 0);
                } else {
                    outRect.set(0, 0, end, 0);
                }
            }
        });
        List<String> strings = new ArrayList<>();
        // The empty string is the default-font entry that onSelect maps to Typeface.DEFAULT; the
        // remaining entries are asset file names.
        strings.add("");
        strings.add("alh.otf");
        strings.add("alm.otf");
        strings.add("oppol.ttf");
        strings.add("oppom.ttf");
        strings.add("ysbth.ttf");


        fontAdapter.setData(strings);
    }

    private JishiqiConfigEntity entity;

    /**
     * 颜色列表
     */
    private void initColor() {
        // A chosen color is stored as the text color and applied both to the medium card's text
        // views and to all three clock views, so every size previews it.
        ColorAdapter colorAdapter = new ColorAdapter(JishiqiActivity.this, new ColorAdapter.Callback() {
            @Override
            public void onSelect(int position, int color) {
                entity.textColor = color;
                binding.tvSecondTime.setTextColor(color);
                binding.tvSecondWeek.setTextColor(color);
                binding.tvSecondMonth.setTextColor(color);
                binding.clockViewFirst.setColor(color);
                binding.clockViewSecond.setColor(color);
                binding.clockViewThree.setColor(color);
            }
        });
        binding.rvColor.setAdapter(colorAdapter);
        binding.rvColor.setLayoutManager(new LinearLayoutManager(JishiqiActivity.this, LinearLayoutManager.HORIZONTAL, false));
        binding.rvColor.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int start = ConvertUtils.dp2px(15);
                int end = ConvertUtils.dp2px(15);
                int postion = parent.getChildAdapterPosition(view);
                if (postion == 0) {
                    outRect.set(start, 0, end, 0);
                } else {
                    outRect.set(0, 0, end, 0);
                }
            }
        });


        // Color choices come from ColorBean's fixed list.
        colorAdapter.setData(ColorBean.getColorData());
    }

    /**
     * 切换大中小号
     */
    private void initTab() {
        // Tab index equals the currentPosition value: 0 small, 1 medium, 2 large.
        String[] tabData = {"小号", "中号", "大号"};
        StyleTabAdapter styleTabAdapter = new StyleTabAdapter(binding.styleTab, tabData);
        styleTabAdapter.setSelectColor(Color.parseColor("#3685FF"));
        styleTabAdapter.setUnselectColor(Color.parseColor("#909296"));
        //自定义指示器
        LinePagerIndicator indicator = new LinePagerIndicator(this);
        // MODE_EXACTLY draws the indicator at this fixed 16dp width instead of stretching it to
        // the tab's width.
        indicator.setLineWidth(ConvertUtils.dp2px(16));
        indicator.setLineHeight(ConvertUtils.dp2px(3));
        indicator.setColors(Color.parseColor("#3685FF"));
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        styleTabAdapter.setiPagerIndicator(indicator);

        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(styleTabAdapter);
        // With adjust mode off, tabs keep their own widths rather than sharing the bar equally.
        commonNavigator.setAdjustMode(false);
        binding.styleTab.setNavigator(commonNavigator);

        // Highlights the starting tab (current_position, the small one by default).
        binding.styleTab.onPageSelected(currentPosition);

        // The date, weekday and time views start hidden and are shown only for the medium size.
        binding.tvSecondMonth.setVisibility(View.INVISIBLE);
        binding.tvSecondWeek.setVisibility(View.INVISIBLE);
        binding.tvSecondTime.setVisibility(View.INVISIBLE);


        // A currentPosition outside 0 to 2 matches no branch, so the cards keep the visibility set
        // in the layout.
        if (currentPosition == 0) {
            binding.styleFirstCard.setVisibility(View.VISIBLE);
            binding.styleSecondCard.setVisibility(View.INVISIBLE);
            binding.styleThreeCard.setVisibility(View.INVISIBLE);
        } else if (currentPosition == 1) {
            binding.styleFirstCard.setVisibility(View.INVISIBLE);
            binding.styleSecondCard.setVisibility(View.VISIBLE);
            binding.styleThreeCard.setVisibility(View.INVISIBLE);
            binding.tvSecondMonth.setVisibility(View.VISIBLE);
            binding.tvSecondWeek.setVisibility(View.VISIBLE);
            binding.tvSecondTime.setVisibility(View.VISIBLE);
        } else if (currentPosition == 2) {
            binding.styleFirstCard.setVisibility(View.INVISIBLE);
            binding.styleSecondCard.setVisibility(View.INVISIBLE);
            binding.styleThreeCard.setVisibility(View.VISIBLE);
        }

        // A tab click repeats the start-up visibility switch and updates currentPosition, so later
        // frame taps read the frame list for the new size.
        styleTabAdapter.setOnListClickListener(new OnListClickListener<Integer>() {
            @Override
            public void itemClick(int position, Integer s) {
                currentPosition = position;
                binding.tvSecondMonth.setVisibility(View.INVISIBLE);
                binding.tvSecondWeek.setVisibility(View.INVISIBLE);
                binding.tvSecondTime.setVisibility(View.INVISIBLE);
                if (position == 0) {
                    binding.styleFirstCard.setVisibility(View.VISIBLE);
                    binding.styleSecondCard.setVisibility(View.INVISIBLE);
                    binding.styleThreeCard.setVisibility(View.INVISIBLE);
                } else if (position == 1) {
                    binding.styleFirstCard.setVisibility(View.INVISIBLE);
                    binding.styleSecondCard.setVisibility(View.VISIBLE);
                    binding.styleThreeCard.setVisibility(View.INVISIBLE);
                    binding.tvSecondMonth.setVisibility(View.VISIBLE);
                    binding.tvSecondWeek.setVisibility(View.VISIBLE);
                    binding.tvSecondTime.setVisibility(View.VISIBLE);
                } else if (position == 2) {
                    binding.styleFirstCard.setVisibility(View.INVISIBLE);
                    binding.styleSecondCard.setVisibility(View.INVISIBLE);
                    binding.styleThreeCard.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    //根据星期序号（0为周日）得到星期名称
    private String getWeek(int currentDay) {

        // Maps 0 to 6 (Sunday first) to English day names and returns an empty string for any
        // other value; e.g. Calendar's Monday is 2, the caller subtracts one, and 1 yields
        // "Monday".
        if (currentDay == 0) {
            return "Sunday";
        } else if (currentDay == 1) {
            return "Monday";
        } else if (currentDay == 2) {
            return "Tuesday";
        } else if (currentDay == 3) {
            return "Wednesday";
        } else if (currentDay == 4) {
            return "Thursday";
        } else if (currentDay == 5) {
            return "Friday";
        } else if (currentDay == 6) {
            return "Saturday";
        } else {
            return "";
        }
    }
}
