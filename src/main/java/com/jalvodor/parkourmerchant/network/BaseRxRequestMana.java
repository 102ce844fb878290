/*
 * Adds to RxRequestNet two OkHttp helpers that write a response body to a file, a helper that
 * turns a string map into JSON, the INetCallBack contract, and an observer that filters each JSON
 * reply by its "status" field. The downloads run on OkHttp's background threads, and getDownFiles
 * reports progress through a Handler to a shared WheelProgressDialog field. The observer passes
 * status 1 to onSuccessResponse, treats 2 and 3 as an expired login that resets the app to
 * LoginActivity, and reports any other status as a failure. Replies are cached under a name
 * derived from a key and replayed from that cache when the request errors.
 */
package com.jalvodor.parkourmerchant.network;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.sctengsen.sent.basic.CustomView.LoadingManager;
import com.sctengsen.sent.basic.CustomView.WheelProgressDialog;
import com.sctengsen.sent.basic.basenetwork.ObserverImpInterface;
import com.sctengsen.sent.basic.basenetwork.RxRequestNet;
import com.sctengsen.sent.basic.utils.CacheFile;
import com.sctengsen.sent.basic.utils.StringUtils;
import com.jalvodor.parkourmerchant.activity.LoginActivity;
import com.jalvodor.parkourmerchant.base.AppManager;
import com.jalvodor.parkourmerchant.base.BaseApplication;
import com.jalvodor.parkourmerchant.utils.DialogUtils;
import com.jalvodor.parkourmerchant.utils.DireFileUtils;
import com.jalvodor.parkourmerchant.utils.ToastUtils;

import io.rong.imkit.RongIM;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseRxRequestMana extends RxRequestNet {
    /**
     * The default Handler constructor binds to the Looper of the thread that builds this object.
     * The download thread posts messages with what=1 here so that dialog updates run on that
     * thread; other codes are ignored.
     */
    private Handler m_hander = new Handler(){
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {

                int progress = msg.arg1;
                String pro = (String) msg.obj;
                if(downdialog!=null){
                    downdialog.progress(progress).message(pro);

                }
            }
        }
    };
    /**
     * Shared by all getDownFiles calls. The latest call overwrites it, and the Handler and the
     * callbacks act on whichever dialog it holds at that moment.
     */
    private WheelProgressDialog downdialog=null;
    /**
     * 以POST方式提交参数，并把返回内容保存到file_path
     * @param activity
     * @param moudle    请求地址
     * @param file_path 保存的文件路径
     * @param maparg    表单参数
     * @param callBack
     */
    public void postGetQrcode(final Context activity,String moudle,final String file_path,Map<String,String> maparg, final INetCallBack callBack) {
        OkHttpClient client = new okhttp3.OkHttpClient();
        okhttp3.FormBody.Builder formBody = new okhttp3.FormBody.Builder();
        //添加参数
        if (maparg!=null&&maparg.size()>=1){
            for (String key:maparg.keySet()) {
                formBody.add(key,maparg.get(key));
            }
        }
        FormBody body=formBody.build();
        //创建request
        okhttp3.Request request = new Request.Builder().post(body).url(moudle).build();

        //开启异步线程访问网络
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callBack.OnFiled("下载失败！");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                InputStream is = null;

                byte[] buf = new byte[2048];
                int len = 0;

                FileOutputStream fos = null;
                try {
                    is = response.body().byteStream();
                    // Any existing file at file_path is overwritten, and the body is copied in
                    // 2048-byte chunks.
                    File file = new File(file_path);
                    fos = new FileOutputStream(file);
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                    }
                    fos.flush();
                    //下载完成
                    callBack.onSuccessResponse(file_path);
                } catch (Exception e) {
                    callBack.OnFiled("下载失败,请重试");
                } finally {
                    // Both streams are closed even after a failure, and errors while closing are
                    // ignored.
                    try {
                        if (is != null)
                            is.close();
                    } catch (IOException e) {
                    }
                    try {
                        if (fos != null)
                            fos.close();
                    } catch (IOException e) {
                    }
                }

            }
        });
    }

    public void getDownFiles(final Context activity,final String arg_url,final String file_path, final INetCallBack callBack) {
        // Each download gets its own dialog, on the screen that starts it: an earlier screen may be gone.
        downdialog= new WheelProgressDialog(activity);
        downdialog.show();

        // Each call creates a new client, and the request is a plain GET for arg_url.
        okhttp3.OkHttpClient client = new okhttp3.OkHttpClient();
        //创建request
        okhttp3.Request request = new Request.Builder().url(arg_url).build();

        //开启异步线程访问网络
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if(downdialog!=null){downdialog.dismiss();}
                callBack.OnFiled("下载失败！");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                InputStream is = null;

                byte[] buf = new byte[2048];
                int len = 0;

                FileOutputStream fos = null;
                long total = 0;
                try {
                    is = response.body().byteStream();
                    long total_size = response.body().contentLength();
                    File file = new File(file_path);
                    fos = new FileOutputStream(file);
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        total += len;
                        // The percentage is the bytes received so far over contentLength,
                        // truncated to an int; for example, 51200 of 204800 bytes gives 25.
                        int progress = (int)((float)total * 1.0f / (float)(total_size) * 100.0f);
                        float total_m= progress*total_size/1048576L;
                        // Message.obtain reuses pooled messages. Each chunk posts one what=1
                        // message that carries a number in arg1 and the text in obj for the
                        // Handler above.
                        Message m = Message.obtain();
                        m.what = 1;
                        m.arg1 = progress * 100;
                        m.obj = "已下载文件  "+String.format("%f.2",total_m)+"M";
                        m_hander.sendMessage(m);
                    }
                    fos.flush();
                    //下载完成
                    if(downdialog!=null){downdialog.dismiss();}
                    callBack.onSuccessResponse(file_path);
                } catch (Exception e) {
                    // The dialog is dismissed before the callback on the failure path as well as
                    // the success path.
                    if(downdialog!=null){downdialog.dismiss();}
                    callBack.OnFiled("下载失败,请重试");
                } finally {
                    try {
                        if (is != null)
                            is.close();
                    } catch (IOException e) {
                    }
                    try {
                        if (fos != null)
                            fos.close();
                    } catch (IOException e) {
                    }
                }

            }
        });
    }

    /**
     * 把map对象转成json格式
     * @param mapData
     * @return
     */
    public String mapToDataWhenNetRequest(Map<String, String> mapData) {
        // Returns an empty string for a null or empty map, or otherwise Gson's JSON object; for
        // example, a map with page=1 gives {"page":"1"}.
        String data = "";
        if (null != mapData) {
            if (mapData!=null&&mapData.size()>0){
               data=new Gson().toJson(mapData);
               if (data!=null&&data!=""){}else {}
            }else {
            }
        } else {
        }
        return data;
    }


    /**
     * The download helpers call only onSuccessResponse, with file_path, and OnFiled. The filtering
     * observer also calls onFinallyMethod and onNetError.
     */
    public interface INetCallBack {
        void onSuccessResponse(String json);

        /**
         * 请求失败
         * @param msg
         */
        void OnFiled(String msg);

        /**
         * 最终执行的方法
         */
        void onFinallyMethod();

        /**
         * 网络错误且没有缓存数据
         */
        void onNetError();
        void onProgress(int progress,String pro);
    }
    /**
     * 过滤返回的信息
     * 自定义Obserser, 对返回的数据进行过滤
     */
    class  FilterObserverImpInterfaceImp extends ObserverImpInterface<String,String>{
        /**
         * A null name means this observer neither saves nor reads a cache.
         */
        private String cache_name=null;
        private INetCallBack callBack;

        /**
         * 对数据的使用
         *
         * @param callBack
         */
        public FilterObserverImpInterfaceImp(INetCallBack callBack) {
            super();
            this.callBack = callBack;
        }

        /**
         * 对数据的使用
         *
         * @param callBack
         */
        public FilterObserverImpInterfaceImp(INetCallBack callBack, String arg) {
            super();
            this.callBack = callBack;
            setChestringname(arg);
        }
        /**
         * An empty or null key turns caching off. Otherwise the name is StringUtils.md5Number(arg,
         * 6) of the key, so equal keys share one cache file.
         */
        public void setChestringname(String arg){
            if(TextUtils.isEmpty(arg)){
                this.cache_name = null;
            }else{
                this.cache_name = StringUtils.md5Number(arg,6);
            }
        }
        private void cacheRequestjson(String response){
            // The raw reply is saved under the app's cachejson directory, whatever its status.
            if(TextUtils.isEmpty(cache_name))return;
            CacheFile.saveLocal(response,DireFileUtils.getApplicationDir("cachejson").getAbsolutePath()+File.separator+cache_name);
        }
        /**
         *如果出现错误进行加载历史记录
         * @return
         */
        public FilterObserverImpInterfaceImp loadHistoryData()
        {
            // Runs the same fallback as onError but can be called directly, and returns this so
            // the call can be chained.
            String json=loadJson();
            if(TextUtils.isEmpty(json)){
                ToastUtils.getInstance().showToast("网络错误，请稍后重试！");
                callBack.onNetError();
            }else{
                parseJson(json);
            }
            this.callBack.onFinallyMethod();
            return this;
        }
        private String loadJson()
        {
            if(TextUtils.isEmpty(cache_name)){
                return null;
            }
            return CacheFile.loadLocal(DireFileUtils.getApplicationDir("cachejson").getAbsolutePath()+File.separator+cache_name);
        }
        @Override
        public void onNext(String result) {

            // A live reply is parsed first and then cached, so a later error can replay it.
            if (callBack != null) {
                Log.e("FilterObserverImpInterf","数据返回:"+result);
                parseJson(result);
                cacheRequestjson(result);
            }
            this.callBack.onFinallyMethod();
        }

        @Override
        public void onError(Throwable e) {
            Log.i("rx", "请求的数据为--错误：" + e.getMessage());
            // With no cached reply, the user sees a network toast and onNetError is called.
            // Otherwise the cached reply goes through the same status filter as live data, and
            // onFinallyMethod runs in both cases.
            String json=loadJson();
            if(TextUtils.isEmpty(json)) {//不存在缓存
                ToastUtils.getInstance().showToast("网络错误，请稍后重试！");
                callBack.onNetError();
            }else{
                parseJson(json);
            }
            this.callBack.onFinallyMethod();

        }

        /**
         * 过滤未登录等
         * @param arg
         */
        private void parseJson(String arg){

            try {
                // getString returns numbers as text, so both a numeric 1 and the string "1" match
                // the checks below.
                JSONObject jsonObject =new JSONObject(arg);
                if (jsonObject.getString("status").equals("1")) {
                    this.callBack.onSuccessResponse(arg);
                } else if(jsonObject.getString("status").equals("2")||jsonObject.getString("status").equals("3")) {//全局登录失效定制 ；跳转

                    // Unless the login screen is already current, this shows a toast, closes all
                    // activities, opens LoginActivity and logs out of RongIM. NEW_TASK is needed
                    // to start an activity from a context that is not an activity. On the login
                    // screen, an AbstractNetCallBack receives the numeric status through
                    // onSpecialDeal instead.
                    if (!(AppManager.getAppManager().currentActivity() instanceof LoginActivity)){
                        if (m_context==null){
                            m_context= BaseApplication.getInstance().getApplicationContext();
                        }
                        DialogUtils.showToastShort(m_context,"当前登录失效，请重新登录");
                        AppManager.getAppManager().finishAllActivity();
                        Intent intent = new Intent(BaseApplication.getInstance(), LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        m_context.startActivity(intent);
                        RongIM.getInstance().logout();
                    } else if (callBack instanceof RxRequestManager.AbstractNetCallBack) {
                        ((RxRequestManager.AbstractNetCallBack) callBack).onSpecialDeal(jsonObject.getInt("status"), arg);
                    }
                }  else {
                    // Any other status closes the shared loading dialog and passes the server's
                    // msg to OnFiled. A reply without msg ends in the catch below.
                    LoadingManager.getInstance().loadingDialogDismiss();
                    this.callBack.OnFiled(jsonObject.getString("msg"));
                }
            } catch (JSONException e) {
                // Text that cannot be parsed, or a reply with no status key, ends here with a
                // generic failure message.
                e.printStackTrace();
                this. callBack.OnFiled("服务器忙，请稍后重试！");
            }
        }


    }
    /**
     * Supplies a fixed root address to RxRequestNet through this override.
     */
    @Override
    public String getBaseUrl() {
        return "https://api.shop-service.example/";
    }
}
