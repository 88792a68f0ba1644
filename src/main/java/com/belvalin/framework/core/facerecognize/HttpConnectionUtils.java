/*
 * Runs one HTTP request as a ConnectionManager task and reports to a Handler. send stores method,
 * URL, form params and body, then enqueues this object. run executes on its own thread. It posts
 * what 0 at start, builds a client with 15-second timeouts, and executes GET, POST, PUT or DELETE.
 * It then posts what 2 with the response text, or what 1 with the status code or exception, and
 * finally tells ConnectionManager it finished.
 */
package com.belvalin.framework.core.facerecognize;

import android.os.Handler;
import android.os.Message;
import android.util.Base64;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpDelete;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpPut;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.protocol.HTTP;
import org.json.JSONException;
import org.json.JSONObject;

public class HttpConnectionUtils implements Runnable {
  private static final String TAG = HttpConnectionUtils.class.getSimpleName();
  // meta data
  private String url;
  private List<NameValuePair> params;

  private int method;

  // http state
  private DefaultHttpClient httpClient;
  private Handler handler;
  private int apiId;
  private String body;

  /**
   * new Handler() binds to the calling thread's Looper, so this constructor needs a thread that
   * has one.
   */
  public HttpConnectionUtils() {
    this(new Handler());
  }

  public HttpConnectionUtils(Handler handler) {
    this.handler = handler;
  }

  /**
   * run later reads these fields on another thread, so a second send on the same instance before
   * that run finishes replaces them.
   */
  public void send(int method, String url, List<NameValuePair> params, String body) {
    Log.e(TAG, "method:" + method + " ," + "url:" + url + " ," + "data:" + params);
    this.method = method;
    this.url = url;
    this.params = params;
    this.apiId = -1;
    this.body = body;
    ConnectionManager.getInstance().enqueue(this);
  }

  /**
   * Passing null params makes run post the data as a UTF-8 string entity instead of a form.
   */
  public void sendPost(String url, String data) {
    this.send(1, url, null, data);
  }

  @Override
  public void run() {
    // message what: 0 start, 1 error, 2 result
    this.handler.sendMessage(Message.obtain(this.handler, 0));

    /*
     * send http request
     */
    this.httpClient = new DefaultHttpClient();
    HttpConnectionParams.setSoTimeout(this.httpClient.getParams(), 15000);
    HttpConnectionParams.setConnectionTimeout(this.httpClient.getParams(), 15000);
    HttpConnectionParams.setTcpNoDelay(this.httpClient.getParams(), true);
    try {
      HttpResponse response = null;
      // method: 0 GET, 1 POST, 2 PUT, 3 DELETE
      switch (method) {
        case 0:
          HttpGet get = new HttpGet(url);
          get.addHeader("Authorization", "Basic "
              + Base64.encodeToString("YOUR_USER:YOUR_PASSWORD".getBytes(), Base64.NO_WRAP));
          response = this.httpClient.execute(get);
          break;
        case 1:
          HttpPost post = new HttpPost(url);
          // Null params selects the raw body; otherwise params are form-encoded and body is not
          // sent.
          if (this.params == null) {
            post.setEntity(new StringEntity(body, HTTP.UTF_8));
          } else {
            post.setEntity(new UrlEncodedFormEntity(params, HTTP.UTF_8));
          }
          response = this.httpClient.execute(post);
          break;
        case 2:
          HttpPut put = new HttpPut(url);
          put.setEntity(new UrlEncodedFormEntity(params, HTTP.UTF_8));
          response = this.httpClient.execute(put);
          break;
        case 3:
          HttpDelete delete = new HttpDelete(url);
          response = this.httpClient.execute(delete);
        default:
          break;
      }
      // A method outside 0 to 3 leaves response null, so this call throws and the catch posts the
      // exception as what 1.
      if (response.getStatusLine().getStatusCode() == 200) {
        if (method < 4) {
          if (this.apiId > 0) {
            readJsonResponse(response.getEntity());
          } else {
            readResponseText(response.getEntity());
          }

        }
      } else {
        // A non-200 status such as 404 is sent as the string "404" in obj.
        this.handler.sendMessage(Message.obtain(this.handler, 1, response
            .getStatusLine().getStatusCode() + ""));
      }
    } catch (Exception ex) {
      this.handler.sendMessage(Message.obtain(this.handler, 1, ex));
    }
    // Reached after success and after any caught Exception, so the ConnectionManager slot is freed
    // in both cases.
    this.httpClient.getConnectionManager().shutdown();

    ConnectionManager.getInstance().onTaskFinished(this);
  }

  /**
   * Lines are joined without their breaks, so a body of two lines "a" and "b" is posted as "ab".
   */
  private void readResponseText(HttpEntity entity) throws IOException {
    BufferedReader reader;
    reader = new BufferedReader(new InputStreamReader(entity.getContent(), "utf-8"));
    String line;
    String text = "";
    while ((line = reader.readLine()) != null) {
      text += line;
    }
    reader.close();

    Message msg = Message.obtain(handler, 2, text);
    handler.sendMessage(msg);
  }

  /**
   * Reads the body the same way as readResponseText, then parses it as a JSON object and adds an
   * APIID key holding apiId. Text that fails to parse is posted as what 1 with the JSONException.
   */
  private void readJsonResponse(HttpEntity entity) throws IOException {
    BufferedReader reader;
    reader = new BufferedReader(new InputStreamReader(entity.getContent(), "utf-8"));
    String line;
    String text = "";
    while ((line = reader.readLine()) != null) {
      text += line;
    }
    reader.close();
    try {
      JSONObject json = new JSONObject(text);
      json.put("APIID", this.apiId);
      Message msg = Message.obtain(handler, 2, json.toString());
      handler.sendMessage(msg);
    } catch (JSONException ex) {
      ex.printStackTrace();
      this.handler.sendMessage(Message.obtain(this.handler, 1, ex));
    }
  }
}
