package com.zenvatro.moduleotherwidget.utils

import android.app.Application
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import com.blankj.utilcode.util.GsonUtils
import com.zaltabex.libbasecoreui.utils.MmkvUtils
import com.zenvatro.moduleotherwidget.xiaozujian.data.entity.Bushu
import io.paperdb.Paper

/**
 * Sets up what the widget module's editors and app widgets read: Paper holds what the editors save.
 */
object OtherWidgetModuleInitUtils {
    private var stepListener: SensorEventListener? = null

    @JvmStatic
    fun init(application: Application) {
        Paper.init(application)
    }

    /**
     * Starts counting today's steps on the device's step counter and keeps the count in the step
     * widget's data (MMKV "bushu", Bushu.currentCount). Does nothing on a device without the
     * sensor, or if counting already runs.
     */
    @JvmStatic
    fun initStep(application: Application) {
        if (stepListener != null) return
        val sensorManager = application.getSystemService(Context.SENSOR_SERVICE) as SensorManager? ?: return
        val sensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER) ?: return
        val listener = object : SensorEventListener {
            override fun onSensorChanged(event: SensorEvent) {
                onStepCounter(event.values[0].toLong())
            }

            override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
        }
        stepListener = listener
        sensorManager.registerListener(listener, sensor, SensorManager.SENSOR_DELAY_NORMAL)
    }

    /**
     * The counter gives the steps since the device started: today's steps are the counter less
     * its value at the day's first reading (after a restart the count goes on from where it was).
     */
    @JvmStatic
    fun onStepCounter(sinceBoot: Long) {
        val data = MmkvUtils.get("bushu", "")
        val bushu = if (data.isEmpty()) Bushu() else GsonUtils.fromJson(data, Bushu::class.java)
        val today = TimeUtil.getFormatTime(System.currentTimeMillis(), "yyyyMMdd")
        var base = MmkvUtils.get("bushu_step_base", "").toLongOrNull()
        if (MmkvUtils.get("bushu_step_day", "") != today || base == null) {
            base = sinceBoot
            MmkvUtils.save("bushu_step_day", today)
        } else if (sinceBoot < base) {
            base = sinceBoot - bushu.currentCount
        }
        MmkvUtils.save("bushu_step_base", base.toString())
        bushu.currentCount = (sinceBoot - base).toInt()
        MmkvUtils.save("bushu", GsonUtils.toJson(bushu))
    }
}
