/*
 * Shows the result of a document scan, runs the matching text recognition, and lets the user copy
 * the text, save a record or export a PDF. Callers start it through show(), and getData() reads
 * the image paths and a numeric type back from the intent. For a non-zero type, sccs() gets a
 * token, compresses the image and passes it to the recognizer that handleResult() picks, which
 * reports formatted text through QcrScan. Type 0 instead runs scanId(), which scans the two ID
 * card sides in parallel into idResult and counts finished sides in idFlag, so the wait dialog
 * closes only after both sides. resultStr holds the text currently shown, and the copy and save
 * actions read it.
 */
package com.pelnotra.lib_scan

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.baidu.ocr.sdk.OCR
import com.baidu.ocr.sdk.OnResultListener
import com.baidu.ocr.sdk.exception.OCRError
import com.baidu.ocr.sdk.model.AccessToken
import com.baidu.ocr.sdk.model.BankCardParams
import com.baidu.ocr.sdk.model.BankCardResult
import com.baidu.ocr.sdk.model.GeneralBasicParams
import com.baidu.ocr.sdk.model.GeneralResult
import com.baidu.ocr.sdk.model.IDCardParams
import com.baidu.ocr.sdk.model.IDCardResult
import com.baidu.ocr.sdk.model.OcrRequestParams
import com.baidu.ocr.sdk.model.OcrResponseResult
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.kongzue.dialog.v3.TipDialog
import com.kongzue.dialog.v3.WaitDialog
import com.pelnotra.lib_scan.entity.IdResult
import com.pelnotra.lib_scan.entity.OcrRecord
import com.pelnotra.lib_scan.pdf.PDF
import com.zs.easy.imgcompress.EasyImgCompress
import com.zs.easy.imgcompress.listener.OnCompressSinglePicListener
import java.io.File
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject

/**
 * One screen drives the whole flow; the wait dialog opened in onCreate stays up until a
 * recognition callback dismisses it.
 */
class ResultActivity : AppCompatActivity() {

    /**
     * Image for the main recognition, and the front side when scanning ID cards.
     */
    var path: String = ""
    /**
     * Second image, used only as the ID card back side and as the second page of the two-image
     * PDF.
     */
    var path2: String = ""
    /**
     * Chooses the recognizer: 0 means the two-sided ID card flow, and other values are mapped in
     * handleResult().
     */
    private var type: Int = 0
    /**
     * Last text shown in tv_result; empty until a recognition succeeds, and copy() and save()
     * refuse to act while it is empty.
     */
    private var resultStr = ""
    /**
     * Filled in place by both ID card side callbacks; each side writes only its own fields, and
     * both overwrite createDate.
     */
    var idResult = IdResult()
    /**
     * Number of ID card sides that have reached a final outcome (success, OCR error or compression
     * error); closeDialog() compares it with 2.
     */
    var idFlag = 0

    companion object {

        /**
         * Extra keys "path", "path2" and "type" must match the ones read in getData(); pass an
         * empty path2 for single-image scans. Starting from a non-Activity context needs
         * FLAG_ACTIVITY_NEW_TASK on Android, which this intent does not set.
         */
        fun show(context: Context, path: String, path2: String, type: Int) {

            var intent = Intent(context, ResultActivity::class.java)
            intent.putExtra("type", type)
            intent.putExtra("path2", path2)
            intent.putExtra("path", path)

            context.startActivity(intent)

        }


        /**
         * Asks the media scanner to index the generated file as application/pdf so other apps can
         * see it; the completion callback does nothing, so the result of the scan is not checked.
         */
        fun savePdfToGallery(context: Context, path: String) {

            try {
                MediaScannerConnection.scanFile(context, arrayOf(path), arrayOf("application/pdf"),
                    object : MediaScannerConnection.OnScanCompletedListener {
                        override fun onScanCompleted(path: String?, uri: Uri?) {

                        }
                    })

            } catch (e: Exception) {
                // Only exceptions thrown while starting the scan land here; they are shown to the
                // user as a short toast.
                e.printStackTrace()
                Toast.makeText(context, "保存pdf到文档失败目录", Toast.LENGTH_SHORT).show()
            }

        }


    }

    /**
     * Order matters: getData() must run before the type check, and the wait dialog is shown before
     * recognition starts so the callbacks can dismiss it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        BDScan.initFlowAb(this)
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .statusBarColor("#F3F3F5")
            .init()
        // The views looked up below come from this layout, so it must be set before any
        // findViewById call.
        setContentView(R.layout.scan_result_activity)
        getData()
        WaitDialog.show(this, "请稍候...")


        // Any non-zero type uses the single-image pipeline; only 0 takes the two-sided ID card
        // path.
        if (type != 0) {

            Glide.with(this).load(path).into(findViewById<ImageView>(R.id.iv_one))

            // Success and failure from the compressor and from every recognizer arrive through
            // this one callback.
            sccs(object : QcrScan {
                override fun onSucess(result: String?) {

                    // A null result leaves the previous resultStr unchanged, although the text
                    // view is still set to null.
                    result?.let {
                        resultStr = it
                    }
                    var tv = findViewById<TextView>(R.id.tv_result)
                    tv.text = result
                    WaitDialog.dismiss()

                }

                // Besides the log, the message appears twice, as a toast and as a warning tip
                // prefixed with "识别异常". msg can be null, for example when an OCRError has no
                // message.
                override fun onError(msg: String?) {
                    Log.e("TAG", "onError: $msg")
                    Toast.makeText(baseContext, msg, Toast.LENGTH_SHORT).show()
                    WaitDialog.dismiss()
                    TipDialog.show(this@ResultActivity, "识别异常" + msg, TipDialog.TYPE.WARNING)
                }

            })


        } else {

            // The ID card flow shows both sides; recognition results are written into tv_result
            // later by showId().
            Glide.with(this).load(path).into(findViewById<ImageView>(R.id.iv_one))
            Glide.with(this).load(path2).into(findViewById<ImageView>(R.id.iv_two))

            scanId()

        }

        findViewById<ImageView>(R.id.iv_back).setOnClickListener {

            onBackPressed()

        }

        // Copies the text currently on screen, which is resultStr, not the text view's contents.
        findViewById<TextView>(R.id.tv_cp).setOnClickListener {

            copy(resultStr)

        }

        findViewById<ImageView>(R.id.iv_save).setOnClickListener {

            save()

        }


        // Export uses the image files only, not the recognized text.
        findViewById<ImageView>(R.id.iv_pdf).setOnClickListener {


            pdf()


        }


    }


    /**
     * A token failure only dismisses the dialog and shows a toast; scan is not called, so onError
     * in onCreate does not run in that case.
     */
    private fun sccs(scan: QcrScan) {

        BDScan.init(this, object : OnResultListener<AccessToken?> {
            override fun onResult(accessToken: AccessToken?) {
                LogUtils.d("通用识别 onResult--->" + accessToken)
                // Recognition starts only after the token request succeeds.
                compressPicAndSan(scan)
            }

            override fun onError(error: OCRError) {
                WaitDialog.dismiss()
                ToastUtils.showShort("获取token失败，请检查网络重试！")
                LogUtils.d("通用识别 onError--->" + error.message)
            }
        })

    }

    /**
     * Compresses only path, so path2 never reaches the single-image recognizers; a successful
     * compression hands the resulting file, not the original, to handleResult().
     */
    private fun compressPicAndSan(scan: QcrScan) {

        // Shrinks the image before upload: longest side at most 4000 px and size bounded by 3 *
        // 1024 = 3072. A compression failure is reported through `scan.onError`.
        EasyImgCompress.withSinglePic(this, path)
            .maxPx(4000)
            .maxSize(3 * 1024)
            .setOnCompressSinglePicListener(object : OnCompressSinglePicListener {
                override fun onStart() {
                    Log.i("EasyImgCompress", "onStart")
                }

                override fun onSuccess(file: File) {


                    // Runs the recognizer for the current type on the compressed copy.
                    handleResult(file, scan)

                }

                override fun onError(error: String) {
                    Log.e("EasyImgCompress", "onError error = $error")
                    // The compressor's error text is passed through unchanged to the screen's
                    // error handling.
                    scan.onError(error)
                }

            })
            .start()

    }

    /**
     * Maps type to a recognizer; any value without its own branch, for example 2, falls through to
     * general text recognition, and 6666 selects business licenses.
     */
    private fun handleResult(file: File, scan: QcrScan) {

        when (type) {

            // This branch takes no scan callback, so it reports nothing back through QcrScan.
            0 -> recognizeIDCard()

            1 -> recognizeBankCard(file, scan)

            3 -> recognizeDrivingLicense(file, scan)

            4 -> recognizeVehicleLicense(file, scan)

            5 -> recognizeLicensePlate(file, scan)

            6666 -> recognizeBusinessLicense(file, scan)

            else -> recognizeGeneralBasic(file, scan)


        }

    }

    /**
     * General OCR that turns the word list into plain text, one entry per line.
     */
    private fun recognizeGeneralBasic(file: File, scan: QcrScan) {

        LogUtils.d("简单识别")

        var generalBasicParams = GeneralBasicParams()


        generalBasicParams.imageFile = file

        OCR.getInstance(this).recognizeGeneralBasic(
            generalBasicParams,
            object : OnResultListener<GeneralResult> {
                override fun onResult(result: GeneralResult) {

                    val words = result.wordList

                    println(words)

                    val str = StringBuilder()

                    // Each entry is appended in its string form followed by a newline, so entries
                    // "A" and "B" give "A\nB\n" with a trailing newline. An empty list gives an
                    // empty string, which onCreate stores as resultStr, so copy and save still
                    // warn that nothing was recognized.
                    for (simple in result.wordList) {
                        str.append(simple)
                        str.append("\n")
                    }
                    scan.onSucess(str.toString())

                }

                override fun onError(error: OCRError) {
                    // Only the error message is forwarded; the error code is dropped.
                    scan.onError(error.message)
                    println(error.message)
                }


            }
        )




    }


    /**
     * 身份证识别，未完成，请参考scanId()
     */
    private fun recognizeIDCard() {

        LogUtils.d("身份证识别,未完成，请参考scanId()")
        val idCardParamsF = IDCardParams()
        idCardParamsF.imageFile = File(path)
        idCardParamsF.idCardSide = IDCardParams.ID_CARD_SIDE_FRONT

        val idCardParamsB = IDCardParams()
        idCardParamsB.imageFile = File(path2)
        idCardParamsB.idCardSide = IDCardParams.ID_CARD_SIDE_BACK

        OCR.getInstance(this)
            .recognizeIDCard(idCardParamsF, object : OnResultListener<IDCardResult> {
                override fun onResult(result: IDCardResult?) {

                }

                override fun onError(error: OCRError?) {

                }

            })

        OCR.getInstance(this)
            .recognizeIDCard(idCardParamsB, object : OnResultListener<IDCardResult> {
                override fun onResult(result: IDCardResult?) {

                }

                override fun onError(error: OCRError?) {

                }

            })

    }

    /**
     * Reads eleven named fields from the raw JSON and formats each as a "label:value" line.
     */
    private fun recognizeBusinessLicense(file: File, scan: QcrScan) {
        LogUtils.d("商业执照识别")

        val businessLicenseParams = OcrRequestParams()
        businessLicenseParams.imageFile = file

        OCR.getInstance(this)
            .recognizeBusinessLicense(
                businessLicenseParams,
                object : OnResultListener<OcrResponseResult> {
                    override fun onResult(result: OcrResponseResult) {

                        println(result)
                        val json = result.jsonRes

                        println(json)

                        val ss = StringBuilder()

                        // Each getJSONObject/getString call throws if a key is missing, so the
                        // fields are read strictly in this order.
                        try {
                            val jsonObject = JSONObject(result.jsonRes)
                            // Every field under words_result is expected to be an object that
                            // holds a "words" string.
                            var words_result = jsonObject.getJSONObject("words_result")
                            val social_credit_code =
                                words_result.getJSONObject("社会信用代码").getString("words")

                            ss.append("社会信用代码:").append(social_credit_code).append("\n")

                            val types =
                                words_result.getJSONObject("组成形式").getString("words")

                            ss.append("组成形式:").append(types).append("\n")

                            val scope =
                                words_result.getJSONObject("经营范围").getString("words")

                            ss.append("经营范围:").append(scope).append("\n")

                            val setup_date =
                                words_result.getJSONObject("成立日期").getString("words")

                            ss.append("成立日期:").append(setup_date).append("\n")

                            val name = words_result.getJSONObject("法人").getString("words")

                            ss.append("法人:").append(name).append("\n")

                            val regist_capital =
                                words_result.getJSONObject("注册资本").getString("words")

                            ss.append("注册资本:").append(regist_capital).append("\n")

                            val sn = words_result.getJSONObject("证件编号").getString("words")

                            ss.append("证件编号:").append(sn).append("\n")

                            val addr = words_result.getJSONObject("地址").getString("words")

                            ss.append("地址:").append(addr).append("\n")

                            val company_name =
                                words_result.getJSONObject("单位名称").getString("words")

                            ss.append("单位名称:").append(company_name).append("\n")

                            val valid_date =
                                words_result.getJSONObject("有效期").getString("words")

                            ss.append("有效期:").append(valid_date).append("\n")

                            val class_in = words_result.getJSONObject("类型").getString("words")

                            ss.append("类型:").append(class_in).append("\n")

                            // Reached only when all eleven fields were present.
                            scan.onSucess(ss.toString())

                        } catch (e: Exception) {
                            e.printStackTrace()
                            // On failure the lines built so far are sent as the error text. If
                            // "法人" is missing, for example, the message holds the first four lines
                            // (社会信用代码 to 成立日期) and is shown after "识别异常".
                            scan.onError(ss.toString())
                        }


                    }

                    override fun onError(error: OCRError) {
                        scan.onError(error.message)
                    }


                }
            )


    }


    /**
     * Uses the SDK's typed result fields instead of parsing JSON and reports two lines: bank name
     * and card number.
     */
    private fun recognizeBankCard(file: File, scan: QcrScan) {

        LogUtils.d("银行卡识别")

        val bankCardParams = BankCardParams()
        bankCardParams.imageFile = file

        OCR.getInstance(this)
            .recognizeBankCard(
                bankCardParams,
                object : OnResultListener<BankCardResult> {
                    override fun onResult(result: BankCardResult) {

                        val json = result.jsonRes

                        println(json)

                        try {

                            val bankName = result.bankName
                            val cardNumber = result.bankCardNumber
                            // String concatenation turns null fields into the text "null" instead
                            // of failing.
                            scan.onSucess("所属银行:" + bankName + "\n" + "卡号:" + cardNumber)

                        } catch (e: Exception) {
                            e.printStackTrace()
                            scan.onError(e.message)
                        }
                    }

                    override fun onError(error: OCRError) {
                        scan.onError(error.message)
                    }


                }
            )


    }


    /**
     * Reads ten driving licence fields in a fixed order and formats them line by line.
     */
    private fun recognizeDrivingLicense(file: File, scan: QcrScan) {
        LogUtils.d("驾驶证识别")
        val drivingLicenseParams = OcrRequestParams()
        drivingLicenseParams.imageFile = file

        OCR.getInstance(this)
            .recognizeDrivingLicense(
                drivingLicenseParams,
                object : OnResultListener<OcrResponseResult> {
                    override fun onResult(result: OcrResponseResult) {

                        val json = result.jsonRes



                        println(json)


                        val ss = StringBuilder()

                        // Only JSONException is mapped to the fixed server message here; a missing
                        // key makes getJSONObject throw JSONException, so any absent field ends
                        // the whole result.
                        try {

                            val jsonObject = JSONObject(result.jsonRes)
                            var words_result = jsonObject.getJSONObject("words_result")

                            val username = words_result.getJSONObject("姓名").getString("words")
                            ss.append("姓名:").append(username).append("\n")

                            val behalf_until =
                                words_result.getJSONObject("有效起始日期").getString("words")
                            ss.append("有效起始日期:").append(behalf_until).append("\n")

                            val owner = words_result.getJSONObject("出生日期").getString("words")
                            ss.append("出生日期:").append(owner).append("\n")

                            val usecharact = words_result.getJSONObject("证号").getString("words")
                            ss.append("证号:").append(usecharact).append("\n")

                            val engine_num = words_result.getJSONObject("住址").getString("words")
                            ss.append("住址:").append(engine_num).append("\n")

                            // This local type shadows the activity's type field inside this
                            // callback only.
                            val type = words_result.getJSONObject("初次领证日期").getString("words")
                            ss.append("初次领证日期:").append(type).append("\n")

                            val region = words_result.getJSONObject("国籍").getString("words")
                            ss.append("国籍:").append(region).append("\n")

                            val card_type = words_result.getJSONObject("准驾车型").getString("words")
                            ss.append("准驾车型:").append(card_type).append("\n")

                            val sex = words_result.getJSONObject("性别").getString("words")
                            ss.append("性别:").append(sex).append("\n")

                            val exp_time = words_result.getJSONObject("有效期限").getString("words")
                            ss.append("有效期限:").append(exp_time).append("\n")

                            scan.onSucess(ss.toString())
                        } catch (e: JSONException) {
                            e.printStackTrace()
                            // Partial output in ss is discarded, unlike the business licence path.
                            scan.onError("识别异常，请检查服务器")
                        }


                    }

                    override fun onError(error: OCRError) {
                        scan.onError(error.message)
                        println(error.message)
                    }


                }
            )


    }

    /**
     * The plate result is a plain string under words_result.number, not an object with "words"
     * like the other licence fields.
     */
    private fun recognizeLicensePlate(file: File, scan: QcrScan) {
        LogUtils.d("车牌识别")

        val licensePlateParams = OcrRequestParams()
        licensePlateParams.imageFile = file

        OCR.getInstance(this)
            .recognizeLicensePlate(
                licensePlateParams,
                object : OnResultListener<OcrResponseResult> {
                    override fun onResult(result: OcrResponseResult) {

                        val json = result.jsonRes
                        println(json)
                        try {
                            val jsonObject = JSONObject(result.jsonRes)
                            val words_result = jsonObject.getJSONObject("words_result")
                            val number = words_result.getString("number")
                            // Only the plate number is shown; other fields in the response are
                            // ignored.
                            scan.onSucess(number)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            scan.onError(e.message)
                        }

                    }

                    override fun onError(error: OCRError) {
                        scan.onError(error.message)
                    }


                }
            )


    }

    /**
     * Reads all ten vehicle licence fields before building any text, so a missing field yields
     * only the exception message and no partial output.
     */
    private fun recognizeVehicleLicense(file: File, scan: QcrScan) {
        LogUtils.d("行驶证识别")

        val vehicleLicenseParams = OcrRequestParams()
        vehicleLicenseParams.imageFile = file

        OCR.getInstance(this)
            .recognizeVehicleLicense(
                vehicleLicenseParams,
                object : OnResultListener<OcrResponseResult> {
                    override fun onResult(result: OcrResponseResult) {

                        println(result)

                        try {
                            val jsonObject = JSONObject(result.jsonRes)
                            var words_result = jsonObject.getJSONObject("words_result")
                            val vin = words_result.getJSONObject("车辆识别代号").getString("words")
                            val address = words_result.getJSONObject("住址").getString("words")
                            val issue_date = words_result.getJSONObject("发证日期").getString("words")
                            val model = words_result.getJSONObject("品牌型号").getString("words")
                            val vehicle_type = words_result.getJSONObject("车辆类型")
                                .getString("words")
                            val owner = words_result.getJSONObject("所有人").getString("words")
                            val usecharact = words_result.getJSONObject("使用性质").getString("words")
                            val engine_num = words_result.getJSONObject("发动机号码")
                                .getString("words")
                            val plate_num = words_result.getJSONObject("号牌号码").getString("words")
                            val register_date = words_result.getJSONObject("注册日期")
                                .getString("words")

                            // Each field becomes one "label:value" line, and the last line also
                            // ends in a newline.
                            val record = ("车辆识别代号:" + vin + "\n"
                                    + "住址:" + address + "\n"
                                    + "发证日期:" + issue_date + "\n"
                                    + "品牌型号:" + model + "\n"
                                    + "车辆类型:" + vehicle_type + "\n"
                                    + "所有人:" + owner + "\n"
                                    + "使用性质:" + usecharact + "\n"
                                    + "发动机号码:" + engine_num + "\n"
                                    + "号牌号码:" + plate_num + "\n"
                                    + "注册日期:" + register_date + "\n")

                            scan.onSucess(record)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            scan.onError(e.message)
                        }

                    }

                    override fun onError(error: OCRError) {
                        println(error)
                        scan.onError(error.message)
                    }

                }
            )

    }


    /**
     * If the token request fails, neither side runs: the dialog is dismissed and the failure shown.
     */
    private fun scanId() {

        // A single token request serves both sides; on success, each side is compressed and
        // recognized on its own.
        BDScan.init(this, object : OnResultListener<AccessToken?> {
            override fun onResult(accessToken: AccessToken?) {
                LogUtils.d("身份证识别 onResult--->" + accessToken)

                // Both sides start without waiting for each other, so their callbacks can finish
                // in either order; each one bumps idFlag and the dialog closes on the second.
                sanIdCardFront()

                sanIdCardBack()


            }

            override fun onError(error: OCRError) {

                LogUtils.d("身份证识别 onError--->" + error.message)
                WaitDialog.dismiss()
                ToastUtils.showShort("获取token失败，请检查网络重试！")


            }
        })

    }

    /**
     * Every final outcome (OCR result, OCR error, compression error) increments idFlag exactly
     * once and then calls closeDialog(), so skipping one would leave the wait dialog open.
     */
    private fun sanIdCardBack() {

        LogUtils.d("身份证反面")


        // Uses the same compression limits as the single-image pipeline.
        EasyImgCompress.withSinglePic(this, path2)
            .maxPx(4000)
            .maxSize(3 * 1024)
            .setOnCompressSinglePicListener(object : OnCompressSinglePicListener {
                override fun onStart() {
                    Log.i("EasyImgCompress", "onStart")
                }

                override fun onSuccess(file: File) {

                    val withFile = IDCardParams()
                    withFile.imageFile = file
                    withFile.idCardSide = IDCardParams.ID_CARD_SIDE_BACK

                    OCR.getInstance(this@ResultActivity).recognizeIDCard(
                        withFile,
                        object : OnResultListener<IDCardResult> {
                            override fun onResult(result: IDCardResult?) {

                                try {
                                    // A null result skips the field updates but still calls
                                    // showId(), which redraws whatever the front side has filled
                                    // so far.
                                    if (result != null) {
                                        // An absent field throws inside the try; fields assigned
                                        // before it stay set, showId() is skipped, and idFlag is
                                        // still incremented below.
                                        idResult.issueAuthority = result.issueAuthority.words
                                        idResult.expiryDate = result.expiryDate.words
                                        idResult.backImage = path2
                                        idResult.createDate = System.currentTimeMillis()
                                    }

                                    showId()
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }


                                // Counted outside the try so a parsing exception still counts this
                                // side as finished.
                                idFlag++
                                closeDialog()

                            }

                            override fun onError(error: OCRError?) {

                                Toast.makeText(
                                    this@ResultActivity,
                                    "身份证反面扫描失败",
                                    Toast.LENGTH_SHORT
                                ).show()

                                idFlag++
                                closeDialog()

                            }

                        }
                    )


                }

                override fun onError(error: String) {
                    Log.e("EasyImgCompress", "onError error = $error")

                    idFlag++
                    closeDialog()
                }

            })
            .start()

    }

    /**
     * Mirrors sanIdCardBack() for the front side, which fills the personal fields and records path
     * as the front image.
     */
    private fun sanIdCardFront() {

        LogUtils.d("身份证正面")


        EasyImgCompress.withSinglePic(this, path)
            .maxPx(4000)
            .maxSize(3 * 1024)
            .setOnCompressSinglePicListener(object : OnCompressSinglePicListener {
                override fun onStart() {
                    Log.i("EasyImgCompress", "onStart")
                }

                override fun onSuccess(file: File) {

                    val withFile = IDCardParams()
                    withFile.imageFile = file
                    withFile.idCardSide = IDCardParams.ID_CARD_SIDE_FRONT

                    OCR.getInstance(this@ResultActivity).recognizeIDCard(
                        withFile,
                        object : OnResultListener<IDCardResult> {
                            override fun onResult(result: IDCardResult?) {

                                // Unlike the back side, showId() runs here only for a non-null
                                // result with all six fields present.
                                if (result != null) {
                                    try {

                                        idResult.address = result.address.words
                                        idResult.birthday = result.birthday.words
                                        idResult.gender = result.gender.words
                                        idResult.idNumber = result.idNumber.words
                                        idResult.name = result.name.words
                                        idResult.ethnic = result.ethnic.words
                                        idResult.frontImage = path
                                        // Whichever side finishes last sets the final createDate.
                                        idResult.createDate = System.currentTimeMillis()

                                        showId()

                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }

                                // Counted whether or not parsing succeeded, so the dialog can
                                // still close.
                                idFlag++

                                closeDialog()

                            }

                            override fun onError(error: OCRError?) {
                                Toast.makeText(
                                    this@ResultActivity,
                                    "身份证正面扫描失败",
                                    Toast.LENGTH_SHORT
                                ).show()

                                idFlag++

                                closeDialog()


                            }

                        }
                    )



                }

                override fun onError(error: String) {
                    Log.e("EasyImgCompress", "onError error = $error")

                    // A compression failure only logs, with no toast, but it still counts as this
                    // side finishing.
                    idFlag++

                    closeDialog()
                }

            })
            .start()

    }


    /**
     * Must run before anything reads path, path2 or type.
     */
    private fun getData() {
        // A missing extra yields null, and toString() turns it into the text "null", which is not
        // empty, so the emptiness checks in pdf() treat it as a path.
        path = intent.getStringExtra("path").toString()
        path2 = intent.getStringExtra("path2").toString()
        // A missing type defaults to 0, which selects the ID card flow.
        type = intent.getIntExtra("type", 0)
    }


    /**
     * Persists a record of the current scan; both branches need a non-empty resultStr first.
     */
    private fun save() {

        if (TextUtils.isEmpty(resultStr)) {
            TipDialog.show(this, "什么都还没识别到", TipDialog.TYPE.WARNING)
            return
        }

        // ID cards save the accumulated idResult, with whichever side fields were filled, instead
        // of an OcrRecord.
        if (type == 0) {
            idResult.save()
            TipDialog.show(this, "保存成功", TipDialog.TYPE.WARNING)

            return
        }


        // The record stores the type, both image paths, the creation time in milliseconds as a
        // decimal string and a random UUID as its name; the recognized text itself is not set on
        // it.
        val record = OcrRecord()
        record.createDate = System.currentTimeMillis().toString()
        record.type = type
        record.imgPath = path
        record.imgPath2 = path2
        record.name = UUID.randomUUID().toString()
        record.save()
        TipDialog.show(this, "保存成功", TipDialog.TYPE.WARNING)

    }

    /**
     * The parameter shadows the field of the same name; the click handler passes the field.
     */
    private fun copy(resultStr: String) {
        if (TextUtils.isEmpty(resultStr)) {
            TipDialog.show(this, "什么都没有识别到", TipDialog.TYPE.WARNING)
            return
        }


        val clipboard =
            getSystemService(CLIPBOARD_SERVICE) as ClipboardManager

        // "Label" is only the clip's user-visible description; the copied content is resultStr.
        val clip = ClipData.newPlainText("Label", resultStr)


        if (clipboard != null) {
            clipboard.setPrimaryClip(clip)
            TipDialog.show(this, "已复制", TipDialog.TYPE.SUCCESS)
        }


    }

    /**
     * Chooses the two-image PDF when both paths are non-empty, otherwise a PDF of path alone.
     */
    private fun pdf() {

        if (!TextUtils.isEmpty(path) && !TextUtils.isEmpty(path2)) {


            // lifecycleScope runs this block on the main thread and cancels it when the activity
            // is destroyed, so the dialogs are shown from the main thread.
            lifecycleScope.launch {

                WaitDialog.show(this@ResultActivity, "请稍候...")

                // Suspends while decoding and conversion run on the IO dispatcher.
                val pdfPath = makeIdPdf()

                WaitDialog.dismiss()


                // An empty returned path is treated as failure; any other value is handed to the
                // media scanner.
                if (TextUtils.isEmpty(pdfPath)) {

                    TipDialog.show(this@ResultActivity, "生成PDF失败", TipDialog.TYPE.WARNING)
                } else {

                    TipDialog.show(this@ResultActivity, "生成PDF成功", TipDialog.TYPE.SUCCESS)
                    savePdfToGallery(this@ResultActivity, pdfPath)

                }


            }


        } else {

            lifecycleScope.launch {

                WaitDialog.show(this@ResultActivity, "请稍候...")

                val pdfPath = makePdf()

                WaitDialog.dismiss()


                if (TextUtils.isEmpty(pdfPath)) {

                    TipDialog.show(this@ResultActivity, "生成PDF失败", TipDialog.TYPE.WARNING)
                } else {

                    TipDialog.show(this@ResultActivity, "生成PDF成功", TipDialog.TYPE.SUCCESS)

                    savePdfToGallery(this@ResultActivity, pdfPath)
                }


            }

        }

    }


    /**
     * Decodes both images off the main thread and passes them with this activity to the two-image
     * converter; decodeFile returns null when a file cannot be decoded.
     */
    suspend fun makeIdPdf() = withContext(Dispatchers.IO) {

        return@withContext PDF.convertPDFAll(
            BitmapFactory.decodeFile(path),
            BitmapFactory.decodeFile(path2),
            this@ResultActivity
        )

    }


    /**
     * Single-image variant of makeIdPdf(), used when path2 is empty.
     */
    suspend fun makePdf() =
        withContext(Dispatchers.IO) {

            PDF.convertPDF(BitmapFactory.decodeFile(path), this@ResultActivity)
        }


    /**
     * Keeps the screen and resultStr in sync so copy and save work on exactly what is displayed.
     * Because it runs after each side, the text may at first show only one side's fields.
     */
    fun showId() {
        val idTv = findViewById<TextView>(R.id.tv_result)
        idTv.text = idResult.stringFormat
        resultStr = idResult.stringFormat


    }

    // Dismiss only after both ID card sides have finished
    fun closeDialog() {
        // Front done gives idFlag 1 and the dialog stays; back done gives 2 and it is dismissed.
        // The count is never reset here, so any later call also dismisses.
        if (idFlag >= 2) {
            WaitDialog.dismiss()
        }
    }

    /**
     * Callback contract between the recognizers and the screen: onSucess gets the formatted text
     * to display, onError a message that may be null.
     */
    interface QcrScan {
        fun onSucess(result: String?)

        fun onError(msg: String?)
    }


}
