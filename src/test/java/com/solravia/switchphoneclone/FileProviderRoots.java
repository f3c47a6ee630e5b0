package com.solravia.switchphoneclone;

import androidx.core.content.FileProvider;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * FileProvider keeps the roots it read first in a static map, while each test has its own
 * storage folders: a test that opens files through it forgets them first.
 */
public class FileProviderRoots {
    public static void forget() throws Exception {
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }
}
