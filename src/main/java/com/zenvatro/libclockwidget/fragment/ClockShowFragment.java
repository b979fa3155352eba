/*
 * Shows a clock page that follows the shared TimeObserver, and is a registered observer only while
 * resumed. Each onTimeChange call writes the digital time, date, weekday and lunar date. It also
 * moves the analogue hands through setTime, which stops ClockView's own once-a-second redraw.
 */
package com.zenvatro.libclockwidget.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.zenvatro.libclockwidget.R;
import com.zenvatro.libclockwidget.observer.TimeChangeObserver;
import com.zenvatro.libclockwidget.utils.TimeObserver;
import com.zenvatro.libclockwidget.widget.ClockView;

import java.util.Locale;

/**
 * 时钟页：表盘和 TimeObserver 的时间、日期、星期、农历，每秒随 TimeObserver 更新
 */
public class ClockShowFragment extends Fragment implements TimeChangeObserver {
    private ClockView clockView;
    private TextView tvTime;
    private TextView tvDate;
    private TextView tvWeek;
    private TextView tvLunar;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_clock_show, container, false);
        clockView = view.findViewById(R.id.clock_view);
        tvTime = view.findViewById(R.id.tv_clock_time);
        tvDate = view.findViewById(R.id.tv_clock_date);
        tvWeek = view.findViewById(R.id.tv_clock_week);
        tvLunar = view.findViewById(R.id.tv_clock_lunar);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // After registering and starting the observer, the page is drawn at once from its current
        // values. Otherwise it would stay blank until the next notification.
        TimeObserver.INSTANCE.addObserver(this);
        TimeObserver.INSTANCE.start(requireContext());
        TimeObserver time = TimeObserver.INSTANCE;
        onTimeChange(time.getTime(), time.getHour(), time.getMinute(), time.getSeconds());
    }

    @Override
    public void onPause() {
        super.onPause();
        // This undoes addObserver from onResume, so a paused page is no longer updated.
        TimeObserver.INSTANCE.deleteObserver(this);
    }

    @Override
    public void onTimeChange(long time, int hour, int minute, int second) {
        // Each field is padded to two digits; for example, 9, 5 and 3 give 09:05:03.
        tvTime.setText(String.format(Locale.getDefault(), "%02d:%02d:%02d", hour, minute, second));
        tvDate.setText(TimeObserver.INSTANCE.getDateString());
        tvWeek.setText(TimeObserver.INSTANCE.getWeekString());
        tvLunar.setText(TimeObserver.INSTANCE.getNongLi(requireContext()));
        // Passing the time here ties ClockView to these values instead of its own reading of the
        // device clock.
        clockView.setTime(hour, minute, second);
    }
}
