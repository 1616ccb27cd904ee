/*
 * Reads encoded question sets and the topic tree from the app's assets, turns the text into JSON
 * with b_2 and parses it with Gson. getInstance hands out one shared object whose dataItem field
 * holds the tree only after loadDataItem has run, so getDataItem returns null before that call.
 * Both load methods follow the same steps: read the asset, fetch two strings from native code,
 * build b_2 from them, then parse.
 */
package vt.android.learngermana1.controller;

import android.content.Context;
import android.content.res.AssetManager;

import androidx.annotation.Keep;

import com.google.gson.Gson;

import e.a.a.b_2;

import java.io.IOException;
import java.io.InputStream;

import vt.android.learngermana1.model.DataItem;
import vt.android.learngermana1.model.TestData;

/**
 * Loads question sets and the topic tree from asset files. Each file's text passes through b_2
 * before Gson parses it into model objects.
 */
public class LocalQestionController {

    public String dataFileName = "data.json";
    public DataItem dataItem;

    public static LocalQestionController instance = null;

    static {
        // getData is native, so this library must be loaded before either load method runs; the
        // static initializer does that when the class is first used.
        System.loadLibrary("native-lib");
    }

    public TestData loadTestData(Context context, String fileName) {
        String content = readAsset(context, fileName);
        String[] data = getData();
        byte[] iv = new byte[16];
        // b_2.a receives the two native strings in array order plus a sixteen-byte array left at
        // its default zeros.
        b_2 cipher = b_2.a(data[0], data[1], iv);
        String str = cipher.b(content);

        Gson gson = new Gson();
        return gson.fromJson(str, TestData.class);
    }

    public static LocalQestionController getInstance() {
        if (instance == null) {
            synchronized (LocalQestionController.class) {
                instance = new LocalQestionController();
            }
        }
        return instance;
    }

    public DataItem getDataItem() {
        return dataItem;
    }

    public void loadDataItem(Context context) {
        // The tree file is always the asset named by dataFileName, so changing that field changes
        // which file the next call reads.
        String content = readAsset(context, dataFileName);
        String[] data = getData();
        byte[] iv = new byte[16];
        b_2 cipher = b_2.a(data[0], data[1], iv);
        String str = cipher.b(content);

        Gson gson = new Gson();
        this.dataItem = gson.fromJson(str, DataItem.class);
    }

    //native data
    @Keep
    private native String[] getData();

    //load content from file in assets
    public final String readAsset(Context context, String fileName) {
        try {
            AssetManager assetManager = context.getAssets();
            InputStream inputStream = assetManager.open(fileName);
            // The whole file is taken in one read sized by available(). If an IOException occurs,
            // null comes back and is handed on to b_2 unchanged.
            int size = inputStream.available();
            byte[] bytes = new byte[size];
            inputStream.read(bytes);
            inputStream.close();
            return new String(bytes, "UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
        }

        return null;
    }
}
