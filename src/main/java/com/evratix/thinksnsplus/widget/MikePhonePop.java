/*
 * Shows a black, top-rounded popup that runs cloud speech dictation and reports the recognized
 * text when it closes. The constructor creates the recognizer, and its init callback sets the
 * parameters and starts listening. Each partial result goes through printResult, which rebuilds
 * the transcript in buffer from numbered segments, then signals the handler to copy it into
 * tv_content. The text in tv_content doubles as state: the prompt strings mark "nothing heard
 * yet", and any other text means a result exists. Dismissing hands that text to the OnCallback and
 * releases the recognizer.
 */
package com.evratix.thinksnsplus.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechConstant;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.evratix.common.utils.ConvertUtils;
import com.evratix.common.utils.ToastUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.utils.ImageUtils;
import com.evratix.thinksnsplus.utils.XunfeiJsonParser;

import java.util.HashMap;
import java.util.LinkedHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class MikePhonePop extends PopupWindow {

  private Context mContext;
  TextView tv_content;
  TextView tv_tip;
  ImageView iv_phone;
  private SpeechRecognizer mIat;
  // 引擎类型
  private String mEngineType = SpeechConstant.TYPE_CLOUD;
  /**
   * Holds the whole transcript so far; printResult replaces it on every result, and onDismiss sets
   * it to null.
   */
  private StringBuffer buffer = new StringBuffer();
  /**
   * Segments keyed by the result's sn value; insertion order is kept, so joining the values gives
   * the text in arrival order.
   */
  private HashMap<String, String> mIatResults = new LinkedHashMap<String, String>();
  private String resultType = "json";
  /**
   * Return code of the most recent startListening call.
   */
  int ret = 0;
  Handler handler;
  private RecognizerListener mRecognizerListener = new RecognizerListener() {
    //音量大小改变
    @Override
    public void onVolumeChanged(int volume, byte[] data) {

    }

    //表示开始说话了
    @Override
    public void onBeginOfSpeech() {
      Log.i("tag", "开始说话");
    }

    //表示结束说话了
    @Override
    public void onEndOfSpeech() {

      Log.i("tag", "结束说话");
      // If nothing reached the screen, the popup stays open and switches to the retry prompt so a
      // tap can restart; otherwise it closes, which sends the text to the callback.
      if (TextUtils.isEmpty(tv_content.getText().toString()) || tv_content.getText()
          .equals("请说话")) {
        tv_content.setText("没听清，点击按钮再说一次");
        tv_tip.setVisibility(View.INVISIBLE);
        iv_phone.setImageResource(R.mipmap.gif_mike_phone);
      } else {
        if (tv_content.getText().equals("请说话") || tv_content.getText()
            .equals("没听清，点击按钮再说一次")) {

        } else {
          dismiss();
        }
      }
    }

    //回调结果
    @Override
    public void onResult(RecognizerResult result, boolean isLast) {
      Log.d("tag", result.getResultString());
      if (resultType.equals("json")) {
        printResult(result);
      } else if (resultType.equals("plain")) {

      }
      // The TextView is not touched here; message 1 makes handleMessage copy buffer into it, and
      // once dismissed the handler is null, so late results are ignored.
      if (handler != null) {
        Message message = Message.obtain();
        message.what = 1;
        handler.sendMessage(message);
      }
    }

    //会话发生错误，回调此函数
    @Override
    public void onError(SpeechError error) {

      Log.i("tag", error.getPlainDescription(true));
    }

    //扩展用接口
    public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
    }
  };

  /**
   * 自定义PopupWindow
   *
   * @param context
   * @param itemsOnClick
   */
  public MikePhonePop(Context context, final OnCallback itemsOnClick) {
    // Listening does not begin in this constructor: it starts only inside onInit when the code is
    // SUCCESS, after the buffer and segments are cleared and the parameters are set.
    this.mContext = context;
    // 使用xunfei
    mIat = SpeechRecognizer.createRecognizer(context, new InitListener() {
      @Override
      public void onInit(int code) {

        Log.i("tag", "SpeechRecognizer init() code = " + code);
        if (code != ErrorCode.SUCCESS) {
          Log.i("tag", "初始化失败，错误码：" + code + ",请点击网址https://www.xfyun.cn/document/error-code查询解决方案");
        }
        if (code == ErrorCode.SUCCESS) {
          buffer.setLength(0);
          setParam();
          mIatResults.clear();
          ret = mIat.startListening(mRecognizerListener);
          if (ret != ErrorCode.SUCCESS) {
            ToastUtils.showToast(
                "听写失败,错误码：" + ret + ",请点击网址https://www.xfyun.cn/document/error-code查询解决方案");
          }
        }
      }
    });
    LayoutInflater inflater = LayoutInflater.from(context);
    View view = inflater.inflate(R.layout.mike_phone_pop, null);
    tv_content = (TextView) view.findViewById(R.id.tv_content);
    tv_tip = (TextView) view.findViewById(R.id.tv_tip);
    iv_phone = (ImageView) view.findViewById(R.id.iv_phone);
    ImageView iv_close = (ImageView) view.findViewById(R.id.iv_close);
    iv_close.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {

        // Clearing the text first makes the dismiss callback receive an empty string, so closing
        // with the X discards the result.
        tv_content.setText("");
        dismiss();
      }
    });
    handler = new Handler() {
      @Override
      public void handleMessage(Message msg) {

        // Empty transcripts are skipped, so the "请说话" prompt stays until real text arrives.
        if (msg.what == 1 && buffer != null) {
          if (!TextUtils.isEmpty(buffer.toString())) {
            tv_content.setText(buffer.toString());
          }
        }
      }
    };
    setOutsideTouchable(true);
    ImageUtils.loadGIFImageWithNoOptions(mContext, R.mipmap.gif_mike_phone, iv_phone);
    iv_phone.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {

        // Three cases: listening stops and closes; idle on a prompt string restarts dictation;
        // idle with recognized text stops and closes with that text.
        if (mIat.isListening()) {
          mIat.stopListening();
          dismiss();
        } else {
          if (tv_content.getText().equals("请说话") || tv_content.getText()
              .equals("没听清，点击按钮再说一次")) {
            startListening();
          } else {
            mIat.stopListening();
            dismiss();
          }
        }
      }
    });
    setOnDismissListener(new OnDismissListener() {
      @Override
      public void onDismiss() {

        // The text is read before the recognizer is stopped, cancelled and destroyed, and before
        // buffer and handler are cleared.
        itemsOnClick.onStopCallBack(tv_content.getText().toString());
        mIat.stopListening();
        buffer = null;
        handler = null;
        if (mIat != null) {
          // 退出时释放连接
          mIat.cancel();
          mIat.destroy();
        }
      }
    });
    this.setContentView(view);
    // 309 dp tall and full width, and focusable so it takes touch and key input.
    this.setHeight(ConvertUtils.dp2px(context, 309));
    this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
    this.setFocusable(true);
    GradientDrawable gradient = new GradientDrawable();
    // Radii come in x/y pairs clockwise from top-left, so only the two top corners are rounded by
    // 20 px.
    gradient.setCornerRadii(new float[]{20, 20, 20, 20, 0, 0, 0, 0});
    gradient.setColor(Color.parseColor("#000000"));
    this.setBackgroundDrawable(gradient);
    this.setAnimationStyle(R.style.mike_phone_anim);
  }

  /**
   * 开始录音
   */
  private void startListening() {

    // Puts the view back into the prompt state and clears both the transcript and the segment map,
    // so a retry never keeps words from the earlier attempt.
    tv_content.setText("请说话");
    tv_tip.setVisibility(View.VISIBLE);
    ImageUtils.loadGIFImageWithNoOptions(mContext, R.mipmap.gif_mike_phone, iv_phone);
    buffer.setLength(0);
    mIatResults.clear();
    // 设置参数
    setParam();
    ret = mIat.startListening(mRecognizerListener);
  }

  public static interface OnCallback {

    public void onStopCallBack(String buffer);
  }

  /**
   * 参数设置
   */
  public void setParam() {
    // 清空参数
    mIat.setParameter(SpeechConstant.PARAMS, null);
    // 开启动态修正
    mIat.setParameter("dwa", "wpgs");
    // 设置听写引擎
    mIat.setParameter(SpeechConstant.ENGINE_TYPE, mEngineType);
    // 设置返回结果格式
    mIat.setParameter(SpeechConstant.RESULT_TYPE, resultType);
    // 设置语言
    mIat.setParameter(SpeechConstant.LANGUAGE, "zh_cn");
    // 设置语音前端点:静音超时时间，即用户多长时间不说话则当做超时处理
    mIat.setParameter(SpeechConstant.VAD_BOS, "3000");
    // 设置语音后端点:后端点静音检测时间，即用户停止说话多长时间内即认为不再输入， 自动停止录音
    mIat.setParameter(SpeechConstant.VAD_EOS, "2000");
    // 设置标点符号,设置为"0"返回结果无标点,设置为"1"返回结果有标点
    mIat.setParameter(SpeechConstant.ASR_PTT, "0");
    // 设置音频保存路径，保存音频格式支持pcm、wav，设置路径为sd卡请注意WRITE_EXTERNAL_STORAGE权限
    mIat.setParameter(SpeechConstant.AUDIO_FORMAT, "wav");
    // setParam resets all parameters first, then turns on dynamic correction ("wpgs"), whose
    // pgs/rg fields printResult depends on, and sets a 3000 ms start timeout and a 2000 ms end
    // silence; the audio is saved as a wav file under external storage.
    mIat.setParameter(SpeechConstant.ASR_AUDIO_PATH,
        Environment.getExternalStorageDirectory() + "/msc/iat.wav");
  }

  /**
   * Merges one result into the segment map and rebuilds buffer from all segments in order.
   */
  private void printResult(RecognizerResult results) {
    String text = XunfeiJsonParser.parseIatResult(results.getResultString());
    String sn = null;
    String pgs = null;
    String rg = null;
    // 读取json结果中的sn字段
    try {
      JSONObject resultJson = new JSONObject(results.getResultString());
      sn = resultJson.optString("sn");
      pgs = resultJson.optString("pgs");
      rg = resultJson.optString("rg");
    } catch (
        JSONException e) {
      e.printStackTrace();
    }
    // A "rpl" result replaces earlier segments: rg "[2,3]" becomes begin 2 and end 3, so keys "2"
    // and "3" are removed before this result's sn is stored.
    if (pgs.equals("rpl")) {
      String[] resRg = rg.replace("[", "").replace("]", "").split(",");
      int begin = Integer.parseInt(resRg[0]);
      int end = Integer.parseInt(resRg[1]);
      for (int i = begin; i <= end; i++) {
        mIatResults.remove("" + i);
      }
    }
    mIatResults.put(sn, text);
    StringBuffer resultBuffer = new StringBuffer();
    for (String key : mIatResults.keySet()) {
      resultBuffer.append(mIatResults.get(key));
    }
    // A fresh buffer is built each time rather than appended to, because the map already holds
    // every live segment.
    buffer = new StringBuffer();
    buffer.append(resultBuffer.toString());
  }
}
