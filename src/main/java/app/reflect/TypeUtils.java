/*
 * Wraps a reflective Type in a Gson TypeToken, unchecked-cast to whatever type the caller asks
 * for.
 */
package app.reflect;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class TypeUtils {
    public static <T> TypeToken<T> getTypeToken(Type type) {
        return (TypeToken<T>) TypeToken.get(type);
    }
}
