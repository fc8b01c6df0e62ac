/*
 * Wraps OkGo so a caller sends a request in one call. Each method builds a GET or POST for the
 * given url and attaches the tag, which OkGo can later use to cancel every request sharing it. It
 * then adds query, form, JSON or file parameters and hands the response to the JsonCallback. Maps
 * become JSON through mapToJson, which postJson and uploadPhotoList use. OkGo's execute with a
 * callback runs asynchronously, so these methods return before any response arrives.
 */
package app.lawenforcement.util;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.ixronix.LawEnforcement.MyApp;
import com.ixronix.LawEnforcement.entry.UserInfo;

import app.lawenforcement.callback.JsonCallback;
import app.util.PreferenceStore;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 一个简单的OkGo网络请求封装
 *
 */
public class HttpUtils {

	/**
	 * 通用的get方法
	 */
	public static <T> void get(String url, Object tag, Map<String, String> params, JsonCallback<T> callback) {
		// A null map is replaced with an empty one, so the request goes out with no query
		// parameters instead of failing.
		if (params == null) params = new HashMap<>();
		OkGo.<T>get(url)//
				.tag(tag)//
				.params(params)//
				.execute(callback);
	}

	public static String mapToJson(Map<String, Object> params) {
		// Null is serialized as an empty map, so the result is {} rather than null.
		if (params == null) params = new HashMap<>();

		return new Gson().toJson(params);
	}
	

	/**
	 * 上传图片－包含头像和其他图片
	 *
	 * @param Url      地址URL
	 * @param tag      用来取消请求
	 * @param tofile   要上传的文件路径
	 * @param callback JsonCallback回调
	 * @param <T>      泛型
	 */
	public static <T> void uploadPhoto(String Url, Object tag, String tofile, boolean hasToken, JsonCallback<T> callback) {
		UserInfo userInfo = PreferenceStore.getInstance(MyApp.appContext).getObject("user", UserInfo.class);
		File file = new File(tofile);
		// The single file is sent as the multipart field photoFile.
		PostRequest postRequest = OkGo.post(Url)//
				.tag(tag)//
				.params("photoFile", file);
		postRequest.execute(callback);

	}
	
	/**
	 * 以JSON请求体提交参数
	 */
	public static <T> void postJson(Object tag, String url, Map<String, Object> params, JsonCallback<T> callback) {
		UserInfo userInfo = PreferenceStore.getInstance(MyApp.appContext).getObject("user", UserInfo.class);

		// The whole params map becomes the JSON request body; a null map sends {}.
		PostRequest postRequest = OkGo.post(url).tag(tag)
				.upJson(mapToJson(params));
		postRequest.execute(callback);
	}

	/**
	 * 上传多张图片,并给文件并排序命名，命名为photoFile＋序号
	 *
	 * @param Url      地址URL
	 * @param tag      用来取消请求
	 * @param params   string  要被处理的参数
	 * @param files    list 要上传的文件路径
	 * @param callback JsonCallback回调
	 * @param <T>      泛型
	 */
	public static <T> void uploadPhotoList(String Url, Object tag, Map<String, Object> params, ArrayList<String> files, boolean hasToken, JsonCallback<T> callback) {

		UserInfo userInfo = PreferenceStore.getInstance(MyApp.appContext).getObject("user", UserInfo.class);

		// The other parameters travel as one JSON string in the jsonData form field, next to the
		// files.
		PostRequest postRequest = OkGo.post(Url)//
				.tag(tag)//
				.params("jsonData", mapToJson(params));
		// Numbering starts at 1, so three paths become photoFile1, photoFile2 and photoFile3. The
		// files list must not be null, and an empty list sends jsonData alone.
		for (int i = 0; i < files.size(); i++) {
			postRequest.params("photoFile" + (i + 1), new File(files.get(i)));
		}
		postRequest.execute(callback);
	}

	/**
	 * 文件上传
	 *
	 * @param Url      地址URL
	 * @param tag      用来取消请求
	 * @param file     要上传的文件
	 * @param callback JsonCallback回调
	 * @param <T>      泛型
	 */
	public static <T> void postFile(String Url, Object tag, File file, JsonCallback<T> callback) {
		// Sends the File as the multipart field file; postFilePath below does the same from a path
		// string.
		OkGo.<T>post(Url)//
				.tag(tag)//
				.params("file", file)//
				.execute(callback);
	}

	/**
	 * 文件上传
	 *
	 * @param Url      地址URL
	 * @param tag      用来取消请求
	 * @param filePath 文件路径
	 * @param callback JsonCallback回调
	 * @param <T>      泛型
	 */
	public static <T> void postFilePath(String Url, Object tag, String filePath, JsonCallback<T> callback) {
		OkGo.<T>post(Url)//
				.tag(tag)//
				.params("file", new File(filePath))//
				.execute(callback);
	}


}
