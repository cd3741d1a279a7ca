/*
 * Stand-in for OkGo 3's com.lzy.okgo.model.HttpParams (not served here): ordered text parameters
 * and file parameters of a request. A put replaces the key's values unless isReplace is false;
 * a null value is skipped.
 */
package com.lzy.okgo.model;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class HttpParams implements Serializable {
    private static final long serialVersionUID = 1L;

    public LinkedHashMap<String, List<String>> urlParamsMap = new LinkedHashMap<>();
    /**
     * In this stub the map holds plain File lists. OkGo's field holds its FileWrapper entries,
     * which also carry a file name and a content type.
     */
    public LinkedHashMap<String, List<File>> fileParamsMap = new LinkedHashMap<>();

    public HttpParams() {
    }

    public HttpParams(String key, String value) {
        put(key, value);
    }

    public void put(HttpParams params) {
        if (params == null) {
            return;
        }
        for (Map.Entry<String, List<String>> entry : params.urlParamsMap.entrySet()) {
            urlParamsMap.put(entry.getKey(), new ArrayList<>(entry.getValue()));
        }
        for (Map.Entry<String, List<File>> entry : params.fileParamsMap.entrySet()) {
            fileParamsMap.put(entry.getKey(), new ArrayList<>(entry.getValue()));
        }
    }

    public void put(String key, String value, boolean... isReplace) {
        putText(key, value, isReplace);
    }

    public void put(String key, int value, boolean... isReplace) {
        putText(key, String.valueOf(value), isReplace);
    }

    public void put(String key, long value, boolean... isReplace) {
        putText(key, String.valueOf(value), isReplace);
    }

    public void put(String key, float value, boolean... isReplace) {
        putText(key, String.valueOf(value), isReplace);
    }

    public void put(String key, double value, boolean... isReplace) {
        putText(key, String.valueOf(value), isReplace);
    }

    public void put(String key, char value, boolean... isReplace) {
        putText(key, String.valueOf(value), isReplace);
    }

    public void put(String key, boolean value, boolean... isReplace) {
        putText(key, String.valueOf(value), isReplace);
    }

    public void put(String key, File file) {
        if (key == null || file == null) {
            return;
        }
        List<File> files = new ArrayList<>();
        files.add(file);
        fileParamsMap.put(key, files);
    }

    public void putFileParams(String key, List<? extends File> files) {
        if (key == null || files == null) {
            return;
        }
        List<File> list = fileParamsMap.get(key);
        if (list == null) {
            list = new ArrayList<>();
            fileParamsMap.put(key, list);
        }
        for (File file : files) {
            if (file != null) {
                list.add(file);
            }
        }
    }

    private void putText(String key, String value, boolean... isReplace) {
        if (key == null || value == null) {
            return;
        }
        List<String> values = urlParamsMap.get(key);
        if (values == null) {
            values = new ArrayList<>();
            urlParamsMap.put(key, values);
        }
        boolean replace = isReplace == null || isReplace.length == 0 || isReplace[0];
        if (replace) {
            values.clear();
        }
        values.add(value);
    }
}
