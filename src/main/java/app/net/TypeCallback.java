/*
 * Base for typed API callbacks. The constructor builds a Gson TypeAdapter for the subclass's type
 * argument, and ApiRequest uses it to convert the response data before calling onSuccess or
 * onError, followed by onComplete. parse returns null, so the conversion happens in ApiRequest
 * rather than here.
 */
package app.net;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;

import app.http.callback.BaseCallback;
import app.reflect.TypeUtils;

public abstract class TypeCallback<T> extends BaseCallback<T> {
    public TypeAdapter<T> adapter;

    public TypeCallback() {
        // Reads the runtime class's direct superclass, so only an immediate subclass with a
        // concrete argument gets a full adapter; for example, new TypeCallback<List<User>>(){}
        // yields an adapter for List<User>. In every other case the adapter is for Object.
        Type genType = getClass().getGenericSuperclass();
        Gson gson = new Gson();
        if (genType instanceof ParameterizedType) {
            Type[] params = ((ParameterizedType) genType).getActualTypeArguments();
            adapter = gson.getAdapter(TypeUtils.getTypeToken(params[0]));

        } else {
            adapter = gson.getAdapter(getTypeArgument(getClass(), 0));
        }

    }

    /**
     * 通过反射获取泛型类型
     */
    public static Class getTypeArgument(Class clazz, int index) throws IndexOutOfBoundsException {
        final Type type = clazz.getGenericSuperclass();
        if ((type instanceof ParameterizedType)) {
            final Type[] params = ((ParameterizedType) type).getActualTypeArguments();
            // Falls back to Object.class for an index out of range, a type variable or wildcard,
            // or a raw type that Class.forName cannot load; for example, Map<String,Integer>
            // yields java.util.Map.
            if (index < params.length && index >= 0) {
                if (params[index] instanceof Class) {
                    return (Class) params[index];
                }
                if (params[index] instanceof ParameterizedType) {
                    try {
                        return Class.forName(((ParameterizedType) params[index]).getRawType().getTypeName());
                    } catch (ClassNotFoundException e) {
                        return Object.class;
                    }
                } else {
                    return Object.class;
                }
            } else {
                return Object.class;
            }
        } else {
            return Object.class;
        }
    }

    public TypeAdapter<T> getAdapter() {
        return this.adapter;
    }

    @Override
    public T parse(Response response) throws Exception {
        return null;
    }

    public abstract void onComplete();
}
