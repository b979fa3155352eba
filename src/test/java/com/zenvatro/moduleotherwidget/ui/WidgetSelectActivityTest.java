/*
 * Checks WidgetSelectActivity's template list: tapping positions 1 and 2 opens the countdown and
 * steps editors, and step-counter readings sent afterwards must update the Bushu count saved as
 * JSON under the bushu key. A step-counter sensor and the activity-recognition permission are in
 * place before the activity starts, so a listener can register with the sensor.
 */
package com.zenvatro.moduleotherwidget.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.zaltabex.libbasecoreui.utils.MmkvUtils;
import com.zenvatro.moduleotherwidget.R;
import com.zenvatro.moduleotherwidget.xiaozujian.data.entity.Bushu;
import com.zenvatro.moduleotherwidget.xiaozujian.page.bushu.BushuActivity;
import com.zenvatro.moduleotherwidget.xiaozujian.page.daoshu.DaoshuActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class WidgetSelectActivityTest {

    /**
     * One second of looper time first clears the debounce window, and idling after the click lets
     * the start reach the shadow application.
     */
    private static Intent tap(WidgetSelectActivity activity, int position) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // taps closer than 500 ms are dropped
        RecyclerView list = activity.findViewById(R.id.rvWidgetView);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Returns null if the tap started nothing, which the callers' getComponent would then fail
        // on.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void templatesOpenTheirEditorsAndTheStepsTemplateStartsCountingSteps() {
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        ShadowSensorManager shadowSensors = shadowOf(sensors);
        shadowSensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION);
        WidgetSelectActivity activity = Robolectric.buildActivity(WidgetSelectActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(DaoshuActivity.class.getName(), tap(activity, 1).getComponent().getClassName());
        assertEquals(BushuActivity.class.getName(), tap(activity, 2).getComponent().getClassName());

        // the step counter counts from the device's start: today's steps are counted from the first reading
        for (float sinceBoot : new float[]{5000, 5042}) {
            SensorEvent event = SensorEventBuilder.newBuilder(sensors.getDefaultSensor(Sensor.TYPE_STEP_COUNTER), new float[]{sinceBoot}).build();
            // Readings reach only listeners already registered, so the steps editor's tap must
            // have registered one.
            shadowSensors.sendSensorEventToListeners(event);
        }
        assertEquals(42, GsonUtils.fromJson(MmkvUtils.get("bushu", ""), Bushu.class).currentCount);
    }
}
