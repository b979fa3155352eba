/*
 * Declares a Retrofit GET endpoint that looks up weather by key and city and returns the raw
 * response body as a String inside an AndroidObservable.
 */
package com.zenvatro.moduleotherwidget.xiaozujian.page.tianqi;

import com.zaltabex.lib_net.observer.AndroidObservable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ToolsService {

    /**
     * Relative paths such as simpleWeather/query resolve against this base address.
     */
    String BASE_KEY_DIC = "http://apis.juhe.cn/";

    String Tianqi_KEY_VALUE = "YOUR_JUHE_API_KEY";

    //城市天气查询接口
    @GET("simpleWeather/query")
    AndroidObservable<String> getTianqiInfos(@Query("key") String key, @Query("city") String city);
}
