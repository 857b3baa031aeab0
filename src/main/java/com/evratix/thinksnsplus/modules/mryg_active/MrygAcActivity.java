/*
 * Runs a local HTML activity page in a WebView and acts as its native back end. JsBridge,
 * registered as the JavaScript object "android", receives a parameters string and a callback name
 * from the page. It makes a blocking HTTP GET or POST to the activity API, sending the cached
 * authorization header. It then returns the response body by calling
 * loadUrl("javascript:callback(value)") on the UI thread, after toJsValue has turned the body into
 * a JavaScript literal. Other bridge calls save a base64 image, open a share panel that copies a
 * link, or close the screen.
 */
package com.evratix.thinksnsplus.modules.mryg_active;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import com.evratix.baseproject.config.ApiConfig;
import com.evratix.baseproject.impl.share.UmengSharePolicyImpl;
import com.evratix.baseproject.share.OnShareCallbackListener;
import com.evratix.baseproject.share.Share;
import com.evratix.baseproject.share.ShareContent;
import com.evratix.baseproject.share.SharePolicy;
import com.evratix.common.utils.ConvertUtils;
import com.evratix.common.utils.DeviceUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.modules.guide.GuideActivity;
import com.evratix.thinksnsplus.utils.FileBase64;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class MrygAcActivity extends Activity {
    /**
     * Base of every endpoint: each call appends a path such as "api/v2/activity/current" directly,
     * so a well-formed URL needs this value to end with a slash.
     */
    public String apiDomain = ApiConfig.APP_DOMAIN;
    /**
     * Created on the first share() call and reused after that, so every later share goes through
     * the same policy object.
     */
    protected SharePolicy sharePolicy;
    private WebView webView;
    /**
     * Read once, when the activity object is constructed; every request this activity makes sends
     * this same value, even if the stored authorization changes later.
     */
    private String token = AppApplication.getAuthorizationHeader();
    /**
     * Taken from the launching intent in onCreate; only the value "advert" changes behavior, in
     * onPause.
     */
    private String flag;

    @SuppressLint("JavascriptInterface")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mryg_ac);
        flag = getIntent().getStringExtra("flag");
        webView = (WebView) findViewById(R.id.webview);
        // The interface is registered before loadUrl so the page's scripts can reach
        // window.android as soon as the asset page loads.
        webView.addJavascriptInterface(new JsBridge(this), "android");
        // 允许弹出alert对话框
        webView.setWebChromeClient(chromeClient);
        // 启用javascript
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl("file:///android_asset/mryg_lottery/app.html");
    }

    public class JsBridge {
        Context context;

        public JsBridge(Context context) {
            this.context = context;
        }

        /**
         * Sends no query parameters; params and extra are ignored.
         */
        @JavascriptInterface
        public void requestCurrent(final String params, final String callbackName, final String extra) {
            //获取当前活动。
            get(apiDomain + "api/v2/activity/current", token, new Callback() {
                @Override
                public void invoke(String data) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Example: callbackName "onCurrent" and body {"id":3} produce
                            // javascript:onCurrent({"id":3}); a blank or failed response produces
                            // onCurrent() with no argument.
                            webView.loadUrl("javascript:" + callbackName + "(" + toJsValue(data) + ")");
                        }
                    });
                }
            });
        }

        @JavascriptInterface
        public void requestCurrentMember(final String params, final String callbackName, final String extra) throws JSONException {
            //参与活动。会员从活动的数据
            Log.i("jsbridge", "requestCurrentMember:" + params);
            // Parsing happens before any request, so params without an "id" key throws
            // JSONException; no request is sent and the page's callback is never called.
            JSONObject jsonObject = new JSONObject(params);
            final String Account = jsonObject.getString("id");
            get(apiDomain + "api/v2/activity/user?id=" + Account + "", token, new Callback() {
                @Override
                public void invoke(final String data) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            webView.loadUrl("javascript:" + callbackName + "(" + toJsValue(data) + ")");
                        }
                    });
                }
            });
        }

        @JavascriptInterface
        public void requestCurrentPrice(final String params, final String callbackName, final String extra) {
            //获取当前价格
            get(apiDomain + "api/v2/activity/price", token, new Callback() {
                @Override
                public void invoke(final String data) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            webView.loadUrl("javascript:" + callbackName + "(" + toJsValue(data) + ")");
                        }
                    });
                }
            });
        }

        @JavascriptInterface
        public void requestActRule(final String params, final String callbackName, final String extra) throws JSONException {
            //获取规则
            JSONObject jsonObject = new JSONObject(params);
            // Both "ruleid" and "act_id" are required; if either is missing, getString throws
            // before the request and no callback follows.
            String ruleid = jsonObject.getString("ruleid");
            String actId = jsonObject.getString("act_id");
            get(apiDomain + "api/v2/activity/rule?ruleid=" + ruleid + "&act_id=" + actId + "", token, new Callback() {
                @Override
                public void invoke(final String data) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            webView.loadUrl("javascript:" + callbackName + "(" + toJsValue(data) + ")");
                        }
                    });
                }
            });
        }

        @JavascriptInterface
        public void requestWinList(final String params, final String callbackName, final String extra) throws JSONException {
            //获取最新中奖记录
            JSONObject jsonObject = new JSONObject(params);
            // The offset is sent as whatever text the page supplied; this method does no numeric
            // check.
            String offset = jsonObject.getString("offset");
            get(apiDomain + "api/v2/activity/win?offset=" + offset + "", token, new Callback() {
                @Override
                public void invoke(final String data) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Log.i("jsbridge", "requestWinListCallback:" + callbackName);
                            Log.i("jsbridge", "requestWinListData:" + data);
                            webView.loadUrl("javascript:" + callbackName + "(" + toJsValue(data) + ")");
                        }
                    });
                }
            });
        }

        @JavascriptInterface
        public void requestRecordList(final String params, final String callbackName, final String extra) {
            //获取本人获取的奖励列表
            get(apiDomain + "api/v2/activity/history", token, new Callback() {
                @Override
                public void invoke(final String data) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Log.i("jsbridge", "requestRecordListCallback:" + callbackName);
                            Log.i("jsbridge", "requestRecordListData:" + data);
                            webView.loadUrl("javascript:" + callbackName + "(" + toJsValue(data) + ")");
                        }
                    });
                }
            });
        }

        @JavascriptInterface
        public void requestGetLastRecord(final String params, final String callbackName, final String extra) throws JSONException {
            //取上次参与的结果
            get(apiDomain + "api/v2/activity/getLastRecord", token, new Callback() {
                @Override
                public void invoke(final String data) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            webView.loadUrl("javascript:" + callbackName + "(" + toJsValue(data) + ")");
                        }
                    });
                }
            });
        }

        @JavascriptInterface
        public void requestJoinresult(final String params, final String callbackName, final String extra) throws JSONException {
            //查询记录的会员参与数据从中奖
            JSONObject jsonObject = new JSONObject(params);
            String id = jsonObject.getString("id");
            get(apiDomain + "api/v2/activity/joinresult?id=" + id + "", token, new Callback() {
                @Override
                public void invoke(final String data) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            webView.loadUrl("javascript:" + callbackName + "(" + toJsValue(data) + ")");
                        }
                    });
                }
            });
        }

        @JavascriptInterface
        public void requestStatistics(final String params, final String callbackName, final String extra) throws JSONException {
            //获取统计数据
            JSONObject jsonObject = new JSONObject(params);
            // As in requestWinList, a missing "offset" key throws before any request is made.
            String offset = jsonObject.getString("offset");
            get(apiDomain + "api/v2/activity/statistics?offset=" + offset + "", token, new Callback() {
                @Override
                public void invoke(final String data) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Log.i("jsbridge", "requestStatisticsCallback:" + callbackName);
                            Log.i("jsbridge", "requestStatisticsData:" + data);
                            webView.loadUrl("javascript:" + callbackName + "(" + toJsValue(data) + ")");
                        }
                    });
                }
            });
        }

        @JavascriptInterface
        public void requestSubmitForm(final String params, final String callbackName, final String extra) throws JSONException {
            //提交竞猜
            JSONObject jsonObject = new JSONObject(params);
            String id = jsonObject.getString("id");
            String number = jsonObject.getString("number");
            // The form body is built from this map by encodeParams; HashMap iteration sets the
            // field order, for example "id=7&number=12" or "number=12&id=7".
            Map<String, String> map = new HashMap<String, String>();
            map.put("id", id);
            map.put("number", number);

            // Unlike the GET methods, the result is logged on the bridge thread before the
            // hand-off to the UI thread.
            post(apiDomain + "api/v2/activity/guess", token, map, new Callback() {
                @Override
                public void invoke(final String data) {
                    Log.i("jsbridge", "requestRequestSubmitForm:" + data);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            webView.loadUrl("javascript:" + callbackName + "(" + toJsValue(data) + ")");
                        }
                    });
                }
            });
        }

        @JavascriptInterface
        public void requestCodeStr(final String params, final String callbackName, final String extra) {
            Log.i("shareCode", "requestCodeStr");
            get(apiDomain + "api/v2/public/rqcode", token, new Callback() {
                @Override
                public void invoke(final String data) {
                    Log.i("jsbridge", "requestCodeStr:" + data);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            webView.loadUrl("javascript:" + callbackName + "(" + toJsValue(data) + ")");
                        }
                    });
                }
            });
        }

        @JavascriptInterface
        public void requestShare(String params, final String callbackName, String extra) throws JSONException {
            // params carries the whole image as a data URL rather than JSON.
            Log.i("shareCode", "base64data:" + params);
            try {
                // Only the exact prefix "data:image/png;base64," is removed; any other image type
                // leaves its prefix in the string passed to the decoder.
                FileBase64.decoderBase64File(MrygAcActivity.this,params.replace("data:image/png;base64,",""));
                // The page's callback runs only if the decode call returns normally; on an
                // exception the trace is printed and the page receives nothing.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.i("shareCode", "shareCodeCallback:" + callbackName);
                        // The message is a fixed, single-quoted literal, so toJsValue is not
                        // needed here.
                        webView.loadUrl("javascript:" + callbackName + "('保存图片成功')");
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * The JSON with "title" and "link" arrives in the third argument here, while the first
         * argument holds content.
         */
        @JavascriptInterface
        public void requestShareLink(final String content, final String callbackName, final String params) {
            // share() builds and shows a UI panel, so it must run on the UI thread rather than on
            // the bridge thread.
            runOnUiThread(() -> {
                parseAndShare(params, content, callbackName);
            });
        }

        private void parseAndShare(String params, String content, String callbackName) {
            try {
                // If params lacks "title" or "link", or is not valid JSON, the exception is
                // printed and no share panel appears.
                JSONObject jsonObject = new JSONObject(params);
                String title = jsonObject.getString("title");
                String link = jsonObject.getString("link");
                share(content, callbackName, title, link);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @JavascriptInterface
        public void requestAppClose(final String params, final String callbackName, final String extra) {
            // Closes the activity; the params, callback and extra values are not used.
            finish();
        }




        /**
         * Like get, an exception here invokes the callback with "", so the page still gets an
         * answer for a failed submit. The return value is always null; results arrive only through
         * the callback.
         */
        public String post(String httpUrl, String token, Map<String, String> params, Callback c) {
            // The body is encoded before any connection opens. Example: {"id":"7","number":"1 2"}
            // gives "id=7&number=1+2", because URLEncoder writes a space as '+'.
            byte[] data = encodeParams(params, "utf-8").toString().getBytes();
            HttpURLConnection connection = null;
            try {
                URL url = new URL(httpUrl);
                connection = (HttpURLConnection) url.openConnection();
                //设置请求类型
                connection.setRequestMethod("POST");
                //设置http头信息
                connection.setRequestProperty("ser-Agent", "Fiddler");
                connection.setRequestProperty("Content-Type", "application/json");
                connection.setRequestProperty("Authorization", token);
                connection.setConnectTimeout(5000);//连接超时时间
                // setRequestProperty replaces an earlier value for the same key, so this
                // form-urlencoded type is the Content-Type actually sent.
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                // Matches the byte count of the encoded body exactly; the stream below writes
                // exactly these bytes.
                connection.setRequestProperty("Content-Length", String.valueOf(data.length));
                connection.setDoOutput(true);
                OutputStream outStream = connection.getOutputStream();
                //输入参数放在这
                outStream.write(data);
                outStream.flush();
                // The body must be written and closed before getResponseCode, which finishes the
                // request and waits for the status line.
                outStream.close();
                int code = connection.getResponseCode();// 响应码
                if (200 == code)
                {
                    Log.i("PostGetUtil", "post请求成功");
                    byte[] datas = readStream(connection.getInputStream());//得到此链接返回的数据
                    c.invoke(new String(datas));
                } else {
                    Log.i("PostGetUtil", "post请求失败");
                    // For 4xx and 5xx codes, getInputStream would throw, so the error stream is
                    // read instead, and the page still gets the server's error body.
                    byte[] datas = readStream(code >= 400 ? connection.getErrorStream() : connection.getInputStream());//得到此链接失败返回的数据
                    c.invoke(new String(datas));
                }
            } catch (Exception e)
            {
                e.printStackTrace();
                c.invoke("");
            }finally
            {
                connection.disconnect();//一堆操作的连接关闭掉
            }
            return null;
        }

        /**
         * Keys are written as given and only values are URL-encoded, so keys must already be safe
         * for a form body.
         */
        public StringBuffer encodeParams(Map<String, String> params, String charSet) {
            StringBuffer stringBuffer = new StringBuffer();
            try
            {
                Set<Map.Entry<String, String>> sets = params.entrySet();
                for (Map.Entry<String, String> entry : sets)
                {
                    stringBuffer.append(entry.getKey())
                            .append("=")
                            .append(URLEncoder.encode(entry.getValue(), charSet))
                            .append("&");
                }
                // Removes the trailing '&'. On an empty map, deleteCharAt(-1) throws, the catch
                // below absorbs it, and an empty buffer is returned.
                stringBuffer.deleteCharAt(stringBuffer.length() - 1);
            } catch (Exception e)
            {
                e.printStackTrace();
            }
            return stringBuffer;
        }

        /**
         * Blocks the calling thread until the whole response is read or an exception occurs. It
         * always returns null; the body reaches the caller only through c.invoke.
         */
        public String get(String httpUrl, String token, Callback c) {
            HttpURLConnection connection = null;
            String data = "";
            try {
                URL url = new URL(httpUrl); // 创建一个URL对象封装地址
                connection = (HttpURLConnection) url.openConnection();
                // Only the connect phase has a 5-second limit; no read timeout is set, so a slow
                // response can hold the bridge thread longer.
                connection.setConnectTimeout(5000);// 设置请求超时时间
                //设置请求头
                connection.setRequestProperty("Content-Type", "application/json");
                connection.setRequestProperty("Accept", "application/json");

                //设置token
                connection.setRequestProperty("Authorization", token);
                connection.setRequestMethod("GET"); //get请求方式
                // This call sends the request and waits for the status line, so all headers must
                // be set before it.
                int code = connection.getResponseCode();
                if (200 == code)
                {
                    Log.i("PostGetUtil", "get请求成功");
                    byte[] datas = readStream(connection.getInputStream());//得到此链接返回的数据
                    c.invoke(new String(datas));
                } else {
                    Log.i("GPostGetUtil", "get请求失败");
                    // For status codes of 400 and above, getInputStream throws IOException, so
                    // those cases reach the catch and deliver the empty data string instead of the
                    // server's body.
                    byte[] datas = readStream(connection.getInputStream());//得到此链接返回的数据
                    c.invoke(new String(datas));
                }
            } catch (Exception e) {
                e.printStackTrace();
                c.invoke(data);
            } finally {
                connection.disconnect();//一堆操作的连接关闭掉
            }
            return null;
        }

        /**
         * Copies the stream in 1024-byte chunks until read returns -1, then closes both streams;
         * callers then decode the bytes with the platform default charset.
         */
        public byte[] readStream(InputStream is) throws Exception {
            ByteArrayOutputStream bout = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int len = 0;
            while ((len = is.read(buffer)) != -1)
            {
                bout.write(buffer, 0, len);
            }
            bout.close();
            is.close();
            return bout.toByteArray();
        }

    }

    /**
     * Receives the response body, or an empty string on failure, on the thread that made the
     * request.
     */
    interface Callback {
        void invoke(String data);
    }

    /**
     * Turns a raw response body into text that can stand as the argument of a JavaScript call
     * inside a javascript: URL.
     */
    private static String toJsValue(String data) {
        // Blank input yields an empty argument list, so the page function receives undefined.
        if (data == null || data.trim().isEmpty()) {
            return "";
        }
        String literal;
        try {
            // Only the first JSON value is read; objects and arrays are re-serialized by org.json
            // instead of being passed through as raw text.
            Object value = new JSONTokener(data).nextValue();
            if (value instanceof JSONObject || value instanceof JSONArray) {
                literal = value.toString();
            } else if (value instanceof String) {
                literal = JSONObject.quote((String) value);
            } else if (value instanceof Number) {
                literal = JSONObject.numberToString((Number) value);
            } else if (value instanceof Boolean) {
                literal = value.toString();
            } else {
                // Reached for JSONObject.NULL, the value produced by a body of null.
                literal = "null";
            }
        } catch (JSONException e) {
            // Text that is not valid JSON is passed as one quoted string, so the page still gets a
            // valid literal.
            literal = JSONObject.quote(data);
        }
        return literal.replace("%", "\\u0025");
    }

    /**
     * Without a WebChromeClient that handles onJsAlert, the page's alert() calls would show no
     * dialog.
     */
    private WebChromeClient chromeClient = new WebChromeClient() {

        /*
         * 当 WebView 调用 Javascript 的 Alert 时，
         * 使用 Android 的 AlertDialog 弹出一个“对话框”。
         *
         * @see android.webkit.WebChromeClient#onJsAlert(android.webkit.WebView, java.lang.String, java.lang.String, android.webkit.JsResult)
         */
        @Override
        public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
            AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
            builder.setMessage(message).setPositiveButton("确定", null);
            builder.setCancelable(false);
            builder.create().show();
            // The JavaScript result is confirmed at once, so the page's script continues without
            // waiting for the user to press the button.
            result.confirm();
            // Returning true tells WebView the alert has been handled, so it shows no default
            // dialog of its own.
            return true;
        }

        /**
         * webView加载网页标题方法
         *
         * @param view
         * @param title
         */
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            Log.i("WebPage", "网页标题：" + title);
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        webView.onResume();
        // resumeTimers acts on every WebView in the process, not only this one.
        webView.resumeTimers();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // When launched with flag "advert", any pause ends this screen and opens GuideActivity, so
        // returning to the app shows the guide and not this page.
        if ("advert".equals(flag)) {
            finish();
            startActivity(new Intent(this, GuideActivity.class));
        }
    }

    /**
     * title and url are the values that reach the share panel here.
     */
    public void share(final String content, final String callbackName, final String title, final String url) {
        // Created lazily because UmengSharePolicyImpl needs this Activity as its context.
        if (sharePolicy == null) {
            sharePolicy = new UmengSharePolicyImpl(this);
        }

        List<UmengSharePolicyImpl.ShareBean> shareBeannoAuthorList = new ArrayList<>();
        // The panel offers exactly one target, the copy action.
        shareBeannoAuthorList.add(new UmengSharePolicyImpl.ShareBean(R.mipmap.detail_share_copy, getString(R.string.share_copy), Share.COPY));
        ((UmengSharePolicyImpl) sharePolicy).setOnShareCallbackListener(new OnShareCallbackListener() {
            @Override
            public void onStart(Share share) {
                // The copy happens in onStart, when the user picks the target, and copies the
                // share URL, not the title.
                if (Share.COPY == share) {
                    DeviceUtils.copyTextToBoard(MrygAcActivity.this, url);
                }
            }

            @Override
            public void onSuccess(Share share) {

            }

            @Override
            public void onError(Share share, Throwable error) {

            }

            @Override
            public void onCancel(Share share) {

            }
        });

        ShareContent sc = new ShareContent();
        sc.setTitle(title);
        // The share text is a fixed string, regardless of the arguments passed in.
        sc.setContent("中奖人数 没有上限");
        sc.setBitmap(ConvertUtils.drawBg4Bitmap(0xFFFFFFFF, BitmapFactory.decodeResource(getResources(), R.mipmap.game_share_icon)));
        sc.setUrl(url);
        sharePolicy.setShareContent(sc);
        // The panel is built from the single-entry list above, with the content set just before
        // it.
        sharePolicy.showShare(MrygAcActivity.this, shareBeannoAuthorList);
    }

}
