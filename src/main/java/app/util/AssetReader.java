/*
 * Reads a text file from the app's assets into one string.
 */
package app.util;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class AssetReader {
	//从assets 文件夹中获取文件并读取数据
	 public static String readAssetText(Context context, String fileName) {

		StringBuilder result = new StringBuilder();
		try {
			AssetManager assets = context.getAssets();
			BufferedReader bufReader = new BufferedReader(new InputStreamReader(assets.open(fileName)));
			String line;
			while ((line = bufReader.readLine()) != null) {
				// Line breaks are dropped, so a file with lines a and b yields ab.
				result.append(line);
			}
			bufReader.close();
		} catch (IOException e) {
			// The IOException is only printed. Whatever was read so far is returned, which is
			// empty if opening failed.
			e.printStackTrace();
		}

		return result.toString();

	 }
}
