package app.lawenforcement.util;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;

import f.h.d.j_2;
import f.h.d.k_2;
import f.h.d.o;
import f.h.d.t;

import java.io.Reader;
import java.lang.reflect.Type;

public class JsonUtils {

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
		return getGson().z(obj);
	}

	public static String toJsonType(Object obj, Type type) {
		return getGson().A(obj, type);
	}

	public static <T> T parseString(String s, Class<T> classOfT) throws k_2, t {
		return getGson().n(s, classOfT);
	}

	public static <T> T parseReader(Reader reader, Class<T> classOfT) throws t, k_2 {
		return getGson().l(reader, classOfT);
	}

	public static <T> T parseStringType(String s, Type type) {
		return getGson().o(s, type);
	}

	public static <T> T parseReaderType(Reader reader, Type type) throws k_2, t {
		return getGson().m(reader, type);
	}

	public static <T> T parseJsonReader(JsonReader reader, Type type) throws k_2, t {
		return getGson().k(reader, type);
	}

	public static String toJsonSafe(Object params) {
		try {
			o parser = new o();
			j_2 json = parser.c(toJson(params));
			return f.m.a.d.b.b_2.a().y(json);
		} catch (Exception e) {
			return e.getMessage();
		}
	}

	public static String formatJson(String json) {
		try {
			o parser = new o();
			j_2 jsonElement = parser.c(json);
			return f.m.a.d.b.b_2.a().y(jsonElement);
		} catch (Exception e) {
			return json;
		}
	}
}
