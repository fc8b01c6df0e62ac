/*
 * Wraps one shared Gson instance for turning objects into JSON and back, with overloads for
 * strings, readers, JsonReader and explicit Types. Every method goes through getGson, so all of
 * them share one default configuration. toJsonSafe and formatJson add pretty-printing for display
 * and return a fallback string instead of throwing.
 */
package app.lawenforcement.util;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonIOException;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.io.Reader;
import java.lang.reflect.Type;
import java.util.List;

public class JsonUtils {

	/**
	 * Holds the one Gson created when the holder class is first loaded; every call reuses it.
	 */
	public static class GsonHolder {
		private static Gson gson = new Gson();

		private GsonHolder() {
		}

		public static Gson getGson() {
			return gson;
		}
	}

	private static Gson getGson() {
		return GsonHolder.getGson();
	}

	public static String toJson(Object obj) {
		return getGson().toJson(obj);
	}

	public static String toJsonType(Object obj, Type type) {
		return getGson().toJson(obj, type);
	}

	public static <T> T parseString(String s, Class<T> classOfT) throws JsonIOException, JsonSyntaxException {
		return getGson().fromJson(s, classOfT);
	}

	public static <T> T parseReader(Reader reader, Class<T> classOfT) throws JsonSyntaxException, JsonIOException {
		return getGson().fromJson(reader, classOfT);
	}

	public static <T> T parseStringType(String s, Type type) {
		return getGson().fromJson(s, type);
	}

	public static <T> T parseReaderType(Reader reader, Type type) throws JsonIOException, JsonSyntaxException {
		return getGson().fromJson(reader, type);
	}

	public static <T> T parseJsonReader(JsonReader reader, Type type) throws JsonIOException, JsonSyntaxException {
		return getGson().fromJson(reader, type);
	}

	public static <T> List<T> parseArray(String s, Class<T> clazz) {
		// Builds the type List<clazz> at runtime so the elements come back as clazz instances; a
		// raw List would give Gson's generic maps instead.
		return getGson().fromJson(s, TypeToken.getParameterized(List.class, clazz).getType());
	}

	public static String toJsonSafe(Object params) {
		try {
			// Serializes, reparses and reprints with pretty-printing; on any exception the
			// exception message is returned in place of JSON.
			JsonParser parser = new JsonParser();
			JsonElement json = parser.parse(toJson(params));
			return new GsonBuilder().setPrettyPrinting().create().toJson(json);
		} catch (Exception e) {
			return e.getMessage();
		}
	}

	public static String formatJson(String json) {
		try {
			JsonParser parser = new JsonParser();
			JsonElement jsonElement = parser.parse(json);
			return new GsonBuilder().setPrettyPrinting().create().toJson(jsonElement);
		} catch (Exception e) {
			// Input that cannot be parsed as JSON is returned unchanged.
			return json;
		}
	}
}
