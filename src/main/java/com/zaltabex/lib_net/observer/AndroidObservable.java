package com.zaltabex.lib_net.observer;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * The return type the network layer's Retrofit services declare for an answer of type T: the call
 * runs on an io thread when subscribed, and its answer (or error) arrives on the main thread. A
 * Retrofit built with {@link #callAdapterFactory()} hands these out.
 */
public class AndroidObservable<T> extends Observable<T> {
    private final Observable<T> upstream;

    AndroidObservable(Observable<T> upstream) {
        this.upstream = upstream;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    public static CallAdapter.Factory callAdapterFactory() {
        return new CallAdapter.Factory() {
            @Override
            public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
                if (getRawType(returnType) != AndroidObservable.class || !(returnType instanceof ParameterizedType)) {
                    return null;
                }
                final Type responseType = getParameterUpperBound(0, (ParameterizedType) returnType);
                return new CallAdapter<Object, AndroidObservable<Object>>() {
                    @Override
                    public Type responseType() {
                        return responseType;
                    }

                    @Override
                    public AndroidObservable<Object> adapt(final Call<Object> call) {
                        // Each subscription runs its own copy of the call; an HTTP error code is an error.
                        return new AndroidObservable<>(Observable.fromCallable(() -> {
                            Response<Object> response = call.clone().execute();
                            if (!response.isSuccessful()) {
                                throw new HttpException(response);
                            }
                            return response.body();
                        }));
                    }
                };
            }
        };
    }
}
