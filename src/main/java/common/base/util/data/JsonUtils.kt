/*
 * Converts between JSON text and objects through the shared instance from App.getGson.
 */
package common.base.util.data

import app.core.App

object JsonUtils {
    fun <T> fromJson(json: String?, cls: Class<T>): T = App.getGson().fromJson(json, cls)

    fun toJson(obj: Any): String = App.getGson().toJson(obj)
}
