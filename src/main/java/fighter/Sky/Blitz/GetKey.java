/*
 * Fetches a text value with an HTTP GET and saves the response body under "KEY" in the private
 * "setting" preferences, where the activity reads it back at startup.
 */
package fighter.Sky.Blitz;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

public class GetKey {

	private Context context;
	/**
	 * Static, so each new instance replaces the URL used by every instance.
	 */
	private static String URL;
	SharedPreferences settings = null;

	public GetKey(final RsidenFighterAirRaid mainActivity, String url) {
		Log.e("GetKey", "TAG");
		this.context = mainActivity;
		URL = url;
		settings = context.getSharedPreferences("setting", Context.MODE_PRIVATE);
	}

	/**
	 * Performs a blocking request, and the activity calls it from a background thread.
	 */
	public void requestByHttpGet() {
		Log.e("requestByHttpGet", "TAG");
		// 创建HttpGet对象
		HttpGet httpGet = new HttpGet(URL);
		// 创建HttpClient对象
		HttpClient httpClient = new DefaultHttpClient();
		try {
			HttpResponse httpResp = httpClient.execute(httpGet);
			if (httpResp.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
				// 使用getEntity方法获得返回结果
				String result = EntityUtils.toString(httpResp.getEntity(),
						"UTF-8");

				// commit writes synchronously, and only a 200 response replaces the stored value,
				// so a failed request keeps the previous one.
				settings.edit().putString("KEY", result).commit();

				Log.e("result", result);
			} else {
				Log.e("result", "HttpGet\ufffd\ufffd\u7470\ufffd\ufffd\u7487\u950b\ufffd\ufffd\u6fb6\u8fab\u89e6");
			}
		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			// Runs after success, an error status or an exception alike, and releases the client's
			// connections.
			httpClient.getConnectionManager().shutdown();
		}
	}
}
