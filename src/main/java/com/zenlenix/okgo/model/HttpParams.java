/*
 * Holds request parameters by name in insertion order, as plain values and as file parts, with a
 * list per name.
 */
package com.zenlenix.okgo.model;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.MediaType;

public class HttpParams {
    public final LinkedHashMap<String, List<String>> urlParamsMap = new LinkedHashMap<>();
    public final LinkedHashMap<String, List<FileWrapper>> fileParamsMap = new LinkedHashMap<>();

    /**
     * A single file part: the file, the name it is sent under, and its media type.
     */
    public static class FileWrapper {
        public File file;
        public String fileName;
        public MediaType contentType;
    }
}
