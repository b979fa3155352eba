// Replacement for the Baidu OCR SDK's entry point (com.baidu.ocr.sdk: a vendor SDK for a cloud service,
// not served). It hands the image to Tesseract (tess4j over Debian's tesseract-ocr, with its eng and
// chi_sim language data) on this machine instead of the cloud, and answers in the SDK's result types on
// the main thread. No server and no key are used: the "token" only says the recogniser's data was found.
// General text is recognised; the card and licence endpoints, which need the cloud's field models,
// answer with an error. The language data folder is the system property ocr.tessdata, else
// TESSDATA_PREFIX, else Debian's folders.
package com.baidu.ocr.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.BankCardParams;
import com.baidu.ocr.sdk.model.BankCardResult;
import com.baidu.ocr.sdk.model.GeneralBasicParams;
import com.baidu.ocr.sdk.model.GeneralResult;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.sdk.model.OcrRequestParams;
import com.baidu.ocr.sdk.model.OcrResponseResult;
import com.baidu.ocr.sdk.model.WordSimple;

import net.sourceforge.tess4j.Tesseract;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class OCR {

    public static final int ERROR_RECOGNISER = 283505;
    public static final int ERROR_NOT_SUPPORTED = 283506;

    private static OCR instance;

    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private File dataPath;

    private OCR() {
    }

    public static synchronized OCR getInstance(Context context) {
        if (instance == null) {
            instance = new OCR();
        }
        return instance;
    }

    /**
     * ak and sk are never read, and any pair, even null, succeeds once eng.traineddata is found,
     * whereas the Baidu SDK sends the pair to its server and fails on a wrong one.
     */
    public void initAccessTokenWithAkSk(OnResultListener<AccessToken> listener, Context context, String ak, String sk) {
        executor.execute(() -> {
            File found = findDataPath();
            if (found == null) {
                deliverError(listener, new OCRError(ERROR_RECOGNISER, "文字识别数据不存在"));
            } else {
                dataPath = found;
                mainHandler.post(() -> listener.onResult(new AccessToken("tesseract:" + found)));
            }
        });
    }

    public void recognizeGeneralBasic(GeneralBasicParams params, OnResultListener<GeneralResult> listener) {
        executor.execute(() -> {
            try {
                String text = recognise(params.getImageFile());
                GeneralResult result = new GeneralResult();
                List<WordSimple> words = new ArrayList<>();
                JSONArray array = new JSONArray();
                for (String line : text.split("\n")) {
                    if (line.trim().isEmpty()) {
                        continue;
                    }
                    WordSimple word = new WordSimple();
                    word.setWords(line.trim());
                    words.add(word);
                    array.put(new JSONObject().put("words", word.getWords()));
                }
                result.setWordList(words);
                result.setJsonRes(new JSONObject().put("words_result_num", words.size()).put("words_result", array).toString());
                mainHandler.post(() -> listener.onResult(result));
            } catch (Throwable e) {
                deliverError(listener, new OCRError(ERROR_RECOGNISER, "识别失败：" + e.getMessage(), e));
            }
        });
    }

    public void recognizeIDCard(IDCardParams params, OnResultListener<IDCardResult> listener) {
        notSupported(listener);
    }

    public void recognizeBankCard(BankCardParams params, OnResultListener<BankCardResult> listener) {
        notSupported(listener);
    }

    public void recognizeDrivingLicense(OcrRequestParams params, OnResultListener<OcrResponseResult> listener) {
        notSupported(listener);
    }

    public void recognizeVehicleLicense(OcrRequestParams params, OnResultListener<OcrResponseResult> listener) {
        notSupported(listener);
    }

    public void recognizeLicensePlate(OcrRequestParams params, OnResultListener<OcrResponseResult> listener) {
        notSupported(listener);
    }

    public void recognizeBusinessLicense(OcrRequestParams params, OnResultListener<OcrResponseResult> listener) {
        notSupported(listener);
    }

    private String recognise(File image) throws Exception {
        if (dataPath == null) {
            throw new IllegalStateException("未获取token");
        }
        Tesseract tesseract = new Tesseract();
        tesseract.setDatapath(dataPath.getAbsolutePath());
        tesseract.setLanguage(new File(dataPath, "chi_sim.traineddata").exists() ? "chi_sim+eng" : "eng");
        return tesseract.doOCR(image);
    }

    private void notSupported(OnResultListener<?> listener) {
        executor.execute(() -> deliverError(listener, new OCRError(ERROR_NOT_SUPPORTED, "本机识别只支持通用文字识别")));
    }

    private void deliverError(OnResultListener<?> listener, OCRError error) {
        mainHandler.post(() -> listener.onError(error));
    }

    private static File findDataPath() {
        List<String> candidates = new ArrayList<>();
        if (System.getProperty("ocr.tessdata") != null) {
            candidates.add(System.getProperty("ocr.tessdata"));
        } else {
            if (System.getenv("TESSDATA_PREFIX") != null) {
                candidates.add(System.getenv("TESSDATA_PREFIX"));
            }
            candidates.add("/usr/share/tesseract-ocr/5/tessdata");
            candidates.add("/usr/share/tesseract-ocr/4.00/tessdata");
            candidates.add("/usr/share/tessdata");
        }
        for (String candidate : candidates) {
            if (new File(candidate, "eng.traineddata").exists()) {
                return new File(candidate);
            }
        }
        return null;
    }
}
